/*
 * A REST request whose answer body is decoded to text, trimmed and wrapped in a MyJsonObject.
 * Parsing runs inside SyncRequestExecutor, so an exception from the MyJsonObject constructor
 * becomes the response's exception instead of a result.
 */
package com.yq008.basepro.http.rest;

import com.yq008.basepro.http.Headers;
import com.yq008.basepro.http.RequestMethod;
import com.yq008.basepro.http.extra.request.MyJsonObject;
import com.yq008.basepro.util.log.Log;

/**
 * 响应解析为 {@link MyJsonObject}
 */
public class JsonObjectRequest extends RestRequest<MyJsonObject> {

    public JsonObjectRequest() {
        super();
    }

    public JsonObjectRequest(String url) {
        super(url);
    }

    public JsonObjectRequest(String url, RequestMethod requestMethod) {
        super(url, requestMethod);
    }

    /**
     * A body that is not a JSON object fails the request.
     */
    @Override
    public MyJsonObject parseResponse(Headers responseHeaders, byte[] responseBody) throws Exception {
        // Trimming drops whitespace before and after the JSON text before it reaches the
        // constructor.
        String str = parseResponseString(responseHeaders, responseBody).trim();
        if (Log.isPrint)
            printLog(str);
        return new MyJsonObject(str);
    }
}
