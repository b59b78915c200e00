/*
 * Wraps all_share_option, one share-option row with a single text view, and holds three bindable
 * values: a ShareOptionButton, a ColorStateList tint and a ShareOptionAdapter.ShareHandler. The
 * setters are abstract and the getters return the stored fields. A subclass therefore decides how
 * these values reach the row's views. The inflate overloads build a row from the layout, and bind
 * wraps an existing row; both return the concrete subclass from the ViewDataBinding helpers.
 */
package com.tordera.brandapp.databinding;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordera.brandapp.R;
import com.tordera.brandapp.controllers.common.ShareOptionAdapter;
import com.tordera.brandapp.models.ShareOptionButton;

public abstract class AllShareOptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView shareOptionText;

  /**
   * The option this row shows; the getter returns whatever a setter last stored.
   */
  @Bindable
  protected ShareOptionButton mShareOption;

  /**
   * Tint kept as a ColorStateList so it can vary with view state, such as pressed or disabled.
   */
  @Bindable
  protected ColorStateList mShareOptionTint;

  /**
   * Handler for this row's share action, held alongside the option it acts on.
   */
  @Bindable
  protected ShareOptionAdapter.ShareHandler mShareHandler;

  protected AllShareOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView shareOptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shareOptionText = shareOptionText;
  }

  /**
   * Setting the option alone does not update the text view at once; the subclass decides when its
   * views change.
   */
  public abstract void setShareOption(@Nullable ShareOptionButton shareOption);

  @Nullable
  public ShareOptionButton getShareOption() {
    return mShareOption;
  }

  public abstract void setShareOptionTint(@Nullable ColorStateList shareOptionTint);

  @Nullable
  public ColorStateList getShareOptionTint() {
    return mShareOptionTint;
  }

  public abstract void setShareHandler(@Nullable ShareOptionAdapter.ShareHandler shareHandler);

  @Nullable
  public ShareOptionAdapter.ShareHandler getShareHandler() {
    return mShareHandler;
  }

  @NonNull
  public static AllShareOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AllShareOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root; false, as is usual for list rows, leaves attaching
    // to the list's own code.
    return ViewDataBinding.<AllShareOptionBinding>inflateInternal(inflater, R.layout.all_share_option, root, attachToRoot, component);
  }

  @NonNull
  public static AllShareOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AllShareOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent means the row's root layout parameters are not resolved against a container.
    return ViewDataBinding.<AllShareOptionBinding>inflateInternal(inflater, R.layout.all_share_option, null, false, component);
  }

  public static AllShareOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AllShareOptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view has to be the root of an all_share_option tree for this cast to match.
    return (AllShareOptionBinding)bind(component, view, R.layout.all_share_option);
  }
}
