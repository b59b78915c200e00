/*
 * Binds the video list layout, which has no bindable variables, so its only work is to forward
 * rebinds to whatever layout the no-data ViewStub inflates. The stub is wrapped in a ViewStubProxy
 * that is tied to this binding. Until the stub is inflated the proxy has no binding, and
 * executeBindings does nothing beyond clearing the flag.
 */
package com.tordera.brandapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewStubProxy;

import com.tordera.brandapp.R;

/**
 * No variables: the only dirty bit, 0x1, is the full invalidation.
 */
public class FragmentVideoListBindingImpl extends FragmentVideoListBinding  {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // All three views besides the root are located by id, at slots 1 to 3 of the array mapBindings
    // returns.
    sViewsWithIds.put(R.id.videoList, 1);
    sViewsWithIds.put(R.id.noDataViewStub, 2);
    sViewsWithIds.put(R.id.navigationBarView, 3);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentVideoListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentVideoListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The constructor takes navigation bar, stub proxy, then list, which is the reverse of their
    // slot numbers 3, 2, 1.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[3]
        , new ViewStubProxy((ViewStub) bindings[2])
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Lets the proxy attach the binding of the layout the stub inflates to this binding.
    this.noDataViewStub.setContainingBinding(this);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables exist, so every id is rejected.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    if (this.noDataViewStub.getBinding() != null) {
      // Runs any pending bindings of the stub's inflated layout as part of this pass.
      executeBindingsOn(this.noDataViewStub.getBinding());
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
