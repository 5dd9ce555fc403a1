/*
 * Runs a leave request form that keeps a local draft and submits it to the office service.
 * onCreate loads the draft, then fetches the approval rules; on success the server bean replaces
 * data, the draft's typed fields are laid over it and shown, and flowList gets each rule name plus
 * a final "指定到人" entry. Submitting copies the views into data, validates it and asks the user to
 * pick a flow: a rule submits at once, while the last entry opens a person picker whose result
 * triggers the submit. When type_flag is "QINGJIA" the time and title fields are locked and type,
 * typeId and nId go with both requests.
 */
package com.yq.moduleoffice.base.ui.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.yq.moduleoffice.base.R;
import com.yq.moduleoffice.base.constant.API;
import com.yq.moduleoffice.base.constant.Extra;
import com.yq.moduleoffice.base.databean.DataLeave;
import com.yq.moduleoffice.base.databinding.OfficeHomeLeaveActBinding;
import com.yq.moduleoffice.base.utils.StringUtils;
import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.MyJsonObject;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.http.rest.Response;
import com.yq008.partyschool.base.ab.AbBindingAct;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.ui.worker.work.meeting.WorkMeetingSelectPeopleAct;
import com.yq008.partyschool.base.utils.ARouterUtils;
import com.yq008.partyschool.base.utils.DateUtils;
import com.yq008.partyschool.base.utils.PickerItemUtils;
import com.yq008.partyschool.base.utils.Utils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONException;

