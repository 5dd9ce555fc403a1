/*
 * Base activity that all HTTP calls go through. The send* overloads build a bean, JSON-object or
 * string request, force POST, and pass it to sendRequest. sendRequest runs addRequestParams, which
 * does an optional network check, sets this activity as the cancel sign, supplies a default URL
 * and signs the parameters. It then hands the request to HttpHelper. onDestroy dismisses the
 * dialog, cancels every request signed with this activity and clears Rx work. sendStringPostSync
 * runs several string posts one after another on an IO thread and reports once on the UI thread.
 * Subclasses must supply the dialog through getDialog.
 */
package com.yq008.basepro.http.extra;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.yq008.basepro.http.Http;
import com.yq008.basepro.http.RequestMethod;
import com.yq008.basepro.http.extra.listener.HttpListener;
import com.yq008.basepro.http.extra.listener.HttpSyncCallBack;
import com.yq008.basepro.http.extra.request.BeanReqeust;
import com.yq008.basepro.http.extra.request.MyJsonObject;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.http.rest.JsonObjectRequest;
import com.yq008.basepro.http.rest.Request;
import com.yq008.basepro.http.rest.Response;
import com.yq008.basepro.http.rest.StringRequest;
import com.yq008.basepro.util.AppActivityManager;
import com.yq008.basepro.util.AppHelper;
import com.yq008.basepro.util.rxjava.RxManager;
import com.yq008.basepro.util.rxjava.RxUtil;
import com.yq008.basepro.util.rxjava.bean.RxIOUITask;
import com.yq008.basepro.widget.Toast;
import com.yq008.basepro.widget.dialog.BaseDialog;
import com.yq008.basepro.widget.fragment.FragmentSupportActivity;

import java.util.Map;

/**
 * <p>Name: 使用HttpHelper的 activity需要继承这个,dialog需要自己定义
 */
public abstract class AbHttpActivity extends FragmentSupportActivity {
    /**
     * Created lazily by getRxManager; onDestroy clears it only if it was ever created.
     */
    private RxManager rxManager;//rxJava管理类
    /**
     * When true, addRequestParams checks the network first and aborts the request if hasNetWork
     * reports no connection.
     */
    public boolean isAutoShowNoNetwork = false;
    protected BaseDialog dialog;

    /**
     * 添加request的基本参数
     *
     * @param request
     * @param params
     */
    final <T> boolean addRequestParams(Request<T> request, ParamsString params) {
        // A false result tells sendRequest to drop the request without sending it.
        if (isAutoShowNoNetwork) {
            if (!hasNetWork())
                return false;
        }
        // Tagging with this activity is what lets onDestroy cancel these requests through
        // cancelBySign(this).
        request.setCancelSign(this);
        // With null params the URL fallback and signing are both skipped, and the request goes out
        // exactly as built.
        if (params != null) {
            // The configured URL is used only when the request has none; if that is null too, a
            // toast is shown and the request is aborted.
            if (request.getUrl() == null) {
                String url = ConfigUrl.getUrl();
                if (url == null) {
                    Toast.show("请先设置url地址");
                    return false;
                }
                request.setUrl(url);
            }
            request.add(getSignParams(params));
        }
        return true;
    }

    /**
     * 查找View
     *
     * @param id    控件的id
     * @param <T>   控件的类型
     * @return
     */
    public <T extends View> T findView(int id) {
        // The return type is inferred from the caller's variable, so a wrong type only fails at
        // the call site.
        return findViewById(id);
    }

    /**
     * hasNetWork and onDestroy both call methods on this result without a null check.
     */
    public abstract BaseDialog getDialog();

    /**
     * 获取Rxmanager
     *
     * @return
     */
    public RxManager getRxManager() {
        if (this.rxManager == null)
            this.rxManager = new RxManager();
        return this.rxManager;
    }

    /**
     * 获取签名后的请求参数
     *
     * @param params
     * @return
     */
    public Map<String, String> getSignParams(ParamsString params) {
        return HttpHelper.getInstance().getSignParams(params.value);
    }

    /**
     * 是否连接网络,没连接弹出对话框提示
     *
     * @return
     */
    public boolean hasNetWork() {
        // A finishing activity with no network still returns true, because the dialog branch needs
        // both conditions.
        if (!AppHelper.getInstance().isNetworkConnected() && !isFinishing()) {
            getDialog().showNoNetWork();
            return false;
        }
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppActivityManager.getInstance().addActivity(this);
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before the activity is torn down, then pending requests and Rx
        // work are released.
        if (getDialog().isShowing())
            getDialog().dismiss();
        /**
         * 当前activity取消请求HttpHelper中添加的以this为cancelSign的请求
         */
        HttpHelper.getInstance().cancelBySign(this);
        AppActivityManager.getInstance().removeActivity(this);
        if (this.rxManager != null) {
            this.rxManager.clear();
        }
        super.onDestroy();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Any touch that reaches the activity while a view has focus hides the soft keyboard
        // before normal handling.
        if (getCurrentFocus() != null)
            AppHelper.getInstance().hideSoftInput(this);
        return super.onTouchEvent(event);
    }

    /**
     * post method
     *
     * @param what     请求标识
     * @param cls
     * @param params   请求的参数
     * @param tag      请求的tag
     * @param listener 回调接口
     */
    public <T> void sendBeanPost(int what, String url, Class<T> cls, ParamsString params,
                                 String tag, HttpListener<T> listener) {
        BeanReqeust beanRequest = new BeanReqeust(url, cls);
        sendPost(what, beanRequest, params, tag, listener);
    }

    public <T> void sendBeanPost(Class<T> cls, ParamsString params, HttpListener<T> listener) {
        sendBeanPost(cls, params, null, listener);
    }

