/*
 * Opens a local file in an external office app by starting an explicit ACTION_VIEW intent aimed at
 * a fixed package and activity, with launch options passed as extras. It returns false at once for
 * a missing file. Otherwise it builds a URI suited to the Android version and returns true only if
 * startActivity raised no exception. If the target activity is not installed, it offers a dialog
 * whose confirm button opens a download page in a browser.
 */
package com.yq008.partyschool.base.utils.wps;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.FileProvider;

import com.yq008.basepro.applib.imagepicker.util.ProviderUtil;
import com.yq008.basepro.applib.widget.dialog.MyDialog;
import com.yq008.basepro.util.log.Log;
import com.yq008.basepro.widget.dialog.DialogClickListener;

import java.io.File;

/*
WPS 相关API
 */
public class WpsApi {

    /**
     * 打开手机WPS客户端
     * @param act
     * @param filePath 文件路径
     * @return true 打开
     *         false 不能打开
     */
    public boolean openFile(final Activity act, String filePath) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("OpenMode", "Normal");                 // 打开模式
        bundle.putBoolean("SendCloseBroad", true);              // 关闭时是否发送广播
        bundle.putString("ThirdPackage", act.getPackageName());      // 第三方包名
        bundle.putBoolean("ClearTrace", true);                  // 清除打开记录

        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Intent.ACTION_VIEW);
        intent.setClassName("cn.wps.moffice_eng",
                "cn.wps.moffice.documentmanager.PreStartActivity2");

        File file = new File(filePath);
        if (!file.exists()) {
            System.out.println("文件为空或者不存在");
            return false;
        }
        try {
            // 7.0以上获取文件uri的方法
            Uri uri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                uri = FileProvider.getUriForFile(
                        act, ProviderUtil.getFileProviderName(act),file);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }else{
                uri = Uri.fromFile(file);
            }// 7.0以上获取文件uri的方法

            intent.setData(uri);
            intent.putExtras(bundle);
            act.startActivity(intent);
            return true;
        } catch (Exception e) {
            // Only a missing activity triggers the download prompt; any other exception is just
            // logged, and both paths return false.
            if (e instanceof ActivityNotFoundException) {
                new MyDialog(act).showCancleAndSure("您尚未安装WPS，是否立即去下载安装？", "取消",
                                                    "去下载", new DialogClickListener(){
                    @Override
                    public void onClick(View view) {
                        Intent it = new Intent();
                        it.setAction(Intent.ACTION_VIEW);
                        it.setData(Uri.parse("http://mo.wps.cn/office-for-android/android.html"));
                        act.startActivity(it);
                    }
                });
            }else Log.e("--------------"+e.toString());
            return false;
        }
    }
}
