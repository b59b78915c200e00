/*
 * Exposes the product grid cell layout's photo image and two text views, plus one bindable
 * Product, with static factories that inflate or bind item_product_list. A caller sets the product
 * through the abstract setProduct. getProduct returns only the product last stored, which is null
 * before any call.
 */
package com.tordera.brandapp.databinding;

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
import com.tordera.brandapp.data.models.Product;

/**
 * One cell of the product grid. Pressing the root also presses its cover and bar.
 */
public abstract class ItemProductListBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView productItemPhotoImage;

  @NonNull
  public final TextView subNameText;

  @Bindable
  protected Product mProduct;

  /**
   * Stores the views in parameter order: name text, photo image, sub-name text.
   */
  protected ItemProductListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, ImageView productItemPhotoImage, TextView subNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.productItemPhotoImage = productItemPhotoImage;
    this.subNameText = subNameText;
  }

  public abstract void setProduct(@Nullable Product product);

  @Nullable
  public Product getProduct() {
    return mProduct;
  }

  /**
   * Root lends its layout parameters to the inflated cell, and becomes its parent only when
   * attachToRoot is true.
   */
  @NonNull
  public static ItemProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProductListBinding>inflateInternal(inflater, R.layout.item_product_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the cell gets no layout parameters from one and is not attached.
   */
  @NonNull
  public static ItemProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProductListBinding>inflateInternal(inflater, R.layout.item_product_list, null, false, component);
  }

  /**
   * Wraps an item_product_list tree that is already inflated, using the default component.
   */
  public static ItemProductListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemProductListBinding)bind(component, view, R.layout.item_product_list);
  }
}
