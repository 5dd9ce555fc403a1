/*
 * Form for adding a work plan, with fields for location, start and end time, and plan text. The
 * fields can also be prefilled by picking an entry in WorkPlanListAct, which supplies zyhy as
 * well. Times come from a picker callback that keeps both formatted text and milliseconds, and a
 * pick that would put the start after the end is rejected. Submitting checks that no field is
 * empty, then posts workPlanSubmit to the office URL, shows the server message and closes.
 */
package com.yq008.partyschool.base.ui.worker.home.plan;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bigkoo.pickerview.TimePickerView;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.BaseBean;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.widget.Toast;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBackActivity;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.utils.DateUtils;
import com.yq008.partyschool.base.utils.PickerItemUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class AddPlanAct extends AbBackActivity implements View.OnClickListener, TimePickerView.OnTimeSelectListener {
    /**
     * Request code for WorkPlanListAct. onActivityResult acts only on results that carry this
     * code.
     */
    private static int REQUESET_CHOOSE = 65297;
    TextView tv_name;
    EditText et_work_plan;
    TextView tv_begin_time;
    TextView tv_end_time;
    EditText et_location;
    TextView tv_choose;
    TextView tv_send;

    /**
     * Set only from the WorkPlanListAct result and sent as zya_id. It stays null if nothing was
     * picked.
     */
    String zyhy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tv_name = findViewById(R.id.tv_name);
        et_work_plan = findViewById(R.id.et_work_plan);
        tv_begin_time = findViewById(R.id.tv_begin_time);
        tv_end_time = findViewById(R.id.tv_end_time);
        et_location = findViewById(R.id.et_location);
        tv_choose = findViewById(R.id.tv_choose);
        tv_send = findViewById(R.id.tv_send);
        tv_choose.setOnClickListener(this);
        tv_send.setOnClickListener(this);
        tv_begin_time.setOnClickListener(this);
        tv_end_time.setOnClickListener(this);
        tv_name.setText(user.name);
    }

    @Override
    public String setTitle() {
        return "添加工作计划";
    }

    @Override
    public int setContentView() {
        return R.layout.act_add_plan;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_choose) {
            openActivityForResult(REQUESET_CHOOSE,WorkPlanListAct.class);
        } else if (id == R.id.tv_begin_time) {
            chooseTime(tv_begin_time);
        } else if (id == R.id.tv_end_time) {
            chooseTime(tv_end_time);
        } else if (id == R.id.tv_send) {
            String location=et_location.getText().toString().trim();
            String begin_time=tv_begin_time.getText().toString().trim();
            String edn_time=tv_end_time.getText().toString().trim();
            String plan=et_work_plan.getText().toString().trim();

            // The checks run in order: location, start, end, plan. The first empty one shows a
            // toast and stops the submit.
            if (TextUtils.isEmpty(location)){
                Toast.show("请输入地址");
                return;
            }
            if (TextUtils.isEmpty(begin_time)){
                Toast.show("请输入开始时间");
                return;
            }
            if (TextUtils.isEmpty(edn_time)){
                Toast.show("请输入结束时间");
                return;
            }
            if (TextUtils.isEmpty(plan)){
                Toast.show("请输入工作安排");
                return;
            }

            ParamsString paramsString=new ParamsString("workPlanSubmit");
            paramsString.add("p_id",user.id);
            paramsString.add("zya_id",zyhy);

            paramsString.add("content",plan);
            paramsString.add("stime",begin_time);
            paramsString.add("etime",edn_time);
            paramsString.add("address",location);
            // Whatever reply reaches onSucceed is shown as its msg, and the form closes.
            sendBeanPost(AppUrl.getOfficeUrl(),BaseBean.class, paramsString, new HttpCallBack<BaseBean>() {
                @Override
                public void onSucceed(int what, BaseBean bean) {
                    Toast.show(bean.msg);
                    finish();
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode==RESULT_OK&& requestCode==REQUESET_CHOOSE){
            et_location.setText(data.getStringExtra("work_location"));
            tv_begin_time.setText(data.getStringExtra("work_time_begin"));
            try {
                // Parses the returned start text as "yyyy-MM-dd HH:mm" into milliseconds, so a
                // later end pick can be compared with it. If parsing fails, both start fields are
                // cleared and that comparison is skipped.
                startTime1 = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).parse(data.getStringExtra("work_time_begin")).getTime();
                start1 = data.getStringExtra("work_time_begin");
            } catch (Exception e) {
                startTime1 = null;
                start1 = null;
            }
            et_work_plan.setText(data.getStringExtra("work_plan"));
            zyhy=data.getStringExtra("zyhy");
        }
    }

    public void chooseTime(TextView view) {
        // The picker is bound to the given view, and the chosen date comes back to onTimeSelect
        // with that view, whose id tells start from end.
        PickerItemUtils.with(this).showTimePicker(this, view, true, true, false);
    }

    /**
     * start1 and end1 hold the formatted picks, and startTime1 and endTime1 their milliseconds. A
     * field is null while its time is unset or after a rejected pick.
     */
    String start1;
    String end1;

    Long startTime1;
    Long endTime1;
    @Override
    public void onTimeSelect(Date date, View v) {
        int id = v.getId();
        // A start after the chosen end is rejected, and the start text and fields are cleared. For
        // example, a start of 10:00 with an end of 09:00 is refused. Equal times pass because the
        // test is strictly greater than.
        if (id == R.id.tv_begin_time) {
            startTime1=date.getTime();
            if (endTime1!=null && startTime1>endTime1){
                Toast.show("结束时间小于开始时间请重新选择");
                tv_begin_time.setText("");
                startTime1 = null;
                start1 = null;
                return;
            }
            start1 = DateUtils.getDateTimeByMillisecond(date, "yyyy-MM-dd HH:mm");
            tv_begin_time.setText(DateUtils.getDateTimeByMillisecond(date,"yyyy-MM-dd HH:mm"));
        } else if (id == R.id.tv_end_time) {
            endTime1=date.getTime();
            // start1 and startTime1 are always set and cleared together, so a non-null start1
            // means startTime1 can be unboxed for the comparison.
            if (start1!=null && startTime1>endTime1){
                Toast.show("结束时间小于开始时间请重新选择");
                tv_end_time.setText("");
                endTime1 = null;
                end1 = null;
                return;
            }
            end1 = DateUtils.getDateTimeByMillisecond(date, "yyyy-MM-dd HH:mm");
            tv_end_time.setText(DateUtils.getDateTimeByMillisecond(date,"yyyy-MM-dd HH:mm"));
        }
    }
}