    public <T> void sendBeanPost(Class<T> cls, ParamsString params,
                                 String tag, HttpListener<T> listener) {
        BeanReqeust beanRequest = new BeanReqeust(cls);
        // Overloads without a URL rely on addRequestParams to fill in the configured URL, which
        // happens only when params is non-null.
        sendPost(0, beanRequest, params, tag, listener);
    }

    public <T> void sendBeanPost(String url, Class<T> cls, ParamsString params, HttpListener<T> listener) {
        sendBeanPost(url, cls, params, null, listener);
    }

    public <T> void sendBeanPost(String url, Class<T> cls, ParamsString params,
                                 String tag, HttpListener<T> listener) {
        sendBeanPost(0, url, cls, params, tag, listener);
    }

    public void sendJsonObjectPost(int what, String url, ParamsString params,
                                   String tag, HttpListener<MyJsonObject> listener) {
        JsonObjectRequest request = new JsonObjectRequest(url);
        sendPost(what, request, params, tag, listener);
    }

    public void sendJsonObjectPost(ParamsString params, HttpListener<MyJsonObject> listener) {
        sendJsonObjectPost(params, null, listener);
    }

    public void sendJsonObjectPost(ParamsString params, String tag, HttpListener<MyJsonObject> listener) {
        JsonObjectRequest request = new JsonObjectRequest();
        sendPost(0, request, params, tag, listener);
    }

    public void sendJsonObjectPost(String url, ParamsString params, String tag,
                                   HttpListener<MyJsonObject> listener) {
        JsonObjectRequest request = new JsonObjectRequest(url);
        sendPost(0, request, params, tag, listener);
    }

    public <T> void sendPost(int what, Request<T> request, ParamsString params,
                             String tag, HttpListener<T> listener) {
        // POST overrides whatever method the request was built with.
        request.setRequestMethod(RequestMethod.POST);
        sendRequest(what, request, params, tag, false, listener);
    }

    public <T> void sendPost(Request<T> request, ParamsString params, String tag, HttpListener<T> listener) {
        sendPost(0, request, params, tag, listener);
    }

    public <T> void sendRequest(int what, Request<T> request, ParamsString params,
                                String tag, boolean isSync, HttpListener<T> listener) {
        /**
         * 添加请求的参数
         */
        boolean canRequest = addRequestParams(request, params);
        if (!canRequest)//不可以请求
            return;
        // The activity is passed along with the request, and isSync is forwarded unchanged.
        HttpHelper.getInstance().add(this, what, request, tag, isSync, listener);
    }

    /**
     * @param isSync   是否同步请求
     */
    public <T> void sendRequest(int what, Request<T> request, String tag,
                                boolean isSync, HttpListener<T> listener) {
        // Passing null params means the request is neither signed nor given a fallback URL.
        sendRequest(what, request, null, tag, isSync, listener);

    }

    public <T> void sendRequest(Request<T> request, ParamsString params, HttpListener<T> listener) {
        sendRequest(0, request, params, null, false, listener);
    }

    public <T> void sendRequest(Request<T> request, ParamsString params,
                                HttpListener<T> listener, String tag) {
        sendRequest(0, request, params, tag, false, listener);
    }

    public <T> void sendRequest(Request<T> request, ParamsString params,
                                String tag, boolean isSync, HttpListener<T> listener) {
        sendRequest(0, request, params, tag, isSync, listener);
    }

    public void sendStringPost(int what, ParamsString params, String tag,
                               HttpListener<String> listener) {
        StringRequest request = new StringRequest();
        sendPost(what, request, params, tag, listener);
    }

    public void sendStringPost(ParamsString params, HttpListener<String> listener) {
        sendStringPost(0, params, null, listener);
    }

    public void sendStringPost(ParamsString params, String tag,
                               HttpListener<String> listener) {
        sendStringPost(0, params, tag, listener);
    }

    public void sendStringPostSync(HttpSyncCallBack back, ParamsString... params) {
        // Each ParamsString becomes its own POST, and they are sent in array order.
        final int length = params.length;
        // One-element arrays let the anonymous task record failure details, since captured locals
        // cannot be reassigned.
        final Exception[] exceptions = new Exception[1];
        final int[] responseCodes = new int[1];
        // onRequestStart runs on the calling thread before the IO task is scheduled.
        back.onRequestStart();
        RxUtil.executeRxTaskInIO(new RxIOUITask<String[]>() {
            @Override
            public void doInIOThread() {
                String[] strings = new String[length];
                for (int i = 0; i < length; i++) {
                    StringRequest request = new StringRequest();
                    request.setRequestMethod(RequestMethod.POST);
                    boolean canRequest = addRequestParams(request, params[i]);
                    // The first failure ends the loop, and later slots stay null. If this check
                    // fails, the response code stays 0.
                    if (!canRequest) {//不可以请求
                        exceptions[0] = new IllegalStateException("request could not be sent");
                        break;
                    }
                    Response response = Http.getInstance().startRequestSync(request);
                    if (response.isSucceed()) {
                        // Example: with three params and a failing second post, strings is [r0,
                        // null, null], and the error and its response code are recorded.
                        strings[i] = (String) response.get();
                    } else {
                        exceptions[0] = response.getException();
                        responseCodes[0] = response.responseCode();
                        break;
                    }
                }
                // The partly filled array is stored even on failure, but only the success path
                // passes it on.
                setValue(strings);
            }

            @Override
            public void doInUIThread() {
                String[] strings = getValue();
                // Success means no exception was recorded; onSucceed always receives what code 0
                // along with every response string.
                if (exceptions[0] == null)
                    back.onSucceed(0, strings);
                else
                    back.onFailed(responseCodes[0], exceptions[0]);
            }
        });
    }
}
