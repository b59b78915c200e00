/*
 * Declares the typed view fields and two bindable values, a logout button tint and a click
 * listener, for the stock product list layout, along with factories that inflate or bind that
 * layout. The factory overloads without a component pass DataBindingUtil's default component to
 * the overloads that take one. Those overloads hand the layout id to ViewDataBinding, which builds
 * the concrete binding. The setters are abstract, so the subclass can set its own dirty bits and
 * schedule a rebind.
 */
package com.tordera.brandapp.databinding;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.handmark.pulltorefresh.library.PullToRefreshExpandableListView;
import com.tordera.brandapp.R;

public abstract class FragmentStockProductListBinding extends ViewDataBinding {
  @NonNull
  public final View navigationBarView;

  /**
   * Wraps the ViewStub so the empty-state layout can be reached through this field whether or not
   * the stub has been inflated yet.
   */
  @NonNull
  public final ViewStubProxy noDataViewStub;

  @NonNull
  public final TextView stockLogoutButtonImage;

  @NonNull
  public final PullToRefreshExpandableListView stockProductList;

  @NonNull
  public final SearchView stockProductSearchView;

  /**
   * Last value given to the setter; the getter returns it and the subclass reads it when redrawing
   * the logout button.
   */
  @Bindable
  protected ColorStateList mStockLogoutButtonTint;

  @Bindable
  protected View.OnClickListener mLogoutButtonClickListener;

  /**
   * Receives the views the subclass pulls from its mapped bindings array; _localFieldCount is the
   * number of observable fields the subclass watches.
   */
  protected FragmentStockProductListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View navigationBarView, ViewStubProxy noDataViewStub, TextView stockLogoutButtonImage,
      PullToRefreshExpandableListView stockProductList, SearchView stockProductSearchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navigationBarView = navigationBarView;
    this.noDataViewStub = noDataViewStub;
    this.stockLogoutButtonImage = stockLogoutButtonImage;
    this.stockProductList = stockProductList;
    this.stockProductSearchView = stockProductSearchView;
  }

  public abstract void setStockLogoutButtonTint(@Nullable ColorStateList stockLogoutButtonTint);

  @Nullable
  public ColorStateList getStockLogoutButtonTint() {
    return mStockLogoutButtonTint;
  }

  public abstract void setLogoutButtonClickListener(@Nullable View.OnClickListener logoutButtonClickListener);

  @Nullable
  public View.OnClickListener getLogoutButtonClickListener() {
    return mLogoutButtonClickListener;
  }

  /**
   * When attachToRoot is true the inflated view is added to root, as with LayoutInflater.
   */
  @NonNull
  public static FragmentStockProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStockProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStockProductListBinding>inflateInternal(inflater, R.layout.fragment_stock_product_list, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must add the returned root view to a container
   * itself.
   */
  @NonNull
  public static FragmentStockProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStockProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStockProductListBinding>inflateInternal(inflater, R.layout.fragment_stock_product_list, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout instead of inflating a new one.
   */
  public static FragmentStockProductListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStockProductListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentStockProductListBinding)bind(component, view, R.layout.fragment_stock_product_list);
  }
}
