/*
 * Image-load callback: subclasses must handle the ready bitmap; failure and cancel hooks do
 * nothing unless overridden.
 */
package com.ralnonia.common.glide;

import android.graphics.Bitmap;

public abstract class LoadCallback {


    /**
     * 加载成功并ready，在此方法你可以控制view的显示、隐藏
     *
     * @param bitmap
     */
    public abstract void onLoadReady(Bitmap bitmap);

    /**
     * 加载失败
     *
     * @param e
     */
    void onLoadFailed(Throwable e) {

    }

    void onLoadCanceled() {

    }
}
