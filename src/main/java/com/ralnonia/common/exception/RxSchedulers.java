/*
 * Builds transformers that give an API Observable the shared pipeline: HttpResponseFunc as the
 * error fallback, work on the IO scheduler, results delivered on the Android main thread, and
 * binding to the lifecycle of an activity or a lazy fragment.
 */
package com.ralnonia.common.exception;

import com.ralnonia.common.mvp.BaseActivity;
import com.ralnonia.common.mvp.BaseLazyFragment;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * rxjava线程调度器
 */
public class RxSchedulers {
    public static <T> ObservableTransformer<T, T> schedule(BaseActivity baseActivity) {
        // Upstream operators such as a preceding map also run on the IO thread, because observeOn
        // only moves what comes after it. Both overloads differ only in which owner's
        // bindToLifecycle is composed last.
        return tObservable ->
                tObservable.onErrorResumeNext(new HttpResponseFunc<T>())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(baseActivity.<T>bindToLifecycle());

    }

    public static <T> ObservableTransformer<T, T> schedule(BaseLazyFragment baseLazyFragment) {
        return tObservable ->
                tObservable.onErrorResumeNext(new HttpResponseFunc<T>())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(baseLazyFragment.<T>bindToLifecycle());

    }

}
