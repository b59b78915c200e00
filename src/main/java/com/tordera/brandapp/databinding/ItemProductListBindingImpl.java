/*
 * Binds one product grid cell. setProduct stores the product, marks bit 0x1 under the lock,
 * notifies observers and requests a rebind. executeBindings later copies the product's name,
 * sub-name and image name into the two text views and the photo image. The product bit and the
 * full-invalidation bit 0x2 trigger the same refresh of all three views, so there is no partial
 * update.
 */
package com.tordera.brandapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tordera.brandapp.BR;

/**
 * Dirty bits: 0x1 product, 0x2 full invalidation.
 */
public class ItemProductListBindingImpl extends ItemProductListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id; every bound view carries a binding tag, so mapBindings fills all
        // four slots from tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemProductListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root ConstraintLayout, 1 the photo, 2 the name text and 3 the sub-name
        // text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemProductListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        this.productItemPhotoImage.setTag(null);
        this.subNameText.setTag(null);
        setRootTag(root);
        // Forces a first full pass, so the views are written even if setProduct is never called.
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
        // Any id other than product returns false, telling the caller this layout does not use it.
        if (BR.product == variableId) {
            setProduct((com.tordera.brandapp.data.models.Product) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable com.tordera.brandapp.data.models.Product Product) {
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.product);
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
            // Snapshot and clear under the lock. A setProduct that races with this pass sets a new
            // bit and triggers another pass.
            mDirtyFlags = 0;
        }
        com.tordera.brandapp.data.models.Product product = mProduct;
        java.lang.String productPName = null;
        java.lang.String productPSubName = null;
        java.lang.String productPImgName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null product all three strings stay null, so the texts are set to null
                // and loadPhoto receives a null image name.
                if (product != null) {
                    // read product.pName
                    productPName = product.getPName();
                    // read product.pSubName
                    productPSubName = product.getPSubName();
                    // read product.pImgName
                    productPImgName = product.getPImgName();
                }
        }
        // Mask 0x3 covers the product bit and the full invalidation. A fresh binding starts at
        // 0x2, and 0x2 & 0x3 is 2, so the first pass writes all three views.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, productPName);
            com.tordera.brandapp.helpers.DrawableHelper.loadPhoto(this.productItemPhotoImage, productPImgName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subNameText, productPSubName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): null
    flag mapping end*/
}
