/*
 * Shows a full-screen popup that collects a start date, an end date and a title keyword for
 * searching. Tapping either date field records which one is being edited in type and opens one
 * shared PopupDateSelector, and onSelect then writes the picked date into that field. Confirm
 * hands start and end as whole seconds in strings, plus the trimmed keyword, to the listener, then
 * clears every field and dismisses, so each showing starts empty. Tapping the parent layout only
 * dismisses.
 */
package com.yq.moduleoffice.base.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.yq.moduleoffice.base.R;
import com.yq008.basepro.applib.widget.autolayout.AutoFrameLayout;
import com.yq008.partyschool.base.ui.dialog.PopupDateSelector;
import com.yq008.partyschool.base.utils.DateUtils;

import java.util.Date;

public class SearchOfficeDialog extends PopupWindow implements View.OnClickListener, PopupDateSelector.OnSelectListener {
    private Context context;
    private Activity activity;
    private TextView tvStartTime, tvEndTime;
    private EditText etTitle;
    private Button btnConfirm;
    private PopupDateSelector timeSelector;
    /**
     * Codes stored in type that tell onSelect which field the chosen date fills.
     */
    private final int START_TIME = 1;
    private final int END_TIME = 2;
    private SearchListenerClick listener;
    AutoFrameLayout parent;
    /**
     * Milliseconds of the picked dates; 0 means not picked, which the getters report as "0".
     */
    private long startTime = 0;
    private long endTime = 0;
    /**
     * START_TIME or END_TIME while a date field is being edited, -1 otherwise; onSelect ignores
     * dates picked while it is -1.
     */
    int type = -1;

    public SearchOfficeDialog(Context context) {
        super(context);
        this.context = context;
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
        initView();
    }

    private void initView() {
        View view;
        if (activity != null) {
            view = activity.getLayoutInflater().inflate(R.layout.dialog_office_search, null);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.dialog_office_search, null);
        }
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        this.setContentView(view);

        this.setFocusable(true);
        this.setOutsideTouchable(true);

        // A non-null background lets the outside-touch setting take effect on older Android
        // versions.
        this.setBackgroundDrawable(new BitmapDrawable());

        tvStartTime = view.findViewById(R.id.tv_start_time);
        tvEndTime = view.findViewById(R.id.tv_end_time);
        etTitle = view.findViewById(R.id.et_class_name);
        btnConfirm = view.findViewById(R.id.btn_confirm);
        parent = view.findViewById(R.id.parent);
        tvStartTime.setOnClickListener(this);
        tvEndTime.setOnClickListener(this);
        btnConfirm.setOnClickListener(this);
        parent.setOnClickListener(this);

        // activity is null when the constructor got a non-Activity context, and the selector then
        // receives that null.
        timeSelector = new PopupDateSelector(activity);
        timeSelector.setOnselectListener(this);
        timeSelector.setTv_title("请选择时间");
        timeSelector.setSelectData(System.currentTimeMillis());


    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_start_time) {
            type = START_TIME;
            timeSelector.showPopupWindow();
        } else if (id == R.id.tv_end_time) {
            type = END_TIME;
            timeSelector.showPopupWindow();
        } else if (id == R.id.parent) {
            if (this.isShowing()) {
                this.dismiss();
            }
        } else if (id == R.id.btn_confirm) {
            if (listener != null) {
                // Despite the method names, the values are seconds: 1700000000123 ms becomes
                // "1700000000".
                listener.onClick(getStartTimeMilliSecond(), getEndTimeMilliSecond(), etTitle.getText().toString().trim());
            }
            // The reset runs whether or not a listener is set.
            tvEndTime.setText("");
            tvStartTime.setText("");
            etTitle.setText("");
            type = -1;
            startTime = 0;
            endTime = 0;
            this.dismiss();
        }

    }

    public String getStartTimeMilliSecond() {
        // Integer division drops the milliseconds before the number is turned into a string.
        return startTime/1000 + "";
    }

    public String getEndTimeMilliSecond() {
        return endTime/1000 + "";
    }

    public SearchOfficeDialog setListener(SearchListenerClick listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onSelect(Date date) {
        if (type == START_TIME) {
            tvStartTime.setText(DateUtils.getDateTimeByMillisecond(date, "yyyy-MM-dd"));
            startTime = date.getTime();
        } else if (type == END_TIME) {
            tvEndTime.setText(DateUtils.getDateTimeByMillisecond(date, "yyyy-MM-dd"));
            endTime = date.getTime();
        }


    }

    public interface SearchListenerClick {
        void onClick(String startTimeT, String endTime, String keyword);
    }

    /**
     * Centres the popup in the window that holds the given view.
     */
    public void show(View view) {
        this.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

}
