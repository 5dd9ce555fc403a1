/*
 * Mutable day cell with display text, room number and timestamp; unless they are set, text and
 * roomNum are empty and isAllocate and textColor are -1.
 */
package com.yq008.partyschool.base.databean.stu_room;

public class StayDay {
    public String text = "", roomNum = "";
    public int isAllocate = -1;
    public boolean isSelected;
    public long dayTimestamp;
    public int textColor = -1;

    public StayDay() {
    }

    public StayDay(String text, long dayTimestamp) {
        this.text = text;
        this.dayTimestamp = dayTimestamp;
    }
}
