/*
 * A single calendar cell holding a day label, its timestamp, a "new" flag and counts of allocated
 * and unallocated orders.
 */
package com.yq008.partyschool.base.databean.tea_room;

public class StayDay {
    public String text = "";
    public long dayTimestamp;
    public boolean isNew;

    public int allocatedNum;
    public int notAllocatedNum;

    /**
     * Creates a blank padding cell whose text stays "" and whose timestamp stays 0.
     */
    public StayDay() {
    }

    public StayDay(String text, long dayTimestamp) {
        this.text = text;
        this.dayTimestamp = dayTimestamp;
    }
}
