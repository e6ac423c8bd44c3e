/*
 * Presenter contract: a view and context are attached, later detached.
 */
package com.ralnonia.common.mvp;

import android.content.Context;

public interface IPresent<V> {

    /**
     * 注入v
     */
    void attachV(V v, Context context);

    /**
     * 解除注入
     */
    void detachV();
}
