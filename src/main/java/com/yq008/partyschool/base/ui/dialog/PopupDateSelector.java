/*
 * Wraps a DatePickerDialog around one Calendar. setSelectData moves the calendar, and
 * showPopupWindow opens the picker on its day. A chosen date is written back into the calendar
 * before being passed on, so the next showing starts at the last choice.
 */
package com.yq008.partyschool.base.ui.dialog;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;
import java.util.Date;

/**
 * 日期选择: a date picker under the given title, starting at the given day; the chosen day goes
 * to the listener.
 */
public class PopupDateSelector {
    private final Activity activity;
    /**
     * Starts at the current time, so a picker shown without setSelectData opens on today.
     */
    private final Calendar selected = Calendar.getInstance();
    private String title;
    private OnSelectListener onSelectListener;

    public interface OnSelectListener {
        void onSelect(Date date);
    }

    public PopupDateSelector(Activity activity) {
        this.activity = activity;
    }

    public void setOnselectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public void setTv_title(String title) {
        this.title = title;
    }

    /**
     * Does the same as setTv_title: both only store the title used at the next showPopupWindow.
     */
    public void setText(String title) {
        this.title = title;
    }

    public void setSelectData(long millisecond) {
        selected.setTimeInMillis(millisecond);
    }

    public void showPopupWindow() {
        DatePickerDialog dialog = new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // Only year, month and day change; the earlier time of day stays in the Date
                // handed on. The month is 0-based, e.g. 0 for January.
                selected.set(year, month, dayOfMonth);
                if (onSelectListener != null) {
                    onSelectListener.onSelect(selected.getTime());
                }
            }
        }, selected.get(Calendar.YEAR), selected.get(Calendar.MONTH), selected.get(Calendar.DAY_OF_MONTH));
        // A null title, when none was set, is passed to setTitle as is.
        dialog.setTitle(title);
        dialog.show();
    }
}
