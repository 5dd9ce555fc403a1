/*
 * Wraps request parameters into one signed, possibly encrypted "params" entry. getSignParams
 * builds an envelope with a timestamp, platform "2", the app version, the device IMEI as "sign",
 * the method name, and the other parameters serialized to JSON as "data". The whole envelope is
 * serialized and encrypted when EncryptHelper is enabled. Version and IMEI are read from AppHelper
 * once and cached.
 */
package com.yq008.basepro.http.extra.request;

import androidx.collection.ArrayMap;

import com.google.gson.Gson;
import com.yq008.basepro.http.extra.EncryptHelper;
import com.yq008.basepro.util.AppHelper;

import java.util.Map;

/**
 * 主要用于加密接口的参数
 */
public class RequestBaseParams implements IRequestBaseParams {
    String imei;
    String version;

    @Override
    public Map<String, String> getSignParams(Map<String, String> params) {

        String time = System.currentTimeMillis() + "";
        ArrayMap<String, Object> data = new ArrayMap<>();
        data.put("time", "" + time);
        data.put("plat", "2");
        data.put("version", getVersionCode());
        data.put("sign", getIMEI());
        data.put("method", params.get(Params.METHOD));
        // The method key is removed before serializing so it is not part of "data", then put back
        // so the caller's map is left with its method entry.
        params.remove("method");
        data.put("data", new Gson().toJson(params));
        params.put("method", (String) data.get(Params.METHOD));
        Map<String,String> result = new ArrayMap<>();
        // The result has exactly one key, "params", which holds either ciphertext or plain JSON.
        result.put("params", EncryptHelper.getInstance().isEnable() ? EncryptHelper.getInstance().encrypt(new Gson().toJson(data)) : new Gson().toJson(data));
        return result;
    }

    public String getVersionCode() {
        // Cached after the first call, so later version changes are not seen by this instance.
        if (version == null)
            version = AppHelper.getInstance().getVersionCode() + "";
        return version;
    }

    public String getIMEI() {
        if (this.imei == null)
            imei = AppHelper.getInstance().getIMEI();
        return imei;
    }

}
