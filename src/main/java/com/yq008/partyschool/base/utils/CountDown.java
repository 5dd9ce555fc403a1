/*
 * Counting runs on an RxJava interval that is registered with the given RxManager. Each tick's
 * count of elapsed seconds is turned into seconds left before it reaches onCountNext.
 * onCountCompleted follows either the normal end or an error.
 */
package com.yq008.partyschool.base.utils;

import com.yq008.basepro.util.rxjava.RxManager;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

/**
 * 倒计时: starts at once and tells each second left, from the given count down to 0, on the main
 * thread. The screen's RxManager stops it with the screen.
 */
public abstract class CountDown {

    public CountDown(RxManager rxManager, final int seconds) {
        // This runs inside the constructor, before a subclass's own field initializers, so an
        // override must not rely on those fields.
        onCountStart();
        // take(seconds + 1) keeps ticks 0 to seconds; with seconds 3 the values are 3, 2, 1, 0,
        // which is four calls in all.
        rxManager.add(Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(seconds + 1)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long passed) {
                        return seconds - passed;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long left) {
                        onCountNext(left);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // An error ends the count the same way a normal finish does.
                        onCountCompleted();
                    }
                }, new Action() {
                    @Override
                    public void run() {
                        onCountCompleted();
                    }
                }));
    }

    public abstract void onCountStart();

    public abstract void onCountNext(Long second);

    public abstract void onCountCompleted();
}
