/*
 * Carries one listener event to a Delivery. start, response and finish set a command code, -1, -2
 * or -3. post then queues a Runnable that reads the code and calls onStart, onSucceed or onFailed,
 * or onFinish with the request's what id. Nothing is posted when the listener is null.
 */
package com.yq008.basepro.http.rest;

import com.yq008.basepro.http.Delivery;

/**
 * 消息 传递者
 */
class Messenger<T> {
    final int what;
    final OnResponseListener<T> listener;
    /**
     * -1 start, -2 response, -3 finish. It is read when the posted Runnable runs, not when post is
     * called.
     */
    int command;// 响应的通知 量
    Response<T> response;//返回内容

    private Messenger(int what, OnResponseListener<T> listener) {
        this.what = what;
        this.listener = listener;
    }

    static <T> Messenger<T> prepare(int what, OnResponseListener<T> listener) {
        return new Messenger<>(what, listener);
    }

    void post(final Delivery delivery) {
        if (listener == null) return;
        delivery.post(new Runnable() {
            @Override
            public void run() {

                switch (command) {
                    case -1:
                        listener.onStart(what);
                        break;
                    case -2:
                        // Needs response to have been set by response() first. isSucceed picks
                        // between onSucceed and onFailed.
                        if (response.isSucceed())
                            listener.onSucceed(what, response);
                        else
                            listener.onFailed(what, response);
                        break;
                    case -3:
                        listener.onFinish(what);
                        break;
                }

            }
        });
    }

    Messenger<T> start() {
        command = -1;
        return this;
    }

    Messenger<T>  response(Response<T> response) {
        command = -2;
        this.response = response;
        return this;
    }

    Messenger<T> finish() {
        command = -3;
        return this;
    }
}
