/*
 * Hosts the main tab pager and picks a student or worker tab set from the logged-in user. It keeps
 * the title bar's right-hand buttons, tab badges and unread counts in step with the selected page.
 * It routes activity results: QR scans from the title-bar popups are sorted by their text into a
 * scan-login screen, a web page or a document-capture flow. That flow crops images one at a time,
 * merges them into a PDF and uploads it, either directly or after fetching a signature from a URL
 * named in the scanned JSON. The scanned string, the crop counter and the cropped paths are
 * instance fields shared by these steps, so an upload must come after a scan that sets result. NFC
 * tags read while the activity is in the foreground are sent to the server as a student card
 * check.
 */
package com.yq008.partyschool.base.ui;

import android.app.PendingIntent;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.pelrofen.fireworkact.ImagesToPdf;
import com.pelrofen.imageprocess.ImageScannerActivity;
import com.renvovan.rainbowchat.MyApplication;
import com.renvovan.rainbowchat.logic.launch.loginimpl.LoginHelper;
import com.yq008.basepro.applib.bean.HttpBaseBean;
import com.yq008.basepro.applib.util.UploadUtil;
import com.yq008.basepro.applib.util.net.HttpRequestUtils;
import com.yq008.basepro.applib.util.permission.PermissionRecordAudio;
import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.applib.widget.tab.BaseGradientTabStrip;
import com.yq008.basepro.applib.widget.tab.GradientTabStrip;
import com.yq008.basepro.http.RequestMethod;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.BaseBean;
import com.yq008.basepro.http.extra.request.MyJsonObject;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.http.rest.JsonObjectRequest;
import com.yq008.basepro.widget.Toast;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbActivity;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.constant.MBoolean;
import com.yq008.partyschool.base.databean.common.HomeWebBean;
import com.yq008.partyschool.base.databean.stu_contacts.DataContactsSelectClass;
import com.yq008.partyschool.base.db.bean.Student;
import com.yq008.partyschool.base.db.bean.User;
import com.yq008.partyschool.base.easemob.badger.BadgeUtil;
import com.yq008.partyschool.base.tools.ConvertTools;
import com.yq008.partyschool.base.ui.common.PopCodeWindow;
import com.yq008.partyschool.base.ui.common.PopFileCutWindow;
import com.yq008.partyschool.base.ui.common.ui.ScanCodeLoginAct;
import com.yq008.partyschool.base.ui.common.ui.web.WebJsAct;
import com.yq008.partyschool.base.ui.dialog.WebDialog;
import com.yq008.partyschool.base.ui.student.contact.dialog.PopSelectClass;
import com.yq008.partyschool.base.ui.student.home.adapters.StudentTabAdapter;
import com.yq008.partyschool.base.ui.student.partycircle.TabPartyCircleFragment;
import com.yq008.partyschool.base.ui.student.partycircle.dialog.PopPublishType;
import com.yq008.partyschool.base.ui.student.study.StudyLearningTasksAct;
import com.yq008.partyschool.base.ui.student.study.TabStudyFragment;
import com.yq008.partyschool.base.ui.worker.home.adapter.WorkerTabAdapter;
import com.yq008.partyschool.base.utils.CheckAppUtils;
import com.yq008.partyschool.base.utils.OkCheck;
import com.yq008.partyschool.base.utils.SystemUtil;
import com.yq008.partyschool.base.utils.UserDataHelper;
import com.yq008.partyschool.base.utils.UserHelper;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

import org.json.JSONException;
import org.json.JSONObject;

import preview.PreviewActivity;

public class TabMainIndexAct extends AbActivity implements ViewPager.OnPageChangeListener, BaseGradientTabStrip.OnItemClickListener {

