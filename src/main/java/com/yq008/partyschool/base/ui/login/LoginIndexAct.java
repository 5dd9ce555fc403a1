/*
 * Drives the school login screen: it shows the stored school name, fills the phone and password
 * fields from shared preferences, and asks the server whether the student info-entry button should
 * appear. A tap on login hashes the password, posts it, and on success saves the returned user
 * before logging in to the chat service. If the chat login succeeds, the main tab screen opens; if
 * it fails, the main tab screen still opens after a toast. UserBack and TeacherBack copy student
 * or teacher profile data into the shared user object and go through the same save-and-chat-login
 * path. A server reply with status above 1 opens a forced password change, and a successful change
 * restarts this screen.
 */
package com.yq008.partyschool.base.ui.login;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.renvovan.rainbowchat.MyApplication;
import com.renvovan.rainbowchat.logic.launch.loginimpl.LoginHelper;
import com.yq008.basepro.applib.widget.dialog.MyDialog;
import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.http.extra.ConfigUrl;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.MyJsonObject;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.http.rest.Response;
import com.yq008.basepro.util.MD5Helper;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBindingAct;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.constant.Act;
import com.yq008.partyschool.base.constant.WebUrl;
import com.yq008.partyschool.base.databinding.LoginIndexBinding;
import com.yq008.partyschool.base.db.bean.School;
import com.yq008.partyschool.base.db.bean.User;
import com.yq008.partyschool.base.db.bean.permission.UserList;
import com.yq008.partyschool.base.db.dao.SchoolDao;
import com.yq008.partyschool.base.db.dao.StudentDao;
import com.yq008.partyschool.base.db.dao.StudentPermissionDao;
import com.yq008.partyschool.base.db.dao.WorkerDao;
import com.yq008.partyschool.base.db.dao.WorkerPermissionDao;
import com.yq008.partyschool.base.ui.common.ui.web.WebChangePwd;
import com.yq008.partyschool.base.ui.common.ui.web.WebJsAct;
import com.yq008.partyschool.base.ui.selectapp.LoginPartySchoolSelectAct;
import com.yq008.partyschool.base.utils.LoginDialogUtils;
import com.yq008.partyschool.base.utils.UserHelper;

import io.reactivex.functions.Consumer;

import java.util.HashSet;
import java.util.Observable;
import java.util.Observer;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements LoginDialogBack so that loginDialogUtils can hand student or teacher JSON back
 * through UserBack and TeacherBack.
 */
public class LoginIndexAct extends AbBindingAct<LoginIndexBinding> implements LoginDialogUtils.LoginDialogBack {
    /**
     * Key under which a User is posted to the Rx manager; the consumer set up in initView uses it
     * to refill the phone field.
     */
    public static final String PHONE_NUM = "PHONE_NUM";
    private School school;
    private String originalPwd;//原始密码
    /**
     * A password field equal to this constant skips login and opens the school selection screen
     * instead.
     */
    private final String ADMIN_CODE = "YQKJ";
    private MyDialog myDialog;
    /**
     * Password read from the USER_PWD_ORIGINAL preference and used to prefill the password field.
     */
    private String spPwd;
    private boolean isChang = false;
    private String phoneNum;
    private String pwd;
    /**
     * Read by the chat success observer to choose between the main tab screen and the
     * person-switch screen; the login paths shown set it to true just before loginToRainBom.
     */
    private boolean loginToTeacher = false;
    /**
     * Static, so it is shared across instances; while true, a User posted under PHONE_NUM clears
     * the phone field instead of filling it.
     */
    public static boolean isRunResetPwd = true;
    private LoginDialogUtils loginDialogUtils;
    /**
     * Passed to SwitchLoginPersonAct when the chat login succeeds while loginToTeacher is still
     * false.
     */
    private UserList userList;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before loginDialogUtils is created; initView only reads local data and starts the
        // enteringWay request.
        initView();
        loginDialogUtils = new LoginDialogUtils(activity);
        // Registers this activity as the listener, so UserBack and TeacherBack are the methods
        // loginDialogUtils can call.
        loginDialogUtils.onListener(this);
        // Hands this activity to the data-binding layout so the layout can call its public
        // onClick.
        binding.setLoginIndexAct(this);

