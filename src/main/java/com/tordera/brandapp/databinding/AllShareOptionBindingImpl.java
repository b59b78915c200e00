/*
 * Binds one share option to a layout with a single text view: the text shows the option's name,
 * its icon drawn above it and tinted by a separate color list, and a click on the frame goes to a
 * share handler. Each setter stores its value, ORs a bit into mDirtyFlags under the object lock
 * and asks for a rebind. executeBindings later takes and clears all bits at once and updates only
 * the views whose bits are set. Clicks arrive through mCallback1 in _internalCallbackOnClick,
 * which reads the current option and handler at click time.
 */
package com.tordera.brandapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.tordera.brandapp.BR;

/**
 * Dirty bits: 0x1 shareOption, 0x2 shareOptionTint, 0x4 shareHandler, 0x8 full invalidation.
 */
public class AllShareOptionBindingImpl extends AllShareOptionBinding implements com.tordera.brandapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * The only click listener, wrapping this object with source id 1; it is final, so it is
     * attached once and never replaced.
     */
    private final View.OnClickListener mCallback1;

    public AllShareOptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array, which the private constructor reads as the root
        // FrameLayout at slot 0 and the text view at slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private AllShareOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.shareOptionText.setTag(null);
        setRootTag(root);
        mCallback1 = new com.tordera.brandapp.generated.callback.OnClickListener(this, 1);
        // Sets the full-invalidation bit so the first bind fills every view and attaches the click
        // listener; this replaces the all-ones start value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: 0x8 alone makes every test in executeBindings pass, since
            // each mask (0x9, 0xa, 0x8) includes it.
            mDirtyFlags = 0x8L;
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
        // An unknown id returns false, so the caller can tell the variable is not part of this
        // layout; a value of the wrong type makes the cast throw ClassCastException.
        if (BR.shareOption == variableId) {
            setShareOption((com.tordera.brandapp.models.ShareOptionButton) variable);
        }
        else if (BR.shareOptionTint == variableId) {
            setShareOptionTint((android.content.res.ColorStateList) variable);
        }
        else if (BR.shareHandler == variableId) {
            setShareHandler((com.tordera.brandapp.controllers.common.ShareOptionAdapter.ShareHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setShareOption(@Nullable com.tordera.brandapp.models.ShareOptionButton shareOption) {
        this.mShareOption = shareOption;
        synchronized(this) {
            // Bit 0x1 makes the next bind refresh both the name and the icon.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.shareOption);
        super.requestRebind();
    }

    @Override
    public void setShareOptionTint(@Nullable android.content.res.ColorStateList shareOptionTint) {
        this.mShareOptionTint = shareOptionTint;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.shareOptionTint);
        super.requestRebind();
    }

    @Override
    public void setShareHandler(@Nullable com.tordera.brandapp.controllers.common.ShareOptionAdapter.ShareHandler shareHandler) {
        this.mShareHandler = shareHandler;
        synchronized(this) {
            // Bit 0x4 is not in any mask that executeBindings tests, so a new handler alone
            // changes no view; it is simply used from the next click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.shareHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the bits in one locked step means a setter running during the bind
        // leaves its bit for the following bind instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tordera.brandapp.models.ShareOptionButton shareOption = mShareOption;
        android.content.res.ColorStateList shareOptionTint = mShareOptionTint;
        java.lang.String shareOptionOptionName = null;
        // These defaults apply when shareOption is null: the text becomes null and icon 0 clears
        // the top drawable. For example, after setShareOption(null) the flags are 0x1, which
        // passes the 0x9 test, and both are cleared.
        int shareOptionOptionIcon = 0;

        // The option's icon is shown above its name.
        if ((dirtyFlags & 0x9L) != 0) {
            if (shareOption != null) {
                shareOptionOptionName = shareOption.getOptionName();
                shareOptionOptionIcon = shareOption.getOptionIcon();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shareOptionText, shareOptionOptionName);
            androidx.core.widget.TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(this.shareOptionText, 0, shareOptionOptionIcon, 0, 0);
        }
        // 0xa is tint 0x2 plus full 0x8. Setting only the tint gives flags 0x2, so this block runs
        // while the 0x9 block is skipped and the name and icon stay as they are.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.core.widget.TextViewCompat.setCompoundDrawableTintList(this.shareOptionText, shareOptionTint);
        }
        // The listener is attached only on full invalidation, since mCallback1 never changes.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        com.tordera.brandapp.models.ShareOptionButton shareOption = mShareOption;
        com.tordera.brandapp.controllers.common.ShareOptionAdapter.ShareHandler shareHandler = mShareHandler;
        if (shareHandler != null) {
            shareHandler.onShareOptionClick(callbackArg_0, shareOption);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
