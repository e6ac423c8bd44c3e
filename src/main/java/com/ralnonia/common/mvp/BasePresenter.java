/*
 * Presenter base that holds its view and context between attachV and detachV; onStart runs right
 * after attaching, so it can already use getV, and detaching nulls both and clears mRxManager.
 */
package com.ralnonia.common.mvp;

import android.content.Context;

import com.ralnonia.common.event.RxManager;

public abstract class BasePresenter<V extends IView> implements IPresent<V> {
    private V v;
    public RxManager mRxManager = new RxManager();
    public Context mContext;

    public BasePresenter() {
    }

    @Override
    public void attachV(V view, Context context) {

        v = view;
        mContext = context;
        onStart();
    }

    public abstract void onStart();

    @Override
    public void detachV() {
        v = null;
        mContext = null;
        mRxManager.clear();
    }

    protected V getV() {
        return v;
    }
}
