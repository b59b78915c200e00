/*
 * Exposes the views of fragment_product_list as final fields: two arrow images, a PageControl, a
 * RecyclerView and a ViewPager2. It also holds one bindable PageSlide and provides static
 * factories that inflate or bind that layout. The PageSlide setter is abstract, so how the value
 * reaches the views lives in a concrete subclass, and getPageSlide only returns what was last set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.tordera.brandapp.R;
import com.tordera.brandapp.models.PageSlide;
import com.tordera.brandapp.views.PageControl;

/**
 * Holds the views of fragment_product_list: the series pager with its arrows and page dots, and
 * the product grid. The PageSlide drives the arrows.
 */
public abstract class FragmentProductListBinding extends ViewDataBinding {
  /**
   * Final view references, assigned once in the constructor from the inflated tree.
   */
  @NonNull
  public final ImageView leftSlideImage;

  @NonNull
  public final PageControl pageControl;

  @NonNull
  public final RecyclerView productList;

  @NonNull
  public final ImageView rightSlideImage;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Null until setPageSlide runs, so getPageSlide returns null on a fresh binding.
   */
  @Bindable
  protected PageSlide mPageSlide;

  /**
   * Passes the component, root and local field count to ViewDataBinding, then stores each view
   * argument in the field of the same name.
   */
  protected FragmentProductListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftSlideImage, PageControl pageControl, RecyclerView productList,
      ImageView rightSlideImage, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftSlideImage = leftSlideImage;
    this.pageControl = pageControl;
    this.productList = productList;
    this.rightSlideImage = rightSlideImage;
    this.viewPager = viewPager;
  }

  public abstract void setPageSlide(@Nullable PageSlide pageSlide);

  @Nullable
  public PageSlide getPageSlide() {
    return mPageSlide;
  }

  /**
   * The public inflate overloads and bind fall back to DataBindingUtil's default component; the
   * deprecated overloads take the component explicitly.
   */
  @NonNull
  public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProductListBinding>inflateInternal(inflater, R.layout.fragment_product_list, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the caller must attach the returned
   * root itself.
   */
  @NonNull
  public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProductListBinding>inflateInternal(inflater, R.layout.fragment_product_list, null, false, component);
  }

  /**
   * Binds to an existing fragment_product_list view tree rather than inflating a new one.
   */
  public static FragmentProductListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentProductListBinding)bind(component, view, R.layout.fragment_product_list);
  }
}
