/*
 * Hosts a web page in a WebView and lets its script drive native features through a bridge object
 * registered as "web": title-bar buttons, a seconds countdown, phone dialing, screen brightness, a
 * leave-confirmation prompt, and picking people for meetings or readers. Static actionStart
 * overloads build the launch Intent with title, url and the user token. A custom WebChromeClient
 * routes page file uploads to the camera, video recorder or a file picker and parks the page's
 * callback in a field. onActivityResult then resolves that callback by request code. Bridge calls
 * arrive off the UI thread, so each one that touches views posts its work with runOnUiThread.
 */
package com.yq008.partyschool.base.ui.common.ui.web;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.google.gson.Gson;
import com.renvovan.rainbowchat.permission.PermissionManager;
import com.yq008.basepro.applib.AppActivity;
import com.yq008.basepro.applib.imagepicker.util.ProviderUtil;
import com.yq008.basepro.applib.util.permission.PermissionCallPhone;
import com.yq008.basepro.applib.util.permission.PermissionCallback;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.BaseBean;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.widget.dialog.DialogClickListener;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.constant.Extra;
import com.yq008.partyschool.base.databean.common.WebRightBean;
import com.yq008.partyschool.base.ui.dialog.FYDialog;
import com.yq008.partyschool.base.ui.worker.contact.ContactSelectPeopleAct;
import com.yq008.partyschool.base.ui.worker.work.meeting.WorkMeetingSelectPeopleAct;

import java.io.File;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Observable;
import java.util.Observer;

/**
 * Extends WebAct, which supplies the web view, titleBar, the activity reference, the user and the
 * watermark hook used here.
 */
public class WebJsAct extends WebAct {

    /** Whether the page gets the watermark; a launch without it does. */
    private static final String WATERMARK = "watermark";

    /**
     * Opens this screen with a title and url; the token extra is added only when a user exists and
     * its token is non-empty.
     */
    public static void actionStart(AppActivity activity, String title, String url) {
        Intent intent = new Intent(activity, WebJsAct.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        if (user != null && user.token != null && !user.token.isEmpty()) {
            intent.putExtra("token", user.token);
        }
        activity.openActivity(intent);
    }

    /**
     * Same extras plus isAddParameter, but started for a result so the caller receives what
     * getNewPwd sets through setResult.
     */
    public static void actionStart(AppActivity activity, String title, Boolean isAddParameter, String url, int requestCode) {
        Intent intent = new Intent(activity, WebJsAct.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        intent.putExtra("isAddParameter", isAddParameter);
        if (user != null && user.token != null && !user.token.isEmpty()) {
            intent.putExtra("token", user.token);
        }
        activity.openActivityForResult(requestCode, intent);
    }

    public static void actionStart(AppActivity activity, String title, String url, boolean addWatermark) {
        Intent intent = new Intent(activity, WebJsAct.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        if (user != null && user.token != null && !user.token.isEmpty()) {
            intent.putExtra("token", user.token);
        }
        intent.putExtra(WATERMARK, addWatermark);
        activity.openActivity(intent);
    }

    /**
     * Starts the base WebAct class rather than this one, passing isAddId and the flag a under the
     * extra key "c"; the bridge and file handling below are not installed there.
     */
    public static void actionStart(AppActivity activity, String title, String url, Boolean isAddId, Boolean a) {
        Intent intent = new Intent(activity, WebAct.class);
        intent.putExtra("title", title);
        intent.putExtra("isAddId", isAddId);
        intent.putExtra("url", url);
        if (user != null && user.token != null && !user.token.isEmpty()) {
            intent.putExtra("token", user.token);
        }
        intent.putExtra("c", a);
        activity.openActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The client replaces the one set by the superclass for the lifetime of this screen.
        web.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                titleBar.setTitle(title);
                titleBar.getRightTextView().setVisibility(View.GONE);
            }

            protected void openFileChooser(ValueCallback uploadMsg, String acceptType) {
                mUploadMessage = uploadMsg;
                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.addCategory(Intent.CATEGORY_OPENABLE);
                i.setType("image/*");
                startActivityForResult(Intent.createChooser(i, "File Browser"), FILECHOOSER_RESULTCODE);
            }

            // Answers file inputs from the page. Any callback still pending is first given null,
            // because WebView will not open another chooser until the earlier one has been
            // answered. Returning true tells WebView the callback is now owned here and will be
            // resolved in onActivityResult.
            public boolean onShowFileChooser(
                    WebView webView, ValueCallback<Uri[]> filePathCallback,
                    FileChooserParams fileChooserParams) {
                if (uploadMessage != null) {
                    uploadMessage.onReceiveValue(null);
                    uploadMessage = null;
                }

                uploadMessage = filePathCallback;
                uploadMessage = filePathCallback;

                String[] acceptTypes = fileChooserParams.getAcceptTypes();
                String type = "";

                // Only the first accepted type is served: the camera, or else the file picker.
                if (acceptTypes.length > 0) {
                    type = acceptTypes[0];
                    if (type.equals("") || !openCamera(type)) {
                        try {
                            //调用相册选择
                            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                            intent.addCategory(Intent.CATEGORY_OPENABLE);
                            intent.setType("*/*");

                            startActivityForResult(intent, REQUEST_SELECT_FILE);
                        } catch (ActivityNotFoundException e) {
                            // When no picker app exists the callback is dropped and false is
                            // returned, so WebView handles the callback itself.
                            uploadMessage = null;
                            Toast.makeText(getBaseContext(), "Cannot Open File Chooser", Toast.LENGTH_LONG).show();
                            return false;
                        }
                    }
                }
                return true;
            }

            /**
             * 打开相机
             */
            private boolean openCamera(String type) {
                // Returns true once a capture has been launched; the caller treats false as "use
                // the file picker instead".
                if (type.contains("image")) {
                    // 兼容Android7.0 使用共享文件的形式
                    String filePath = Environment.getExternalStorageDirectory() + File.separator
                            + Environment.DIRECTORY_PICTURES + File.separator;
                    String fileName = "IMG_"
                            + DateFormat.format("yyyyMMdd_hhmmss",
                            Calendar.getInstance(Locale.CHINA))
                            + ".jpg";
                    // The name uses "hh", a 12-hour clock, so for example 1 pm and 1 am on the
                    // same day give the same name.
                    File saveFile = new File(filePath, fileName);
                    imageUri = Uri.fromFile(saveFile);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                        imageUri = FileProvider.getUriForFile(activity, ProviderUtil.getFileProviderName(activity), saveFile);
                    // imageUri is kept in a field because the camera writes to that Uri and often
                    // returns no data Intent; onActivityResultAboveL falls back to it.
                    PhotoUtils.takePhoto(activity, PHOTO_REQUEST, imageUri);
                } else if (type.contains("video")) {
                    Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                    intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 0.5);
                    // Video recording is capped at 5 seconds by the capture app.
                    intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 5);
                    startActivityForResult(intent, VIDEO_REQUEST);
                } else {
                    return false;
                }
                return true;
            }

            // Older WebView versions call these openFileChooser overloads by name; all three ask
            // only for images and return under FILECHOOSER_RESULTCODE into mUploadMessage.
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                mUploadMessage = uploadMsg;
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("image/*");
                startActivityForResult(Intent.createChooser(intent, "File Browser"), FILECHOOSER_RESULTCODE);
            }

