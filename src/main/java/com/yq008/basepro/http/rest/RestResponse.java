/*
 * Immutable outcome built by SyncRequestExecutor. Success depends only on the exception being
 * null, so an answer with status 404 that parsed still counts as succeeded. Headers are null when
 * the connection failed before a status code arrived.
 */
package com.yq008.basepro.http.rest;

import com.yq008.basepro.http.Headers;

/**
 * A request's answer: the parsed result, or the exception that stopped it.
 */
public class RestResponse<T> implements Response<T> {
    private final Request<T> request;
    private final Headers headers;
    private final T result;
    private final Exception exception;

    public RestResponse(Request<T> request, Headers headers, T result, Exception exception) {
        this.request = request;
        this.headers = headers;
        this.result = result;
        this.exception = exception;
    }

    @Override
    public Request<T> request() {
        return request;
    }

    @Override
    public T get() {
        return result;
    }

    @Override
    public boolean isSucceed() {
        // A null result with no exception still counts as success.
        return exception == null;
    }

    @Override
    public Exception getException() {
        return exception;
    }

    /**
     * -1 when no answer came.
     */
    @Override
    public int responseCode() {
        return headers == null ? -1 : headers.getResponseCode();
    }

    @Override
    public Headers getHeaders() {
        return headers;
    }
}
