/*
 * Shows stay arrangements as a list of month calendars. getListData posts getStayList with the
 * worker id. onSucceed turns the returned current date and month count into one StayCalendar per
 * month, all sharing the same stay list, then scrolls to the top. The title bar offers a web
 * summary page and an allocation popup anchored to a checkbox. A stay-time change from StayDialog
 * reloads everything.
 */
package com.yq008.partyschool.base.ui.worker.home.room;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.util.DateHelper;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListActivity;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.databean.tea_room.DataStay;
import com.yq008.partyschool.base.databean.tea_room.StayCalendar;
import com.yq008.partyschool.base.ui.common.ui.web.WebAct;
import com.yq008.partyschool.base.ui.student.home.room.dialog.StayDialog;
import com.yq008.partyschool.base.ui.worker.home.room.adapter.StayIndexAdapter;
import com.yq008.partyschool.base.ui.worker.home.room.dialog.PopSelectAllocation;

import java.util.ArrayList;
import java.util.Calendar;

public class StayIndexAct extends AbListActivity<DataStay, StayCalendar, StayIndexAdapter>

        implements StayDialog.OnStayTimeChangeListener {
    /**
     * Reused for every response. initView creates it before the first request is sent, and
     * onSucceed relies on that order.
     */
    private Calendar cal;
    private ArrayList<StayCalendar> stayCalendars;
    public PopSelectAllocation popSelectAllocation;
    /**
     * Holds assign_type from the last response that had data.
     */
    public int allocationType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initView();
        getListData();
    }

    @Override
    public void getListData() {

        ParamsString paramsString = new ParamsString("getStayList");
        paramsString.add("p_id", worker.id);

        sendBeanPost(DataStay.class, paramsString, getString(R.string.loading), this);
    }


    @Override
    public int setContentView() {

        return R.layout.tea_stay_index;
    }


    @Override
    public String setTitle() {

        return getString(R.string.accommodations_arranged);
    }

    private void initView() {
        titleBar.setCustomLayout(R.layout.inflate_title_bar_stay_index);

        initListView(0, new StayIndexAdapter(this), null);

        cal = Calendar.getInstance();

        findViewById(R.id.tv_rightBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebAct.actionStart(StayIndexAct.this, getString(R.string.accommodations_arranged), AppUrl.getDomain() + "/index.php?m=Teacher&c=H5&a=stayCount");
            }
        });


        CheckBox cb_allocation = findView(R.id.cb_allocation);
        cb_allocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (popSelectAllocation == null) {
                    // Created once, anchored to the checkbox, and shown again on later clicks.
                    popSelectAllocation = new PopSelectAllocation(StayIndexAct.this, cb_allocation);
                }

                popSelectAllocation.show();
            }
        });

    }

    @Override
    public void onSucceed(int requestCode, DataStay dataStay) {

        // A missing response or data body marks the list as failed and returns before
        // allocationType or the months are touched.
        if (dataStay == null || dataStay.data == null) {
            getRecyclerViewHelper().onFailed();
            return;
        }
        allocationType = dataStay.data.assign_type;

        stayCalendars = new ArrayList<>();
        // Parses now_date in yyyy-MM-dd form and moves the calendar to that day, which falls in
        // the first month.
        cal.setTimeInMillis(new DateHelper().getTimestamp(dataStay.data.now_date, "yyyy-MM-dd"));
        // Adds one entry per month for limit_month months. Calendar.MONTH is zero-based, hence the
        // plus one, and Calendar.add rolls into the next year: starting in November with
        // limit_month 3 gives months 11, 12 and 1. A limit of zero yields an empty list.
        for (int i = 0; i < dataStay.data.limit_month; i++) {
            StayCalendar s = new StayCalendar(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1, dataStay.data.stay_list);
            stayCalendars.add(s);
            cal.add(Calendar.MONTH, 1);
        }
        setListData(stayCalendars);
        // After the months are replaced, the list scrolls back to the first month.
        getRecyclerViewHelper().getRecyclerView().smoothScrollToPosition(0);

    }

    @Override
    public void onStayTimeChange() {

        // Refetches all months; this request has no page parameter.
        getListData();
    }
}
