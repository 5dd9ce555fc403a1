/*
 * Builds a grid out of TextViews. setData first clears the layout. It then adds a header row: an
 * empty corner cell, then one cell per day label. Next it adds one row per time label, holding the
 * label and then one cell per day. Each such cell shows the model whose week and start match that
 * column and row, or nothing. The labels and the listener are read from fields, so they should be
 * set before setData. Calling a label setter later does not rebuild the rows.
 */
package com.yq008.partyschool.base.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yq008.partyschool.base.ui.worker.home.plan.bean.CourseModel;

import java.util.List;

/**
 * 一周计划表: a table with the days across and the row labels (people) down; each model sits at
 * its day (week 1..5) and row (start 1..n). A tap on a cell tells the day (0-based) and row
 * (0-based), with its model if it holds one.
 */
public class CourseTableTest2Layout extends LinearLayout {
    /**
     * Picked by row index modulo five, so rows 0 and 5 get the same color, and every filled cell
     * in one row shares it.
     */
    private static final String[] COLORS = {"#5AB4F0", "#F0A05A", "#6CC59A", "#B48CE6", "#F07878"};
    /**
     * Empty until set, so setData with no labels adds only the header row with its corner cell.
     */
    private String[] dayLabels = new String[0];
    private String[] timeLabels = new String[0];
    private OnClickCourseListener onClickCourseListener;

    /**
     * day and pos are 0-based column and row indexes, while a model's week and start are 1-based.
     */
    public interface OnClickCourseListener {
        void onClickCourse(TextView courseView, CourseModel course, int color, int day, int pos);

        void onClickEmptyCourse(TextView courseView, int day, int pos);
    }

    public CourseTableTest2Layout(Context context) {
        this(context, null);
    }

    public CourseTableTest2Layout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setDayLabels(String[] dayLabels) {
        this.dayLabels = dayLabels;
    }

    public void setCourseTimeLabels(String[] timeLabels) {
        this.timeLabels = timeLabels;
    }

    public void setOnClickCourseListener(OnClickCourseListener onClickCourseListener) {
        this.onClickCourseListener = onClickCourseListener;
    }

    /**
     * courses is iterated by find for every cell, so it must not be null once both label arrays
     * are non-empty; with either array empty, find never runs.
     */
    public void setData(List<CourseModel> courses) {
        // Removing the old rows first makes a repeated call replace the table rather than append
        // to it.
        removeAllViews();
        LinearLayout header = newRow();
        header.addView(cell(""), cellParams());
        for (String day : dayLabels) {
            header.addView(cell(day), cellParams());
        }
        addView(header);
        for (int pos = 0; pos < timeLabels.length; pos++) {
            LinearLayout row = newRow();
            row.addView(cell(timeLabels[pos]), cellParams());
            for (int day = 0; day < dayLabels.length; day++) {
                // Indexes shift by one here: a model with week 3 and start 2 lands in the third
                // day column of the second time row.
                row.addView(courseCell(find(courses, day + 1, pos + 1), day, pos), cellParams());
            }
            addView(row);
        }
    }

    /**
     * Returns the first match in list order, so of two models with the same week and start only
     * the first is shown; models outside the label ranges are never shown.
     */
    private static CourseModel find(List<CourseModel> courses, int week, int start) {
        for (CourseModel course : courses) {
            if (course.week == week && course.start == start) {
                return course;
            }
        }
        return null;
    }

    private TextView courseCell(final CourseModel course, final int day, final int pos) {
        final TextView view = cell(course == null ? "" : course.name);
        // Computed for empty cells too, but applied only to filled ones, and handed to
        // onClickCourse so the listener can reuse the cell's color.
        final int color = Color.parseColor(COLORS[pos % COLORS.length]);
        if (course != null) {
            view.setBackgroundColor(color);
            view.setTextColor(Color.WHITE);
        }
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is read at tap time, so a listener set after setData still receives
                // taps.
                if (onClickCourseListener == null) {
                    return;
                }
                if (course != null) {
                    onClickCourseListener.onClickCourse(view, course, color, day, pos);
                } else {
                    onClickCourseListener.onClickEmptyCourse(view, day, pos);
                }
            }
        });
        return view;
    }

    private LinearLayout newRow() {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(HORIZONTAL);
        return row;
    }

    private TextView cell(String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(12);
        view.setPadding(4, 8, 4, 8);
        return view;
    }

    private static LayoutParams cellParams() {
        // Width 0 with weight 1 splits each row equally among all its cells, the label cell
        // included; the 1-pixel margins leave thin gaps between cells.
        LayoutParams params = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
        params.setMargins(1, 1, 1, 1);
        return params;
    }
}
