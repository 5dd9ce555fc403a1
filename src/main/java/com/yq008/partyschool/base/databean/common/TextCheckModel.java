package com.yq008.partyschool.base.databean.common;

/**
 * One row of a single-choice text popup: its text and whether it is the checked one.
 */
public class TextCheckModel {

    private String text;
    private boolean is_select;

    public TextCheckModel(String text, boolean is_select) {
        this.text = text;
        this.is_select = is_select;
    }

    public String getText() {
        return text;
    }

    public boolean is_select() {
        return is_select;
    }

    public void setIs_select(boolean is_select) {
        this.is_select = is_select;
    }
}
