/*
 * Binds one ProductVideo to a website row: the photo is loaded from the image name, the title
 * shows the name, and the share button is rebuilt from a fixed share drawable and the supplied
 * tint. Setters mark bits in mDirtyFlags under the lock and request a rebind. executeBindings
 * takes and clears those bits and runs only the blocks whose mask overlaps them. Row and share
 * clicks come back through _internalCallbackOnClick, which reads the current video and handler at
 * that moment and forwards them.
 */
package com.tordera.brandapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tordera.brandapp.BR;
import com.tordera.brandapp.R;

/**
 * Entry binding. Click callbacks are told apart by id: 1 is the whole entry and 2 is the share
 * button.
 */
public class ProductDetailWebsiteItemBindingImpl extends ProductDetailWebsiteItemBinding implements com.tordera.brandapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no view located by id; every view comes from a binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback13;
    /**
     * Both listeners are built once and reattached unchanged on each full refresh.
     */
    private final View.OnClickListener mCallback14;

    public ProductDetailWebsiteItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot order from mapBindings: 0 root LinearLayout, 1 photo, 2 title, 3 share button; the
        // super call reorders them as photo, share, title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ProductDetailWebsiteItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags mapBindings read to find the views; setRootTag then ties this binding to
        // the root.
        this.mboundView0.setTag(null);
        this.productItemPhotoImage.setTag(null);
        this.productItemShareButton.setTag(null);
        this.productItemTitleText.setTag(null);
        setRootTag(root);
        // The listeners are created before invalidateAll because the full-refresh block attaches
        // them.
        mCallback13 = new com.tordera.brandapp.generated.callback.OnClickListener(this, 1);
        mCallback14 = new com.tordera.brandapp.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set, but each mask below includes 0x8, so all blocks run on a full
                // refresh.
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
        // Returns false for ids that match none of the three variables; a wrong class throws at
        // the cast.
        if (BR.productVideo == variableId) {
            setProductVideo((com.tordera.brandapp.data.models.ProductVideo) variable);
        }
        else if (BR.shareButtonImageTint == variableId) {
            setShareButtonImageTint((android.content.res.ColorStateList) variable);
        }
        else if (BR.productItemHandler == variableId) {
            setProductItemHandler((com.tordera.brandapp.controllers.product.ProductDetailFragment.ProductItemHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProductVideo(@Nullable com.tordera.brandapp.data.models.ProductVideo ProductVideo) {
        // Bit 0x1 makes the next pass reload the photo and title; listeners and tint are left
        // alone.
        this.mProductVideo = ProductVideo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.productVideo);
        super.requestRebind();
    }
    @Override
    public void setShareButtonImageTint(@Nullable android.content.res.ColorStateList ShareButtonImageTint) {
        this.mShareButtonImageTint = ShareButtonImageTint;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.shareButtonImageTint);
        super.requestRebind();
    }
    @Override
    public void setProductItemHandler(@Nullable com.tordera.brandapp.controllers.product.ProductDetailFragment.ProductItemHandler ProductItemHandler) {
        // Bit 0x4 is tested by no block: clicks read the handler when they happen.
        this.mProductItemHandler = ProductItemHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.productItemHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step lets a setter called during the pass
        // queue its bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tordera.brandapp.data.models.ProductVideo productVideo = mProductVideo;
        android.content.res.ColorStateList shareButtonImageTint = mShareButtonImageTint;
        java.lang.String productVideoPvName = null;
        java.lang.String productVideoPvImgName = null;

        // Mask 0x9 is productVideo or full refresh. Example: after only setProductVideo the flags
        // are 0x1, so 0x1 & 0x9 is 1 and the strings are read, 0x1 & 0x8 is 0 so listeners stay,
        // and 0x1 & 0xa is 0 so the share button is not rebuilt.
        if ((dirtyFlags & 0x9L) != 0) {

                // With no video both strings stay null and are passed on as null.
                if (productVideo != null) {
                    // read productVideo.pvName
                    productVideoPvName = productVideo.getPvName();
                    // read productVideo.pvImgName
                    productVideoPvImgName = productVideo.getPvImgName();
                }
        }
        // The listeners depend on no variable, so only a full refresh attaches them.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback13);
            this.productItemShareButton.setOnClickListener(mCallback14);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            com.tordera.brandapp.helpers.DrawableHelper.loadPhoto(this.productItemPhotoImage, productVideoPvImgName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productItemTitleText, productVideoPvName);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The share drawable is fetched from resources each time this block runs and passed
            // with the tint, which may be null.
            com.tordera.brandapp.helpers.DrawableHelper.buildStateImageButton(this.productItemShareButton, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.productItemShareButton.getContext(), R.drawable.product2_icon_share2_23x21), shareButtonImageTint);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both fields are read at click time, so the values current at the click are used even if
        // no rebind has run since they were set.
        switch(sourceId) {
            case 1: {
                com.tordera.brandapp.data.models.ProductVideo productVideo = mProductVideo;
                com.tordera.brandapp.controllers.product.ProductDetailFragment.ProductItemHandler productItemHandler = mProductItemHandler;
                // With no handler the click is ignored; the video may be null and is passed
                // anyway.
                if (productItemHandler != null) {
                    // callback: productItemHandler::onProductItemClick
                    productItemHandler.onProductItemClick(callbackArg_0, productVideo);
                }
                break;
            }
            case 2: {
                // Same lookup as the row click, but sent to the share method.
                com.tordera.brandapp.data.models.ProductVideo productVideo = mProductVideo;
                com.tordera.brandapp.controllers.product.ProductDetailFragment.ProductItemHandler productItemHandler = mProductItemHandler;
                if (productItemHandler != null) {
                    // callback: productItemHandler::onProductItemShareClick
                    productItemHandler.onProductItemShareClick(callbackArg_0, productVideo);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): productVideo
        flag 1 (0x2L): shareButtonImageTint
        flag 2 (0x4L): productItemHandler
        flag 3 (0x8L): null
    flag mapping end*/
}
