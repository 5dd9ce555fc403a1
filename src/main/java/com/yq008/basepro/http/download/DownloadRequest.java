/*
 * Lists what DownloadDispatcher needs from a download: where and under what name to save, its
 * listener and what tag, and the pre-check status. DownloadDispatcher also casts each request to
 * BasicRequest, whose queue, sequence and cancel methods these match.
 */
package com.yq008.basepro.http.download;

import java.util.concurrent.BlockingQueue;

/**
 * 下载请求
 */
public interface DownloadRequest {

    boolean autoNameByHead();

    /**
     * 0 start fresh, 1 resume a partial file, 2 the file is already there.
     */
    int checkBeforeStatus();

    DownloadListener downloadListener();

    String getFileDir();

    String getFileName();

    boolean isDeleteOld();

    boolean isRange();

    void onPreResponse(int what, DownloadListener listener);

    int what();

    boolean inQueue();

    void setQueue(BlockingQueue<DownloadRequest> queue);

    void setSequence(int sequence);

    void cancel();

    void cancelBySign(Object sign);

    boolean isCanceled();
}
