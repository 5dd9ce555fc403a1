// Stand-in for Android-PickerView 3.x (com.bigkoo.pickerview, not served here): a date and time
// picker with one wheel for each of year, month, day, hour, minute and second that setType turns
// on; it hands the chosen moment to its listener.
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final int[][] RANGES = {{1900, 2100}, {1, 12}, {1, 31}, {0, 23}, {0, 59}, {0, 59}};
    private final OnTimeSelectListener listener;
    private final Calendar date;
    private final NumberPicker[] columns = new NumberPicker[6];

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    public static class Builder extends PickerBuilder<Builder> {
        private final OnTimeSelectListener listener;
        private boolean[] type = {true, true, true, true, true, true};
        private String[] labels = {"年", "月", "日", "时", "分", "秒"};
        private Calendar date = Calendar.getInstance();

        public Builder(Context context, OnTimeSelectListener listener) {
            super(context);
            this.listener = listener;
        }

        /** Which of the wheels year, month, day, hour, minute and second are shown. */
        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        /** The units written after the values of the six wheels. */
        public Builder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
            labels = new String[]{year, month, day, hours, mins, seconds};
            return this;
        }

        /** The text size of the values, in sp. */
        public Builder setContentSize(int size) {
            contentSize = size;
            return this;
        }

        /** The moment shown first; the hidden wheels keep its values. */
        public Builder setDate(Calendar date) {
            this.date = (Calendar) date.clone();
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }

    private TimePickerView(Builder builder) {
        super(builder);
        listener = builder.listener;
        date = builder.date;
        for (int i = 0; i < 6; i++) {
            int value = date.get(FIELDS[i]) + (i == 1 ? 1 : 0);
            if (!builder.type[i]) {
                continue;
            }
            columns[i] = addWheel(RANGES[i][0], RANGES[i][1], Math.max(RANGES[i][0], Math.min(RANGES[i][1], value)));
            final String label = builder.labels[i];
            final String pattern = i == 0 ? "%d" : "%02d";
            columns[i].setFormatter(new NumberPicker.Formatter() {
                @Override
                public String format(int value) {
                    return String.format(Locale.CHINA, pattern, value) + label;
                }
            });
        }
        NumberPicker.OnValueChangeListener monthChanged = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fitDays();
            }
        };
        for (int i = 0; i < 2; i++) {
            if (columns[i] != null) {
                columns[i].setOnValueChangedListener(monthChanged);
            }
        }
        fitDays();
    }

    /** Keeps the day wheel within the days of the chosen month. */
    private void fitDays() {
        if (columns[2] != null) {
            columns[2].setMaxValue(picked().getActualMaximum(Calendar.DAY_OF_MONTH));
        }
    }

    /** The moment on the wheels, with the first day of the month where the day is still unset. */
    private Calendar picked() {
        Calendar picked = (Calendar) date.clone();
        picked.set(Calendar.MILLISECOND, 0);
        picked.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < 6; i++) {
            int value = columns[i] != null ? columns[i].getValue() - (i == 1 ? 1 : 0) : date.get(FIELDS[i]);
            if (i == 2) {
                value = Math.min(value, picked.getActualMaximum(Calendar.DAY_OF_MONTH));
            }
            picked.set(FIELDS[i], value);
        }
        return picked;
    }

    @Override
    void returnData(View clickView) {
        listener.onTimeSelect(picked().getTime(), clickView);
    }
}
