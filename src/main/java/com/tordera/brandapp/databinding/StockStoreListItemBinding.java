/*
 * Exposes the store name text view of the stock_store_list_item layout and the store it shows. The
 * static inflate methods load R.layout.stock_store_list_item and pass DataBindingUtil's default
 * component when none is given. The subclass implements setStore, keeps the store in mStore and
 * writes its name to the text view.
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
import com.tordera.brandapp.data.models.Store;

/**
 * Holds the views of stock_store_list_item and the store it shows.
 */
public abstract class StockStoreListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView stockStoreNameText;

  @Bindable
  protected Store mStore;

  protected StockStoreListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView stockStoreNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stockStoreNameText = stockStoreNameText;
  }

  public abstract void setStore(@Nullable Store store);

  @Nullable
  public Store getStore() {
    return mStore;
  }

  @NonNull
  public static StockStoreListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StockStoreListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StockStoreListItemBinding>inflateInternal(inflater, R.layout.stock_store_list_item, root, attachToRoot, component);
  }
}
