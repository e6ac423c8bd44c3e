/*
 * Chainable setters for HelperAdapter rows. Each looks up its view by id through BaseViewHolder's
 * cached getView, applies one change and returns this, so HelperBindData can write
 * holder.setText(...).setVisible(...).
 */
package com.ralnonia.common.quickadapter.recyclerView;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * Row holder of HelperAdapter with the setters rows use (view ids of the row's layout).
 */
public class HelperViewHolder extends BaseViewHolder {

    public HelperViewHolder(View itemView) {
        super(itemView);
    }

    public HelperViewHolder setText(int viewId, String text) {
        // The view type comes from the assignment; an id whose view is not a TextView fails here
        // with ClassCastException.
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }

    public HelperViewHolder setTextColorRes(int viewId, int textColorRes) {
        TextView view = getView(viewId);
        // textColorRes is a color resource id, resolved against the row's context, not a color
        // value.
        view.setTextColor(ContextCompat.getColor(itemView.getContext(), textColorRes));
        return this;
    }

    /**
     * visible: VISIBLE, otherwise GONE.
     */
    public HelperViewHolder setVisible(int viewId, boolean visible) {
        View view = getView(viewId);
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public HelperViewHolder setImageDrawable(int viewId, Drawable drawable) {
        ImageView view = getView(viewId);
        view.setImageDrawable(drawable);
        return this;
    }

    /**
     * Loads the image at imageUrl into the ImageView.
     */
    public HelperViewHolder setImageUrl(int viewId, String imageUrl) {
        ImageView view = getView(viewId);
        // Started with the row's context; DiskCacheStrategy.ALL keeps both the downloaded source
        // and the resized result on disk.
        Glide.with(itemView.getContext()).load(imageUrl).diskCacheStrategy(DiskCacheStrategy.ALL).into(view);
        return this;
    }
}
