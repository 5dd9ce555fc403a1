/*
 * Hosts the document screens in a frame layout and opens documents, downloading them to local
 * storage first when no local copy exists. onCreate fixes the download folder as a package-named
 * directory under the SD path and opens HomeDocumentListFrgmt. previewDocument maps a document id
 * and server-relative url to a local file name. An existing file is opened at once; otherwise
 * DownloadHelper fetches it, and the shared listener shows a wave progress popup, opens the file
 * when done or toasts a typed error. openFile posts addOfficialView for the current fileId and
 * hands the path to WpsApi.
 */
package com.yq008.partyschool.base.ui.worker.home.document;

import android.os.Bundle;
import android.view.Gravity;

import com.yq008.basepro.applib.databinding.AppFrameLayoutBinding;
import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.http.Headers;
import com.yq008.basepro.http.download.DownloadListener;
import com.yq008.basepro.http.error.NetworkError;
import com.yq008.basepro.http.error.ServerError;
import com.yq008.basepro.http.error.StorageReadWriteError;
import com.yq008.basepro.http.error.StorageSpaceNotEnoughError;
import com.yq008.basepro.http.error.TimeoutError;
import com.yq008.basepro.http.error.URLError;
import com.yq008.basepro.http.error.UnKnownHostError;
import com.yq008.basepro.http.extra.ConfigUrl;
import com.yq008.basepro.http.extra.request.BaseBean;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.util.AppHelper;
import com.yq008.basepro.util.DownloadHelper;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBackBindingActivity;
import com.yq008.partyschool.base.constant.API;
import com.yq008.partyschool.base.tools.OtherTools;
import com.yq008.partyschool.base.ui.student.home.dialog.WaveLoadingPopupWindow;
import com.yq008.partyschool.base.ui.worker.home.document.fragment.HomeDocumentListFrgmt;
import com.yq008.partyschool.base.utils.wps.WpsApi;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Locale;

public class HomeDocumentIndexAct extends AbBackBindingActivity<AppFrameLayoutBinding> {

    /**
     * Download directory, assigned in onCreate before the fragment opens; previewDocument builds
     * every local path from it.
     */
    public String filePath;
    /**
     * Kept by previewDocument so openFile, which may run later from the download callback, posts
     * the id of the document being opened.
     */
    private String fileId;
    /**
     * Created lazily on the first download start and reused for later downloads.
     */
    private WaveLoadingPopupWindow waveLoadingPopupWindow;
    private DownloadListener listener = new DownloadListener() {

        @Override
        public void onStart(int downId, boolean isResume, long rangeOffset, Headers responseHeaders, long allCount) {
            if (waveLoadingPopupWindow == null) {
                waveLoadingPopupWindow = new WaveLoadingPopupWindow(activity);
            }
            waveLoadingPopupWindow.showAtLocation(binding.framelayout, Gravity.CENTER, 0, 0);
            // Dims the activity behind the progress popup to half opacity.
            OtherTools.backgroundAlpha(activity, 0.5f);
        }

        @Override
        public void onProgress(int downId, int progress, long fileCount, long speed) {
            // Relies on onStart having run first, since the popup is only created there.
            waveLoadingPopupWindow.setWave(progress);
        }

        @Override
        public void onFinish(int downId, String filePath) {
            waveLoadingPopupWindow.dismiss();
            // This filePath is the listener's parameter, the full path of the finished file, and
            // shadows the directory field.
            openFile(filePath);

        }

        @Override
        public void onCancel(int downId) {
            waveLoadingPopupWindow.dismiss();
        }

        @Override
        public void onDownloadError(int downId, Exception exception) {
            // Null-checked because an error can arrive before onStart has created the popup.
            if (waveLoadingPopupWindow != null) {
                waveLoadingPopupWindow.dismiss();
            }

            String errorFormat = getResources().getString(R.string.download_error);

            if (null != exception) {
                exception.printStackTrace();
            }

            // The message is chosen by exception type in this order; a null or unmatched exception
            // falls through to the unknown-error string.
            String msg = (exception instanceof ServerError) ? getResources().getString(R.string.download_error_server) :  // 下载错误：服务器无响应。
                    (exception instanceof NetworkError) ? getResources().getString(R.string.download_error_network) :  // 下载错误：网络不可用。
                            (exception instanceof StorageReadWriteError) ? getResources().getString(R.string.download_error_storage) :  // 下载错误：存储卡异常。
                                    (exception instanceof StorageSpaceNotEnoughError) ? getResources().getString(R.string.download_error_space) :  // 下载错误：空间不足。
                                            (exception instanceof TimeoutError) ? getResources().getString(R.string.download_error_timeout) :  // 下载错误：连接超时。
                                                    (exception instanceof UnKnownHostError) ? getResources().getString(R.string.download_error_un_know_host) :  // 下载错误：找不到服务器。
                                                            (exception instanceof URLError) ? getResources().getString(R.string.download_error_url) :  // 下载错误：下载连接地址错误。
                                                                    getResources().getString(R.string.error_unknow);  // 下载错误：未知错误。

            // The chosen message is inserted into the download_error format string.
            msg = String.format(Locale.getDefault(), errorFormat, msg);
            MyToast.showError(msg);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // For example, SD path "/sd" and package "com.example" give the folder "/sd/com.example".
        filePath = AppHelper.getInstance().getSDPath() + File.separator + getPackageName();
        openFragment(HomeDocumentListFrgmt.class);
    }

    @Override
    public String setTitle() {
        return null;
    }

    @Override
    public int setContentView() {
        return R.layout.app_frame_layout;
    }


    // 查阅文件
    public void previewDocument(String id, String url) {
        this.fileId = id;

        // Example: url "/upload/doc/a b.docx" gives d "/upload/doc/" and f "a b.docx"; a url with
        // no slash gives start 0, d "" and f the whole url.
        int start = url.lastIndexOf("/") + 1;
        String d = url.substring(0, start);
        String f = url.substring(start, url.length());

        File filePathFile = new File(filePath);
        // Prefixing the id keeps same-named files of different documents apart, e.g. id "12" gives
        // "12a b.docx".
        File file = new File(filePathFile + File.separator + id + f);

        if (!filePathFile.exists()) {
            // Creates the folder and any missing parents before the file is downloaded into it.
            filePathFile.mkdirs();
        }
        if (!file.exists()) {
            try {
                // Only the file name is URL-encoded, so "a b.docx" becomes "a+b.docx", while d is
                // appended to the configured domain as it is.
                String downfile = ConfigUrl.getDomain() + d + URLEncoder.encode(f, "UTF-8");
                // Saved under the same id-prefixed name checked above, so a later call for the
                // same document finds it and skips the download.
                new DownloadHelper().downFile(downfile, filePath, id + f, listener);
            } catch (UnsupportedEncodingException e) {
                // UTF-8 is a charset every Java platform supports, so this exception does not
                // occur for it.
                e.printStackTrace();
            }
        } else {
            openFile(filePath + File.separator + id + f);
        }


    }

    private void openFile(String filePath) {
        // Posted with no callback on every open, cached or freshly downloaded, using fileId from
        // the latest previewDocument call.
        sendBeanPost(BaseBean.class, new ParamsString(API.Method.addOfficialView).add(API.Params.of_id, fileId), null);
        WpsApi wpsApi = new WpsApi();
        wpsApi.openFile(activity, filePath);
    }
}
