/*
 * Exposes the views of the fragment_product_detail layout as final fields, along with five
 * bindable variables and static factories that inflate or bind that layout. A caller gets an
 * instance through inflate or bind, then passes values in through the abstract setters. How those
 * values reach the views is decided by the concrete subclass. Each getter only returns the
 * protected field as last stored, so it reflects what was handed in, not what the views currently
 * show.
 */
package com.tordera.brandapp.databinding;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordera.brandapp.R;
import com.tordera.brandapp.controllers.product.ProductDetailFragment;
import com.tordera.brandapp.data.models.Product;

/**
 * Holds the views of fragment_product_detail. The video and website entries are inflated into
 * productVideoLayout by the fragment.
 */
public abstract class FragmentProductDetailBinding extends ViewDataBinding {
  /**
   * The view fields are final and assigned once in the constructor, so they stay pointed at the
   * views of this one inflated tree for the binding's lifetime.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  /**
   * Typed as a plain View, so callers get no widget-specific methods on it without a cast.
   */
  @NonNull
  public final View navigationBarView;

  @NonNull
  public final TextView productDescText;

  @NonNull
  public final ImageView productFavoriteButtonImage;

  @NonNull
  public final TextView productNameText;

  @NonNull
  public final ImageView productPhotoImage;

  @NonNull
  public final ImageView productShadow1;

  @NonNull
  public final ImageView productShadow2;

  @NonNull
  public final ImageView productShareButtonImage;

  @NonNull
  public final TextView productSubNameText;

  /**
   * A LinearLayout rather than a leaf widget, so it can hold child views added at run time.
   */
  @NonNull
  public final LinearLayout productVideoLayout;

  @NonNull
  public final TextView seriesNameText;

  /**
   * The five bindable variables start at Java defaults until a setter runs: null for the objects
   * and false for the shadow flag.
   */
  @Bindable
  protected ColorStateList mButtonImageTint;

  @Bindable
  protected Product mProduct;

  @Bindable
  protected boolean mProductShadow1Display;

  @Bindable
  protected String mSeriesName;

  @Bindable
  protected ProductDetailFragment.ProductHandler mProductHandler;

  /**
   * The component, root and local field count go straight to ViewDataBinding. Each view argument
   * is stored in the field of the same name, so callers must pass them in exactly this order.
   */
  protected FragmentProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line1, View line2, View navigationBarView, TextView productDescText,
      ImageView productFavoriteButtonImage, TextView productNameText, ImageView productPhotoImage,
      ImageView productShadow1, ImageView productShadow2, ImageView productShareButtonImage,
      TextView productSubNameText, LinearLayout productVideoLayout, TextView seriesNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line1 = line1;
    this.line2 = line2;
    this.navigationBarView = navigationBarView;
    this.productDescText = productDescText;
    this.productFavoriteButtonImage = productFavoriteButtonImage;
    this.productNameText = productNameText;
    this.productPhotoImage = productPhotoImage;
    this.productShadow1 = productShadow1;
    this.productShadow2 = productShadow2;
    this.productShareButtonImage = productShareButtonImage;
    this.productSubNameText = productSubNameText;
    this.productVideoLayout = productVideoLayout;
    this.seriesNameText = seriesNameText;
  }

  /**
   * Abstract: storing the tint and scheduling its effect on the views is left to the concrete
   * subclass.
   */
  public abstract void setButtonImageTint(@Nullable ColorStateList buttonImageTint);

  @Nullable
  public ColorStateList getButtonImageTint() {
    return mButtonImageTint;
  }

  public abstract void setProduct(@Nullable Product product);

  @Nullable
  public Product getProduct() {
    return mProduct;
  }

  public abstract void setProductShadow1Display(boolean productShadow1Display);

  public boolean getProductShadow1Display() {
    return mProductShadow1Display;
  }

  public abstract void setSeriesName(@Nullable String seriesName);

  @Nullable
  public String getSeriesName() {
    return mSeriesName;
  }

  public abstract void setProductHandler(@Nullable ProductDetailFragment.ProductHandler productHandler);

  @Nullable
  public ProductDetailFragment.ProductHandler getProductHandler() {
    return mProductHandler;
  }

  /**
   * Uses the default binding component. Root supplies the layout parameters, and becomes the
   * parent only when attachToRoot is true.
   */
  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_product_detail through DataBindingUtil and casts the
    // result to this type.
    return ViewDataBinding.<FragmentProductDetailBinding>inflateInternal(inflater, R.layout.fragment_product_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the returned root view has no parent and no
    // layout parameters from one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProductDetailBinding>inflateInternal(inflater, R.layout.fragment_product_detail, null, false, component);
  }

  /**
   * Wraps an already inflated fragment_product_detail view tree instead of inflating a new one.
   */
  public static FragmentProductDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentProductDetailBinding)bind(component, view, R.layout.fragment_product_detail);
  }
}
