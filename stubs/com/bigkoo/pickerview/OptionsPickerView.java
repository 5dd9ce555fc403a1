// Stand-in for Android-PickerView 3.x (com.bigkoo.pickerview, not served here): a one-wheel picker
// of the items given to setPicker, which hands the index of the chosen item to its listener.
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import java.util.List;

public class OptionsPickerView extends BasePickerView {
    private final OnOptionsSelectListener listener;
    private final int selectOption;
    private NumberPicker wheel;

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public static class Builder extends PickerBuilder<Builder> {
        private final OnOptionsSelectListener listener;
        private int selectOption;

        public Builder(Context context, OnOptionsSelectListener listener) {
            super(context);
            this.listener = listener;
        }

        /** The text size of the items, in sp. */
        public Builder setContentTextSize(int size) {
            contentSize = size;
            return this;
        }

        /** The items carry no unit label here, so there is none to centre. */
        public Builder isCenterLabel(boolean centerLabel) {
            return this;
        }

        /** The index of the item shown first. */
        public Builder setSelectOptions(int option) {
            selectOption = option;
            return this;
        }

        public OptionsPickerView build() {
            return new OptionsPickerView(this);
        }
    }

    private OptionsPickerView(Builder builder) {
        super(builder);
        listener = builder.listener;
        selectOption = builder.selectOption;
    }

    /** The items of the wheel, shown by their toString(). */
    public void setPicker(List<?> items) {
        wheels.removeAllViews();
        wheel = null;
        if (items == null || items.isEmpty()) {
            return;
        }
        String[] names = new String[items.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = String.valueOf(items.get(i));
        }
        wheel = addWheel(0, names.length - 1, Math.max(0, Math.min(selectOption, names.length - 1)));
        wheel.setDisplayedValues(names);
        wheel.setWrapSelectorWheel(false);
    }

    @Override
    void returnData(View clickView) {
        if (wheel != null) {
            listener.onOptionsSelect(wheel.getValue(), 0, 0, clickView);
        }
    }
}
