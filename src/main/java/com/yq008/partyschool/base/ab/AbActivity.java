/*
 * Base activity that loads the signed-in user on create, keeps it as a student or a worker, lays a
 * name-and-phone watermark over the content, and handles back with a two-press exit to the home
 * screen when no back button is shown. The static isActive and startActiveTime are shared by every
 * subclass instance. The first resume after the app goes inactive starts a session timer, and a
 * stop that leaves the app out of the foreground uploads the elapsed seconds through activeCount
 * and refreshes the launcher badge. Video and voice call observers are registered on resume and
 * cleared on pause.
 */
package com.yq008.partyschool.base.ab;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renvovan.rainbowchat.MyApplication;
import com.renvovan.rainbowchat.logic.chat_friend.impl.ObserverProvider;
import com.yq008.basepro.applib.AppActivity;
import com.yq008.basepro.http.extra.HttpHelper;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.BaseBean;
import com.yq008.basepro.http.extra.request.BeanReqeust;
import com.yq008.basepro.http.extra.request.MyJsonObject;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.widget.Toast;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.db.bean.Student;
import com.yq008.partyschool.base.db.bean.User;
import com.yq008.partyschool.base.db.bean.Worker;
import com.yq008.partyschool.base.easemob.badger.BadgeUtil;
import com.yq008.partyschool.base.listenter.FragmentBackListener;
import com.yq008.partyschool.base.ui.login.LoginIndexAct;
import com.yq008.partyschool.base.utils.SystemUtil;
import com.yq008.partyschool.base.utils.UserHelper;
import com.yq008.partyschool.base.view.WaterMarkBg;

import java.util.ArrayList;
import java.util.List;
import java.util.Observer;

public abstract class AbActivity extends AppActivity {
    /**
     * Static, so every activity's onCreate overwrites the same user for all instances;
     * onSaveInstanceState writes it back through UserHelper.
     */
    public static User user;
    public static boolean isActive = false;
    /**
     * startActiveTime is set only when isActive flips from false to true, so it marks the start of
     * an app-wide session rather than of one activity.
     */
    public static long startActiveTime, endActiveTime;
    /**
     * Filled in onCreate: a Student user goes into student and any other user into worker, so at
     * most one of the two is non-null.
     */
    public Student student;
    public Worker worker;
    FragmentBackListener fragmentBackListener;
    /**
     * Call-request handlers built with this activity; they are handed to the IM listener only
     * between onResume and onPause.
     */
    private Observer viodeoChatRequestObserver = new ObserverProvider.ViodeoChatRequestObserver(this);
    private Observer realTimeVoiceChatRequestForNotIntChatUIObserver = new ObserverProvider.RealTimeVoiceChatRequestForNotIntChatUIObserver(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isAddBackButton()) {
            addBackButton();
        }
        user = UserHelper.getInstance().get();

