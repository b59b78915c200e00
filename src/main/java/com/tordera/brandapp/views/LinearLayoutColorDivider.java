/*
 * Draws a solid divider after each list item: getItemOffsets reserves size pixels below or to the
 * right of every child, and onDraw fills that gap with the paint colour before the items
 * themselves are drawn.
 */
package com.tordera.brandapp.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A coloured line after every item of a linear list: below each item for a VERTICAL list, to
 * the right of each item for a HORIZONTAL one.
 */
public class LinearLayoutColorDivider extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();
    private final int size;
    private final int orientation;

    public LinearLayoutColorDivider(Context context, int colorResId, int sizeResId, int orientation) {
        paint.setColor(ContextCompat.getColor(context, colorResId));
        // The dimension resource comes back in whole pixels, so the reserved gap and the drawn
        // rectangle have the same size.
        this.size = context.getResources().getDimensionPixelSize(sizeResId);
        this.orientation = orientation;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Any orientation value other than VERTICAL is treated as horizontal.
        if (orientation == RecyclerView.VERTICAL) {
            outRect.set(0, 0, 0, size);
        } else {
            outRect.set(0, 0, size, 0);
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (orientation == RecyclerView.VERTICAL) {
                // Adding the translation keeps the line under a child while it animates; e.g.
                // bottom 200, translationY -20 and size 2 draw the line from 180 to 182.
                float top = child.getBottom() + child.getTranslationY();
                canvas.drawRect(parent.getPaddingLeft(), top,
                        parent.getWidth() - parent.getPaddingRight(), top + size, paint);
            } else {
                float left = child.getRight() + child.getTranslationX();
                canvas.drawRect(left, parent.getPaddingTop(),
                        left + size, parent.getHeight() - parent.getPaddingBottom(), paint);
            }
        }
    }
}
