/*
 * Implements the video row binding by tracking changed inputs in a bitmask and then applying only
 * the matching view updates. Each setter stores its value, sets one dirty bit, notifies observers
 * and requests a rebind. executeBindings takes a snapshot of the mask and clears it under a lock.
 * It then pushes the texts, the photo URL, and the share drawable with its tint into the views.
 * Clicks on the row and on the share button reach a single callback method with a source ID, which
 * forwards the current video to the handler.
 */
package com.tordera.brandapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tordera.brandapp.R;

/**
 * Implementing Listener lets both click listeners route back into this object through
 * _internalCallbackOnClick.
 */
public class VideoListItemBindingImpl extends VideoListItemBinding implements com.tordera.brandapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * These views have IDs but no binding expressions; mapBindings places them at slots 6 and 7 of
     * the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.videoPlayIconImage, 6);
        sViewsWithIds.put(R.id.videoShadowImage, 7);
    }
    /**
     * Root ConstraintLayout of the row; it receives the whole-row click listener.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mCallback11 (source 1) handles row clicks and mCallback12 (source 2) handles share button
     * clicks; both are created once and reused on every bind.
     */
    private final View.OnClickListener mCallback12;
    private final View.OnClickListener mCallback11;

    public VideoListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array: slots 0 to 5 hold tagged views, and slots 6 and 7
        // hold the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private VideoListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
        // Array slots map to views in this order: 4 description, 1 photo, 6 play icon, 7 shadow, 5
        // share button, 2 time, 3 title.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (ImageView) bindings[1]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The bound views' tags are cleared here, after mapBindings has used them to locate the
        // views.
        this.mboundView0.setTag(null);
        this.videoDescText.setTag(null);
        this.videoPhotoImage.setTag(null);
        this.videoShareButtonImage.setTag(null);
        this.videoTimeText.setTag(null);
        this.videoTitleText.setTag(null);
        // Stores this binding on the root view so that a later bind(view) call returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback12 = new com.tordera.brandapp.generated.callback.OnClickListener(this, 2);
        mCallback11 = new com.tordera.brandapp.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind from the constructor.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 replaces any pending bits instead of adding to them. Every view
                // is still refreshed, because each branch mask in executeBindings (0x11, 0x12,
                // 0x14) includes 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit means a setter or invalidateAll has run since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable IDs 39, 41, 25 and 40 select video, videoImageUrl, shareButtonImageTint and
        // videoHandler. Any other ID returns false so the caller knows nothing was set here. A
        // value of the wrong type fails at the cast.
        if (39 == variableId) {
            setVideo((com.tordera.brandapp.data.models.Video) variable);
        }
        else if (41 == variableId) {
            setVideoImageUrl((java.lang.String) variable);
        }
        else if (25 == variableId) {
            setShareButtonImageTint((android.content.res.ColorStateList) variable);
        }
        else if (40 == variableId) {
            setVideoHandler((com.tordera.brandapp.controllers.video.VideoListFragment.VideoHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVideo(@Nullable com.tordera.brandapp.data.models.Video Video) {
        this.mVideo = Video;
        synchronized(this) {
            // Bit 0x1 marks the video; executeBindings reads its title, time and description only
            // when this bit or 0x10 is set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void setVideoImageUrl(@Nullable java.lang.String videoImageUrl) {
        this.mVideoImageUrl = videoImageUrl;
        synchronized(this) {
            // Bit 0x2 triggers a fresh photo load into videoPhotoImage.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void setShareButtonImageTint(@Nullable android.content.res.ColorStateList shareButtonImageTint) {
        this.mShareButtonImageTint = shareButtonImageTint;
        synchronized(this) {
            // Bit 0x4 reapplies the share button drawable together with the new tint.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setVideoHandler(@Nullable com.tordera.brandapp.controllers.video.VideoListFragment.VideoHandler videoHandler) {
        this.mVideoHandler = videoHandler;
        synchronized(this) {
            // Bit 0x8 has no branch in executeBindings, because the handler is read from
            // mVideoHandler at click time; changing it needs no view update.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, since this binding observes no fields (its local field count is
        // 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed inside the lock. A setter that runs during this pass
        // therefore sets its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tordera.brandapp.data.models.Video video = mVideo;
        java.lang.String videoImageUrl = mVideoImageUrl;
        android.content.res.ColorStateList shareButtonImageTint = mShareButtonImageTint;
        com.tordera.brandapp.controllers.video.VideoListFragment.VideoHandler videoHandler = mVideoHandler;
        java.lang.String videoVideoTime = null;
        android.graphics.drawable.Drawable androidxAppcompatResourcesGetDrawableVideoShareButtonImageAndroidxAppcompatContentResCompatGetDrawableContextVideoIconShare23x21 = null;
        java.lang.String videoVideoDescription = null;
        java.lang.String videoVideoTitle = null;

        if ((dirtyFlags & 0x11L) != 0) {



                // With a null video, the three strings stay null and are passed as null to the
                // text views.
                if (video != null) {
                    // read video.video_time
                    videoVideoTime = video.getVideo_time();
                    // read video.video_title
                    videoVideoTitle = video.getVideo_title();
                    // read video.video_description
                    videoVideoDescription = video.getVideo_description();
                }
        }

        // The share drawable is loaded from resources only on the first pass or when the tint
        // changed; it is then combined with the tint below.
        if ((dirtyFlags & 0x14L) != 0) {



                // read androidx.appcompat.content.res.AppCompatResources.getDrawable(videoShareButtonImage.getContext(), R.drawable.video_icon_share_23x21)
                androidxAppcompatResourcesGetDrawableVideoShareButtonImageAndroidxAppcompatContentResCompatGetDrawableContextVideoIconShare23x21 = androidx.appcompat.content.res.AppCompatResources.getDrawable(videoShareButtonImage.getContext(), R.drawable.video_icon_share_23x21);
        }
        // Listeners are installed only on the initial pass. They read mVideo and mVideoHandler
        // when clicked, so later changes to either need no reinstall.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView0.setOnClickListener(mCallback11);
            this.videoShareButtonImage.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoDescText, videoVideoDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoTimeText, videoVideoTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoTitleText, videoVideoTitle);
        }
        // Example: setting only the image URL gives dirtyFlags 0x2. Since 0x2 & 0x12 is nonzero,
        // the photo reloads. Since 0x2 & 0x11 and 0x2 & 0x14 are zero, the texts and the share
        // button are left alone.
        if ((dirtyFlags & 0x12L) != 0) {

            com.tordera.brandapp.helpers.DrawableHelper.loadPhoto(this.videoPhotoImage, videoImageUrl);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            com.tordera.brandapp.helpers.DrawableHelper.buildStateImageButton(this.videoShareButtonImage, androidxAppcompatResourcesGetDrawableVideoShareButtonImageAndroidxAppcompatContentResCompatGetDrawableContextVideoIconShare23x21, shareButtonImageTint);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 is a row click and 2 a share button click, matching the IDs given to the
        // listeners in the constructor; the video passed on may be null.
        switch(sourceId) {
            case 1: {
                com.tordera.brandapp.data.models.Video video = mVideo;
                com.tordera.brandapp.controllers.video.VideoListFragment.VideoHandler videoHandler = mVideoHandler;
                // Without a handler, the click is ignored.
                if (videoHandler != null) {
                    // callback: videoHandler::onVideoClick
                    videoHandler.onVideoClick(callbackArg_0, video);
                }
                break;
            }
            case 2: {
                com.tordera.brandapp.data.models.Video video = mVideo;
                com.tordera.brandapp.controllers.video.VideoListFragment.VideoHandler videoHandler = mVideoHandler;
                if (videoHandler != null) {
                    // callback: videoHandler::onVideoShareClick
                    videoHandler.onVideoShareClick(callbackArg_0, video);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): video
        flag 1 (0x2L): videoImageUrl
        flag 2 (0x4L): shareButtonImageTint
        flag 3 (0x8L): videoHandler
        flag 4 (0x10L): null
    flag mapping end*/
}
