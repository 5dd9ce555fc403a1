/*
 * Shows a weekly grid of work plans and lets the user page between weeks. onResume calls getData,
 * which posts "workPlanIndex" with the user id, turn and timestamp. The response rows become time
 * labels, listHead gives five day labels, and setTabList turns every row and day into a
 * CourseModel in mList for CourseTableTest2Layout. Tapping a cell that shows a real entry opens a
 * dialog with all of that row and day's entries. The previous and next buttons set turn, copy the
 * last received timestamp into timestamp and reload.
 */
package com.yq008.partyschool.base.ui.worker.home.plan;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.yq008.basepro.applib.widget.recyclerview.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbActivity;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.ui.worker.home.plan.adapter.WorkDetailAdapter;
import com.yq008.partyschool.base.ui.worker.home.plan.bean.CourseModel;
import com.yq008.partyschool.base.ui.worker.home.plan.bean.WorkTabBean;
import com.yq008.partyschool.base.view.CourseTableTest2Layout;

import java.util.ArrayList;
import java.util.List;

public class WorkTabAct extends AbActivity implements View.OnClickListener {

    private CourseTableTest2Layout mCourseTableDefaultLayout;
    TextView tv_time;
    List<CourseModel> mList;
    WorkTabBean workBean;
    /**
     * Week reference sent with the next request. It is still null on the first load and is set
     * only by a previous or next tap.
     */
    String timestamp;
    /**
     * Timestamp of the week currently shown, kept as a string from the last response so paging can
     * start from it.
     */
    String shownTimestamp;
    /**
     * Set to "1" by iv_last and "2" by iv_next. It is null until one of them is tapped.
     */
    String turn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleBar.setCustomLayout(R.layout.inflate_title_bar_select);
        findView(R.id.iv_last).setOnClickListener(this);
        findView(R.id.iv_next).setOnClickListener(this);
        mList = new ArrayList<>();
        tv_time = findView(R.id.tv_time);
        mCourseTableDefaultLayout = findViewById(R.id.course_view2);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here instead of in onCreate reloads the grid each time the screen comes back to
        // the front. onClick also calls onResume directly to reload after paging.
        getData();
    }

    public void getData() {
        ParamsString p = new ParamsString("workPlanIndex");
        p.add("p_id", user.id);
        p.add("turn", turn);
        p.add("timestamp", timestamp);
        sendBeanPost(AppUrl.getOfficeUrl(), WorkTabBean.class, p, getString(R.string.loading), new HttpCallBack<WorkTabBean>() {
            @Override
            public void onSucceed(int requestCode, WorkTabBean bean) {
                workBean = bean;
                // Kept so the next previous or next tap asks relative to the week on screen, not
                // to the week requested before.
                shownTimestamp = "" + workBean.data.timestamp;
                List<String> strings = new ArrayList<>();
                // One time label per row of data.list, in response order. That row index is pos in
                // the click callback and start minus one in setTabList.
                for (WorkTabBean.DataBean.ListBean listBean : bean.data.list) {
                    strings.add(listBean.p_name);
                }
                String[] timeLabels = strings.toArray(new String[strings.size()]);
                mCourseTableDefaultLayout.setCourseTimeLabels(timeLabels);
                List<String> str = new ArrayList<>();
                // Exactly five day labels, week1 to week5, which match the five-day loop in
                // setTabList and the five cases in the click switch.
                str.add(bean.data.listHead.week1);
                str.add(bean.data.listHead.week2);
                str.add(bean.data.listHead.week3);
                str.add(bean.data.listHead.week4);
                str.add(bean.data.listHead.week5);
                String[] dayLabels = str.toArray(new String[str.size()]);
                mCourseTableDefaultLayout.setDayLabels(dayLabels);
                tv_time.setText(bean.data.week);
                // This has to run after workBean is assigned above, because setTabList reads the
                // field rather than the local bean.
                setTabList();
                mCourseTableDefaultLayout.setData(mList);
                // A new listener is registered on each successful response. It captures this
                // response's bean, so taps index into the same data that built the grid now shown.
                mCourseTableDefaultLayout.setOnClickCourseListener(new CourseTableTest2Layout.OnClickCourseListener() {
                    @Override
                    public void onClickCourse(TextView courseView, CourseModel course, int color, final int day, final int
                            pos) {
                        Log.e("day", color + "-" + day + "-" + pos);

                        // A cell showing the placeholder text came from a null or empty day list,
                        // so it opens no dialog.
                        if (!courseView.getText().equals("校内办公")) {
                            List<WorkTabBean.WeekBeanBean> beanList = new ArrayList<>();
                            // day 0 to 4 maps to week1 to week5, and pos picks the row. For
                            // example, day 2 and pos 1 read data.list.get(1).week3. Any other day
                            // leaves beanList as the empty list created above.
                            switch (day) {
                                case 0:
                                    beanList = bean.data.list.get(pos).week1;
                                    break;
                                case 1:
                                    beanList = bean.data.list.get(pos).week2;
                                    break;
                                case 2:
                                    beanList = bean.data.list.get(pos).week3;
                                    break;
                                case 3:
                                    beanList = bean.data.list.get(pos).week4;
                                    break;
                                case 4:
                                    beanList = bean.data.list.get(pos).week5;
                                    break;
                            }

                            // A fresh view is inflated per tap, so the divider goes onto a new
                            // RecyclerView each time and never stacks. Each dialog gets its own
                            // adapter, and setNewData fills its rows.
                            View inflate1 = View.inflate(activity, R.layout.inflat_list, null);
                            RecyclerView rv_work_plan = inflate1.findViewById(R.id.rv_work_plan);
                            rv_work_plan.addItemDecoration(new HorizontalDividerItemDecoration.Builder(activity)
                                    .margin(AutoUtils.getWidthSize(40), 0)
                                    .size((int) AutoUtils.getWidth1px())
                                    .color(ContextCompat.getColor(activity, R.color.gray_line))
                                    .build());
                            rv_work_plan.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL,
                                    false));
                            WorkDetailAdapter workDetailAdapter = new WorkDetailAdapter();
                            rv_work_plan.setAdapter(workDetailAdapter);
                            // The dialog lists every entry of that day, while the grid cell shows
                            // only the first one.
                            workDetailAdapter.setNewData(beanList);
                            Log.e("beanList.size", "" + beanList.size());

                            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                            builder.setView(inflate1);
                            builder.show();
                        }
                    }

                    // Taps on empty cells are ignored.
                    @Override
                    public void onClickEmptyCourse(TextView courseView, int day, int pos) {
                    }
                });
            }
        });
    }

    private void setTabList() {
        // Clearing makes a reload replace the previous week's cells instead of appending to them.
        if (mList.size() != 0) mList.clear();
        for (int i = 0; i < workBean.data.list.size(); i++) {


            // day is increased after the switch, not in the loop header. The switch therefore sees
            // 0 to 4, while courseModel.week, set after the increase, gets 1 to 5.
            for (int day = 0; day < 5; ) {
                CourseModel courseModel = new CourseModel();
                switch (day) {
                    case 0:
                        if (workBean.data.list.get(i).week1 != null && workBean.data.list.get(i).week1.size() != 0) {
                            // Only the first entry of the day is shown, as worktime, plan and
                            // address on three lines. A null or empty list gets the placeholder
                            // text.
                            courseModel.name = workBean.data.list.get(i).week1.get(0).worktime + "\n" + workBean.data
                                    .list.get(i).week1.get(0).plan + "\n" + workBean.data.list.get(i).week1.get(0).address;
                        } else {
                            courseModel.name = "校内办公";
                        }
                        break;
                    case 1:
                        if (workBean.data.list.get(i).week2 != null && workBean.data.list.get(i).week2.size() != 0) {
                            courseModel.name = workBean.data.list.get(i).week2.get(0).worktime + "\n" + workBean.data
                                    .list.get(i).week2.get(0).plan + "\n" + workBean.data.list.get(i).week2.get(0).address;
                        } else {
                            courseModel.name = "校内办公";
                        }
                        break;
                    case 2:
                        if (workBean.data.list.get(i).week3 != null && workBean.data.list.get(i).week3.size() != 0) {
                            courseModel.name = workBean.data.list.get(i).week3.get(0).worktime + "\n" + workBean.data
                                    .list.get(i).week3.get(0).plan + "\n" + workBean.data.list.get(i).week3.get(0).address;
                        } else {
                            courseModel.name = "校内办公";
                        }
                        break;
                    case 3:
                        if (workBean.data.list.get(i).week4 != null && workBean.data.list.get(i).week4.size() != 0) {
                            courseModel.name = workBean.data.list.get(i).week4.get(0).worktime + "\n" + workBean.data
                                    .list.get(i).week4.get(0).plan + "\n" + workBean.data.list.get(i).week4.get(0).address;
                        } else {
                            courseModel.name = "校内办公";
                        }
                        break;
                    case 4:
                        if (workBean.data.list.get(i).week5 != null && workBean.data.list.get(i).week5.size() != 0) {
                            courseModel.name = workBean.data.list.get(i).week5.get(0).worktime + "\n" + workBean.data
                                    .list.get(i).week5.get(0).plan + "\n" + workBean.data.list.get(i).week5.get(0).address;
                        } else {
                            courseModel.name = "校内办公";
                        }
                        break;


                }
                day++;
                // Worked example: row i 0 with day 0 gives week 1 and start 1, and row i 2 with
                // day 4 gives week 5 and start 3. step is fixed at 1, and mList ends with five
                // models per row, so 3 rows give 15.
                courseModel.week = day;
                courseModel.step = 1;
                courseModel.start = i + 1;
                Log.e("ca", courseModel.week + "-" + courseModel.start + "-" + courseModel.name);


                mList.add(courseModel);
            }

        }
        Log.e("casize", "" + mList.size());
    }

    @Override
    public int setContentView() {
        return R.layout.act_work_tab;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_last) {
            // Both buttons page from shownTimestamp and differ only in turn. Calling onResume runs
            // super.onResume and getData again.
            turn = "1";
            timestamp = shownTimestamp;
            onResume();
        } else if (id == R.id.iv_next) {
            turn = "2";
            timestamp = shownTimestamp;
            onResume();
        }
    }

    @Override
    public boolean isAddBackButton() {
        return true;
    }

    @Override
    public String setTitle() {
        return null;
    }
}
