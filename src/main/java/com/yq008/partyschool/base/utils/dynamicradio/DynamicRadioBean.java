package com.yq008.partyschool.base.utils.dynamicradio;

import android.content.res.ColorStateList;

/**
 * One button of a DynamicRadio: its text, background and text colours.
 */
public class DynamicRadioBean {
    public String str;
    public int Background;
    public ColorStateList TextColor;
}
