/*
 * A JSONObject for the common {status, msg, data} response shape. status and msg are read lazily
 * from the JSON on first use and cached in public fields. The data getters read the "data" key as
 * a string, array or object and throw JSONException if the key is missing or has another type.
 */
package com.yq008.basepro.http.extra.request;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * 通用返回  {status,msg,data}
 */

public class MyJsonObject extends JSONObject {

    public String msg;
    /**
     * -100001 means status has not been read from the JSON yet. If a response really contains that
     * value, it is read again on each call.
     */
    public int status = -100001;

    public MyJsonObject(Map copyFrom) {
        super(copyFrom);
    }

    public MyJsonObject(JSONObject jo, String[] names) throws JSONException {
        super(jo, names);
    }

    public MyJsonObject(JSONTokener readFrom) throws JSONException {
        super(readFrom);
    }

    public MyJsonObject(String json) throws JSONException {
        super(json);
    }

    public MyJsonObject() {
    }

    /**
     * Returns false instead of throwing when "status" is missing or not an int. Example:
     * {"status":1} reads 1, caches it and returns true.
     */
    public boolean isSuccess() {
        try {
            if (status != -100001)
                return status == 1;
            status = getInt("status");
            return status == 1;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }


    public int getStauts() throws JSONException {
        if (status != -100001)
            return status;
        status = getInt("status");
        return status;
    }

    /**
     * null means not read yet, so a missing "msg" throws on every call.
     */
    public String getMsg() throws JSONException {
        if (msg != null)
            return msg;
        msg = getString("msg");
        return msg;
    }

    public String getJsonDataString() throws JSONException {
        return getString("data");
    }

    public JSONArray getJsonDataArray() throws JSONException {
        return getJSONArray("data");
    }

    public JSONObject getJsonDataObject() throws JSONException {
        return getJSONObject("data");

    }

}
