// Stand-in for TimeSelector (org.feezu.liuli.timeselector, not served here): a dialog that picks a
// date and a time between two bounds and hands the choice on as "yyyy-MM-dd HH:mm".
package org.feezu.liuli.timeselector;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TimePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Shows the platform DatePicker and TimePicker, stacked in a plain AlertDialog, unlike the
 * library, which shows its own dialog of scrolling wheel columns.
 */
public class TimeSelector {
    private static final String FORMAT = "yyyy-MM-dd HH:mm";

    public interface ResultHandler {
        void handle(String time);
    }

    private final Context context;
    private final ResultHandler handler;
    private final Date start;
    private final Date end;

    /** startDate and endDate are "yyyy-MM-dd HH:mm"; the choice is kept between them. */
    public TimeSelector(Context context, ResultHandler handler, String startDate, String endDate) {
        this.context = context;
        this.handler = handler;
        this.start = parse(startDate);
        this.end = parse(endDate);
    }

    public void show() {
        Calendar shown = Calendar.getInstance();
        shown.setTime(start);
        final DatePicker datePicker = new DatePicker(context);
        datePicker.setMinDate(start.getTime());
        datePicker.setMaxDate(end.getTime());
        datePicker.updateDate(shown.get(Calendar.YEAR), shown.get(Calendar.MONTH), shown.get(Calendar.DAY_OF_MONTH));
        final TimePicker timePicker = new TimePicker(context);
        timePicker.setIs24HourView(true);
        timePicker.setHour(shown.get(Calendar.HOUR_OF_DAY));
        timePicker.setMinute(shown.get(Calendar.MINUTE));
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(datePicker);
        content.addView(timePicker);
        ScrollView scroll = new ScrollView(context);
        scroll.addView(content);
        new AlertDialog.Builder(context)
                .setView(scroll)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Calendar picked = Calendar.getInstance();
                        picked.clear();
                        picked.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),
                                timePicker.getHour(), timePicker.getMinute());
                        handler.handle(format(picked.getTime()));
                    }
                })
                .show();
    }

    /** The picked moment, moved into the bounds when it lies outside them. */
    private String format(Date picked) {
        Date inBounds = picked.before(start) ? start : picked.after(end) ? end : picked;
        return new SimpleDateFormat(FORMAT, Locale.CHINA).format(inBounds);
    }

    private static Date parse(String date) {
        try {
            return new SimpleDateFormat(FORMAT, Locale.CHINA).parse(date);
        } catch (ParseException e) {
            throw new IllegalArgumentException("not " + FORMAT + ": " + date, e);
        }
    }
}
