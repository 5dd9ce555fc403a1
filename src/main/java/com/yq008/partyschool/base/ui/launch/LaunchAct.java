/*
 * Runs the launch screen. It reads the school settings from the manifest meta-data and saves them
 * as the single School record, then asks the home server for the school's own server URL to set up
 * ConfigUrl. After a minimum display time it routes to one of three places: the guide, the login
 * page, or an automatic re-login. The control path is isShowGuide → initUserData → initUrl →
 * pushAct, then, when Extra.isNeedVPN is set, ConnectVpn → VpnBack, and finally callBack. After a
 * successful re-login, chat login runs, and its observers open the main tab or the guide depending
 * on toMainAct.
 */
package com.yq008.partyschool.base.ui.launch;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.renvovan.rainbowchat.MyApplication;
import com.renvovan.rainbowchat.logic.launch.loginimpl.LoginHelper;
import com.yq008.basepro.applib.AppLaunchAct;
import com.yq008.basepro.applib.R;
import com.yq008.basepro.applib.vpn.VPNManager;
import com.yq008.basepro.http.extra.ConfigUrl;
import com.yq008.basepro.http.extra.HttpHelper;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.BaseBean;
import com.yq008.basepro.http.extra.request.BeanReqeust;
import com.yq008.basepro.http.extra.request.MyJsonObject;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.util.MD5Helper;
import com.yq008.basepro.widget.Toast;
import com.yq008.basepro.widget.dialog.DialogClickListener;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.constant.Act;
import com.yq008.partyschool.base.constant.Extra;
import com.yq008.partyschool.base.db.bean.School;
import com.yq008.partyschool.base.db.bean.User;
import com.yq008.partyschool.base.db.bean.Worker;
import com.yq008.partyschool.base.db.dao.SchoolDao;
import com.yq008.partyschool.base.server.InitializeService;
import com.yq008.partyschool.base.ui.login.LoginIndexAct;
import com.yq008.partyschool.base.ui.selectapp.LoginPartySchoolSelectAct;
import com.yq008.partyschool.base.utils.SystemUtil;
import com.yq008.partyschool.base.utils.UserHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Observable;
import java.util.Observer;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class LaunchAct extends AppLaunchAct {

    /**
     * Creation time of the activity; pushAct later overwrites it with the elapsed time.
     */
    long startTime = System.currentTimeMillis();
    /**
     * Minimum time the launch screen stays visible; pushAct replaces it with the time still
     * remaining.
     */
    long stayTime = 1500;
    /**
     * Read from the SCHOOL_ID meta-data and passed to the next screens as the "DXNAME" extra.
     */
    public int schoolId;
    public int requestFrequency = 0;
    /**
     * Stored user loaded in initUserData, or in onNoInternet if it is still null; its login flag
     * decides between auto-login and the login page.
     */
    User user;

    @Override
    public void onResume() {
        super.onResume();
        MyApplication.appHearthCheckFlag = 1;
    }

    @Override
    public void VpnBack(boolean isShowGuideWithApp, boolean isShowGuideWithSDPic) {
        callBack(isShowGuideWithApp, isShowGuideWithSDPic);

    }

    @Override
    protected Intent getServiceIntent() {
        return new Intent(this, InitializeService.class);
    }

    @Override
    protected String getRequestPassword() {
        return "";
    }

    @Override
    protected void isShowGuide(boolean isShowGuideWithApp, boolean isShowGuideWithSDPic) {
        initUserData(isShowGuideWithApp, isShowGuideWithSDPic);
    }

    private void pushAct(boolean isShowGuideWithApp, boolean isShowGuideWithSDPic) {
        // Turns startTime into the elapsed milliseconds so far. For example, 400 ms elapsed leaves
        // stayTime at 1100, while 2000 ms elapsed clamps stayTime to 1.
        startTime = System.currentTimeMillis() - startTime;
        if (stayTime - startTime > 0)
            stayTime = stayTime - startTime;
        else
            stayTime = 1;
        // Guide case: callBack(true, false) leads to SplashAct.
        if (isShowGuideWithApp || isShowGuideWithSDPic) {
            io.reactivex.Observable<Integer> observable = io.reactivex.Observable.just(1);
            getRxManager().add(observable
                    .delay(stayTime, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Integer>() {
                        @Override
                        public void accept(Integer integer) throws Exception {
                            if (Extra.isNeedVPN) {
                                ConnectVpn(true, false);
                            } else {
                                callBack(true, false);
                            }
                        }
                    }));
        } else {
            // Otherwise the login state is passed as callBack's second flag, which triggers
            // requestLogin when true.
            boolean isLogin = user != null && user.isLogin;
            io.reactivex.Observable<Boolean> observable = io.reactivex.Observable.just(isLogin);
            getRxManager().add(observable
                    .subscribeOn(Schedulers.io())
                    .delay(stayTime, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean isLogin) {
                            // With no domain configured, the user must pick a school before
                            // anything else.
                            if (ConfigUrl.getDomain() == null) {
                                openActivity(LoginPartySchoolSelectAct.class);
                                closeActivity();
                            } else {
                                if (Extra.isNeedVPN) {
                                    ConnectVpn(false, isLogin);
                                } else {
                                    callBack(false, isLogin);
                                }
                            }
                        }
                    }));
        }
    }

    /**
     * Validates the five meta-data keys in order: HOME_DOMAIN, SCHOOL_DOMAIN, SCHOOL_ID,
     * SCHOOL_NAME, plus the bundle itself. The first missing one shows a toast and stops the
     * launch flow. SCHOOL_DOMAIN is only checked for presence. A SCHOOL_ID of 0 counts as missing
     * because 0 is the getInt default.
     */
    public void initUserData(boolean isShowGuideWithApp, boolean isShowGuideWithSDPic) {
        try {
            user = UserHelper.getInstance().get();
            Bundle mbundle = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA).metaData;
            if (mbundle == null) {
                Toast.show("请先在AndroidManifest中配置meta-data信息");
                return;
            } else {
                String url = mbundle.getString("HOME_DOMAIN");
                if (url == null) {
                    Toast.show("请先在AndroidManifest中配置HOME_DOMAIN");
                    return;
                } else {
                    String studentUrl = mbundle.getString("SCHOOL_DOMAIN");
                    if (studentUrl == null) {
                        Toast.show("请先在AndroidManifest中配置SCHOOL_DOMAIN");
                        return;
                    } else {
                        schoolId = mbundle.getInt("SCHOOL_ID", 0);
                        if (schoolId == 0) {
                            Toast.show("请先在AndroidManifest中配置SCHOOL_ID");
                            return;
                        } else {
                            String schoolName = mbundle.getString("SCHOOL_NAME");
                            if (null == schoolName) {
                                Toast.show("请先在AndroidManifest中配置SCHOOL_NAME");
                                return;
                            } else {
                                SchoolDao dao = new SchoolDao();
                                School school = dao.queryForFirst();
                                // Reuses the first stored School row so that only one school
                                // record is kept, overwriting its url, id and name.
                                if (school != null) {
                                    school.url = url;
                                    school.id = schoolId + "";
                                    school.name = schoolName;
                                } else {
                                    school = new School(url, schoolId + "", schoolName);
                                }
                                dao.save(school);

                                initUrl(url, isShowGuideWithApp, isShowGuideWithSDPic);
                            }
                        }
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            // If the package info cannot be read, the stack trace is printed and no further
            // navigation happens.
            e.printStackTrace();
        }
    }

    /**
     * Posts getSchoolMsg with the school id to the home domain. Every outcome ends in pushAct, so
     * the launch screen always moves on. On success, s_serverurl becomes the ConfigUrl base. A
     * JSON error, a non-success reply or a request failure falls back to AppUrl.getDomain().
     */
    private void initUrl(String url, boolean isShowGuideWithApp, boolean isShowGuideWithSDPic) {
        ParamsString ps = new ParamsString("getSchoolMsg");
        ps.add("s_id", schoolId + "");
        sendJsonObjectPost(url + "/index.php" + "/Home/index", ps, null, new HttpCallBack<MyJsonObject>() {
            @Override
            public void onSucceed(int code, MyJsonObject jsonObject) {

                if (jsonObject.isSuccess()) {
                    try {
                        JSONObject jo = jsonObject.getJsonDataObject();
                        String appUrl = jo.getString("s_serverurl");
                        ConfigUrl.init(appUrl, "/index.php?m=Student&c=Index");
                        pushAct(isShowGuideWithApp, isShowGuideWithSDPic);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        ConfigUrl.init(AppUrl.getDomain());
                        pushAct(isShowGuideWithApp, isShowGuideWithSDPic);
                    }
                } else {
                    ConfigUrl.init(AppUrl.getDomain());
                    pushAct(isShowGuideWithApp, isShowGuideWithSDPic);
                }
            }

            @Override
            public void onFailed(int code, MyJsonObject jsonObject) {
                super.onFailed(code, jsonObject);
                // From the second counted attempt on, shows a dialog that cannot be cancelled, and
                // its button ends the whole process. The fallback below still runs regardless.
                if (requestFrequency >= 1) {
                    getDialog().showCancle("当前网络状态不好，请检查网路~").setOnClickView(R.id.btn_mid, new DialogClickListener() {
                        @Override
                        public void onClick(View vId) {
                            finish();
                            //杀掉进程
                            android.os.Process.killProcess(android.os.Process.myPid());
                            //退出程序
                            System.exit(0);
                        }
                    }).setCancelable(false);
                }
                ConfigUrl.init(AppUrl.getDomain());
                pushAct(isShowGuideWithApp, isShowGuideWithSDPic);
            }
        });
    }

    @Override
    public int setContentView() {
        return com.yq008.partyschool.base.R.layout.launcher;
    }

    @Override
    public String setTitle() {
        return null;
    }

    @Override
    protected void setConfigUrl() {

    }

    /**
     * Sends the stored password twice: as plain text, and as the MD5 of "NewLogin" prepended to
     * it. The reply's status is read from the "personnel" object for type "2" and from "student"
     * otherwise. Only status "1" stores the returned user and starts chat login. Any other status,
     * a JSON error or a failed request opens LoginIndexAct.
     */
    private void requestLogin(final String phone, final String pwd, final String userType) {
        String md5Pwd = MD5Helper.getInstance().convertToMD5("NewLogin" + pwd);

        ParamsString p = new ParamsString("loginNew");
        p.add("phone", phone);
        p.add("password", pwd);  //非加密密码
        p.add("pwd", md5Pwd);   //加密密码

        sendJsonObjectPost(AppUrl.getStudentUrl(), p, null, new HttpCallBack<MyJsonObject>() {
            @Override
            public void onSucceed(int code, MyJsonObject jsonObject) {
                try {
                    JSONObject jo = jsonObject.getJsonDataObject();
                    String status = jo.getJSONObject(userType.equals("2") ? "personnel" : "student").getString("status");
                    if (status.equals("1")) {
                        UserHelper.getInstance().setUser(User.setLoginData(LaunchAct.this, jsonObject, null, userType));
                        // Tells mSuccessObserver to open the main tab rather than the guide.
                        toMainAct = true;
                        loginToRainBom();
                    } else {
                        Intent intent = new Intent(activity, LoginIndexAct.class);
                        openActivity(intent);
                    }
                } catch (JSONException e) {
                    Intent intent = new Intent(activity, LoginIndexAct.class);
                    openActivity(intent);
                }
            }


            @Override
            public void onFailed(int code, MyJsonObject jsonObject) {
                Intent intent = new Intent(activity, LoginIndexAct.class);
                openActivity(intent);
            }

        });
    }

    @Override
    public void onNoInternet(boolean isShowGuideWithApp, boolean isShowGuideWithSDPic) {
        super.onNoInternet(isShowGuideWithApp, isShowGuideWithSDPic);
        if (user == null) {
            user = UserHelper.getInstance().get();
        }
        VPNManager.getInstance().setGrideLogin(false, user != null && user.isLogin);
        VPNManager.getInstance().initVpnModule(getApplication());
        callBack(false, user != null && user.isLogin);
    }

    /**
     * Chooses the next screen. With the first flag set, it counts the install and opens the guide,
     * clearing toMainAct. With the second flag set, it re-logs in with the stored credentials,
     * sending type "2" for a Worker and "1" for any other user. With neither flag, it opens the
     * login page without closing this activity.
     */
    public void callBack(boolean isShowGuideWithApp, boolean isShowGuideWithSDPic) {
        if (isShowGuideWithApp) {
            countInstall();
            toMainAct = false;
            Intent intent = new Intent(activity, SplashAct.class);
            intent.putExtra("DXNAME", schoolId);
            openActivity(intent);
            closeActivity();
        } else if (isShowGuideWithSDPic) {
            // second flag carries the logged-in state here
            if (user instanceof Worker) {
                requestLogin(user.phone, user.pwd, "2");
            } else {
                requestLogin(user.phone, user.pwd, "1");
            }
        } else {
            Intent intent = new Intent(activity, LoginIndexAct.class);
            intent.putExtra("DXNAME", schoolId);
            openActivity(intent);
        }
    }

    /**
     * Fire-and-forget install statistics: the school id, app version, OS version, brand and model
     * are signed and posted to the home domain. Only success is logged.
     */
    public void countInstall() {
        BeanReqeust<BaseBean> request = new BeanReqeust<>(AppUrl.getDomain() + "/index.php?m=Home&c=Index&a=index", BaseBean.class);
        ParamsString ps = new ParamsString("installCount");
        ps.add("s_id", SystemUtil.getSchoolId(activity));
        ps.add("app_version", SystemUtil.getVersionCode(activity));
        ps.add("sys_version", SystemUtil.getSystemVersion());
        ps.add("brand", SystemUtil.getDeviceBrand());
        ps.add("phone_model", SystemUtil.getSystemModel());
        request.add(HttpHelper.getInstance().getSignParams(ps.value));
        HttpHelper.getInstance().add(0, request, new HttpCallBack<BaseBean>() {
            @Override
            public void onSucceed(int code, BaseBean baseBean) {
                Log.e("LaunchAct", "安装统计上传成功");
            }
        });
    }

    /**
     * Set by requestLogin and cleared by callBack's guide branch; read when chat login succeeds.
     */
    private boolean toMainAct = false;

    /**
     * Starts the chat SDK before logging in with the chat_id and phone of the user requestLogin
     * just saved. The result arrives through one of the two observers below.
     */
    private void loginToRainBom() {
        // 登录到即时通讯核心系统
        MyApplication.getInstance2().getIMClientManager().initMobileIMSDK();
        User user = UserHelper.getInstance().get();
        new LoginHelper.Login$CheckUpdateAsyc(LaunchAct.this, LoginHelper.constructLoginInfo(LaunchAct.this, user.chat_id + "", user.phone), mFailedObserver, mSuccessObserver).execute();
    }

    /**
     * 即时通讯登陆验证成功的观察者.
     */
    private java.util.Observer mSuccessObserver = new java.util.Observer() {
        @Override
        public void update(Observable o, Object arg) {
            // If this is false, the guide is shown to the user first.
            if (toMainAct) {
                openActivity(Act.tabMainAct);
                closeActivity();
            } else {
                Intent intent = new Intent(activity, SplashAct.class);
                intent.putExtra("DXNAME", schoolId);
                openActivity(intent);
                closeActivity();
            }
        }
    };
    /**
     * 即时通讯登陆验证失败的观察者.
     */
    private java.util.Observer mFailedObserver = new java.util.Observer() {
        @Override
        public void update(Observable o, Object arg) {
            Log.e("聊天登录失败!", "");
            // A failed chat login still opens the main tab, so the app stays usable without chat.
            openActivity(Act.tabMainAct);
            closeActivity();

        }
    };
}
