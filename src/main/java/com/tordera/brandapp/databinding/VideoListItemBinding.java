/*
 * Declares the data binding for one video list row. It holds final references to seven views of
 * the video_list_item layout and four bindable variables: the video, its image URL, the share
 * button tint and a click handler. The setters are abstract and are implemented in
 * VideoListItemBindingImpl. The static inflate and bind factories create or attach an instance
 * through ViewDataBinding, so callers never construct one directly.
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
import com.tordera.brandapp.controllers.video.VideoListFragment;
import com.tordera.brandapp.data.models.Video;

/**
 * Abstract so the setter and rebinding logic can live in VideoListItemBindingImpl; the getters
 * here only read the protected fields that those setters assign.
 */
public abstract class VideoListItemBinding extends ViewDataBinding {
  /**
   * Each view reference is final and assigned once in the constructor, in the order the subclass
   * passes the views from its bindings array.
   */
  @NonNull
  public final TextView videoDescText;

  @NonNull
  public final ImageView videoPhotoImage;

  @NonNull
  public final ImageView videoPlayIconImage;

  @NonNull
  public final ImageView videoShadowImage;

  @NonNull
  public final ImageView videoShareButtonImage;

  @NonNull
  public final TextView videoTimeText;

  @NonNull
  public final TextView videoTitleText;

  /**
   * These fields are protected so the subclass setters can write them; the getters below return
   * whatever value was last set, null included.
   */
  @Bindable
  protected Video mVideo;

  @Bindable
  protected ColorStateList mShareButtonImageTint;

  @Bindable
  protected VideoListFragment.VideoHandler mVideoHandler;

  @Bindable
  protected String mVideoImageUrl;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the subclass passes
   * 0.
   */
  protected VideoListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView videoDescText, ImageView videoPhotoImage, ImageView videoPlayIconImage,
      ImageView videoShadowImage, ImageView videoShareButtonImage, TextView videoTimeText,
      TextView videoTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoDescText = videoDescText;
    this.videoPhotoImage = videoPhotoImage;
    this.videoPlayIconImage = videoPlayIconImage;
    this.videoShadowImage = videoShadowImage;
    this.videoShareButtonImage = videoShareButtonImage;
    this.videoTimeText = videoTimeText;
    this.videoTitleText = videoTitleText;
  }

  /**
   * Implementations store the video and schedule a rebind that refreshes the title, time and
   * description texts.
   */
  public abstract void setVideo(@Nullable Video video);

  @Nullable
  public Video getVideo() {
    return mVideo;
  }

  /**
   * 设置視頻圖片的URL
   */
  public abstract void setVideoImageUrl(@Nullable String videoImageUrl);

  @Nullable
  public ColorStateList getShareButtonImageTint() {
    return mShareButtonImageTint;
  }

  public abstract void setShareButtonImageTint(@Nullable ColorStateList shareButtonImageTint);

  @Nullable
  public VideoListFragment.VideoHandler getVideoHandler() {
    return mVideoHandler;
  }

  public abstract void setVideoHandler(@Nullable VideoListFragment.VideoHandler videoHandler);

  @Nullable
  public String getVideoImageUrl() {
    return mVideoImageUrl;
  }

  /**
   * Uses the default binding component; when attachToRoot is true, the inflated row is added to
   * root.
   */
  @NonNull
  public static VideoListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, @Nullable boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} if bindingComponent is not needed.
   */
  @NonNull
  @Deprecated
  public static VideoListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, @Nullable boolean attachToRoot, @Nullable Object component) {
    // The layout ID passed here ties this factory to video_list_item; the call inflates that
    // layout and returns the binding object created for it.
    return ViewDataBinding.<VideoListItemBinding>inflateInternal(inflater, R.layout.video_list_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row is not attached and no parent layout params are applied.
   */
  @NonNull
  public static VideoListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use {@link #inflate(LayoutInflater)} if bindingComponent is not needed.
   */
  @NonNull
  @Deprecated
  public static VideoListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<VideoListItemBinding>inflateInternal(inflater, R.layout.video_list_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static VideoListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use {@link #bind(View)} if bindingComponent is not needed.
   */
  @Deprecated
  public static VideoListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from video_list_item, because ViewDataBinding.bind looks
    // up the binding by that layout ID.
    return (VideoListItemBinding)bind(component, view, R.layout.video_list_item);
  }
}
