/*
 * Concrete binding for activity_main. It tracks two bindable values, the back button's click
 * listener and its display flag, as bits in a dirty mask. Each setter stores its value, sets its
 * bit under the object lock, notifies observers and requests a rebind. executeBindings takes a
 * snapshot of the mask, clears it, and applies the listener or the visibility to backButtonImage
 * only when that value's bit, or the full-invalidation bit, is set. The tab layout and view pager
 * are mapped into fields but never written by this binding.
 */
package com.tordera.brandapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.tordera.brandapp.BR;
import com.tordera.brandapp.R;

/**
 * Dirty bits: 0x1 backButtonImageClickListener, 0x2 backButtonImageDisplay, 0x4 full invalidation.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the tab layout and the view pager are listed by id. The root takes slot 0 and
        // backButtonImage slot 1, as the constructor's casts show.
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of slots: the root, the back button, the tab layout and the view pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.backButtonImage.setTag(null);
        setRootTag(root);
        // The mask becomes 0x4, so the first pass sets the listener, null if none was set, and the
        // visibility, which is GONE while the flag is still false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.backButtonImageClickListener == variableId) {
            setBackButtonImageClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.backButtonImageDisplay == variableId) {
            // The (boolean) cast unboxes the value, so passing null here throws a
            // NullPointerException.
            setBackButtonImageDisplay((boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBackButtonImageClickListener(@Nullable android.view.View.OnClickListener backButtonImageClickListener) {
        this.mBackButtonImageClickListener = backButtonImageClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.backButtonImageClickListener);
        super.requestRebind();
    }

    @Override
    public void setBackButtonImageDisplay(boolean backButtonImageDisplay) {
        this.mBackButtonImageDisplay = backButtonImageDisplay;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.backButtonImageDisplay);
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
            // Clearing the mask under the lock lets a setter called during this pass mark its
            // change for the next pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener backButtonImageClickListener = mBackButtonImageClickListener;
        boolean backButtonImageDisplay = mBackButtonImageDisplay;

        // 0x5 is the listener bit 0x1 or the full bit 0x4. A change to the display flag alone,
        // mask 0x2, skips this branch.
        if ((dirtyFlags & 0x5L) != 0) {
            this.backButtonImage.setOnClickListener(backButtonImageClickListener);
        }
        // Hidden (GONE) until a tab's back stack has entries.
        if ((dirtyFlags & 0x6L) != 0) {
            // GONE is used rather than INVISIBLE, so the hidden button takes up no space in the
            // LinearLayout root.
            this.backButtonImage.setVisibility(backButtonImageDisplay ? View.VISIBLE : View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
