/*
 * Downloads an APK from a link and offers to install it. loadFile encodes the link, works out the
 * folder and save path, then starts the download through DownloadHelper, or off WiFi leaves that
 * to sure, the HintDiaog callback. The shared listener mirrors progress in a MyDialog and a
 * notification and, on finish, asks through a CommonHintDialog whether to install. When a su
 * binary is found, SilentInstall runs on a worker thread and reports through handler; otherwise,
 * or after a successful silent install, startApp opens the system package installer.
 */
package com.yq008.partyschool.base.utils;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.yq008.basepro.applib.widget.dialog.MyDialog;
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
import com.yq008.basepro.widget.Toast;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.constant.Extra;
import com.yq008.partyschool.base.ui.common.ui.dialog.CommonHintDialog;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Locale;

/**
 * @Description: 下载工具类
 */
public class DownApk implements HintDiaog.onClick {
    private MyDialog dialog;
    /**
     * url is the link with its file name URL-encoded; urlFileName is the raw last path segment;
     * mustUpdate is kept for the install prompt.
     */
    private String url, urlFileName, savepath, folder_path, mustUpdate;
    private NotificationCompat.Builder builder;
    private NotificationManager nm;
    private Notification notification;
    private HintDiaog hintDiaog;
    public static String ed_link;
    /**
     * Root of external storage; the download folder is built beneath it.
     */
    private String filestring = Environment.getExternalStorageDirectory().getAbsolutePath();// 定义文件路径
    /**
     * Silent install outcome, written on the worker thread in onSilentInstall and read by handler.
     */
    private boolean result;
    private Activity activity;
    private DownloadHelper downloadHelper;


    /**
     * Stores mustUpdate before the shared path runs; the three-argument overload leaves any
     * earlier value in place.
     */
    public void loadFile(Activity activity, DownloadHelper downloadHelper, String ed_link, String mustUpdate) {
        this.mustUpdate = mustUpdate;
        loadFile(activity, downloadHelper, ed_link);
    }

