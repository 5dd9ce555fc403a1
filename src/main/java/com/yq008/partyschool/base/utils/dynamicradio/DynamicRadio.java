/*
 * Builds a row of RadioButtons from a list of DynamicRadioBean entries. Each button takes its
 * text, text colour and background resource from one entry. The group stays empty until setList is
 * called, and each call replaces every button it showed before.
 */
package com.yq008.partyschool.base.utils.dynamicradio;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.yq008.basepro.util.autolayout.utils.AutoUtils;

import java.util.List;

public class DynamicRadio extends RadioGroup {

    private List<DynamicRadioBean> data;
    private Context context;
    public DynamicRadio(Context context) {
        super(context);
        this.context = context;
    }

    public DynamicRadio(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }


    /**
     * A null or empty list clears the row. Otherwise old buttons are removed first, so repeated
     * calls never add duplicates; the list is kept by reference.
     */
    public void setList(List<DynamicRadioBean> data){
        this.data = data;
        if(data==null)
        {
            removeAllViews();
            return;
        }
        if(data.size()>0){
            removeAllViews();
            setOrientation(HORIZONTAL);
            for (int i = 0; i < data.size(); i++) {
                addView(addbutton(data.get(i)));
            }
        }else{
            removeAllViews();
        }
    }


    public RadioButton addbutton(DynamicRadioBean s) {
        RadioButton rb = new RadioButton(context);
        rb.setGravity(Gravity.CENTER);
        // Width 0 with weight 1.0 makes the buttons share the row equally, so three entries get a
        // third of the width each.
        rb.setLayoutParams(new LayoutParams(0,
                LayoutParams.WRAP_CONTENT, 1.0f));
        // Padding and text size go through AutoUtils scaling, so they follow the screen's size.
        rb.setPadding(0, AutoUtils.getWidthSizeBigger(25), 0, AutoUtils.getWidthSizeBigger(25));
        // A drawable with a null bitmap hides the standard radio circle, leaving only the text and
        // the background.
        rb.setButtonDrawable(new BitmapDrawable((Bitmap) null));
        rb.setTextSize(AutoUtils.getWidthSizeBigger(13));
        rb.setTextColor(s.TextColor);
        rb.setBackgroundResource(s.Background);
        rb.setText(s.str);
        return rb;
    }
}
