package com.ralnonia.common.event;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * Named events between screens: post(name, content) reaches every on(name, ...) registered by any
 * RxManager until that manager is cleared (activities and presenters clear theirs when they end).
 */
public class RxManager {
    private static final Subject<Object[]> BUS = PublishSubject.<Object[]>create().toSerialized();

    private final CompositeDisposable disposables = new CompositeDisposable();

    public void on(String eventName, Consumer<Object> action) {
        disposables.add(BUS.filter(event -> eventName.equals(event[0]))
                .subscribe(event -> {
                    try {
                        action.accept(event[1]);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }, Throwable::printStackTrace));
    }

    public void post(String eventName, Object content) {
        BUS.onNext(new Object[]{eventName, content});
    }

    public void clear() {
        disposables.clear();
    }
}
