package com.pridavel.video.bus;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * An app-wide bus keyed by event type: post hands an object to every current subscriber of its
 * class.
 */
public class RxBusEvent {
    private static final RxBusEvent DEFAULT = new RxBusEvent();
    private final Subject<Object> bus = PublishSubject.create().toSerialized();

    public static RxBusEvent getDefault() {
        return DEFAULT;
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    public <T> Observable<T> toObservable(Class<T> type) {
        return bus.ofType(type);
    }
}
