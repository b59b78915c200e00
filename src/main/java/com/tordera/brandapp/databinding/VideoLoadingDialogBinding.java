/*
 * Exposes the single image view of the video_loading_dialog layout and the ways to get a binding
 * for it. Overloads without a component hand DataBindingUtil's default component to the overload
 * that takes one. That overload either inflates R.layout.video_loading_dialog or binds an existing
 * view of that layout. VideoLoadingDialogBindingImpl supplies the image view after it maps the
 * layout.
 */
package com.tordera.brandapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordera.brandapp.R;

public abstract class VideoLoadingDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView videoLoadingImage;

  /**
   * The image is supplied by the subclass after it maps the layout's views, and _localFieldCount
   * is passed straight to ViewDataBinding.
   */
  protected VideoLoadingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView videoLoadingImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoLoadingImage = videoLoadingImage;
  }

  @NonNull
  public static VideoLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoLoadingDialogBinding>inflateInternal(inflater, R.layout.video_loading_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static VideoLoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated root is returned unattached.
    return ViewDataBinding.<VideoLoadingDialogBinding>inflateInternal(inflater, R.layout.video_loading_dialog, null, false, component);
  }

  public static VideoLoadingDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoLoadingDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding found for the video_loading_dialog layout id to this type.
    return (VideoLoadingDialogBinding)bind(component, view, R.layout.video_loading_dialog);
  }
}
