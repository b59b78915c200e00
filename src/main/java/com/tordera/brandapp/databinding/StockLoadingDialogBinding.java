/*
 * Exposes the single image view of the stock_loading_dialog layout and the ways to get a binding
 * for it. Each inflate and bind overload without a component passes DataBindingUtil's default
 * component to the overload that takes one. That overload either inflates
 * R.layout.stock_loading_dialog or binds an existing view of that layout.
 * StockLoadingDialogBindingImpl supplies the image view when it maps the layout.
 */
package com.tordera.brandapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordera.brandapp.R;

public abstract class StockLoadingDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView stockLoadingImage;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and the image view comes from the subclass
   * after it maps the layout's views.
   */
  protected StockLoadingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView stockLoadingImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stockLoadingImage = stockLoadingImage;
  }

  @NonNull
  public static StockLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StockLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StockLoadingDialogBinding>inflateInternal(inflater, R.layout.stock_loading_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static StockLoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StockLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated root is returned without being
    // attached to any parent.
    return ViewDataBinding.<StockLoadingDialogBinding>inflateInternal(inflater, R.layout.stock_loading_dialog, null, false, component);
  }

  public static StockLoadingDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StockLoadingDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base binding returned for the stock_loading_dialog layout id to this type.
    return (StockLoadingDialogBinding)bind(component, view, R.layout.stock_loading_dialog);
  }
}
