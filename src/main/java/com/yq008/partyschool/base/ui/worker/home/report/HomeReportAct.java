/*
 * Shows a class archive for the class id passed in the intent. On create it posts
 * getClassInfoForHadoop with that id. A successful result is stored and copied into text views and
 * six horizontal percentage bars, while a failed result only shows a toast. The loading layout
 * covers the screen until the first data arrives, and its reload re-sends the same request. Button
 * clicks forward the same class id to the student list, attendance and ranking screens.
 */
package com.yq008.partyschool.base.ui.worker.home.report;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.http.extra.listener.HttpCallBackWithLoadingLayout;
import com.yq008.basepro.http.extra.listener.ILoadingLayout;
import com.yq008.basepro.http.extra.listener.OnReloadListener;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.util.autolayout.config.AutoLayoutConifg;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBindingAct;
import com.yq008.partyschool.base.constant.API;
import com.yq008.partyschool.base.constant.Extra;
import com.yq008.partyschool.base.databean.tea_report.DataClassReportDetails;
import com.yq008.partyschool.base.databinding.TeaHomeReportBinding;
import com.yq008.partyschool.base.ui.worker.home.attendance.HomeAttendanceRecodAct;
import com.yq008.partyschool.base.ui.worker.home.course.ScoreCheckStudentListFrgmt;
import com.yq008.partyschool.base.ui.worker.home.record.HomeRecordStudentListAct;
import com.yq008.partyschool.base.utils.DateUtils;
import com.yq008.partyschool.base.utils.OperationUtil;

/**
 * 老师端 -> 首页 -> 班级档案
 */

public class HomeReportAct extends AbBindingAct<TeaHomeReportBinding> {
    /**
     * Read once from the intent. It is sent as c_id and passed on by every navigation in onClick.
     */
    String classId;
    /**
     * Stays null until the first successful response, and isShowLoading relies on that.
     */
    DataClassReportDetails.DataBean data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Exposes this activity to the layout's binding variable.
        binding.setAct(this);
        classId = getIntent().getStringExtra(Extra.classId);
        getReportData();
    }

    private void getReportData() {
        sendBeanPost(DataClassReportDetails.class,
                new ParamsString(API.Method.getClassInfoForHadoop)
                        .add(API.Params.c_id, classId),
                new HttpCallBackWithLoadingLayout<DataClassReportDetails>() {
                    @Override
                    public void onSucceed(DataClassReportDetails result) {
                        if (result.isSuccess()) {
                            data = result.data;
                            notifyDataView();
                        } else {
                            // On an unsuccessful result, data keeps its previous value and no view
                            // is updated.
                            MyToast.showError(result.msg);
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

                    @Override
                    public boolean isShowLoading() {
                        // The loading layout is used only while no data has been received, so a
                        // later request does not cover content already shown.
                        return data == null;
                    }
                });
    }

    OnReloadListener onReloadListener = new OnReloadListener() {
        @Override
        public void onReload(View v) {
            getReportData();
        }
    };

    private void notifyDataView() {
        binding.tvTitle.setText(data.c_name);
        // Both training dates are formatted by DateUtils.timesTwo and joined with "-".
        binding.tvTime.setText(DateUtils.timesTwo(data.c_traintimebegin) + "-" + DateUtils.timesTwo(data.c_traintimeend));
        binding.tvTeacherName.setText(data.teacher);
        binding.tvAge.setText(data.age + "岁");
        binding.tvProportionMan.setText(data.man + "%");
        binding.tvProportionWoman.setText(data.woman + "%");
        binding.tvCurriculum.setText(data.course + "次");
        binding.tvMaxFraction.setText(data.top + "分");
        binding.tvMinFraction.setText(data.lowest + "分");
        binding.tvAverageFraction.setText(data.average + "分");


        // Each rate is drawn as a bar out of 100, with its text set on the paired label.
        changeViewSize(data.late,100f,binding.tvLateNum,data.late+"%",binding.tvLate);
        changeViewSize(data.truant,100f,binding.tvTruantNum,data.truant+"%",binding.tvTruant);
        changeViewSize(data.leave,100f,binding.tvLeaveNum,data.leave+"%",binding.tvLeave);
        changeViewSize(data.score_80,100f,binding.tvScoreEightNum,data.score_80+"%",binding.tvScoreEight);
        changeViewSize(data.score_60,100f,binding.tvScoreSixNum,data.score_60+"%",binding.tvScoreSix);
        changeViewSize(data.attendance,100f,binding.tvCqNum,data.attendance+"%",binding.tvCq);
    }

    @Override
    public boolean hasWindowFocus() {
        return super.hasWindowFocus();
    }

    @Override
    public int setContentView() {
        return R.layout.tea_home_report;
    }

    @Override
    public String setTitle() {
        return "班级档案";
    }

    @Override
    public boolean isAddBackButton() {
        return true;
    }

    /**
     * Routes by view id. The ranking screen opens as a fragment, and the other two open as
     * activities, all keyed by classId.
     */
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_all_student) {//全部学员
            openActivity(HomeRecordStudentListAct.class, Extra.classId, classId);
        } else if (id == R.id.tv_all_cq) { //全部考勤
            HomeAttendanceRecodAct.actionStart(this, classId);
        } else if (id == R.id.tv_all_rank) {//全部排名
            openFragment(ScoreCheckStudentListFrgmt.class, Extra.classId, classId);
        }
    }

    /**
     * 通过前两个值的比较来生成进度条的值进行动态展示
     */
    public void changeViewSize(float percent,float total,TextView tvNum,String percentStr,TextView view){
        // The label text is set first, so it is shown even if the width calculation below throws.
        view.setText(percentStr);
        int width = 0;
        try {
            // The progress is percent divided by total, computed by OperationUtil.div with 2 as
            // its last argument.
            double progress = OperationUtil.div(Float.valueOf(percent).doubleValue(), Float.valueOf(total).doubleValue(), 2);
            // This is an exact float comparison, so only a value equal to total fills the parent.
            // The method returns before the pixel width is computed.
            if(percent == total){
                tvNum.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                return;
            }
            //屏幕宽度-73dp-210
            double temp = (double) (AutoLayoutConifg.getInstance().getScreenWidth()
                    - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 73f, getResources().getDisplayMetrics()) - 210f);
            // The available width is the screen width minus 73dp converted to px, minus 210. For
            // example, with a 1080px screen at density 3: 1080 - 219 - 210 = 651, so a progress of
            // 0.45 gives 292px, and 0 gives a zero-width bar.
            width = (int) (progress * temp);
            tvNum.getLayoutParams().width = width;
        } catch (IllegalAccessException e) {
            // If div throws, the bar keeps whatever width it had before.
            e.printStackTrace();
        }
    }
}
