package com.ralnonia.common.router;

import android.app.Activity;

public interface RouterCallback {
    /**
     * 跳转之前调用
     *
     * @param currentContext
     * @param targetClass
     */
    void onBefore(Activity currentContext, Class<?> targetClass);

    /**
     * 跳转成功后调用
     *
     * @param currentContext
     * @param targetClass
     */
    void onNext(Activity currentContext, Class<?> targetClass);

    /**
     * 发生错误时回调
     *
     * @param currentContext
     * @param targetClass
     * @param e
     */
    void onError(Activity currentContext, Class<?> targetClass, Throwable e);
}
