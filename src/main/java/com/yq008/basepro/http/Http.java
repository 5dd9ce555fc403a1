package com.yq008.basepro.http;

import android.content.Context;

import com.yq008.basepro.App;
import com.yq008.basepro.http.rest.Request;
import com.yq008.basepro.http.rest.Response;
import com.yq008.basepro.http.rest.SyncRequestExecutor;

/**
 * 网络层入口：同步请求和应用的 Context
 */
public class Http {
    private static final Http instance = new Http();

    private Http() {
    }

    public static Http getInstance() {
        return instance;
    }

    public static Context getContext() {
        return App.getContext();
    }

    /**
     * Runs the request on the calling thread, so it must not be called on the main thread.
     */
    public <T> Response<T> startRequestSync(Request<T> request) {
        return SyncRequestExecutor.execute(request);
    }
}
