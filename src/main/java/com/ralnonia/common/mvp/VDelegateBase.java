/*
 * Wraps a context for short and long toasts and for changing view visibility; destory drops the
 * context.
 */
package com.ralnonia.common.mvp;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

/**
 * Default VDelegate: toasts through the given context and shows or hides views.
 */
public class VDelegateBase implements VDelegate {
    private Context context;

    private VDelegateBase(Context context) {
        this.context = context;
    }

    public static VDelegate create(Context context) {
        return new VDelegateBase(context);
    }

    @Override
    public void toastShort(String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void toastLong(String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }

    @Override
    public void destory() {
        context = null;
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    /**
     * Only hides: gone(false) leaves the view's visibility as it was and does not show it.
     */
    @Override
    public void gone(boolean gone, View view) {
        if (gone) {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Only shows: visible(false) changes nothing and does not hide the view.
     */
    @Override
    public void visible(boolean visible, View view) {
        if (visible) {
            view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void inVisible(View view) {
        view.setVisibility(View.INVISIBLE);
    }
}
