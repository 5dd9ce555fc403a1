/*
 * Sends HTTP GET and POST requests with OkHttp and turns the JSON replies into objects of a class
 * given by the caller, using Gson. For an asynchronous call, a RequestObservable runs the blocking
 * request on an RxJava io thread. A RequestObserver then passes the parsed object, or the error,
 * to an HttpRequestCallBack on the main thread. Successful GET bodies are stored in the "cache"
 * SharedPreferences under their full URL and are read back when the network returns nothing. Only
 * the latest asynchronous request is kept in mObserver, so cancel() can stop only that one.
 */
package com.yq008.partyschool.base.utils.net;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.yq008.partyschool.base.bean.BaseBean;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * T is fixed per instance, so one instance parses every reply into the same type.
 */
public class HttpRequestUtils<T> {

    private Context mContext;
    /**
     * 采用RxJava来进行网络的异步处理
     */
    private HttpRequestUtils<T>.RequestObserver mObserver;
    /**
     * Sets the connect, read and write timeouts of the asynchronous requests. The synchronous GET
     * uses TIME_OUT_SEC instead.
     */
    int timeOutSec=50;

    /**
     *
     * @param timeOutSec 网络访问超时(秒)
     */
    public void setTimeOutSeconds(int timeOutSec) {
        // Each request builds its own client, so the new value applies only to requests started
        // after this call.
        this.timeOutSec = timeOutSec;
    }

    public HttpRequestUtils(Context context) {
        mContext = context;
    }

    /**
     * 使用GET方式请求
     *
     * @param url            请求的地址
     * @param dataClass      返回的结果的类
     * @param httpRequestCallBack 请求的回调
     */
    public void loadDataByGet(String url, Class<T> dataClass, HttpRequestCallBack<T> httpRequestCallBack) {
        // The request does not run until subscribe at the end of this chain.
        Observable<T> requestObservable = Observable.create(
                new RequestObservable(url, dataClass)
        );
        // This replaces any earlier observer, so an older request can no longer be cancelled
        // through cancel().
        mObserver = new RequestObserver(httpRequestCallBack);
        requestObservable
                .subscribeOn(Schedulers.io())//在io线程执行请求
                .observeOn(AndroidSchedulers.mainThread())//返回其他应该是返回主线程,Android支持观察者在主线程上
                .subscribe(mObserver);
    }



    /**
     * Fixed 50-second timeout of the synchronous GET; setTimeOutSeconds does not change it.
     */
    int TIME_OUT_SEC = 50;
    /**
     * 使用get同步请求,只能在子线程中使用
     */

    public T loadDataByGet(String url, Class<T> dataClass) {
        // Blocks the calling thread. result stays empty unless a 2xx reply with a body arrives,
        // and an empty result sends the code to the cache below.
        String result ="";
        try {
            Log.d(getClass().getName(), url);
            Request request = new Request.Builder()
                    .get()
                    .url(url)
                    //添加请求头Json格式请求
                    .addHeader("Content-Type", "application/json; charset=utf-8")
                    .build();
            //返回响应
            OkHttpClient okHttpClient = new OkHttpClient.Builder().
                    connectTimeout(TIME_OUT_SEC, TimeUnit.SECONDS).
                    readTimeout(TIME_OUT_SEC, TimeUnit.SECONDS).
                    writeTimeout(TIME_OUT_SEC, TimeUnit.SECONDS).
                    retryOnConnectionFailure(true).build();
            Response response = okHttpClient.newCall(request).execute();
            String message = response.message();
            if (response != null && response.isSuccessful()) {
                result = response.body().string();
                Log.d(getClass().getName(), result);
                //保存到缓存;
                BaseBean baseBean = new Gson().fromJson(result, BaseBean.class);
                if (baseBean != null && baseBean.isSuccess()) {
                    SharedPreferences.Editor editor =
                            mContext.getSharedPreferences("cache", Context.MODE_PRIVATE).edit();
                    // The key is the whole URL, so URLs that differ only in their query strings
                    // are cached separately.
                    editor.putString(url, result);
                    editor.commit();
                    editor.apply();
                }
            }
            response.close();
        } catch (IOException ioe) {
            ioe.printStackTrace();
            Log.d(getClass().getName(), ioe.toString());
        } catch (JsonSyntaxException jse) {
            jse.printStackTrace();
            result = "";
        }
        // Reached after an IOException, a non-successful status, an empty or non-JSON body.
        if (TextUtils.isEmpty(result)) {
            //没有网络,读取缓存
            result =
                    mContext.getSharedPreferences("cache", Context.MODE_PRIVATE).getString(url, "");
            if (TextUtils.isEmpty(result)) {
                //缓存也没有数据
                return null;
            }
        }

        // Returns null if the text, whether fresh or cached, is not a JSON object.
        return dataToBean(result, dataClass);

    }




