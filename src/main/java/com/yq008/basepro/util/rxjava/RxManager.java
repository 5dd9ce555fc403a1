/*
 * Groups one screen's subscriptions in a single CompositeDisposable. add subscribes to an RxBus
 * event or takes any Disposable, post forwards to the bus, and clear disposes them all.
 */
package com.yq008.basepro.util.rxjava;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * 一个页面的订阅：页面销毁时 clear
 */
public class RxManager {
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Receives the event on the main thread until clear().
     */
    @SuppressWarnings("unchecked")
    public <T> void add(String event, Consumer<T> consumer) {
        // The payload is cast to T unchecked. A payload of another type fails inside accept and
        // reaches printStackTrace, which also ends that subscription.
        disposables.add(RxBus.get().toObservable(event)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> consumer.accept((T) o), Throwable::printStackTrace));
    }

    public void add(Disposable disposable) {
        disposables.add(disposable);
    }

    public void post(String event) {
        RxBus.get().post(event);
    }

    public void post(String event, Object o) {
        RxBus.get().post(event, o);
    }

    public void clear() {
        // Disposes every subscription but leaves the manager usable for new ones.
        disposables.clear();
    }
}
