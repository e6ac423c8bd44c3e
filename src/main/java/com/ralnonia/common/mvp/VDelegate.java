/*
 * View-side helper contract for toasts, visibility changes and forwarding of pause, resume and
 * destroy.
 */
package com.ralnonia.common.mvp;

import android.view.View;

//v层委托类
public interface VDelegate {


    void toastShort(String msg);

    void toastLong(String msg);

    void destory();

    void pause();

    void resume();

    void gone(boolean gone, View view);

    void visible(boolean visible, View view);

    void inVisible(View view);
}
