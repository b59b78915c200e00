/*
 * Wraps all_share_dialog and exposes the cancel button frame and its text, the list that shows
 * share options, and the title text. It also holds a bindable listener for the cancel button. The
 * inflate overloads build a new dialog tree, and bind wraps an existing one. Both return the
 * concrete subclass through the ViewDataBinding helpers. The listener setter is abstract, so the
 * view receives the listener only when the subclass runs its bindings.
 */
package com.tordera.brandapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tordera.brandapp.R;

public abstract class AllShareDialogBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout cancelButton;

  @NonNull
  public final TextView cancelButtonText;

  @NonNull
  public final RecyclerView shareOptionList;

  @NonNull
  public final TextView shareTitleText;

  /**
   * Returned by getCancelButtonClickListener; it reaches the cancel frame only after a binding
   * pass.
   */
  @Bindable
  protected View.OnClickListener mCancelButtonClickListener;

  protected AllShareDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout cancelButton, TextView cancelButtonText, RecyclerView shareOptionList,
      TextView shareTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.cancelButtonText = cancelButtonText;
    this.shareOptionList = shareOptionList;
    this.shareTitleText = shareTitleText;
  }

  /**
   * The listener targets the FrameLayout cancelButton, not cancelButtonText, so the whole frame
   * area is the click target.
   */
  public abstract void setCancelButtonClickListener(@Nullable View.OnClickListener cancelButtonClickListener);

  @Nullable
  public View.OnClickListener getCancelButtonClickListener() {
    return mCancelButtonClickListener;
  }

  @NonNull
  public static AllShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AllShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false only uses root for layout parameters.
    return ViewDataBinding.<AllShareDialogBinding>inflateInternal(inflater, R.layout.all_share_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static AllShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AllShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached tree, as a dialog needs when it installs its own content view.
    return ViewDataBinding.<AllShareDialogBinding>inflateInternal(inflater, R.layout.all_share_dialog, null, false, component);
  }

  public static AllShareDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AllShareDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view has to be the root of an all_share_dialog tree for this cast to hold.
    return (AllShareDialogBinding)bind(component, view, R.layout.all_share_dialog);
  }
}
