/*
 * String-valued parameters that hold the METHOD entry from the constructor; add returns this, so
 * calls chain.
 */
package com.yq008.basepro.http.extra.request;

/**
 * 字符串参数，必须给出接口的 method
 */
public class ParamsString extends Params<String> {

    public ParamsString(String method) {
        value.put(METHOD, method);
    }

    @Override
    public ParamsString add(String k, String v) {
        value.put(k, v);
        return this;
    }
}
