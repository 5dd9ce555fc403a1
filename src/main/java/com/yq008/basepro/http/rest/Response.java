/*
 * The outcome of one request: its result or exception, plus the answer's headers and status code.
 */
package com.yq008.basepro.http.rest;

import com.yq008.basepro.http.Headers;

/**
 * 请求的结果
 */
public interface Response<T> {

    Request<T> request();

    T get();

    boolean isSucceed();

    Exception getException();

    int responseCode();

    Headers getHeaders();
}