    /**
     * Passed unchanged to the preview, image-cropping and PDF-merging components as their key
     * extra or argument.
     */
    private static String APPKEY = "YOUR_PELROFEN_APP_KEY";
    /**
     * Request code for the preview screen that returns a finished PDF path under the extra
     * "pdfResult".
     */
    private static int CAMERA_SCANNER_CODE = 1002;
    /**
     * Request code for a single image-crop round trip; each return adds one cropped path to
     * urlPath.
     */
    private static int IMAGE_SCANNER_CODE = 1001;
    private static String mRootPath = Environment.getExternalStorageDirectory().getAbsolutePath();
    private static String outPutFilePath;
    private static String pdfOutPutFilePath;
    /**
     * Null on devices without NFC; every NFC call below checks for that first.
     */
    protected NfcAdapter mNfcAdapter;
    private PendingIntent mPendingIntent;
    private final int REQUEST_CODE_CHANGE_PWD = 100;
    private TabMainAdapter adapter;
    private User dbUser;
    /**
     * Written only in onPageSelected and read by the title-bar click handlers and
     * isShowRightLayout to decide which popup or button applies.
     */
    public int currentTabIndex;
    public GradientTabStrip gts_tabs;
    ViewPager vp_fragmentPager;
    /**
     * Stays null until the student first opens tab 1; after that it is non-null even while the
     * request is pending, which stops a second fetch.
     */
    private List<DataContactsSelectClass.DataBean> classList;
    private OkCheck okCheck;
    private PopSelectClass popSelectClass;//选表班级对话框
    private PopFileCutWindow popFileCutWindow;
    private PopCodeWindow popCodeWindow;
    private PopPublishType popPublishType;//选擇發布
    /**
     * Last scanned QR text that led to document capture; upLoadFile and
     * upLoadFileByNewFileSyserver read it, so it must be set before either runs.
     */
    private String result;
    /**
     * Paths of cropped images collected for the current batch, in crop order, which becomes page
     * order in the merged PDF.
     */
    private ArrayList<String> urlPath;
    private ArrayList<String> pathList;
    /**
     * Number of crops started in the current batch; compared with pathList.size() to decide
     * whether to crop the next image or merge.
     */
    private int num = 0;

    /**
     * Filled by the background thread in getSignInfo and then passed to upLoadFileToServer on the
     * UI thread.
     */
    private String m_strSignCode = "";
    private String m_strUploadApi = "";
    private String m_strRuleSign = "";

