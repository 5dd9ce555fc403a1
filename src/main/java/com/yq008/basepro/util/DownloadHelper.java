/*
 * Queues file downloads on one DownloadQueue, built with size 1 and started on first use. The lazy
 * getter is synchronized so concurrent first calls still create only one queue.
 */
package com.yq008.basepro.util;

import com.yq008.basepro.http.RequestMethod;
import com.yq008.basepro.http.download.DefaultDownloadRequest;
import com.yq008.basepro.http.download.DownloadListener;
import com.yq008.basepro.http.download.DownloadQueue;

/**
 * 下载文件：一个下载线程；已有的文件重新下载，没下完的接着下
 */
public class DownloadHelper {
    private static DownloadQueue downloadQueue;

    private static synchronized DownloadQueue queue() {
        if (downloadQueue == null) {
            downloadQueue = new DownloadQueue(1);
            downloadQueue.start();
        }
        return downloadQueue;
    }

    public void downFile(String url, String dir, String fileName, DownloadListener listener) {
        DefaultDownloadRequest request = new DefaultDownloadRequest(url, RequestMethod.GET, dir, fileName, true, true);
        // Every download is added with what 0, so listeners can't tell downloads apart by what.
        queue().add(0, request, listener);
    }
}
