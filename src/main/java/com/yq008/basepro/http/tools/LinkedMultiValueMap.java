package com.yq008.basepro.http.tools;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Keeps the order of its keys. The request logs serialize it with Gson and read the field
 * mSource, so the backing field keeps that name.
 */
public class LinkedMultiValueMap<K, V> implements MultiValueMap<K, V> {
    protected Map<K, List<V>> mSource = new LinkedHashMap<>();

    @Override
    public void add(K key, V value) {
        List<V> values = mSource.get(key);
        if (values == null) {
            values = new ArrayList<>(1);
            mSource.put(key, values);
        }
        values.add(value);
    }

    @Override
    public void set(K key, V value) {
        mSource.remove(key);
        add(key, value);
    }

    @Override
    public List<V> getValues(K key) {
        return mSource.get(key);
    }

    @Override
    public Set<K> keySet() {
        return mSource.keySet();
    }

    @Override
    public boolean isEmpty() {
        return mSource.isEmpty();
    }
}
