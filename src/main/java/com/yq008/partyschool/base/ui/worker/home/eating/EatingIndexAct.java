/*
 * Shows a scrollable set of month calendars of meal bookings, starting from the server's current
 * date. `getListData` posts `getMealList` for the worker. `onSucceed` builds one `EatingCalendar`
 * per month, and each one receives the same day data from the response. `EatingIndexAdapter` then
 * draws each month as a grid.
 */
package com.yq008.partyschool.base.ui.worker.home.eating;

import android.os.Bundle;
import android.view.View;

import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.util.DateHelper;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListActivity;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.constant.MBoolean;
import com.yq008.partyschool.base.databean.tea_eating.DataEating;
import com.yq008.partyschool.base.databean.tea_eating.EatingCalendar;
import com.yq008.partyschool.base.ui.common.ui.web.WebAct;
import com.yq008.partyschool.base.ui.worker.home.eating.adapter.EatingIndexAdapter;

import java.util.ArrayList;
import java.util.Calendar;

public class EatingIndexAct extends AbListActivity<DataEating, EatingCalendar, EatingIndexAdapter> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        getListData();
    }

    @Override
    public void getListData() {
        ParamsString params = new ParamsString("getMealList");
        params.add("p_id", worker.id);
        sendBeanPost(DataEating.class, params, getString(R.string.loading), this);
    }

    @Override
    public int setContentView() {
        return R.layout.tea_eating_index;
    }

    @Override
    public String setTitle() {
        return getString(R.string.eating_sign);
    }

    private void initView() {
        // There is no divider and no empty-list text, so an empty response simply shows nothing.
        initListView(0, new EatingIndexAdapter(this), null);
        cal = Calendar.getInstance();
        // The statistics button on the title bar is added only when the `isEeatingRecord` flag is
        // set. It opens the meal-count web page in `WebAct`.
        if (MBoolean.isEeatingRecord) {
            titleBar.setRightText(getString(R.string.statistics))
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            WebAct.actionStart(EatingIndexAct.this, getString(R.string.eating_sign), AppUrl.getDomain()+"/index.php?m=Teacher&c=H5&a=mealCount");
                        }
                    });
        }
    }

    private Calendar cal;
    private ArrayList<EatingCalendar> eatingCalendars;

    @Override
    public void onSucceed(int what, DataEating result) {
        // The list is rebuilt on every response, so a reload replaces the months instead of
        // appending to them.
        eatingCalendars = new ArrayList<>();
        DateHelper dateHelper = new DateHelper();


        // The shared `cal` is reset to the server's `now_date`, so each response counts its months
        // from that date.
        cal.setTimeInMillis(dateHelper.getTimestamp(result.data.now_date, "yyyy-MM-dd"));
        for (int i = 0; i < result.data.limit_month; i++) {
            EatingCalendar eatingCalendar = new EatingCalendar(
                    cal.get(Calendar.YEAR),
                    cal.get(Calendar.MONTH) + 1,
                    result.data.data);
            eatingCalendars.add(eatingCalendar);
            // Advancing by month also rolls the year. With `limit_month` 3 and a start in
            // November, the entries are months 11, 12 and 1, with the year incremented for the
            // third.
            cal.add(Calendar.MONTH, 1);
        }

        setListData(eatingCalendars);
    }
}
