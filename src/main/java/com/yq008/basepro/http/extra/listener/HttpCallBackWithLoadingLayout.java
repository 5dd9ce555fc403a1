/*
 * Drives an ILoadingLayout from the HTTP callback lifecycle. Subclasses supply the layout and an
 * optional reload listener, and both are read once when the object is built. When a request
 * starts, the layout switches to its loading state unless isShowLoading is overridden to return
 * false. On success it switches to the success state before handing the data to the subclass's
 * onSucceed(T). On failure the exception type decides between the network-error state and an error
 * text with the error state, and then the reload listener is attached.
 */
package com.yq008.basepro.http.extra.listener;

import com.yq008.basepro.http.error.NetworkError;
import com.yq008.basepro.http.error.NotFoundCacheError;
import com.yq008.basepro.http.error.TimeoutError;
import com.yq008.basepro.http.error.URLError;
import com.yq008.basepro.http.error.UnKnownHostError;
import com.yq008.basepro.http.rest.Response;

import java.net.ProtocolException;

/**
 * 带加载的请求回调
 */

public abstract class HttpCallBackWithLoadingLayout<T> implements HttpListener<T> {
    /**
     * Every status change below goes through this field, so getLoadingLayout must return a
     * non-null layout.
     */
    ILoadingLayout layout;
    OnReloadListener onReloadListener;

    /**
     * Both abstract getters are called here, once; anything they would return later is never
     * consulted.
     */
    public HttpCallBackWithLoadingLayout() {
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
    public void onSucceed(int what, T t) {
        // The success state is set before the subclass callback runs, so the subclass can still
        // change the status inside onSucceed(T).
        layout.setStatus(0); // 成功
        onSucceed(t);
    }

    public abstract void onSucceed(T t);

    @Override
    public void onFailed(int what, Exception exception, Response<T> response) {
        // NetworkError gets its own status with no error text; every other exception falls through
        // to the message chain and the generic error status.
        if (exception instanceof NetworkError)
            layout.setStatus(3); // 网络错误
        else {
            String errorMessage;
            // The checks run in order and the first matching type wins; anything unmatched falls
            // through to the server-error message.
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
                errorMessage = "服务器出错:" + response.responseCode();
            layout.setErrorText(errorMessage).setStatus(2); // 出错
        }
        // The reload listener is attached only once a failure is shown, and it stays unset when
        // the subclass returns null.
        if (onReloadListener != null)
            layout.setOnReloadListener(onReloadListener);
    }

    /**
     * Shows a caller-supplied message with the same error status and reload hookup that onFailed
     * uses for non-network failures.
     */
    public void showRequestError(String msg) {
        layout.setErrorText(msg).setStatus(2); // 出错
        if (onReloadListener != null)
            layout.setOnReloadListener(onReloadListener);
    }


}