        // A null user fails the instanceof test, so worker receives a null cast and both fields
        // stay null; the watermark below is then skipped too.
        if (user instanceof Student) {
            student = (Student) user;
        } else {
            worker = (Worker) user;
        }
        if (user != null) {
            addWatermark();
        }
    }
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes the shared user back through UserHelper each time the system saves this
        // activity's state.
        UserHelper.getInstance().save(user);
    }
    private void addWatermark() {
        TextView textView = new TextView(this);
        View decorView = findViewById(android.R.id.content);
        // Skipped when the content view isn't a ViewGroup or a subclass turns isAddWatermark off;
        // the TextView is then created but never attached.
        if (decorView instanceof ViewGroup && isAddWatermark()) {
            ViewGroup decorViewGroup = (ViewGroup) decorView;
            // Appended at index childCount, so it is the last child and draws above the layout;
            // match_parent on both sides lets the watermark cover the whole content area.
            decorViewGroup.addView(textView, decorViewGroup.getChildCount());
            ViewGroup.LayoutParams top_params = textView.getLayoutParams();
            top_params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            top_params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            List<String> mList = new ArrayList<>();
            // Null name or phone become empty strings, so WaterMarkBg always gets exactly two
            // entries, name then phone.
            mList.add(user.name == null ? "" : user.name);
            mList.add(user.phone == null ? "" : user.phone);
            Drawable wbg = new WaterMarkBg(this, mList, -30, 13);
            textView.setBackgroundDrawable(wbg);
        }
    }
    public void addBackButton() {
        addBackButton(R.mipmap.arrow_back);
    }

    @Override
    public boolean isCloseActivity() {
        return true;
    }

    /**
     * Time of the last back press that showed the exit hint; it starts at 0, so the first press
     * always shows the hint.
     */
    private long firstTime = 0;

    @Override
    public void BackButtonListener(View v) {
    }

    protected boolean isAddWatermark() {
        return true;
    }

    @Override
    public void onBackPressed() {
        // The fragment back stack gets the first turn; only when onBackStackFragment returns false
        // does the activity handle back itself, otherwise the listener gets the remaining entry
        // count.
        if (!onBackStackFragment()) {
            if (!isAddBackButton()) {
                // Example: a press at 10000 ms shows the hint and stores 10000; a press at 11500
                // gives 1500, not above 2000, so the badge is set and the home screen opens; a
                // press at 12500 instead gives 2500 and only shows the hint again.
                if (System.currentTimeMillis() - firstTime > 2000) {
                    Toast.show("再按一次返回桌面");
                    firstTime = System.currentTimeMillis();
                } else {
                    setBadgeCount(BadgeUtil.MSG_COUNT);
                    // The launcher is opened through a home intent and this activity isn't
                    // finished, so returning to the app resumes it.
                    Intent backIntent = new Intent(Intent.ACTION_MAIN);
                    backIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    backIntent.addCategory(Intent.CATEGORY_HOME);
                    startActivity(backIntent);
                }
            } else {
                // With a back button shown, back just closes this activity.
                closeActivity();
            }
        } else if (fragmentBackListener != null) {
            fragmentBackListener.onFragmentPop(getSupportFragmentManager().getBackStackEntryCount());
        }
    }

    public void setFragmentBackListener(FragmentBackListener listener) {
        this.fragmentBackListener = listener;
    }


    @Override
    public int getStatusBarColor() {
        return R.color.blue_bg;
    }

    @Override
    public int getTitleBarColor() {
        return R.color.blue_bg;
    }

    /**
     * Opens the login screen and returns false when the shared user isn't logged in; callers
     * should stop their action on false.
     */
    public boolean isLogin() {
        if (!user.isLogin) {
            openActivity(LoginIndexAct.class);
            return false;
        }

        return true;
    }

    public void toLoginAct() {
        // Sets LoginIndexAct's static flag before opening it; unlike isLogin this doesn't check
        // whether the user is logged in.
        LoginIndexAct.isRunResetPwd = true;
        openActivity(LoginIndexAct.class);
    }

    @Override
    protected void onResume() {
        // 注册观察者
        MyApplication.getInstance(this).getIMClientManager().getTransDataListener().setViodeoChatRequestObserver(viodeoChatRequestObserver);
        MyApplication.getInstance(this).getIMClientManager().getTransDataListener().setRealTimeVoiceChatRequestForNotIntChatUIObserver(realTimeVoiceChatRequestForNotIntChatUIObserver);
        MyApplication.appHearthCheckFlag = 1;
        // Only the first resume after the app went inactive starts a new timer; switching between
        // activities keeps isActive true and the start time unchanged.
        if (!isActive) {
            isActive = true;
            startActiveTime = System.currentTimeMillis();
        }
        super.onResume();
    }

    @Override
    protected void onPause() {
        // 取消注册观察者
        MyApplication.getInstance(this).getIMClientManager().getTransDataListener().setViodeoChatRequestObserver(null);
        // Both observers are cleared here, so the IM listener holds this activity's observers only
        // while it is resumed.
        MyApplication.getInstance(this).getIMClientManager().getTransDataListener().setRealTimeVoiceChatRequestForNotIntChatUIObserver(null);
        super.onPause();
    }

    @Override
    protected void onStop() {
        // Only a stop that leaves the app out of the foreground ends the session: isActive resets,
        // the badge is refreshed and, if a user is loaded, activeCount reports the duration.
        if (!isAppOnForeground()) {
            isActive = false;
            setBadgeCount(BadgeUtil.MSG_COUNT);
            if (user != null) {
                activeCount();
            }
        }
        super.onStop();
    }

    public boolean isAppOnForeground() {//判断app是否处于前台
        ActivityManager mActivityManager = (ActivityManager) getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        String mPackageName = getApplicationContext().getPackageName();
        List<ActivityManager.RunningAppProcessInfo> mList = mActivityManager.getRunningAppProcesses();
        // A null process list counts as background.
        if (mList == null) return false;
        for (ActivityManager.RunningAppProcessInfo mAppProcess : mList) {
            // Requires this app's package name and IMPORTANCE_FOREGROUND exactly; any lower
            // importance returns false.
            if (mAppProcess.processName.equals(mPackageName) && mAppProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND)
                return true;
        }
        return false;
    }

    public void setBadgeCount(final int msgCount) {
        // A positive count is shown 300 ms later on the main thread, e.g. 5 posts a badge
        // notification with count 5; zero or negative clears the badge at once.
        if (msgCount > 0) {
            //0.3秒后再弹出小数字红标
            Handler mHandler = new Handler(getMainLooper());
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    BadgeUtil.sendBadgeNotification(null, 100, getApplicationContext(), msgCount, msgCount);
                }
            }, 300);
        } else {
            BadgeUtil.resetBadgeCount(getApplicationContext());
        }
    }

    public void UpdateSignStatus(String ae_id, String p_id, String stuStatus, String isAttend) {
        ParamsString params = new ParamsString("updateSignStatus");
        // Values go out by position, not by name: ae_id as p_id, p_id as id, stuStatus as type,
        // isAttend as typeFlag. The callback is null, so the result is ignored.
        params.add("p_id", ae_id);
        params.add("id", p_id);
        params.add("type", stuStatus);
        params.add("typeFlag", isAttend);
        sendBeanPost(AppUrl.getOfficeUrl(), MyJsonObject.class, params, null);
    }

    public void updateOfficeStatus(String stuStatus, String p_id, String id, String isAttend) {
        ParamsString params = new ParamsString("updateOfficalStatus");
        // Sent positionally: stuStatus as p_id, p_id as id, id as type, isAttend as typeFlag, so
        // callers must pass values in this order. The result is ignored.
        params.add("p_id", stuStatus);
        params.add("id", p_id);
        params.add("type", id);
        params.add("typeFlag", isAttend);
        sendBeanPost(AppUrl.getOfficeUrl(), MyJsonObject.class, params, null);
    }

    public void activeCount() {
        // The duration goes out in whole seconds, truncated: a start of 1000000 and an end of
        // 1125400 send 125400 / 1000 = 125.
        endActiveTime = System.currentTimeMillis();
        BeanReqeust<BaseBean> request = new BeanReqeust<>(AppUrl.getDomain() + "/index.php?m=Home&c=Index&a=index", BaseBean.class);
        ParamsString params = new ParamsString("activeCount");
        params.add("s_id", SystemUtil.getSchoolId(activity));
        params.add("u_id", user.id);
        params.add("u_type", user.user_type);
        params.add("sta_date", startActiveTime + "");
        params.add("time", (endActiveTime - startActiveTime) / 1000 + "");
        params.add("app_version", SystemUtil.getVersionCode(activity));
        params.add("sys_version", SystemUtil.getSystemVersion());
        params.add("brand", SystemUtil.getDeviceBrand());
        params.add("phone_model", SystemUtil.getSystemModel());
        // The params are signed through HttpHelper before being attached and are sent with what 0;
        // success only logs, and no failure handling is given.
        request.add(HttpHelper.getInstance().getSignParams(params.value));
        HttpHelper.getInstance().add(0, request, new HttpCallBack<BaseBean>() {
            @Override
            public void onSucceed(int code, BaseBean response) {
                Log.e("LaunchAct", "活跃统计上传成功");
            }
        });
    }
}
