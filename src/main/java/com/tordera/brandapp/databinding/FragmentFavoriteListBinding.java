/*
 * Abstract holder for fragment_favorite_list, giving a list view, a navigation bar view and a stub
 * for an empty-data view. The two inflate methods inflate that layout and return its binding, and
 * the shorter one supplies DataBindingUtil's default component.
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

/**
 * Holds the views of fragment_favorite_list. It declares no bindable variables, only view
 * references.
 */
public abstract class FragmentFavoriteListBinding extends ViewDataBinding {
  /**
   * The recycler view that lists the favourites.
   */
  @NonNull
  public final RecyclerView favoriteList;

  @NonNull
  public final View navigationBarView;

  /**
   * This is a proxy because the stub's view exists only after it is inflated.
   */
  @NonNull
  public final ViewStubProxy noDataViewStub;

  /**
   * The stub arrives already wrapped; the concrete binding builds the proxy from the ViewStub it
   * maps.
   */
  protected FragmentFavoriteListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView favoriteList, View navigationBarView, ViewStubProxy noDataViewStub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favoriteList = favoriteList;
    this.navigationBarView = navigationBarView;
    this.noDataViewStub = noDataViewStub;
  }

  @NonNull
  public static FragmentFavoriteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFavoriteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is also added to root.
    return ViewDataBinding.<FragmentFavoriteListBinding>inflateInternal(inflater, R.layout.fragment_favorite_list, root, attachToRoot, component);
  }
}
