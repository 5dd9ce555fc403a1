/*
 * Callbacks a caller implements for a request's result; onCancel has an empty default, so only the
 * other three must be written.
 */
package com.yq008.basepro.http.extra.listener;

import com.yq008.basepro.http.rest.Response;

/**
 * 请求结果的回调
 */
public interface HttpListener<T> {

    void onRequestStart();

    void onSucceed(int what, T t);

    void onFailed(int what, Exception exception, Response<T> response);

    /**
     * The loading dialog was cancelled.
     */
    default void onCancel(int what) {
    }
}
