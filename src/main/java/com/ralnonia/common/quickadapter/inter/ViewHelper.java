/*
 * Declares chainable view-setter contracts for item view holders. The two nested interfaces list
 * the same setters, one bound to the absListView BaseViewHolder and one to the recyclerView
 * BaseViewHolder. Each setter takes the id of a view inside the item and returns VH, so several
 * calls can be chained on one holder.
 */
package com.ralnonia.common.quickadapter.inter;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.widget.Adapter;

import com.ralnonia.common.quickadapter.absListView.BaseViewHolder;

public interface ViewHelper<VH> {

    interface AbsListView<VH extends BaseViewHolder> {
        VH setVisible(int viewId, boolean visible);

        VH setAlpha(int viewId, float value);

        VH setChecked(int viewId, boolean checked);

        VH setText(int viewId, String text);

        VH setTextColor(int viewId, int textColor);

        VH setTextColorRes(int viewId, int textColorRes);

        VH setBackgroundColor(int viewId, int color);

        VH setBackgroundColorRes(int viewId, int backgroundRes);

        VH linkify(int viewId);

        VH setTypeface(int viewId, Typeface typeface);

        /**
         * Varargs form that applies one typeface to every listed view id.
         */
        VH setTypeface(Typeface typeface, int... viewIds);

        VH setImageDrawable(int viewId, Drawable drawable);

        VH setImageDrawableRes(int viewId, int drawableRes);

        VH setImageResource(int viewId, int imageRes);

        VH setImageBitmap(int viewId, Bitmap alphaThumb);

        VH setImageUrl(int viewId, String imageUrl);

        VH setTag(int viewId, Object tag);

        VH setTag(int viewId, int key, Object tag);

        VH setRating(int viewId, float rating);

        VH setRating(int viewId, float rating, int max);

        VH setProgress(int viewId, int progress);

        VH setProgress(int viewId, int progress, int max);

        VH setMax(int viewId, int max);

        /**
         * The two setAdapter overloads accept either a widget Adapter for list-style views or a
         * RecyclerView.Adapter for a nested RecyclerView.
         */
        VH setAdapter(int viewId, Adapter adapter);

        VH setAdapter(int viewId, android.support.v7.widget.RecyclerView.Adapter adapter);

    }

    /**
     * Same setter list as AbsListView, but VH is bounded by the RecyclerView holder type. That
     * type shares the simple name BaseViewHolder with the imported one, so it is written fully
     * qualified.
     */
    interface RecyclerView<VH extends com.ralnonia.common.quickadapter.recyclerView.BaseViewHolder> {
        VH setVisible(int viewId, boolean visible);

        VH setAlpha(int viewId, float value);

        VH setChecked(int viewId, boolean checked);

        VH setText(int viewId, String text);

        VH setTextColor(int viewId, int textColor);

        VH setTextColorRes(int viewId, int textColorRes);

        VH setBackgroundColor(int viewId, int color);

        VH setBackgroundColorRes(int viewId, int backgroundRes);

        VH linkify(int viewId);

        VH setTypeface(int viewId, Typeface typeface);

        VH setTypeface(Typeface typeface, int... viewIds);

        VH setImageDrawable(int viewId, Drawable drawable);

        VH setImageDrawableRes(int viewId, int drawableRes);

        VH setImageResource(int viewId, int imageRes);

        VH setImageBitmap(int viewId, Bitmap alphaThumb);

        VH setImageUrl(int viewId, String imageUrl);

        VH setTag(int viewId, Object tag);

        VH setTag(int viewId, int key, Object tag);

        VH setRating(int viewId, float rating);

        VH setRating(int viewId, float rating, int max);

        VH setProgress(int viewId, int progress);

        VH setProgress(int viewId, int progress, int max);

        VH setMax(int viewId, int max);

        VH setAdapter(int viewId, Adapter adapter);

        VH setAdapter(int viewId, android.support.v7.widget.RecyclerView.Adapter adapter);

    }

}