        binding.etPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                isChang = true;
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    @Override
    public int setContentView() {
        return R.layout.login_index;
    }

    @Override
    public boolean isAddBackButton() {
        return false;
    }

    @Override
    public String setTitle() {
        return getString(R.string.login);
    }

    @Override
    protected boolean isAddWatermark() {
        return false;
    }


    private void initView() {
        // Each User published under PHONE_NUM either clears the phone field or writes that user's
        // phone into it, depending on isRunResetPwd.
        getRxManager().add(PHONE_NUM, new Consumer<User>() {
            @Override
            public void accept(User user) throws Exception {
                if (isRunResetPwd) {
                    binding.etPhone.setText("");
                } else {
                    binding.etPhone.setText(user.phone);
                }
            }
        });
        // The first stored school supplies both the logo text and the s_id sent by enteringWay, so
        // it must be read before enteringWay runs.
        school = new SchoolDao().queryForFirst();
        // Every "br" in the name becomes a break tag, so the name can render on several lines
        // through Html.fromHtml.
        school.name = school.name.replaceAll("br", "<br/>");
        binding.deLoginLogo.setText(Html.fromHtml(school.name));
        enteringWay();
        binding.etPhone.setInputType(40);
        binding.etPhone.setHint("请输入手机号码或用户姓名");
        // Successful logins remove USER_PWD_ORIGINAL and keep only the hashed USER_PWD, so after
        // one success the password field comes up empty unless another writer restores the key.
        SharedPreferences sp = getSharedPreferences("user", MODE_PRIVATE);
        spPwd = sp.getString("USER_PWD_ORIGINAL", "");
        binding.etPwd.setText(spPwd);
        binding.etPhone.setText(sp.getString("USER_PHONE", ""));
    }


