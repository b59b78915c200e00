/*
 * Binds fragment_favorite_list, whose own views carry no expressions. At bind time its only work
 * is to pass the bind on to the layout inflated from the no-data stub, once that layout exists.
 * The constructor wraps the stub in a ViewStubProxy, gives the proxy this binding as its container
 * and requests the first bind.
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
 * Dirty bits: 0x1 full invalidation only; there are no variables.
 */
public class FragmentFavoriteListBindingImpl extends FragmentFavoriteListBinding  {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Positions 1–3 are views found by id. Position 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.favoriteList, 1);
    sViewsWithIds.put(R.id.noDataViewStub, 2);
    sViewsWithIds.put(R.id.navigationBarView, 3);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentFavoriteListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: the root ConstraintLayout at 0 and the three views mapped in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentFavoriteListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Argument order differs from slot order: list 1, navigation bar 3, stub 2.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (android.view.View) bindings[3]
        , new ViewStubProxy((ViewStub) bindings[2])
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Sets this binding as the proxy's container, which the proxy needs when the stub is later
    // inflated.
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
    // There are no variables, so any id returns false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // The old flags are not kept, since no bit selects any work here.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // getBinding is null until the stub is inflated; after that, the nested binding is run as part
    // of this one.
    if (this.noDataViewStub.getBinding() != null) {
      executeBindingsOn(this.noDataViewStub.getBinding());
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
