/*
 * An activity that opens the system file picker as soon as it is created. For each picked file it
 * resolves a filesystem path, adds it to attachList and uploads every file collected so far. The
 * files go as one map keyed file[0], file[1] and so on, posted with the "uploadFiles" params to
 * the office URL. The upload gives no feedback on success and shows a toast on error.
 */
package com.yq008.partyschool.base.ui.worker.my.viewmodel;

import android.content.ContentResolver;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;

import com.yq008.basepro.applib.util.UploadUtil;
import com.yq008.basepro.http.RequestMethod;
import com.yq008.basepro.http.extra.request.MyJsonObject;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.http.rest.JsonObjectRequest;
import com.yq008.basepro.widget.Toast;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBackActivity;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.utils.FileChooseUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class UpLoadTestAct extends AbBackActivity {
    @Override
    public int setContentView() {
        return R.layout.text;
    }

    @Override
    public String setTitle() {
        return null;
    }


    /**
     * Writes the string's bytes in the platform default charset to a file at the root of external
     * storage, replacing any existing file. The stream is closed in finally even when the write
     * throws.
     */
    public void saveSDCard(String file_name, String content) throws Exception {
        File myFile = new File(Environment.getExternalStorageDirectory(), file_name);
        FileOutputStream fos;
        fos = new FileOutputStream(myFile);
        try {
            fos.write(content.getBytes());
        } finally {
            fos.close();
        }
    }

    private String getResourcesUri(int id) {
        Resources resources = getResources();
        String uriPath = ContentResolver.SCHEME_ANDROID_RESOURCE + "://" +
                resources.getResourcePackageName(id) + "/" +
                resources.getResourceTypeName(id) + "/" +
                resources.getResourceEntryName(id);
        return uriPath;
    }

    /**
     * Request code that onActivityResult matches against to recognise the picker's result.
     */
    private static final int SELECT_FILE_ATTACHMENT = 0xff12;
    /**
     * Picked files build up for the life of the activity, so each new upload sends every file
     * picked so far again.
     */
    ArrayList<File> attachList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The list must exist before the picker returns, because addFileLayout appends to it.
        attachList = new ArrayList<>();
        // Runs on every onCreate, so the picker opens again whenever the activity is recreated.
        addFile(SELECT_FILE_ATTACHMENT);
    }


    private void addFile(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");// 任意类型、任意后缀的文件
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick returns a different result code and is ignored, so data is read only on
        // RESULT_OK.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case SELECT_FILE_ATTACHMENT://选择附件
                    addFileLayout(data, attachList);
                    break;
            }
        }
    }

    private void addFileLayout(Intent data, ArrayList<File> attachList) {
        Uri uri = data.getData();
        // FileChooseUtil turns the content URI from the picker into a path for java.io.File.
        String path = FileChooseUtil.getInstance(this).getChooseFileResultPath(uri);
        Log.e("path", path);
        attachList.add(new File(path));
        ParamsString params = new ParamsString("uploadFiles");
        List<Map<String, Object>> mapList = new ArrayList();
        // Keys are numbered by position in attachList. After two picks the map holds file[0] and
        // file[1], and mapList holds that single map.
        Map map = new HashMap();
        if (attachList.size() != 0) {
            for (int i = 0; i < attachList.size(); i++) {
                map.put("file[" + i + "]", attachList.get(i));
            }
            mapList.add(map);
        }
        // The entries are only logged; the upload below uses mapList.
        Set<Map.Entry<String, File>> entries = map.entrySet();
        for(Map.Entry obj : entries){
            Log.e("MAP","键 key ："+(obj.getKey())+" 值value ："+obj.getValue());
        }
        // The request is a POST to AppUrl.getOfficeUrl().
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(AppUrl.getOfficeUrl(), RequestMethod.POST);
        // The first argument is passed as false. onSuccess does nothing, and onError only shows an
        // upload-failed toast.
        new UploadUtil().uploadPic(false, activity, jsonObjectRequest, params,
                mapList,getString(R.string.loading), new UploadUtil.UploadListener<MyJsonObject>() {
                    @Override
                    public void onSuccess(MyJsonObject obj) {

                    }


                    @Override
                    public void onError(MyJsonObject obj) {
                        Toast.show("上传失败");
                    }
                });

    }
}
