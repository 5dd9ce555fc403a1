/*
 * Shows the signed-in user's schedule as a month calendar with coloured day marks and a list of
 * entries for the chosen day. Picking a day on the calendar runs onCalendarChanged, which updates
 * the week label, title and selectedDay, reloads the month marks only when the month or year
 * moves, and then loads that day's entries. Tapping the title bar opens a date picker that moves
 * the calendar and loads the day directly. Both requests go through addParams, so userId must be
 * set first. One shared list feeds the adapter and the detail dialog, so a row position indexes
 * straight into it.
 */
package com.yq.moduleoffice.base.ui.home;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.TimePickerView;
import com.necer.ncalendar.calendar.NCalendar;
import com.necer.ncalendar.listener.OnCalendarChangedListener;
import com.yq.moduleoffice.base.R;
import com.yq.moduleoffice.base.databean.MyWorkDateBean;
import com.yq.moduleoffice.base.databean.MyWorkDateMonthInfo;
import com.yq.moduleoffice.base.ui.home.adapter.MyWorkDateAdapter;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.applib.widget.recyclerview.util.RecyclerViewHelper;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.ab.AbActivity;
import com.yq008.partyschool.base.ui.common.ui.dialog.CommonHintDialog;
import com.yq008.partyschool.base.utils.DateUtils;
import com.yq008.partyschool.base.utils.PickerItemUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.LocalDate;

/**
 * 我的日程
 */

public class WorkDateAct extends AbActivity implements OnCalendarChangedListener {

