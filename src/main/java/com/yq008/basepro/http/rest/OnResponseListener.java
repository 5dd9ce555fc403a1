/*
 * Stages of one request, each tagged with the caller's what: start, success or failure, finish.
 */
package com.yq008.basepro.http.rest;

/**
 * 请求过程的回调，在主线程
 */
public interface OnResponseListener<T> {

    void onStart(int what);

    void onSucceed(int what, Response<T> response);

    void onFailed(int what, Response<T> response);

    void onFinish(int what);
}
