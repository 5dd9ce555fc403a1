/*
 * Implements a form activity for reporting an important item, either as a new submission or as an
 * edit of an existing one. onCreate binds the views, wires the listeners, requests the flow rules
 * and rooms from the office URL, and then checks the intent for a "PointBean" extra, which
 * switches the screen into edit mode. The user fills the fields through the shared top popup, the
 * time and option pickers, and two contact-selection activities whose results come back through
 * onActivityResult. submit validates the fields in a fixed order and posts either the apply action
 * or the update action, depending on whether pointBean is set.
 */
package com.yq008.partyschool.base.ui.worker.home.points;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.BaseBean;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.widget.Toast;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBackActivity;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.constant.Extra;
import com.yq008.partyschool.base.ui.worker.contact.ContactSelectGroupAct;
import com.yq008.partyschool.base.ui.worker.contact.ContactSelectPeopleAct;
import com.yq008.partyschool.base.ui.worker.home.apply.Person;
import com.yq008.partyschool.base.ui.worker.home.points.bean.PointBean;
import com.yq008.partyschool.base.ui.worker.home.points.bean.PointsBean;
import com.yq008.partyschool.base.utils.DateUtils;
import com.yq008.partyschool.base.utils.PickerItemUtils;
import com.yq008.partyschool.base.view.TopMiddlePopup;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 重要事项报送
 */