public class LeaveAct extends AbBindingAct<OfficeHomeLeaveActBinding> implements TimePickerView.OnTimeSelectListener {
    /**
     * Name of the SharedPreferences file that holds the draft.
     */
    private String spName = LeaveAct.class.getSimpleName();
    private DataLeave.DataBean data;
    private List<String> flowList = new ArrayList<>();
    /**
     * Request code for the person picker; onActivityResult submits only for this code with
     * RESULT_OK.
     */
    public final static int CODE_SEND_PERSON = 0xff03;
    public String typeFlag;
    public String n_id;
    public String n_type_id;
    public String n_type;
    public String title;
    public String startTime;
    public String endTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouterUtils.inject(this);
        binding.setAct(this);
        // The n_* values are read only in this mode; otherwise they stay null and are never sent.
        if ("QINGJIA".equals(getIntent().getStringExtra("type_flag"))) {
            typeFlag = getIntent().getStringExtra("type_flag");
            n_id = getIntent().getStringExtra("n_id");
            n_type_id = getIntent().getStringExtra("n_type_id");
            n_type = getIntent().getStringExtra("n_type");
            binding.llDh.setVisibility(View.GONE);
            binding.llFz.setVisibility(View.GONE);
            binding.tvStartTime.setClickable(false);
            binding.tvStartTime.setEnabled(false);
            binding.tvEndTime.setClickable(false);
            binding.tvEndTime.setEnabled(false);
            binding.etLeaveTitle.setClickable(false);
            binding.etLeaveTitle.setEnabled(false);

        }
        // The draft is read before the network call so data is non-null even if the activity
        // closes before the response arrives.
        getDataSP();
        getData();

    }

    @Override
    public int setContentView() {
        return R.layout.office_home_leave_act;
    }

    /**
     * Runs after getData has replaced data with the server bean: reloading the draft puts the
     * user's typed values back over it before they are shown.
     */
    private void init() {
        getDataSP();
        notifyView();
    }

    @Override
    protected void onDestroy() {
        // Skipped after a successful submit, so the cleared draft is not written again.
        if (data != null && isSaveData) {
            saveData();
        }
        super.onDestroy();

    }

    /**
     * 保存到草稿
     */
    public void saveData() {
        // Reads the views first, so the draft holds what is on screen rather than what was last
        // loaded.
        notifyData();
        getSharedPreferences(spName, Context.MODE_PRIVATE).edit()
                .putString("title", data.title)
                .putString("remark", data.remark)
                .putLong("startTimeMills", data.startTimeMills)
                .putLong("endTimeMills", data.endTimeMills)
                .putString("startTimeStr", data.startTimeStr)
                .putString("endTimeStr", data.endTimeStr)
                .putString("phoneNum", data.phoneNum)
                .putString("cause", data.cause)
                .putString("de_name", data.de_name)
                .putString("de_fzr_name", data.de_fzr_name)
                .putString("p_name", data.p_name)
                .putString("name", data.name)
                .apply();
    }

    /**
     * Set to false after a successful submit, and when loading fails before the views are filled.
     */
    private boolean isSaveData = true;

    /**
     * 获取草稿
     */
    public void getDataSP() {
        SharedPreferences sharedPreferences = getSharedPreferences(spName, Context.MODE_PRIVATE);
        // de_name, de_fzr_name and p_name come from the draft only while there is no bean yet;
        // once the server bean is in place, the call from init keeps the server's values for these
        // three.
        if (data == null) {
            data = new DataLeave.DataBean();
            data.de_name = sharedPreferences.getString("de_name", "");
            data.de_fzr_name = sharedPreferences.getString("de_fzr_name", "");
            data.p_name = sharedPreferences.getString("p_name", "");
        }
        // The remaining fields are always taken from the draft, falling back to "" or 0 when
        // nothing was saved.
        data.title = sharedPreferences.getString("title", "");
        data.remark = sharedPreferences.getString("remark", "");
        data.startTimeMills = sharedPreferences.getLong("startTimeMills", 0L);
        data.endTimeMills = sharedPreferences.getLong("endTimeMills", 0L);
        data.startTimeStr = sharedPreferences.getString("startTimeStr", "");
        data.endTimeStr = sharedPreferences.getString("endTimeStr", "");
        data.phoneNum = sharedPreferences.getString("phoneNum", "");
        data.cause = sharedPreferences.getString("cause", "");
        data.name = sharedPreferences.getString("name", "");
    }

    /**
     * 检查请假内容
     */
    private void checkContent() {
        notifyData();
        // Each check is given the message for its own field; the chain stops at the first one that
        // reports empty, and the method returns without submitting.
        if (
                Utils.isEmpty(data.title, "请填写请假标题") ||
                        Utils.isEmpty(data.startTimeStr, "请选择起始时间") ||
                        Utils.isEmpty(data.endTimeStr, "请选择结束时间") ||
                        Utils.isEmpty(data.cause, "请填写请假事由")
        ) return;


        Log.e("LeaveAct当前时间", "" + System.currentTimeMillis());
        Log.e("LeaveAct开始时间", "" + data.startTimeMills);


        Log.e("LeaveAct判断", (System.currentTimeMillis() > data.startTimeMills) + "");

        // The start must be later than the current time; an unpicked start of 0 fails here, as
        // does a draft start that has since passed.
        if (System.currentTimeMillis() > data.startTimeMills) {
            MyToast.showError("起始时间不能小于当前时间");
            return;
        }

        // Equal start and end times are accepted.
        if (data.startTimeMills > data.endTimeMills) {
            MyToast.showError("起始时间不能大于结束时间");
            return;
        }
        PickerItemUtils.with(this)
                .showItemPicker(flowList, null, new OptionsPickerView.OnOptionsSelectListener() {


                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        // The last option is the "指定到人" entry appended in getData, and the submit
                        // then waits for onActivityResult. Any other index matches data.rule
                        // directly, because flowList was built from it in the same order.
                        if (options1 == flowList.size() - 1)
                            openActivityForResult(CODE_SEND_PERSON, WorkMeetingSelectPeopleAct.class, Extra.isReturnId, true, "is_office", true);
                        else {
                            data.r_id = data.rule.get(options1).r_id;
                            commitData();
                        }
                    }
                });

    }

    private void commitData() {

        // Both r_id and selectedId are always sent; only one of them is assigned on each submit
        // path.
        ParamsString paramsString = new ParamsString(API.Method.subQjApply)
                .add("p_id", user.id)
                .add("title", data.title)
                .add("remark", data.remark)
                .add("content", data.cause)
                .add("principal", data.name)
                .add("tel", data.phoneNum)
                .add("r_id", StringUtils.isNull(data.r_id))
                .add("sTime", data.startTimeStr)
                .add("eTime", data.endTimeStr)
                .add("sendPerson", StringUtils.isNull(data.selectedId));
        // QINGJIA mode adds the same three identifiers that getData sent.
        if ("QINGJIA".equals(typeFlag)) {
            paramsString.add("type", n_type)
                    .add("typeId", n_type_id)
                    .add("nId", n_id);

        }
        sendJsonObjectPost(AppUrl.getOfficeUrl(), paramsString, "请稍后", new HttpCallBack<MyJsonObject>() {
            @Override
            public void onSucceed(int what, MyJsonObject myJsonObject) {
                try {

                    if (myJsonObject.isSuccess()) {
                        MyToast.showOk(myJsonObject.getMsg());
                        // Cleared before closing so onDestroy does not write the submitted form
                        // back as a draft.
                        isSaveData = false;
                        clearData();
                        if ("QINGJIA".equals(typeFlag)){
                            // The "QINGJIA" event is posted through the RxManager only in that
                            // mode.
                            getRxManager().post("QINGJIA");
                        }
                        closeActivity();
                    } else {
                        MyToast.showError(myJsonObject.getMsg());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void clearData() {
        // Removes every key in the draft file, not only the fields saveData wrote.
        getSharedPreferences(spName, Context.MODE_PRIVATE).edit().clear().apply();
    }

    private void notifyView() {
        binding.etLeaveTitle.setText(data.title);
        binding.tvEndTime.setText(data.endTimeStr);
        binding.tvStartTime.setText(data.startTimeStr);
        binding.etName.setText(data.name);
        binding.etPhone.setText(data.phoneNum);
        binding.etRemark.setText(data.remark);
        binding.etLeaveCause.setText(data.cause);
    }


    private void notifyData() {
        data.title = binding.etLeaveTitle.getText().toString().trim();
        data.remark = binding.etRemark.getText().toString().trim();
        data.startTimeStr = binding.tvStartTime.getText().toString().trim();
        data.endTimeStr = binding.tvEndTime.getText().toString().trim();
        data.name = binding.etName.getText().toString().trim();
        data.cause = binding.etLeaveCause.getText().toString().trim();
        data.phoneNum = binding.etPhone.getText().toString().trim();
    }

    private void getData() {

        ParamsString string = new ParamsString(API.Method.qjApply).add("p_id", user.id);
        if ("QINGJIA".equals(typeFlag)) {
            string.add("type", n_type)
                    .add("typeId", n_type_id)
                    .add("nId", n_id);
        }
        sendBeanPost(AppUrl.getOfficeUrl(), DataLeave.class, string, new HttpCallBack<DataLeave>() {
            @Override
            public void onSucceed(int what, DataLeave dataLeave) {
                if (dataLeave.isSuccess()) {
                    // Replacing data discards the bean built by getDataSP in onCreate.
                    data = dataLeave.data;
                    flowList.clear();
                    // dataLeave.data.rule must be non-null here, and its order defines the picker
                    // indexes.
                    for (DataLeave.DataBean.RuleBean ruleBean : dataLeave.data.rule) {
                        flowList.add(ruleBean.r_name);
                    }
                    // Always last, which is how the picker handler recognises it.
                    flowList.add("指定到人");
                    init();
                } else {
                    MyToast.showError("数据请求失败");
                    // The views were never filled, so onDestroy must not save them over the draft.
                    isSaveData = false;
                    closeActivity();
                }
            }


            @Override
            public void onFailed(int what, Exception e, Response<DataLeave> response) {
                super.onFailed(what, e, response);
                MyToast.showError("数据请求失败");
                isSaveData = false;
                closeActivity();
            }
        });
    }

    public void onClick(View view) {
        int id = view.getId();
        if (!"QINJIA".equals(typeFlag)) {
            if (id == R.id.tv_start_time) {
                PickerItemUtils.with(this).showTimePicker(this, view, true, true, true);
            } else if (id == R.id.tv_end_time) {
                PickerItemUtils.with(this).showTimePicker(this, view, true, true, true);
            } else if (id == R.id.iv_name) {


            }
        }
        // Submit is handled in every mode, outside the type check above.
        if (id == R.id.btn_commit) {
            checkContent();
        }


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == CODE_SEND_PERSON) {
                // The Intent parameter shadows the field, so the bean is reached through this.
                this.data.selectedId = data.getStringExtra(Extra.selectedId);
                commitData();
            }
        }
    }

    @Override
    public String setTitle() {
        return "我要请假";
    }

    @Override
    public void onTimeSelect(Date date, View view) {
        int id = view.getId();
        // In QINGJIA mode picked times are ignored, so the locked fields keep their values.
        if (!"QINGJIA".equals(typeFlag)) {
            if (id == R.id.tv_start_time) {
                binding.tvStartTime.setText(DateUtils.getDateTimeByMillisecond(date, "yyyy-MM-dd HH:mm"));
                // The millisecond value feeds the checks in checkContent, while the formatted text
                // is what gets submitted.
                data.startTimeMills = date.getTime();
            } else if (id == R.id.tv_end_time) {
                binding.tvEndTime.setText(DateUtils.getDateTimeByMillisecond(date, "yyyy-MM-dd HH:mm"));
                data.endTimeMills = date.getTime();
            }
        }
    }

    @Override
    public boolean isAddBackButton() {
        return true;
    }

    @Override
    protected boolean isAddWatermark() {
        return true;
    }
}
