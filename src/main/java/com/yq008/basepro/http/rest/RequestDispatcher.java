/*
 * One worker thread of the request queue. It blocks on the shared priority queue, skips requests
 * already cancelled, and for each other one posts start, runs it with SyncRequestExecutor on this
 * thread, marks it finished and posts the answer and finish.
 */
package com.yq008.basepro.http.rest;

import com.yq008.basepro.http.BasicRequest;
import com.yq008.basepro.http.Delivery;

import java.util.concurrent.BlockingQueue;

/**
 * Takes requests from the queue, runs them and posts start, answer and finish to the listener. A
 * request cancelled before its answer gets no answer.
 */
class RequestDispatcher extends Thread {
    private final BlockingQueue<Request<?>> mRequestQueue;
    private final Delivery mDelivery;
    /**
     * volatile so quit, called from another thread, is seen by the loop.
     */
    private volatile boolean mQuit;

    RequestDispatcher(BlockingQueue<Request<?>> requestQueue, Delivery delivery) {
        mRequestQueue = requestQueue;
        mDelivery = delivery;
    }

    void quit() {
        mQuit = true;
        // interrupt wakes a thread blocked in take; the loop then sees mQuit and ends.
        interrupt();
    }

    @Override
    public void run() {
        while (!mQuit) {
            Request<?> request;
            try {
                request = mRequestQueue.take();
            } catch (InterruptedException e) {
                // An interrupt without quit just goes back to waiting.
                continue;
            }
            if (request.isCanceled())
                continue;
            dispatch(request);
        }
    }

    private <T> void dispatch(Request<T> request) {
        int what = request.what();
        OnResponseListener<T> listener = request.responseListener();
        Messenger.prepare(what, listener).start().post(mDelivery);
        Response<T> response = SyncRequestExecutor.execute(request);
        ((BasicRequest) request).finish();
        if (!request.isCanceled())
            Messenger.prepare(what, listener).response(response).post(mDelivery);
        Messenger.prepare(what, listener).finish().post(mDelivery);
    }
}
