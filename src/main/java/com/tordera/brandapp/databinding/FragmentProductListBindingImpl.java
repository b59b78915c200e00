/*
 * Binds a product-list screen, held in a CoordinatorLayout, to one observable PageSlide that
 * controls the visibility and click handling of the left and right slide arrows. setPageSlide
 * registers the object as local field 0, so its property-change events arrive through
 * onFieldChange and turn into dirty bits. executeBindings then takes those bits under the lock and
 * updates only the arrows affected. The click listeners are cached wrapper objects that forward to
 * the PageSlide set at the last rebind.
 */
package com.tordera.brandapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tordera.brandapp.R;

public class FragmentProductListBindingImpl extends FragmentProductListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The pager, page control and list are found by id only, because no expression in this
        // binding sets anything on them.
        sViewsWithIds.put(R.id.viewPager, 3);
        sViewsWithIds.put(R.id.pageControl, 4);
        sViewsWithIds.put(R.id.productList, 5);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // listeners
    private OnClickListenerImpl mPageSlideOnRightSlideAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mPageSlideOnLeftSlideAndroidViewViewOnClickListener;

    public FragmentProductListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentProductListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the single observable slot that setPageSlide registers
        // the PageSlide in.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (com.tordera.brandapp.views.PageControl) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        this.leftSlideImage.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rightSlideImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the all-dirty bit; every block in executeBindings tests a mask containing
                // it.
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
        // 15 is the PageSlide variable id; any other id returns false so a caller can tell that
        // this layout lacks it.
        if (15 == variableId) {
            setPageSlide((com.tordera.brandapp.models.PageSlide) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPageSlide(@Nullable com.tordera.brandapp.models.PageSlide PageSlide) {
        // Registering before storing moves observation from any earlier PageSlide to this one, so
        // the old object's changes stop marking this binding dirty.
        updateRegistration(0, PageSlide);
        this.mPageSlide = PageSlide;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePageSlide((com.tordera.brandapp.models.PageSlide) object, fieldId);
        }
        return false;
    }
    private boolean onChangePageSlide(com.tordera.brandapp.models.PageSlide PageSlide, int fieldId) {
        // fieldId 0 means the whole object changed and sets the same bit as setPageSlide. Ids 9
        // and 22 set only the left (0x2) or right (0x4) visibility bit, as the flag mapping below
        // shows. Returning true asks for a rebind, and any other property is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 22) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tordera.brandapp.models.PageSlide pageSlide = mPageSlide;
        android.view.View.OnClickListener pageSlideOnRightSlideAndroidViewViewOnClickListener = null;
        int pageSlideLeftSlideVisibility = 0;
        android.view.View.OnClickListener pageSlideOnLeftSlideAndroidViewViewOnClickListener = null;
        int pageSlideRightSlideVisibility = 0;

        // 0x9 stands for pageSlide or all. setValue returns null when pageSlide is null, so a
        // missing PageSlide leaves both listeners null, and the arrows lose their click handling.
        if ((dirtyFlags & 0x9L) != 0) {

                if (pageSlide != null) {
                    // read (PageSlideOnRightSlideAndroidViewViewOnClickListener == null) ? (PageSlideOnRightSlideAndroidViewViewOnClickListener = new OnClickListenerImpl()) : PageSlideOnRightSlideAndroidViewViewOnClickListener
                    pageSlideOnRightSlideAndroidViewViewOnClickListener = (((mPageSlideOnRightSlideAndroidViewViewOnClickListener == null) ? (mPageSlideOnRightSlideAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPageSlideOnRightSlideAndroidViewViewOnClickListener).setValue(pageSlide));
                }

            if ((dirtyFlags & 0x9L) != 0) {
                // The left listener is built only if the right one was, which holds just when
                // pageSlide is non-null.
                if(pageSlideOnRightSlideAndroidViewViewOnClickListener != null) {
                    // read (PageSlideOnLeftSlideAndroidViewViewOnClickListener == null) ? (PageSlideOnLeftSlideAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : PageSlideOnLeftSlideAndroidViewViewOnClickListener
                    pageSlideOnLeftSlideAndroidViewViewOnClickListener = (((mPageSlideOnLeftSlideAndroidViewViewOnClickListener == null) ? (mPageSlideOnLeftSlideAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mPageSlideOnLeftSlideAndroidViewViewOnClickListener).setValue(pageSlide));
                }
            }
        }
        // 0xd covers pageSlide, right visibility and all. For example, a change with fieldId 22
        // sets 0x4, so this block and the right-arrow update run, while the left test gives 0x4 &
        // 0xb = 0 and is skipped.
        if ((dirtyFlags & 0xdL) != 0) {


                // With a null pageSlide the visibility stays 0, which is View.VISIBLE, so the
                // arrow shows.
                if (pageSlide != null) {
                    // read pageSlide.rightSlideVisibility
                    pageSlideRightSlideVisibility = pageSlide.getRightSlideVisibility();
                }
        }
        // 0xb covers pageSlide, left visibility and all, the left-arrow counterpart of the 0xd
        // test above.
        if ((dirtyFlags & 0xbL) != 0) {


                if (pageSlide != null) {
                    // read pageSlide.leftSlideVisibility
                    pageSlideLeftSlideVisibility = pageSlide.getLeftSlideVisibility();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.leftSlideImage.setOnClickListener(pageSlideOnLeftSlideAndroidViewViewOnClickListener);
            this.rightSlideImage.setOnClickListener(pageSlideOnRightSlideAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.leftSlideImage.setVisibility(pageSlideLeftSlideVisibility);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.rightSlideImage.setVisibility(pageSlideRightSlideVisibility);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The value is replaced on each rebind, so onClick always forwards to the PageSlide from
         * the most recent pass.
         */
        private com.tordera.brandapp.models.PageSlide value;
        /**
         * Returning null for a null value lets the caller assign the result straight to the view
         * and clear its listener; the cached instance is kept either way and reused next time.
         */
        public OnClickListenerImpl setValue(com.tordera.brandapp.models.PageSlide value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onRightSlide(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.tordera.brandapp.models.PageSlide value;
        public OnClickListenerImpl1 setValue(com.tordera.brandapp.models.PageSlide value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onLeftSlide(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pageSlide
        flag 1 (0x2L): pageSlide.leftSlideVisibility
        flag 2 (0x4L): pageSlide.rightSlideVisibility
        flag 3 (0x8L): null
    flag mapping end*/
}
