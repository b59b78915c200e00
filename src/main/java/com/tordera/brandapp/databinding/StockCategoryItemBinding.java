/*
 * Keeps a reference to the category-name TextView and one bindable String, the category name. The
 * name has a getter here and an abstract setter that a subclass implements to store the value and
 * refresh the text. The two static inflate methods create instances by handing
 * R.layout.stock_category_item to ViewDataBinding.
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

/**
 * Holds the view of stock_category_item, whose root is the category name text.
 */
public abstract class StockCategoryItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView stockCategoryNameText;

  /**
   * Written through setStockCategoryName; it may be null.
   */
  @Bindable
  protected String mStockCategoryName;

  protected StockCategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView stockCategoryNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stockCategoryNameText = stockCategoryNameText;
  }

  public abstract void setStockCategoryName(@Nullable String stockCategoryName);

  @Nullable
  public String getStockCategoryName() {
    return mStockCategoryName;
  }

  /**
   * Uses DataBindingUtil's default component; the deprecated overload below lets a caller pass its
   * own.
   */
  @NonNull
  public static StockCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StockCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated text view is added to root; root may be null.
    return ViewDataBinding.<StockCategoryItemBinding>inflateInternal(inflater, R.layout.stock_category_item, root, attachToRoot, component);
  }
}
