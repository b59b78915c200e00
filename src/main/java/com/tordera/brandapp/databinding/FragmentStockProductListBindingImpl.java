/*
 * Implements the product list binding by mapping the layout's views into slots, keeping dirty bits
 * for the logout button's listener and tint, and applying them in executeBindings. Setters record
 * a bit and request a rebind. executeBindings takes and clears the bits, updates the button only
 * where needed, then runs the empty-state layout's pending bindings if its stub has been inflated.
 * invalidateAll sets bit 0x4, which both update masks include, so the first pass sets up the
 * button fully.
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

public class FragmentStockProductListBindingImpl extends FragmentStockProductListBinding  {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 2 to 5 come from view ids; slot 0 is the root and slot 1 the logout button, as the
    // constructor's casts show.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.stockProductSearchView, 2);
    sViewsWithIds.put(R.id.stockProductList, 3);
    sViewsWithIds.put(R.id.noDataViewStub, 4);
    sViewsWithIds.put(R.id.navigationBarView, 5);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentStockProductListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 6 is the bindings array size, one past the highest slot used.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentStockProductListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[5]
        , new ViewStubProxy((ViewStub) bindings[4])
        , (android.widget.TextView) bindings[1]
        , (com.handmark.pulltorefresh.library.PullToRefreshExpandableListView) bindings[3]
        , (androidx.appcompat.widget.SearchView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Links the stub back to this binding so a binding created when the stub inflates is tied to
    // this one.
    this.noDataViewStub.setContainingBinding(this);
    this.stockLogoutButtonImage.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Full-refresh bit, included in both masks 0x5 and 0x6.
        mDirtyFlags = 0x4L;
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
    boolean variableSet = true;
      if (14 == variableId) {
        setLogoutButtonClickListener((android.view.View.OnClickListener) variable);
      }
      else if (31 == variableId) {
        setStockLogoutButtonTint((android.content.res.ColorStateList) variable);
      }
      else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLogoutButtonClickListener(@Nullable android.view.View.OnClickListener LogoutButtonClickListener) {
    this.mLogoutButtonClickListener = LogoutButtonClickListener;
    synchronized(this) {
      // Bit 0x1 is tested only by the listener branch.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }
  @Override
  public void setStockLogoutButtonTint(@Nullable android.content.res.ColorStateList StockLogoutButtonTint) {
    this.mStockLogoutButtonTint = StockLogoutButtonTint;
    synchronized(this) {
      // Bit 0x2 is tested only by the drawable branch.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(31);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    android.view.View.OnClickListener logoutButtonClickListener = mLogoutButtonClickListener;

    // Example: after only setStockLogoutButtonTint, dirtyFlags is 0x2; 0x2 & 0x5 is zero, so the
    // listener is not reset, and 0x2 & 0x6 is nonzero, so the drawable is rebuilt.
    if ((dirtyFlags & 0x5L) != 0) {
      this.stockLogoutButtonImage.setOnClickListener(logoutButtonClickListener);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      com.tordera.brandapp.helpers.DrawableHelper.buildDrawableStartStateButton(this.stockLogoutButtonImage, androidx.appcompat.content.res.AppCompatResources.getDrawable(stockLogoutButtonImage.getContext(), R.drawable.stock_log_out_28x30), mStockLogoutButtonTint);
    }
    // Before inflation the stub has no binding and nothing runs; afterwards its pending changes
    // are applied in the same pass as this binding.
    if (this.noDataViewStub.getBinding() != null) {
      executeBindingsOn(this.noDataViewStub.getBinding());
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
