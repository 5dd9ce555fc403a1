/*
 * Shows a yearly report. onCreate hands this activity to the binding and requests the report, and
 * each successful response is stored in data and written into the bound views by notifyDataView.
 * The year field holds the chosen year as a seconds timestamp string. It starts empty, so the
 * first request sends an empty year; picking a year from the title picker replaces it and requests
 * again. Percentage rows go through changeViewSize, which sets a label and sizes a bar view in
 * proportion to its value out of 100. The reload listener repeats the same request with the
 * current year.
 */
package com.yq008.partyschool.base.ui.worker.home.report;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bigkoo.pickerview.TimePickerView;
import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.http.extra.listener.HttpCallBackWithLoadingLayout;
import com.yq008.basepro.http.extra.listener.ILoadingLayout;
import com.yq008.basepro.http.extra.listener.OnReloadListener;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.util.autolayout.config.AutoLayoutConifg;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBindingAct;
import com.yq008.partyschool.base.constant.API;
import com.yq008.partyschool.base.databean.tea_report.DataYearReportDetails;
import com.yq008.partyschool.base.databinding.TeaHomeReportYearBinding;
import com.yq008.partyschool.base.ui.worker.home.course.ScoreCheckClassListFrgmt;
import com.yq008.partyschool.base.utils.OperationUtil;
import com.yq008.partyschool.base.utils.PickerItemUtils;

import java.util.Date;

/**
 * 年度报告act
 */

public class HomeReportYearAct extends AbBindingAct<TeaHomeReportYearBinding> {

    /**
     * Last successfully loaded report. It stays null until the first success, and isShowLoading
     * depends on it.
     */
    DataYearReportDetails.DataBean data;
    String year = ""; //时间戳

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding.setAct(this);

        getReportData();

    }

    /**
     * Given to the loading layout through getOnReloadListener, so a reload repeats the request
     * with whatever year is currently selected.
     */
    OnReloadListener onReloadListener = new OnReloadListener() {
        @Override
        public void onReload(View reloadView) {
            getReportData();
        }
    };

    private void getReportData() {
        sendBeanPost(DataYearReportDetails.class, new ParamsString(API.Method.getAnnualReportForHadoop)
                .add(API.Params.year, year), new HttpCallBackWithLoadingLayout<DataYearReportDetails>() {

            @Override
            public void onSucceed(DataYearReportDetails dataBean) {
                // A response flagged unsuccessful leaves the previous data and views in place and
                // only shows its msg as an error toast.
                if (dataBean.isSuccess()) {
                    data = dataBean.data;
                    notifyDataView();
                } else {
                    MyToast.showError(dataBean.msg);
                }
            }

            @Override
            public ILoadingLayout getLoadingLayout() {
                return binding.loadingLayout;
            }

            @Override
            public OnReloadListener getOnReloadListener() {
                return onReloadListener;
            }

            // True only while nothing has loaded yet. Later requests, such as after picking
            // another year, keep the current report on screen instead of asking for the loading
            // layout.
            @Override
            public boolean isShowLoading() {
                return data == null;
            }
        });
    }

    private void notifyDataView() {

        // Counts are set as given; most other values get a unit appended, such as 年, 岁, %, 次 or 分.
        binding.tvTrainNum.setText(data.class_count);
        binding.tvTrainInside.setText("内培 " + data.class_inside);
        binding.tvTrainExternal.setText("外培 " + data.class_outside);
        binding.tvTitle.setText(data.year + "年");
        binding.tvStudentNum.setText(data.sum);
        binding.tvAge.setText(data.age + "岁");

        binding.tvProportionMan.setText(data.man + "%");
        binding.tvProportionWoman.setText(data.woman + "%");
        binding.tvCurriculum.setText(data.course + "次");
        binding.tvMaxFraction.setText(data.top + "分");
        binding.tvMinFraction.setText(data.lowest + "分");
        binding.tvAverageFraction.setText(data.average + "分");

        // Each value string is parsed with Float.valueOf for the bar length and also shown as text
        // with a percent sign, always measured against a maximum of 100.
        changeViewSize(Float.valueOf(data.late), 100, binding.tvLateNum, data.late + "%", binding.tvLate);
        changeViewSize(Float.valueOf(data.truant), 100, binding.tvTruantNum, data.truant + "%", binding.tvTruant);
        changeViewSize(Float.valueOf(data.leave), 100, binding.tvLeaveNum, data.leave + "%", binding.tvLeave);

        changeViewSize(Float.valueOf(data.score_80), 100, binding.tvScoreEightNum, data.score_80 + "%", binding.tvScoreEight);
        changeViewSize(Float.valueOf(data.score_60), 100, binding.tvScoreSixNum, data.score_60 + "%", binding.tvScoreSix);
        changeViewSize(Float.valueOf(data.attendance), 100, binding.tvCqNum, data.attendance + "%", binding.tvCq);

    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_all_rank) { //全校排名

            openFragment(ScoreCheckClassListFrgmt.class);

        } else if (id == R.id.tv_title) {//标题年份

            PickerItemUtils.with(this).showTimePicker(true, false, false,
                    false, false, false, new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调

                    // Date.getTime is in milliseconds, so dividing by 1000 gives seconds as a
                    // string; for example 86400000 ms becomes "86400".
                    year = date.getTime() / 1000 + "";

                    getReportData();

                }
            });
        } else if (id == R.id.tv_all_cq) { //全校考勤

        }
    }

    @Override
    public int setContentView() {
        return R.layout.tea_home_report_year;
    }

    /**
     * @param curData      控件数值
     * @param maxData      控件总长度
     * @param shortView    展示长度view
     * @param text         展示长度view text
     * @param remarkTvView 备注
     */
    public void changeViewSize(float curData, float maxData, TextView shortView, String text, TextView remarkTvView) {
        remarkTvView.setText(text);
        try {
            // Ratio of curData to maxData from OperationUtil.div, with 2 passed as its third
            // argument; a value of 25 out of 100 gives about 0.25.
            double width = OperationUtil.div(Float.valueOf(curData).doubleValue(), Float.valueOf(maxData).doubleValue(), 2);
            // A value exactly equal to the maximum fills the parent instead of using the computed
            // width.
            if (curData == maxData) {
                shortView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;

            } else {
                // Width is the ratio times the screen width minus 73dp in pixels and a further
                // 210. On a 1080 screen at density 3, 73dp is 219, leaving 651, and 0.25 of that
                // truncates to 162.
                shortView.getLayoutParams().width = (int) (width * (AutoLayoutConifg.getInstance().getScreenWidth()
                        - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 73, getResources().getDisplayMetrics()) - 210));
            }
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }


    @Override
    public boolean isAddBackButton() {

        return true;
    }


    @Override
    public String setTitle() {
        return "年度报告";
    }
}