    //验证密码
    private boolean validatePwd() {
        // Stores the trimmed text in pwd, which NaturalLogin then hashes; an empty or blank value
        // shows an error, shakes the field and returns false.
        pwd = binding.etPwd.getText().toString().trim();
        if (pwd.length() == 0) {
            MyToast.showError(R.string.password_hint);
            binding.etPwd.setShakeAnimation();
            return false;
        }
        return true;
    }

    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_login) {
            // The trimmed password is compared with ADMIN_CODE before any validation, so this
            // branch never contacts the server.
            if (binding.etPwd.getText().toString().trim().equals(ADMIN_CODE)) {//跳入隐藏板块
                openActivity(LoginPartySchoolSelectAct.class);
                finish();
            } else {//执行正常登陆校验
                NaturalLogin();
            }
        } else if (id == R.id.btn_studentInputInfo) {
            // Request code 2 has no matching branch in onActivityResult, so the result of the
            // info-entry screen is ignored here.
            openActivityForResult(2, LoginInformationEntryAct.class);
        } else if (id == R.id.btn_changepass) { //忘记密码
            WebJsAct.actionStart(this, "忘记密码", WebUrl.WEB_FORGETPASSWORD, false);
        }

    }

    /**
     * Reads the phone field untrimmed, validates the password, hashes it two ways, posts loginNew
     * and sorts the reply into a rejection, a weak-password prompt or a saved login.
     */
    private void NaturalLogin() {
        phoneNum = binding.etPhone.getText().toString();
        if (validatePwd()) {
            // Keeps the plain password for the second MD5 chain and for User.getEncryptPassword
            // after login, because pwd is overwritten below.
            originalPwd = pwd;
            pwd = User.getEncryptPassword(pwd);
            //MD5加密运算
            String barePwdMd5 = MD5Helper.getInstance().convertToMD5(originalPwd);
            String step1SecurePwd = MD5Helper.getInstance().convertToMD5(barePwdMd5);
            String step2SecurePwd = MD5Helper.getInstance().convertToMD5("NewLogin" + step1SecurePwd);
            pwd = MD5Helper.getInstance().convertToMD5("NewLogin" + pwd);

            ParamsString params = new ParamsString("loginNew");
            params.add("phone", phoneNum );
            params.add("password", step2SecurePwd);
            params.add("pwd", pwd);

            // One loading dialog is reused across attempts and made non-cancelable, so only the
            // callbacks below close it.
            if (myDialog == null)
                myDialog = new MyDialog(LoginIndexAct.this);
            myDialog.showLoading("登录中…");
            myDialog.setCancelable(false);
            sendJsonObjectPost(AppUrl.getStudentUrl(),
                    params, getString(R.string.loading), new HttpCallBack<MyJsonObject>() {
                        @Override
                        public void onSucceed(int what, MyJsonObject myJsonObject) {
                            try {
                                // Even on a successful reply, a personnel object with status 0
                                // blocks the login with its msg; the student object is checked
                                // only when personnel is null.
                                if (myJsonObject.isSuccess()) {
                                    JSONObject jsonDataObject = myJsonObject.getJsonDataObject();
                                    if (!jsonDataObject.isNull("personnel")) {
                                        JSONObject jsonObject = jsonDataObject.getJSONObject("personnel");
                                        int status = jsonObject.getInt("status");
                                        if (status == 0) {
                                            myDialog.dismiss();
                                            MyToast.showError(jsonObject.getString
                                                    ("msg"));
                                            return;
                                        }
                                    } else {
                                        if (!jsonDataObject.isNull(
                                                "student")) {
                                            JSONObject jsonObject = jsonDataObject.getJSONObject("student");
                                            int status = jsonObject.getInt(
                                                    "status");
                                            if (status == 0) {
                                                myDialog.dismiss();
                                                MyToast.showError(jsonObject.getString("msg"));
                                                return;
                                            }
                                        }
                                    }
                                    try {
                                        // setLoginData receives loginDialogUtils and "2"; the
                                        // local save and chat login below run only when it returns
                                        // a user.
                                        user = User.setLoginData(LoginIndexAct.this, myJsonObject, loginDialogUtils, "2");
                                        // Drops the plain-password preference and keeps the hashed
                                        // pwd with the trimmed phone, so the next visit cannot
                                        // prefill the plain password.
                                        getSharedPreferences("user", MODE_PRIVATE).edit()
                                                .remove("USER_PWD_ORIGINAL")
                                                .putString("USER_PWD", pwd)
                                                .putString("USER_PHONE", binding.etPhone.getText().toString().trim()).apply();
                                        if (user != null) {
                                            // Missing values from the server are filled locally:
                                            // an empty phone takes the typed phone, and an empty
                                            // pwd takes getEncryptPassword of the typed password.
                                            if (user.phone == null || user.phone.isEmpty()) {
                                                user.phone = phoneNum;
                                            }
                                            if (user.pwd.isEmpty()) {
                                                user.pwd = User.getEncryptPassword(originalPwd);
                                            }
                                            user.isLogin = true;
                                            UserHelper.getInstance().save(user);
                                            loginToTeacher = true;
                                            loginToRainBom();
                                        }
                                    } catch (Exception e) {
                                        // If any save step throws, setLoginData is called a second
                                        // time and the error is logged; the loading dialog is not
                                        // closed on this path.
                                        user = User.setLoginData(LoginIndexAct.this, myJsonObject, loginDialogUtils, "2");
                                        Log.e("StartError", e.toString());
                                    }
                                } else {
                                    // For a failed reply, a status above 1 means the password must
                                    // be changed; any other status just shows the server message.
                                    if (myJsonObject.getInt("status") > 1) {
                                        myDialog.dismiss();
                                        exchangeWeekPwd(myJsonObject);
                                    } else {
                                        myDialog.dismiss();
                                        MyToast.showError(myJsonObject.getMsg());
                                    }

                                }
                            } catch (JSONException e) {
                                // A malformed reply closes the dialog and shows the generic login
                                // error instead of leaving the loading dialog up.
                                e.printStackTrace();
                                myDialog.dismiss();
                                MyToast.showError("登录出错");

                            }
                        }

                        @Override
                        public void onFailed(int what, MyJsonObject myJsonObject) {
                            super.onFailed(what, myJsonObject);
                            myDialog.dismiss();
                            MyToast.showError("登录出错");
                        }

                        @Override
                        public void onFailed(int what, Exception e, Response<MyJsonObject> response) {
                            super.onFailed(what, e, response);
                            myDialog.dismiss();
                            MyToast.showError("登录出错");
                        }
                    });
        }

    }

    //密码强度不够
    private void exchangeWeekPwd(MyJsonObject data) {
        // A missing p_id or u_type throws JSONException, which is only printed, so no dialog
        // appears in that case.
        try {
            JSONObject jsonDataObject = data.getJsonDataObject();
            String p_id = jsonDataObject.getString("p_id");
            int u_type = jsonDataObject.getInt("u_type");
            AlertDialog dialog = new AlertDialog.Builder(this).create();
            dialog.setTitle("提示");
            dialog.setMessage("您当前设置密码强度不够，请修改登录密码");
            dialog.setButton(AlertDialog.BUTTON_NEGATIVE, "修改密码", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent intent = new Intent(activity, WebChangePwd.class);
                    // The change-password page is opened inside WebChangePwd with the user id and
                    // user type as query parameters.
                    String url = ConfigUrl.getDomain() + "/index.php?m=Teacher&c=H5&a=changePwd&user_id=" + p_id + "&user_type=" + u_type;
                    intent.putExtra("title", "修改密码");
                    intent.putExtra("url", url);
                    // Started for a result with REQUEST_CODE_CHANGE_PWD; onActivityResult
                    // relaunches this login screen when it returns RESULT_OK.
                    activity.openActivityForResult(REQUEST_CODE_CHANGE_PWD, intent);
                }
            });
            // The dialog has a single button and cannot be dismissed, so the user can only go to
            // the password change.
            dialog.setCancelable(false);
            dialog.show();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks the home endpoint how student data is entered for the current school; this depends on
     * school having been loaded first.
     */
    private void enteringWay() {
        ParamsString params = new ParamsString("enteringWay");
        params.add("s_id", school.id);
        sendJsonObjectPost(AppUrl.getHomeUrl(), params, getString(R.string.loading),
                new HttpCallBack<MyJsonObject>() {
                    @Override
                    public void onSucceed(int what, MyJsonObject myJsonObject) {
                        try {
                            // The status is compared as a string, so only an exact "1" is treated
                            // as success.
                            if (myJsonObject.getString("status").equals("1")) {
                                JSONObject jsonDataObject = myJsonObject.getJsonDataObject();
                                int s_studentdataway = jsonDataObject.getInt("s_studentdataway");
                                // An s_studentdataway of 1 shows the info-entry button; any other
                                // value hides it and removes it from the layout.
                                binding.btnStudentInputInfo.setVisibility(s_studentdataway == 1 ? View.VISIBLE : View.GONE);//学工录入信息入口

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    public void UserBack(JSONObject jsonObject) throws JSONException {
        // A null object closes the dialog with a generic error; a status other than 1 shows the
        // server msg.
        if (jsonObject == null) {
            MyToast.showError("登录出错");
            myDialog.dismiss();
            return;
        }
        if (jsonObject.getInt("status") == 1) {
            JSONObject data = jsonObject.getJSONObject("data");
            // Takes the student from UserHelper and also makes it the shared user object, so
            // setLoginSave writes into the same instance.
            student = UserHelper.getInstance().getStudent();
            user = student;
            String s_id = data.getString("s_id");
            String name = data.getString("s_name");
            String headPic = data.getString("s_pic");
            int score = data.getInt("s_score");
            int identifier = data.getInt("p_identifier");
            String gender = data.getString("s_sex");
            String job = data.getString("s_duties");
            String idCard = data.getString("s_idcard");
            String email = data.getString("s_email");
            student.classId = data.getString("c_id");
            student.groupId = data.getString("group_id");
            student.ethnic = data.getString("s_race");
            student.unit = data.getString("s_unit");
            student.signNum = data.getInt("count");
            student.unitAddress = data.getString("s_unitaddress");
            // Values equal to 1 become true, and any other integer becomes false; a missing key
            // throws to the caller.
            student.permission.hasClassicalCoursePermission = data.getInt("s_stu_video") == 1;
            student.permission.hasClassicalCourseIcon = data.getInt("s_stu_video_hint") == 1;//是否有红点显示权限
            student.permission.classicalCourseMsg = data.getString("video_limit");
            new StudentPermissionDao().save(student.permission);
            // Stores the student permissions and clears all stored worker rows, so only the
            // profile of this login type remains.
            new WorkerDao().deleteAll();
            setLoginSave(s_id, name, headPic, gender, job, idCard, email, score,
                    identifier, data);
        } else {
            myDialog.dismiss();
            MyToast.showError(jsonObject.getString("msg"));
        }
    }

    @Override
    public void TeacherBack(JSONObject jsonObject) throws JSONException {
        if (jsonObject == null) {
            myDialog.dismiss();
            MyToast.showError("登录出错");
            return;
        }
        // Mirrors UserBack for staff: the worker becomes the shared user and its role flags come
        // from 0/1 integers in data.
        if (jsonObject.getInt("status") == 1) {
            JSONObject data = jsonObject.getJSONObject("data");
            worker = UserHelper.getInstance().getWorker();
            user = worker;
            String p_id = data.getString("p_id");
            String name = data.getString("p_name");                    //教师名字
            String headPic = data.getString("p_photourl");            //教师头像
            int score = data.getInt("p_score");            //教师分数
            int identifier = data.getInt("p_identifier");
            String gender = data.getString("p_sex");//性别
            String job = data.getString("p_zw");//职务
            String idCard = data.getString("p_idcard");//身份证
            String email = data.getString("p_email");//邮箱
            // signRbac uses optString, so a missing key reads as an empty string and gives false,
            // while the other flags throw if absent.
            worker.permission.isSignRbac = data.optString("signRbac").equals("1");
            worker.permission.isTeacher = data.getInt("p_isteacher") == 1;//是否是老师
            worker.permission.isHeadTeacher = data.getInt("p_isbzr") == 1;//是否是班主任
            worker.permission.isAdmin = data.getInt("p_isadmin") == 1;//是否是后台管理员
            worker.permission.isRetireAdmin = data.getInt("p_isretire") == 1;//是否是离退休管理员
            worker.permission.isStayAdmin = data.getInt("p_isstay") == 1;//是否是住宿管理员
            worker.permission.isMealAdmin = data.getInt("p_ismeal") == 1;//是否是就餐管理员
            worker.permission.isOfficeAdmin = data.getInt("p_isoffice") == 1;//是否是办公管理员
            worker.permission.isRepairAdmin = data.getInt("p_isrepair") == 1;//是否是报修管理员
            worker.permission.isMeetingAdmin = data.getInt("p_ismeeting") == 1;//是否是会议管理员
            worker.p_title = data.getString("p_title");//职称
            worker.department = data.getString("department");//学院院系
            worker.count = data.getInt("count");
            worker.permission.hasClassicalCoursePermission = data.getInt("s_per_video") == 1;
            worker.permission.hasClassicalCourseIcon = data.getInt("s_per_video_hint") == 1;//是否有红点显示权限
            worker.permission.classicalCourseMsg = data.getString("video_limit");
            new WorkerPermissionDao().save(worker.permission);
            // Clears all stored student rows after saving the worker permissions, matching the
            // worker deletion in UserBack.
            new StudentDao().deleteAll();
            setLoginSave(p_id, name, headPic, gender, job, idCard, email, score, identifier, data);
        } else {
            myDialog.dismiss();
            MyToast.showError(jsonObject.getString("msg"));
        }
    }

    /**
     * Copies the common profile fields and extra data into user, saves it, points ConfigUrl at the
     * teacher or student path and starts the chat login; user must already be set by the caller.
     */
    private void setLoginSave(String id, String name, String headPic,
                              String gender, String job, String idCard,
                              String email, int score, int identifier, JSONObject jsonObject)
            throws JSONException {
        user.idCard = idCard;
        user.job = job;
        user.id = id;
        user.name = name;
        user.headPic = headPic;
        user.integral = score;
        user.identifier = identifier;
        user.isLogin = true;
        user.gender = gender;
        user.job = job;
        user.email = email;
        // Optional keys fall back to defaults ("" or 0), while is_sign, about, default_pic and tag
        // are required and throw if missing.
        user.partyCircleId = jsonObject.optString("su_id");
        user.chat_id = jsonObject.optInt("chat_id");
        user.token = jsonObject.optString("token");
        user.is_sign = jsonObject.getString("is_sign");
        // The server value is in seconds and is scaled to milliseconds; for example, 86400 becomes
        // 86400000, and a missing key gives 0.
        user.birthday = jsonObject.optLong("birthday") * 1000l;
        // An empty head picture is replaced by the server's default_pic.
        if (user.headPic.equals(""))
            user.headPic = jsonObject.getString(
                    "default_pic");
        user.aboutUsUrl = jsonObject.getString("about");
        user.isLogin = true;
        user.school = new SchoolDao().queryForFirst();
        Set<String> sets = new HashSet<>();
        // tag holds a JSON array encoded as a string, so it is parsed again; duplicate tags
        // collapse in the set before alias and tags are registered.
        JSONArray jsonArray = new JSONArray(jsonObject.getString("tag"));
        for (int i = 0; i < jsonArray.length(); i++) {
            sets.add(jsonArray.getString(i));
        }
        User.setAliasAndTags(activity, jsonObject.optString("alias"), sets);
        // Phone and password come from the typed input, not from the server, which overrides any
        // values in data.
        user.phone = phoneNum;
        user.pwd = User.getEncryptPassword(originalPwd);
        user.isLogin = true;
        UserHelper.getInstance().save(user);
        // Non-students get the teacher URL path and students the student path, both on the same
        // domain.
        if (!user.isStutent())
            ConfigUrl.init(AppUrl.getDomain(), AppUrl.getTeacherLastUrl());
        else
            ConfigUrl.init(AppUrl.getDomain(), AppUrl.getStudentLastUrl());
        loginToTeacher = true;
        loginToRainBom();
    }

    private final int REQUEST_CODE_CHANGE_PWD = 100;

    /**
     * Only a successful password change is handled: a fresh login screen is started and this one
     * finishes, so the user logs in with the new password.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_CHANGE_PWD && resultCode == RESULT_OK) {
            startActivity(new Intent(this, LoginIndexAct.class));
            finish();
        }
    }


    /**
     * Reads the user back from UserHelper, so it must run after the user has been saved.
     */
    private void loginToRainBom() {
        MyApplication.getInstance2().getIMClientManager().initMobileIMSDK();
        User authSelf = UserHelper.getInstance().get();
        // The chat login info is built from chat_id as a string plus the phone; the async task
        // reports to one of the two observers below.
        new LoginHelper.Login$CheckUpdateAsyc(this, LoginHelper.constructLoginInfo(this, String.valueOf(authSelf.chat_id), authSelf.phone)
                , mFailedObserver, mSuccessObserver).execute();
    }

    private Observer mSuccessObserver = new Observer() {
        @Override
        public void update(Observable o, Object arg) {
            // Opens the main tab screen and closes this one; otherwise it opens the person
            // switcher and keeps this screen open.
            if (loginToTeacher) {
                openActivity(Act.tabMainAct);
                myDialog.dismiss();
                closeActivity();
            } else {
                Intent intent = new Intent(getApplicationContext(), SwitchLoginPersonAct.class);
                intent.putExtra("userList", userList);
                startActivity(intent);
                myDialog.dismiss();
            }
        }
    };

    /**
     * Chat login failure does not block the app: the dialog closes, a toast appears, and the main
     * tab screen still opens.
     */
    private Observer mFailedObserver = new Observer() {
        @Override
        public void update(Observable o, Object arg) {
            myDialog.dismiss();
            Toast.makeText(LoginIndexAct.this, "聊天登录失败!", Toast.LENGTH_SHORT).show();
            openActivity(Act.tabMainAct);
            closeActivity();
        }

    };


}
