/*
 * Uploads files with a multipart POST, either through the base library's request queue (uploadPic)
 * or through HttpRequestUtils (uploadPicNew). Each path runs one RxIOUITask: the IO step prepares
 * the files, and compresses them when asked, then the UI step reports to the UploadListener. In
 * uploadPic the IO step only fills the request and the UI step queues it through HttpHelper. In
 * uploadPicNew the IO step performs the whole request and hands the bean to the UI step through
 * setValue/getValue. file does all the picture shrinking and falls back to the original file
 * whenever that fails.
 */
package com.yq008.basepro.applib.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.yq008.basepro.applib.bean.HttpBaseBean;
import com.yq008.basepro.applib.util.net.HttpRequestUtils;
import com.yq008.basepro.http.BasicRequest;
import com.yq008.basepro.http.RequestMethod;
import com.yq008.basepro.http.extra.AbHttpActivity;
import com.yq008.basepro.http.extra.HttpHelper;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.MyJsonObject;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.http.rest.Request;
import com.yq008.basepro.util.log.Log;
import com.yq008.basepro.util.rxjava.RxUtil;
import com.yq008.basepro.util.rxjava.bean.RxIOUITask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 上传文件：a multipart POST with the signed "params" field and one part per file, named by the
 * file's key. Pictures can be made smaller first.
 */
public class UploadUtil {
    /**
     * Largest side kept, used for both width and height by the short uploadPic and always by
     * uploadPicNew.
     */
    private static final int DEFAULT_SIZE = 1280;

    public interface UploadListener<T> {
        void onSuccess(T t);

        void onError(T t);
    }

    /**
     * Same as the full version, with pictures limited to 1280x1280 when compress is set.
     */
    public void uploadPic(boolean compress, Context context, Request<MyJsonObject> request, ParamsString params,
                          List<Map<String, Object>> files, String loadingMsg, UploadListener<MyJsonObject> listener) {
        uploadPic(compress, context, request, params, files, DEFAULT_SIZE, DEFAULT_SIZE, loadingMsg, listener);
    }

    /**
     * @param width  with compress, the largest width a picture keeps
     * @param height with compress, the largest height a picture keeps
     */
    public void uploadPic(final boolean compress, final Context context, final Request<MyJsonObject> request, final ParamsString params,
                          final List<Map<String, Object>> files, final int width, final int height, final String loadingMsg,
                          final UploadListener<MyJsonObject> listener) {
        // Compression and reading files happen on the IO thread, and queuing the request happens
        // on the UI thread.
        RxUtil.executeRxTaskInIO(new RxIOUITask<Object>() {
            @Override
            public void doInIOThread() {
                request.setRequestMethod(RequestMethod.POST);
                // Sign params are built from the params value and added before the file parts.
                request.add(HttpHelper.getInstance().getSignParams(params.value));
                // Every entry of every map becomes one part, keyed by the map key; the value is
                // turned into a path with String.valueOf.
                for (Map<String, Object> map : files)
                    for (Map.Entry<String, Object> entry : map.entrySet())
                        ((BasicRequest) request).add(entry.getKey(), file(context, String.valueOf(entry.getValue()), compress, width, height));
            }

            @Override
            public void doInUIThread() {
                HttpCallBack<MyJsonObject> callBack = new HttpCallBack<MyJsonObject>() {
                    @Override
                    public void onSucceed(int what, MyJsonObject result) {
                        listener.onSuccess(result);
                    }

                    @Override
                    public void onFailed(int what, MyJsonObject result) {
                        listener.onError(result);
                    }
                };
                // An AbHttpActivity context gets the variant with a loading message; any other
                // context is queued without one.
                if (context instanceof AbHttpActivity)
                    HttpHelper.getInstance().add((AbHttpActivity) context, 0, request, loadingMsg, false, callBack);
                else
                    HttpHelper.getInstance().add(0, request, callBack);
            }
        });
    }

    /**
     * Posts with the present OkHttp helper; the answer is an {@link HttpBaseBean}, and a missing
     * answer or one that isn't a success goes to onError.
     */
    public void uploadPicNew(final boolean compress, final Context context, final String url, final Map<String, String> params,
                             final Map<String, String> files, String loadingMsg, final UploadListener<HttpBaseBean> listener) {
        final AbHttpActivity activity = context instanceof AbHttpActivity ? (AbHttpActivity) context : null;
        // The dialog is shown before the IO work starts and closed in the UI step, only if it is
        // still showing.
        if (activity != null && loadingMsg != null)
            activity.getDialog().showLoading(loadingMsg);
        RxUtil.executeRxTaskInIO(new RxIOUITask<HttpBaseBean>() {
            @Override
            public void doInIOThread() {
                Map<String, String> paths = new HashMap<>();
                for (Map.Entry<String, String> entry : files.entrySet())
                    paths.put(entry.getKey(), file(context, entry.getValue(), compress, DEFAULT_SIZE, DEFAULT_SIZE).getAbsolutePath());
                // The request runs here on the IO thread, and its parsed bean is carried to
                // doInUIThread through setValue.
                setValue(new HttpRequestUtils<HttpBaseBean>(context).buildMultipartFormRequest(url, paths, params, HttpBaseBean.class));
            }

            @Override
            public void doInUIThread() {
                if (activity != null && activity.getDialog().isShowing())
                    activity.getDialog().dismiss();
                HttpBaseBean bean = getValue();
                // A null bean also goes to onError, so listeners must accept null there.
                if (bean != null && bean.isSuccess())
                    listener.onSuccess(bean);
                else
                    listener.onError(bean);
            }
        });
    }

    /**
     * The file to send: the picture itself, or with compress a JPEG copy in the cache that fits in
     * width x height. A file that can't be decoded as a picture is sent as it is.
     */
    private static File file(Context context, String path, boolean compress, int width, int height) {
        File source = new File(path);
        if (!compress)
            return source;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // A file whose size cannot be read as a picture, such as a non-image, is sent unchanged.
        if (options.outWidth <= 0 || options.outHeight <= 0)
            return source;
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        // Halves while both halved sides still reach the limit. Example: 4000x3000 with 1280x1280
        // stops at sample size 2 (1000 < 1280 at 4), decoding about 2000x1500.
        while (options.outWidth / (options.inSampleSize * 2) >= width && options.outHeight / (options.inSampleSize * 2) >= height)
            options.inSampleSize *= 2;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null)
            return source;
        // The exact scale fits both limits without enlarging. Example: 2000x1500 gives min(1,
        // 0.64, 0.853) = 0.64, so the file becomes 1280x960.
        float scale = Math.min(1f, Math.min(width / (float) bitmap.getWidth(), height / (float) bitmap.getHeight()));
        if (scale < 1f)
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        // nanoTime keeps the names of several files compressed in one upload apart.
        File target = new File(context.getCacheDir(), "upload_" + System.nanoTime() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(target)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            return target;
        } catch (IOException e) {
            Log.e(e);
            // When writing fails, the original file is sent instead of a partial copy.
            return source;
        }
    }
}
