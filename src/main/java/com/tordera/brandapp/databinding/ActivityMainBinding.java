/*
 * Abstract data binding for activity_main. It exposes the back button image, the tab layout and
 * the view pager as final fields, plus two bindable values: the back button's click listener and
 * whether the button is shown. The Impl subclass supplies the setters. Before any set, the getters
 * return a null listener and a false display flag. Every static inflate and bind overload ends in
 * ViewDataBinding with R.layout.activity_main, using the default component unless a component is
 * passed to a deprecated form.
 */
package com.tordera.brandapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.tordera.brandapp.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButtonImage;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Applied to backButtonImage by the Impl on the next binding pass; null removes the listener.
   */
  @Bindable
  protected View.OnClickListener mBackButtonImageClickListener;

  /**
   * A primitive boolean, so it starts as false; the Impl turns it into VISIBLE or GONE.
   */
  @Bindable
  protected boolean mBackButtonImageDisplay;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButtonImage, TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButtonImage = backButtonImage;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setBackButtonImageClickListener(@Nullable View.OnClickListener backButtonImageClickListener);

  @Nullable
  public View.OnClickListener getBackButtonImageClickListener() {
    return mBackButtonImageClickListener;
  }

  public abstract void setBackButtonImageDisplay(boolean backButtonImageDisplay);

  public boolean getBackButtonImageDisplay() {
    return mBackButtonImageDisplay;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload, passing the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false means the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * Binds a view that was already inflated, rather than inflating a new one.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
