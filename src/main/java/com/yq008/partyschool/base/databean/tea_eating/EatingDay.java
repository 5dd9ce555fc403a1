package com.yq008.partyschool.base.databean.tea_eating;

/**
 * One cell of the staff meal calendar: the day's number and timestamp and its meal counts.
 */
public class EatingDay {

    public int breakfastNum;
    public int lunchNum;
    public int dinnerNum;
    public boolean isNew;
    public String text = "";
    public long eatingDayTimestamp;

    public EatingDay() {
    }

    public EatingDay(String text, long eatingDayTimestamp) {
        this.text = text;
        this.eatingDayTimestamp = eatingDayTimestamp;
    }
}
