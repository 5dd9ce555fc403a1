/*
 * A store for a single value of type T: save writes it and get reads it back.
 */
package com.yq008.basepro.applib.bean;

/**
 * 保存和读取一份数据
 */
public interface IDataHelper<T> {

    T get();

    void save(T t);
}
