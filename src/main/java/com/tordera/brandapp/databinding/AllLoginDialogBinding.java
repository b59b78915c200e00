/*
 * Wraps all_login_dialog and exposes the cancel and submit buttons, the user-id and password
 * fields, their TextInputLayout wrappers, and a bindable LoginDialog.LoginHandler. The handler is
 * not attached to the buttons directly. The subclass routes each button click to whichever handler
 * is stored when the click happens. Instances come from the inflate overloads for a new tree or
 * from bind for an existing one.
 */
package com.tordera.brandapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tordera.brandapp.R;
import com.tordera.brandapp.controllers.common.LoginDialog;

public abstract class AllLoginDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextInputEditText passwordEdit;

  @NonNull
  public final TextInputLayout passwordInputLayout;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextInputEditText userIdEdit;

  @NonNull
  public final TextInputLayout userIdInputLayout;

  /**
   * Read by the subclass at click time, so replacing it redirects later clicks without
   * re-registering any button listener.
   */
  @Bindable
  protected LoginDialog.LoginHandler mLoginHandler;

  protected AllLoginDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelButton, TextInputEditText passwordEdit, TextInputLayout passwordInputLayout,
      Button submitButton, TextInputEditText userIdEdit, TextInputLayout userIdInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.passwordEdit = passwordEdit;
    this.passwordInputLayout = passwordInputLayout;
    this.submitButton = submitButton;
    this.userIdEdit = userIdEdit;
    this.userIdInputLayout = userIdInputLayout;
  }

  /**
   * Null is accepted; while the handler is null, button clicks do nothing.
   */
  public abstract void setLoginHandler(@Nullable LoginDialog.LoginHandler loginHandler);

  @Nullable
  public LoginDialog.LoginHandler getLoginHandler() {
    return mLoginHandler;
  }

  @NonNull
  public static AllLoginDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AllLoginDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the dialog tree to root; false only borrows root's layout parameters.
    return ViewDataBinding.<AllLoginDialogBinding>inflateInternal(inflater, R.layout.all_login_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static AllLoginDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AllLoginDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached tree, as a dialog needs when it sets its own content view.
    return ViewDataBinding.<AllLoginDialogBinding>inflateInternal(inflater, R.layout.all_login_dialog, null, false, component);
  }

  public static AllLoginDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AllLoginDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view has to be the root of an all_login_dialog tree for the cast to this type to hold.
    return (AllLoginDialogBinding)bind(component, view, R.layout.all_login_dialog);
  }
}
