/*
 * Concrete binding for activity_loading. It records which bindable strings changed in a bit mask
 * and copies them into their TextViews when executeBindings runs. Each setter stores its value,
 * sets its bit under the object lock, notifies observers and requests a rebind. executeBindings
 * takes a snapshot of the mask and clears it, then updates only the views whose bit, or the
 * full-invalidation bit, is set. The constructor finishes by invalidating everything, so the first
 * pass writes both texts.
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
 * Dirty bits: 0x1 percent, 0x2 version, 0x4 full invalidation.
 */
public class ActivityLoadingBindingImpl extends ActivityLoadingBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. The three image views get slots 3 to 5;
        // the root and the two text views fill slots 0 to 2, as the constructor's casts show.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loadingPictureImage, 3);
        sViewsWithIds.put(R.id.loadingLogoImage, 4);
        sViewsWithIds.put(R.id.loadingImage, 5);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityLoadingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityLoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.percentText.setTag(null);
        this.versionText.setTag(null);
        setRootTag(root);
        // Sets the mask to 0x4, so the first pass writes both texts even if no setter was called,
        // in which case it writes null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an OR, because 0x4 alone covers both views: each check in
            // executeBindings includes that bit.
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
        // An id this binding does not know returns false. A value of the wrong type fails the
        // String cast with a ClassCastException.
        if (BR.percent == variableId) {
            setPercent((java.lang.String) variable);
        }
        else if (BR.version == variableId) {
            setVersion((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPercent(@Nullable java.lang.String percent) {
        this.mPercent = percent;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.percent);
        super.requestRebind();
    }

    @Override
    public void setVersion(@Nullable java.lang.String version) {
        this.mVersion = version;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.version);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields here, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the mask under the lock means that a setter called during this
            // pass sets a new bit for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String percent = mPercent;
        java.lang.String version = mVersion;

        // 0x5 is the percent bit 0x1 plus the full bit 0x4. For example, after only setVersion the
        // mask is 0x2, so this branch is skipped and only versionText is updated.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.percentText, percent);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.versionText, version);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
