/*
 * Middle level of the contact tree: a party school labelled by its name whose children are its
 * departments, carrying contact fields for the school and a meeting contact. The inherited
 * ExpandableBean methods reach the departments only through getSubItems, so the department array
 * is what decides how many rows this school contributes when expanded. Timestamps are stored boxed
 * but exposed as primitive long.
 */
package com.yq008.partyschool.base.bean.contact;

public class CountrySchoolBean  extends ExpandableBean {

    private int party_school_id;

    private int party_area_id;

    private String name;

    private int district_chief;

    private String party_phone;

    private int sort;

    private String remarks;

    private Long create_time;

    private Long update_time;

    private int delete_time;

    private String meet_name;
    private String meet_phone;
    private String meet_email;

    /**
     * Children of this school in the tree; a null array makes the school a leaf for every
     * inherited count.
     */
    private SchoolDepartmentBean[] department;

    public int getParty_school_id() {
        return party_school_id;
    }

    public void setParty_school_id(int party_school_id) {
        this.party_school_id = party_school_id;
    }

    public int getParty_area_id() {
        return party_area_id;
    }

    public void setParty_area_id(int party_area_id) {
        this.party_area_id = party_area_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getDistrict_chief() {
        return district_chief;
    }

    public void setDistrict_chief(int district_chief) {
        this.district_chief = district_chief;
    }

    public String getParty_phone() {
        return party_phone;
    }

    public void setParty_phone(String party_phone) {
        this.party_phone = party_phone;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    /**
     * The boxed field is unboxed on return, so this throws NullPointerException while create_time
     * has never been set.
     */
    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    /**
     * Same unboxing as getCreate_time: update_time must be set before this is called.
     */
    public long getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(long update_time) {
        this.update_time = update_time;
    }

    public int getDelete_time() {
        return delete_time;
    }

    public void setDelete_time(int delete_time) {
        this.delete_time = delete_time;
    }

    public String getMeet_name() {
        return meet_name;
    }

    public void setMeet_name(String meet_name) {
        this.meet_name = meet_name;
    }

    public String getMeet_phone() {
        return meet_phone;
    }

    public void setMeet_phone(String meet_phone) {
        this.meet_phone = meet_phone;
    }

    public String getMeet_email() {
        return meet_email;
    }

    public void setMeet_email(String meet_email) {
        this.meet_email = meet_email;
    }

    public SchoolDepartmentBean[] getDepartment() {
        return department;
    }

    public void setDepartment(SchoolDepartmentBean[] department) {
        this.department = department;
    }

    /**
     * Supplies the school name as the node's text for ExpandableBean.
     */
    @Override
    public String getContent() {
        return name;
    }

    /**
     * Departments are the only children, so persons appear one level further down; the inherited
     * getLastSubItemCount sums each department's own person count.
     */
    @Override
    public ExpandableBean[] getSubItems() {
        return department;
    }
}
