package com.yq008.basepro.applib.listener;

import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.BaseBean;

/**
 * 只关心结果 bean 的回调
 */
public abstract class HttpBaseBeanCallBack<T extends BaseBean> extends HttpCallBack<T> {

    @Override
    public void onSucceed(int what, T t) {
        onSucceed(t);
    }

    /**
     * The hook most callers take; those that override onSucceed(int, T) instead leave it empty.
     */
    public void onSucceed(T t) {
    }
}
