/*
 * Exposes the video list layout's navigation bar, empty-state stub and RecyclerView as typed
 * fields, along with factories that inflate or bind that layout. No bindable values are declared,
 * so this binding carries no data of its own. The overloads without a component pass
 * DataBindingUtil's default component to the ones that take it, which hand the layout id to
 * ViewDataBinding.
 */
package com.tordera.brandapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.tordera.brandapp.R;

public abstract class FragmentVideoListBinding extends ViewDataBinding {
  @NonNull
  public final View navigationBarView;

  /**
   * Wraps the ViewStub so the empty-state layout can be reached before and after inflation.
   */
  @NonNull
  public final ViewStubProxy noDataViewStub;

  @NonNull
  public final RecyclerView videoList;

  /**
   * Receives the views mapped by the concrete binding; _localFieldCount is the number of
   * observable fields that binding watches.
   */
  protected FragmentVideoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View navigationBarView, ViewStubProxy noDataViewStub, RecyclerView videoList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navigationBarView = navigationBarView;
    this.noDataViewStub = noDataViewStub;
    this.videoList = videoList;
  }

  @NonNull
  public static FragmentVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoListBinding>inflateInternal(inflater, R.layout.fragment_video_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the caller must add the returned root view to a container
   * itself.
   */
  @NonNull
  @Deprecated
  public static FragmentVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoListBinding>inflateInternal(inflater, R.layout.fragment_video_list, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout instead of inflating a new one.
   */
  public static FragmentVideoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentVideoListBinding)bind(component, view, R.layout.fragment_video_list);
  }
}
