/*
 * Lets a user fill in a leave request form, keeps the form as a draft in SharedPreferences between
 * visits, and submits it to the office server. onCreate builds the leave-type list and the contact
 * toggle, loads the draft into the shared DataBean `data`, and copies it into the views.
 * notifyData copies the views back into `data` before each save or check. Picking an end time
 * later than the start time calls getRuleData, and commentLeave will not send without the
 * resulting ruleBean. A submit runs checkContent, then commitData, which either sends at once or
 * first uploads the chosen files through upPicks; on success the draft is cleared and isSaveData
 * switched off so onDestroy does not write it back.
 */
package com.yq.moduleoffice.base.ui.home;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;

import com.bigkoo.pickerview.TimePickerView;
import com.google.gson.Gson;
import com.yq.moduleoffice.base.R;
import com.yq.moduleoffice.base.databean.DataLeave;
import com.yq.moduleoffice.base.databean.DataRuleBean;
import com.yq.moduleoffice.base.databinding.OfficeLeaveApplyActBinding;
import com.yq.moduleoffice.base.ui.home.adapter.FileImageAdapter;
import com.yq008.basepro.applib.util.UploadUtil;
import com.yq008.basepro.applib.util.permission.PermissionCallback;
import com.yq008.basepro.applib.util.permission.PermissionCamera;
import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemChildClickListener;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.applib.widget.recyclerview.util.RecyclerViewHelper;
import com.yq008.basepro.http.RequestMethod;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.MyJsonObject;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.http.rest.JsonObjectRequest;
import com.yq008.basepro.widget.Toast;
import com.yq008.partyschool.base.ab.AbBindingAct;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.ui.worker.home.apply.bean.UpDataFileBean;
import com.yq008.partyschool.base.utils.ARouterUtils;
import com.yq008.partyschool.base.utils.DateUtils;
import com.yq008.partyschool.base.utils.PickerItemUtils;
import com.yq008.partyschool.base.utils.Utils;
import com.yq008.partyschool.base.view.TopMiddlePopup;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

import preview.PreviewActivity;

/**
 * Both time fields share one onTimeSelect callback, which tells them apart by the id of the view
 * it receives.
 */
