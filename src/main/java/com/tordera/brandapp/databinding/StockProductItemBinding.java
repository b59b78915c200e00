/*
 * Exposes the model and name text views of the stock_product_item layout together with the product
 * shown in them. Callers inflate through the static methods, which load
 * R.layout.stock_product_item, and then pass a product to setStockProduct. The subclass stores the
 * product in mStockProduct and writes its fields to the views.
 */
package com.tordera.brandapp.databinding;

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
import com.tordera.brandapp.data.models.StockProduct;

/**
 * Holds the views of stock_product_item. The three delivery labels have no id; the subclass shows
 * each only when the product offers that delivery.
 */
public abstract class StockProductItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView stockProductModelText;

  @NonNull
  public final TextView stockProductNameText;

  @Bindable
  protected StockProduct mStockProduct;

  protected StockProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView stockProductModelText, TextView stockProductNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stockProductModelText = stockProductModelText;
    this.stockProductNameText = stockProductNameText;
  }

  /**
   * Implemented by the subclass, which also schedules the views to be refreshed.
   */
  public abstract void setStockProduct(@Nullable StockProduct stockProduct);

  @Nullable
  public StockProduct getStockProduct() {
    return mStockProduct;
  }

  @NonNull
  public static StockProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StockProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StockProductItemBinding>inflateInternal(inflater, R.layout.stock_product_item, root, attachToRoot, component);
  }
}