    public void loadFile(Activity activity, DownloadHelper downloadHelper, String ed_link) {
        this.ed_link = ed_link;
        this.downloadHelper = downloadHelper;
        this.activity = activity;
        builder = new NotificationCompat.Builder(activity);
        nm = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        // A null or empty link stops here, after the fields above are set, and nothing is
        // downloaded.
        if (ed_link == null || ed_link.equals("")) {
            return;
        }
        if (dialog == null) {
            dialog = new MyDialog(activity);
        }
        dialog.setCancelable(false);
        int index = ed_link.lastIndexOf("/") + 1;
        String baseUrl = ed_link.substring(0, index);
        urlFileName = ed_link.substring(index, ed_link.length());
        url = null;
        // UTF-8 is supported on every Java platform, so in practice the catch is not reached and
        // url is set.
        try {
            url = baseUrl + URLEncoder.encode(urlFileName, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // The extension of the encoded name picks the folder, e.g. "app+v2.apk" gives folder_path
        // <storage>/apk; a name without a dot yields the whole name, since lastIndexOf returns -1.
        File file = new File(url);
        // 取文件扩展名作为目录名
        String name = file.getName().substring(file.getName().lastIndexOf(".") + 1);
        // 指定文件保存的目录
        folder_path = filestring + File.separator + name;
        savepath = Extra.saveApkPath + urlFileName;

        File savedFile = new File(savepath);
        // Removes a file left at savepath by an earlier call; deleteFile ignores directories.
        if (savedFile.exists()) {
            deleteFile(savepath);
        }

        if (this.downloadHelper == null) {
            this.downloadHelper = new DownloadHelper();
        }

        // 非WiFi时先询问用户是否下载
        if (!isWifi(activity)) {
            // Off WiFi the download is left to sure; the prompt is created once and reused across
            // calls.
            if (hintDiaog == null) {
                hintDiaog = new HintDiaog(activity, this);
            }
            hintDiaog.setText("当前非WIFI状态，确认下载？");
            hintDiaog.setBtn_Text("取消", "确定");
            hintDiaog.show();
        } else {
            this.downloadHelper.downFile(url, folder_path, urlFileName, listener);
        }
    }

    /**
     * Cancel on the non-WiFi prompt: nothing is downloaded.
     */
    @Override
    public void not() {
    }

    /**
     * Confirm on the non-WiFi prompt; relies on url, folder_path and urlFileName from the loadFile
     * call that showed it.
     */
    @Override
    public void sure() {
        if (downloadHelper == null) {
            downloadHelper = new DownloadHelper();
        }
        downloadHelper.downFile(url, folder_path, urlFileName, listener);
    }


    /**
     * @param filepath
     * @return boolean
     * @Title: deleteFile
     * @Description: 删除
     */
    public boolean deleteFile(String filepath) {
        // Returns true only when the path names an existing regular file and delete succeeds;
        // null, a missing path or a directory give false.
        if (filepath == null) {
            return false;
        }
        boolean result = false;
        File file = new File(filepath);
        if (file.exists()) {
            if (file.isFile()) {
                result = file.delete();
            }
        }
        return result;
    }

    /**
     * Id for the start and progress notices; the finish and cancel notices use the literal 0,
     * which equals it, so each replaces the one before.
     */
    private int titleId = 0;

    private DownloadListener listener = new DownloadListener() {
        @Override
        public void onStart(int id, boolean isRanged, long fileSize, Headers responseHeaders, long bytesStart) {
            // 下载开始回调，可以更新UI

            if (dialog == null && !activity.isDestroyed()) {
                dialog = new MyDialog(activity);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                dialog.showLoading("开始下载...");
            }
            // setOngoing(true) keeps the notice from being swiped away while downloading; the
            // title appends the app's label.
            notification = builder.setContentTitle("开始下载：" + activity.getResources().getString(activity.getApplicationInfo().labelRes))
                    .setWhen(System.currentTimeMillis()).setSmallIcon(R.mipmap.ic_launcher).setOngoing(true).build();
            nm.notify(titleId, notification);
        }

        @Override
        public void onProgress(int id, int pg, long size, long bytesProgress) {
            // 更新进度的回调
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && !activity.isDestroyed()) {
                dialog.setTextMsg(pg + "%");
            }
            // pg is a percentage drawn as a determinate bar with maximum 100, e.g. pg 42 shows 42%
            // in both dialog and notification.
            notification = builder.setContentTitle("正在下载：" + activity.getResources().getString(activity.getApplicationInfo().labelRes))
                    .setWhen(System.currentTimeMillis()).setSmallIcon(R.mipmap.ic_launcher).setContentText(pg + "%")
                    .setProgress(100, pg, false).setOngoing(true).build();
            nm.notify(titleId, notification);
        }

        @Override
        public void onFinish(int id, String localPath) {
            // 下载完成回调，可以获取下载的文件名
            if (!activity.isDestroyed()) {
                dialog.dismiss();
            }
            // The finished notice clears the bar with setProgress(0, 0, false) and drops the
            // ongoing flag so it can be dismissed.
            notification = builder.setContentTitle("下载完成!").setWhen(System.currentTimeMillis()).setSmallIcon(R.mipmap.ic_launcher)
                    .setContentText("").setProgress(0, 0, false).setOngoing(false).build();
            nm.notify(0, notification);
            CommonHintDialog commonHintDialog = new CommonHintDialog(activity, mustUpdate);
            // A mustUpdate of "1" also passes false to setIsCancelOut on the install prompt.
            if ("1".equals(mustUpdate)) {
                commonHintDialog.setIsCancelOut(false);
            }
            // The left button leaves the APK uninstalled; the right button and the update callback
            // both install it.
            commonHintDialog.setTitle("提示").setContent("是否安装本次更新？").setBtnLeftText("取消安装").setBtnRightText("立即安装").setListener(new CommonHintDialog.OnClickListener() {
                @Override
                public void onClickLeft() {

                }

                @Override
                public void onClickRight() {
                    onSilentInstall();
                }

                @Override
                public void onClickUpdate() {
                    onSilentInstall();
                }
            });
            commonHintDialog.show();
        }

        @Override
        public void onCancel(int id) {
            // 下载被取消回调
            if (!activity.isDestroyed()) {
                dialog.dismiss();
            }
            notification = builder.setContentTitle("取消下载!").setWhen(System.currentTimeMillis()).setSmallIcon(R.mipmap.ic_launcher)
                    .setContentText("").setProgress(0, 0, false).setOngoing(false).build();
            nm.notify(0, notification);
        }

        @Override
        public void onDownloadError(int id, Exception e) {
            // 下载中出现错误回调
            if (dialog != null && !activity.isDestroyed()) {
                dialog.dismiss();
            }
            String msg = "";
            // Maps each known error type to a message in the order tested; any other exception
            // reads as an unknown error.
            if (e instanceof ServerError) {
                msg = "服务器数据错误!";
            } else if (e instanceof NetworkError) {
                msg = "网络不可用，请检查网络！";
            } else if (e instanceof StorageReadWriteError) {
                msg = "存储卡错误，请检查存储卡！";
            } else if (e instanceof StorageSpaceNotEnoughError) {
                msg = "存储卡空间不足！";
            } else if (e instanceof TimeoutError) {
                msg = "下载超时！";
            } else if (e instanceof UnKnownHostError) {
                msg = "找不到服务器";
            } else if (e instanceof URLError) {
                msg = "URL地址错误.";
            } else {
                msg = "未知错误.";
            }
            msg = String.format(Locale.getDefault(), "下载出错了：%1$s", msg);

            // The progress notice is removed rather than replaced, and the message is shown as a
            // toast.
            nm.cancel(titleId);
            Toast.show(msg);
        }
    };

    /**
     * @return void
     * @Title: onSilentInstall
     * @Description: 安装Apk
     */
    public void onSilentInstall() {
        // With a su binary present the install runs off the main thread; otherwise the system
        // installer opens directly.
        if (isRoot()) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    SilentInstall silentInstall = new SilentInstall();
                    result = silentInstall.install(savepath);
                    // Posts to handler so the result is handled on its looper's thread; only
                    // result is read, not the message code.
                    handler.sendEmptyMessage(1);
                }
            }).start();
        } else {
            startApp();
        }
    }


    /**
     * The no-argument constructor binds it to the looper of the thread that constructs DownApk;
     * success opens the installer, failure shows a toast.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (result) {
                startApp();
            } else {
                Toast.show("更新失败！");
            }
        }

        ;
    };

    /**
     * @return boolean
     * @Title: isRoot
     * @Description:判断是否具有root权限
     */
    public boolean isRoot() {
        boolean rooted = false;
        try {
            // Only checks whether a su file exists in either of two system paths; su is not run.
            if (new File("/system/bin/su").exists() || new File("/system/xbin/su").exists()) {
                rooted = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return rooted;
    }

    /**
     * @return void
     * @Title: startApp
     * @Description: 打开安装程序
     */
    private void startApp() {
        File file = new File(savepath);
        // Returns silently when nothing is at savepath.
        if (!file.exists()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);    //添加flag
        Uri uri;
        String type = "application/vnd.android.package-archive";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(activity, "com.yq008.partyschool.base." + activity.getApplicationInfo().packageName + ".fileProvider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, type);

        activity.startActivity(intent);
    }

    /***判断是否是WiFi*/
    private static boolean isWifi(Context mContext) {
        ConnectivityManager connectivityManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
        // No active network counts as not WiFi.
        if (activeNetInfo != null && activeNetInfo.getType() == ConnectivityManager.TYPE_WIFI) {
            return true;
        }
        return false;
    }
}
