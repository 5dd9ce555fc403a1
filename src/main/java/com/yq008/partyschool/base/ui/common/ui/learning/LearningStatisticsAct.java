/*
 * Shows one user's learning statistics for a month: a header with avatar, name and a class or duty
 * label, plus four summary rows built from the server response. onCreate reads the intent extras,
 * wires the list and defaults the month to the current one as yyyy-MM. getData then requests the
 * statistics, and initData redraws the screen from the stored result. Choosing a month in the
 * picker reruns getData; tv_calender opens the calendar screen with "isShow" false, which hides
 * that screen's link back here.
 */
package com.yq008.partyschool.base.ui.common.ui.learning;

import android.os.Bundle;
import android.view.View;

import com.bigkoo.pickerview.TimePickerView;
import com.yq008.basepro.applib.widget.recyclerview.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.yq008.basepro.applib.widget.recyclerview.util.RecyclerViewHelper;
import com.yq008.basepro.http.extra.ConfigUrl;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBindingAct;
import com.yq008.partyschool.base.constant.API;
import com.yq008.partyschool.base.constant.Extra;
import com.yq008.partyschool.base.databean.common.DataLearningStatistics;
import com.yq008.partyschool.base.databean.common.DataStatistics;
import com.yq008.partyschool.base.databinding.CommonLearningStatisticsActBinding;
import com.yq008.partyschool.base.ui.common.ui.learning.adapter.LearningStatisticsAdapter;
import com.yq008.partyschool.base.utils.DateUtils;
import com.yq008.partyschool.base.utils.PickerItemUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class LearningStatisticsAct extends AbBindingAct<CommonLearningStatisticsActBinding> {

    private RecyclerViewHelper<DataStatistics, LearningStatisticsAdapter> helper;
    private List<DataStatistics> list = new ArrayList<>();
    String classId;

    /**
     * Holds the last statistics payload; initData and createModel read it, so they must run only
     * after getData succeeds.
     */
    DataLearningStatistics.DataBean data;
    private String selectMonth;
    String userId;
    private boolean isShowCalendar;
    private boolean isTeacher;
    private String userType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.setAct(this);
        init();
        getData();
    }

    private void init() {
        classId = getIntent().getStringExtra(Extra.classId);
        userId = getIntent().getStringExtra(Extra.userId);
        isShowCalendar = getIntent().getBooleanExtra("isShow", true);
        isTeacher = getIntent().getBooleanExtra("isTeacher", false);
        helper = new RecyclerViewHelper<>();
        helper.setRecyclerView(binding.rvList);
        helper.setItemDecoration(
                new HorizontalDividerItemDecoration.Builder(this)
                        .color(getResources().getColor(R.color.gray_line))
                        .size(1)
                        .build());
        helper.setAdapter(new LearningStatisticsAdapter());
        helper.setListData(list);
        // Teachers are queried with class "0" and user type "2", which overrides any class id from
        // the intent.
        if (isTeacher) {
            classId = "0";
            userType = "2";
        } else {
            userType = "1";
        }
        // The current time is cut to year and month, the same yyyy-MM form the picker produces.
        selectMonth = DateUtils.getDateTimeByMillisecond(System.currentTimeMillis() + "", "yyyy-MM");
        if (isShowCalendar) {
            binding.tvCalender.setVisibility(View.VISIBLE);
        } else {
            binding.tvCalender.setVisibility(View.GONE);
        }
    }

    private void initData() {
        binding.tvTime.setText(selectMonth);
        // A head path that does not start with "http" is treated as relative and prefixed with the
        // configured domain, so "/img/a.png" becomes the domain followed by "/img/a.png".
        ImageLoader.showCircleImage(binding.ivHead, data.head.startsWith("http") ? data.head : ConfigUrl.getDomain() + data.head);
        binding.tvName.setText(data.name);
        if (isTeacher) {
            binding.tvDescribe.setText("职务:" + data.label);
        } else {
            binding.tvDescribe.setText("班级:" + data.label);
        }
        createModel();
        helper.setListData(list);
        // list is rebuilt in place and passed to the helper again before an explicit full refresh.
        helper.getAdapter().notifyDataSetChanged();
    }

    /**
     * Rebuilds the four rows in a fixed order, each tagged with a type code from 4 down to 1 and
     * holding the whole payload. The task rows show sum over task_sum, so 3 finished out of 10
     * shows "3/10".
     */
    private void createModel() {
        list.clear();
        list.add(new DataStatistics("已观看视频", data.video_finis.sum + "", new DataStatistics.DataStatisticsMultiItem(4, data)));
        list.add(new DataStatistics("观看中视频", data.watch_record.sum + "", new DataStatistics.DataStatisticsMultiItem(3, data)));
        list.add(new DataStatistics("已完成日任务", data.task_finis.sum + "/" + data.task_finis.task_sum, new DataStatistics.DataStatisticsMultiItem(2, data)));
        list.add(new DataStatistics("未完成日任务", data.task_unfinis.sum + "/" + data.task_unfinis.task_sum, new DataStatistics.DataStatisticsMultiItem(1, data)));
    }

    private void getData() {
        sendBeanPost(DataLearningStatistics.class, addParams(new ParamsString(API.Method.Common.getStudyStatistical)
                .add("month", selectMonth).add("c_id", classId)), new HttpCallBack<DataLearningStatistics>() {
            @Override
            public void onSucceed(int responseCode, DataLearningStatistics model) {
                // The payload is stored before initData runs, because initData reads it through
                // the field.
                data = model.data;
                initData();

            }
        });
    }

    @Override
    public String setTitle() {
        return "学习统计";
    }

    @Override
    public boolean isAddBackButton() {
        return true;
    }

    @Override
    public int setContentView() {
        return R.layout.common_learning_statistics_act;
    }

    private ParamsString addParams(ParamsString paramsString) {
        // Uses the same identity rule as the calendar screen: s_id for students, otherwise user_id
        // with user_type.
        if (user.isStutent()) {
            paramsString.add("s_id", userId);
        } else {
            paramsString.add("user_id", userId);
            paramsString.add("user_type", userType);
        }
        return paramsString;
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_time) {
            PickerItemUtils.with(this).showTimePicker(true, true, false, false, false, false, new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    // The picked date is cut to yyyy-MM, and the whole screen reloads for that
                    // month.
                    selectMonth = DateUtils.getDateTimeByMillisecond(date, "yyyy-MM");
                    getData();
                }
            });
        } else if (id == R.id.tv_calender) {
            openActivity(LearningRecordAct.class, Extra.classId, classId, Extra.userId, userId, "isTeacher", isTeacher, "isShow", false);
        }

    }
}
