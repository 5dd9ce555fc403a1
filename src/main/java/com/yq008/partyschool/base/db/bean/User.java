/*
 * Holds the logged-in user and builds it from the login response. setLoginData picks the teacher
 * or student branch, fills a Worker or Student obtained from UserHelper and saves that role's
 * permission row. It then clears the other role's table, sets the shared fields, registers the
 * push alias and tags, and points ConfigUrl at the role's endpoints. loginOut ends the session by
 * logging out of chat, clearing UserHelper, stopping push and opening the login index. Only fields
 * marked @DatabaseField are stored by ORMLite; the rest live only on the in-memory object. Chat
 * ids are built from the school id and a user id.
 */
package com.yq008.partyschool.base.db.bean;

import android.content.Context;
import android.content.Intent;

import androidx.databinding.BaseObservable;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.j256.ormlite.field.DatabaseField;
import com.renvovan.rainbowchat.logic.launch.LoginActivity;
import com.yq008.basepro.App;
import com.yq008.basepro.applib.AppActivity;
import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.http.extra.ConfigUrl;
import com.yq008.basepro.http.extra.request.MyJsonObject;
import com.yq008.basepro.util.AppActivityManager;
import com.yq008.basepro.util.MD5Helper;
import com.yq008.basepro.util.rxjava.RxBus;
import com.yq008.partyschool.base.ab.AbActivity;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.db.dao.SchoolDao;
import com.yq008.partyschool.base.db.dao.StudentDao;
import com.yq008.partyschool.base.db.dao.StudentPermissionDao;
import com.yq008.partyschool.base.db.dao.WorkerDao;
import com.yq008.partyschool.base.db.dao.WorkerPermissionDao;
import com.yq008.partyschool.base.ui.login.LoginIndexAct;
import com.yq008.partyschool.base.utils.LoginDialogUtils;
import com.yq008.partyschool.base.utils.UserHelper;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class User extends BaseObservable implements Serializable {
    /**
     * Local row key generated by the database, separate from the server-side id below.
     */
    @DatabaseField(generatedId = true)
    private int _id;
    /**
     * Server id, read from p_id for teachers or s_id for students.
     */
    @DatabaseField
    public String id;
    public String name;
    public String headPic;
    @DatabaseField
    public boolean isLogin;
    /**
     * Starts as an empty School; setLoginData replaces it with the first stored School row, and
     * foreignAutoRefresh loads the referenced row when a user is queried.
     */
    @DatabaseField(foreign = true, foreignAutoRefresh = true)
    public School school = new School();
    @DatabaseField
    public String pwd;
    @DatabaseField
    public String is_sign;

    /**
     * Not a database column, so it exists only on the object built by setLoginData.
     */
    public String token;
    public String aboutUsUrl;
    /**
     * Stored as the response value multiplied by 1000, e.g. 86400 becomes 86400000.
     */
    public long birthday;
    public int integral;
    public int identifier;
    public String gender;
    public String de_name;
    public String job;
    public String email;
    @DatabaseField
    public String phone;
    public int signNum;
    public String ethnic;
    public String unit;
    public String unitAddress;
    public boolean isCanPublishPartyCircle;
    public String partyCircleId;
    public String user_type;
    @DatabaseField
    public int partyCircleUnreadNum;
    public String idCard;
    public String headPicBg;
    public int chat_id;
    /**
     * Tests the runtime class, not user_type; setLoginData relies on it to choose the student or
     * teacher endpoints.
     */
    public boolean isStutent() {
        return this instanceof Student;
    }

    /**
     * Hashes the package name followed by the password, so the same password hashes differently
     * under a different package name.
     */
    public static String MD5Pwd(Context context, String pwd) {
        return MD5Helper.getInstance().convertToMD5(context.getPackageName() + pwd);
    }

    /**
     * Returns null without building a user in two cases: both roles are present and a dialog
     * helper is given, or the chosen role's status is not 1. The returned user row itself is not
     * saved here, only its permission row.
     */
    public static User setLoginData(Context context, MyJsonObject json, LoginDialogUtils ldu,
                                    String user_type) throws JSONException {
        JSONObject dataJson = json.getJsonDataObject();
        // With both roles present, the dialog receives the data and the caller gets null.
        if (!dataJson.isNull("student") && !dataJson.isNull("personnel") && ldu != null) {
            ldu.show(dataJson);
            return null;
        }
        JSONObject studentJson = null;
        User u = null;
        // user_type must be non-null because equals is called on it. Teacher data is used only
        // when personnel exists and user_type is "2".
        if (!dataJson.isNull("personnel")&&user_type.equals("2")) {// 教师
            JSONObject personnelJson = dataJson.getJSONObject("personnel");
            if (personnelJson.getInt("status") == 1) {
                JSONObject data = personnelJson.getJSONObject("data");
                u = UserHelper.getInstance().getWorker();
                Worker worker= ((Worker) u);
                u.id = data.optString("p_id");
                u.name = data.optString("p_name");
                u.headPic = data.optString("p_photourl");
                u.integral = data.optInt("p_score");
                u.identifier = data.optInt("p_identifier");
                u.token = data.optString("token");

                // Absent p_dw or p_pwd give "", and absent chat_id gives 0.
                u.de_name = data.has("p_dw") ? data.optString("p_dw") : "";
                u.chat_id = data.has("chat_id") ? data.optInt("chat_id") : 0;
                u.pwd = data.has("p_pwd") ? data.optString("p_pwd") : "";

                // Flags arrive as 1 or 0; any other value, or a missing key (optInt then returns
                // 0), leaves the flag false. signRbac alone is compared as the string "1".
                worker.permission.isSignRbac = data.optString("signRbac").equals("1");
                worker.permission.isTeacher = data.optInt("p_isteacher") == 1;
                worker.permission.isHeadTeacher = data.optInt("p_isbzr") == 1;
                worker.permission.isAdmin = data.optInt("p_isadmin") == 1;
                worker.permission.isRetireAdmin = data.optInt("p_isretire") == 1;
                worker.permission.isStayAdmin = data.optInt("p_isstay") == 1;
                worker.permission.isMealAdmin = data.optInt("p_ismeal") == 1;
                worker.permission.isOfficeAdmin = data.optInt("p_isoffice") == 1;
                worker.permission.isRepairAdmin = data.optInt("p_isrepair") == 1;
                worker.permission.isMeetingAdmin = data.optInt("p_ismeeting") == 1;
                worker.p_title = data.optString("p_title");
                worker.department = data.optString("department");
                worker.count = data.optInt("count");

                u.gender = data.optString("p_sex");
                u.job = data.optString("p_zw");
                u.idCard = data.optString("p_idcard");
                u.email = data.optString("p_email");

                /*是否有权限查看经典党课*/
                worker.permission.hasClassicalCoursePermission = data.optInt("s_per_video") == 1;
                worker.permission.hasClassicalCourseIcon = data.optInt("s_per_video_hint") == 1;
                worker.permission.classicalCourseMsg = data.optString("video_limit");

                // The permission row is saved before the Student table is emptied, so a switch
                // from a student login leaves teacher data as the only stored role.
                new WorkerPermissionDao().save(worker.permission);

                new StudentDao().deleteAll();
                // The shared steps below read from this object whichever role was chosen, despite
                // the variable name.
                studentJson = data;
            }else {
                MyToast.showError(personnelJson.optString("msg"));
                return null;
            }
        } else {// 学生
            // Reached for students and also when personnel is missing or user_type is not "2".
            // getJSONObject throws JSONException if student is null or absent.
            JSONObject json_ = dataJson.getJSONObject("student");
            if (json_.getInt("status") == 1) {
                JSONObject data = json_.getJSONObject("data");
                ((Student) (u = UserHelper.getInstance().getStudent())).classId = data.optString("c_id");
                ((Student) u).groupId = data.optString("group_id");
                u.id = data.optString("s_id");
                u.name = data.optString("s_name");
                u.headPic = data.optString("s_pic");
                u.integral = data.optInt("s_score");
                u.identifier = data.optInt("p_identifier");
                u.gender = data.optString("s_sex");
                u.job = data.optString("s_duties");
                u.idCard = data.optString("s_idcard");
                u.email = data.optString("s_email");
                u.chat_id = data.optInt("chat_id");
                u.token = data.optString("token");
                // Students get no department name or stored password, so both are reset to empty.
                u.de_name = "";
                u.pwd = "";
                ((Student) u).ethnic = data.optString("s_race");
                ((Student) u).unit = data.optString("s_unit");
                ((Student) u).signNum = data.optInt("count");
                ((Student) u).unitAddress = data.optString("s_unitaddress");

                /*是否有权限查看经典党课*/
                ((Student) u).permission.hasClassicalCoursePermission = data.optInt("s_stu_video") == 1;
                ((Student) u).permission.hasClassicalCourseIcon = data.optInt("s_stu_video_hint") == 1;
                ((Student) u).permission.classicalCourseMsg = data.optString("video_limit");

                new StudentPermissionDao().save(((Student) u).permission);

                // Mirrors the teacher branch: the Worker table is cleared after the student's
                // permission row is saved.
                new WorkerDao().deleteAll();
                studentJson = data;
            }else {
                MyToast.showError(json_.optString("msg"));
                return null;
            }
        }
        u.user_type = user_type;
        u.phone = studentJson.optString("p_phone");
        u.partyCircleId = studentJson.optString("su_id");
        // getString throws JSONException when is_sign, about or tag is missing, which aborts the
        // whole login. The opt reads fall back to empty or 0.
        u.is_sign = studentJson.getString("is_sign");
        u.birthday = studentJson.optLong("birthday") * 1000;
        // An empty photo path is replaced by default_pic, which must then be present.
        if (u.headPic.equals("")) {
            u.headPic = studentJson.getString("default_pic");
        }
        if (u.headPic != null) {
            // Relative paths get the current domain prepended, e.g. "/img/a.png" becomes
            // ConfigUrl.getDomain() + "/img/a.png". Paths containing http: or https: are kept as
            // they are.
            if (u.headPic.indexOf("http:") < 0 && u.headPic.indexOf("https:") < 0) {
                u.headPic = ConfigUrl.getDomain() + u.headPic;
            }
        }
        u.aboutUsUrl = studentJson.getString("about");
        u.isLogin = true;
        // Takes the first School row in the table.
        u.school = new SchoolDao().queryForFirst();

        Set<String> tags = new HashSet<>();
        // tag holds a JSON array encoded as a string. Collecting it into a Set drops duplicates,
        // e.g. ["a","a","b"] yields {a, b}.
        JSONArray jsonArray = new JSONArray(studentJson.getString("tag"));
        for (int i = 0; i < jsonArray.length(); i++) {
            tags.add(jsonArray.getString(i));
        }

        setAliasAndTags(context,studentJson.optString("alias"),tags);

        /*配置接口地址*/
        if (!u.isStutent()) {
            ConfigUrl.init(AppUrl.getDomain(), AppUrl.getTeacherLastUrl());
        } else {
            ConfigUrl.init(AppUrl.getDomain(), AppUrl.getStudentLastUrl());
        }
        return u;
    }

    /**
     * 设置别名和标签
     */
    public static void setAliasAndTags(Context context,String alias,Set<String> tags){
        // Push is resumed first because loginOut stops it. The result callback ignores the
        // outcome.
        JPushInterface.resumePush(context);
        JPushInterface.setAliasAndTags(context, alias, tags, new TagAliasCallback() {
            @Override
            public void gotResult(int i, String s, Set<String> set) {

            }
        });
    }

    public static void loginOut(AppActivity act, User u) {
        try {
            // Chat logout errors are swallowed so the remaining logout steps still run.
            LoginActivity.doLogoutNoConfirm(act, false, null);
        } catch (Exception e) {

        }
        UserHelper.getInstance().loginOut();
        JPushInterface.stopPush(App.getContext());

        // Subscribers listening for this event string react to the logout.
        RxBus.get().post("ON_USER_LOGIN_OUT");

        AppActivityManager.getInstance().removeAllActivity();

        act.openActivity(new Intent(act, LoginIndexAct.class));

        ((AbActivity) act).activeCount();
        AbActivity.startActiveTime = System.currentTimeMillis();

    }

    /**
     * E.g. school.id "3" and userId "42" give "user_3_42" for a student or "teacher_3_42"
     * otherwise.
     */
    public String getEaseUserId(boolean isStudent, String userId) {
        return isStudent ? getEaseStudentId(userId) : getEaseTeacherId(userId);
    }

    public String getEaseStudentId(String userId) {
        return "user" + "_" + school.id + "_" + userId;
    }

    public String getEaseTeacherId(String userId) {
        return "teacher" + "_" + school.id + "_" + userId;
    }


    /**
     * Prefixes a fixed "YQ" instead of the package name, so for the same password this differs
     * from MD5Pwd.
     */
    public static String getEncryptPassword(String pwd) {
        return MD5Helper.getInstance().convertToMD5("YQ" + pwd);
    }
}
