/*
 * Holds the visibility of a pager's two arrows as bindable properties, so a data-binding layout
 * updates when a setter runs, while subclasses supply the click actions.
 */
package com.tordera.brandapp.models;

import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.tordera.brandapp.BR;

/**
 * The left and right arrows of a pager: their visibility (a View visibility value) and their
 * click actions.
 */
public abstract class PageSlide extends BaseObservable {
    /**
     * Both fields start at 0, which equals View.VISIBLE, so both arrows show until a setter hides
     * them.
     */
    private int leftSlideVisibility;
    private int rightSlideVisibility;

    public abstract void onLeftSlide(View view);

    public abstract void onRightSlide(View view);

    @Bindable
    public int getLeftSlideVisibility() {
        return leftSlideVisibility;
    }

    public void setLeftSlideVisibility(int leftSlideVisibility) {
        this.leftSlideVisibility = leftSlideVisibility;
        // Without this notification a bound layout keeps the old visibility;
        // BR.leftSlideVisibility is generated from the @Bindable getter's name.
        notifyPropertyChanged(BR.leftSlideVisibility);
    }

    @Bindable
    public int getRightSlideVisibility() {
        return rightSlideVisibility;
    }

    public void setRightSlideVisibility(int rightSlideVisibility) {
        this.rightSlideVisibility = rightSlideVisibility;
        notifyPropertyChanged(BR.rightSlideVisibility);
    }
}
