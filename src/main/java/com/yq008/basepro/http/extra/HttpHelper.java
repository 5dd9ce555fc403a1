/*
 * A lazily created singleton that owns one request queue, started in the constructor, and the
 * object that signs parameters. add either hands a request to the queue, or, when isSync is set,
 * runs it on the caller's thread and drives the same kind of HttpResponseListener by hand.
 * cancelBySign forwards to the queue, which passes the sign to each unfinished request.
 */
package com.yq008.basepro.http.extra;

import com.yq008.basepro.http.Http;
import com.yq008.basepro.http.extra.listener.HttpListener;
import com.yq008.basepro.http.extra.listener.HttpResponseListener;
import com.yq008.basepro.http.extra.request.IRequestBaseParams;
import com.yq008.basepro.http.extra.request.RequestBaseParams;
import com.yq008.basepro.http.rest.Request;
import com.yq008.basepro.http.rest.RequestQueue;
import com.yq008.basepro.http.rest.Response;

import java.util.Map;

/**
 * 请求队列、参数签名和按标记取消
 */
public class HttpHelper {
    private static HttpHelper instance;
    private final RequestQueue requestQueue;
    private final IRequestBaseParams requestBaseParams = new RequestBaseParams();

    private HttpHelper() {
        // Three dispatcher threads, so at most three queued requests run at the same time.
        requestQueue = new RequestQueue(3);
        requestQueue.start();
    }

    public static synchronized HttpHelper getInstance() {
        if (instance == null)
            instance = new HttpHelper();
        return instance;
    }

    /**
     * @param tag    the loading dialog's text, null for no dialog
     * @param isSync runs the request on the calling thread and calls back there
     */
    public <T> void add(AbHttpActivity activity, int what, Request<T> request, String tag,
                        boolean isSync, HttpListener<T> listener) {
        HttpResponseListener<T> responseListener = new HttpResponseListener<>(activity, request, listener, tag, false);
        if (isSync) {
            responseListener.onStart(what);
            Response<T> response = Http.getInstance().startRequestSync(request);
            // Calls onStart, then onSucceed or onFailed as response.isSucceed() decides, then
            // onFinish, all on the calling thread, matching the start, answer, finish order that
            // queued requests get.
            if (response.isSucceed())
                responseListener.onSucceed(what, response);
            else
                responseListener.onFailed(what, response);
            responseListener.onFinish(what);
        } else
            requestQueue.add(what, request, responseListener);
    }

    public <T> void add(int what, Request<T> request, HttpListener<T> listener) {
        // Uses the two-argument HttpResponseListener, which gets no activity and no tag.
        requestQueue.add(what, request, new HttpResponseListener<>(request, listener));
    }

    public Map<String, String> getSignParams(Map<String, String> params) {
        return requestBaseParams.getSignParams(params);
    }

    public void cancelBySign(Object sign) {
        requestQueue.cancelBySign(sign);
    }
}
