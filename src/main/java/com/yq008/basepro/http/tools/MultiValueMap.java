/*
 * Contract of LinkedMultiValueMap: add appends under a key, set replaces all of a key's values
 * with one.
 */
package com.yq008.basepro.http.tools;

import java.util.List;
import java.util.Set;

/**
 * 一个key可以对应多个值的map
 */
public interface MultiValueMap<K, V> {

    void add(K key, V value);

    void set(K key, V value);

    List<V> getValues(K key);

    Set<K> keySet();

    boolean isEmpty();
}