            protected void openFileChooser(ValueCallback<Uri> uploadMsg) {
                mUploadMessage = uploadMsg;
                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.addCategory(Intent.CATEGORY_OPENABLE);
                i.setType("image/*");
                startActivityForResult(Intent.createChooser(i, "File Chooser"), FILECHOOSER_RESULTCODE);
            }
        });

        // Pages reach the annotated methods below as window.web.name(...); only methods marked
        // @JavascriptInterface are visible to script.
        web.addJavascriptInterface(this, "web");
    }

    public static final int REQUEST_SELECT_FILE = 100;
    private final static int FILECHOOSER_RESULTCODE = 2;
    private static final int PHOTO_REQUEST = 34;
    private static final int VIDEO_REQUEST = 0x0011;
    /**
     * The single-Uri callback from the openFileChooser overloads; uploadMessage holds the Uri[]
     * callback from onShowFileChooser. Each is set when a chooser opens and cleared once given a
     * value.
     */
    private ValueCallback<Uri> mUploadMessage;
    public ValueCallback<Uri[]> uploadMessage;
    private Uri imageUri;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // A result code other than RESULT_OK or RESULT_CANCELED matches neither branch and leaves
        // both callbacks pending.
        if (resultCode == RESULT_OK) {
            if (requestCode == FILECHOOSER_RESULTCODE) {
                if (null == uploadMessage && null == mUploadMessage) return;
                Uri result = (data == null || resultCode != RESULT_OK) ? null : data.getData();
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                    uploadMessage.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
                    uploadMessage = null;
                } else if (null != mUploadMessage) {
                    mUploadMessage.onReceiveValue(result);
                    mUploadMessage = null;
                }
            } else if (requestCode == VIDEO_REQUEST) {
                if (mUploadMessage != null) {
                    Uri result = (data == null || resultCode != RESULT_OK) ? null : data.getData();
                    mUploadMessage.onReceiveValue(result);
                    mUploadMessage = null;
                }
                if (uploadMessage != null) {
                    Uri result = (data == null || resultCode != RESULT_OK) ? null : data.getData();
                    uploadMessage.onReceiveValue(new Uri[]{result});
                    uploadMessage = null;
                }
            } else if (requestCode == PHOTO_REQUEST) {
                if (mUploadMessage == null && uploadMessage == null) return;
                Uri result = (data == null || resultCode != RESULT_OK) ? null : data.getData();
                // The array callback takes the multi-Uri path, which can fall back to imageUri
                // when the camera returns no Intent.
                if (uploadMessage != null) {
                    onActivityResultAboveL(requestCode, resultCode, data);
                    return;
                } else if (mUploadMessage != null) {
                    mUploadMessage.onReceiveValue(result);
                    mUploadMessage = null;
                }
            } else if (requestCode == REQUEST_SELECT_FILE) {
                if (uploadMessage == null)
                    return;
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                    uploadMessage.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
                    uploadMessage = null;
                } else {
                    if (mUploadMessage == null)
                        return;
                    Uri result = (data == null || resultCode != RESULT_OK) ? null : data.getData();
                    mUploadMessage.onReceiveValue(result);
                    mUploadMessage = null;
                }
            } else if (requestCode == SELECT_PEOPLE) {
                popFYDialog(data.getStringExtra(Extra.selectedId));
            }
        } else if (resultCode == RESULT_CANCELED) {
            if (mUploadMessage != null) {
                mUploadMessage.onReceiveValue(null);
                mUploadMessage = null;
            }
            if (uploadMessage != null) {
                uploadMessage.onReceiveValue(null);
                uploadMessage = null;
            }
        }
    }

    /**
     * Builds the Uri list for the array callback. With no data Intent the photo written to
     * imageUri is the result. Otherwise ClipData items come first, for example two items give two
     * Uris, but a non-null data string replaces them with that single Uri. A non-OK result
     * delivers null.
     */
    private void onActivityResultAboveL(int requestCode, int resultCode, Intent data) {
        if (requestCode != PHOTO_REQUEST || uploadMessage == null) {
            return;
        }
        Uri[] results = null;
        if (resultCode == Activity.RESULT_OK) {
            if (data == null) {
                results = new Uri[]{imageUri};
            } else {
                String dataString = data.getDataString();
                ClipData clipData = data.getClipData();
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                if (dataString != null)
                    results = new Uri[]{Uri.parse(dataString)};
            }
        }
        uploadMessage.onReceiveValue(results);
        uploadMessage = null;
    }

    public static class PhotoUtils {
        /**
         * Take photo.
         */
        public static void takePhoto(final Activity activity, final int requestCode, final Uri uriToBeSave) {
            // 启用权限申请
            if (uriToBeSave == null) return;
            PermissionManager.requestPermission_CARMERA(activity, new Observer() {
                @Override
                public void update(Observable o, Object arg) {
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, uriToBeSave);
                    // Read and write grants let the camera app use the content Uri from
                    // FileProvider.
                    intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                            | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    activity.startActivityForResult(intent, requestCode);
                }
            }, null);
        }
    }


    /**
     * Called by the page after a password change; the result is set before finishing so a caller
     * from the requestCode overload sees RESULT_OK. finish goes through the override below and can
     * be held by a pending prompt.
     */
    @JavascriptInterface
    public void getNewPwd(String jsonStr) {
        setResult(Activity.RESULT_OK);
        runOnUiThread(() -> finish());
    }

    @JavascriptInterface
    public void forgetPwdRe() {
        Log.d(getClass().getName(), "重置密码回调成功");
        runOnUiThread(() -> finish());
    }

    /**
     * Opens the dialer with the number prefilled, for example "tel:12345", once
     * PermissionCallPhone reports that the permission was granted; a null number does nothing.
     */
    @JavascriptInterface
    public void telPhone(String phone) {
        if (phone != null) {
            try {
                runOnUiThread(() -> {
                    new PermissionCallPhone(this.activity, new PermissionCallback(this.activity) {
                        @Override
                        public void onSucceed(int requestCode, List<String> grantedPermissions) {
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                            startActivity(intent);
                        }
                    });
                });
            } catch (Exception e) {
                Log.e("rightJson", e.toString());
            }
        }
    }

    /**
     * Parses JSON into WebRightBean and shows its title as the right title-bar button; a tap runs
     * the page function named by its method with no arguments, so method "save" loads
     * "javascript:save()".
     */
    @JavascriptInterface
    public void creatTopBtn(String json) {
        WebRightBean rightBean = new Gson().fromJson(json, WebRightBean.class);
        if (rightBean != null) {
            try {
                runOnUiThread(() -> {
                    titleBar.getRightTextView().setText(rightBean.getTitle());
                    titleBar.getRightTextView().setVisibility(View.VISIBLE);
                    titleBar.getRightTextView().setOnClickListener(view -> {
                        String jsStr = "javascript:"
                                + rightBean.getMethod() + "()";
                        web.loadUrl(jsStr);
                    });
                });
            } catch (Exception e) {
                Log.e("rightJson", e.toString());
            }
        }
    }

    /**
     * Seconds left in the countdown. The runnable decrements it, and its current value is passed
     * to the page function in method when the countdown ends or the screen leaves.
     */
    private long time;
    /**
     * Name of the page function set by getTestTime; the runnable, showWarmDialog and onDestroy all
     * call it with time as its argument.
     */
    private String method;

    /**
     * Stores the page callback name, starts the countdown at once with delay 0, and shows the
     * right text view where the remaining time is written.
     */
    @JavascriptInterface
    public void getTestTime(String json) {
        WebRightBean rightBean = new Gson().fromJson(json, WebRightBean.class);
        if (rightBean != null) {
            try {
                runOnUiThread(() -> {
                    method = rightBean.getMethod();

                    handler.postDelayed(runnable, 0);
                    titleBar.getRightTextView().setVisibility(View.VISIBLE);
                });
            } catch (Exception e) {
                Log.e("rightJson", e.toString());
            }
        }
    }

    /**
     * Built while the activity is constructed on the main thread, so posted runnables run on the
     * UI thread and may touch views.
     */
    Handler handler = new Handler();
    /**
     * Each tick decrements time and formats it. For time 3725 the tick gives 3724, formatted as
     * "1：2：4", shown as 1时2分4秒. Zero hours or zero minutes are left out, so 3600 shows as 1时0秒.
     * While time stays above zero it reposts itself one second later. Otherwise it stops and calls
     * the page function with the final value.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            time--;
            // The split uses the full-width colon that formatLongToTimeStr puts between fields,
            // giving hours, minutes and seconds at indexes 0, 1 and 2.
            String[] split = formatLongToTimeStr(time).split("：");
            String time = "";
            if (!"0".equals(split[0])) time = time + split[0] + "时";

            if (!"0".equals(split[1])) time = time + split[1] + "分";
            time = time + split[2] + "秒";
            if (WebJsAct.this.time > 0) {
                WebJsAct.this.titleBar.getRightTextView().setText("倒计时:" + time);
                handler.postDelayed(this, 1000);
            } else {
                WebJsAct.this.web.loadUrl("javascript:" + method + "(" + WebJsAct.this.time + ")");
            }

        }
    };

    /**
     * One-shot flag set by setDialogComment. The next back press or finish shows the comment
     * prompt once and clears the flag, so a second attempt leaves normally.
     */
    boolean commentPending = false;
    private String comment;

    @JavascriptInterface
    public void setDialogComment(String comment) {
        this.comment = comment;
        commentPending = true;
    }

    /**
     * Like creatTopBtn, but the right view shows the more-menu icon as its background instead of
     * text; the JSON is parsed on the bridge thread before posting.
     */
    @JavascriptInterface
    public void setRightText(String json) {
        WebRightBean rightBean = new Gson().fromJson(json, WebRightBean.class);
        TextView tvBtn = titleBar.getRightTextView();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                tvBtn.setBackgroundResource(R.mipmap.party_circle_more_menu_icon);
                tvBtn.setVisibility(View.VISIBLE);
                tvBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String jsStr = "javascript:"
                                + rightBean.getMethod() + "()";
                        web.loadUrl(jsStr);
                    }
                });
            }
        });
    }

    /**
     * 传入秒
     */
    public String formatLongToTimeStr(Long second) {
        // Splits whole seconds into hours, minutes and seconds with integer division. 59 gives
        // "0：0：59" and 3725 gives 62 minutes and 5 seconds, then "1：2：5". The value is narrowed
        // with intValue, and a null argument throws on unboxing.
        int hour = 0;
        int minute = 0;
        int re_second = second.intValue();
        if (re_second >= 60) {
            minute = re_second / 60;
            re_second = re_second % 60;
        }
        if (minute >= 60) {
            hour = minute / 60;
            minute = minute % 60;
        }
        String re = "" + hour +
                "：" + minute +
                "：" + re_second;
        Log.e("time", re);
        return re;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When the prompt is shown, the superclass key handling is skipped for that back press.
        if (keyCode == KeyEvent.KEYCODE_BACK && showWarmDialog()) return false;
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // If the prompt was armed but never shown, the page function still gets the current time
        // before the web view is torn down.
        if (commentPending) {
            commentPending = false;
            String jsStr = "javascript:"
                    + method + "(" + time + ")";
            web.loadUrl(jsStr);
        }
        super.onDestroy();
    }

    @Override
    public void finish() {
        // Going through finish means every bridge exit, including getNewPwd and forgetPwdRe, can
        // be held back once by a pending prompt.
        if (showWarmDialog()) return;
        super.finish();
    }

    private boolean showWarmDialog() {
        if (commentPending) {
            commentPending = false;
            // Only the confirm button reports to the page; cancel just closes the dialog, and the
            // flag is already cleared, so the next exit is not held.
            getMyDialog().showCancleAndSure("提示", comment, "取消", "确定", new DialogClickListener() {
                @Override
                public void onClick(View v) {
                    String jsStr = "javascript:"
                            + method + "(" + time + ")";
                    web.loadUrl(jsStr);
                }
            });
            return true;
        }
        return false;
    }

    @Override
    protected boolean isAddWatermark() {
        // Missing extra counts as true, so every launch path except an explicit false defers to
        // the superclass.
        if (getIntent().getBooleanExtra(WATERMARK, true)) {
            return super.isAddWatermark();
        } else {
            return false;
        }
    }

    @JavascriptInterface
    public void locoBack() {
        runOnUiThread(() -> {
            activity.finish();
        });
    }

    //进入官方会议页面

    @JavascriptInterface
    public void doFB(String meeting_id, String type, String apply_info_id, String a_name) {
        if (!meeting_id.equals("undefined") && !meeting_id.isEmpty() && !type.isEmpty() && !type.equals("undefined")) {
            Intent intent = new Intent(activity, WorkMeetingSelectPeopleAct.class);
            intent.putExtra("id", meeting_id);
            intent.putExtra("type", type);
            intent.putExtra("apply_info_id", apply_info_id);
            intent.putExtra("is_office", true);
            startActivity(intent);
        }
    }


    private String m_nId = "";

    /**
     * Only the first id is kept for popFYDialog; the result returns under SELECT_PEOPLE in
     * onActivityResult.
     */
    @JavascriptInterface
    public void addReader(String m_nId, String m_nId1) {
        this.m_nId = m_nId;
        Intent intent = new Intent(activity, ContactSelectPeopleAct.class);
        startActivityForResult(intent, SELECT_PEOPLE);
    }

    private final int SELECT_PEOPLE = 0xff02;

    @JavascriptInterface
    public void setLight(String light) {
        try {
            runOnUiThread(() -> {
                Window window = getWindow();
                if (window != null) {
                    WindowManager.LayoutParams params = window.getAttributes();
                    // The page sends a value from 0 to 255 that is scaled to the 0 to 1 window
                    // brightness, so 128 gives about 0.5.
                    params.screenBrightness = Float.valueOf(light) / 255;
                    window.setAttributes(params);
                }
            });
        } catch (Exception e) {
            Log.e("setLight", e.toString());
        }
    }


    /**
     * Both dialog buttons add the typed advice and send the same request, differing only in sms,
     * "1" on the left and "2" on the right. The parameters object is shared by both handlers.
     */
    private void popFYDialog(String pIds) {
        ParamsString paramsString = new ParamsString("addReader");
        paramsString.add("pIds", pIds);
        paramsString.add("n_id", m_nId);
        FYDialog dialog = new FYDialog(activity);
        dialog.setListener(new FYDialog.OnUpDataOnClickListener() {
            @Override
            public void onClickLeft(String C_Data) {
                //发短信
                paramsString.add("sms", "1");
                paramsString.add("advice", C_Data);
                commit(paramsString);
                dialog.dismiss();
            }

            @Override
            public void onClickRight(String C_Data) {
                //不发短信
                paramsString.add("sms", "2");
                paramsString.add("advice", C_Data);
                commit(paramsString);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void commit(ParamsString paramsString) {
        // The response only decides which toast appears; nothing else on the page is refreshed.
        activity.sendBeanPost(AppUrl.getOfficeUrl(), BaseBean.class, paramsString, "请稍后", new HttpCallBack<BaseBean>() {
            @Override
            public void onSucceed(int requestCode, BaseBean response) {
                if (response.isSuccess()) {
                    Toast.makeText(getBaseContext(), "分办成功", Toast.LENGTH_SHORT).show();

                } else {
                    Toast.makeText(getBaseContext(), "分办失败，请重试", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

}
