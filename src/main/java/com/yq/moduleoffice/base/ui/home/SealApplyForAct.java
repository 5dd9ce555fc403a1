/*
 * Drives a seal-use application form whose draft survives leaving the screen through a
 * SharedPreferences file. onCreate restores the draft, then asks the server for the form; the
 * response replaces the model, builds the approval-flow list from its rules and reloads the draft
 * over it. While the screen is started, a handler saves the draft every 10 seconds, and onDestroy
 * saves it once more. Submitting validates the fields and asks for a flow; the last flow entry
 * first opens a people picker and sends on its result. A successful submit clears the draft and
 * stops all later saving.
 */
package com.yq.moduleoffice.base.ui.home;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.bigkoo.pickerview.OptionsPickerView;
import com.yq.moduleoffice.base.R;
import com.yq.moduleoffice.base.constant.API;
import com.yq.moduleoffice.base.constant.Extra;
import com.yq.moduleoffice.base.databean.DataSealApplyFor;
import com.yq.moduleoffice.base.databinding.OfficeHomeSealApplyForActBinding;
import com.yq.moduleoffice.base.utils.StringUtils;
import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.MyJsonObject;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.http.rest.Response;
import com.yq008.partyschool.base.ab.AbBindingAct;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.ui.worker.work.meeting.WorkMeetingSelectPeopleAct;
import com.yq008.partyschool.base.utils.PickerItemUtils;
import com.yq008.partyschool.base.utils.Utils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * 用印申请界面
 * 注意事项：
 * 退出界面后，内容显示上次保存
 * 每10秒自动保存一次
 * 检测数据是否为空并提示，
 * 提交成功删除数据
 */
public class SealApplyForAct extends AbBindingAct<OfficeHomeSealApplyForActBinding> implements OptionsPickerView.OnOptionsSelectListener {

    /**
     * Message code for the autosave loop; 65281 is 0xff01, so it sits just below the two request
     * codes that follow.
     */
    public static final int MODE_SAVE_DATA = 65281;
    public static final int CODE_SEAL_TYPE = 0xff02;
    public static final int CODE_SEND_PERSON = 0xff03;
    /**
     * 10 * 1000 = 10000 ms, the delay before each autosave.
     */
    public static final long TIME_SAVE = 10 * 1000L;

    /**
     * Created in onStart and dropped in onStop, so autosave runs only between those callbacks.
     */
    private MyHandler myHandler;

    /**
     * Picker entries for the seal-use way; onOptionsSelect maps index 0 to way "1" and index 1 to
     * "2".
     */
    private List<String> wayList = new ArrayList<>();

    /**
     * Form model shared by the views, the draft file and the submit request; getData replaces it
     * with the server's object.
     */
    private DataSealApplyFor.DataBean data;

    /**
     * Name of the draft preferences file; clearData empties the whole file.
     */
    private String spName = "SealApplyFor";
    /**
     * Flow names in the same order as data.rule, plus one trailing entry, so the last index always
     * means choosing a person.
     */
    private List<String> flowList = new ArrayList<>();
    /**
     * Turned false only after a successful submit, so neither the autosave loop nor onDestroy
     * writes back the draft that was just cleared.
     */
    private boolean isSaveData = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.setAct(this);

        wayList.add("电子印章");
        wayList.add("实物印章");

