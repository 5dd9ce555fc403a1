/*
 * A two-step task for RxUtil.executeRxTaskInIO. The IO step can store its result with setValue,
 * and the main-thread step reads it back.
 */
package com.yq008.basepro.util.rxjava.bean;

/**
 * 先在 IO 线程执行，再在主线程执行；value 把结果从一个线程带到另一个
 */
public abstract class RxIOUITask<T> {
    private T value;

    public abstract void doInIOThread();

    public abstract void doInUIThread();

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
    }
}
