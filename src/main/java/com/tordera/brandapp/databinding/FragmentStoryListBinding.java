/*
 * Exposes the story list layout's link button image and RecyclerView, plus two bindable variables:
 * the link button's image tint and its click listener. Callers get an instance through inflate or
 * bind, then supply the tint and listener through the abstract setters. The getters return only
 * the last values stored.
 */
package com.tordera.brandapp.databinding;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tordera.brandapp.R;

/**
 * Holds the views of fragment_story_list plus the link button's listener and tint.
 */
public abstract class FragmentStoryListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView storyLinkButtonImage;

  @NonNull
  public final RecyclerView storyList;

  /**
   * Both variables stay null until their setters run.
   */
  @Bindable
  protected ColorStateList mLinkButtonImageTint;

  @Bindable
  protected View.OnClickListener mLinkButtonClickListener;

  /**
   * Forwards the component, root and local field count to ViewDataBinding, then keeps the two
   * views in parameter order: link button image first, then the list.
   */
  protected FragmentStoryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView storyLinkButtonImage, RecyclerView storyList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.storyLinkButtonImage = storyLinkButtonImage;
    this.storyList = storyList;
  }

  /**
   * Abstract: how the tint is applied to storyLinkButtonImage is left to the concrete subclass.
   */
  public abstract void setLinkButtonImageTint(@Nullable ColorStateList linkButtonImageTint);

  @Nullable
  public ColorStateList getLinkButtonImageTint() {
    return mLinkButtonImageTint;
  }

  public abstract void setLinkButtonClickListener(@Nullable View.OnClickListener linkButtonClickListener);

  @Nullable
  public View.OnClickListener getLinkButtonClickListener() {
    return mLinkButtonClickListener;
  }

  /**
   * Uses DataBindingUtil's default component and lets root supply layout parameters. The result is
   * attached only if attachToRoot is true.
   */
  @NonNull
  public static FragmentStoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStoryListBinding>inflateInternal(inflater, R.layout.fragment_story_list, root, attachToRoot, component);
  }

  /**
   * No parent and no attachment, so the returned root stands alone until the caller adds it.
   */
  @NonNull
  public static FragmentStoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStoryListBinding>inflateInternal(inflater, R.layout.fragment_story_list, null, false, component);
  }

  /**
   * Attaches a binding to a fragment_story_list tree that is already inflated.
   */
  public static FragmentStoryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStoryListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentStoryListBinding)bind(component, view, R.layout.fragment_story_list);
  }
}
