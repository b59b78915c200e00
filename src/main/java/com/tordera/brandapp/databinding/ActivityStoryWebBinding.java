/*
 * Wraps the activity_story_web layout and gives callers typed references to its back-button image,
 * its navigation bar view and its web view. It also holds one bindable click listener for the back
 * button. Callers get an instance from an inflate overload, which builds a new view tree, or from
 * bind, which wraps a tree that already exists. Both paths pass R.layout.activity_story_web to the
 * ViewDataBinding helpers, which return the concrete subclass. The listener setter is abstract, so
 * the subclass decides when the listener actually reaches the image view.
 */
package com.tordera.brandapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordera.brandapp.R;

public abstract class ActivityStoryWebBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButtonImage;

  @NonNull
  public final View navigationBarView;

  @NonNull
  public final WebView webView;

  /**
   * Kept here so that getBackButtonImageClickListener can return it; storing it does not touch
   * backButtonImage until a binding pass copies it over.
   */
  @Bindable
  protected View.OnClickListener mBackButtonImageClickListener;

  protected ActivityStoryWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButtonImage, View navigationBarView, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButtonImage = backButtonImage;
    this.navigationBarView = navigationBarView;
    this.webView = webView;
  }

  /**
   * Implementations store the listener and queue a rebind, so the image view receives it only
   * after pending bindings run, not during this call.
   */
  public abstract void setBackButtonImageClickListener(@Nullable View.OnClickListener backButtonImageClickListener);

  @Nullable
  public View.OnClickListener getBackButtonImageClickListener() {
    return mBackButtonImageClickListener;
  }

  @NonNull
  public static ActivityStoryWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoryWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters and the caller places the view.
    return ViewDataBinding.<ActivityStoryWebBinding>inflateInternal(inflater, R.layout.activity_story_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStoryWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoryWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach return a detached tree, suitable for handing straight to an
    // activity as its content view.
    return ViewDataBinding.<ActivityStoryWebBinding>inflateInternal(inflater, R.layout.activity_story_web, null, false, component);
  }

  public static ActivityStoryWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStoryWebBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a tree inflated from activity_story_web, otherwise the cast to
    // this type has nothing valid to act on.
    return (ActivityStoryWebBinding)bind(component, view, R.layout.activity_story_web);
  }
}
