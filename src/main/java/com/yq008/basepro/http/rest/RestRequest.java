/*
 * Base class for requests that turn a response body into T. It stores the what id and listener
 * given before the response is handled. parseResponseString turns the bytes into text using the
 * Content-Type charset, and first decrypts them when EncryptHelper is enabled and this request
 * allows it. printLog logs the URL with the request parameters, decrypting them when encryption is
 * on, and the response text.
 */
package com.yq008.basepro.http.rest;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.yq008.basepro.http.Headers;
import com.yq008.basepro.http.RequestMethod;
import com.yq008.basepro.http.extra.EncryptHelper;
import com.yq008.basepro.http.tools.HeaderUtil;
import com.yq008.basepro.http.tools.IOUtils;
import com.yq008.basepro.util.log.Log;

/**
 * 协议请求
 */
public abstract class RestRequest<T> extends ProtocolRequest<T> implements Request<T> {
    private OnResponseListener<T> responseListener;
    private int what;
    /**
     * When false, parseResponseString returns the raw text even if encryption is enabled globally.
     */
    public boolean isDecryptContent = true;

    public RestRequest() {
        super();
    }

    public RestRequest(String url) {
        this(url, RequestMethod.GET);
    }

    public RestRequest(String url, RequestMethod requestMethod) {
        super(url, requestMethod);
    }

    @Override
    public void onPreResponse(int what, OnResponseListener<T> listener) {
        this.what = what;
        this.responseListener = listener;
    }

    @Override
    public OnResponseListener<T> responseListener() {
        return responseListener;
    }

    @Override
    public int what() {
        return what;
    }

    public void disableDecryptContent() {
        isDecryptContent = false;
    }

    public String parseResponseString(Headers responseHeaders, byte[] responseBody) {
        // An empty or null body returns "" before the headers are read.
        if (responseBody == null || responseBody.length == 0) return "";

        String str = null;
        // Uses the charset parameter of Content-Type, or "" when it is absent.
        String charset = HeaderUtil.parseHeadValue(responseHeaders.getContentType(), "charset", "");
        if (EncryptHelper.getInstance().isEnable() && isDecryptContent) {
            str = EncryptHelper.getInstance().decrypt(IOUtils.toString(responseBody, charset));
            // If decryption gives null, the undecrypted text is used instead, so plain responses
            // still parse.
            if (str == null) str = IOUtils.toString(responseBody, charset);
        } else {
            str = IOUtils.toString(responseBody, charset);
        }

        return str;
    }

    public void printLog(String str) {
        // Only methods with a body have parameters to log. Others log just the URL and response.
        if (getRequestMethod().allowRequestBody()) {
            String params;
            if (EncryptHelper.getInstance().isEnable()) {
                String content = new Gson().toJson(getParamKeyValues());
                // Gson serializes the parameter container with an inner "mSource" object. Its
                // "params" array must hold a single element, the encrypted string like the one
                // getSignParams builds, which is decrypted here for display.
                String encryptedParams = new JsonParser().parse(content).getAsJsonObject().getAsJsonObject("mSource").getAsJsonArray("params").getAsString();
                params = EncryptHelper.getInstance().decrypt(encryptedParams).trim();
            } else {
                String content = new Gson().toJson(getParamKeyValues());
                params = new JsonParser().parse(content).getAsJsonObject().getAsJsonObject("mSource").toString();
            }

            // The log line has the form url;参数params**response.
            Log.json("```", getUrl() + ";参数" + params + "**" + str);
        } else {
            Log.json("```", getUrl() + "\n" + str);
        }

    }
}
