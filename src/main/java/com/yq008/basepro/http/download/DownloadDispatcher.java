/*
 * Runs as a worker thread that takes DownloadRequests off the download queue one at a time and
 * runs each on this thread. After each request, whether it finished, failed or was skipped as
 * cancelled, the thread removes it from the unfinished queue. Every listener call goes through the
 * Delivery, so listeners run on whatever thread it posts to, in posting order. quit stops the loop
 * before the next take; its interrupt wakes a take that is waiting.
 */
package com.yq008.basepro.http.download;

import com.yq008.basepro.http.BasicRequest;
import com.yq008.basepro.http.Connection;
import com.yq008.basepro.http.Delivery;
import com.yq008.basepro.http.ResponseHeaders;
import com.yq008.basepro.http.error.ServerError;
import com.yq008.basepro.http.error.StorageReadWriteError;
import com.yq008.basepro.http.tools.HeaderUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.BlockingQueue;

/**
 * 下载线程：写入 "<name>.nohttp" 临时文件，下完后改名；可以断点续传
 */
public class DownloadDispatcher extends Thread {
    private final BlockingQueue<DownloadRequest> mUnFinishQueue;
    private final BlockingQueue<DownloadRequest> mDownloadQueue;
    private final Delivery mDelivery;
    /**
     * Volatile, so quit called from another thread is seen by the loop.
     */
    private volatile boolean mQuit;

    public DownloadDispatcher(BlockingQueue<DownloadRequest> unFinishQueue, BlockingQueue<DownloadRequest> downloadQueue, Delivery delivery) {
        mUnFinishQueue = unFinishQueue;
        mDownloadQueue = downloadQueue;
        mDelivery = delivery;
    }

    public void quit() {
        mQuit = true;
        interrupt();
    }

    @Override
    public void run() {
        while (!mQuit) {
            DownloadRequest request;
            try {
                request = mDownloadQueue.take();
            } catch (InterruptedException e) {
                // An interrupt while waiting loops back to re-check mQuit; waiting resumes if quit
                // was not called.
                continue;
            }
            if (!request.isCanceled())
                download(request);
            // Runs for every request taken, so inQueue turns false once the dispatcher is done
            // with it.
            mUnFinishQueue.remove(request);
        }
    }

