/*
 * Owns the dispatcher threads and two queues: a priority queue the dispatchers take from, and a
 * queue of added requests that cancelBySign walks. add refuses a request already in a queue,
 * stores the caller's what and listener, a rising sequence number and the unfinished queue on it,
 * then puts it in both queues. start first quits any running dispatchers, then starts a new one
 * per slot.
 */
package com.yq008.basepro.http.rest;

import com.yq008.basepro.http.BasicRequest;
import com.yq008.basepro.http.Delivery;
import com.yq008.basepro.http.HandlerDelivery;
import com.yq008.basepro.http.Logger;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 请求队列：几个线程按加入的顺序执行请求，回调送到主线程
 */
public class RequestQueue {
    private final AtomicInteger mInteger = new AtomicInteger();
    private final BlockingQueue<Request<?>> mUnFinishQueue = new LinkedBlockingDeque<>();
    private final BlockingQueue<Request<?>> mRequestQueue = new PriorityBlockingQueue<>();
    private final RequestDispatcher[] mDispatchers;
    private final Delivery mDelivery;

    public RequestQueue(int threadPoolSize) {
        // Slots stay null until start fills them; stop skips null slots.
        mDispatchers = new RequestDispatcher[threadPoolSize];
        mDelivery = HandlerDelivery.newInstance();
    }

    public <T> void add(int what, Request<T> request, OnResponseListener<T> listener) {
        BasicRequest basic = (BasicRequest) request;
        // A request can be added once; a second add only logs a warning.
        if (basic.inQueue()) {
            Logger.w("This request has been in the queue");
            return;
        }
        basic.setQueue(mUnFinishQueue);
        request.onPreResponse(what, listener);
        // Numbered from 1 upward, one number per accepted add.
        basic.setSequence(mInteger.incrementAndGet());
        mUnFinishQueue.add(request);
        mRequestQueue.add(request);
    }

    public void cancelBySign(Object sign) {
        synchronized (mUnFinishQueue) {
            for (Request<?> request : mUnFinishQueue)
                request.cancelBySign(sign);
        }
    }

    public void start() {
        stop();
        for (int i = 0; i < mDispatchers.length; i++) {
            mDispatchers[i] = new RequestDispatcher(mRequestQueue, mDelivery);
            mDispatchers[i].start();
        }
    }

    public void stop() {
        for (RequestDispatcher dispatcher : mDispatchers)
            if (dispatcher != null)
                dispatcher.quit();
    }
}
