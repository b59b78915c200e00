/*
 * Concrete binding for all_share_dialog that copies the cancel listener onto the cancel frame when
 * bindings run. The setter sets bit 0x1 and requests a rebind, and invalidateAll sets 0x2.
 * executeBindings takes and clears the bits under the object's lock and reapplies the listener if
 * either bit is set. The title, the text and the option list are only located; filling them is
 * left to callers.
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
 * Dirty bits: 0x1 cancelButtonClickListener, 0x2 full invalidation.
 */
public class AllShareDialogBindingImpl extends AllShareDialogBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 4 follow the tagged root (0) and cancel frame (1), so mapBindings is asked
        // for 5 entries.
        sViewsWithIds.put(R.id.shareTitleText, 2);
        sViewsWithIds.put(R.id.shareOptionList, 3);
        sViewsWithIds.put(R.id.cancelButtonText, 4);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AllShareDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private AllShareDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and the cancel frame carry lookup tags, since they are the only views this
        // binding writes to.
        this.cancelButton.setTag(null);
        setRootTag(root);
        // Sets 0x2 so the first pass applies the listener, even a null one, and replaces the
        // all-ones start value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
        if (BR.cancelButtonClickListener == variableId) {
            setCancelButtonClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCancelButtonClickListener(@Nullable android.view.View.OnClickListener cancelButtonClickListener) {
        this.mCancelButtonClickListener = cancelButtonClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.cancelButtonClickListener);
        // The rebind is scheduled rather than run now, so repeated calls before the next frame
        // lead to a single pass.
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
            // Zeroing under the lock keeps a bit set by a concurrent setter for the next pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener cancelButtonClickListener = mCancelButtonClickListener;

        // Example: setting the listener before the first frame gives 0x3, and one pass applies it;
        // a later change gives 0x1 and applies again. Null replaces any earlier listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.cancelButton.setOnClickListener(cancelButtonClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
