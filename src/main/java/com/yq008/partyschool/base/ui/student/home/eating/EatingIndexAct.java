/*
 * Shows a student's meal sign-up calendar as a list of month blocks and lets the student book
 * meals for chosen days. On create the view is set up and the meal data for the logged-in student
 * is requested; onSucceed turns the reply into one EatingCalendar per month and hands them to the
 * list. The adapter's checkboxes mark days as selected in those calendar objects. The title bar's
 * confirm button gathers the selected days and opens the shared dialog, and when the dialog
 * reports a change the data is fetched again, rebuilding every month.
 */
package com.yq008.partyschool.base.ui.student.home.eating;

import android.os.Bundle;
import android.view.View;

import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.util.DateHelper;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListActivity;
import com.yq008.partyschool.base.databean.stu_eating.DataEating;
import com.yq008.partyschool.base.databean.stu_eating.EatingCalendar;
import com.yq008.partyschool.base.databean.stu_eating.EatingDay;
import com.yq008.partyschool.base.ui.student.home.eating.adapter.EatingIndexAdapter;
import com.yq008.partyschool.base.ui.student.home.eating.dialog.EatingDialog;

import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;

public class EatingIndexAct extends AbListActivity<DataEating, EatingCalendar, EatingIndexAdapter> implements EatingDialog.OnEattingTimeChangeListener {
    private Calendar cal;
    /**
     * Public so the adapter can open the change-or-delete dialog for a day that already has meals.
     */
    public EatingDialog eatingDialog;
    private ArrayList<EatingCalendar> eatingCalendars = new ArrayList<>();
    private DateHelper dateHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run before the request, because onSucceed uses cal and the list, which are
        // only created there.
        initView();
        getListData();
    }

    @Override
    public void getListData() {
        ParamsString params = new ParamsString("getStudentMeal");
        params.add("s_id", user.id);
        sendBeanPost(DataEating.class, params, getString(R.string.loading), this);
    }

    @Override
    public int setContentView() {
        return R.layout.student_eating_index;
    }

    @Override
    public String setTitle() {
        return getString(R.string.eating_sign);
    }

    private void initView() {
        initListView(0, new EatingIndexAdapter(this), null);
        cal = Calendar.getInstance();
        eatingDialog = new EatingDialog(this, this);

        titleBar.setRightText(getString(R.string.sure)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JSONArray selectedEatingDaysSorted = new JSONArray();
                if (dateHelper == null) {
                    dateHelper = new DateHelper();
                }
                ArrayList<String> tempDays = new ArrayList<>();
                // Days are gathered in list order across all months. Each selected day goes into
                // two lists in step, a dotted form for display and a dashed form sent to the
                // server, so index n refers to the same day in both.
                for (EatingCalendar eatingCalendar : eatingCalendars) {
                    for (EatingDay day : eatingCalendar.days) {
                        if (day.isSelected) {
                            tempDays.add(dateHelper.format(day.eatingDayTimestamp, "yyyy.M.dd"));
                            selectedEatingDaysSorted.put(dateHelper.format(day.eatingDayTimestamp, "yyyy-MM-dd"));
                        }
                    }

                }
                // With nothing selected an error toast is shown instead of the dialog.
                if (selectedEatingDaysSorted.length() == 0) {
                    MyToast.showError("请选择用餐时间");
                } else {
                    eatingDialog.showEatingUpdate(tempDays, selectedEatingDaysSorted);
                }

            }
        });
    }

    @Override
    public void onSucceed(int id, DataEating dataEating) {
        // A fresh list replaces the old one, so a reload drops all earlier selections.
        eatingCalendars = new ArrayList<>();
        if (dateHelper == null) {
            dateHelper = new DateHelper();
        }
        // cal starts at the server's current date, so the first block is the current month.
        cal.setTimeInMillis(dateHelper.getTimestamp(dataEating.data.now_date, "yyyy-MM-dd"));
        // Example: limit_month 3 starting in month 11 builds months 11, 12 and then 1, because
        // Calendar.add rolls the year over; MONTH is zero-based, hence the +1.
        for (int i = 0; i < dataEating.data.limit_month; i++) {
            EatingCalendar calendar = new EatingCalendar(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1, dataEating.data.meal_list);
            eatingCalendars.add(calendar);
            cal.add(Calendar.MONTH, 1);
        }
        setListData(eatingCalendars);
    }

    @Override
    public void onEattingTimeChange() {
        // Reloading rebuilds all calendars from the server after a booking or a deletion.
        getListData();
    }
}
