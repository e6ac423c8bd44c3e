/*
 * Reserves room below each row except the last and paints the drawable into that gap, with the
 * left and right ends inset by the list's padding.
 */
package com.ralnonia.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Divider of a vertical list: the given drawable (its intrinsic height, at least 1 px) below
 * every row but the last.
 */
public class CItemDivider extends RecyclerView.ItemDecoration {
    private final Drawable divider;

    public CItemDivider(Context context, int drawableRes) {
        divider = ContextCompat.getDrawable(context, drawableRes);
    }

    private int height() {
        // A missing drawable gives no gap; one without an intrinsic height, such as a plain colour
        // drawable reporting -1, still gets 1 px.
        return divider == null ? 0 : Math.max(1, divider.getIntrinsicHeight());
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // With 5 items, positions 0 to 3 get the gap and 4 none; rows without an adapter position,
        // such as ones being removed, get nothing.
        if (position != RecyclerView.NO_POSITION && position < state.getItemCount() - 1) {
            outRect.set(0, 0, 0, height());
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || position >= state.getItemCount() - 1) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Adding the translation keeps each line attached to its row while item animations
            // move it.
            int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
            divider.setBounds(left, top, right, top + height());
            divider.draw(c);
        }
    }
}
