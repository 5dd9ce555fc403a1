/*
 * Adapts the HTTP library's OnResponseListener events to an HttpListener callback and can manage
 * the activity's loading dialog around the request. onStart notifies the callback and shows the
 * dialog, and onFinish dismisses it. onSucceed forwards the parsed result, except that status
 * codes of 400 and above are rerouted to onFailed when an activity is present. onFailed logs the
 * failing URL and parameters when logging is on, then toasts a message unless the callback shows
 * errors in its own loading layout, and finally forwards the failure. The constructors capture the
 * request parameters only for that log output.
 */
package com.yq008.basepro.http.extra.listener;

import android.content.DialogInterface;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.yq008.basepro.http.error.NetworkError;
import com.yq008.basepro.http.error.NotFoundCacheError;
import com.yq008.basepro.http.error.TimeoutError;
import com.yq008.basepro.http.error.URLError;
import com.yq008.basepro.http.error.UnKnownHostError;
import com.yq008.basepro.http.extra.AbHttpActivity;
import com.yq008.basepro.http.extra.EncryptHelper;
import com.yq008.basepro.http.rest.OnResponseListener;
import com.yq008.basepro.http.rest.Request;
import com.yq008.basepro.http.rest.Response;
import com.yq008.basepro.http.tools.MultiValueMap;
import com.yq008.basepro.util.log.Log;
import com.yq008.basepro.widget.Toast;

import java.net.ProtocolException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 对网络请求结果的监听。
 */
public class HttpResponseListener<T> implements OnResponseListener<T> {
    Request<?> mRequest;
    private HttpListener<T> callback;
    private AbHttpActivity mActivity;
    /**
     * This is non-null only when both an activity and a message were passed to the first
     * constructor, so a non-null value also means mActivity is set.
     */
    String dialogMsg;
    /**
     * This is captured only when logging is enabled and the request method carries a body;
     * otherwise it stays null and onFailed logs the bare URL.
     */
    MultiValueMap<String, Object> params;

