/*
 * Wraps an HttpListener so that each successful response is stored in the "cache"
 * SharedPreferences before it is passed on. The key is the request parameters string and the value
 * is the response as text. When a request fails with what == 0, onFailed reads that entry back and
 * rebuilds it as a MyJsonObject, or as a Gson bean of clazz. If that works, it is delivered
 * through the wrapped listener's onSucceed; otherwise the failure is forwarded. The write in
 * onSucceed and the read in onFailed are linked only by mParams, so both constructors must give
 * the same string for the same request.
 */
package com.yq008.basepro.applib.cache;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.gson.Gson;
import com.yq008.basepro.http.extra.listener.HttpListener;
import com.yq008.basepro.http.extra.request.BaseBean;
import com.yq008.basepro.http.extra.request.MyJsonObject;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.http.rest.Response;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 网络请求缓存实体类
 * <p>
 * 使用时注意JSONObject类型改MyJsonObject
 */
public class CacheHttpListener<T> implements HttpListener<T> {
    /**
     * Built from the runtime class name, so a subclass logs under its own name.
     */
    private String TAG = getClass().getName();
    /**
     * Cache key: identical parameter strings share one entry, and a later success overwrites the
     * earlier value.
     */
    private String mParams;
    private Context mContext;
    /**
     * Target type for parsing cached text in onFailed; MyJsonObject.class selects the
     * string-constructor path instead of Gson.
     */
    private Class<T> clazz;
    /**
     * May be null, in which case onSucceed still caches but nothing is forwarded.
     */
    private HttpListener mHttpListener;

    public CacheHttpListener(Context context, ParamsString jsonBean, Class<T> clazz, HttpListener<T> httpListener) {
        this.clazz = clazz;
        mContext = context;
        // 将对象转化为json
        Gson gson = new Gson();
        // Gson serializes the bean's fields, so two beans with equal field values produce the same
        // key.
        mParams = gson.toJson(jsonBean);
        mHttpListener = httpListener;
    }

    public CacheHttpListener(Context context, String params, Class<T> clazz, HttpListener<T> httpListener) {
        this.clazz = clazz;
        mContext = context;
        mParams = params;
        mHttpListener = httpListener;
    }

    //请求开始(无网络也会调)
    public void onRequestStart() {
        Log.e(TAG, "onRequestStart" + mParams);
        if (mHttpListener != null)
            mHttpListener.onRequestStart();
    }

    //网络请求成功调用，失败前如果有缓存也会调，有缓存调用一次网络请求成功 网络请求成功+失败之后调一次
    public void onSucceed(int what, T response) {
        Log.e(TAG, "onSucceed" + mParams);
        String result = "";
        // A MyJsonObject is stored with toString rather than Gson, so onFailed can rebuild it with
        // new MyJsonObject(cached).
        boolean jsonObject = response instanceof MyJsonObject;
        if (jsonObject) {
            Log.i(getClass().getName(), "myJsonObject");
        }
        // Without a context nothing is cached, but the response is still forwarded below.
        if (mContext != null) {
            if (jsonObject)
                result = response.toString();
            else {
                result = new Gson().toJson(response);
            }
            SharedPreferences.Editor editor = mContext.getSharedPreferences("cache",
                    mContext.MODE_PRIVATE).edit();
            editor.putString(mParams, result);
            editor.commit();
            editor.apply();
        }
        if (mHttpListener != null)
            mHttpListener.onSucceed(what, response);
    }

    //网络请求失败调用，没网络的时候会去拿缓存有缓存的话会回调网络失败去执行onSucceed
    public void onFailed(int what, Exception exception, Response<T> response) {
        Log.e(TAG, "onFailed" + mParams);
        // With no listener there is nobody to deliver to, so the cache lookup is skipped.
        if (mHttpListener == null) return;
        // Only what == 0 consults the cache; any other what goes straight to onFailed.
        if (what == 0)
            if (mContext != null) {
                String cached = mContext.getSharedPreferences("cache", mContext.MODE_PRIVATE).getString(mParams, "");
                if (cached != null) {
                    try {
                        // 这里json转java用T的Class有可能转换异常,Gson传MyJsonObject.class也可以转换
                        if (clazz == MyJsonObject.class) {
                            MyJsonObject jsonObject = new MyJsonObject(cached);
                            // The cached object's status is passed as what, not the what received
                            // by this call.
                            mHttpListener.onSucceed(jsonObject.status, (T) jsonObject);
                            return;
                        } else {
                            Object bean = new Gson().fromJson(cached, clazz);
                            // Gson returns null for an empty string, so a missing entry ends here;
                            // beans that are not a BaseBean also fall through to onFailed.
                            if (bean != null && bean instanceof BaseBean) {
                                mHttpListener.onSucceed(((BaseBean) bean).status, (T) bean);
                                return;
                            }
                        }
                    } catch (Exception e) {
                        // A parse error is logged and the failure is then forwarded as if there
                        // were no cache.
                        Log.e(getClass().getName(), "fromJson error:" + e.toString());
                    }
                }
            }
        // Reached whenever no cached value was delivered.
        mHttpListener.onFailed(what, exception, response);
    }

    /**
     * 获取泛型对应的Class
     */
    public Class<T> getTClass() {
        // Needs a runtime class whose superclass is parameterized, as in new
        // CacheHttpListener<Foo>(...) {}; types[0] is then Foo.
        Type type = getClass().getGenericSuperclass();
        // 返回表示此类型实际类型参数的 Type 对象的数组
        Type[] types = ((ParameterizedType) type).getActualTypeArguments();
        return (Class<T>) types[0];
    }
}