    private void download(final DownloadRequest request) {
        final int what = request.what();
        final DownloadListener listener = request.downloadListener();
        int status = request.checkBeforeStatus();
        // Status 2 means the file is already at the target, so it is reported finished without
        // opening a connection.
        if (status == 2) {
            final String path = new File(request.getFileDir(), request.getFileName()).getAbsolutePath();
            post(() -> listener.onFinish(what, path));
            return;
        }
        String fileName = request.getFileName();
        // Without a set name, the temp file stays unknown until the answer's headers give one.
        File temp = fileName == null ? null : new File(request.getFileDir(), fileName + ".nohttp");
        // When resuming, the bytes already in the temp file are the offset to ask for.
        long rangeSize = status == 1 ? temp.length() : 0;
        // A fresh start discards any leftover temp file so the append logic does not pick it up.
        if (status == 0 && temp != null && temp.exists())
            temp.delete();
        HttpURLConnection connection = null;
        try {
            Map<String, String> headers = new HashMap<>();
            // Asks only for the rest. For example, 1000 bytes already held sends bytes=1000-.
            if (rangeSize > 0)
                headers.put("Range", "bytes=" + rangeSize + "-");
            connection = Connection.open((BasicRequest) request, headers);
            int code = connection.getResponseCode();
            final ResponseHeaders responseHeaders = new ResponseHeaders(connection, code);
            // Codes from 400 up become ServerError, which toError passes through unchanged.
            if (code >= 400)
                throw new ServerError("download failed: " + code);
            // Any answer other than 206 Partial Content carries the whole file. Resuming is then
            // dropped, and since isResume is false, the temp file is opened without append and
            // overwritten.
            if (code != 206)
                rangeSize = 0;
            if (fileName == null) {
                fileName = fileName(request, responseHeaders, connection);
                temp = new File(request.getFileDir(), fileName + ".nohttp");
            }
            File target = new File(request.getFileDir(), fileName);
            // With isDeleteOld, an earlier file at the target is removed before the new one is
            // moved there.
            if (request.isDeleteOld() && target.exists())
                target.delete();
            final boolean isResume = rangeSize > 0;
            final long start = rangeSize;
            // A 206's Content-Length counts only the remaining bytes, so the held bytes are added:
            // 1000 held plus 4000 sent gives 5000. An unknown length (-1) gives 0, meaning the
            // total is unknown.
            final long allCount = responseHeaders.getContentLength() < 0 ? 0 : rangeSize + responseHeaders.getContentLength();
            post(() -> listener.onStart(what, isResume, start, responseHeaders, allCount));
            long count = rangeSize;
            long startTime = System.currentTimeMillis();
            int lastProgress = -1;
            // Creates the download directory if needed before the temp file is opened.
            temp.getParentFile().mkdirs();
            try (InputStream in = connection.getInputStream();
                 OutputStream out = new FileOutputStream(temp, isResume)) {
                byte[] buffer = new byte[8192];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    // Checked once per chunk. Returning leaves the partial temp file in place;
                    // finally still disconnects.
                    if (request.isCanceled()) {
                        post(() -> listener.onCancel(what));
                        return;
                    }
                    out.write(buffer, 0, len);
                    count += len;
                    // For example, 2500 of 5000 bytes gives 50. With an unknown total the progress
                    // stays at 0.
                    final int progress = allCount > 0 ? (int) (count * 100 / allCount) : 0;
                    // Posts only when the whole percentage changes, so at most 101 progress posts
                    // are made, or just one when the total is unknown.
                    if (progress != lastProgress) {
                        lastProgress = progress;
                        final long fileCount = count;
                        // Bytes per second for this session only, excluding resumed bytes; max(1,
                        // …) avoids dividing by zero. For example, 3000 bytes in 1500 ms gives
                        // 2000.
                        final long speed = (count - start) * 1000 / Math.max(1, System.currentTimeMillis() - startTime);
                        post(() -> listener.onProgress(what, progress, fileCount, speed));
                    }
                }
            } catch (IOException e) {
                // A failure in a directory that cannot be written becomes a storage error;
                // otherwise the original IOException goes on to be mapped.
                if (!temp.getParentFile().canWrite())
                    throw new StorageReadWriteError(e.getMessage());
                throw e;
            }
            // The target appears only after the whole body is written. A failed rename is reported
            // as a storage error and leaves the temp file.
            if (!temp.renameTo(target))
                throw new StorageReadWriteError("rename failed: " + target);
            final String path = target.getAbsolutePath();
            post(() -> listener.onFinish(what, path));
        } catch (Exception e) {
            // Any failure, wrapped or not, reaches the listener as a single onDownloadError.
            final Exception error = Connection.toError(e);
            post(() -> listener.onDownloadError(what, error));
        } finally {
            // Runs on every exit, including the cancel return inside the loop.
            if (connection != null)
                connection.disconnect();
        }
    }

    private String fileName(DownloadRequest request, ResponseHeaders headers, HttpURLConnection connection) {
        // Name sources, in order: the Content-Disposition filename, then the last segment of the
        // connection URL's path, then the request's hashCode.
        String name = HeaderUtil.parseHeadValue(headers.getContentDisposition(), "filename", null);
        if (name == null || name.length() == 0) {
            String path = connection.getURL().getPath();
            name = path.substring(path.lastIndexOf('/') + 1);
        }
        // Keeps only what follows the last / or \, so a directory part is dropped. For example,
        // ../a/b.txt becomes b.txt.
        name = name.substring(Math.max(name.lastIndexOf('/'), name.lastIndexOf('\\')) + 1);
        // . and .. would name directories, so they fall back to the hashCode name.
        if (name.equals(".") || name.equals(".."))
            name = "";
        return name.length() == 0 ? Integer.toString(request.hashCode()) : name;
    }

    private void post(Runnable runnable) {
        // Every listener call goes through here, so none runs on the download thread itself.
        mDelivery.post(runnable);
    }
}
