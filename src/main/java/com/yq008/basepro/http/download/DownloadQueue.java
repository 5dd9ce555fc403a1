/*
 * Manages download requests with two shared queues. add puts each request into mUnFinishQueue, the
 * set the cancel methods walk, and into the priority queue mDownloadQueue. start creates one
 * DownloadDispatcher thread per slot, each given both queues and the single Delivery. Requests
 * added before start simply wait in the queues.
 */
package com.yq008.basepro.http.download;

import com.yq008.basepro.http.Delivery;
import com.yq008.basepro.http.HandlerDelivery;
import com.yq008.basepro.http.Logger;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * <p>Name: 下载队列管理
 */
public class DownloadQueue {
    private DownloadDispatcher[] mDispatchers;
    /**
     * Source of the sequence numbers, which rise from 1 in the order requests are added.
     */
    private AtomicInteger mInteger = new AtomicInteger();
    private final BlockingQueue<DownloadRequest> mUnFinishQueue = new LinkedBlockingDeque<DownloadRequest>();
    private final BlockingQueue<DownloadRequest> mDownloadQueue = new PriorityBlockingQueue<DownloadRequest>();
    private Delivery mDelivery;

    public DownloadQueue(int threadPoolSize) {
        // Slots stay null until start fills them, which is why stop skips nulls.
        this.mDispatchers = new DownloadDispatcher[threadPoolSize];
        mDelivery = HandlerDelivery.newInstance();
    }

    public void add(int what, DownloadRequest request, DownloadListener callback) {
        if (request.inQueue())
            Logger.w("This request has been in the queue");
        else {
            // The what code, listener and sequence are all set before the request is added to
            // either queue, so no dispatcher sees a half-prepared request.
            request.setQueue(this.mUnFinishQueue);
            request.onPreResponse(what, callback);
            request.setSequence(this.mInteger.incrementAndGet());
            this.mUnFinishQueue.add(request);
            this.mDownloadQueue.add(request);
        }
    }

    public void cancelAll() {
        // Iteration holds the queue's own monitor, and each request decides for itself whether it
        // matches a cancel.
        synchronized (this.mUnFinishQueue) {
            for (DownloadRequest request : this.mUnFinishQueue) {
                request.cancel();
            }
        }
    }

    public void cancelBySign(Object sign) {
        synchronized (this.mUnFinishQueue) {
            for (DownloadRequest request : this.mUnFinishQueue) {
                request.cancelBySign(sign);
            }
        }
    }

    public void start() {
        // Calling stop first makes a second start quit the dispatchers from the earlier call
        // before their slots are overwritten.
        stop();
        for (int i = 0; i < this.mDispatchers.length; i++) {
            DownloadDispatcher networkDispatcher = new DownloadDispatcher(this.mUnFinishQueue, this.mDownloadQueue, this.mDelivery);
            this.mDispatchers[i] = networkDispatcher;
            networkDispatcher.start();
        }
    }

    public void stop() {
        DownloadDispatcher[] dispatchers = this.mDispatchers;
        int size = mDispatchers.length;
        for (int i = 0; i < size; i++) {
            DownloadDispatcher dispatcher = dispatchers[i];
            if (dispatcher != null)
                dispatcher.quit();
        }
    }

    public int unFinishSize() {
        return this.mUnFinishQueue.size();
    }

    public int unStartSize() {
        return this.mDownloadQueue.size();
    }
}
