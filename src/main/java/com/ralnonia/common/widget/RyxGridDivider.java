/*
 * Offsets each child to the right and below by the drawable's size unless it sits in the last
 * column or last row, and draws the drawable into those same gaps. Both checks work from the
 * adapter position and span count alone. Without a drawable the gaps are zero and nothing is
 * drawn.
 */
package com.ralnonia.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Grid lines drawn with a drawable (set through setmDivider): between columns and between rows,
 * none after the last column or below the last row.
 */
public class RyxGridDivider extends RecyclerView.ItemDecoration {
    private Drawable mDivider;

    public RyxGridDivider(Context context) {
    }

    public void setmDivider(Drawable divider) {
        mDivider = divider;
    }

    private int size() {
        // The larger intrinsic side sets the width of both lines, at least 1 px.
        return mDivider == null ? 0 : Math.max(1, Math.max(mDivider.getIntrinsicWidth(), mDivider.getIntrinsicHeight()));
    }

    private int spanCount(RecyclerView parent) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        // Any other layout manager counts as one column, so every item is in the last column and
        // gets no right gap.
        return manager instanceof GridLayoutManager ? ((GridLayoutManager) manager).getSpanCount() : 1;
    }

    private boolean lastColumn(int position, int spanCount) {
        // With 3 columns, positions 2, 5 and 8 end a row.
        return (position + 1) % spanCount == 0;
    }

    private boolean lastRow(int position, int spanCount, int count) {
        // Rows are rounded up: 10 items in 3 columns make 4 rows, and only position 9 is in the
        // last.
        int rows = (count + spanCount - 1) / spanCount;
        return position / spanCount == rows - 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int spanCount = spanCount(parent);
        if (position == RecyclerView.NO_POSITION) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        int size = size();
        outRect.set(0, 0, lastColumn(position, spanCount) ? 0 : size,
                lastRow(position, spanCount, state.getItemCount()) ? 0 : size);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (mDivider == null) {
            return;
        }
        int size = size();
        int spanCount = spanCount(parent);
        int count = state.getItemCount();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            if (!lastColumn(position, spanCount)) {
                mDivider.setBounds(child.getRight(), child.getTop(), child.getRight() + size, child.getBottom());
                mDivider.draw(c);
            }
            if (!lastRow(position, spanCount, count)) {
                // The bottom line runs size past the right edge to fill the corner where it
                // crosses the vertical line.
                mDivider.setBounds(child.getLeft(), child.getBottom(), child.getRight() + size, child.getBottom() + size);
                mDivider.draw(c);
            }
        }
    }
}
