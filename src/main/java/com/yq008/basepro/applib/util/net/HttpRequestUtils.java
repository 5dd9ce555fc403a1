/*
 * Runs blocking HTTP calls with OkHttp and parses the JSON replies with Gson into a subclass of
 * HttpBaseBean chosen by the caller. A GET reply is stored in the private "cache"
 * SharedPreferences, keyed by URL, when it parses as a successful HttpBaseBean. That cached copy
 * is returned when a later GET brings back no usable body. POST replies are never cached, and
 * multipart uploads build a form body and send it through the POST path. All three request paths
 * return through dataToBean, so any text that is not a JSON object parsable as the target class
 * gives null.
 */
package com.yq008.basepro.applib.util.net;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.yq008.basepro.applib.bean.HttpBaseBean;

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

public class HttpRequestUtils<T extends HttpBaseBean> {
    private Context mContext;
    /**
     * Seconds used for the connect, read and write timeouts of every client built here.
     */
    int TIME_OUT_SEC = 50;

    public HttpRequestUtils(Context context) {
        this.mContext = context;
    }

    public T loadDataByGet(String url, Class<T> t) {

        String result = "";
        try {

            Log.d(getClass().getName(), url);

            Request request = new Request.Builder().get().url(url).addHeader("Content-Type", "application/json; charset=utf-8").build();

            // A new client is built on each call, and it retries on connection failure. execute()
            // then blocks the calling thread until a reply arrives or a timeout ends the call.
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(TIME_OUT_SEC, TimeUnit.SECONDS)
                    .readTimeout(TIME_OUT_SEC, TimeUnit.SECONDS)
                    .writeTimeout(TIME_OUT_SEC, TimeUnit.SECONDS)
                    .retryOnConnectionFailure(true).build();

            Response response = client.newCall(request).execute();

            String value = response.message();
            Log.d(getClass().getName(), value);
            if (response != null && response.isSuccessful()) {
                // The body can be read only once, so result holds it for both the cache check and
                // the final parsing.
                result = response.body().string();
                //缓存一份-200响应正常的时候
                HttpBaseBean data = new Gson().fromJson(result, HttpBaseBean.class);
                if (data != null && data.isSuccess()) {
                    if (mContext != null) {
                        SharedPreferences cache = mContext.getSharedPreferences(
                                "cache", Context.MODE_PRIVATE);
                        if (cache != null) {
                            SharedPreferences.Editor editor = cache.edit();
                            if (editor != null) {
                                editor.putString(url, result);//以url为key缓存
                                editor.commit();// 提交修改
                                editor.apply();
                            }
                        }
                    }
                }
            }
            response.close();
        } catch (IOException e) {
            e.printStackTrace();
            Log.d(getClass().getName(), e.toString());

        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            result = "";
        }
        // Result is empty after an HTTP error, an IOException or malformed JSON. A non-success
        // reply that is still valid JSON stays in result and is returned as it is, not replaced
        // from the cache. With a null context the empty text goes on to dataToBean.
        if (TextUtils.isEmpty(result)) {
            if (mContext != null) {
                SharedPreferences cache = mContext.getSharedPreferences("cache",
                        Context.MODE_PRIVATE);
                result = cache.getString(url, "");
                if (TextUtils.isEmpty(result)) {
                    return null;
                }
            }
        }

        return dataToBean(result, t);
    }

    /**
     * A non-2xx status or an IOException gives null here, with no cache fallback.
     */
    public T loadDataByPost(String url, RequestBody requestBody, Class<T> t) {
        String result = "";
        try {
            Log.d(getClass().getName(), url);

            Request request = new Request.Builder()
                    .post(requestBody)
                    .url(url)
                    .addHeader("Content-Type", "application/json; charset=utf-8")
                    .build();
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(TIME_OUT_SEC, TimeUnit.SECONDS)
                    .readTimeout(TIME_OUT_SEC, TimeUnit.SECONDS)
                    .writeTimeout(TIME_OUT_SEC, TimeUnit.SECONDS)
                    .retryOnConnectionFailure(true).build();

            Response response = client.newCall(request).execute();
            String value = response.message();

            Log.d(getClass().getName(), value);

            if (response != null && response.isSuccessful()) {
                result = response.body().string();
                Log.d(getClass().getName(), result);
            }
            response.close();
        } catch (IOException e) {
            e.printStackTrace();
            Log.d(getClass().getName(), e.toString());
        }
        if (TextUtils.isEmpty(result)) {
            return null;
        }
        return dataToBean(result, t);
    }

    public T buildMultipartFormRequest(String url, Map<String, String> files, Map<String, String> params, Class<T> t) {

        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        // 其他参数
        for (String key : params.keySet()) {
            builder.addFormDataPart(key, params.get(key));
        }

        if (files.size() > 0) {
            // 遍历所有文件参数
            for (String key : files.keySet()) {
                File file = new File(files.get(key));
                String fileName = file.getName();
                RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), file);
                builder.addFormDataPart("file", file.getName(), fileBody);
            }
        }

        return loadDataByPost(url, builder.build(), t);
    }


    /**
     * JSONObject first rejects any text that is not a JSON object, such as a top-level array or an
     * empty string. Gson then maps the text to t, and a failure in either step returns null.
     */
    private T dataToBean(String result, Class<T> t) {
        //gson 解析
        Gson gson = new Gson();
        T bean;
        try {
            JSONObject json = new JSONObject(result);
            bean = gson.fromJson(result, t);
            return bean;
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return null;
    }
}
