/*
 * Gives callers access to the three views of product_detail_website_item and to three bindable
 * values: a ProductVideo supplying the entry's data, the tint for the share button image and the
 * handler for clicks. Getters here return the stored fields; the setters are abstract so a
 * subclass can store each value and refresh the views. Instances come from the static inflate and
 * bind methods. Each component-less overload forwards to its deprecated twin with
 * DataBindingUtil's default component.
 */
package com.tordera.brandapp.databinding;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordera.brandapp.R;
import com.tordera.brandapp.controllers.product.ProductDetailFragment;
import com.tordera.brandapp.data.models.ProductVideo;

/**
 * One website entry under a product: its photo, title and share button.
 */
public abstract class ProductDetailWebsiteItemBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, which takes the views in the order photo, share, title.
   */
  @NonNull
  public final ImageView productItemPhotoImage;

  @NonNull
  public final ImageView productItemShareButton;

  @NonNull
  public final TextView productItemTitleText;

  /**
   * The entry's data is held as a ProductVideo; a subclass reads its name and image name for the
   * views.
   */
  @Bindable
  protected ProductVideo mProductVideo;

  @Bindable
  protected ColorStateList mShareButtonImageTint;

  /**
   * Protected so a subclass can read it when a click arrives; it may be null.
   */
  @Bindable
  protected ProductDetailFragment.ProductItemHandler mProductItemHandler;

  protected ProductDetailWebsiteItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView productItemPhotoImage, ImageView productItemShareButton,
      TextView productItemTitleText) {
    // _localFieldCount goes straight to ViewDataBinding as the number of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.productItemPhotoImage = productItemPhotoImage;
    this.productItemShareButton = productItemShareButton;
    this.productItemTitleText = productItemTitleText;
  }

  public abstract void setProductVideo(@Nullable ProductVideo productVideo);

  @Nullable
  public ProductVideo getProductVideo() {
    return mProductVideo;
  }

  public abstract void setShareButtonImageTint(@Nullable ColorStateList shareButtonImageTint);

  @Nullable
  public ColorStateList getShareButtonImageTint() {
    return mShareButtonImageTint;
  }

  public abstract void setProductItemHandler(@Nullable ProductDetailFragment.ProductItemHandler productItemHandler);

  @Nullable
  public ProductDetailFragment.ProductItemHandler getProductItemHandler() {
    return mProductItemHandler;
  }

  @NonNull
  public static ProductDetailWebsiteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductDetailWebsiteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot reach the layout inflater; with attachToRoot true the new entry is
    // added to root.
    return ViewDataBinding.<ProductDetailWebsiteItemBinding>inflateInternal(inflater, R.layout.product_detail_website_item, root, attachToRoot, component);
  }

  @NonNull
  public static ProductDetailWebsiteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductDetailWebsiteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller has to place the returned root in a container.
    return ViewDataBinding.<ProductDetailWebsiteItemBinding>inflateInternal(inflater, R.layout.product_detail_website_item, null, false, component);
  }

  public static ProductDetailWebsiteItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductDetailWebsiteItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view should be the root of an inflated product_detail_website_item layout, since that layout
    // id goes along with it.
    return (ProductDetailWebsiteItemBinding)bind(component, view, R.layout.product_detail_website_item);
  }
}
