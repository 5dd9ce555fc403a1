/*
 * Plain getter and setter record linking one person id to one duty id, with its own row id and
 * creation and update timestamps.
 */
package com.yq008.partyschool.base.bean.contact;

public class DutyPivotBean {

    private int person_duties_id;

    private int person_id;

    private int duties_id;

    /**
     * Boxed Long, unlike the int ids, so the timestamps may be null; these getters and setters
     * pass that null through unchanged.
     */
    private Long create_time;

    private Long update_time;

    public int getPerson_duties_id() {
        return person_duties_id;
    }

    public void setPerson_duties_id(int person_duties_id) {
        this.person_duties_id = person_duties_id;
    }

    public int getPerson_id() {
        return person_id;
    }

    public void setPerson_id(int person_id) {
        this.person_id = person_id;
    }

    public int getDuties_id() {
        return duties_id;
    }

    public void setDuties_id(int duties_id) {
        this.duties_id = duties_id;
    }

    public Long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(Long create_time) {
        this.create_time = create_time;
    }

    public Long getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(Long update_time) {
        this.update_time = update_time;
    }
}
