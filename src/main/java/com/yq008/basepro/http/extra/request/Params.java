/*
 * Holds request parameters in a string-keyed map, and METHOD names the key that signing pulls out.
 */
package com.yq008.basepro.http.extra.request;

import androidx.collection.ArrayMap;

/**
 * 参数辅助类
 */

public class Params<V> {
    public ArrayMap<String,V> value;

    public static String METHOD = "method";//必须要有 method key

    public Params() {
        value=new ArrayMap<>();
    }

    public Params add(String k,V v){
        return this;
    }
}