    /**
     * 使用Post请求网络
     *
     * @param url            请求地址
     * @param formBody       表格请求体
     * @param dataClass      返回的结果类
     * @param httpRequestCallBack 请求结果回调
     */
   public void loadDataByPost(String url, RequestBody formBody, Class<T> dataClass, HttpRequestCallBack<T> httpRequestCallBack) {
        Observable<T> requestObservable = Observable.create(new RequestObservable(url, formBody, dataClass));
        mObserver = new RequestObserver(httpRequestCallBack);
        // Same path as the asynchronous GET; RequestObservable chooses POST because its body is
        // not null.
        requestObservable.subscribeOn(Schedulers.io())//在io线程执行请求
                .observeOn(AndroidSchedulers.mainThread())//返回其他应该是返回主线程,Android支持观察者在主线程上
                .subscribe(mObserver);
    }

    public void buildMultipartFormRequest(String url,Map<String,String> files, Map<String, String> params, Class<T> dataClass, HttpRequestCallBack<T> httpRequestCallBack) {
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        for (String key : params.keySet()) {
            builder.addFormDataPart(key, params.get(key));
        }

        if(files.size()>0) {
            for (String key : files.keySet()) {
                File file = new File(files.get(key));
               String fileName=file.getName();
                RequestBody fileBody = RequestBody.create(
                        MediaType.parse("image/*"), file);
                builder.addFormDataPart("file", file.getName(), fileBody);
            }
        }
        loadDataByPost(url, builder.build(), dataClass, httpRequestCallBack);
    }
    /**
     * 取消网络请求
     */
    public void cancel() {
        // Does nothing before the first asynchronous request.
        if (mObserver != null) {
            mObserver.cancel();
        }


    }

    /**
     * 转换成对象
     */
    private T dataToBean(String result, Class<T> dataClass) {
        Gson gson = new Gson();
        try{
            // The JSONObject is built only as a check: text that is not a JSON object, such as
            // "[1,2]", throws JSONException and null is returned instead of a Gson result.
            JSONObject jsonObject = new JSONObject(result);
            return gson.fromJson(result, dataClass);
        }catch (JSONException JSE){
            JSE.printStackTrace();
        }catch (JsonSyntaxException JSE){
            JSE.printStackTrace();
        }

        return null;
    }


    /**
     * 请求的回调接口 ,用于返回请求的结果给请求发起者
     */
    public interface HttpRequestCallBack<T> {
        /**
         * 请求成功的回调数据
         *
         * @param result 请求的结果
         */
        void onGetRequestResult(T result);

        /**
         * 请求失败的回调
         *
         * @param e 返回失败的原因
         */
        void onRequestFailed(Throwable e);
    }


    /**
     * 发起一个网络请求的被观察者,在子线程进行访问
     */
    private class RequestObservable implements ObservableOnSubscribe<T> {//ObservableOnSubscribe 接口相当于目标响应的被观察者

        private String url;
        private Class<T> clazz;
        /**
         * Left null by the GET constructor; subscribe uses this to choose between GET and POST.
         */
        private RequestBody mRequestBody;


        /**
         * 用于处理GET请求
         * @param url
         */
        public RequestObservable(String url, Class<T> clazz) {//带两个参数，url链接和返回数据的实体类的字节码
            this.url = url;
            this.clazz = clazz;
        }

        /**
         * 用于处理POST请求
         * @param url
         * @param body
         */
        public RequestObservable(String url, RequestBody body, Class<T> clazz) {
            this.url = url;
            mRequestBody = body;
            this.clazz=clazz;
        }

        @Override
        public void subscribe(ObservableEmitter<T> e) throws Exception {
            // Exceptions thrown in this method, such as a JsonSyntaxException for text that is not
            // JSON, are sent by Observable.create to onError and reach onRequestFailed.
            String result ;
            //判断是带数据的Request还是不带数据的
            if (mRequestBody == null) {
                result = requestByGet(url);
            } else {
                result = requestByPost(url, mRequestBody);
            }
            // Only one item is emitted and onComplete is never called, so the observer's
            // onComplete stays unused.
            e.onNext(new Gson().fromJson(result, clazz));//将解析好的result，传给目标响应（实际就是将result值传递给观察者），
        }

