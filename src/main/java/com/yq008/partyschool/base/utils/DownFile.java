/*
 * Opens a server file given its path: png/jpg images and pdf/aip files can be viewed straight from
 * the server, and everything else is downloaded into external storage and then opened. loadFile
 * decides the route and starts the download; the shared listener then shows progress in a dialog
 * and, when done, opens the file with WpsApi or hands pdf/aip paths to the DownFileListener. A
 * preference flag keyed by id, set only after a finished download, lets a later loadFile reuse the
 * stored file. The callbacks read id, abActivity and savepath as left by the most recent loadFile
 * call.
 */
package com.yq008.partyschool.base.utils;

import android.app.Activity;
import android.os.Build;
import android.os.Environment;

import com.yq008.basepro.applib.widget.dialog.MyDialog;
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
import com.yq008.basepro.util.DownloadHelper;
import com.yq008.basepro.util.SharedPreferencesHelper;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.tools.OtherTools;
import com.yq008.partyschool.base.ui.ImagePagerActivity;
import com.yq008.partyschool.base.utils.wps.WpsApi;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class DownFile {

    /**
     * Root of external storage; each download goes into a subfolder named after the file's
     * extension.
     */
    private String filestring = Environment.getExternalStorageDirectory().getAbsolutePath();//缓存地址
    private String id;
    private Activity abActivity;
    private String savepath;
    /**
     * When set, pdf/aip files are passed here as local paths instead of being opened with WpsApi.
     */
    private DownFileListener downlistener;

    /**
     * Unless isDown is true, images and pdf/aip files are only viewed and never stored; any other
     * file, or any file when isDown is true, is opened from the cache or downloaded.
     */
    public void loadFile(boolean isDown, String title, DownloadHelper mDownloadHelper, String id, Activity abactivity, String path) {
        // An empty path does nothing; a null path throws NullPointerException here.
        if (path.equals("")) {
            return;
        }
        // Only lowercase png and jpg count as images, so "A.PNG" takes the download route.
        if (judeimg(path) && !isDown) {//判断是图片 不下载 查看大图
            ImagePagerActivity.ImageSize imageSize = new ImagePagerActivity.ImageSize(0, 0);
            List<String> list = new ArrayList<>();
            list.add(AppUrl.getDomain() + path);
            ImagePagerActivity.startImagePagerActivity(abactivity, list, 0, imageSize);
            return;
        } else if (judgepdf(path) && !isDown) {//判断是pdf文件 不下载 查看文件
            ARouterUtils.startActivity("/office/OfficePdfDetail", "path", AppUrl.getDomain(path) + path, "title", title);
            return;
        }

        this.abActivity = abactivity;
        // The dialog is created once and reused by later calls and by the listener.
        if (dialog == null)
            dialog = new MyDialog(abActivity);

        this.id = id;
        // Splits the path after the last slash, so "/up/doc/a.docx" gives sub "/up/doc/" and
        // filename "a.docx".
        int lastIndex = path.lastIndexOf("/") + 1;
        String sub = path.substring(0, lastIndex);
        String filename = path.substring(lastIndex, path.length());

        String url = null;
        try {
            // Only the file name is URL-encoded, which keeps the directory slashes in sub intact.
            url = AppUrl.getDomain() + sub + URLEncoder.encode(filename, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        File file = new File(url);
        // Download folder: the text after the last dot of the name, e.g. storage root + "/docx".
        String savePath = filestring + File.separator + file.getName().substring(file.getName().lastIndexOf(".") + 1);

        // Full local path used for the cache check, e.g. id "7" and "a.docx" give root +
        // "/docx/7a.docx"; the unencoded name is used here.
        savepath = filestring + File.separator + file.getName().substring(file.getName().lastIndexOf(".") + 1) + File.separator + id + filename;
        // The file must exist and its id flag must be true; a file left by a cancelled or failed
        // download does not have the flag set, so it is downloaded again.
        if (OtherTools.fileIsExists(savepath) && new SharedPreferencesHelper().getBoolean(id, false)) {
            if (judgepdf(path)) {
                if (downlistener != null)
                    downlistener.DownFileBack(savepath);
            } else {
                new WpsApi().openFile(abactivity, savepath);
            }
            return;
        }
        if (mDownloadHelper == null) {
            mDownloadHelper = new DownloadHelper();
        }
        // Saves into the extension folder under the name id + filename, which matches savepath
        // above.
        mDownloadHelper.downFile(url, savePath, id + filename, listener);
    }

    private MyDialog dialog;
    private DownloadListener listener = new com.yq008.basepro.http.download.DownloadListener() {
        @Override
        public void onStart(int what, boolean isResume, long rangeSize, Headers responseHeaders, long allCount) {
            if (dialog == null) {
                dialog = new MyDialog(abActivity);
            }
            // Activity.isDestroyed needs API 17, so on older versions no loading dialog is shown.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (!abActivity.isDestroyed())
                    dialog.showLoading("正在打开...");
            }
        }

        @Override
        public void onProgress(int what, int progress, long fileCount, long speed) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (!abActivity.isDestroyed())
                    dialog.setTextMsg(progress + "%");
            }
        }

        @Override
        public void onFinish(int what, String filePath) {
            if (!abActivity.isDestroyed())
                dialog.dismiss();
            // Decides by the savepath field rather than by filePath, so the type comes from the
            // last loadFile call.
            if (judgepdf(savepath)) {
                if (downlistener != null)
                    downlistener.DownFileBack(filePath);
            } else {
                new WpsApi().openFile(abActivity, filePath);
            }
            // Marks the file as complete only after it has been opened or handed on; loadFile's
            // cache check relies on this flag.
            new SharedPreferencesHelper().saveBoolean(id, true);

        }

        @Override
        public void onCancel(int what) {
            if (!abActivity.isDestroyed())
                dialog.dismiss();
            // Clears the flag so that a partial file is not treated as cached.
            new SharedPreferencesHelper().saveBoolean(id, false);
        }

        @Override
        public void onDownloadError(int what, Exception exception) {
            if (dialog != null && !abActivity.isDestroyed())
                dialog.dismiss();
            // The unknown-error text is kept when the exception matches none of the types below.
            String base = abActivity.getResources().getString(R.string.download_error);
            String message = abActivity.getResources().getString(R.string.error_unknow);

            if (exception instanceof ServerError) {
                message = abActivity.getResources()
                        .getString(R.string.download_error_server);
            } else if (exception instanceof NetworkError) {
                message = abActivity.getResources()
                        .getString(R.string.download_error_network);
            } else if (exception instanceof StorageReadWriteError) {
                message = abActivity.getResources()
                        .getString(R.string.download_error_storage);
            } else if (exception instanceof StorageSpaceNotEnoughError) {
                message = abActivity.getResources()
                        .getString(R.string.download_error_space);
            } else if (exception instanceof TimeoutError) {
                message = abActivity.getResources()
                        .getString(R.string.download_error_timeout);
            } else if (exception instanceof UnKnownHostError) {
                message = abActivity.getResources()
                        .getString(R.string.download_error_un_know_host);
            } else if (exception instanceof URLError) {
                message = abActivity.getResources()
                        .getString(R.string.download_error_url);
            }

            // The chosen message is inserted into the download_error template.
            MyToast.showError(String.format(Locale.getDefault(), base, message));
        }
    };

    /**
     * Called with the local path of a pdf/aip file, whether it was found in the cache or has just
     * been downloaded.
     */
    public interface DownFileListener {
        void DownFileBack(String path);
    }

    public void setDownlistener(DownFileListener downlistener) {
        this.downlistener = downlistener;
    }

    /**
     * Returns false for null, a missing path or a directory; otherwise returns the result of
     * File.delete.
     */
    public boolean deleteFile(String path){
        if (path == null){
            return false;
        }
        File file = new File(path);
        if (file.exists() && file.isFile())
            return    file.delete();
        return false;
    }
    /**
     * Compares the text after the last dot, or the whole path when there is no dot; only
     * all-lowercase or all-uppercase pdf and aip match.
     */
    private boolean judgepdf(String path) {
        String substring = path.substring(path.lastIndexOf(".") + 1);
        if (substring.equals("pdf")
                || substring.equals("PDF") || substring.equals("aip") || substring.equals("AIP"))
            return true;
        else
            return false;
    }

    /**
     * Case-sensitive: only "png" and "jpg" match, so "jpeg" and "JPG" return false.
     */
    private boolean judeimg(String path) {
        String substring = path.substring(path.lastIndexOf(".") + 1);
        if (substring.equals("png") || substring.equals("jpg"))
            return true;
        else
            return false;
    }
}
