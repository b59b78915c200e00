/*
 * Shows a login dialog whose user id field is prefilled from the stored DistCode setting and whose
 * password field submits on the keyboard's send action. Text watchers show an error and take focus
 * while a trimmed field is empty. Both the bound login button and the send action go through
 * performLogin. That method calls startVerify on the listener and then hands both values and the
 * same listener to Verify.verifyDistCode. Cancel only dismisses the dialog.
 */
package com.tordera.brandapp.controllers.common;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.tordera.brandapp.R;
import com.tordera.brandapp.controllers.stock.Verify;
import com.tordera.brandapp.databinding.AllLoginDialogBinding;
import com.tordera.common.helpers.PreferenceUtility;

public class LoginDialog {
    private final AllLoginDialogBinding binding;

    private final Context context;

    private final Dialog loginDialog;

    /**
     * Receives startVerify from this class and is also handed to Verify.verifyDistCode as its
     * VerifyListener.
     */
    private final LoginStateListener listener;

    public LoginDialog(Context context, LoginStateListener listener) {
        this.context = context;
        this.listener = listener;
        loginDialog = new Dialog(context);
        binding = AllLoginDialogBinding.inflate(LayoutInflater.from(context));
        setLoginDialog();
    }

    private void setLoginDialog() {
        loginDialog.setTitle(R.string.login_title);
        // The watcher is attached before the prefill, so the setText below already runs
        // checkUserIdEdit.
        binding.userIdEdit.addTextChangedListener(buildUserIdTextWatcher());
        String distCode = PreferenceUtility.getSettingString(context, "DistCode", "");
        // With an empty stored code, the check fired by this prefill marks the user id field and
        // focuses it. With a non-empty code, focus moves to the password field below.
        binding.userIdEdit.setText(distCode);
        binding.passwordEdit.addTextChangedListener(buildPasswordTextWatcher());
        binding.passwordEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_SEND) {
                    performLogin();
                    // Only the send action is consumed; other editor actions return false and keep
                    // their default handling.
                    return true;
                }
                return false;
            }
        });
        if (!TextUtils.isEmpty(distCode.trim())) {
            binding.passwordEdit.requestFocus();
        }
        binding.setLoginHandler(buildLoginHandler());
        loginDialog.setContentView(binding.getRoot());
    }

    private void performLogin() {
        String userId = binding.userIdEdit.getText().toString();
        String password = binding.passwordEdit.getText().toString();
        // Blanks are judged after trimming, but the untrimmed text is sent. Both checks run so
        // that each empty field shows its error; when both are empty the password check runs last
        // and its requestFocus wins.
        if (TextUtils.isEmpty(userId.trim()) || TextUtils.isEmpty(password.trim())) {
            checkUserIdEdit();
            checkPasswordEdit();
            return;
        }
        listener.startVerify();
        Verify.verifyDistCode(context, userId, password, listener);
    }

    public Dialog show() {
        loginDialog.show();
        return loginDialog;
    }

    //*************userId*************

    private TextWatcher buildUserIdTextWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                checkUserIdEdit();
            }
        };
    }

    private void checkUserIdEdit() {
        String userId = binding.userIdEdit.getText().toString().trim();
        if (TextUtils.isEmpty(userId)) {
            // Enabling the error first makes room for the message; disabling it in the else branch
            // removes the message once text is present.
            binding.userIdInputLayout.setErrorEnabled(true);
            binding.userIdInputLayout.setError(context.getString(R.string.userId_is_empty));
            binding.userIdEdit.requestFocus();
        } else {
            binding.userIdInputLayout.setErrorEnabled(false);
        }
    }

    //*************Password*************

    private TextWatcher buildPasswordTextWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                checkPasswordEdit();
            }
        };
    }

    private void checkPasswordEdit() {
        String password = binding.passwordEdit.getText().toString().trim();
        if (TextUtils.isEmpty(password)) {
            binding.passwordInputLayout.setErrorEnabled(true);
            binding.passwordInputLayout.setError(context.getString(R.string.password_is_empty));
            binding.passwordEdit.requestFocus();
        } else {
            binding.passwordInputLayout.setErrorEnabled(false);
        }
    }

    //*************Login*************
    private LoginHandler buildLoginHandler() {
        return new LoginHandler() {

            @Override
            public void onSubmitLogin(View v) {
                performLogin();
            }

            @Override
            public void onCancelLogin(View v) {
                loginDialog.dismiss();
            }
        };
    }

    /**
     * Extends Verify's listener with startVerify, which performLogin calls just before
     * Verify.verifyDistCode.
     */
    public interface LoginStateListener extends Verify.VerifyListener {

        void startVerify();
    }

    /**
     * Click targets for the bound layout's submit and cancel controls. buildLoginHandler routes
     * submit to performLogin and cancel to dismiss.
     */
    public interface LoginHandler {

        void onSubmitLogin(View v);

        void onCancelLogin(View v);
    }
}
