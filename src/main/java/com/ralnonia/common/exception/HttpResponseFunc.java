package com.ralnonia.common.exception;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * Turns any error of a request stream into an ApiException through ExceptionEngine.
 */
public class HttpResponseFunc<T> implements Function<Throwable, Observable<T>> {
    @Override
    public Observable<T> apply(Throwable throwable) {
        return Observable.error(ExceptionEngine.handleException(throwable));
    }
}
