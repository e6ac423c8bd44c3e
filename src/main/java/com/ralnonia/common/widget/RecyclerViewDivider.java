/*
 * Reserves a band of dividerHeight pixels after every child, below it or to its right depending on
 * the orientation given, and fills that band with the paint's solid colour.
 */
package com.ralnonia.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Solid-colour cell lines. orientation follows the list direction: RecyclerView.VERTICAL puts a
 * line of dividerHeight px below every cell, RecyclerView.HORIZONTAL one to the right of every
 * cell; a grid adds both.
 */
public class RecyclerViewDivider extends RecyclerView.ItemDecoration {
    private final int orientation;
    private final int dividerHeight;
    private final Paint paint;

    public RecyclerViewDivider(Context context, int orientation, int dividerHeight, int dividerColor) {
        // Any other value fails at construction, so both later methods only handle the two
        // directions.
        if (orientation != RecyclerView.VERTICAL && orientation != RecyclerView.HORIZONTAL) {
            throw new IllegalArgumentException("orientation must be VERTICAL or HORIZONTAL");
        }
        this.orientation = orientation;
        this.dividerHeight = dividerHeight;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(dividerColor);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (orientation == RecyclerView.VERTICAL) {
            // Unlike the drawable dividers, the last cell also gets the band.
            outRect.set(0, 0, 0, dividerHeight);
        } else {
            outRect.set(0, 0, dividerHeight, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == RecyclerView.VERTICAL) {
                // Measured from the child's edge plus its margin, so the band sits outside the
                // margin, in the space the offset reserved.
                int top = child.getBottom() + params.bottomMargin;
                // The right edge runs dividerHeight past the child, covering the spot where a band
                // to the right would meet this one.
                c.drawRect(child.getLeft(), top, child.getRight() + dividerHeight, top + dividerHeight, paint);
            } else {
                int left = child.getRight() + params.rightMargin;
                c.drawRect(left, child.getTop(), left + dividerHeight, child.getBottom(), paint);
            }
        }
    }
}
