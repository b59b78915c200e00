/*
 * Abstract holder for a favourite-product row: it exposes the row's four views as public final
 * fields and keeps the product and favourite handler as bindable variables whose setters a
 * concrete subclass supplies. The static inflate methods inflate favorite_list_product_item and
 * return its binding; the three-argument form uses the default component.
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
import com.tordera.brandapp.controllers.favorite.FavoriteListFragment;
import com.tordera.brandapp.data.models.Product;

/**
 * Holds the views of favorite_list_product_item, one favourite product with its remove button.
 */
public abstract class FavoriteListProductItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView favoriteRemoveButtonImage;

  @NonNull
  public final TextView productNameText;

  @NonNull
  public final ImageView productPhotoImage;

  @NonNull
  public final TextView productSubNameText;

  /**
   * Row data; the concrete binding reads its name, sub-name and image name to fill the row.
   */
  @Bindable
  protected Product mProduct;

  /**
   * Receiver for row and remove-button clicks; while it is null, clicks are dropped.
   */
  @Bindable
  protected FavoriteListFragment.FavoriteHandler mFavoriteHandler;

  protected FavoriteListProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView favoriteRemoveButtonImage, TextView productNameText, ImageView productPhotoImage,
      TextView productSubNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favoriteRemoveButtonImage = favoriteRemoveButtonImage;
    this.productNameText = productNameText;
    this.productPhotoImage = productPhotoImage;
    this.productSubNameText = productSubNameText;
  }

  /**
   * Implementations store the product and schedule a rebind of the row's views.
   */
  public abstract void setProduct(@Nullable Product product);

  @Nullable
  public Product getProduct() {
    return mProduct;
  }

  /**
   * The handler is read when a click happens, so setting it needs no rebind of the views.
   */
  public abstract void setFavoriteHandler(@Nullable FavoriteListFragment.FavoriteHandler favoriteHandler);

  @Nullable
  public FavoriteListFragment.FavoriteHandler getFavoriteHandler() {
    return mFavoriteHandler;
  }

  @NonNull
  public static FavoriteListProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component; the four-argument form it calls is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavoriteListProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; with attachToRoot true the row
    // is also added to root.
    return ViewDataBinding.<FavoriteListProductItemBinding>inflateInternal(inflater, R.layout.favorite_list_product_item, root, attachToRoot, component);
  }
}