    static {
        // Static initialisers run in source order, so mRootPath is already set when these two
        // paths are built from it.
        outPutFilePath = mRootPath + File.separator + "pelrofenCsPdf";
        pdfOutPutFilePath = outPutFilePath + File.separator + "morepdf.pdf";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The user record is read before initView because the party-circle listener and badge
        // restore below change and save it.
        PermissionRecordAudio.Check(this);
        dbUser = UserHelper.getInstance().get();
        initView();
        urlPath = new ArrayList<>();
        String userType = user.isStutent() ? "1" : "2";
        CheckAppUtils.CheckUpdate(this, user.school.id, false);
        CheckAppUtils.CheckUpComment(this, user.school.id, user.id, userType,true);
        // Each party-circle tip event badges tab 2 and raises the stored unread count, so the
        // badge comes back after a restart until removePartyCircleHint clears it.
        getRxManager().add("PARTY_CIRCLE_TIP", new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                adapter.addTag(2, "");
                dbUser.partyCircleUnreadNum++;
                UserHelper.getInstance().save(dbUser);
            }
        });
        // Restores the tab 2 badge from the saved count, since the adapter is created without
        // tags.
        if (dbUser.partyCircleUnreadNum > 0) {
            adapter.addTag(2, "");
        }
        //注册logOut
        MyApplication.getInstance2().getIMClientManager().getTransDataListener().setLoginOutCallOutObserver(LoginOutObserve);
    }

    /**
     * Registered with the IM client in onCreate; when told of a login elsewhere it opens
     * MsgDialogAct with a message, using FLAG_ACTIVITY_NEW_TASK because the notification may not
     * come from an activity context.
     */
    public final Observer LoginOutObserve = new Observer() {
        @Override
        public void update(Observable o, Object arg) {
            Intent intent = new android.content.Intent(TabMainIndexAct.this, MsgDialogAct.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("msg", "您的帐号已在其它地方登录");
            TabMainIndexAct.this.startActivity(intent);
        }
    };

    @Override
    protected void onStart() {
        super.onStart();
        //nfc初始化
        mNfcAdapter = NfcAdapter.getDefaultAdapter(this);
        // The PendingIntent reopens this same activity class, so NFC tags caught by foreground
        // dispatch arrive through onNewIntent.
        if (mNfcAdapter != null) {
            mPendingIntent = PendingIntent.getActivity(this, 0, new Intent(this, getClass()), 0);
        }
    }

    public void initView() {
        LoginHelper.afterLoginIMServerSucess(this);

        // Student users get the student tab set and all others the worker set; later checks use
        // instanceof on this adapter to tell the two apart.
        if (user.isStutent())
            adapter = getStudentTabAdapter();
        else
            adapter = getWorkerTabAdapter();
        vp_fragmentPager = findView(R.id.vp_fragmentPager);
        gts_tabs = findView(R.id.gts_tabs);
        // The strip is handed to the adapter before either view gets the adapter, so tag calls
        // such as addTag have a strip to draw on.
        adapter.setGradientTabStrip(gts_tabs);

        vp_fragmentPager.setAdapter(adapter);
        gts_tabs.setAdapter(adapter);
        gts_tabs.invalidate();

        vp_fragmentPager.addOnPageChangeListener(this);
        gts_tabs.bindViewPager(vp_fragmentPager);
        // Keeps up to five pages on each side of the current one alive, so fragments are not torn
        // down while switching tabs.
        vp_fragmentPager.setOffscreenPageLimit(5);
        gts_tabs.setOnItemClickListener(this);

        setPageTitle(adapter.pageTitles.get(0));

        UserDataHelper userDataHelper = new UserDataHelper();
        userDataHelper.getSwUserChatInfo(this);
        userDataHelper.getQxUserChatInfo(this);

        // The class-picker dialog is built on first tap and reused, and it always shows the
        // current classList.
        titleBar.setRightText("班级选择").setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popSelectClass == null)
                    popSelectClass = new PopSelectClass(TabMainIndexAct.this);
                popSelectClass.show(classList);
            }
        });//班级选择按钮
        titleBar.setRightImageResource(R.mipmap.party_circle_more_menu_icon)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Worker tab 2 opens the file popup, tab 0 of either tab set opens the
                        // code popup, and any other tab opens the publish-type popup.
                        if (currentTabIndex == 2 && adapter instanceof WorkerTabAdapter) {
                            if (popFileCutWindow == null)
                                popFileCutWindow = new PopFileCutWindow(TabMainIndexAct.this, titleBar.getRightImageView());

                            popFileCutWindow.show();
                        } else if (currentTabIndex == 0) {
                            if (popCodeWindow == null)
                                popCodeWindow = new PopCodeWindow(TabMainIndexAct.this, titleBar.getRightImageView());
                            popCodeWindow.show();
                        } else {
                            if (popPublishType == null)
                                popPublishType = new PopPublishType(TabMainIndexAct.this, titleBar.getRightImageView());
                            popPublishType.show();
                        }
                    }
                }); //Fragment標題欄右邊的按鈕

        // In grid-video mode a student gets a red-dot view that opens the learning tasks; it
        // starts hidden, and isShowRightLayout reveals it on the right tabs.
        if (MBoolean.isGridVideo && adapter instanceof StudentTabAdapter) {
            View view = getLayoutInflater().inflate(R.layout.red_point_tv, null);
            titleBar.setRightView(view).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openActivity(StudyLearningTasksAct.class);
                }
            });
            titleBar.getRightLayout().setVisibility(View.GONE);

            // A "StudyTasks" event recomputes the study badge and red dot through initTasks.
            getRxManager().add("StudyTasks", new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    initTasks();
                }
            });
        }
        // Both right controls start hidden; a worker starts on tab 0, where onPageSelected would
        // also show the image button, so it is shown here for the first page.
        titleBar.setRightTextViewVisibility(View.GONE);
        titleBar.setRightImageViewVisibility(View.GONE);
        if (adapter instanceof WorkerTabAdapter)
            titleBar.setRightImageViewVisibility(View.VISIBLE);
        showWebDiaLog();
    }

    public void showWebDiaLog() {
        // Reports user, school, device and app version with the getPushDetails request; the reply
        // decides whether a web notice is shown.
        ParamsString param = new ParamsString("getPushDetails");
        param.add("u_id", user.id);
        param.add("u_type", user.isStutent()?"1":"2");
        param.add("version_type", "2");
        param.add("phone_sys_version", SystemUtil.getSystemVersion());
        param.add("phone_version", SystemUtil.getDeviceBrand() + ":" + SystemUtil.getSystemModel());
        param.add("s_id", user.school.id);
        param.add("version", SystemUtil.getVersionCode(getBaseContext()));

        sendBeanPost(AppUrl.getTeacherUrl(),HomeWebBean.class, param, new HttpCallBack<HomeWebBean>() {
            @Override
            public void onSucceed(int requestCode, final HomeWebBean homeWebBean) {
                if (homeWebBean.isSuccess()) {
                        // The dialog appears only when isshow is 1; its detail action opens the
                        // statistics URL in a web page and closes the dialog.
                        if (homeWebBean.data.isshow == 1){
                            final WebDialog myDialog = new WebDialog(activity);
                            myDialog.showWebDialog(homeWebBean.data.url, new WebDialog.WebDialogListener() {
                                @Override
                                public void examineWebDetail() {
                                    WebJsAct.actionStart(activity, "服务保障", homeWebBean.data.dataStatistics_url);
                                    myDialog.dismiss();
                                }
                            });
                        }

                }
            }
        });
    }

    protected TabMainAdapter getStudentTabAdapter() {
        return new StudentTabAdapter(getSupportFragmentManager());
    }

    protected TabMainAdapter getWorkerTabAdapter() {
        return new WorkerTabAdapter(getSupportFragmentManager());
    }

    @Override
    public boolean isAddBackButton() {
        return false;
    }

    @Override
    public int setContentView() {
        return R.layout.tab_main_index;
    }

    public void initTasks() {
        // The study tab is at index 2, or at 3 when a party-circle tab comes before it.
        int index = 2;
        if (MBoolean.isShowPartyCircle)
            index = 3;

        //React to the status of the learning task
        boolean task = ((TabStudyFragment) adapter.getItem(index)).isTask();
        // The red dot lives in the custom right view set in initView, so this assumes grid-video
        // student mode.
        TextView tv_red = titleBar.getRightLayout().findViewById(R.id.tv_red);
        // When isTask() is true, the study tab badge and the red dot are cleared; otherwise both
        // are shown.
        if (task) {
            adapter.removeTag(index);
            tv_red.setVisibility(View.GONE);
        } else {
            adapter.addTag(index, "");
            tv_red.setVisibility(View.VISIBLE);
        }
        isShowRightLayout();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // The right controls are reset first and then turned on only for the tabs below, so
        // nothing from the previous tab stays visible.
        currentTabIndex = position;
        setPageTitle(adapter.pageTitles.get(position));
        titleBar.setRightTextViewVisibility(View.GONE);
        titleBar.setRightImageViewVisibility(View.GONE);
        // Opening the party circle clears its unread count and badge; users allowed to publish
        // also get the publish button and a refresh.
        if (adapter.fragments.get(position).fragment instanceof TabPartyCircleFragment) {
            removePartyCircleHint();
            if (user.isCanPublishPartyCircle) {
                titleBar.setRightImageViewVisibility(View.VISIBLE);
                ((TabPartyCircleFragment) adapter.fragments.get(position).fragment).onRefresh();
            }
        }
        if (user.isStutent()) {
            // On a student's tab 1 the first visit starts the class fetch, and later visits show
            // the picker only when there is more than one class to choose from.
            if (position == 1) {
                if (classList == null) {
                    classList = new ArrayList<>();
                    getStudentClass();
                } else if (classList.size() > 1)
                    titleBar.setRightTextViewVisibility(View.VISIBLE);
            }
        } else if (position == 0 || position == 2)
            if (adapter instanceof WorkerTabAdapter)
                titleBar.setRightImageViewVisibility(View.VISIBLE);

        isShowRightLayout();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onDoubleClick(int position) {

    }

    @Override
    public void onItemClick(int position) {

    }

    @Override
    public void onSelectedClick(int position) {

    }

    public void isShowRightLayout() {
        // Only applies in grid-video student mode. Example with the party circle shown: index is
        // 3, tab 2 always shows the right layout, tab 3 shows it only when showTask() is true, and
        // every other tab hides it.
        if (MBoolean.isGridVideo && adapter instanceof StudentTabAdapter) {
            int index = 2;
            if (MBoolean.isShowPartyCircle)
                index = 3;

            if (currentTabIndex == 2)
                titleBar.getRightLayout().setVisibility(View.VISIBLE);
            else if (currentTabIndex == index) {
                if (((TabStudyFragment) adapter.getItem(index)).showTask())
                    titleBar.getRightLayout().setVisibility(View.VISIBLE);
                else
                    titleBar.getRightLayout().setVisibility(View.GONE);
            } else
                titleBar.getRightLayout().setVisibility(View.GONE);
        }
    }

    public void removePartyCircleHint() {
        // The zero count is saved so that the badge is not restored in onCreate on the next
        // launch.
        dbUser.partyCircleUnreadNum = 0;
        UserHelper.getInstance().save(dbUser);
        adapter.removeTag(2);
    }

    private void getStudentClass() {
        ParamsString param = new ParamsString("getHistoryClass");
        param.add("s_id", user.id);
        sendBeanPost(DataContactsSelectClass.class, param, getString(R.string.loading), new HttpCallBack<DataContactsSelectClass>() {
            @Override
            public void onSucceed(int requestCode, DataContactsSelectClass response) {
                classList = response.data;
                // A single class leaves nothing to choose, so the picker button is shown only for
                // two or more classes.
                if (classList.size() > 1)
                    titleBar.setRightTextViewVisibility(View.VISIBLE);
            }
        });
    }


    @Override
    public String setTitle() {
        return null;
    }


    @Override
    protected void onDestroy() {
        // Clears the IM listener only if it still points at this instance, so a newer activity's
        // observer is not removed.
        if (MyApplication.getInstance2().getIMClientManager().getTransDataListener().getLoginOutCallOutObserver() == LoginOutObserve)
            MyApplication.getInstance2().getIMClientManager().getTransDataListener().setLoginOutCallOutObserver(null);
        super.onDestroy();
    }

    //页面跳转
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored in every branch.
        if (resultCode == RESULT_OK) {
            if (requestCode == PopFileCutWindow.REQUEST_CODE || requestCode == PopCodeWindow.REQUEST_CODE) {
                //  相册二维码
                if (data != null) {
                    // Both title-bar popups return scans under their own request codes and share
                    // this handling.
                    Bundle bundle = data.getExtras();
                    if (bundle == null) {
                        return;
                    }
                    // result_type: 1 = scan succeeded, 2 = scan failed
                    if (bundle.getInt("result_type") == 1) {
                        String result = bundle.getString("result_string");
                        // The checks run in order, so text holding "ip" or "login" goes to scan
                        // login even if it also has the capture keys; for example
                        // "{\"ruleType\":1,\"ruleSign\":\"x\"}" skips the first test and starts
                        // capture.
                        if (result.contains("ip") || result.contains("login")) {
                            openActivity(ScanCodeLoginAct.class, "result", result);
                        }

                        else if (result.contains("ruleType") && result.contains("ruleSign")) {
                            // The local result shadows the field, so the field is set explicitly
                            // for the later upload step.
                            this.result = result;
                            openFileCutAct();
                        }else if (result.contains("type") && result.contains("device")) {
                            try {
                                // Device codes are parsed as JSON, and a "url" entry opens a web
                                // page titled with the user id; a JSON parse error is shown as a
                                // failed scan.
                                JSONObject jsonObject = new JSONObject(result);
                                if (jsonObject.has("url"))
                                    WebJsAct.actionStart(activity, ConvertTools.convertToString(user.id, ""),
                                        ConvertTools.convertToString(jsonObject.getString("url"), ""));
                                String detailUrl = jsonObject.getString("url");
                            } catch (JSONException e) {
                                e.printStackTrace();
                                Toast.show("扫码失败");
                            }
                        }

                    } else if (bundle.getInt("result_type") == 2) {
                        Toast.show("扫码失败");
                    }
                }
            } else if (requestCode == CAMERA_SCANNER_CODE) {
                // The preview screen hands back the finished PDF path, which goes straight to
                // upload.
                String pdfResult = data.getStringExtra("pdfResult");
                upLoadFile(pdfResult);
            } else if (requestCode == IMAGE_SCANNER_CODE) {
                //返回裁切后图片的地址
                String mTempPath = data.getStringExtra(ImageScannerActivity.EXTRA_KEY_RESULT_DATA_PATH);
                // One crop finished; with pathList of size 3, num reaches 1, 2, 3 across the
                // rounds and the third return merges, while without a pathList each single crop
                // merges at once.
                urlPath.add(mTempPath);
                if (pathList != null && num == pathList.size())
                    saveCsImagesToPdf();
                else if (pathList != null && num < pathList.size()) {
                    clickCsFromCameraFunc(pathList.get(num));
                } else
                    saveCsImagesToPdf();
            } else if (requestCode == PopCodeWindow.REQUEST_CODE) {

            } else {
                // Other codes are passed on to a fragment: request code 1 goes to the first page
                // and anything else to the page at index 2.
                if (requestCode == 1)
                    adapter.fragments.get(0).fragment.onActivityResult(requestCode,resultCode,data);
                else
                    adapter.fragments.get(2).fragment.onActivityResult(requestCode,resultCode,data);
            }
        }
    }

    private void openFileCutAct() {
        // Started after a capture-type scan; its PDF comes back through CAMERA_SCANNER_CODE.
        Intent intent = new Intent(this, PreviewActivity.class);
        intent.putExtra("EXTRA_KEY_APP_KEY", APPKEY);
        startActivityForResult(intent, CAMERA_SCANNER_CODE);
    }

    private void refreshUIWithMessage() {
        // Moves the badge update onto the UI thread for callers on other threads.
        runOnUiThread(new Runnable() {
            public void run() {
                // 刷新bottom bar消息未读数
                updateUnreadLabel();
            }
        });
    }

    public final static int NOTIFY_ID = 100;

    public void updateUnreadLabel() {
        //聊天
        adapter.removeTag(0);
        BadgeUtil.resetBadgeCount(getApplicationContext());
    }

    @Override
    protected void onResume() {
        super.onResume();

        updateUnreadLabel();

        // Foreground dispatch is enabled here and disabled in onPause, so tags are captured only
        // while this activity is in front.
        if (mNfcAdapter != null)
            mNfcAdapter.enableForegroundDispatch(this, mPendingIntent, null, null);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only student users are checked; others get a notice, and the card check dialog is
        // created once and reused.
        if (NfcAdapter.ACTION_TAG_DISCOVERED.equals(intent.getAction())) {//判断是否是NFC的
            if (user instanceof Student) {
                byte[] ID = intent.getByteArrayExtra(NfcAdapter.EXTRA_ID);
                ParamsString params = new ParamsString("checkNFC");
                params.add("s_id", user.id);
                // The tag id bytes are packed into a long and sent in decimal form.
                params.add("card_id", byteToInt2(ID) + "");

                sendBeanPost(AppUrl.getStudentUrl(),BaseBean.class, params, getString(R.string.loading), new HttpCallBack<BaseBean>() {
                    @Override
                    public void onSucceed(int requestCode, BaseBean baseBean) {
                        if (baseBean.isSuccess()) {
                            if (okCheck == null)
                                okCheck = new OkCheck(TabMainIndexAct.this);
                            okCheck.show(baseBean.msg);
                        } else
                            Toast.show(baseBean.msg);
                    }
                });
            } else
                Toast.show("您不是学生哦！");
        }
    }

    // byte[]转long
    public static long byteToInt2(byte[] b) {
        // Folds bytes big-endian into a long, masking each with 0xFF to stop sign extension.
        // Example: {0x01, 0xFF} gives (1 << 8) | 255 = 511. An empty array gives 0, and with more
        // than eight bytes the leading ones are shifted out.
        long value = 0L;
        for (int i = 0; i < b.length; i++) {
            value = value << 8 | b[i] & 0xFF;
        }
        return value;
    }

    //在onPause中取消前台调度
    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();
        //app退到后台时候，取消前台调度
        if (mNfcAdapter != null)
            mNfcAdapter.disableForegroundDispatch(this);

    }

    //进入裁切页面
    public void clickCsFromCameraFunc(String path) {
        // The counter goes up before launch, so it counts crops started, which onActivityResult
        // compares with pathList.size().
        num++;
        Log.e("a_path_cut_num", "" + num);
        Intent intent = new Intent();
        initIntendParams(intent);
        // Each crop output is named by the current time in milliseconds under the capture folder,
        // so files from one batch do not overwrite each other.
        String savePath = outPutFilePath + File.separator + System.currentTimeMillis() + ".jpg";
        intent.putExtra(ImageScannerActivity.EXTRA_KEY_INPUTFILE_DATA_PATH, path);
        //输出路径
        intent.putExtra(ImageScannerActivity.EXTRA_KEY_RESULT_DATA_PATH, savePath);
        startActivityForResult(intent, IMAGE_SCANNER_CODE);
    }

    /**
     *  设置返回数据   裁切图片处理
     */
    public void initIntendParams(Intent intent) {
        // Fills in the cropper target and its options, which are passed exactly as written here.
        intent.setClass(this, ImageScannerActivity.class);
        intent.putExtra(ImageScannerActivity.EXTRA_KEY_APP_KEY, APPKEY);
        intent.putExtra(ImageScannerActivity.EXTRA_IMPORT_IMG_TYPE, 2);
        intent.putExtra(ImageScannerActivity.EXTRA_KEY_JUDGE_GRAYORCOLOR, false);
        intent.putExtra(ImageScannerActivity.EXTRA_TRIM_IMAGE_MAXSIDE, 1599);
    }

    public String getSignInfo(String strSignApi,final String strPath) {
        // The worker token goes in the query string of the sign endpoint under the scanned signApi
        // base.
        final String strSignUrl = strSignApi + "/sign?token="+worker.token;
        // The GET runs on a new thread; a sign longer than 16 characters starts the upload on the
        // UI thread, a shorter one shows a notice, and a null or failed reply does nothing.
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpRequestUtils<HttpBaseBean> httpRequestUtils = new HttpRequestUtils<>(null);
                HttpBaseBean bean = httpRequestUtils.loadDataByGet(strSignUrl, HttpBaseBean.class);
                if (bean != null && bean.isSuccess()) {
                    m_strSignCode = bean.getData().sign;
                    if (m_strSignCode.length() > 16) {

                        // The upload shows and dismisses its loading dialog, which belongs on the UI thread.
                        runOnUiThread(new Runnable() {
                            public void run() {
                                upLoadFileToServer(strPath, m_strUploadApi, m_strSignCode, m_strRuleSign, result);
                            }
                        });
                    }else{
                        runOnUiThread(new Runnable() {
                            public void run() {
                                MyToast.showOk("未获取到授权信息！");
                            }
                        });
                    }
                }
            }
        }).start();

        // This reads the field right after start() and does not wait for the thread, so the upload
        // relies on the callback above rather than on this value.
        return m_strSignCode;
    }

    public void upLoadFileToServer(final String strTobeSignPath, final String strUploadPath, final String strSignCode, final String strOriginalRuleSign, final String strResult) {
        // The multipart form carries the sign, the rule sign from the scan, the worker token and
        // the whole scanned text, with the PDF under the key "file".
        String url = strUploadPath + "/uploadFileObject";

        Map<String, String> params = new HashMap<>();
        params.put("sign", strSignCode);
        params.put("original_sign", strOriginalRuleSign);
        params.put("token", worker.token);
        params.put("other", strResult);

        Map<String, String> files = new HashMap<>();
        files.put("file", strTobeSignPath);

        new UploadUtil().uploadPicNew(false, activity, url, params, files, getString(R.string.loading), new UploadUtil.UploadListener<HttpBaseBean>() {
            @Override
            public void onSuccess(HttpBaseBean t) {
                // A successful upload resets the batch through clearData; a failure keeps it.
                MyToast.showOk("上传成功");
                clearData();
            }

            @Override
            public void onError(HttpBaseBean t) {
                Toast.show("上传失败");
            }
        });
    }

    public void upLoadFileByNewFileSyserver(String path) {
        String strSignApi = "";
        // The scanned JSON provides the sign and upload endpoints and the rule sign; the last two
        // are kept in fields for the sign thread to use. A missing key throws JSONException, which
        // shows a failure and stops.
        if (result.contains("signApi") && result.contains("uploadApi")) {
            try {
                JSONObject jsonObject = new JSONObject(result);
                strSignApi = jsonObject.get("signApi").toString();
                m_strUploadApi = jsonObject.get("uploadApi").toString();
                m_strRuleSign = jsonObject.get("ruleSign").toString();
            } catch (JSONException e) {
                e.printStackTrace();
                Toast.show("上传失败");
                return;
            }
        }

        String signInfo = "";
        // When no sign endpoint was parsed, nothing is uploaded.
        if (!strSignApi.isEmpty()) {
            signInfo = getSignInfo(strSignApi, path);
        }

    }

    public void upLoadFile(final String path) {
        // Scans that name both signApi and uploadApi use the signed upload; other scans post the
        // file to the office URL with the scanned text as code.
        if(result.contains("signApi") && result.contains("uploadApi")){
            upLoadFileByNewFileSyserver(path);
            return;
        }
        ParamsString param = new ParamsString("uploadFiles");
        param.add("code", result);
        List<Map<String, Object>> files = new ArrayList<>();
        Map<String, Object> map = new HashMap<>();
        map.put("file[0]", path);

        files.add(map);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(AppUrl.getOfficeUrl(), RequestMethod.POST);
        new UploadUtil().uploadPic(false, activity, jsonObjectRequest, param, files, getString(R.string.loading), new UploadUtil.UploadListener<MyJsonObject>() {
            @Override
            public void onSuccess(MyJsonObject t) {
                MyToast.showOk("上传成功");
                clearData();
            }

            @Override
            public void onError(MyJsonObject t) {
                Toast.show("上传失败");
            }
        });
    }

    private void clearData(){
        // Resets the batch so the next capture starts with num at 0 and an empty path list.
        pathList = null;
        urlPath.clear();
        num = 0;
    }

    private long starttime = 0;
    private long endtime = 0;

    //合并pdf处理
    public void saveCsImagesToPdf() {
        //添加到pdf合集
        if (urlPath.size() == 0) {
            // Merging needs at least one cropped image.
            android.widget.Toast.makeText(this, "Please cut the edges of the picture.", android.widget.Toast.LENGTH_SHORT).show();
            return;
        }

        // Clicks within two seconds are dropped. Example: a merge at t=10000 ms sets both times, a
        // call at t=11500 gives 1500 ≤ 2000 and is rejected, and a call at t=12500 goes ahead.
        if(endtime != 0){
            endtime = System.currentTimeMillis();
        }

        if (starttime != 0 && endtime-starttime <= 2 * 1000) {
            android.widget.Toast.makeText(this, "Please do not repeat clicks.", android.widget.Toast.LENGTH_SHORT).show();
            return;
        }
        starttime = System.currentTimeMillis();
        endtime = System.currentTimeMillis();
        Log.d("Mobile phone model：",""+SystemUtil.getSystemModel());
        SystemUtil.getSystemModel();//型号
        // The merged PDF is written to the fixed pdfOutPutFilePath and then uploaded through
        // upLoadFile, which needs result from an earlier scan.
        new ImagesToPdf().saveImagesToPdfFunc(pdfOutPutFilePath, getApplication(), APPKEY, urlPath, this, new ImagesToPdf.OnSaveSucess() {
            @Override
            public void saveSucess(String strPath) {
                //裁切后操作
                upLoadFile(strPath);
            }

            @Override
            public void saceError(String error) {
                Toast.show("处理错误，请重试");

            }
        });
    }


}
