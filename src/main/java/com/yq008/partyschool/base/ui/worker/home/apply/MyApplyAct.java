/*
 * Runs the meeting application form: it loads the approval rules, leave flows and rooms from the
 * office endpoint, then lets the user fill text fields, pick one or two time ranges, check a room
 * for each range, choose people, attach files and set support options. Child screens are opened
 * with the request-code constants, and onActivityResult stores what they return in instance fields
 * that submit later reads. Submitting checks the form, uploads the attached files first, and only
 * after that upload succeeds posts the whole application with the file names and paths the server
 * returned. The draft text and the urgent flag are kept in static fields, written in onPause and
 * read back in initView, so they carry over to the next instance of this screen.
 */
package com.yq008.partyschool.base.ui.worker.home.apply;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.google.gson.Gson;
import com.yq008.basepro.applib.util.UploadUtil;
import com.yq008.basepro.applib.util.permission.PermissionCallback;
import com.yq008.basepro.applib.util.permission.PermissionCamera;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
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
import com.yq008.partyschool.base.constant.Extra;
import com.yq008.partyschool.base.ui.worker.contact.ContactSelectPeopleAct;
import com.yq008.partyschool.base.ui.worker.home.apply.bean.MyApplyBean;
import com.yq008.partyschool.base.ui.worker.home.apply.bean.UpDataFileBean;
import com.yq008.partyschool.base.ui.worker.work.meeting.WorkMeetingSelectPeopleAct;
import com.yq008.partyschool.base.utils.DateUtils;
import com.yq008.partyschool.base.utils.PickerItemUtils;
import com.yq008.partyschool.base.view.TopMiddlePopup;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import preview.PreviewActivity;

/**
 * 会议申请
 */