        /**
         * 使用Get方式请求网络
         * <p>
         * 此处采用同步请求,已经在{@link #subscribe(ObservableEmitter)} 方法中用Rx开启了异步线程
         *
         * @param url
         * @return
         */
        public String requestByGet(String url) {
            // Unlike the synchronous GET, this caches any non-empty 2xx body without checking
            // BaseBean. It returns null when both the network and the cache are empty, but returns
            // "" when mContext is null.
            String result = "";
            try {
                Log.d(getClass().getName(), url);
                Request request = new Request.Builder()
                        .get()
                        .url(url)
                        //添加请求头Json格式请求
                        .addHeader("Content-Type", "application/json; charset=utf-8")
                        .build();
                //返回响应
                Response response = new OkHttpClient.Builder().
                        connectTimeout(timeOutSec, TimeUnit.SECONDS).
                        readTimeout(timeOutSec, TimeUnit.SECONDS).
                        writeTimeout(timeOutSec, TimeUnit.SECONDS).
                        retryOnConnectionFailure(true).build().newCall(request).execute();
                String message = response.message();
                Log.d(getClass().getName(), message);
                if (response != null && response.isSuccessful()) {
                    result = response.body().string();
                    //保存到缓存;
                    if(!TextUtils.isEmpty(result) && mContext!=null)
                    {
                        SharedPreferences sharedPreferences = mContext.getSharedPreferences("cache", Context.MODE_PRIVATE);
                        if(sharedPreferences!=null)
                        {
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            if(editor!=null)
                            {
                                editor.putString(url, result);
                                editor.commit();
                                editor.apply();
                            }
                        }
                    }
                }
                response.close();
            } catch (IOException ioe) {
                ioe.printStackTrace();
                Log.d(getClass().getName(), ioe.toString());
            }
            // The cache is consulted only after a failed or empty reply, so fresh data always wins
            // when it arrives.
            if (TextUtils.isEmpty(result) && mContext!=null) {
                //没有网络,读取缓存
                result =
                        mContext.getSharedPreferences("cache", Context.MODE_PRIVATE).getString(url, "");
                if (TextUtils.isEmpty(result)) {
                    //缓存也没有数据
                    return null;
                }
            }
            return result;

        }


        /**
         * 使用post方式请求,采用表单请求
         * <p>
         * 此处采用同步请求,已经在{@link #subscribe(ObservableEmitter)} 方法中对Rx开启了异步线程
         *
         * @param url
         * @param formBody
         * @return
         */
        public String requestByPost(String url, RequestBody formBody) {
            // POST replies are neither cached nor read from the cache: a failed or non-2xx request
            // returns "".
            String result = "";
            try {
                Log.d(getClass().getName(), url);
                Request request = new Request.Builder()
                        .post(formBody)
                        .url(url)
                        //添加请求头Json格式请求
                        .addHeader("Content-Type", "application/json; charset=utf-8")
                        .build();
                //返回响应
                Response response = new OkHttpClient.Builder().
                        connectTimeout(timeOutSec, TimeUnit.SECONDS).
                        readTimeout(timeOutSec, TimeUnit.SECONDS).
                        writeTimeout(timeOutSec, TimeUnit.SECONDS).
                        retryOnConnectionFailure(true).build().newCall(request).execute();
                String message = response.message();
                Log.d(getClass().getName(), message);
                if (response != null && response.isSuccessful()) {
                    result = response.body().string();
                    Log.d(getClass().getName(), result);
                }
                response.close();
            } catch (IOException ioe) {
                ioe.printStackTrace();
                Log.d(getClass().getName(), ioe.toString());
            }
            return result;
        }
    }




    /**
     * 将字符串数据转成对象的观察者,在主线程,
     * 需要更新至ui界面,故使用了主线程进行运行
     */
    private class RequestObserver implements Observer<T> {

        private HttpRequestCallBack<T> mHttpRequestCallBack;
        private Disposable mDisposable;

        public RequestObserver(HttpRequestCallBack<T> httpRequestCallBack) {
            mHttpRequestCallBack = httpRequestCallBack;
        }


        @Override
        public void onSubscribe(Disposable d) {
            // The Disposable arrives before any item, so cancel() works once the subscription has
            // started.
            mDisposable = d;//在传入观察者时，将d值复制给mDisposable值，用于之后取消请求
        }

        @Override
        public void onNext(T o) {//参数就是在上面传递来的result
            // With a null callback, results and errors are dropped without notice.
            if (mHttpRequestCallBack != null) {
                mHttpRequestCallBack.onGetRequestResult(o);
            }
        }

        @Override
        public void onError(Throwable e) {
            if (mHttpRequestCallBack != null) {
                mHttpRequestCallBack.onRequestFailed(e);
            }
        }

        /**
         * Never reached, because RequestObservable only calls onNext.
         */
        @Override
        public void onComplete() {

        }

        /**
         * 取消此观察者
         */
        public void cancel() {
            if (mDisposable != null) {
                // Disposing stops any later onNext or onError from reaching the callback.
                mDisposable.dispose();
            }
        }
    }

}
