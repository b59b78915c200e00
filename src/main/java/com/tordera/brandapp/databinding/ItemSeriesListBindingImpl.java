/*
 * Binds one series page, keeping separate dirty bits for the series and the display flag so each
 * updates only its own views. Each setter stores the value, sets its bit under the lock, notifies
 * observers and requests a rebind. executeBindings then snapshots and clears the bits. It sets the
 * name box visibility when the display flag is pending, and loads the photo and texts when the
 * series is pending; a full invalidation triggers both.
 */
package com.tordera.brandapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tordera.brandapp.BR;

/**
 * Dirty bits: 0x1 series, 0x2 display, 0x4 full invalidation. The name box is INVISIBLE, not
 * GONE, while display is false.
 */
public class ItemSeriesListBindingImpl extends ItemSeriesListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every bound view has a binding tag, so mapBindings needs no id table.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public ItemSeriesListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns five slots: 0 the root FrameLayout, 1 the photo, 2 the name box
        // LinearLayout, 3 the title, 4 the sub-title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSeriesListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView2 is the name box that executeBindings shows or hides; it has no public field.
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.seriesPhotoImage.setTag(null);
        this.subTitleText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // The full invalidation sets 0x4, which both masks 0x5 and 0x6 include, so the first pass
        // writes the photo, texts and visibility. With display still false, the name box starts
        // hidden.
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
        if (BR.series == variableId) {
            setSeries((com.tordera.brandapp.data.models.ProductSeriesGroup) variable);
        }
        else if (BR.display == variableId) {
            // The cast unboxes the Object, so a Boolean is required; a null variable would throw
            // NullPointerException.
            setDisplay((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSeries(@Nullable com.tordera.brandapp.data.models.ProductSeriesGroup Series) {
        this.mSeries = Series;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.series);
        super.requestRebind();
    }
    @Override
    public void setDisplay(boolean Display) {
        this.mDisplay = Display;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.display);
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
        com.tordera.brandapp.data.models.ProductSeriesGroup series = mSeries;
        boolean display = mDisplay;
        java.lang.String seriesGName = null;
        java.lang.String seriesGSubName = null;
        java.lang.String seriesGImgName = null;
        int displayVISIBLEINVISIBLE = 0;

        // Mask 0x5 is the series bit or a full invalidation. For example, setDisplay(true) alone
        // leaves the flags at 0x2: 0x2 & 0x5 is 0, so the photo is not reloaded, while 0x2 & 0x6
        // is 2, so the name box becomes VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null series leaves all three strings null, so the texts are cleared and
                // loadPhoto receives a null name.
                if (series != null) {
                    // read series.gName
                    seriesGName = series.getGName();
                    // read series.gSubName
                    seriesGSubName = series.getGSubName();
                    // read series.gImgName
                    seriesGImgName = series.getGImgName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // read display ? View.VISIBLE : View.INVISIBLE
                displayVISIBLEINVISIBLE = ((display) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView2.setVisibility(displayVISIBLEINVISIBLE);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.tordera.brandapp.helpers.DrawableHelper.loadPhoto(this.seriesPhotoImage, seriesGImgName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTitleText, seriesGSubName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, seriesGName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): series
        flag 1 (0x2L): display
        flag 2 (0x4L): null
    flag mapping end*/
}
