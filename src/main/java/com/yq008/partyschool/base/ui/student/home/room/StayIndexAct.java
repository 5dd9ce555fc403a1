/*
 * Shows a student's accommodation calendar. The getStudentStay response becomes one StayCalendar
 * per month, and StayIndexAdapter turns these into a day grid and records selections on the
 * StayDay objects. The title bar's confirm button gathers every selected day and passes it to
 * StayDialog. After a successful booking or cancellation, the dialog calls onStayTimeChange, which
 * reloads the whole list. stayDialog is public because the adapter reaches it through this
 * activity to open the cancel prompt.
 */
package com.yq008.partyschool.base.ui.student.home.room;

import android.os.Bundle;
import android.view.View;

import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.util.DateHelper;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListActivity;
import com.yq008.partyschool.base.bean.StayCalendar;
import com.yq008.partyschool.base.databean.stu_room.DataStay;
import com.yq008.partyschool.base.databean.stu_room.StayDay;
import com.yq008.partyschool.base.ui.student.home.room.adapter.StayIndexAdapter;
import com.yq008.partyschool.base.ui.student.home.room.dialog.StayDialog;

import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;

/**
 * description：住宿安排主页面
 */
public class StayIndexAct extends AbListActivity<DataStay, StayCalendar, StayIndexAdapter> implements StayDialog.OnStayTimeChangeListener{

    DateHelper dateHelper = new DateHelper();
    private Calendar cal;
    public StayDialog stayDialog;
    /**
     * Replaced on each successful load, and the confirm handler reads from it, so selections made
     * before a reload are discarded.
     */
    private ArrayList<StayCalendar> stayCalendars = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        // initView runs first so that cal and stayDialog exist before any response reaches
        // onSucceed.
        getListData();
    }

    @Override
    public void getListData() {
        ParamsString params = new ParamsString("getStudentStay");
        params.add("s_id", user.id);
        sendBeanPost(DataStay.class, params, getString(R.string.loading), this);
    }

    @Override
    public int setContentView() {
        return R.layout.student_stay_index;
    }
    private void initView() {
        initListView(0, new StayIndexAdapter(this), null);
        cal = Calendar.getInstance();

        stayDialog = new StayDialog(this,this);
        titleBar.setRightText(getString(R.string.sure)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JSONArray jsonArray = new JSONArray();
                ArrayList<String> list = new ArrayList<>();
                for (StayCalendar calendar : stayCalendars) {
                    for (StayDay day : calendar.days) {
                        if (day.isSelected) {
                            // Each selected day is formatted twice: a dotted form for the dialog
                            // text and a yyyy-MM-dd form for the request. Both lists keep the same
                            // order, which the dialog relies on.
                            list.add(dateHelper.format(day.dayTimestamp, "yyyy.M.dd"));
                            jsonArray.put(dateHelper.format(day.dayTimestamp, "yyyy-MM-dd"));
                        }
                    }
                }
                if (jsonArray.length() == 0) {
                    MyToast.showError("请选择住宿时间");
                } else {
                    stayDialog.showEatingUpdate(list, jsonArray);
                }
            }
        });
    }

    @Override
    public void onSucceed(int what, DataStay result) {
        stayCalendars = new ArrayList<>();
        // The calendar starts from the server's current date, not the device clock. Each pass adds
        // one month, so limit_month 3 starting in November yields November, December and the next
        // January.
        cal.setTimeInMillis(dateHelper.getTimestamp(result.data.now_date,"yyyy-MM-dd"));
        for (int i = 0; i < result.data.limit_month; i++) {
            // Calendar.MONTH is zero-based, hence the +1 to get a month from 1 to 12.
            StayCalendar calendar = new StayCalendar(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1, result.data.stay_list);
            stayCalendars.add(calendar);
            cal.add(Calendar.MONTH, 1);
        }
        setListData(stayCalendars);
    }

    @Override
    public void onStayTimeChange() {
        getListData();
    }

    @Override
    public String setTitle() {
        return "住宿安排";
    }
}
