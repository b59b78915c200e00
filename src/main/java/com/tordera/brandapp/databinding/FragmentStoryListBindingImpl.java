/*
 * Tracks which variables changed in a dirty-flag word and applies only those changes in
 * executeBindings. Each setter stores its value, sets its bit under the object's lock, notifies
 * observers and requests a rebind. executeBindings then snapshots and clears the bits, rebuilds
 * the link button's state image when the tint is pending, and sets the click listener when the
 * listener is pending; a full invalidation triggers both.
 */
package com.tordera.brandapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.tordera.brandapp.BR;
import com.tordera.brandapp.R;

/**
 * Dirty bits: 0x1 tint, 0x2 listener, 0x4 full invalidation.
 */
public class FragmentStoryListBindingImpl extends FragmentStoryListBinding  {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Only storyList is found by id, at slot 2. The root and the link button are located by their
    // binding tags, so this table needs just one entry.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.storyList, 2);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public FragmentStoryListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the root's tree and returns an array of 3 views: slot 0 the root
    // FrameLayout, slot 1 the link button image, slot 2 the list.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentStoryListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // The tags were only needed to locate views during mapping, so they are cleared here.
    this.mboundView0.setTag(null);
    this.storyLinkButtonImage.setTag(null);
    setRootTag(root);
    // Starts with a full invalidation, so the first executeBindings applies both the tint and the
    // listener even if neither setter is ever called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment rather than OR: any pending bits are replaced by 0x4, which every mask in
        // executeBindings includes.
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
      // Returns false for any id other than the two variables, so callers know this layout does
      // not use it.
      if (BR.linkButtonImageTint == variableId) {
        setLinkButtonImageTint((android.content.res.ColorStateList) variable);
      }
      else if (BR.linkButtonClickListener == variableId) {
        setLinkButtonClickListener((android.view.View.OnClickListener) variable);
      }
      else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLinkButtonImageTint(@Nullable android.content.res.ColorStateList LinkButtonImageTint) {
    this.mLinkButtonImageTint = LinkButtonImageTint;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.linkButtonImageTint);
    super.requestRebind();
  }
  @Override
  public void setLinkButtonClickListener(@Nullable android.view.View.OnClickListener LinkButtonClickListener) {
    this.mLinkButtonClickListener = LinkButtonClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.linkButtonClickListener);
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
      // The bits are read and zeroed under the lock. A setter that runs during the update sets
      // fresh bits and schedules another pass, so its change is not lost.
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    android.content.res.ColorStateList linkButtonImageTint = mLinkButtonImageTint;
    android.view.View.OnClickListener linkButtonClickListener = mLinkButtonClickListener;

    // Mask 0x5 is the tint bit or a full invalidation. For example, after only
    // setLinkButtonClickListener the flags are 0x2: 0x2 & 0x5 is 0, so the drawable is not
    // rebuilt, while 0x2 & 0x6 is 2, so the listener is set.
    if ((dirtyFlags & 0x5L) != 0) {
      com.tordera.brandapp.helpers.DrawableHelper.buildStateImageButton(this.storyLinkButtonImage, androidx.appcompat.content.res.AppCompatResources.getDrawable(storyLinkButtonImage.getContext(), R.drawable.story_icon_web_40x40), linkButtonImageTint);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      this.storyLinkButtonImage.setOnClickListener(linkButtonClickListener);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
