/*
 * Base response bean carrying a status code and message, where status 1 counts as success.
 */
package com.yq008.basepro.http.extra.request;

import androidx.databinding.BaseObservable;

/**
 * 基本解析数据
 */

public class BaseBean extends BaseObservable {
    public int status;
    public String msg;

    public boolean isSuccess(){
        return status==1;
    }
}
