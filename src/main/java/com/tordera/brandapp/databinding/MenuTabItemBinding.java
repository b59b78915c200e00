/*
 * Exposes the views and bindable data of the menu_tab_item layout: a tab item model and a tint
 * list. Each value has a getter here and an abstract setter that a subclass fills in to push
 * changes into the view. The static inflate and bind methods are how callers obtain an instance.
 * Each overload without a component argument forwards to its deprecated twin with
 * DataBindingUtil's default component, which then asks ViewDataBinding for a binding tied to
 * R.layout.menu_tab_item.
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
import com.tordera.brandapp.models.TabItem;

public abstract class MenuTabItemBinding extends ViewDataBinding {
  /**
   * Final and assigned once by the constructor, so the same TextView stays bound for the life of
   * this object.
   */
  @NonNull
  public final TextView tabItemText;

  /**
   * Written only through setTabItem, whose subclass override also records a dirty bit and
   * schedules a rebind; the getter just returns it.
   */
  @Bindable
  protected TabItem mTabItem;

  @Bindable
  protected ColorStateList mTabItemTint;

  protected MenuTabItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tabItemText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabItemText = tabItemText;
  }

  public abstract void setTabItem(@Nullable TabItem tabItem);

  @Nullable
  public TabItem getTabItem() {
    return mTabItem;
  }

  public abstract void setTabItemTint(@Nullable ColorStateList tabItemTint);

  @Nullable
  public ColorStateList getTabItemTint() {
    return mTabItemTint;
  }

  /**
   * root and attachToRoot reach the layout inflater unchanged: when attachToRoot is true the new
   * view is added to root, and root may be null.
   */
  @NonNull
  public static MenuTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MenuTabItemBinding>inflateInternal(inflater, R.layout.menu_tab_item, root, attachToRoot, component);
  }

  @NonNull
  public static MenuTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MenuTabItemBinding>inflateInternal(inflater, R.layout.menu_tab_item, null, false, component);
  }

  /**
   * view should be the root of an inflated menu_tab_item layout, since that layout id is what the
   * deprecated overload passes along.
   */
  public static MenuTabItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MenuTabItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MenuTabItemBinding)bind(component, view, R.layout.menu_tab_item);
  }
}