public class MyApplyAct extends AbActivity implements View.OnClickListener, TimePickerView.OnTimeSelectListener,
        CompoundButton.OnCheckedChangeListener {
    /**
     * Bound by findId during onCreate; every view field is null until then.
     */
    EditText et_conference_name;
    CheckBox cb_urgent;
    TextView tv_time_begin;
    TextView tv_time_end;
    ImageView iv_add_time;
    TextView tv_time_begin2;
    TextView tv_time_end2;
    ImageView iv_subtraction_time;
    TextView tv_location1;
    TextView tv_location2;
    CheckBox cb_safeguards;
    TextView tv_leader;
    TextView tv_person;
    EditText et_content;
    EditText et_conference_contacts;
    EditText et_conference_phone;
    EditText et_explain;
    TextView tv_data;
    RelativeLayout rl_time;
    LinearLayout ll_data;
    TextView tv_conference_leave;
    TextView tv_conference_rule;
    TextView tv_send;
    /**
     * Times as "yyyy-MM-dd HH:mm" strings, set by onTimeSelect. They are null until a time is
     * picked and are reset to null when a pick is rejected; checkTime needs both strings of a
     * range to be non-empty.
     */
    String start1, end1, start2, end2;
    /**
     * Room id for the first range; cr_id1 is the room id for the second. Each is set only after
     * the server's checkRoomUsed reply reports success.
     */
    String cr_id;
    String cr_id1;
    String leader_id;
    String person_id;
    /**
     * Support options copied from the SafeguardsAct result. They stay null until that screen
     * returns RESULT_OK, and submit sends them whatever their value.
     */
    String ts_equip_ht;
    String ts_equip_ty;
    String ts_equip_kj;
    String ts_equip_computer;
    String ts_equip_video;
    String ts_equip_require;
    String ts_lectern;
    String ts_logo;
    String ts_logo_content;
    String ts_screen;
    String ts_screen_content;
    String ts_music;
    String ts_music_content;
    String ts_xc_photo;
    String ts_xc_vidio;
    String ts_remark;
    /**
     * Id string returned by WorkMeetingSelectPeopleAct; when non-empty it lets submit go ahead
     * without a rule_id.
     */
    String sendPerson;
    /**
     * Labels for the rule picker. initData appends to it and to ruleList in the same loop and
     * never clears either list, so they stay index-aligned, and flowList has one extra trailing
     * entry.
     */
    List<String> flowList = new ArrayList<>();
    private final List<MyApplyBean.DataBean.RuleBean> ruleList = new ArrayList<>();
    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult to tell the
     * results apart. SELECT_LEADER and SELECT_PERSONAL reach it through selectPerson's type
     * argument.
     */
    private static final int SAFE_CODE = 0xFF10;
    private static final int SELECT_FILE = 0XFF11;
    private static final int SELECT_LEADER = 0xFF12;
    private static final int SELECT_PERSONAL = 0xFF13;
    private static final int SELECT_FLOW = 0xFF14;
    private static final int SELECT_PEOPLE = 0xFF15;

    /**
     * Attached files in the order they were added; their rows in ll_data are in the reverse order,
     * because each new row is inserted at index 0.
     */
    private ArrayList<File> mFileArrayList;
    /**
     * Static, so these values outlive this activity instance: onPause writes them and initView of
     * the next instance reads them.
     */
    private static String staticETConferenceName = "";
    private static Boolean staticCBConferenceUrgent = false;
    private static String staticEtContent = "";
    private static String staticEtConferenceContacts = "";
    private static String staticEtConferencePhone = "";
    private static String staticEtExplain = "";
    private TopMiddlePopup pop;
    /**
     * rule_id comes from the rule picker and leave_id from the FlowAct result; both are null until
     * chosen.
     */
    String rule_id;
    String leave_id;
    /**
     * Null until initData's request returns success. The leave-flow click checks it before use;
     * checkTime reads it directly.
     */
    public MyApplyBean myBean;
    /**
     * Epoch milliseconds of the picked times, or null when unset or rejected; onTimeSelect
     * compares each start against its end.
     */
    Long endTime1, startTime1;
    Long endTime2, startTime2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pop = TopMiddlePopup.getInstance(this);
        // findId must run before initView and initListener, which use the bound views. initData
        // hands its result to a callback, so myBean and flowList fill in only when that callback
        // runs.
        findId();
        initData();
        mFileArrayList = new ArrayList<>();
        initView();
        initListener();
    }

    /**
     * Requests "hyApplyPage". On success it stores the response, and for each non-null rule adds
     * its name to flowList and the rule itself to ruleList.
     */
    public void initData() {
        ParamsString params = new ParamsString("hyApplyPage");
        sendBeanPost(AppUrl.getOfficeUrl(), MyApplyBean.class, params, new HttpCallBack<MyApplyBean>() {
            @Override
            public void onSucceed(int what, MyApplyBean data) {
                if (data.isSuccess()) {
                    myBean = data;
                    for (MyApplyBean.DataBean.RuleBean bean : myBean.getData().getRule()) {
                        if (bean != null) {
                            flowList.add(bean.getR_name());
                            ruleList.add(bean);
                        }
                    }
                    // Added only when the reply reports success, so after a failed reply the rule
                    // picker has no entries at all.
                    flowList.add("指定到人");


                }

            }
        });
    }

    @Override
    public int setContentView() {
        return R.layout.act_my_apply;
    }

    @Override
    public String setTitle() {
        return "会议申请";
    }

    @Override
    public boolean isAddBackButton() {
        return true;
    }

    private void findId() {
        et_conference_name = findViewById(R.id.et_conference_name);
        cb_urgent = findViewById(R.id.cb_urgent);
        tv_time_begin = findViewById(R.id.tv_time_begin);
        tv_time_end = findViewById(R.id.tv_end_time);
        iv_add_time = findViewById(R.id.iv_add_time);
        tv_time_begin2 = findViewById(R.id.tv_time_begin2);
        tv_time_end2 = findViewById(R.id.tv_end_time2);
        iv_subtraction_time = findViewById(R.id.iv_subtraction_time);
        tv_location1 = findViewById(R.id.tv_location1);
        tv_location2 = findViewById(R.id.tv_location2);
        cb_safeguards = findViewById(R.id.cb_safeguards);
        tv_leader = findViewById(R.id.tv_leader);
        tv_person = findViewById(R.id.tv_person);
        et_content = findViewById(R.id.et_content);
        et_conference_contacts = findViewById(R.id.et_conference_contacts);
        et_conference_phone = findViewById(R.id.et_conference_phone);
        et_explain = findViewById(R.id.et_explain);
        tv_data = findViewById(R.id.tv_data);
        rl_time = findViewById(R.id.rl_time);
        ll_data = findViewById(R.id.ll_data);
        tv_send = findViewById(R.id.tv_send);
        tv_conference_leave = findViewById(R.id.tv_conference_leave);
        tv_conference_rule = findViewById(R.id.tv_conference_rule);

    }

    private void initView() {
        // On the first instance the static fields still hold their initial values, so the fields
        // start empty and the box unchecked.
        et_conference_name.setText(staticETConferenceName);
        cb_urgent.setChecked(staticCBConferenceUrgent);
        et_content.setText(staticEtContent);
        et_conference_contacts.setText(staticEtConferenceContacts);
        et_conference_phone.setText(staticEtConferencePhone);
        et_explain.setText(staticEtExplain);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Takes the box state from SafeguardsAct's static flag on every resume. If this changes
        // the state, onCheckedChanged runs just as it does for a tap.
        cb_safeguards.setChecked(SafeguardsAct.IS_DOWN_FINISH);
    }


    @Override
    protected void onPause() {
        // The trimmed text is saved here, so leading and trailing spaces are gone when the form is
        // restored.
        staticETConferenceName = et_conference_name.getText().toString().trim();
        staticCBConferenceUrgent = cb_urgent.isChecked();
        staticEtContent = et_content.getText().toString().trim();
        staticEtConferenceContacts = et_conference_contacts.getText().toString().trim();
        staticEtConferencePhone = et_conference_phone.getText().toString().trim();
        staticEtExplain = et_explain.getText().toString().trim();
        super.onPause();
    }

    private void initListener() {
        iv_add_time.setOnClickListener(this);
        iv_subtraction_time.setOnClickListener(this);
        tv_time_begin.setOnClickListener(this);
        tv_time_end.setOnClickListener(this);
        tv_time_begin2.setOnClickListener(this);
        tv_time_end2.setOnClickListener(this);
        cb_safeguards.setOnCheckedChangeListener(this);
        tv_data.setOnClickListener(this);
        tv_leader.setOnClickListener(this);
        tv_person.setOnClickListener(this);
        tv_send.setOnClickListener(this);
        tv_conference_rule.setOnClickListener(this);
        tv_conference_leave.setOnClickListener(this);
        tv_location1.setOnClickListener(this);
        tv_location2.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // One listener serves every clickable view; the branch is chosen by view id.
        if (v.getId() == R.id.iv_add_time) {
            rl_time.setVisibility(View.VISIBLE);
            iv_add_time.setVisibility(View.GONE);
        } else if (v.getId() == R.id.iv_subtraction_time) {
            // Hiding the second range clears only its text views. submit reads those views, so it
            // then sends empty stime1 and etime1.
            tv_time_begin2.setText("");
            tv_time_end2.setText("");
            rl_time.setVisibility(View.GONE);
            iv_add_time.setVisibility(View.VISIBLE);
        } else if (v.getId() == R.id.tv_time_begin) {
            chooseTime(tv_time_begin);
        } else if (v.getId() == R.id.tv_end_time) {
            chooseTime(tv_time_end);
        } else if (v.getId() == R.id.tv_time_begin2) {
            chooseTime(tv_time_begin2);
        } else if (v.getId() == R.id.tv_end_time2) {
            chooseTime(tv_time_end2);
        } else if (v.getId() == R.id.tv_data) {
            addFile();
        } else if (v.getId() == R.id.tv_leader) {
            selectPerson(SELECT_LEADER);
        } else if (v.getId() == R.id.tv_person) {
            selectPerson(SELECT_PERSONAL);
        } else if (v.getId() == R.id.tv_conference_leave) {
            // The leave-flow list comes from myBean, so the tap does nothing until initData has
            // succeeded.
            if (myBean == null) {
                return;
            }
            Intent intent = new Intent(this, FlowAct.class);
            // putExtra needs a Serializable here, so the leave list is cast to one.
            intent.putExtra("flow_list", (Serializable) myBean.getData().getLeave());
            startActivityForResult(intent, SELECT_FLOW);
        } else if (v.getId() == R.id.tv_conference_rule) {
            PickerItemUtils.with(this).showItemPicker(flowList, null, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    // "指定到人" is always the last entry of flowList. Any other index is read
                    // from ruleList, which holds the non-null rules in flowList's order.
                    if (options1 == flowList.size()-1) {
                        // Opens people selection asking for ids back; the result comes back under
                        // SELECT_PEOPLE and is stored as sendPerson.
                        openActivityForResult(SELECT_PEOPLE,
                                WorkMeetingSelectPeopleAct.class, Extra.isReturnId, true, "is_office", true);
                    } else {
                        rule_id = ruleList.get(options1).getR_id();
                        tv_conference_rule.setText(ruleList.get(options1).getR_name());
                    }
                }
            });
        } else if (v.getId() == R.id.tv_location1) {
            // Checks rooms against the first time range; the branch below uses the second range
            // and tv_location2.
            checkTime(start1, end1, tv_location1);


        } else if (v.getId() == R.id.tv_location2) {
            checkTime(start2, end2, tv_location2);


        } else if (v.getId() == R.id.tv_send) {
            submit();
        }
    }

    /**
     * Reads the form, checks it in order (title, approval flow, leave flow, phone), then uploads
     * the files and posts the application in the upload callback.
     */
    private void submit() {
        String title = et_conference_name.getText().toString().trim();//标题
        String strUrgent = cb_urgent.isChecked() ? "1" : "0";//重点程度
        String stime = tv_time_begin.getText().toString().trim();//第一时间段的开始时间
        String etime = tv_time_end.getText().toString();//第一时间段的结束时间
        String stime1 = tv_time_begin2.getText().toString().trim();//第二时间段的开始时间
        String etime1 = tv_time_end2.getText().toString().trim();//第二时间段的结束时间
        String content = et_content.getText().toString().trim();//接待对象
        String p_name = et_conference_contacts.getText().toString().trim();//负责人
        String p_tel = et_conference_phone.getText().toString().trim();//负责人联系方式
        String strSafeguards = cb_safeguards.isChecked() ? "1" : "0";//保障信息
        String remark = et_explain.getText().toString().trim();//其他说明
        String r_id = rule_id;//申请流程id
        String leave = leave_id;//请假流程id
        // An empty title stops submission before any other check.
        if (TextUtils.isEmpty(title)) {
            Toast.show("请输入内容标题");
            return;
        }
        // Like the title and phone checks, the flow prompt stops submission when shown. The leave
        // flow is optional: its prompt does not return.
        if (TextUtils.isEmpty(r_id)&&TextUtils.isEmpty(sendPerson)) {
            Toast.show("请选择申请流程");
            return;
        }
        if (TextUtils.isEmpty(leave)) {
            Toast.show("请选择请假流程");
        }
        // The phone is optional and only its length is checked: an empty value passes, but a
        // 10-digit entry such as "1380013800" shows the prompt and stops.
        if (!TextUtils.isEmpty(p_tel)) {
            if (p_tel.length() != 11) {
                Toast.show("请输入11位手机号");
                return;
            }
        }
        // The upload runs even with no files; list is then empty, and the application is sent only
        // from the upload's success callback.
        ParamsString paramsString = new ParamsString("uploadFiles");
        List<Map<String, Object>> list = new ArrayList<>();
        Map<String, Object> map = new HashMap<>();
        List<String> fileList = new ArrayList<>();
        for (File file : mFileArrayList) {
            fileList.add(file.getAbsolutePath());
        }
        // All files go into one map with indexed keys: with two files the keys are "file[0]" and
        // "file[1]", holding their absolute paths.
        if (fileList.size() != 0) {
            for (int i = 0; i < fileList.size(); i++) {
                map.put("file[" + i + "]", fileList.get(i));
                Log.e("file", "file" + i + "---" + fileList.get(i));
            }
            list.add(map);
        }
        JsonObjectRequest request = new JsonObjectRequest(AppUrl.getOfficeUrl(), RequestMethod.POST);
        new UploadUtil().uploadPic(false, activity, request, paramsString, list, getString(R.string.loading), new UploadUtil.UploadListener<MyJsonObject>() {
            @Override
            public void onSuccess(MyJsonObject result) {
                Gson gson = new Gson();
                Log.e("res", result.toString());
                // The upload reply is parsed into UpDataFileBean; each entry gives the name and
                // saved path that are sent with the application.
                UpDataFileBean bean = gson.fromJson(result.toString(), UpDataFileBean.class);
                ParamsString params = new ParamsString("hyApplyData");
                List<Map<String, String>> fileList = new ArrayList<>();
                for (UpDataFileBean.DataBean dataBean : bean.getData()) {
                    Map<String, String> map = new HashMap<>();
                    map.put("name", dataBean.getUploadname());
                    map.put("path", dataBean.getSavepath());
                    fileList.add(map);
                }
                // Sent as a JSON array of objects that each have a "name" and a "path" key, one
                // object per uploaded file, in the reply's order.
                params.add("file", new Gson().toJson(fileList).toString());
                params.add("leave", leave);
                params.add("p_id", user.id);
                // sendPerson and r_id are both sent; either one may be null, depending on which
                // choice the rule picker last led to.
                params.add("sendPerson", sendPerson);
                params.add("r_id", r_id);
                params.add("title", title);
                params.add("depth", strUrgent);
                params.add("stime", stime);
                params.add("etime", etime);
                params.add("cr_id", cr_id);
                params.add("stime1", stime1);
                params.add("etime1", etime1);
                params.add("cr_id1", cr_id1);
                params.add("leader_id", leader_id);
                params.add("person_id", person_id);
                params.add("content", content);
                params.add("p_name", p_name);
                params.add("p_tel", p_tel);
                params.add("remark", remark);
                // ts_id carries the safeguards box flag, "1" or "0"; the ts_ fields below carry
                // the details from SafeguardsAct.
                params.add("ts_id", strSafeguards);
                params.add("ts_equip_ht", ts_equip_ht);
                params.add("ts_equip_ty", ts_equip_ty);
                params.add("ts_equip_kj", ts_equip_kj);
                params.add("ts_equip_computer", ts_equip_computer);
                params.add("ts_equip_video", ts_equip_video);
                params.add("ts_equip_require", ts_equip_require);
                params.add("ts_lectern", ts_lectern);
                params.add("ts_logo", ts_logo);
                params.add("ts_logo_content", ts_logo_content);
                params.add("ts_screen", ts_screen);
                params.add("ts_screen_content", ts_screen_content);
                params.add("ts_music", ts_music);
                params.add("ts_music_content", ts_music_content);
                params.add("ts_xc_photo", ts_xc_photo);
                params.add("ts_xc_vidio", ts_xc_vidio);
                params.add("ts_remark", ts_remark);

                // Posts "hyApplyData". Success closes the screen; any other reply shows the
                // server's message and leaves the form open for another try.
                sendBeanPost(AppUrl.getOfficeUrl(), BaseBean.class, params, new HttpCallBack<BaseBean>() {
                    @Override
                    public void onSucceed(int what, BaseBean data) {
                        if (data.isSuccess()) {
                            Toast.show("申请成功");
                            finish();
                        } else {
                            Toast.show(data.msg);
                        }
                    }
                });
            }

            @Override
            public void onError(MyJsonObject result) {
                // On upload failure only this toast is shown; no application is posted.
                Toast.show("申请失败");
            }
        });

    }

    /**
     * 检查教室是否可以使用
     *
     * @param startTime
     * @param endTime
     * @param tv
     */
    private void checkTime(String startTime, String endTime, TextView tv) {
        // Both times of the range must already be picked, because the server check needs the start
        // and end.
        if (startTime == null || startTime.length() == 0 || endTime == null || endTime.length() == 0) {
            Toast.show("请先选择会议时间");
            return;
        }

        final ArrayList<String> list = new ArrayList<>();
        for (MyApplyBean.DataBean.RoomBean bean : myBean.getData().getRoom()) {
            list.add(bean.getCr_name());
        }
        // Lists room names in the order of the response's room list, so a position in the popup is
        // also an index into that list.
        pop.setPopupWindow(this, 500, 650, list, new OnItemClickListener() {
            @Override
            public void onItemClick(Object parent, View view, Object data, final int position) {
                // This local cr_id hides the field of the same name, so the success callback
                // writes through MyApplyAct.this.
                final String cr_id = myBean.getData().getRoom().get(position).getCr_id();
                // The picked name is shown at once, before the server replies; a failed check only
                // shows a toast and leaves the stored room id as it was.
                tv.setText(list.get(position));
                ParamsString paramsString = new ParamsString("checkRoomUsed");
                paramsString.add("cr_id", cr_id);
                paramsString.add("hya_starttime", startTime);
                paramsString.add("hya_endtime", endTime);
                sendBeanPost(AppUrl.getOfficeUrl(), BaseBean.class, paramsString, new HttpCallBack<BaseBean>() {
                    @Override
                    public void onSucceed(int what, BaseBean data) {
                        if (data.isSuccess()) {
                            // Compares by reference to decide which range the picked room belongs
                            // to, so tv must be one of the two location views.
                            if (tv_location1 == tv) {
                                MyApplyAct.this.cr_id = myBean.getData().getRoom().get(position).getCr_id();
                            } else if (tv_location2 == tv) {
                                MyApplyAct.this.cr_id1 = myBean.getData().getRoom().get(position).getCr_id();
                            }
                            tv.setText(myBean.getData().getRoom().get(position).getCr_name());
                        } else {
                            Toast.show("当前教室已经被使用,请重新选择");
                        }
                    }
                });
                // The popup closes right after the request is sent, without waiting for the reply.
                pop.dismiss();
            }
        }, 3);
        pop.show(tv);


    }

    /**
     * 选择接待人员
     *
     * @param type
     */
    private void selectPerson(int type) {
        // The type argument is used as the request code, and onActivityResult uses it to tell
        // whether a leader or a reception person was chosen.
        Intent intent = new Intent(activity, ContactSelectPeopleAct.class);
        intent.putExtra("NEED_PERSON", true);
        startActivityForResult(intent, type);
    }

    /**
     * 获取相机权限后进入文件选择页面
     */
    private void addFile() {
        // The file picker opens only after the camera permission callback reports success; any
        // exception while starting it is only printed.
        new PermissionCamera(this, new PermissionCallback(this) {
            @Override
            public void onSucceed(int requestCode, List<String> permissions) {
                try {
                    Intent intent = new Intent(MyApplyAct.this, PreviewActivity.class);
                    startActivityForResult(intent, SELECT_FILE);
                } catch (Exception e) {
                    e.printStackTrace();

                }
            }

        });


    }

    /**
     * 选择时间
     *
     * @param v
     */
    public void chooseTime(TextView v) {
        // This activity is passed as the listener, so the picked date comes back through
        // onTimeSelect together with the same view v.
        PickerItemUtils.with(this).showTimePicker(this, v, true, true, false);

    }

    /**
     * 时间监听器
     *
     * @param date
     * @param v
     */
    @Override
    public void onTimeSelect(Date date, View v) {
        // For each field the new time is stored first, then compared with the other end of its
        // range if that end is set. Example: end 10:00, then start 11:00 picked, so the start is
        // cleared and its values reset to null, while the end is kept.
        if (v.getId() == R.id.tv_time_begin) {
            startTime1 = date.getTime();
            if (endTime1 != null) {
                if (startTime1 > endTime1) {
                    Toast.show("结束时间小于开始时间请重新选择");
                    tv_time_begin.setText("");
                    startTime1 = null;
                    start1 = null;
                    return;
                }
            }
            // start1 holds the same text that is shown, and checkTime sends it to the server as
            // hya_starttime.
            start1 = DateUtils.getDateTimeByMillisecond(date, "yyyy-MM-dd HH:mm");
            tv_time_begin.setText(DateUtils.getDateTimeByMillisecond(date, "yyyy-MM-dd HH:mm"));
        } else if (v.getId() == R.id.tv_end_time) {
            endTime1 = date.getTime();
            if (startTime1 != null) {
                if (startTime1 > endTime1) {
                    Toast.show("结束时间小于开始时间请重新选择");
                    tv_time_end.setText("");
                    endTime1 = null;
                    end1 = null;
                    return;
                }
            }
            end1 = DateUtils.getDateTimeByMillisecond(date, "yyyy-MM-dd HH:mm");
            tv_time_end.setText(DateUtils.getDateTimeByMillisecond(date, "yyyy-MM-dd HH:mm"));
        } else if (v.getId() == R.id.tv_time_begin2) {
            startTime2 = date.getTime();
            if (endTime2 != null) {
                if (startTime2 > endTime2) {
                    Toast.show("结束时间小于开始时间请重新选择");
                    tv_time_begin2.setText("");
                    startTime2 = null;
                    start2 = null;
                    return;
                }
            }
            start2 = DateUtils.getDateTimeByMillisecond(date, "yyyy-MM-dd HH:mm");
            tv_time_begin2.setText(DateUtils.getDateTimeByMillisecond(date, "yyyy-MM-dd HH:mm"));
        } else if (v.getId() == R.id.tv_end_time2) {
            endTime2 = date.getTime();
            if (startTime2 != null) {
                if (startTime2 > endTime2) {
                    Toast.show("结束时间小于开始时间请重新选择");
                    tv_time_end2.setText("");
                    endTime2 = null;
                    end2 = null;
                    return;
                }
            }

            end2 = DateUtils.getDateTimeByMillisecond(date, "yyyy-MM-dd HH:mm");
            tv_time_end2.setText(DateUtils.getDateTimeByMillisecond(date, "yyyy-MM-dd HH:mm"));
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Ticking the box opens SafeguardsAct for a SAFE_CODE result; unticking only keeps the box
        // cleared and leaves the stored ts_ fields as they are.
        if (buttonView.getId() == R.id.cb_safeguards) {
            // 进入会议保障
            if (isChecked) {
                Intent intent = new Intent(activity, SafeguardsAct.class);
                startActivityForResult(intent, SAFE_CODE);
                // setChecked with the state the box already has does not notify listeners again,
                // so this line does not start the screen a second time.
                cb_safeguards.setChecked(true);
            } else {
                cb_safeguards.setChecked(false);
            }
        }


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored for every request code, so cancelling a child
        // screen keeps the earlier values.
        if (resultCode == RESULT_OK) {
            // Copies the 16 support extras; any extra that is absent becomes null.
            if (requestCode == SAFE_CODE) {
                ts_equip_ht = data.getStringExtra("ts_equip_ht");
                ts_equip_ty = data.getStringExtra("ts_equip_ty");
                ts_equip_kj = data.getStringExtra("ts_equip_kj");
                ts_equip_computer = data.getStringExtra("ts_equip_computer");
                ts_equip_video = data.getStringExtra("ts_equip_video");
                ts_equip_require = data.getStringExtra("ts_equip_require");
                ts_lectern = data.getStringExtra("ts_lectern");
                ts_logo = data.getStringExtra("ts_logo");
                ts_logo_content = data.getStringExtra("ts_logo_content");
                ts_screen = data.getStringExtra("ts_screen");
                ts_screen_content = data.getStringExtra("ts_screen_content");
                ts_music = data.getStringExtra("ts_music");
                ts_music_content = data.getStringExtra("ts_music_content");
                ts_xc_photo = data.getStringExtra("ts_xc_photo");
                ts_xc_vidio = data.getStringExtra("ts_xc_vidio");
                ts_remark = data.getStringExtra("ts_remark");
            } else if (requestCode == SELECT_FILE) {
                // The picked file path arrives in the "pdfResult" extra, whatever the file type.
                String path = data.getStringExtra("pdfResult");
                Log.e("path", path);
                final View view = View.inflate(this, R.layout.item_data_file, null);
                ImageView img = view.findViewById(R.id.img);
                TextView tv_file_name = view.findViewById(R.id.tv_file_name);
                TextView tv_delete = view.findViewById(R.id.tv_delete);
                tv_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Rows are prepended while files are appended, so row i matches file
                        // size-1-i. Example: files A then B give files [A,B] and rows [B,A,...];
                        // deleting A's row at i=1 removes index 2-1-1=0, which is A. The loop
                        // skips ll_data's last child.
                        for (int i = 0; i < ll_data.getChildCount() - 1; i++) {
                            if (ll_data.getChildAt(i) == view) {
                                mFileArrayList.remove(mFileArrayList.size() - 1 - i);
                                break;
                            }
                        }
                        ll_data.removeView(view);

                    }
                });
                // The name keeps its leading slash: "/sdcard/docs/plan.pdf" gives "/plan.pdf", and
                // that is what is shown.
                String title = path.substring(path.lastIndexOf("/"));
                Log.e("path", title);
                // Extensions are matched case-sensitively, so "/plan.PDF" falls through to the
                // unsupported branch.
                if (title.endsWith(".pdf")) {
                    img.setImageResource(R.drawable.pdf);
                } else if (title.endsWith(".doc")) {
                    img.setImageResource(R.drawable.doc);
                } else if (title.endsWith(".docx")) {
                    img.setImageResource(R.drawable.docx);
                } else if (title.endsWith(".jpeg")) {
                    img.setImageResource(R.drawable.jpeg);
                } else if (title.endsWith(".jpg")) {
                    img.setImageResource(R.drawable.jpg);
                } else if (title.endsWith(".png")) {
                    img.setImageResource(R.drawable.png);
                } else if (title.endsWith(".xls")) {
                    img.setImageResource(R.drawable.xls);
                } else if (title.endsWith(".xlsx")) {
                    img.setImageResource(R.drawable.xlsx);
                } else if (title.endsWith(".ppt")) {
                    img.setImageResource(R.drawable.ppt);
                } else if (title.endsWith(".pptx")) {
                    img.setImageResource(R.drawable.pptx);
                } else {
                    // Returning here means the inflated row is never added and the file is not
                    // recorded.
                    Toast.show("不支持上传该文件，请重新选择");
                    return;
                }
                tv_file_name.setText(title);
                // Index 0 puts the newest file at the top of ll_data.
                ll_data.addView(view, 0);
                mFileArrayList.add(new File(path));
            } else if (requestCode == SELECT_LEADER) {
                // Ids and names are taken only when the returned Person has a non-null person
                // list; otherwise the earlier choice stays.
                Person person = (Person) data.getSerializableExtra(Extra.selectedperson);
                if (person.getPersonList() != null) {
                    leader_id = person.getIds();
                    tv_leader.setText(person.getNames());
                }

            } else if (requestCode == SELECT_PERSONAL) {
                Person person = (Person) data.getSerializableExtra(Extra.selectedperson);
                if (person.getPersonList() != null) {
                    person_id = person.getIds();
                    tv_person.setText(person.getNames());

                }
            } else if (requestCode == SELECT_FLOW) {
                // A non-empty id list shows the "already chosen" label; an empty or missing one
                // clears the label and leaves leave_id empty.
                leave_id = data.getStringExtra("leave_ids");
                if (leave_id != null && leave_id.length() != 0) {
                    tv_conference_leave.setText("已选择流程");
                }else{
                    tv_conference_leave.setText("");
                }
            } else if (requestCode == SELECT_PEOPLE) {
                // Stores the chosen ids and shows the "指定到人" label. rule_id is not reset here, so
                // an earlier rule choice is still sent with it.
                sendPerson = data.getStringExtra(Extra.selectedId);
                tv_conference_rule.setText("指定到人");

            }
        }
    }

}
