/*
 * Shows one stock product in a list row: its name and model in two text views, and a label for
 * each delivery option it offers. setStockProduct or setVariable records the product, sets dirty
 * bit 0x1 and requests a rebind. executeBindings then takes and clears the bits under the lock,
 * reads all five product values at once and writes every view in one pass. The constructor's
 * invalidateAll makes that first pass run even before a product is set.
 */
package com.tordera.brandapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tordera.brandapp.BR;

/**
 * Positions 3–5 are the domestic delivery, local delivery and take-it-yourself labels. Dirty
 * bits: 0x1 stock product, 0x2 full invalidation.
 */
public class StockProductItemBindingImpl extends StockProductItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public StockProductItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root row, 1 the name text and 2 the model text, besides the three
        // labels.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private StockProductItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
        // The slot order differs from the argument order: the model view comes from slot 2 and the
        // name view from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.stockProductModelText.setTag(null);
        this.stockProductNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all the bits with 0x2 rather than OR-ing them. Because 0x2 & 0x3 is
                // nonzero, the next pass still rewrites every view.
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
        // Returns false for any other id, and a value of another type fails the cast.
        if (BR.stockProduct == variableId) {
            setStockProduct((com.tordera.brandapp.data.models.StockProduct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStockProduct(@Nullable com.tordera.brandapp.data.models.StockProduct StockProduct) {
        this.mStockProduct = StockProduct;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered on this binding for BR.stockProduct, then requests the
        // rebind that runs executeBindings.
        notifyPropertyChanged(BR.stockProduct);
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
            // Taking and clearing the bits under the lock means that a product set during the pass
            // sets 0x1 again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tordera.brandapp.data.models.StockProduct stockProduct = mStockProduct;
        java.lang.String stockProductName = null;
        java.lang.String stockProductModel = null;
        boolean stockProductDomesticDelivery = false;
        boolean stockProductLocalDelivery = false;
        boolean stockProductTakeGoodsByYourself = false;

        // With a null product the texts are cleared and all three labels are GONE.
        if ((dirtyFlags & 0x3L) != 0) {

                // Every value is read from the product even when only one has changed, because 0x1
                // is the only per-product bit.
                if (stockProduct != null) {
                    stockProductName = stockProduct.getName();
                    stockProductModel = stockProduct.getModel();
                    stockProductDomesticDelivery = stockProduct.isDomesticDelivery();
                    stockProductLocalDelivery = stockProduct.isLocalDelivery();
                    stockProductTakeGoodsByYourself = stockProduct.isTakeGoodsByYourself();
                }
            // Example: a product with domestic delivery only shows label 3 and hides labels 4 and
            // 5 with GONE, so they take no space in the row.
            this.mboundView3.setVisibility(stockProductDomesticDelivery ? android.view.View.VISIBLE : android.view.View.GONE);
            this.mboundView4.setVisibility(stockProductLocalDelivery ? android.view.View.VISIBLE : android.view.View.GONE);
            this.mboundView5.setVisibility(stockProductTakeGoodsByYourself ? android.view.View.VISIBLE : android.view.View.GONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stockProductModelText, stockProductModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stockProductNameText, stockProductName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
