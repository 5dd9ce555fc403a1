/*
 * Hosts two confirmation dialogs for accommodation days on one Dialog instance, swapping its
 * content view each time. One books a set of selected days through setStudentStay, and the other
 * cancels a single booked day through delStudentStay. Both requests go through the owning
 * activity's sendBeanPost. On a successful result the dialog closes and the listener is told to
 * reload. Each show method does nothing while the dialog is already visible.
 */
package com.yq008.partyschool.base.ui.student.home.room.dialog;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.yq008.basepro.applib.listener.HttpBaseBeanCallBack;
import com.yq008.basepro.http.extra.request.BaseBean;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.util.DateHelper;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListActivity;
import com.yq008.partyschool.base.databean.stu_room.StayDay;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;

public class StayDialog extends Dialog {


    OnStayTimeChangeListener listener;
    AbListActivity act;

    public StayDialog(AbListActivity act ,OnStayTimeChangeListener listener) {
        super(act, R.style.Dialog);
        this.act = act;
        this.listener= listener;
    }

    /**
     * days holds display strings and stayDays the matching yyyy-MM-dd values in the same order;
     * only stayDays is sent.
     */
    public void showEatingUpdate(ArrayList<String> days, final JSONArray stayDays) {
        if (!isShowing()) {
            setContentView(R.layout.dialog_stuednt_stay);
            TextView tv_day = findViewById(R.id.tv_day);
            TextView tv_date = findViewById(R.id.tv_date);
            tv_day.setText(String.format(act.getResources().getString(R.string.select_day_count), stayDays.length()));
            // Shows only the first and last selected days, so three selections give "first-third"
            // and any days between are not listed. One selection shows that day alone, and none
            // gives an empty string.
            String daysStr = stayDays.length() > 1 ? String.format(Locale.CHINA, "%s-%s", days.get(0), days.get(stayDays.length() - 1)) : stayDays.length() == 1 ? String.format(Locale.CHINA, "%s", days.get(0)) : "";
            tv_date.setText(daysStr);
            findViewById(R.id.btn_sure).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The whole array is sent as its JSON text, a bracketed list of quoted date
                    // strings.
                    updateEating(stayDays.toString());
                }
            });
            findViewById(R.id.btn_cancle).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            // Skipped when the activity is finishing, because a dialog cannot be shown on a window
            // that is going away.
            if (!act.isFinishing()) show();
        }
    }

    public void showEatingCancle(final StayDay day) {
        if (!isShowing()) {
            setContentView(R.layout.dialog_stuednt_stay_cancle);
            TextView tv_day = findViewById(R.id.tv_day);
            TextView tv_roomNum = findViewById(R.id.tv_roomNum);
            final DateHelper dateHelper = new DateHelper();
            tv_day.setText(String.format(act.getResources().getString(R.string.has_been_set), dateHelper.format(day.dayTimestamp, "yyyy.M.dd")));
            tv_roomNum.setText(String.format(act.getResources().getString(R.string.room_num), day.roomNum));
            // In this dialog btn_sure only closes it; btn_cancle is the one that deletes the
            // booking.
            findViewById(R.id.btn_sure).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            findViewById(R.id.btn_cancle).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ParamsString params = new ParamsString("delStudentStay");
                    // The day is sent as a single yyyy-MM-dd string, not as a JSON array as in
                    // booking.
                    params.add("stay_orderday", dateHelper.format(day.dayTimestamp, "yyyy-MM-dd"));
                    params.add("s_id", act.user.id);
                    act.sendBeanPost(BaseBean.class, params, act.getString(R.string.loading), new HttpBaseBeanCallBack<BaseBean>() {
                        @Override
                        public void onSucceed(BaseBean result) {
                            // On a failed result the dialog stays open and nothing reloads.
                            if(result.isSuccess()){
                                dismiss();
                                listener.onStayTimeChange();
                            }
                        }
                    });
                }
            });
            if (!act.isFinishing()) show();
        }
    }


    /**
     * Books the given days for the student and their class; a successful result closes the dialog
     * and triggers a reload through the listener.
     */
    private void updateEating(String stayDays) {
        ParamsString params = new ParamsString("setStudentStay");
        params.add("stay_orderday", stayDays);
        params.add("c_id", act.student.classId);
        params.add("s_id", act.user.id);
        act.sendBeanPost(BaseBean.class, params, act.getString(R.string.loading),
                new HttpBaseBeanCallBack<BaseBean>() {
                    @Override
                    public void onSucceed(BaseBean result) {
                        if (result.isSuccess()) {
                            dismiss();
                            listener.onStayTimeChange();
                        }
                    }
                });
    }



    /**
     * Implemented by StayIndexAct, which fetches the stay list again when this is called.
     */
    public interface OnStayTimeChangeListener{
        void onStayTimeChange();
    }

}
