/*
 * Events of one download, each tagged with the request's what. DownloadDispatcher posts onStart
 * and onProgress while fetching, then onFinish, onCancel or onDownloadError when it stops.
 */
package com.yq008.basepro.http.download;

import com.yq008.basepro.http.Headers;

/**
 * 下载过程的回调，在主线程
 */
public interface DownloadListener {

    void onDownloadError(int what, Exception exception);

    void onStart(int what, boolean isResume, long rangeSize, Headers responseHeaders, long allCount);

    void onProgress(int what, int progress, long fileCount, long speed);

    void onFinish(int what, String filePath);

    void onCancel(int what);
}
