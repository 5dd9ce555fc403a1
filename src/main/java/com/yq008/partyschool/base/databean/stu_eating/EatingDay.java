package com.yq008.partyschool.base.databean.stu_eating;

/**
 * One cell of the student meal calendar: the day's number and timestamp and the meals booked on it.
 */
public class EatingDay {

    public boolean hasEating;
    public boolean hasBreakfast;
    public boolean hasLunch;
    public boolean hasDinner;
    public boolean isSelected;
    public long eatingDayTimestamp;
    public String text = "";

    public EatingDay() {
    }

    public EatingDay(String text, long eatingDayTimestamp) {
        this.text = text;
        this.eatingDayTimestamp = eatingDayTimestamp;
    }
}
