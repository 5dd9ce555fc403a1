package com.yq008.basepro.http.extra.listener;

import com.yq008.basepro.http.rest.Response;

/**
 * 请求回调，只需实现 onSucceed
 */
public abstract class HttpCallBack<T> implements HttpListener<T> {

    @Override
    public void onRequestStart() {
    }

    @Override
    public abstract void onSucceed(int what, T t);

    /**
     * Hands the failure on to {@link #onFailed(int, Object)} with what the answer holds (null when
     * none came).
     */
    @Override
    public void onFailed(int what, Exception exception, Response<T> response) {
        onFailed(what, response == null ? null : response.get());
    }

    public void onFailed(int what, T data) {
    }
}
