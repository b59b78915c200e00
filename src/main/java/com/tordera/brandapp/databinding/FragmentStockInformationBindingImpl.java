/*
 * Connects the stock information layout to four bound values: a button tint, an Information model,
 * a fallback message and a click listener. Each setter stores its value, sets one bit in
 * mDirtyFlags, notifies observers and requests a rebind. executeBindings later takes and clears
 * the bits under the lock and updates only the views whose bits are set. The text view shows the
 * model's description, or the fallback message when the model or its description is null.
 * invalidateAll sets a separate bit that every update branch tests, so the first pass refreshes
 * all views.
 */
package com.tordera.brandapp.databinding;

import android.content.res.ColorStateList;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tordera.brandapp.R;
import com.tordera.brandapp.data.models.Information;
import com.tordera.brandapp.helpers.DrawableHelper;

public class FragmentStockInformationBindingImpl extends FragmentStockInformationBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id that has no bound expression to its slot in the bindings array; slots
        // 0 to 2 are not listed and hold the root and the views that do have bound expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.stockInformationIconImage, 3);
        sViewsWithIds.put(R.id.stockInformationTitle1Text, 4);
        sViewsWithIds.put(R.id.stockInformationTitle2Text, 5);
        sViewsWithIds.put(R.id.navigationBarView, 6);
    }
    /**
     * Root ConstraintLayout taken from slot 0 of the mapped bindings.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentStockInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the bindings array size, one past the highest slot used here (6).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentStockInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared once mapping has used them to find the bound views; setRootTag then
        // stores this binding on the root.
        this.mboundView0.setTag(null);
        this.stockInformationText.setTag(null);
        this.stockLoginButtonImage.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view even if no setter
        // is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x10 is part of all three update masks in
                // executeBindings, so this one bit stands for a full refresh.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not yet been applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (30 == variableId) {
            setStockLoginButtonTint((android.content.res.ColorStateList) variable);
        }
        else if (8 == variableId) {
            setInformation((com.tordera.brandapp.data.models.Information) variable);
        }
        else if (42 == variableId) {
            setWarringMessage((java.lang.String) variable);
        }
        else if (12 == variableId) {
            setLoginButtonClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStockLoginButtonTint(@Nullable android.content.res.ColorStateList StockLoginButtonTint) {
        this.mStockLoginButtonTint = StockLoginButtonTint;
        synchronized(this) {
            // Bit 0x1 marks the tint; only the drawable branch (mask 0x11) tests it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setInformation(@Nullable com.tordera.brandapp.data.models.Information Information) {
        this.mInformation = Information;
        synchronized(this) {
            // Bit 0x2 marks the model; it is in mask 0x16, so a new model reruns the description
            // lookup and the text update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setWarringMessage(@Nullable java.lang.String WarringMessage) {
        this.mWarringMessage = WarringMessage;
        synchronized(this) {
            // Bit 0x4 shares mask 0x16 with the model because the shown text depends on both.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setLoginButtonClickListener(@Nullable android.view.View.OnClickListener LoginButtonClickListener) {
        this.mLoginButtonClickListener = LoginButtonClickListener;
        synchronized(this) {
            // Bit 0x8 is tested only by the listener branch (mask 0x18).
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observable fields are watched and there is
        // no field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter running during this pass sets
            // fresh bits and causes another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        ColorStateList stockLoginButtonTint = mStockLoginButtonTint;
        Information information = mInformation;
        java.lang.String warringMessage = mWarringMessage;
        android.view.View.OnClickListener loginButtonClickListener = mLoginButtonClickListener;
        java.lang.String informationText = null;
        boolean descriptionIsNull = false;
        java.lang.String description = null;

        // Example: after only setWarringMessage, dirtyFlags is 0x4; 0x4 & 0x16 is nonzero, so the
        // text is recomputed, while 0x4 & 0x18 and 0x4 & 0x11 are zero, so the listener and
        // drawable are left alone.
        if ((dirtyFlags & 0x16L) != 0) {
            if (information != null) {
                description = information.getDescription();
            }
            // A null model leaves description null, so it also selects the fallback message.
            descriptionIsNull = description == null;
            if (descriptionIsNull) {
                dirtyFlags |= 0x40L;
            } else {
                dirtyFlags |= 0x20L;
            }
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // without a description the warning message is shown instead
            informationText = descriptionIsNull ? warringMessage : description;
            TextViewBindingAdapter.setText(this.stockInformationText, informationText);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.stockLoginButtonImage.setOnClickListener(loginButtonClickListener);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // Rebuilds the button's start drawable from the login icon and passes the current
            // tint, which may be null.
            DrawableHelper.buildDrawableStartStateButton(this.stockLoginButtonImage, AppCompatResources.getDrawable(stockLoginButtonImage.getContext(), R.drawable.stock_log_in_28x30), stockLoginButtonTint);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