public class PointsThingsAct extends AbBackActivity implements View.OnClickListener, TimePickerView.OnTimeSelectListener {
    /**
     * The exact text of these two labels is compared against mTvThing to pick the visible panel
     * and the "type" value; any change here must match both places.
     */
    private static final String THING_HY = "重要会议/开班/接待/考察调研活动";
    private static final String THING_SK = "来授课领导/专家";
    TextView mTvThing;
    TextView mTvTime;
    TextView mTvEndTime;
    TextView mTvLocation;
    EditText mEtContent;
    TextView mTvLeader;
    EditText mEtOtherHy;
    LinearLayout mLlSelectHy;
    EditText mEtPerson;
    EditText mEtUnit;
    EditText mEtOtherSk;
    LinearLayout mLlSelectSk;
    TextView mTvSend;
    CheckBox cb_person;
    /**
     * A single popup instance serves both the item-type list and the location list; each use
     * replaces its content through setPopupWindow before showing it.
     */
    private TopMiddlePopup pop;
    /**
     * locationList and locationIdList are parallel lists that are rebuilt on every location tap,
     * so a popup position indexes both of them.
     */
    ArrayList<String> listThing, locationIdList, locationList;
    /**
     * Request codes that onActivityResult matches to tell the leader result from the department
     * result.
     */
    private static final int SELECT_LEADER = 65298, SELECT_GROUP = 65299;
    TextView tv_flow;
    /**
     * Stays null until the zyApplyPage response arrives; until then a location tap does nothing.
     */
    PointsBean pointsDate;
    /**
     * When non-null the screen is in edit mode, which changes the submit action, the p_id source
     * and the list the flow picker reads from.
     */
    PointBean pointBean;
    String leader_id, locationId, group_id, rule_id, sendPerson;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pop = TopMiddlePopup.getInstance(this);
        findId();
        initListener();
        initDate();
        initExChange();
    }

    /**
     * The request is asynchronous, so pointsDate and the flow lists are filled only after
     * onSucceed runs. Null rules are skipped for both lists together, which keeps flowList and
     * ruleList aligned index by index.
     */
    private void initDate() {
        ParamsString paramsString = new ParamsString("zyApplyPage");
        paramsString.add("p_id", user.id);
        sendBeanPost(AppUrl.getOfficeUrl(), PointsBean.class, paramsString, getString(R.string.loading), new HttpCallBack<PointsBean>() {
            @Override
            public void onSucceed(int what, PointsBean result) {
                pointsDate = result;
                List<PointsBean.DataBean.RuleBean> rule = result.getData().getRule();
                for (PointsBean.DataBean.RuleBean ruleBean : rule) {
                    if (ruleBean != null) {
                        flowList.add(ruleBean.getR_name());
                        ruleList.add(ruleBean);
                    }
                }
            }
        });
    }

    /**
     * Holds the labels shown by the flow picker; in edit mode initExChange replaces them with room
     * names.
     */
    List<String> flowList = new ArrayList<>();
    private final List<PointsBean.DataBean.RuleBean> ruleList = new ArrayList<>();

    private void findId() {
        mTvThing = findViewById(R.id.tv_thing);
        mTvTime = findViewById(R.id.tv_time);
        mTvEndTime = findViewById(R.id.tv_end_time);
        mTvLocation = findViewById(R.id.tv_location);
        cb_person = findViewById(R.id.cb_person);
        mEtContent = findViewById(R.id.et_content);
        mTvLeader = findViewById(R.id.tv_leader);
        mEtOtherHy = findViewById(R.id.et_other_hy);
        mLlSelectHy = findViewById(R.id.ll_select_hy);
        mEtPerson = findViewById(R.id.et_person);
        mEtUnit = findViewById(R.id.et_unit);
        mEtOtherSk = findViewById(R.id.et_other_sk);
        mTvDepartment = findViewById(R.id.tv_department);
        mLlSelectSk = findViewById(R.id.ll_select_sk);
        tv_flow = findViewById(R.id.tv_flow);
        mTvSend = findViewById(R.id.tv_send);
    }

    TextView mTvDepartment;

    /**
     * Checking cb_person clears the leader text, and onActivityResult unchecks the box when a
     * leader is chosen, so a named leader and the checkbox exclude each other.
     */
    private void initListener() {
        mTvThing.setOnClickListener(this);
        mTvTime.setOnClickListener(this);
        mTvEndTime.setOnClickListener(this);
        mTvLocation.setOnClickListener(this);
        mTvLeader.setOnClickListener(this);
        mTvDepartment.setOnClickListener(this);
        mTvSend.setOnClickListener(this);
        tv_flow.setOnClickListener(this);
        cb_person.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    mTvLeader.setText("");
                }
            }
        });
    }

    @Override
    public int setContentView() {
        return R.layout.act_points_things;
    }

    @Override
    public String setTitle() {
        return "重要事项报送";
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_thing) {
            // Any pick other than the first label shows the second panel, so exactly one panel is
            // visible after each choice.
            listThing = new ArrayList<>();
            listThing.add(THING_HY);
            listThing.add(THING_SK);
            pop.setPopupWindow(this, 700, 200, listThing, new OnItemClickListener() {
                @Override
                public void onItemClick(Object o, View v, Object item, int position) {
                    mTvThing.setText(listThing.get(position));
                    if (mTvThing.getText().toString().trim().equals(THING_HY)) {
                        mLlSelectHy.setVisibility(View.VISIBLE);
                        mLlSelectSk.setVisibility(View.GONE);
                    } else {
                        mLlSelectSk.setVisibility(View.VISIBLE);
                        mLlSelectHy.setVisibility(View.GONE);
                    }
                    pop.dismiss();
                }
            }, 3);
            pop.show(mTvThing);
        } else if (id == R.id.tv_location) {
            if (pointsDate == null) {
                return;
            }
            // For example, rooms (A, a) and (B, b) give locationList [A, B] and locationIdList [a,
            // b]; tapping position 1 shows B and stores b.
            locationList = new ArrayList<>();
            locationIdList = new ArrayList<>();
            List<PointsBean.DataBean.RoomBean> room = pointsDate.getData().getRoom();
            for (PointsBean.DataBean.RoomBean roomBean : room) {
                locationList.add(roomBean.getCr_name());
                locationIdList.add(roomBean.getCr_id());
            }
            pop.setPopupWindow(this, 500, 650, locationList, new OnItemClickListener() {
                @Override
                public void onItemClick(Object o, View v, Object item, int position) {
                    mTvLocation.setText(locationList.get(position));
                    locationId = locationIdList.get(position);
                    pop.dismiss();
                }
            }, 3);
            pop.show(mTvLocation);
        } else if (id == R.id.tv_time) {
            // This activity is passed as the time listener, so the picked time comes back through
            // onTimeSelect, which uses the view's id to pick the field to fill.
            PickerItemUtils.with(this).showTimePicker(this, mTvTime, true, true, false);
        } else if (id == R.id.tv_end_time) {
            PickerItemUtils.with(this).showTimePicker(this, mTvEndTime, true, true, false);
        } else if (id == R.id.tv_leader) {
            Intent intent = new Intent(activity, ContactSelectPeopleAct.class);
            intent.putExtra("NEED_PERSON", true);
            startActivityForResult(intent, SELECT_LEADER);
        } else if (id == R.id.tv_department) {
            startActivityForResult(new Intent(activity, ContactSelectGroupAct.class), SELECT_GROUP);
        } else if (id == R.id.tv_flow) {
            // options1 indexes the list that filled flowList: pointBean's room list in edit mode,
            // otherwise ruleList.
            PickerItemUtils.with(this).showItemPicker(flowList, null, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    if (null != pointBean) {
                        rule_id = pointBean.data.room.get(options1).cr_id;
                        tv_flow.setText(pointBean.data.room.get(options1).cr_name);
                    } else {
                        rule_id = ruleList.get(options1).getR_id();
                        tv_flow.setText(ruleList.get(options1).getR_name());
                    }
                }
            });
        } else if (id == R.id.tv_send) {
            submit();
        }
    }

    /**
     * The checks run in the order flow, start time, end time, location; the first empty one shows
     * a toast and stops the submission.
     */
    private void submit() {

        String flow = tv_flow.getText().toString().trim();
        if ("".equals(flow)) {
            Toast.show("请选择申请流程");
            return;
        }
        if ("".equals(mTvTime.getText().toString().trim())) {
            Toast.show("请选择开始时间");
            return;
        }
        if ("".equals(mTvEndTime.getText().toString().trim())) {
            Toast.show("请选择结束时间");
            return;
        }
        if (locationId == null || "".equals(locationId)) {
            Toast.show("请选择地点");
            return;
        }
        // Edit mode posts zyUpdateSubmit with the record's zya_id and keeps the record's own p_id;
        // a new report posts zyApplySubmit with the current user's id.
        ParamsString paramsString = null;
        if (null != pointBean) {
            paramsString = new ParamsString("zyUpdateSubmit");
            paramsString.add("zya_id", pointBean.data.info.zya_id);
        } else {
            paramsString = new ParamsString("zyApplySubmit");
        }

        if (null != pointBean) {
            paramsString.add("p_id", pointBean.data.info.p_id);
        } else {
            paramsString.add("p_id", user.id);
        }

        // r_id is sent only after a flow has been picked or prefilled; otherwise the parameter is
        // left out entirely.
        if (null != rule_id && !"".equals(rule_id))
            paramsString.add("r_id", rule_id);

        // "1" is sent only when the item text equals the first label, so an unset item type is
        // sent as "2".
        paramsString.add("type", mTvThing.getText().toString().trim().equals(THING_HY) ? "1" : "2");
        paramsString.add("stime", mTvTime.getText().toString().trim());
        paramsString.add("etime", mTvEndTime.getText().toString().trim());
        paramsString.add("cr_id", locationId);
        paramsString.add("content", mEtContent.getText().toString().trim());
        // When the checkbox is checked the leader is sent empty, even if leader_id still holds ids
        // from an earlier selection.
        paramsString.add("leader", cb_person.isChecked() ? "" : leader_id);
        // The remark is read from the field of whichever panel matches the item type, and unlike
        // the other fields it is not trimmed.
        if (mTvThing.getText().toString().trim().equals(THING_HY)) {
            paramsString.add("remark", mEtOtherHy.getText().toString());
        } else {
            paramsString.add("remark", mEtOtherSk.getText().toString());
        }
        paramsString.add("de_id", group_id);

        paramsString.add("teaching", mEtPerson.getText().toString().trim());
        paramsString.add("teaching_about", mEtUnit.getText().toString().trim());
        sendBeanPost(AppUrl.getOfficeUrl(), BaseBean.class, paramsString, "请稍后", new HttpCallBack<BaseBean>() {
            @Override
            public void onSucceed(int what, BaseBean result) {
                // On success the activity closes and posts an "EXCHANGE" event on the rx manager;
                // on failure it shows the server message and the form stays open.
                if (result.isSuccess()) {
                    Toast.show(result.msg);
                    finish();
                    getRxManager().post("EXCHANGE");
                } else Toast.show(result.msg);
            }
        });
    }

    @Override
    public void onTimeSelect(Date date, View view) {
        if (view.getId() == R.id.tv_time) {
            mTvTime.setText(DateUtils.getDateTimeByMillisecond(date, "yyyy-MM-dd HH:mm"));
        } else if (view.getId() == R.id.tv_end_time) {
            mTvEndTime.setText(DateUtils.getDateTimeByMillisecond(date, "yyyy-MM-dd HH:mm"));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case SELECT_LEADER:
                    Person selectedperson = (Person) data.getSerializableExtra(Extra.selectedperson);
                    if (selectedperson.getPersonList() != null) {
                        leader_id = selectedperson.getIds();
                        mTvLeader.setText(selectedperson.getNames());
                    }
                    if (!"".equals(mTvLeader.getText().toString().trim())) {
                        cb_person.setChecked(false);
                    }
                    break;
                case SELECT_GROUP:
                    // The department label changes only when a non-empty group id comes back; the
                    // id itself is stored whatever its value.
                    group_id = data.getStringExtra(Extra.selectedgroup);
                    if (null != group_id && !"".equals(group_id))
                        mTvDepartment.setText("已选择接待部门");
                    break;
            }
        }
    }


    /**
     * In edit mode the fields are prefilled from the record, and the item type and flow views are
     * locked. The single stored remark fills both remark fields, so it appears whichever panel is
     * visible. flowList is rebuilt from room names, and rule_id takes the record's cr_id.
     */
    private void initExChange() {
        pointBean = (PointBean) getIntent().getSerializableExtra("PointBean");
        if (null != pointBean) {
            mTvTime.setText(pointBean.data.info.zya_start_time);
            mTvEndTime.setText(pointBean.data.info.zya_end_time);
            mTvLocation.setText(pointBean.data.info.cr_name);
            locationId = pointBean.data.info.cr_id;
            mTvThing.setClickable(false);
            if ("1".equals(pointBean.data.info.zya_type)) {
                mTvThing.setText(THING_HY);
                mLlSelectHy.setVisibility(View.VISIBLE);
                mLlSelectSk.setVisibility(View.GONE);
            } else {
                mTvThing.setText(THING_SK);
                mLlSelectSk.setVisibility(View.VISIBLE);
                mLlSelectHy.setVisibility(View.GONE);
            }
            flowList.clear();
            List<PointBean.DataBean.RoomBean> room = pointBean.data.room;
            for (PointBean.DataBean.RoomBean bean : room) {
                flowList.add(bean.cr_name);
            }
            mEtContent.setText(pointBean.data.info.zya_content);
            group_id = pointBean.data.info.de_id;
            mTvDepartment.setText(pointBean.data.info.department);
            leader_id = pointBean.data.info.zya_leader;
            mTvLeader.setText(pointBean.data.info.person_name);
            mEtOtherHy.setText(pointBean.data.info.zya_remark);
            mEtOtherSk.setText(pointBean.data.info.zya_remark);
            mEtPerson.setText(pointBean.data.info.zya_teaching);
            mEtUnit.setText(pointBean.data.info.zya_teaching_about);
            mTvSend.setText("确认修改");
            rule_id = pointBean.data.info.cr_id;
            tv_flow.setText(pointBean.data.info.cr_name);
            tv_flow.setClickable(false);
        }
    }
}
