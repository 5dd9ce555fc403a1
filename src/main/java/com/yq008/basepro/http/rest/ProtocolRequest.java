/*
 * Base for requests that turn the raw answer into a typed result. The queue stores the caller's
 * what and listener through onPreResponse, the dispatcher reads them back, and the executor calls
 * parseResponse with headers and body.
 */
package com.yq008.basepro.http.rest;

import com.yq008.basepro.http.BasicRequest;
import com.yq008.basepro.http.Headers;
import com.yq008.basepro.http.RequestMethod;

/**
 * 需要解析响应内容的请求
 */
public abstract class ProtocolRequest<T> extends BasicRequest {

    public ProtocolRequest() {
        super();
    }

    public ProtocolRequest(String url, RequestMethod requestMethod) {
        super(url, requestMethod);
    }

    public abstract void onPreResponse(int what, OnResponseListener<T> listener);

    public abstract OnResponseListener<T> responseListener();

    public abstract int what();

    public abstract T parseResponse(Headers responseHeaders, byte[] responseBody) throws Exception;
}
