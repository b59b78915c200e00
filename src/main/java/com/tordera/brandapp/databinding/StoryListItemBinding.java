/*
 * Holds the views of the story_list_item layout and the StoryListFragment.StoryProxy whose name,
 * content and image they show. Callers get an instance from one of the inflate overloads, which
 * load R.layout.story_list_item, or from bind on a view of that layout that is already inflated.
 * Overloads without a component pass DataBindingUtil's default one. Setting the proxy through
 * setStoryProxy is what makes the subclass refresh the texts and the photo.
 */
package com.tordera.brandapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordera.brandapp.R;
import com.tordera.brandapp.controllers.story.StoryListFragment;

/**
 * One story row: the photo area (photo, shadow, name) and the content below it, which starts
 * GONE and is opened by the fragment.
 */
public abstract class StoryListItemBinding extends ViewDataBinding {
  /**
   * storyContentLayout, storyPhotoLayout and storyPhotoShadow are never written by the subclass's
   * bindings. Only the two text views and the photo receive proxy values.
   */
  @NonNull
  public final FrameLayout storyContentLayout;

  @NonNull
  public final TextView storyContentText;

  @NonNull
  public final TextView storyNameText;

  @NonNull
  public final ImageView storyPhotoImage;

  @NonNull
  public final FrameLayout storyPhotoLayout;

  @NonNull
  public final View storyPhotoShadow;

  @Bindable
  protected StoryListFragment.StoryProxy mStoryProxy;

  protected StoryListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout storyContentLayout, TextView storyContentText, TextView storyNameText,
      ImageView storyPhotoImage, FrameLayout storyPhotoLayout, View storyPhotoShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.storyContentLayout = storyContentLayout;
    this.storyContentText = storyContentText;
    this.storyNameText = storyNameText;
    this.storyPhotoImage = storyPhotoImage;
    this.storyPhotoLayout = storyPhotoLayout;
    this.storyPhotoShadow = storyPhotoShadow;
  }

  public abstract void setStoryProxy(@Nullable StoryListFragment.StoryProxy storyProxy);

  @Nullable
  public StoryListFragment.StoryProxy getStoryProxy() {
    return mStoryProxy;
  }

  @NonNull
  public static StoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StoryListItemBinding>inflateInternal(inflater, R.layout.story_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static StoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the caller decides where the root goes.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StoryListItemBinding>inflateInternal(inflater, R.layout.story_list_item, null, false, component);
  }

  public static StoryListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoryListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding found for the story_list_item layout id to this type.
    return (StoryListItemBinding)bind(component, view, R.layout.story_list_item);
  }
}
