/*
 * Fills a favourite-product row from a Product and routes two clicks to a FavoriteHandler. Setters
 * record dirty bits 0x1 (product) and 0x2 (handler), and invalidateAll sets 0x4. executeBindings
 * takes and clears the bits, reads the name, sub-name and image name when 0x1 or 0x4 is set, and
 * attaches both click listeners only on a full rebind. Clicks reach _internalCallbackOnClick with
 * the id of the callback that fired, and it dispatches on that id.
 */
package com.tordera.brandapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tordera.brandapp.BR;

/**
 * Click callbacks are told apart by id: 1 is the whole row and 2 is the remove button.
 */
public class FavoriteListProductItemBindingImpl extends FavoriteListProductItemBinding implements com.tordera.brandapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Row click, source id 1.
     */
    private final View.OnClickListener mCallback1;
    /**
     * Remove-button click, source id 2.
     */
    private final View.OnClickListener mCallback2;

    public FavoriteListProductItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, in the order the private constructor casts them: root ConstraintLayout at 0,
        // then photo 1, name 2, sub-name 3 and remove button 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FavoriteListProductItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
        // Arguments follow the superclass order (remove button, name, photo, sub-name), not slot
        // order, so slots 4, 2, 1, 3 are passed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.favoriteRemoveButtonImage.setTag(null);
        this.productNameText.setTag(null);
        this.productPhotoImage.setTag(null);
        this.productSubNameText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.tordera.brandapp.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.tordera.brandapp.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones start value of mDirtyFlags with the full-rebind bit, so the first
        // bind sets every view and listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; the handler's 0x2 bit is never tested.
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
        // Any other id returns false; a value of the wrong type makes the cast throw
        // ClassCastException.
        if (BR.product == variableId) {
            setProduct((com.tordera.brandapp.data.models.Product) variable);
        }
        else if (BR.favoriteHandler == variableId) {
            setFavoriteHandler((com.tordera.brandapp.controllers.favorite.FavoriteListFragment.FavoriteHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable com.tordera.brandapp.data.models.Product Product) {
        this.mProduct = Product;
        // Bit 0x1 is in mask 0x5, so the next bind refreshes the name, sub-name and photo.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }

    @Override
    public void setFavoriteHandler(@Nullable com.tordera.brandapp.controllers.favorite.FavoriteListFragment.FavoriteHandler FavoriteHandler) {
        this.mFavoriteHandler = FavoriteHandler;
        synchronized(this) {
            // 0x2 is in no mask of executeBindings, so a new handler triggers a bind that changes
            // no view; the handler is read at the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.favoriteHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means bits a setter sets during the bind
        // stay for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tordera.brandapp.data.models.Product product = mProduct;
        // These stay null when product is null, so both texts are cleared and loadPhoto receives a
        // null name.
        java.lang.String productPName = null;
        java.lang.String productPSubName = null;
        java.lang.String productPImgName = null;

        // 0x5 is product 0x1 plus full 0x4. For example, setProduct alone gives 0x1, so the values
        // are read and the three views updated, while the listener block below is skipped.
        if ((dirtyFlags & 0x5L) != 0) {

                if (product != null) {
                    // read product.pName
                    productPName = product.getPName();
                    // read product.pSubName
                    productPSubName = product.getPSubName();
                    // read product.pImgName
                    productPImgName = product.getPImgName();
                }
        }
        // The listeners are final, so they need attaching only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
            this.favoriteRemoveButtonImage.setOnClickListener(mCallback2);
        }
        // Uses the same mask as the read above, so views are only written when fresh values were
        // read.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productNameText, productPName);
            com.tordera.brandapp.helpers.DrawableHelper.loadPhoto(this.productPhotoImage, productPImgName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productSubNameText, productPSubName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The current product and handler are read on each click. With a null handler the click
        // is ignored.
        com.tordera.brandapp.data.models.Product product = mProduct;
        com.tordera.brandapp.controllers.favorite.FavoriteListFragment.FavoriteHandler favoriteHandler = mFavoriteHandler;
        if (favoriteHandler == null) {
            return;
        }
        // Only ids 1 and 2 exist, one per callback; any other id does nothing.
        switch(sourceId) {
            case 1: {
                favoriteHandler.onFavoriteProductClick(callbackArg_0, product);
                break;
            }
            case 2: {
                favoriteHandler.onFavoriteRemoveClick(callbackArg_0, product);
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
