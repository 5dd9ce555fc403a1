/*
 * Callbacks for a synchronous request whose result arrives as an array of strings.
 */
package com.yq008.basepro.http.extra.listener;

/**
 * 同步请求的回调
 */
public interface HttpSyncCallBack {

    void onRequestStart();

    void onSucceed(int what, String[] data);

    void onFailed(int what, Exception exception);
}
