/*
 * Work that RxUtil.doInUIThread posts to run on the main thread.
 */
package com.yq008.basepro.util.rxjava.bean;

/**
 * 在主线程执行的任务
 */
public abstract class RxUITask {

    public abstract void doInUIThread();
}
