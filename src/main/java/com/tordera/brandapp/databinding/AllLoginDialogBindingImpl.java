/*
 * Concrete binding for all_login_dialog that forwards button clicks to the current LoginHandler.
 * The constructor creates two callback listeners, numbered 1 and 2. The first binding pass after
 * invalidateAll, marked by bit 0x2, attaches them to the cancel and submit buttons. Each callback
 * calls _internalCallbackOnClick with its number, which reads mLoginHandler at that moment and
 * calls onCancelLogin or onSubmitLogin. setLoginHandler only stores the field and sets bit 0x1.
 */
package com.tordera.brandapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.tordera.brandapp.BR;
import com.tordera.brandapp.R;

/**
 * Dirty bits: 0x1 loginHandler, 0x2 full invalidation.
 */
public class AllLoginDialogBindingImpl extends AllLoginDialogBinding implements com.tordera.brandapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 6 follow the tagged views (root 0, cancel 1, submit 2), so the array has 7
        // entries.
        sViewsWithIds.put(R.id.userIdInputLayout, 3);
        sViewsWithIds.put(R.id.userIdEdit, 4);
        sViewsWithIds.put(R.id.passwordInputLayout, 5);
        sViewsWithIds.put(R.id.passwordEdit, 6);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each callback pairs this binding with a source number; _internalCallbackOnClick maps 1 to
     * cancel and 2 to submit.
     */
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;

    public AllLoginDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private AllLoginDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.Button) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.cancelButton.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        // Built before invalidateAll so both callbacks exist by the time the scheduled pass
        // attaches them.
        mCallback1 = new com.tordera.brandapp.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.tordera.brandapp.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.loginHandler == variableId) {
            setLoginHandler((com.tordera.brandapp.controllers.common.LoginDialog.LoginHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLoginHandler(@Nullable com.tordera.brandapp.controllers.common.LoginDialog.LoginHandler loginHandler) {
        this.mLoginHandler = loginHandler;
        synchronized(this) {
            // Bit 0x1 is recorded, but executeBindings tests only 0x2, so the pass changes no
            // view; the new handler is picked up on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.loginHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listeners read the handler when clicked, so they are set once.
        if ((dirtyFlags & 0x2L) != 0) {
            this.cancelButton.setOnClickListener(mCallback1);
            this.submitButton.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Reading the field once means a handler set on another thread cannot change between the
        // null check and the call.
        com.tordera.brandapp.controllers.common.LoginDialog.LoginHandler loginHandler = mLoginHandler;
        // With no handler set, the click is dropped instead of failing.
        if (loginHandler == null) {
            return;
        }
        // Any sourceId other than 1 or 2 makes no call; this binding only creates callbacks with
        // those two numbers.
        switch(sourceId) {
            case 1: {
                loginHandler.onCancelLogin(callbackArg_0);
                break;
            }
            case 2: {
                loginHandler.onSubmitLogin(callbackArg_0);
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
