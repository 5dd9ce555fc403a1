/*
 * Provides the popup used by the meal calendar to book meals for several selected days, or to
 * change or delete one day's existing booking. Both show methods load a layout, wire its buttons
 * and show it only when it is not already open and the activity is not finishing. The confirm
 * buttons go through updateEating, which turns the three meal checkboxes into a code list and
 * posts it; the delete button posts a removal. After a successful reply either path dismisses the
 * dialog and tells the listener, which reloads the calendar.
 */
package com.yq008.partyschool.base.ui.student.home.eating.dialog;

import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.yq008.basepro.applib.listener.HttpBaseBeanCallBack;
import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.http.extra.request.BaseBean;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.util.DateHelper;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListActivity;
import com.yq008.partyschool.base.databean.stu_eating.EatingDay;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;

public class EatingDialog extends Dialog {

    /**
     * Requests, loading text and the user and student ids are all taken from this activity.
     */
    AbListActivity act;

    OnEattingTimeChangeListener listener;

    public EatingDialog(AbListActivity act, OnEattingTimeChangeListener listener) {
        super(act, R.style.Dialog);
        this.act = act;
        this.listener = listener;
    }


    /**
     * @param time        the selected days formatted for display.
     * @param selectedDay the selected days as a JSON array of dates.
     */

    public void showEatingUpdate(ArrayList<String> time, JSONArray selectedDay) {
        // While the dialog is open a second call is ignored, keeping the first content and button
        // handlers.
        if (!isShowing()) {
            setContentView(R.layout.dialog_stuednt_eating);
            final TextView tv_day = findViewById(R.id.tv_day);
            final TextView tv_date = findViewById(R.id.tv_date);
            final CheckBox cb_breakfast = findViewById(R.id.cb_breakfast);
            final CheckBox cb_lunch = findViewById(R.id.cb_lunch);
            final CheckBox cb_dinner = findViewById(R.id.cb_dinner);
            // Example: three selected days give a count of 3 and a date text of the first and last
            // display strings joined by a dash; a single day shows just its own string.
            tv_day.setText(String.format(act.getResources().getString(R.string.select_day_count), selectedDay.length()));
            // time and selectedDay are filled together by the activity, so the last index of one
            // is valid in the other.
            String date = selectedDay.length() > 1 ?
                    String.format(Locale.CHINA, "%s-%s", time.get(0), time.get(selectedDay.length() - 1))
                    :
                    String.format(Locale.CHINA, "%s", time.get(0));
            tv_date.setText(date);


            findViewById(R.id.btn_sure).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // All selected days go in one request, as the string form of the JSON array.
                    updateEating(cb_breakfast, cb_lunch, cb_dinner, selectedDay.toString());
                }
            });

            findViewById(R.id.btn_cancle).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });

            // Showing a dialog on a finishing activity would fail, so it is skipped then.
            if (!act.isFinishing())
                show();
        }
    }

    public void showEatingCancle(EatingDay eatingDay) {
        if (!isShowing()) {
            setContentView(R.layout.dialog_stuednt_eating_cancle);
            final TextView tv_day = findViewById(R.id.tv_day);
            final CheckBox cb_breakfast = findViewById(R.id.cb_breakfast);
            final CheckBox cb_lunch = findViewById(R.id.cb_lunch);
            final CheckBox cb_dinner = findViewById(R.id.cb_dinner);
            // The boxes start from the current booking, so the user edits from what is booked now.
            if (eatingDay.hasBreakfast) {
                cb_breakfast.setChecked(true);
            }
            if (eatingDay.hasLunch) {
                cb_lunch.setChecked(true);
            }
            if (eatingDay.hasDinner) {
                cb_dinner.setChecked(true);
            }
            final DateHelper dateHelper = new DateHelper();
            tv_day.setText(String.format(act.getResources().getString(R.string.has_been_set), dateHelper.format(eatingDay.eatingDayTimestamp, "yyyy.M.dd")));
            findViewById(R.id.btn_sure).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Editing reuses updateEating with a one-element JSON array holding only this
                    // day.
                    updateEating(cb_breakfast, cb_lunch, cb_dinner, new JSONArray().put(dateHelper.format(eatingDay.eatingDayTimestamp, "yyyy-MM-dd")).toString());
                }
            });

            findViewById(R.id.btn_cancle).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // In this dialog the cancel button deletes the day's booking on the server
                    // rather than just closing.
                    ParamsString params = new ParamsString("delStudentMeal");
                    params.add("meal_eatday", dateHelper.format(eatingDay.eatingDayTimestamp, "yyyy-MM-dd"));
                    params.add("s_id", act.user.id);
                    act.sendBeanPost(BaseBean.class, params, act.getString(R.string.loading), new HttpBaseBeanCallBack() {
                        @Override
                        public void onSucceed(BaseBean baseBean) {
                            // On a reply that is not a success the dialog stays open and nothing
                            // reloads.
                            if (baseBean.isSuccess()) {
                                EatingDialog.this.dismiss();
                                listener.onEattingTimeChange();
                            }
                        }
                    });
                }
            });
            if (!act.isFinishing())
                show();
        }

    }


    public interface OnEattingTimeChangeListener {
        void onEattingTimeChange();
    }

    /**
     * Builds the meal code list: breakfast 0, lunch 1, dinner 2. Example: breakfast and dinner
     * checked give 0,2, which becomes 0,2 once the trailing comma is cut.
     */
    private void updateEating(CheckBox cb_breakfast, CheckBox cb_lunch, CheckBox cb_dinner, String timeList) {
        String eatingTime = "";
        if (cb_breakfast.isChecked()) {
            eatingTime += "0,";
        }
        if (cb_lunch.isChecked()) {
            eatingTime += "1,";
        }
        if (cb_dinner.isChecked()) {
            eatingTime += "2,";
        }
        // With no meal checked, no request is sent and an error toast is shown.
        if (eatingTime.equals("")) {
            MyToast.showError("请选择用餐时间");
        } else {
            ParamsString params = new ParamsString("setStudentMeal");
            params.add("meal_eatday", timeList);
            params.add("c_id", act.student.classId);
            params.add("s_id", act.user.id);
            params.add("meal_eattime", eatingTime.substring(0, eatingTime.length() - 1));
            act.sendBeanPost(BaseBean.class, params, act.getString(R.string.loading), new HttpBaseBeanCallBack() {
                @Override
                public void onSucceed(BaseBean baseBean) {
                    // Dismissing before notifying means the reload starts with the dialog closed,
                    // so a later show call is not blocked by isShowing.
                    if (baseBean.isSuccess()) {
                        EatingDialog.this.dismiss();
                        listener.onEattingTimeChange();
                    }
                }
            });
        }
    }
}
