/*
 * Extends BaseBean with a data part whose only field is sign, read through getData.
 */
package com.yq008.basepro.applib.bean;

import com.yq008.basepro.http.extra.request.BaseBean;

/**
 * {status, msg, data} 的基本解析，data 里带签名 sign
 */
public class HttpBaseBean extends BaseBean {
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public String sign;
    }
}