        // Gives data a value from the draft before the server answers, so onDestroy and autosave
        // have a model even if the request is still pending.
        getDataSP();
        getData();
    }

    /**
     * Runs after the server response, so data is non-null and only the seven form fields come from
     * the draft; department, principal, undertaker and seal person keep the server's values.
     */
    private void init() {
        getDataSP();
        notifyView();
    }

    @Override
    protected void onStart() {
        super.onStart();
        myHandler = new MyHandler(this);
        //发送自动保存数据的消息
        myHandler.sendEmptyMessageDelayed(MODE_SAVE_DATA, TIME_SAVE);
    }

    /**
     * Reads the views into data first, so the saved draft is what is on screen; apply writes the
     * file asynchronously.
     */
    public void saveData() {
        notifyData();
        getSharedPreferences(spName, Context.MODE_PRIVATE).edit()
                .putString("title", data.title)
                .putString("remark", data.remark)
                .putString("st_id", StringUtils.isNull(data.st_id))
                .putString("st_content", data.st_content)
                .putString("way", StringUtils.isNull(data.way))
                .putString("wayContent", data.wayContent)
                .putString("number", data.number)
                .putString("de_name", data.de_name)
                .putString("de_fzr_name", data.de_fzr_name)
                .putString("p_name", data.p_name)
                .putString("sealPerson", data.sealPerson)
        .apply();
    }

    /**
     * On the first call (data null) the four department and person fields are also restored; later
     * calls restore only the seven form fields. Missing keys come back as empty strings.
     */
    public void getDataSP() {
        SharedPreferences sp = getSharedPreferences(spName, Context.MODE_PRIVATE);
        if (data == null) {
            data = new DataSealApplyFor.DataBean();
            data.de_name = sp.getString("de_name", "");
            data.de_fzr_name = sp.getString("de_fzr_name", "");
            data.p_name = sp.getString("p_name", "");
            data.sealPerson = sp.getString("sealPerson", "");
        }
        data.title = sp.getString("title", "");
        data.remark = sp.getString("remark", "");
        data.st_id = sp.getString("st_id", "");
        data.st_content = sp.getString("st_content", "");
        data.way = sp.getString("way", "");
        data.wayContent = sp.getString("wayContent", "");
        data.number = sp.getString("number", "");
    }

    public void clearData() {
        getSharedPreferences(spName, Context.MODE_PRIVATE).edit().clear().apply();
    }

    /**
     * st_id and way have no view of their own; they change only through onActivityResult and the
     * way picker.
     */
    private void notifyView() {
        binding.tvDename.setText(data.de_name);
        binding.tvPrincipal.setText(data.de_fzr_name);
        binding.etSealName.setText(data.sealPerson);
        binding.tvUndertaker.setText(data.p_name);

        binding.etName.setText(data.title);
        binding.etRemark.setText(data.remark);
        binding.tvType.setText(data.st_content);
        binding.tvWay.setText(data.wayContent);
        binding.etNumber.setText(data.number);
    }

    /**
     * Reverse of notifyView; st_id and way are left untouched because no view holds them.
     */
    private void notifyData() {
        data.de_name = binding.tvDename.getText().toString().trim();
        data.de_fzr_name = binding.tvPrincipal.getText().toString().trim();
        data.p_name = binding.tvUndertaker.getText().toString().trim();
        data.sealPerson = binding.etSealName.getText().toString().trim();

        data.title = binding.etName.getText().toString().trim();
        data.remark = binding.etRemark.getText().toString().trim();

        data.st_content = binding.tvType.getText().toString().trim();
        data.wayContent = binding.tvWay.getText().toString().trim();
        data.number = binding.etNumber.getText().toString().trim();
    }

    @Override
    public int setContentView() {
        return R.layout.office_home_seal_apply_for_act;
    }

    /**
     * Reached from the layout through binding.setAct(this).
     */
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_type) { //选择印章子表列表
            // Passes the current comma-joined st_id so the list screen can pre-check those seals.
            openActivityForResult(CODE_SEAL_TYPE, SealTypeListAct.class, "st_id", data.st_id);
        } else if (id == R.id.tv_way) { //选择用印方式
            PickerItemUtils.with(this).showItemPicker(wayList, v, this);
        } else if (id == R.id.btn_commit) { //选择申请流程
            checkContent();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (myHandler != null) {
            // Drops the pending autosave message; the next onStart posts a fresh one, so each
            // return restarts the 10-second countdown.
            myHandler.removeCallbacksAndMessages(null);
            myHandler = null;
        }
    }

    @Override
    protected void onDestroy() {
        // Skipped after a successful submit because isSaveData is then false.
        if (data != null && isSaveData) { //退出界面保存数据
            saveData();
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CODE_SEAL_TYPE:
                    // Both values arrive comma- or list-joined from SealTypeListAct when several
                    // seals are checked.
                    this.data.st_id = data.getStringExtra("st_id");
                    this.data.st_content = data.getStringExtra("st_name");
                    notifyView();
                    break;
                case CODE_SEND_PERSON:
                    // Person path: the chosen ids travel as sendPerson, while r_id keeps whatever
                    // value it already held.
                    this.data.selectedId = data.getStringExtra(Extra.selectedId);
                    commitData(true);
                    break;
            }
        }
    }

    /**
     * Loads the form for the current user; an unsuccessful response or a failed request shows an
     * error and closes the screen.
     */
    private void getData() {
        sendBeanPost(AppUrl.getOfficeUrl(), DataSealApplyFor.class, new ParamsString(API.Method.sealApply)
                .add("p_id", user.id), new HttpCallBack<DataSealApplyFor>() {
            @Override
            public void onSucceed(int code, DataSealApplyFor dsaf) {
                if (dsaf.isSuccess()) {
                    data = dsaf.data;

                    flowList.clear();
                    for (DataSealApplyFor.DataBean.RuleBean ruleBean : dsaf.data.rule) {
                        flowList.add(ruleBean.r_name);
                    }
                    // Appended last, so with two rules the indices 0 and 1 are flows and index 2
                    // is the person path.
                    flowList.add("指定到人");
                    init();
                } else {
                    MyToast.showError("数据请求失败");
                    closeActivity();
                }
            }

            @Override
            public void onFailed(int code, Exception e, Response<DataSealApplyFor> response) {
                super.onFailed(code, e, response);
                MyToast.showError("数据请求失败");
                closeActivity();
            }
        });
    }

    /**
     * Sends the form as held in data, so callers must run notifyData first; on failure the toast
     * shows the server message and the screen stays open.
     */
    private void commitData(boolean isCarryData) {
        sendJsonObjectPost(AppUrl.getOfficeUrl(), new ParamsString(API.Method.subSealApply)
                .add("p_id", user.id)
                .add("title", data.title)
                .add("remark", data.remark)
                .add("number", data.number)
                .add("seal_people", data.sealPerson)
                .add("r_id", StringUtils.isNull(data.r_id))
                .add("st_id", data.st_id)
                .add("way", data.way)
                .add("sendPerson", StringUtils.isNull(data.selectedId)), "请稍后", new HttpCallBack<MyJsonObject>() {
            @Override
            public void onSucceed(int code, MyJsonObject object) {
                try {
                    if (object.isSuccess()) {
                        MyToast.showOk(object.getMsg());
                        // Disable saving before clearing, so the autosave loop cannot rewrite the
                        // draft while the screen is closing.
                        isSaveData = false;
                        clearData();
                        closeActivity();
                    } else {
                        MyToast.showError(object.getMsg());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        });
    }

    private void checkContent() {
        // Copies the views into data, then stops at the first field Utils.isEmpty flags, in
        // on-screen order.
        notifyData();
        if (Utils.isEmpty(data.title, "请填写用印材料名称")) return;
        if (Utils.isEmpty(data.st_content, "请选择所用印章")) return;
        if (Utils.isEmpty(data.wayContent, "请选择用印方式")) return;
        if (Utils.isEmpty(data.number, "请填写用印份数")) return;
        if (Utils.isEmpty(data.sealPerson, "请填写司印人")) return;
        PickerItemUtils.with(this).showItemPicker(flowList, null, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // For example, with rules A and B the list is A, B and the person entry; picking
                // index 2 opens the people picker, index 1 submits with B's r_id.
                if (options1 == flowList.size() - 1) {
                    openActivityForResult(CODE_SEND_PERSON, WorkMeetingSelectPeopleAct.class, Extra.isReturnId, true, "is_office", true);
                }else{
                    // flowList was built in rule order, so options1 indexes data.rule directly for
                    // every entry except the last.
                    SealApplyForAct.this.data.r_id = SealApplyForAct.this.data.rule.get(options1).r_id;
                    commitData(false);
                }
            }
        });
    }

    @Override
    public void onOptionsSelect(int options1, int option2, int options3, View v) {
        String way = wayList.get(options1);
        binding.tvWay.setText(way);
        switch (way) {
            case "电子印章":
                data.way = "1";
                break;
            case "实物印章":
                data.way = "2";
                break;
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

    @Override
    public String setTitle() {
        return "用印申请";
    }

    /**
     * Static with a weak reference, so queued messages do not hold the activity strongly.
     */
    private static class MyHandler extends Handler {
        private WeakReference<SealApplyForAct> mAct;

        public MyHandler(SealApplyForAct act) {
            mAct = new WeakReference<>(act);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            SealApplyForAct act = mAct.get();
            switch (msg.what) {
                case MODE_SAVE_DATA:
                    if (act.isSaveData) {
                        act.saveData();
                    }
                    // Reschedules itself whether or not it saved, forming the 10-second loop until
                    // onStop removes the messages.
                    sendEmptyMessageDelayed(MODE_SAVE_DATA, TIME_SAVE);
                    break;
            }
        }
    }
}
