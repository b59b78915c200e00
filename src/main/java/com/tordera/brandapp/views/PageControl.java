package com.tordera.brandapp.views;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.tordera.brandapp.R;

/**
 * A row of round dots, one per page; the dot of the current page is selected and coloured
 * product_dot_active, the others product_dot_inactive.
 */
public class PageControl extends LinearLayout {
    private int indicatorSize;
    private int currentPage;

    public PageControl(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public void setPageCount(int pageCount) {
        removeAllViews();
        for (int i = 0; i < pageCount; i++) {
            addView(new View(getContext()));
        }
        updateDots();
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
        updateDots();
    }

    /**
     * @param indicatorSize the diameter of a dot in pixels; dots are one diameter apart
     */
    public void setIndicatorSize(int indicatorSize) {
        this.indicatorSize = indicatorSize;
        updateDots();
    }

    private void updateDots() {
        for (int i = 0; i < getChildCount(); i++) {
            View dot = getChildAt(i);
            LayoutParams params = new LayoutParams(indicatorSize, indicatorSize);
            params.setMargins(indicatorSize / 2, 0, indicatorSize / 2, 0);
            dot.setLayoutParams(params);
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.OVAL);
            drawable.setColor(ContextCompat.getColor(getContext(),
                    i == currentPage ? R.color.product_dot_active : R.color.product_dot_inactive));
            dot.setBackground(drawable);
            dot.setSelected(i == currentPage);
        }
    }
}
