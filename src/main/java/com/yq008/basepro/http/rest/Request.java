/*
 * Contract shared by the queue, dispatcher and executor: URL, method, parameters, cancel marks,
 * the what and listener stored by onPreResponse, and parseResponse, which builds the result.
 */
package com.yq008.basepro.http.rest;

import com.yq008.basepro.http.Headers;
import com.yq008.basepro.http.RequestMethod;
import com.yq008.basepro.http.tools.MultiValueMap;

import java.util.Map;

/**
 * 请求
 */
public interface Request<T> {

    String url();

    String getUrl();

    void setUrl(String url);

    void add(Map<String, String> params);

    RequestMethod getRequestMethod();

    void setRequestMethod(RequestMethod requestMethod);

    MultiValueMap<String, Object> getParamKeyValues();

    void setCancelSign(Object sign);

    void cancelBySign(Object sign);

    boolean isCanceled();

    void onPreResponse(int what, OnResponseListener<T> listener);

    OnResponseListener<T> responseListener();

    int what();

    T parseResponse(Headers responseHeaders, byte[] responseBody) throws Exception;
}
