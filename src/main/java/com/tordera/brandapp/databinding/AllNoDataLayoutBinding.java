/*
 * Wraps all_no_data_layout, which has no named views and no variables, so the binding only gives
 * access to the root view through the ViewDataBinding base. The inflate overloads create a new
 * tree from the layout, and bind wraps a tree already built from it. Both return the concrete
 * subclass chosen by the ViewDataBinding helpers.
 */
package com.tordera.brandapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordera.brandapp.R;

public abstract class AllNoDataLayoutBinding extends ViewDataBinding {
  protected AllNoDataLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AllNoDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AllNoDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<AllNoDataLayoutBinding>inflateInternal(inflater, R.layout.all_no_data_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AllNoDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AllNoDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the caller receives a detached tree and decides where it goes.
    return ViewDataBinding.<AllNoDataLayoutBinding>inflateInternal(inflater, R.layout.all_no_data_layout, null, false, component);
  }

  public static AllNoDataLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AllNoDataLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view has to be the root of an all_no_data_layout tree for the cast to match.
    return (AllNoDataLayoutBinding)bind(component, view, R.layout.all_no_data_layout);
  }
}
