package com.tordera.brandapp.helpers;

import android.view.View;
import android.view.ViewGroup;

import com.tordera.brandapp.R;
import com.tordera.brandapp.controllers.MainActivity;

public class ViewHelper {

    /**
     * @return the measured height of the main screen's tab pager, 0 before it is measured
     */
    public static int getMainViewPagerHeight(MainActivity activity) {
        View viewPager = activity.findViewById(R.id.viewPager);
        return viewPager == null ? 0 : viewPager.getMeasuredHeight();
    }

    /**
     * @return the topmost child of parent under the point (x, y) in parent's coordinates, or
     * null when there is none
     */
    public static View findChildViewUnder(ViewGroup parent, float x, float y) {
        for (int i = parent.getChildCount() - 1; i >= 0; i--) {
            View child = parent.getChildAt(i);
            float left = child.getLeft() + child.getTranslationX();
            float top = child.getTop() + child.getTranslationY();
            if (x >= left && x <= left + child.getWidth() && y >= top && y <= top + child.getHeight()) {
                return child;
            }
        }
        return null;
    }

    /**
     * Measures the height view needs with no limit, at its own width or, while it is not laid
     * out (e.g. hidden), at the width of its nearest laid-out ancestor.
     */
    public static int calculateViewHeight(View view) {
        View widthView = view;
        while (widthView.getWidth() == 0 && widthView.getParent() instanceof View) {
            widthView = (View) widthView.getParent();
        }
        view.measure(View.MeasureSpec.makeMeasureSpec(widthView.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return view.getMeasuredHeight();
    }
}
