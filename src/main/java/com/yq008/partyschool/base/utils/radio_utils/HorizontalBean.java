package com.yq008.partyschool.base.utils.radio_utils;

/**
 * One entry of a HorizontalRadio: icon, title, the count on its badge and the screen it opens.
 */
public class HorizontalBean {
    public int SelectedrousceId;
    public String title;
    public String num;
    public Class aClass;
    public String Method;
    public String kind;
}
