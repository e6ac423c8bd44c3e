/*
 * Starts Glide image requests into an ImageView from URLs or resource ids, with variants for
 * placeholder and error images, entry animations and a circle transform. Every method builds one
 * Glide request from the given context and starts it with into(). One URL variant also shows a
 * RyxLoadDialog before the request and dismisses it from a custom target when loading ends.
 */
package com.ralnonia.common.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.animation.ViewPropertyAnimation;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.ralnonia.common.R;
import com.ralnonia.common.widget.RyxLoadDialog;

public class GlideUtils {
    /**
     * Created eagerly when the class loads, and since the object has no fields the shared instance
     * only groups the methods.
     */
    public static GlideUtils instance = new GlideUtils();

    public static GlideUtils getInstance() {
        return instance;
    }

    /**
     * Shows icon_no_pic both while loading and when loading fails. DiskCacheStrategy.ALL keeps
     * both the source and the resized result on disk, and dontAnimate() skips the transition.
     */
    public void loadHaveImg(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).placeholder(R.drawable.icon_no_pic).error(R.drawable.icon_no_pic).diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate().into(imageView);
    }

    public void load(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate().into(imageView);
    }

    public void load(Context context, int resId, ImageView imageView) {
        // asBitmap() decodes the resource as a still bitmap, so an animated resource shows only
        // its first frame.
        Glide.with(context).load(resId).asBitmap().dontAnimate().into(imageView);
    }

    public void loadAnima(Context context, String url, ViewPropertyAnimation.Animator animator, ImageView imageView) {
        Glide.with(context).load(url).animate(animator).crossFade().into(imageView);
    }

    public void loadAnima(final Context context, String url, int animationId, ImageView imageView) {
        // The dialog is shown with a loading message before the request starts and is dismissed
        // only in onLoadFailed or onResourceReady. Those overrides call super first so the view
        // still receives the error drawable or the image.
        RyxLoadDialog.getInstance(context).show();
        RyxLoadDialog.getInstance(context).setMessage("协议加载中...");
        // context is final so the anonymous target can reach it when it dismisses the dialog.
        Glide.with(context).load(url).animate(animationId).crossFade().into(new GlideDrawableImageViewTarget(imageView){
            @Override
            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                super.onLoadFailed(e, errorDrawable);
                RyxLoadDialog.getInstance(context).dismiss();
            }
            @Override
            public void onResourceReady(GlideDrawable resource,  GlideAnimation<? super GlideDrawable> animation) {
                super.onResourceReady(resource, animation);
                RyxLoadDialog.getInstance(context).dismiss();
            }
        });
    }

    public void loadAnima(Context context, int resId, ViewPropertyAnimation.Animator animator, ImageView imageView) {
        Glide.with(context).load(resId).animate(animator).crossFade().into(imageView);
    }

    public void loadAnima(Context context, int resId, int animationId, ImageView imageView) {
        Glide.with(context).load(resId).animate(animationId).into(imageView);
    }

    /**
     * Runs GlideCircleTransform on the loaded image and uses the caller-supplied placeholder and
     * error resources.
     */
    public void loadCircle(Context context, String url, int placeholder, int error, ImageView imageView) {
        Glide.with(context).load(url).transform(new GlideCircleTransform(context)).placeholder(placeholder).error(error).crossFade().into(imageView);
    }

    public void loadCircle(Context context, int resId, ImageView imageView) {
        Glide.with(context).load(resId).transform(new GlideCircleTransform(context)).crossFade().into(imageView);
    }
}
