/*
 * Drives an ILoadingLayout from synchronous request callbacks whose results arrive as a String
 * array. The layout and an optional reload listener come from the subclass once, at construction.
 * A request start shows the loading state unless isShowLoading returns false. Success sets the
 * success state before calling onSucceed(String[]). Failure maps the exception to either the
 * network-error state or an error text with the error state, then attaches the reload listener;
 * unlike the response-based callback, failures carry no response.
 */
package com.yq008.basepro.http.extra.listener;

import com.yq008.basepro.http.error.NetworkError;
import com.yq008.basepro.http.error.NotFoundCacheError;
import com.yq008.basepro.http.error.TimeoutError;
import com.yq008.basepro.http.error.URLError;
import com.yq008.basepro.http.error.UnKnownHostError;

import java.net.ProtocolException;

/**
 * 同步请求回调
 */

public abstract class HttpSyncCallBackWithLoadingLayout implements HttpSyncCallBack {
    /**
     * Every status change goes through this field, so getLoadingLayout must return a non-null
     * layout.
     */
    ILoadingLayout layout;
    OnReloadListener onReloadListener;

    /**
     * Both getters are called once here; later return values are never read.
     */
    public HttpSyncCallBackWithLoadingLayout() {
        layout = getLoadingLayout();
        onReloadListener = getOnReloadListener();
    }

    /**
     * 返回错误需要显示的 loading layout。
     *
     * @return {@link ILoadingLayout}。
     */
    public abstract ILoadingLayout getLoadingLayout();

    /**
     * 返回错误的 reload 监听器。
     *
     * @return {@link OnReloadListener}。
     */
    public abstract OnReloadListener getOnReloadListener();

    /**
     * 开始请求后要不要显示accessView，默认是true。
     */
    public boolean isShowLoading() {
        return true;
    }

    @Override
    public void onRequestStart() {
        if (isShowLoading())
            layout.setStatus(4); // 加载中
    }

    @Override
    public void onSucceed(int what, String[] data) {
        layout.setStatus(0); // 成功
        // The success state is set first, so the subclass can still change it in
        // onSucceed(String[]).
        onSucceed(data);
    }

    public abstract void onSucceed(String[] data);

    @Override
    public void onFailed(int what, Exception exception) {
        if (exception instanceof NetworkError)
            layout.setStatus(3); // 网络错误
        else {
            String errorMessage;
            // The first matching exception type picks the message, in this order.
            if (exception instanceof TimeoutError)
                errorMessage = "请求超时，网络不好或者服务器不稳定。";
            else if (exception instanceof UnKnownHostError)
                errorMessage = "未发现指定服务器。";
            else if (exception instanceof URLError)
                errorMessage = "URL错误。";
            else if (exception instanceof NotFoundCacheError)
                errorMessage = "没有发现缓存。";
            else if (exception instanceof ProtocolException)
                errorMessage = "系统不支持的请求方式。";
            else
                errorMessage = "服务器出错:" + what;
            layout.setErrorText(errorMessage).setStatus(2); // 出错
        }
        // The listener is attached only after a failure and is skipped when the subclass returns
        // null.
        if (onReloadListener != null)
            layout.setOnReloadListener(onReloadListener);
    }


    /**
     * Shows a caller-supplied message with the same error status and reload hookup that onFailed
     * uses.
     */
    public void showRequestError(String msg) {
        layout.setErrorText(msg).setStatus(2); // 出错
        if (onReloadListener != null)
            layout.setOnReloadListener(onReloadListener);
    }


}
