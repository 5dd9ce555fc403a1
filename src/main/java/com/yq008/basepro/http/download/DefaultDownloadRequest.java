/*
 * Describes one file download: the target directory and file name, whether the name should come
 * from the response headers, and the resume (range) and delete-old flags. It also keeps the what
 * code and listener handed over when the request is queued. checkBeforeStatus looks at the disk
 * before the download starts and reports what it found as 0, 1 or 2.
 */
package com.yq008.basepro.http.download;

import com.yq008.basepro.http.BasicRequest;
import com.yq008.basepro.http.RequestMethod;

import java.io.File;

public class DefaultDownloadRequest extends BasicRequest implements DownloadRequest {
    private final String mFileDir;
    private final String mFileName;
    private final boolean mAutoNameByHead;
    private final boolean isDeleteOld;
    private final boolean isRange;
    private int what;
    private DownloadListener downloadListener;

    public DefaultDownloadRequest(String url, RequestMethod requestMethod, String fileDir,
                                  String fileName, boolean isRange, boolean isDeleteOld) {
        // An explicit file name always means autoNameByHead is false; the caller picks whether
        // range checks apply.
        this(url, requestMethod, fileDir, fileName, false, isRange, isDeleteOld);
    }

    private DefaultDownloadRequest(String url, RequestMethod requestMethod, String fileDir,
                                   String fileName, boolean autoNameByHead, boolean isRange, boolean isDeleteOld) {
        super(url, requestMethod);
        this.mFileDir = fileDir;
        this.mFileName = fileName;
        this.mAutoNameByHead = autoNameByHead;
        this.isRange = isRange;
        this.isDeleteOld = isDeleteOld;
    }

    public DefaultDownloadRequest(String url, RequestMethod requestMethod, String fileDir,
                                  boolean isDeleteOld) {
        // The name is null here, and isRange is forced false, so checkBeforeStatus returns 0 at
        // once and never builds a File from the null name.
        this(url, requestMethod, fileDir, null, true, false, isDeleteOld);
    }

    @Override
    public boolean autoNameByHead() {
        return mAutoNameByHead;
    }

    @Override
    public int checkBeforeStatus() {
        // Checks run only for range requests. A finished file that exists with isDeleteOld false
        // gives 2; otherwise a "<name>.nohttp" temp file gives 1; anything else, or any exception,
        // gives 0. Example: isDeleteOld true, with both files present, skips the first test and
        // returns 1.
        if (isRange)
            try {
                File apkFile = new File(this.mFileDir, this.mFileName);
                if (apkFile.exists() && !this.isDeleteOld) {
                    return 2;
                }
                File tempFile = new File(this.mFileDir, this.mFileName + ".nohttp");
                if (tempFile.exists()) {
                    return 1;
                }
            } catch (Exception exception) {
            }
        return 0;
    }

    @Override
    public DownloadListener downloadListener() {
        return downloadListener;
    }

    @Override
    public String getFileDir() {
        return mFileDir;
    }

    @Override
    public String getFileName() {
        return mFileName;
    }

    @Override
    public boolean isDeleteOld() {
        return isDeleteOld;
    }

    @Override
    public boolean isRange() {
        return isRange;
    }

    @Override
    public void onPreResponse(int what, DownloadListener callback) {
        // DownloadQueue.add calls this before the request goes into either queue, so what() and
        // downloadListener() are set by the time a dispatcher can take it.
        this.what = what;
        this.downloadListener = callback;
    }

    @Override
    public int what() {
        return what;
    }
}
