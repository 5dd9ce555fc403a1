/*
 * A process-wide event bus. Each post pushes an event name and payload pair into one
 * PublishSubject, and toObservable filters that stream by name and yields the payload.
 */
package com.yq008.basepro.util.rxjava;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * 按事件名发送和接收的事件总线
 */
public class RxBus {
    private static final RxBus instance = new RxBus();
    /**
     * toSerialized lets several threads post at once without breaking the subject's onNext
     * ordering rules.
     */
    private final Subject<Object[]> bus = PublishSubject.<Object[]>create().toSerialized();

    private RxBus() {
    }

    public static RxBus get() {
        return instance;
    }

    /**
     * Receivers of an event posted without an object get the event name.
     */
    public void post(String event) {
        post(event, event);
    }

    public void post(String event, Object o) {
        bus.onNext(new Object[]{event, o});
    }

    public Observable<Object> toObservable(final String event) {
        // Only events posted after subscribing arrive, because a PublishSubject does not replay
        // earlier ones.
        return bus.filter(pair -> event.equals(pair[0])).map(pair -> pair[1]);
    }
}