    /**
     * Ab请求的构造函数。
     *
     * @param mActivity  {@link AbHttpActivity}。
     * @param request    {@link Request 请求对象}。
     * @param callback   {@link HttpListener}。
     * @param msg        对话框的提示文字，如果不想显示对话框请传null。
     * @param cancelable 对话框是否可取消。
     */
    public HttpResponseListener(AbHttpActivity
                                        mActivity, Request<?>
                                        request, HttpListener<T> callback,
                                final String msg, boolean cancelable) {
        this.mActivity = mActivity;
        this.mRequest = request;
        if (Log.isPrint && request.getRequestMethod().allowRequestBody()) {
            params = request.getParamKeyValues();
        }
        if (mActivity != null && msg != null) {
            dialogMsg = msg;
            // Cancel settings are applied to the activity's dialog here, at construction time, not
            // when the request starts.
            mActivity.getDialog().setCancelable(cancelable);
            mActivity.getDialog().setCanceledOnTouchOutside(cancelable);
            mActivity.getDialog().setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    // This uses the constructor parameter rather than the field, and reports the
                    // cancel with the value 1.
                    callback.onCancel(1);
                }
            });
        }
        this.callback = callback;
    }

    /***
     * 将html标签去除，仅仅保留文本
     */
    public String outTag(String htmlStr) {
        // The non-greedy match removes each tag separately, so "<b>Hi</b> there" becomes "Hi
        // there".
        return htmlStr.replaceAll("<.*?>", "");
    }

    /***
     * 得到html的标题
     */
    public String getTitle(String htmlStr) {
        List<String> titleTags = new ArrayList<String>();
        String titles = "";
        Pattern p;
        Matcher m;// 正则表达式匹配
        // Because "." does not match line breaks, a title element that spans lines is not found.
        String reString = "<title>.*?</title>";
        p = Pattern.compile(reString);
        m = p.matcher(htmlStr);
        while (m.find()) {
            titleTags.add(m.group());
        }
        for (int i = 0; i < titleTags.size(); i++) {
            // All matched title elements are concatenated before stripping, so
            // "<title>A</title><title>B</title>" yields "AB", and no match yields "".
            titles += titleTags.get(i);
        }
        return outTag(titles);
    }

    /**
     * Ab请求的构造函数。
     */
    public HttpResponseListener(Request<?> request, HttpListener<T> callback) {
        // Without an activity there is no dialog handling, onFinish does nothing, and onSucceed
        // never reroutes codes of 400 and above.
        this.mRequest = request;
        if (Log.isPrint && request.getRequestMethod().allowRequestBody()) {
            params = request.getParamKeyValues();
        }
        this.callback = callback;
    }


    @Override
    public void onFailed(int what, final Response<T> response) {
        Exception exception = response.getException();
        if (Log.isPrint) {
            String url;
            JsonObject jsonObject;
            // Without encryption the parameters are logged as plain JSON after the URL.
            if (!EncryptHelper.getInstance().isEnable()) {
                if (params != null) {
                    // Gson serializes the map's own fields, and the entries are read back from its
                    // "mSource" member.
                    JsonObject paramsObj = new JsonParser().parse(new Gson().toJson(params)).getAsJsonObject();
                    jsonObject = paramsObj.getAsJsonObject("mSource");
                    if (jsonObject != null) {
                        url = response.request().url() + ";参数" + jsonObject.toString();
                    } else
                        url = response.request().url();
                } else
                    url = response.request().url();
                Log.i("```请求失败", url);
            } else {
                if (params == null) {
                    url = response.request().url() + "\nexception:" + exception;
                    Log.i("```请求失败", url);
                } else {
                    // With encryption on, an entry named "params" is decrypted for the log and
                    // other parameter sets are logged as JSON. If "mSource" is absent, this branch
                    // logs nothing.
                    JsonObject paramsObj = new JsonParser().parse(new Gson().toJson(params)).getAsJsonObject();
                    jsonObject = paramsObj.getAsJsonObject("mSource");
                    if (jsonObject != null) {
                        if (jsonObject.has("params")) {
                            String decrypt = EncryptHelper.getInstance().decrypt(jsonObject.getAsJsonArray("params").getAsString()).trim();
                            url = response.request().url() + ";参数" + decrypt;
                        } else
                            url = response.request().url() + ";参数" + jsonObject.toString();
                        Log.i("```请求失败", url);
                    }
                }
            }
        }
        // Callbacks extending HttpCallBackWithLoadingLayout show the error in their layout, so the
        // toast is skipped for them; a null callback still gets the toast.
        if (!(callback instanceof HttpCallBackWithLoadingLayout)) {
            String str;
            // NetworkError gets a fixed hint instead of going through the message chain.
            if (exception instanceof NetworkError)
                Toast.show("请检查网络。");
            else {
                if (exception instanceof TimeoutError)
                    str = "请求超时，网络不好或者服务器不稳定。";
                else if (exception instanceof UnKnownHostError)
                    str = "未发现指定服务器。";
                else if (exception instanceof URLError)
                    str = "URL错误。";
                else if (exception instanceof NotFoundCacheError)
                    str = "没有发现缓存。";
                else if (exception instanceof ProtocolException)
                    str = "系统不支持的请求方式。";
                else
                    str = "服务器出错：" + response.responseCode();
                // The fallback toast carries the response code, so code 502 shows "服务器出错：502".
                Toast.show(str);
            }
        }
        if (callback != null) {
            callback.onFailed(what, exception, response);
        }
    }

    @Override
    public void onFinish(int what) {
        // The dialog is dismissed only while it is showing and the activity is not finishing.
        if (mActivity != null && mActivity.getDialog().isShowing() && !mActivity.isFinishing()) {
            mActivity.getDialog().dismiss();
        }
    }

    @Override
    public void onStart(int what) {
        if (callback != null)
            callback.onRequestStart();
        // A non-null dialogMsg guarantees mActivity is set, and the isShowing check avoids
        // restarting a dialog that is already open.
        if (dialogMsg != null && !mActivity.getDialog().isShowing() && !mActivity.isFinishing()) {
            mActivity.getDialog().showLoading(dialogMsg);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onSucceed(int what, Response<T> response) {
        int responseCode = response.getHeaders().getResponseCode();
        // Error codes (400 and above) with an activity present are reported through onFailed
        // alone.
        if (responseCode >= 400 && mActivity != null) {
            // This toast precedes the regular failure handling, so a callback without a loading
            // layout also gets the exception-based toast from onFailed.
            Toast.show("错误码:" + responseCode);
            onFailed(what, response);
            return;
        }
        // Without an activity, codes of 400 and above still reach the callback as a success.
        if (callback != null) {
            callback.onSucceed(what, response.get());
        }
    }
}
