/*
 * Fills a story row from a StoryListFragment.StoryProxy: the name and content go to two text
 * views, and the image name goes to DrawableHelper.loadPhoto for the photo view. setStoryProxy or
 * setVariable keeps the proxy, sets bit 0x1 and requests a rebind. executeBindings takes and
 * clears the bits under the lock, reads the three strings and then writes the views. The
 * constructor's invalidateAll makes the first pass run with a null proxy, so every view starts
 * from null values.
 */
package com.tordera.brandapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tordera.brandapp.BR;
import com.tordera.brandapp.R;

/**
 * Dirty bits: 0x1 storyProxy, 0x2 full invalidation. A footer row never gets a proxy and stays
 * empty.
 */
public class StoryListItemBindingImpl extends StoryListItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 6 hold the id-mapped photo container, shadow and content container. Slots 1
        // to 3 hold the photo, name and content views that executeBindings writes.
        sViewsWithIds.put(R.id.storyPhotoLayout, 4);
        sViewsWithIds.put(R.id.storyPhotoShadow, 5);
        sViewsWithIds.put(R.id.storyContentLayout, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public StoryListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root LinearLayout, and the rest are as mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private StoryListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.storyContentText.setTag(null);
        this.storyNameText.setTag(null);
        this.storyPhotoImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 passes the 0x3 mask, so a full invalidation rewrites all three views with
                // whatever proxy is current.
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
        // Returns false for other ids, and a value that is not a StoryProxy fails the cast.
        if (BR.storyProxy == variableId) {
            setStoryProxy((com.tordera.brandapp.controllers.story.StoryListFragment.StoryProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStoryProxy(@Nullable com.tordera.brandapp.controllers.story.StoryListFragment.StoryProxy StoryProxy) {
        this.mStoryProxy = StoryProxy;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.storyProxy);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step, so a proxy set during the pass sets 0x1
        // again and gets a pass of its own.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tordera.brandapp.controllers.story.StoryListFragment.StoryProxy storyProxy = mStoryProxy;
        java.lang.String storyProxyName = null;
        java.lang.String storyProxyContent = null;
        java.lang.String storyProxyImageName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (storyProxy != null) {
                    // read storyProxy.name
                    storyProxyName = storyProxy.getName();
                    // read storyProxy.content
                    storyProxyContent = storyProxy.getContent();
                    // read storyProxy.imageName
                    storyProxyImageName = storyProxy.getImageName();
                }
        }
        // Uses the same mask as the read block above, so the views are written exactly when the
        // values were read. With no dirty bit, neither block runs.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storyContentText, storyProxyContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storyNameText, storyProxyName);
            // The image name, which is null when there is no proxy, goes to
            // DrawableHelper.loadPhoto, and that method decides how to show it in the photo view.
            com.tordera.brandapp.helpers.DrawableHelper.loadPhoto(this.storyPhotoImage, storyProxyImageName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): storyProxy
        flag 1 (0x2L): null
    flag mapping end*/
}