    RelativeLayout rlParent;
    NCalendar calendar;// 日历控件
    RecyclerView recyclerView;// 日程列表
    TextView tvTask;
    TextView tvWeek;// 星期文字
    TextView tvCalender;// 选中日期文字
    RecyclerViewHelper<MyWorkDateBean.DataBean.VideoListBean, MyWorkDateAdapter> helper;
    /**
     * The adapter is bound to this same instance, and each day response clears and refills it in
     * place, so dialog lookups by position see the rows on screen.
     */
    List<MyWorkDateBean.DataBean.VideoListBean> list = new ArrayList<>();// 数据源
    TextView tvTaskDay;
    CommonHintDialog hintDialog;// 日程详情弹窗
    String userId;
    /**
     * Built in onCalendarChanged without zero padding, so month 3 and day 5 end as "-3-5"; the
     * picker path formats it through DateUtils.getYMD instead.
     */
    private String selectedDay = "";// 存储选中时间
    /**
     * Rebuilt from scratch on every month response and handed whole to the calendar to draw its
     * marks.
     */
    Map<String, String> map = new HashMap<>(); // key date ,value color

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // userId must be in place before any request, since addParams reads it.
        initIntentData();
        init();
        // Runs after init because the calendar field is only assigned there.
        initListener();
    }


    private void initIntentData() {
        userId = user.id;
    }

    private void init() {
        helper = new RecyclerViewHelper<>();
        calendar = findViewById(R.id.nc_calender);
        recyclerView = findViewById(R.id.recyclerView);
        rlParent = findViewById(R.id.rl_parent);
        tvTask = findViewById(R.id.tv_task);
        tvWeek = findViewById(R.id.tv_week);
        tvCalender = findViewById(R.id.tv_calender);
        tvTaskDay = findViewById(R.id.tv_task_day);
        // The header view is detached from its layout parent first, because Android refuses to add
        // a View that already has a parent when it becomes the list header.
        for (int i = 0; i < rlParent.getChildCount(); i++) {
            if (rlParent.getChildAt(i).getId() == R.id.tv_task_day) {
                rlParent.removeViewAt(i);
            }
        }
        helper.setRecyclerView(recyclerView);
        helper.setAdapter(new MyWorkDateAdapter());// 设置适配器
        helper.addHeaderView(this.tvTaskDay);
        // Made visible explicitly once it is the list header, whatever its visibility was in the
        // layout.
        tvTaskDay.setVisibility(View.VISIBLE);
        helper.setListData(list);
        titleBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A picked date sets the title, selectedDay and calendar position, then fetches
                // that day's list without waiting on the calendar listener.
                PickerItemUtils.with(WorkDateAct.this).showTimePicker(new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        titleBar.setTitle("我的日程(" + DateUtils.getDateTime(date) + ")");
                        selectedDay = DateUtils.getYMD(date);
                        calendar.setDate(selectedDay);
                        getDayData();
                    }
                }, v, false, false, false);
            }
        });
        setRecyclerViewItemClick();
    }

    private void initListener() {
        calendar.setOnCalendarChangedListener(this);
    }

    @Override
    public int setContentView() {
        return R.layout.office_home_work_date;
    }

    @Override
    public String setTitle() {
        return null;
    }

    @Override
    public boolean isAddBackButton() {
        return true;
    }

    @Override
    public void onCalendarChanged(LocalDate date) {

        // Joda returns 1 for Monday through 7 for Sunday, matching the cases in week().
        tvWeek.setText(week(date.getDayOfWeek()));// 星期
        selectedDay = date.getYear() + "-" + date.getMonthOfYear() + "-" + date.getDayOfMonth();// 获取到选中的日期
        titleBar.setTitle("我的日程(" + date.getYear() + "年" + date.getMonthOfYear() + "月" + date.getDayOfMonth() + "日)");
        // Month marks are fetched only when the month or the year changes.
        // Since currentMonth starts at 0, the first change always loads.
        if (currentMonth != date.getMonthOfYear() || currentYear != date.getYear()) {
            currentMonth = date.getMonthOfYear();
            currentYear = date.getYear();
            // The month key is also unpadded: year plus "-" plus month, for example ending "-3"
            // for March.
            getMonthData(date.getYear() + "-" + date.getMonthOfYear());
        }
        tvCalender.setText(selectedDay);
        getDayData();
    }

    private int currentMonth;

    private int currentYear;

    /**
     * Maps the 1 to 7 day numbers to Chinese weekday names; any other value gives an empty string.
     */
    private String week(int dayOfWeek) {
        String week = "";
        switch (dayOfWeek) {
            case 1:
                week = "星期一";
                break;
            case 2:
                week = "星期二";
                break;
            case 3:
                week = "星期三";
                break;
            case 4:
                week = "星期四";
                break;
            case 5:
                week = "星期五";
                break;
            case 6:
                week = "星期六";
                break;
            case 7:
                week = "星期日";
                break;
        }
        return week;
    }

    /**
     * 获取到选中日期的日程列表
     */
    private void getDayData() {
        // Sends the getAppScheduleByDate action with the current selectedDay, plus u_id from
        // addParams.
        sendBeanPost(MyWorkDateBean.class, addParams(new ParamsString("getAppScheduleByDate").add("date", selectedDay)),
                new HttpCallBack<MyWorkDateBean>() {
                    @Override
                    public void onSucceed(int tag, MyWorkDateBean bean) {
                        if (bean.isSuccess()) {

                            final MyWorkDateBean.DataBean data = bean.data;
                            // Reads selectedDay and the week label when the reply arrives, so the
                            // header shows whatever day is selected at that moment.
                            tvTaskDay.setText(selectedDay + " " + tvWeek.getText().toString());
                            list.clear();
                            list.addAll(data.list);
                            // Rebinds the same list so the adapter redraws with the new entries.
                            helper.setListData(list);
                        }
                    }
                });
    }

    /**
     * 获取日历标注点，并染色
     */
    private void getMonthData(String month) {
        sendBeanPost(MyWorkDateMonthInfo.class, addParams(new ParamsString("getAppScheduleByMonth").add("month", month)),
                new HttpCallBack<MyWorkDateMonthInfo>() {
                    @Override
                    public void onSucceed(int tag, MyWorkDateMonthInfo bean) {
                        if (bean.isSuccess()) {

                            map.clear();
                            // Every day returned for the month gets a colour: status 1 gives green
                            // "#009944", any other status gives white "#ffffff".
                            for (MyWorkDateMonthInfo.DataBean.StatusBean status : bean.data.schedule) {
                                String greenColor = "#ffffff";
                                if (status.status == 1) {
                                    greenColor = "#009944";
                                }
                                // The date is turned into a string and passed through
                                // DateUtils.timesTwo to get the key the calendar expects.
                                map.put(DateUtils.timesTwo(status.date + ""), greenColor);
                            }
                            calendar.setPointAndColor(map);
                        }
                    }
                });
    }


    //*********************************************添加适配器的点击事件**************************************************//

    private void setRecyclerViewItemClick() {
        helper.setOnItemClickListener(new OnItemClickListener<MyWorkDateBean.DataBean.VideoListBean, MyWorkDateAdapter>() {
            @Override
            public void onItemClick(MyWorkDateAdapter adapter, View view, MyWorkDateBean.DataBean.VideoListBean bean, int position) {
                // Only the position is used; the dialog reads title, address and time from list at
                // that index.
                showHintDialog(position);

            }
        });
    }


    private void showHintDialog(final int position) {
        // A single dialog is created on first use and reused afterwards; each tap resets its
        // title, content and listener before showing it again.
        if (this.hintDialog == null) {
            this.hintDialog = new CommonHintDialog(this);
            // Content puts the address on the first line and the date-time on the second; only
            // onClickUpdate acts, dismissing the dialog, while the left and right callbacks do
            // nothing.
            this.hintDialog.setTitle(list.get(position).title).setBtnOneText("确定").setContent(list.get(position).address + "\n" + list.get(position).datetime)
                    .setListener(new CommonHintDialog.OnClickListener() {
                        @Override
                        public void onClickUpdate() {
                            hintDialog.dismiss();
                        }

                        @Override
                        public void onClickLeft() {
                        }

                        @Override
                        public void onClickRight() {
                        }
                    });
            this.hintDialog.show();
        } else {
            this.hintDialog.setTitle(list.get(position).title).setBtnOneText("确定").setContent(list.get(position).address + "\n" + list.get(position).datetime)
                    .setListener(new CommonHintDialog.OnClickListener() {
                        @Override
                        public void onClickUpdate() {
                            hintDialog.dismiss();
                        }

                        @Override
                        public void onClickLeft() {
                        }

                        @Override
                        public void onClickRight() {
                        }
                    });
            this.hintDialog.show();
        }

    }


    //***********************************************添加公共的参数*****************************************************//

    private ParamsString addParams(ParamsString paramsString) {
        // Adds u_id to every request built in this activity and returns the same object so calls
        // can be chained.
        paramsString.add("u_id", userId);
        return paramsString;
    }


}
