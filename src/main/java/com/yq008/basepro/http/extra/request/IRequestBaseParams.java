/*
 * Turns a request's own parameters into the signed map that is sent.
 */
package com.yq008.basepro.http.extra.request;

import java.util.Map;

/**
 * 把接口参数变成签名后的请求参数
 */
public interface IRequestBaseParams {

    Map<String, String> getSignParams(Map<String, String> params);
}
