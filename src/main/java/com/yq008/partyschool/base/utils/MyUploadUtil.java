/*
 * Uploads one or more images only when needed: a path that already starts with the server domain
 * is treated as uploaded and returned as it is, and any other path is sent through UploadUtil in a
 * multipart request. The caller's UploadListener is called with a list of paths when nothing is
 * uploaded, with the server's MyJsonObject after an upload that succeeds, and with null on any
 * failure.
 */
package com.yq008.partyschool.base.utils;

import com.yq008.basepro.applib.AppActivity;
import com.yq008.basepro.applib.util.UploadUtil;
import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.http.extra.ConfigUrl;
import com.yq008.basepro.http.extra.request.MyJsonObject;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.http.rest.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 上传工具类
 */
public class MyUploadUtil {

    /*单张图片上传*/
    public void uploadPic(AppActivity activity, Request<MyJsonObject> r, ParamsString paramsString,
                          String pic, int requestCode, int eventCode, String id,
                          UploadUtil.UploadListener uploadListener) {
        // A path that is already on the server is passed back at once as a one-item list, and no
        // request is made.
        if (pic.startsWith(ConfigUrl.getDomain())) {
            ArrayList<String> picList = new ArrayList<>();
            picList.add(pic);
            uploadListener.onSuccess(picList);
        } else {
            List<Map<String, Object>> fileMaps = new ArrayList<>();
            Map<String, Object> keyFiles = new HashMap<>();
            // The single local file is sent under the field name "pic".
            keyFiles.put("pic", pic);
            fileMaps.add(keyFiles);
            startUpload(activity, r, paramsString, requestCode, eventCode, id, uploadListener, fileMaps, null);
        }
    }

    /*多张图片上传*/
    public void uploadPic(AppActivity activity, Request<MyJsonObject> r, ParamsString paramsString,
                          List<String> picList, int requestCode, int eventCode, String id,
                          UploadUtil.UploadListener uploadListener) {
        List<Map<String, Object>> fileMaps = new ArrayList<>();
        ArrayList<String> httpPics = new ArrayList<>();
        // Each key keeps the image's index in the input list: for [remote, local, local] the keys
        // are pic1 and pic2, and the remote path goes to httpPics.
        for (int i = 0; i < picList.size(); i++) {
            String pic = picList.get(i);
            if (pic.startsWith(ConfigUrl.getDomain())) {
                httpPics.add(pic);
            } else {
                Map<String, Object> keyFiles = new HashMap<>();
                keyFiles.put("pic" + i, pic);
                fileMaps.add(keyFiles);
            }
        }
        // When every image is remote, or the list is empty, onSuccess receives the remote paths
        // and no request is made.
        if (fileMaps.size() == 0) {
            uploadListener.onSuccess(httpPics);
        } else
            startUpload(activity, r, paramsString, requestCode, eventCode, id, uploadListener, fileMaps, httpPics);
    }

    private void startUpload(AppActivity activity, Request<MyJsonObject> r, ParamsString paramsString, int requestCode, int eventCode, String id, UploadUtil.UploadListener uploadListener, List<Map<String, Object>> fileMaps, ArrayList<String> httpPics) {
        new UploadUtil().uploadPic(true, activity, r, paramsString, fileMaps,
                requestCode, eventCode, id, new UploadUtil.UploadListener<MyJsonObject>() {
                    @Override
                    public void onSuccess(MyJsonObject result) {
                        // The server can answer with isSuccess false; its msg is then shown as an
                        // error toast and the caller gets onError(null).
                        if (result.isSuccess()) {
                            uploadListener.onSuccess(result);
                        } else {
                            MyToast.showError(result.msg);
                            uploadListener.onError(null);
                        }
                    }

                    @Override
                    public void onError(MyJsonObject result) {
                        // A failed request also reports null, so callers can't tell it apart from
                        // a server-side failure.
                        uploadListener.onError(null);
                    }
                });
    }

    /**
     * Fixes the result type of UploadUtil.UploadListener to MyJsonObject so that callers need not
     * give the generic type.
     */
    public interface UploadListener extends UploadUtil.UploadListener<MyJsonObject> {

    }
}
