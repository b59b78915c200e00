/*
 * Abstract holder for a series header row with one text view and a bindable series name; a
 * concrete subclass supplies setSeriesName. The two static inflate methods inflate
 * favorite_list_series_item and return its binding, and the shorter one uses DataBindingUtil's
 * default component.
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
 * Holds the views of favorite_list_series_item, the header over one series' favourites.
 */
public abstract class FavoriteListSeriesItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView favoriteSeriesNameText;

  /**
   * Name shown in the header text; null is allowed, and the concrete binding then sets the text to
   * null.
   */
  @Bindable
  protected String mSeriesName;

  protected FavoriteListSeriesItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView favoriteSeriesNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favoriteSeriesNameText = favoriteSeriesNameText;
  }

  /**
   * Implementations store the name and schedule a rebind.
   */
  public abstract void setSeriesName(@Nullable String seriesName);

  @Nullable
  public String getSeriesName() {
    return mSeriesName;
  }

  @NonNull
  public static FavoriteListSeriesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavoriteListSeriesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated header is also added to root.
    return ViewDataBinding.<FavoriteListSeriesItemBinding>inflateInternal(inflater, R.layout.favorite_list_series_item, root, attachToRoot, component);
  }
}
