/*
 * Turns the tab item and tint held by MenuTabItemBinding into text, a top icon and an icon tint on
 * a single TextView. Each setter stores its value, sets a bit in mDirtyFlags under the object's
 * lock and asks for a rebind. executeBindings later swaps the flags for zero and updates only the
 * parts whose bits are set. invalidateAll sets the full-refresh bit so every block runs; the
 * constructor calls it once after wiring the views.
 */
package com.tordera.brandapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.tordera.brandapp.BR;

/**
 * Dirty bits: 0x1 tabItem, 0x2 tabItemTint, 0x4 full invalidation.
 */
public class MenuTabItemBindingImpl extends MenuTabItemBinding {

    /**
     * Both lookup tables are null: the layout has no included layouts and no view that is located
     * by id rather than by binding tag.
     */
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

    public MenuTabItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array from the layout's binding tags: slot 0 is the root
        // FrameLayout and slot 1 is the tab text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private MenuTabItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tags that mapBindings read to locate these two views; setRootTag then ties
        // this binding to the root.
        this.mboundView0.setTag(null);
        this.tabItemText.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts with every bit set; this call narrows it to 0x4, so the first rebind
        // runs both blocks with whatever values are set by then.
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
        // Returns false for any id other than the two variables; a value of the wrong class throws
        // ClassCastException at the cast.
        if (BR.tabItem == variableId) {
            setTabItem((com.tordera.brandapp.models.TabItem) variable);
        }
        else if (BR.tabItemTint == variableId) {
            setTabItemTint((android.content.res.ColorStateList) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTabItem(@Nullable com.tordera.brandapp.models.TabItem tabItem) {
        this.mTabItem = tabItem;
        // The bit is raised under the lock before the rebind request, so the next executeBindings
        // is sure to see it.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.tabItem);
        super.requestRebind();
    }

    @Override
    public void setTabItemTint(@Nullable android.content.res.ColorStateList tabItemTint) {
        this.mTabItemTint = tabItemTint;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.tabItemTint);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor is given zero observed fields, so there is no field change to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a setter that runs during
            // the rest of this method marks fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tordera.brandapp.models.TabItem tabItem = mTabItem;
        android.content.res.ColorStateList tabItemTint = mTabItemTint;
        java.lang.String tabItemTitle = null;
        int tabItemIconResId = 0;

        // The tab's icon is shown above its title.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null tab item leaves the title null and the resource id 0, which clears both the
            // text and the top drawable.
            if (tabItem != null) {
                tabItemTitle = tabItem.getTitle();
                tabItemIconResId = tabItem.getIconResId();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tabItemText, tabItemTitle);
            // The arguments are start, top, end and bottom resource ids; only top carries the
            // icon.
            androidx.core.widget.TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(this.tabItemText, 0, tabItemIconResId, 0, 0);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null tint list clears any tint on the compound drawables.
            androidx.core.widget.TextViewCompat.setCompoundDrawableTintList(this.tabItemText, tabItemTint);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
