/*
 * Parses a response body into an instance of the given class with Gson. The body is first decoded
 * by the parent's parseResponseString and logged when logging is on. If Gson fails, a new instance
 * is created and treated as a BaseBean, and its status and msg are filled from the raw JSON so
 * callers still get a failure message.
 */
package com.yq008.basepro.http.extra.request;

import com.google.gson.Gson;
import com.yq008.basepro.http.Headers;
import com.yq008.basepro.http.RequestMethod;
import com.yq008.basepro.http.rest.RestRequest;
import com.yq008.basepro.util.log.Log;

import org.json.JSONObject;

/**
 * 解析bean例子
 */

public class BeanReqeust<T> extends RestRequest<T> {
    private Class<T> clazz;

    public BeanReqeust(Class<T> clazz) {
        this.clazz = clazz;
    }

    public BeanReqeust(String url, Class<T> clazz) {
        this(url, RequestMethod.POST, clazz);
    }

    public BeanReqeust(String url, RequestMethod method, Class<T> clazz) {
        super(url, method);
        this.clazz = clazz;
    }

    public BeanReqeust(String url, RequestMethod requestMethod) {
        super(url, requestMethod);
    }


    @Override
    public T parseResponse(Headers responseHeaders, byte[] responseBody) {
        // Bodies that are null or empty come back as an empty string, so str is never null here.
        String str = parseResponseString(responseHeaders, responseBody).trim();
        if (Log.isPrint)
            super.printLog(str);
        try {
            return new Gson().fromJson(str, clazz);
        } catch (Exception e) {
            Log.e(e + "\n" + str);
        }
        // Parsing into the bean failed: build an empty bean carrying the error status and message
        Object result = null;
        try {
            // Needs clazz to have an accessible no-argument constructor.
            result = clazz.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            JSONObject json = new JSONObject(str);
            String msg;
            // If the server reported status 1 but the bean could not be built, status is set to 0
            // so isSuccess returns false. Otherwise the server's own msg is kept.
            if (json.getInt("status") == 1) {
                ((BaseBean) result).status = 0;
                msg = "解析数据失败";
            } else
                msg = json.getString("msg");
            ((BaseBean) result).msg = msg;
        } catch (Exception e) {
            Log.e(e);
            ((BaseBean) result).msg = "解析数据失败(1)";

        }
        // The instance holds only status and msg; the other fields keep the values the constructor
        // gave them.
        return (T) result;
    }

}
