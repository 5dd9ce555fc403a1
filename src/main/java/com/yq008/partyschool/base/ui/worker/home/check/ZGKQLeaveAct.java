/*
 * Leave request form. The user picks start and end dates from one shared date popup, a half-day
 * slot for each end, a leave type and approvers, and onSave posts all of this as a "leave"
 * request. Radio choices are stored as child indices: leavetype, starttype and endtype. starttime
 * and endtime hold millisecond dates, and endIsDisplay keeps the end section hidden and tied to
 * the start while the two dates are less than a day apart. The approver list comes back from
 * ZGKQPersonGroupAct, and after a successful submit the approvers not yet stored locally are saved
 * to the recent-person table.
 */
package com.yq008.partyschool.base.ui.worker.home.check;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.google.gson.Gson;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.BaseBean;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.util.DateHelper;
import com.yq008.basepro.widget.Toast;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBackBindingActivity;
import com.yq008.partyschool.base.databinding.ZgkqleaveBinding;
import com.yq008.partyschool.base.db.bean.LatelyPerson;
import com.yq008.partyschool.base.db.dao.LatelyPersonDao;
import com.yq008.partyschool.base.ui.dialog.PopupDateSelector;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class ZGKQLeaveAct extends AbBackBindingActivity<ZgkqleaveBinding> {

    private PopupDateSelector timeSelector;
    private long starttime;
    private long endtime;
    private String workid;
    /**
     * Replaced by the list returned from the approver picker; it is also sent back to the picker
     * so the earlier choice is shown again.
     */
    private List<LatelyPerson> latelyPersons = new ArrayList<>();
    /**
     * Each value is the index of the checked child in its group, so 0 means the first button.
     */
    private int starttype, endtype, leavetype;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.setAct(this);
        binding.starttime.setText(new DateHelper().format(new Date(), "yyyy-MM-dd"));
        binding.startTime.setText(new DateHelper().format(new Date(), "yyyy-MM-dd"));
        binding.endtime.setText(new DateHelper().format(new Date(), "yyyy-MM-dd"));
        // Both are set to now so the range starts as a single day, which matches the hidden end
        // section.
        starttime = endtime = System.currentTimeMillis();
        ((RadioButton) binding.typegroup.getChildAt(0)).setChecked(true);
        ((RadioButton) binding.startgroup.getChildAt(0)).setChecked(true);
        ((RadioButton) binding.endgroup.getChildAt(0)).setChecked(true);
        binding.endLayout.setVisibility(View.GONE);
        // The first children were checked before these listeners were attached, so the three
        // indices keep their default 0, which already matches those buttons.
        binding.typegroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                for (int j = 0; j < radioGroup.getChildCount(); j++)
                    if (((RadioButton) radioGroup.getChildAt(j)).isChecked())
                        leavetype = j;
            }
        });
        binding.startgroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                for (int j = 0; j < radioGroup.getChildCount(); j++)
                    if (((RadioButton) radioGroup.getChildAt(j)).isChecked()) {
                        starttype = j;
                        // Within a single day the end slot follows the start slot, because the end
                        // group is hidden and cannot be changed separately.
                        if (starttime == endtime)
                            endtype = j;
                    }
            }
        });
        binding.endgroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                for (int j = 0; j < radioGroup.getChildCount(); j++)
                    if (((RadioButton) radioGroup.getChildAt(j)).isChecked())
                        endtype = j;
            }
        });

    }

    @Override
    public int setContentView() {
        return R.layout.zgkqleave;
    }

    @Override
    public String setTitle() {
        return "我要请假";
    }

    /**
     * 请假开始时间
     */
    public void StartTime(View view) {
        // One popup serves both date buttons; each call replaces its listener, so a pick goes to
        // whichever button opened it.
        if (timeSelector == null)
            timeSelector = new PopupDateSelector(activity);
        timeSelector.setOnselectListener(new PopupDateSelector.OnSelectListener() {
            @Override
            public void onSelect(Date date) {
                starttime = date.getTime();
                binding.starttime.setText(new DateHelper().format(date, "yyyy-MM-dd"));
                binding.startTime.setText(new DateHelper().format(date, "yyyy-MM-dd"));
                endIsDisplay(starttime, endtime);
            }
        });
        // Opens the popup on the current start date.
        timeSelector.setSelectData(starttime);
        timeSelector.showPopupWindow();
    }

    /**
     * 请假结束时间
     */
    public void EndTime(View view) {
        if (timeSelector == null)
            timeSelector = new PopupDateSelector(activity);
        timeSelector.setOnselectListener(new PopupDateSelector.OnSelectListener() {
            @Override
            public void onSelect(Date date) {
                endtime = date.getTime();
                binding.endtime.setText(new DateHelper().format(date, "yyyy-MM-dd"));
                binding.endTime.setText(new DateHelper().format(date, "yyyy-MM-dd"));
                endIsDisplay(starttime, endtime);
            }
        });
        timeSelector.setSelectData(endtime);
        timeSelector.showPopupWindow();
    }

    private void endIsDisplay(long start, long end) {
        // Anything under 24 h apart, including an end before the start, snaps end to start and
        // hides the end section. Example: end - start = 86,399,999 ms is below 86,400,000, so it
        // collapses.
        if (end - start < 24 * 3600 * 1000) {
            endtime = starttime;
            binding.endtime.setText(binding.starttime.getText().toString());
            binding.endTime.setText(binding.starttime.getText().toString());
            // Checking the end group's child at starttype then fires that group's listener, so
            // endtype becomes equal to starttype.
            binding.endLayout.setVisibility(View.GONE);
            ((RadioButton) binding.endgroup.getChildAt(starttype)).setChecked(true);
        } else
            binding.endLayout.setVisibility(View.VISIBLE);
    }

    /**
     * 审批人选择
     */
    public void approver(View view) {
        Intent pushintent = new Intent(activity, ZGKQPersonGroupAct.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("user", (Serializable) latelyPersons);
        pushintent.putExtras(bundle);
        // onActivityResult does not check this request code; any result that carries data is taken
        // as the approver choice.
        startActivityForResult(pushintent, 1);

    }

    /**
     * 提交保存
     */
    public void onSave(View view) {
        // workid is set only from a picker result, so submitting is blocked until an approver has
        // been chosen.
        if (workid == null) {
            Toast.show("请选择审批人");
            return;
        }
        ParamsString paramsString = new ParamsString("leave");
        HashMap shimap = new HashMap();
        // Turns milliseconds into seconds and rounds down to midnight UTC. For example,
        // 1,000,000,000 ms becomes 1,000,000 s; 1,000,000 % 86,400 = 49,600, so "shi" is 950,400.
        shimap.put("shi", "" + (starttime / 1000 - (starttime / 1000) % (24 * 60 * 60)));
        shimap.put("sjd", starttype + "");
        HashMap jieshumap = new HashMap();
        jieshumap.put("shi", "" + (endtime / 1000 - (endtime / 1000) % (24 * 60 * 60)));
        jieshumap.put("sjd", endtype + "");
        paramsString.add("p_id", user.id);
        // Each time is sent as a JSON object with keys "shi" (the day in seconds) and "sjd" (the
        // half-day slot index), both as strings.
        paramsString.add("stime", new Gson().toJson(shimap).toString());
        paramsString.add("etime", new Gson().toJson(jieshumap).toString());
        paramsString.add("type", leavetype + "");
        paramsString.add("did", workid);
        paramsString.add("desc", binding.edt.getText().toString());
        sendBeanPost(BaseBean.class, paramsString, getString(R.string.loading), new HttpCallBack<BaseBean>() {
            @Override
            public void onSucceed(int what, BaseBean baseBean) {
                Toast.show(baseBean.msg);
                if (baseBean.isSuccess()) {
                    // Removes from the selection every approver whose p_id is already in the local
                    // table, so the insert below adds only new people; if the query returns null,
                    // the whole selection is inserted.
                    LatelyPersonDao latelyPersonDao = new LatelyPersonDao();
                    List<LatelyPerson> latelyPeople = latelyPersonDao.queryAllData();
                    if (latelyPeople != null)
                        for (int i = 0; i < latelyPersons.size(); i++)
                            for (int j = 0; j < latelyPeople.size(); j++)
                                if (latelyPersons.get(i).p_id.equals(latelyPeople.get(j).p_id)) {
                                    // the next element moves into slot i, so check it again
                                    latelyPersons.remove(i);
                                    i--;
                                    break;
                                }
                    if (latelyPersons != null && latelyPersons.size() > 0)
                        latelyPersonDao.insert(latelyPersons);
                    // The form closes only after a successful submit; a refused request leaves
                    // everything in place so the user can try again.
                    closeActivity();

                }

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When the picker returns no data, for example after pressing back, the earlier approver
        // choice is kept.
        if (data != null) {
            workid = data.getStringExtra("workid");
            latelyPersons = (List<LatelyPerson>) data.getSerializableExtra("user");
            // Names are joined with "、" after the prefix, so A and B give "审批人:A、B"; an empty list
            // leaves the value null and the label blank.
            String persontext = null;
            for (int i = 0; i < latelyPersons.size(); i++)
                if (persontext == null)
                    persontext = "审批人:" + latelyPersons.get(i).p_name;
                else
                    persontext += "、" + latelyPersons.get(i).p_name;
            binding.person.setText(persontext);
        }
    }
}
