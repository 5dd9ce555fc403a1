/*
 * Helpers for running work on RxJava schedulers. They cover plain IO or main-thread tasks, an IO
 * step followed by a main-thread step, and one-shot or repeating timers whose errors go to Log.e.
 */
package com.yq008.basepro.util.rxjava;

import com.yq008.basepro.util.log.Log;
import com.yq008.basepro.util.rxjava.bean.RxIOUITask;
import com.yq008.basepro.util.rxjava.bean.RxUITask;

import java.util.concurrent.TimeUnit;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * 线程切换和定时
 */
public class RxUtil {

    public static void doInIOThread(Runnable task) {
        Schedulers.io().scheduleDirect(task);
    }

    public static void doInUIThread(final RxUITask task) {
        AndroidSchedulers.mainThread().scheduleDirect(task::doInUIThread);
    }

    public static <T> void executeRxTaskInIO(final RxIOUITask<T> task) {
        // doInUIThread runs only if doInIOThread returned without throwing. Otherwise the
        // exception goes to Log.e, also on the main thread.
        Completable.fromAction(task::doInIOThread)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(task::doInUIThread, Log::e);
    }

    /**
     * Calls the consumer once after the delay, off the main thread, unless the manager was cleared.
     */
    public static void postDelay(RxManager manager, long delayMillis, Consumer<Long> consumer) {
        // Observable.timer emits on the computation scheduler, so the consumer does not run on the
        // main thread. Adding the Disposable to the manager lets clear cancel a pending call.
        manager.add(Observable.timer(delayMillis, TimeUnit.MILLISECONDS).subscribe(consumer, Log::e));
    }

    public static Disposable postInterval(long periodMillis, Consumer<Long> consumer) {
        // The caller owns the returned Disposable and has to dispose it to stop the ticks. The
        // first tick comes after one period.
        return Observable.interval(periodMillis, TimeUnit.MILLISECONDS).subscribe(consumer, Log::e);
    }
}
