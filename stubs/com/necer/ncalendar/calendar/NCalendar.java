// Stand-in for NCalendar 2.x/3.x (com.necer.ncalendar, not served here): a month calendar with
// arrows to the months before and after, coloured points under the days given to setPointAndColor,
// and a listener that hears of the chosen day.
package com.necer.ncalendar.calendar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.necer.ncalendar.listener.OnCalendarChangedListener;

import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import java.util.HashMap;
import java.util.Map;

public class NCalendar extends LinearLayout {
    /** Days as the callers write them, "2023-03-05" or "2023-3-5". */
    private static final DateTimeFormatter DAY = DateTimeFormat.forPattern("yyyy-M-d");
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private static final int SELECTED = Color.parseColor("#3F88C5");
    private static final int TEXT = Color.parseColor("#333333");
    private final TextView monthTitle;
    private final TextView[] cells = new TextView[42];
    private final Map<LocalDate, Integer> points = new HashMap<>();
    private LocalDate selected = LocalDate.now();
    private OnCalendarChangedListener listener;

    public NCalendar(Context context) {
        this(context, null);
    }

    public NCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        LinearLayout header = row();
        header.addView(arrow("‹", -1));
        monthTitle = cell();
        header.addView(monthTitle, new LayoutParams(0, dp(44), 5));
        header.addView(arrow("›", 1));
        LinearLayout week = row();
        for (String day : WEEK) {
            TextView name = cell();
            name.setText(day);
            week.addView(name, new LayoutParams(0, dp(32), 1));
        }
        for (int r = 0; r < 6; r++) {
            LinearLayout days = row();
            for (int c = 0; c < 7; c++) {
                final TextView day = cell();
                day.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (v.getTag() != null) {
                            select((LocalDate) v.getTag());
                        }
                    }
                });
                cells[r * 7 + c] = day;
                days.addView(day, new LayoutParams(0, dp(40), 1));
            }
        }
        show();
    }

    /** Moves to the day given as "yyyy-MM-dd" and reports it. */
    public void setDate(String date) {
        select(DAY.parseLocalDate(date));
    }

    /** Colours ("#rrggbb") by day ("yyyy-MM-dd"); each of these days gets a point of its colour. */
    public void setPointAndColor(Map<String, String> pointAndColor) {
        points.clear();
        for (Map.Entry<String, String> e : pointAndColor.entrySet()) {
            points.put(DAY.parseLocalDate(e.getKey()), Color.parseColor(e.getValue()));
        }
        show();
    }

    /** The listener hears at once of the day shown now. */
    public void setOnCalendarChangedListener(OnCalendarChangedListener listener) {
        this.listener = listener;
        listener.onCalendarChanged(selected);
    }

    private void select(LocalDate date) {
        selected = date;
        show();
        if (listener != null) {
            listener.onCalendarChanged(date);
        }
    }

    private void show() {
        monthTitle.setText(selected.getYear() + "年" + selected.getMonthOfYear() + "月");
        LocalDate first = selected.withDayOfMonth(1);
        int offset = first.getDayOfWeek() % 7, days = first.dayOfMonth().getMaximumValue();
        for (int i = 0; i < cells.length; i++) {
            TextView cell = cells[i];
            int day = i - offset + 1;
            LocalDate date = day >= 1 && day <= days ? first.withDayOfMonth(day) : null;
            cell.setTag(date);
            cell.setText(date == null ? "" : String.valueOf(day));
            boolean isSelected = selected.equals(date);
            cell.setTextColor(isSelected ? Color.WHITE : TEXT);
            cell.setBackground(isSelected ? dot(SELECTED, 0) : null);
            Integer point = date == null ? null : points.get(date);
            cell.setCompoundDrawablesWithIntrinsicBounds(null, null, null, point == null ? null : dot(point, dp(5)));
        }
    }

    private TextView arrow(String text, final int months) {
        TextView arrow = cell();
        arrow.setText(text);
        arrow.setTextSize(22);
        arrow.setLayoutParams(new LayoutParams(0, dp(44), 1));
        arrow.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                select(selected.plusMonths(months));
            }
        });
        return arrow;
    }

    private LinearLayout row() {
        LinearLayout row = new LinearLayout(getContext());
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return row;
    }

    private TextView cell() {
        TextView cell = new TextView(getContext());
        cell.setGravity(Gravity.CENTER);
        cell.setTextColor(TEXT);
        return cell;
    }

    /** A round shape of the colour, of the given size or, with 0, of the size of its view. */
    private static GradientDrawable dot(int color, int size) {
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(color);
        if (size > 0) {
            dot.setSize(size, size);
        }
        return dot;
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }
}
