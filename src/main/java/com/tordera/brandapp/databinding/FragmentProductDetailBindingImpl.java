/*
 * Binds a product-detail screen, held in a ScrollView, to five variables: a product, a button
 * tint, a shadow-visibility flag, a series name and a click handler. Each setter stores its value,
 * sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits under the lock and updates only the views whose inputs changed. Clicks on the photo,
 * favorite and share views go through three shared OnClickListener objects. These call back into
 * _internalCallbackOnClick with ids 1, 2 and 3, which pass the current product to the handler only
 * when a handler is set.
 */
package com.tordera.brandapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tordera.brandapp.R;

public class FragmentProductDetailBindingImpl extends FragmentProductDetailBinding implements com.tordera.brandapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no binding expressions, so they take slots 9 to 13 of the
        // bindings array. The expression-bound views fill slots 1 to 8 and the root fills slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line1, 9);
        sViewsWithIds.put(R.id.productShadow2, 10);
        sViewsWithIds.put(R.id.line2, 11);
        sViewsWithIds.put(R.id.productVideoLayout, 12);
        sViewsWithIds.put(R.id.navigationBarView, 13);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentProductDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an array of 14 slots, one per view this binding
        // knows; the private constructor then casts each slot to its field, so a layout change
        // that moves a view must move its index here too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentProductDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: no observable variable is registered here, so nothing
        // reaches onFieldChange and every rebind comes from the setters or invalidateAll.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clearing the tags after mapping removes the markers mapBindings used to find the views,
        // so the views carry no binding tags once they are wired to fields.
        this.mboundView0.setTag(null);
        this.productDescText.setTag(null);
        this.productFavoriteButtonImage.setTag(null);
        this.productNameText.setTag(null);
        this.productPhotoImage.setTag(null);
        this.productShadow1.setTag(null);
        this.productShareButtonImage.setTag(null);
        this.productSubNameText.setTag(null);
        this.seriesNameText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.tordera.brandapp.generated.callback.OnClickListener(this, 2);
        mCallback7 = new com.tordera.brandapp.generated.callback.OnClickListener(this, 3);
        mCallback5 = new com.tordera.brandapp.generated.callback.OnClickListener(this, 1);
        // This marks the binding all-dirty so the first executeBindings fills every view and
        // attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the all-dirty bit, and every block in executeBindings tests a mask that
                // includes it, so a full rebind runs them all. Plain assignment is enough here
                // because 0x20 already covers every other pending bit.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value before invalidateAll, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The variable ids are 3 for tint, 17 for product, 20 for the shadow flag, 24 for the
        // series name and 18 for the handler. An unknown id returns false so the caller can tell
        // that this layout lacks the variable, and a value of the wrong type fails at the cast.
        if (3 == variableId) {
            setButtonImageTint((android.content.res.ColorStateList) variable);
        }
        else if (17 == variableId) {
            setProduct((com.tordera.brandapp.data.models.Product) variable);
        }
        else if (20 == variableId) {
            setProductShadow1Display((boolean) variable);
        }
        else if (24 == variableId) {
            setSeriesName((java.lang.String) variable);
        }
        else if (18 == variableId) {
            setProductHandler((com.tordera.brandapp.controllers.product.ProductDetailFragment.ProductHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setButtonImageTint(@Nullable android.content.res.ColorStateList ButtonImageTint) {
        this.mButtonImageTint = ButtonImageTint;
        synchronized(this) {
            // The bits used by executeBindings are 0x1 tint, 0x2 product, 0x4 shadow flag, 0x8
            // series name, 0x10 handler and 0x20 all.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setProduct(@Nullable com.tordera.brandapp.data.models.Product Product) {
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setProductShadow1Display(boolean ProductShadow1Display) {
        this.mProductShadow1Display = ProductShadow1Display;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setSeriesName(@Nullable java.lang.String SeriesName) {
        this.mSeriesName = SeriesName;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setProductHandler(@Nullable com.tordera.brandapp.controllers.product.ProductDetailFragment.ProductHandler ProductHandler) {
        this.mProductHandler = ProductHandler;
        synchronized(this) {
            // No block in executeBindings tests 0x10, because the handler is read at click time
            // instead. Setting a handler therefore only schedules a rebind pass and changes no
            // view.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and clearing the flags inside one lock means a setter that runs during this pass
        // sets a fresh bit and schedules another rebind, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are copied once so that every view in this pass sees the same values, even
        // if a setter runs on another thread meanwhile.
        android.content.res.ColorStateList buttonImageTint = mButtonImageTint;
        com.tordera.brandapp.data.models.Product product = mProduct;
        boolean productShadow1Display = mProductShadow1Display;
        java.lang.String seriesName = mSeriesName;
        com.tordera.brandapp.controllers.product.ProductDetailFragment.ProductHandler productHandler = mProductHandler;

        java.lang.String productPName = null;
        java.lang.String productPDesc = null;
        java.lang.String productPImgName = null;
        java.lang.String productPSubName = null;
        int productNameTextVisibilityProductPNameNullProductNameTextVISIBLEVISIBILITYGONE = 0;
        boolean productPNameNullProductProductPNameLengthGreaterThan0 = false;
        int productSubNameTextVisibilityProductPSubNameNullProductProductSubNameTextVISIBLEVISIBILITYGONE = 0;
        int productShadow1DisplayVISIBLEVISIBILITYGONE = 0;
        boolean productPSubNameNullProductProductPSubNameLengthGreaterThan0 = false;

        // 0x22 stands for product or all. For example, after only setProduct the flags are 0x2, so
        // this block and the text block run, while the 0x21 (tint) and 0x28 (series) tests give
        // zero and are skipped.
        if ((dirtyFlags & 0x22L) != 0) {



                // A null product leaves all four strings null, so the texts clear and both the
                // name and sub-name views become GONE.
                if (product != null) {
                    // read product.pName
                    productPName = product.getPName();
                    // read product.pDesc
                    productPDesc = product.getPDesc();
                    // read product.pImgName
                    productPImgName = product.getPImgName();
                    // read product.pSubName
                    productPSubName = product.getPSubName();
                }


                // read (product.pName != null ? product.pName.length() : 0) > 0
                productPNameNullProductProductPNameLengthGreaterThan0 = ((productPName) != (null) ? productPName.length() : 0) > 0;
                // read (product.pSubName != null ? product.pSubName.length() : 0) > 0
                productPSubNameNullProductProductPSubNameLengthGreaterThan0 = ((productPSubName) != (null) ? productPSubName.length() : 0) > 0;
            // The 0x40 to 0x200 bits record which branch each emptiness test took; nothing later
            // in this method reads them.
            if((dirtyFlags & 0x22L) != 0) {
                if(productPNameNullProductProductPNameLengthGreaterThan0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // Each name view is shown only when its text has length above 0. For example, a
            // pSubName of "" gives length 0, so the sub-name view becomes GONE, and a null
            // pSubName counts as length 0 too.
            if((dirtyFlags & 0x22L) != 0) {
                if(productPSubNameNullProductProductPSubNameLengthGreaterThan0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read product.pName is non-empty ? View.VISIBLE : View.GONE
                productNameTextVisibilityProductPNameNullProductNameTextVISIBLEVISIBILITYGONE = ((productPNameNullProductProductPNameLengthGreaterThan0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read product.pSubName is non-empty ? View.VISIBLE : View.GONE
                productSubNameTextVisibilityProductPSubNameNullProductProductSubNameTextVISIBLEVISIBILITYGONE = ((productPSubNameNullProductProductPSubNameLengthGreaterThan0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x24 stands for shadow flag or all: true maps to VISIBLE and false to GONE, so the
        // shadow view takes no space when hidden.
        if ((dirtyFlags & 0x24L) != 0) {



                // read productShadow1Display ? View.VISIBLE : View.GONE
                productShadow1DisplayVISIBLEVISIBILITYGONE = ((productShadow1Display) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // All product-derived views update together in this block, so a new product never
            // leaves an old description or photo behind. The photo name passed to loadPhoto is
            // null when product is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productDescText, productPDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productNameText, productPName);
            this.productNameText.setVisibility(productNameTextVisibilityProductPNameNullProductNameTextVISIBLEVISIBILITYGONE);
            com.tordera.brandapp.helpers.DrawableHelper.loadPhoto(this.productPhotoImage, productPImgName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productSubNameText, productPSubName);
            this.productSubNameText.setVisibility(productSubNameTextVisibilityProductPSubNameNullProductProductSubNameTextVISIBLEVISIBILITYGONE);
        }
        // The listeners depend on no variable, so they are attached only on an all-dirty pass;
        // later partial rebinds leave them in place.
        if ((dirtyFlags & 0x20L) != 0) {

            this.productFavoriteButtonImage.setOnClickListener(mCallback6);
            this.productPhotoImage.setOnClickListener(mCallback5);
            this.productShareButtonImage.setOnClickListener(mCallback7);
        }
        // 0x21 stands for tint or all. Both buttons are rebuilt from their fixed drawables with
        // the current tint, which may be null.
        if ((dirtyFlags & 0x21L) != 0) {

            com.tordera.brandapp.helpers.DrawableHelper.buildStateImageButton(this.productFavoriteButtonImage, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.productFavoriteButtonImage.getContext(), R.drawable.product2_icon_favorite_34x34), buttonImageTint);
            com.tordera.brandapp.helpers.DrawableHelper.buildStateImageButton(this.productShareButtonImage, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.productShareButtonImage.getContext(), R.drawable.product2_icon_share1_34x34), buttonImageTint);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.productShadow1.setVisibility(productShadow1DisplayVISIBLEVISIBILITYGONE);
        }
        // 0x28 stands for series name or all. The series text comes from its own variable and not
        // from the product, so setProduct alone never changes it.
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seriesNameText, seriesName);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback6;
    /**
     * These listeners are created once in the constructor and kept for the binding's life, so no
     * rebind allocates new ones.
     */
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback5;
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Each case reads mProduct and mProductHandler at click time, so a click right after
        // setProduct or setProductHandler uses the new values even before a rebind runs. With no
        // handler the click does nothing, while a null product is still passed on.
        switch(sourceId) {
            case 2: {
                // product
                com.tordera.brandapp.data.models.Product product = mProduct;
                // productHandler
                com.tordera.brandapp.controllers.product.ProductDetailFragment.ProductHandler productHandler = mProductHandler;
                // productHandler != null
                boolean productHandlerJavaLangObjectNull = false;



                productHandlerJavaLangObjectNull = (productHandler) != (null);
                if (productHandlerJavaLangObjectNull) {




                    productHandler.onProductFavoriteClick(callbackArg_0, product);
                }
                break;
            }
            case 3: {
                // product
                com.tordera.brandapp.data.models.Product product = mProduct;
                // productHandler
                com.tordera.brandapp.controllers.product.ProductDetailFragment.ProductHandler productHandler = mProductHandler;
                // productHandler != null
                boolean productHandlerJavaLangObjectNull = false;



                productHandlerJavaLangObjectNull = (productHandler) != (null);
                if (productHandlerJavaLangObjectNull) {




                    productHandler.onProductShareClick(callbackArg_0, product);
                }
                break;
            }
            case 1: {
                // product
                com.tordera.brandapp.data.models.Product product = mProduct;
                // productHandler
                com.tordera.brandapp.controllers.product.ProductDetailFragment.ProductHandler productHandler = mProductHandler;
                // productHandler != null
                boolean productHandlerJavaLangObjectNull = false;



                productHandlerJavaLangObjectNull = (productHandler) != (null);
                if (productHandlerJavaLangObjectNull) {




                    productHandler.onProductPhotoClick(callbackArg_0, product);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
