/*
 * A REST request whose answer body is decoded to text and returned unchanged, logged first when
 * logging is on.
 */
package com.yq008.basepro.http.rest;

import com.yq008.basepro.http.Headers;
import com.yq008.basepro.util.log.Log;

/**
 * 响应解析为字符串
 */
public class StringRequest extends RestRequest<String> {

    public StringRequest() {
        super();
    }

    @Override
    public String parseResponse(Headers responseHeaders, byte[] responseBody) {
        String str = parseResponseString(responseHeaders, responseBody);
        if (Log.isPrint)
            printLog(str);
        return str;
    }
}
