/*
 * Exposes the series pager page layout's photo image and two text views, plus two bindable
 * variables: a ProductSeriesGroup and a display flag. Static factories inflate or bind
 * item_series_list. Callers pass values through the abstract setters, and the getters only return
 * what was last stored.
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
import com.tordera.brandapp.data.models.ProductSeriesGroup;

/**
 * One page of the series pager: the series photo with its name, which shows only while display is
 * true.
 */
public abstract class ItemSeriesListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView seriesPhotoImage;

  @NonNull
  public final TextView subTitleText;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected ProductSeriesGroup mSeries;

  /**
   * A Java boolean that defaults to false, so the flag reads false until setDisplay(true) runs.
   */
  @Bindable
  protected boolean mDisplay;

  /**
   * Stores the photo image, sub-title text and title text in parameter order.
   */
  protected ItemSeriesListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView seriesPhotoImage, TextView subTitleText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seriesPhotoImage = seriesPhotoImage;
    this.subTitleText = subTitleText;
    this.titleText = titleText;
  }

  public abstract void setSeries(@Nullable ProductSeriesGroup series);

  @Nullable
  public ProductSeriesGroup getSeries() {
    return mSeries;
  }

  public abstract void setDisplay(boolean display);

  public boolean getDisplay() {
    return mDisplay;
  }

  /**
   * Uses the default component. Root gives the page its layout parameters, and is its parent only
   * when attachToRoot is true.
   */
  @NonNull
  public static ItemSeriesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSeriesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSeriesListBinding>inflateInternal(inflater, R.layout.item_series_list, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the page is returned detached.
   */
  @NonNull
  public static ItemSeriesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSeriesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSeriesListBinding>inflateInternal(inflater, R.layout.item_series_list, null, false, component);
  }

  /**
   * Wraps an already inflated item_series_list tree with the default component.
   */
  public static ItemSeriesListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSeriesListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemSeriesListBinding)bind(component, view, R.layout.item_series_list);
  }
}
