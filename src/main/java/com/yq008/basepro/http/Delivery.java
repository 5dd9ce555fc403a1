/*
 * Lets worker threads hand callbacks to another thread; HandlerDelivery posts them to the main
 * thread.
 */
package com.yq008.basepro.http;

/**
 * 把回调送到某个线程执行
 */
public interface Delivery {

    void post(Runnable runnable);
}
