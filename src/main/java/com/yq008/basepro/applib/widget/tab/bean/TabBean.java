package com.yq008.basepro.applib.widget.tab.bean;

import androidx.fragment.app.Fragment;

/**
 * A tab of a GradientTabStrip: its page, title and the icons when normal and selected.
 */
public class TabBean {
    public Fragment fragment;
    public String text;
    public int iconNormal;
    public int iconSelected;

    public TabBean(Fragment fragment, String text, int iconNormal, int iconSelected) {
        this.fragment = fragment;
        this.text = text;
        this.iconNormal = iconNormal;
        this.iconSelected = iconSelected;
    }
}