public class LeaveApplyAct extends AbBindingAct<OfficeLeaveApplyActBinding> implements TimePickerView.OnTimeSelectListener {
    /**
     * The single form model used for draft loading, checking and submitting. getDataSP creates it
     * on first use, and most other methods assume it is non-null.
     */
    private DataLeave.DataBean data;
    private TopMiddlePopup pop;
    /**
     * The SharedPreferences file that holds the draft. clearData wipes the whole file, not single
     * keys.
     */
    private String spName = "LeaveApplyAct";
    /**
     * Stays true until the server accepts the application.
     */
    private boolean isSaveData = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouterUtils.inject(this);
        binding.setAct(this);
        // getDataSP must run before notifyView, because notifyView reads every field it copies
        // from `data`.
        initView();
        init();
    }

    private void initView() {
        pop = TopMiddlePopup.getInstance(this);
        leaveTypes = new ArrayList<>();
        leaveTypes.add("事假");
        leaveTypes.add("病假");
        leaveTypes.add("产假");
        leaveTypes.add("陪护假");
        leaveTypes.add("丧假");
        leaveTypes.add("其他");

        binding.swChooseLeave.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Hiding the contact section also empties the name and phone in both the views and
                // `data`, so a hidden section is submitted as empty principal and tel values.
                if (b) {
                    binding.llLeave.setVisibility(View.VISIBLE);
                } else {
                    binding.etName.setText("");
                    binding.etPhone.setText("");
                    data.name = "";
                    data.phoneNum = "";
                    binding.llLeave.setVisibility(View.GONE);
                }
            }
        });

    }

    private void init() {
        getDataSP();
        notifyView();
        // The grid shows the chosen file paths. onActivityResult fills `paths`, and commitData
        // uses it to decide whether an upload is needed.
        helper = new RecyclerViewHelper<String, FileImageAdapter>(binding.rlImg, new FileImageAdapter());
        helper.setGridOrientation(1, 0);
        paths = new ArrayList<>();

    }

    @Override
    public int setContentView() {
        return R.layout.office_leave_apply_act;
    }

    @Override
    protected void onDestroy() {
        if (data != null) {
            if (isSaveData) {
                saveData();
            }
        }
        super.onDestroy();
    }

    public void saveData() {
        // notifyData runs first so the draft stores what is typed now, not the values loaded
        // earlier.
        notifyData();
        SharedPreferences sp = getSharedPreferences(spName, MODE_PRIVATE);
        // Leave type, type_id and ruleBean are not part of the draft, so after reopening the
        // screen the type and the end time must be picked again before a submit can go through.
        sp.edit()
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

    public void getDataSP() {
        SharedPreferences sp = getSharedPreferences(spName, MODE_PRIVATE);
        // de_name, de_fzr_name and p_name are read only when `data` is first created. The other
        // fields are re-read on every call and overwrite what `data` holds. A time of 0 is the
        // default, and onTimeSelect treats it as no start time picked.
        if (data == null) {
            data = new DataLeave.DataBean();
            data.de_name = sp.getString("de_name", "");
            data.de_fzr_name = sp.getString("de_fzr_name", "");
            data.p_name = sp.getString("p_name", "");
        }
        data.title = sp.getString("title", "");
        data.remark = sp.getString("remark", "");
        data.startTimeMills = sp.getLong("startTimeMills", 0);
        data.endTimeMills = sp.getLong("endTimeMills", 0);
        data.startTimeStr = sp.getString("startTimeStr", "");
        data.endTimeStr = sp.getString("endTimeStr", "");
        data.phoneNum = sp.getString("phoneNum", "");
        data.cause = sp.getString("cause", "");
        data.name = sp.getString("name", "");
    }

    private void checkContent() {

        // The checks run in this order: title, start, end, cause. The first one that is empty
        // stops the submit.
        notifyData();

        if (Utils.isEmpty(data.title, "请填写请假标题")) {
            Toast.show("请完善信息才可进行提交");
            return;
        }
        if (Utils.isEmpty(data.startTimeStr, "请选择起始时间")) {
            Toast.show("请完善信息才可进行提交");
            return;
        }
        if (Utils.isEmpty(data.endTimeStr, "请选择结束时间")) {
            Toast.show("请完善信息才可进行提交");
            return;
        }
        if (Utils.isEmpty(data.cause, "请填写请假事由")) {
            Toast.show("请完善信息才可进行提交");
            return;
        }
        Log.e("LeaveAct当前时间", "" + System.currentTimeMillis());
        Log.e("LeaveAct开始时间", "" + data.startTimeMills);
        // This compares milliseconds, not the display strings. Equal times pass here, although
        // onTimeSelect only accepts an end time that is strictly later.
        if (data.startTimeMills > data.endTimeMills) {
            MyToast.showError("起始时间不能大于结束时间");
            return;
        }
        commitData();
    }

    private void commitData() {
        if (data.title == null) {
            Toast.show("请完善信息才可进行提交");
            return;
        }
        // This is the only check on the leave type. `type` is set only by chooseType.
        if (type == null) {
            Toast.show("请完善信息才可进行提交");
            return;
        }
        if (data.startTimeStr == null) {
            Toast.show("请完善信息才可进行提交");
            return;
        }
        if (data.endTimeStr == null) {
            Toast.show("请完善信息才可进行提交");
            return;
        }

        if (data.cause == null) {
            Toast.show("请完善信息才可进行提交");
            return;
        }
        // With no attachments an empty string is passed, and commentLeave then adds no pics
        // parameter.
        if (paths == null || paths.size() == 0) {
            commentLeave("");
        } else {
            upPicks();
        }

    }

    private void upPicks() {
        // All files go into one map inside a one-element list. For example, two paths become keys
        // file[0] and file[1].
        ParamsString param = new ParamsString("uploadFiles");
        List<Map<String, Object>> list = new ArrayList<>();
        Map<String, Object> objects = new HashMap<>();
        if (paths.size() != 0) {
            for (int i = 0; i < paths.size(); i++) {
                objects.put("file[" + i + "]", paths.get(i));
                Log.e("file", "file" + i + "---" + paths.get(i));
            }

            list.add(objects);
        }
        JsonObjectRequest request = new JsonObjectRequest(AppUrl.getOfficeUrl(), RequestMethod.POST);
        //param  请求参数
        //list   需要上传的文件list
        //""     显示的上传等待文字
        //最后一个参数为上传状态回调,成功和失败
        UploadUtil util = new UploadUtil();
        util.uploadPic(false, activity, request, param, list, "请稍后...", new UploadUtil.UploadListener<MyJsonObject>() {
            @Override
            public void onSuccess(MyJsonObject json) {
                // Each returned entry becomes a map with name and path, and the list is serialised
                // as a JSON array string, such as [{"name":…,"path":…}].
                UpDataFileBean bean = new Gson().fromJson(json.toString(), UpDataFileBean.class);
                List<Map<String, String>> gosnBeans = new ArrayList<>();
                for (UpDataFileBean.DataBean data : bean.getData()) {
                    Map<String, String> map = new HashMap<>();
                    map.put("name", data.getUploadname());
                    map.put("path", data.getSavepath());
                    gosnBeans.add(map);
                }
                picGosnStr = new Gson().toJson(gosnBeans).toString();

                // The rule id comes only from getRuleData after an end time is picked. Without it,
                // the upload result is not used: commentLeave asks for the time again.
                commentLeave(picGosnStr);

            }

            @Override
            public void onError(MyJsonObject json) {
                // Nothing is submitted after a failed upload. The form stays as it is, so the user
                // can tap submit again.
                Toast.show("上传失败...");
            }
        });
    }

    //p_id 申请人id
    //r_id 规则id
    //title 标题
    //remark 备注
    //content 事由
    //principal 联系人姓名
    //tel 联系人电话
    //sTime 起始时间
    //eTime 结束时间
    //type 请假类型
    //pics【 number JSON格式，name：图片名称，path：图片地址】
    private void commentLeave(String path) {
        // Asks for the time to be picked again when no rule has been loaded, which is also the
        // case on the no-attachment path.
        if (ruleBean == null) {
            Toast.show("请重新选择时间，获取请假流程");
            return;
        }
        // sTime and eTime are the display strings in yyyy-MM-dd HH:mm form. r_id comes from the
        // last successful getRule reply.
        ParamsString paramsString = new ParamsString("subVacationApply")
                .add("p_id", user.id)
                .add("title", data.title)
                .add("remark", data.remark)
                .add("content", data.cause)
                .add("principal", data.name)
                .add("tel", data.phoneNum)
                .add("r_id", ruleBean.data.r_id)
                .add("sTime", data.startTimeStr)
                .add("eTime", data.endTimeStr)
                .add("type", type)
                .add("type_id", type_id);

        // Both callers pass a non-null string, so an empty string is the only marker for no
        // attachments.
        if (!path.isEmpty()) {
            paramsString.add("pics", path);
        }
        sendJsonObjectPost(AppUrl.getOfficeUrl(), paramsString, "请稍后", new HttpCallBack<MyJsonObject>() {
            @Override
            public void onSucceed(int what, MyJsonObject json) {
                try {
                    if (json.isSuccess()) {
                        MyToast.showOk(json.getMsg());
                        Toast.show(json.getMsg());

                        // isSaveData is turned off before closeActivity. Otherwise onDestroy would
                        // save the submitted form again as a fresh draft.
                        isSaveData = false;
                        clearData();
                        closeActivity();
                    } else {
                        MyToast.showError(json.getMsg());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * This removes every key in the file, including de_name, de_fzr_name and p_name.
     */
    public void clearData() {
        SharedPreferences sp = getSharedPreferences(spName, MODE_PRIVATE);
        sp.edit()
                .clear()
                .apply();
    }


    /**
     * Only the display strings reach the time labels. The millisecond values stay in `data` and
     * are used later by checkContent.
     */
    private void notifyView() {
        binding.etLeaveTitle.setText(data.title);
        binding.tvEndTime.setText(data.endTimeStr);
        binding.tvStartTime.setText(data.startTimeStr);
        binding.etName.setText(data.name);
        binding.etPhone.setText(data.phoneNum);
        binding.etRemark.setText(data.remark);
        binding.etLeaveCause.setText(data.cause);
    }

    /**
     * The time strings are read back from the labels, so they match whatever onTimeSelect or
     * notifyView last showed.
     */
    private void notifyData() {
        data.title = binding.etLeaveTitle.getText().toString().trim();
        data.remark = binding.etRemark.getText().toString().trim();
        data.startTimeStr = binding.tvStartTime.getText().toString().trim();
        data.endTimeStr = binding.tvEndTime.getText().toString().trim();
        data.name = binding.etName.getText().toString().trim();
        data.cause = binding.etLeaveCause.getText().toString().trim();
        data.phoneNum = binding.etPhone.getText().toString().trim();
    }

    /**
     * type and type_id are always set together by chooseType.
     */
    public String title, startTime, endTime, type, type_id;
    public DataRuleBean ruleBean;

    RecyclerViewHelper<String, FileImageAdapter> helper;
    List<String> paths;
    /**
     * Holds the JSON file list from the latest successful upload.
     */
    String picGosnStr;
    ArrayList<String> leaveTypes;

    /**
     * The binding calls this handler, and it routes taps by view id. Both time labels open the
     * same picker, and the label that was tapped is passed as the view.
     */
    public void onClick(View view) {
        int id = view.getId();
        //选择时间
        if (id == R.id.tv_start_time) {
            PickerItemUtils.with(this)
                    .showTimePicker(this, view, true, true, false);
        } else if (id == R.id.tv_end_time) {
            PickerItemUtils.with(this)
                    .showTimePicker(this, view, true, true, false);
        } else if (id != R.id.iv_name) {
            if (id == R.id.btn_commit) {
                checkContent();
            } else if (id == R.id.tv_add_file) {//选择文件

                // The file picker opens only after the camera permission is granted. Request code
                // 10607 must match the check in onActivityResult.
                new PermissionCamera(this, new PermissionCallback(this) {
                    @Override
                    public void onSucceed(int requestCode, List<String> grantedPermissions) {

                        //授权成功后，打开文件选择页面
                        try {
                            Intent intent = new Intent(LeaveApplyAct.this, PreviewActivity.class);
                            LeaveApplyAct.this.startActivityForResult(intent, 10607);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

            }
        }
    }

    @Override
    public void onTimeSelect(Date date, View view) {
        int id = view.getId();
        // Changing the start time does not check it against an end time already chosen.
        // checkContent catches a start that falls after the end.
        if (id == R.id.tv_start_time) {
            binding.tvStartTime.setText(DateUtils.getDateTimeByMillisecond(date, "yyyy-MM-dd HH:mm"));
            data.startTimeStr = binding.tvStartTime.getText().toString().trim();
            data.startTimeMills = date.getTime();
        } else if (id == R.id.tv_end_time) {
            // The end time needs a start time and must be strictly later than it. For example, a
            // start of 09:00 with an end of 09:00 is rejected. Each accepted end time asks for the
            // rule again.
            if (data.startTimeMills != 0) {
                if (data.startTimeMills < date.getTime()) {
                    data.endTimeMills = date.getTime();
                    binding.tvEndTime.setText(DateUtils.getDateTimeByMillisecond(date, "yyyy-MM-dd HH:mm"));
                    data.endTimeStr = binding.tvEndTime.getText().toString().trim();

                    getRuleData();
                } else {
                    Toast.show("结束时间不能小于开始时间");
                }

            } else {
                Toast.show("请先选择开始时间");
            }
        }
    }

    /**
     * Sends the formatted start and end strings with the user id. Only a successful reply replaces
     * ruleBean, and a failed one keeps the previous value.
     */
    private void getRuleData() {

        ParamsString paramsString = new ParamsString("getRule");
        paramsString.add("start_time", data.startTimeStr);
        paramsString.add("end_time", data.endTimeStr);
        paramsString.add("p_id", user.id);

        sendBeanPost(AppUrl.getOfficeUrl(), DataRuleBean.class, paramsString, "请稍后...", new HttpCallBack<DataRuleBean>() {
            @Override
            public void onSucceed(int what, DataRuleBean json) {
                if (json.isSuccess()) {
                    ruleBean = json;
                } else {
                    MyToast.showError("数据请求失败");
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        //接收结果，并显示文件路径
        if (resultCode == RESULT_OK && requestCode == 10607) {
            String path = data.getStringExtra("pdfResult");
            // Every result is appended, so picking the same file twice adds it twice.
            paths.add(path);
            helper.setListData(paths);
            // The listener is set again after each result, and it removes an entry by its position
            // in the list.
            helper.setOnItemChildClickListener(new OnItemChildClickListener<String, FileImageAdapter>() {
                @Override
                public void onItemChildClick(FileImageAdapter adapter, View view, String item, int position) {
                    paths.remove(position);
                    helper.setListData(paths);
                }
            });
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    public void chooseType(View v) {
        // Shows the fixed leave-type list in a 400 by 600 popup, and the chosen position sets both
        // type and type_id.
        pop.setPopupWindow(this, 400, 600, leaveTypes, new OnItemClickListener() {
                    @Override
                    public void onItemClick(Object parent, View view, Object item, int position) {
                        binding.etLeaveType.setText(leaveTypes.get(position));
                        type = leaveTypes.get(position);
                        // type_id is the 1-based position in leaveTypes. For example, the second
                        // entry, 病假, is sent as "2", so the list order must not change.
                        type_id ="" + (position + 1);
                        pop.dismiss();
                    }
                }
                , 3);
        // The popup is anchored to the leave-type field.
        pop.show(binding.etLeaveType);
    }

    /**
     * The base class uses this title and the two flags below when it builds the screen.
     */
    @Override
    public String setTitle() {
        return "我要请假";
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
