package com.yq008.basepro.http;

/**
 * 请求方式
 */
public enum RequestMethod {
    GET, POST;

    /**
     * Only POST sends its parameters in the body; GET puts them into the URL.
     */
    public boolean allowRequestBody() {
        return this == POST;
    }
}
