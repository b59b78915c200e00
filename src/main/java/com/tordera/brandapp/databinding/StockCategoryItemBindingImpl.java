/*
 * Binds one category name string to a list item whose root is a single text view.
 * setStockCategoryName or setVariable stores the string, sets bit 0x1 and asks for a rebind.
 * executeBindings later takes and clears the dirty bits under the object's lock and writes the
 * string into the text view. The constructor calls invalidateAll so that the first pass runs even
 * before any name is set.
 */
package com.tordera.brandapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tordera.brandapp.BR;

/**
 * The root is the bound text view itself. Dirty bits: 0x1 name, 0x2 full invalidation.
 */
public class StockCategoryItemBindingImpl extends StockCategoryItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public StockCategoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for one view because the layout holds only the root text view,
        // which lands at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private StockCategoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.stockCategoryNameText.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 so that the first executeBindings writes the text even before any
        // name is given.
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
        if (BR.stockCategoryName == variableId) {
            // Any other variable id returns false, and a value that is not a String fails the cast
            // here.
            setStockCategoryName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStockCategoryName(@Nullable java.lang.String StockCategoryName) {
        this.mStockCategoryName = StockCategoryName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.stockCategoryName);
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
        java.lang.String stockCategoryName = mStockCategoryName;

        // Example: a name set after the first pass leaves the flags at 0x1, and 0x1 & 0x3 is 1, so
        // the text is written. After the pass the flags read 0 and hasPendingBindings returns
        // false.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stockCategoryNameText, stockCategoryName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
