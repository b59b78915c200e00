/*
 * Abstract data binding for the activity_loading layout. It exposes the layout's five views as
 * final fields and two bindable strings, percent and version, whose setters are implemented by the
 * Impl subclass. Every static inflate and bind overload ends in ViewDataBinding with
 * R.layout.activity_loading, using the default binding component unless a component is passed to
 * one of the deprecated forms. The getters return the value stored by the last setter call, or
 * null before any call.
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

import java.lang.String;

public abstract class ActivityLoadingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView loadingImage;

  @NonNull
  public final ImageView loadingLogoImage;

  @NonNull
  public final ImageView loadingPictureImage;

  @NonNull
  public final TextView percentText;

  @NonNull
  public final TextView versionText;

  /**
   * Written by setPercent in the Impl and shown in percentText on the next binding pass.
   */
  @Bindable
  protected String mPercent;

  /**
   * Written by setVersion in the Impl and shown in versionText on the next binding pass.
   */
  @Bindable
  protected String mVersion;

  protected ActivityLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView loadingImage, ImageView loadingLogoImage, ImageView loadingPictureImage,
      TextView percentText, TextView versionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingImage = loadingImage;
    this.loadingLogoImage = loadingLogoImage;
    this.loadingPictureImage = loadingPictureImage;
    this.percentText = percentText;
    this.versionText = versionText;
  }

  public abstract void setPercent(@Nullable String percent);

  @Nullable
  public String getPercent() {
    return mPercent;
  }

  public abstract void setVersion(@Nullable String version);

  @Nullable
  public String getVersion() {
    return mVersion;
  }

  @NonNull
  public static ActivityLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload, passing the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoadingBinding>inflateInternal(inflater, R.layout.activity_loading, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoadingBinding>inflateInternal(inflater, R.layout.activity_loading, null, false, component);
  }

  /**
   * Binds a view that was already inflated, rather than inflating a new one.
   */
  public static ActivityLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoadingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityLoadingBinding)bind(component, view, R.layout.activity_loading);
  }
}
