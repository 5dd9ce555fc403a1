/*
 * Lowest branch level of the contact tree: a department whose children are its persons followed by
 * its sub-departments, merged into one fresh array on every getSubItems call. Because the merged
 * array is rebuilt each time, the inherited counting and getItem walk see persons and
 * sub-departments in that fixed order. Its leaf count override counts persons directly held, not
 * those in sub-departments. The department_id field is declared between the accessors but behaves
 * like the others.
 */
package com.yq008.partyschool.base.bean.contact;

public class SchoolDepartmentBean extends ExpandableBean {

    private int party_school_id;

    private int pid;

    private String name;

    private int sort;

    private long create_time;

    private long update_time;

    private int delete_time;

    /**
     * Direct members; placed before sub-departments in the merged children.
     */
    private DepartmentPersonBean[] person;

    /**
     * Nested departments, each merged after the persons.
     */
    private SchoolDepartmentBean[] sub;

    public int getDepartment_id() {
        return department_id;
    }

    public void setDepartment_id(int department_id) {
        this.department_id = department_id;
    }

    private int department_id;

    public int getParty_school_id() {
        return party_school_id;
    }

    public void setParty_school_id(int party_school_id) {
        this.party_school_id = party_school_id;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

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

    public void setPerson(DepartmentPersonBean[] person) {
        this.person = person;
    }

    public DepartmentPersonBean[] getPerson() {
        return person;
    }

    public void setSub(SchoolDepartmentBean[] sub) {
        this.sub = sub;
    }

    public SchoolDepartmentBean[] getSub() {
        return sub;
    }

    @Override
    public String getContent() {
        return name;
    }

    @Override
    public int getLastSubItemCount() {
        if(person==null){
            return 0;
        }
        return person.length;
    }

    @Override
    public ExpandableBean[] getSubItems() {
        int personCount = person == null ? 0 : person.length;
        int subCount = sub == null ? 0 : sub.length;
        int count = 0;
        count += (person!=null?personCount:0);
        count += (sub!=null?subCount:0);
        // Never null: with no persons and no sub-departments the array is empty, so the node stays
        // a single row and expandAble is false.
        ExpandableBean[] beans = new ExpandableBean[count];
        for(int i = 0 ;i <beans.length ;i++) {
            // Example: 2 persons and 1 sub-department give [p0, p1, s0]; at i=2 the else branch
            // takes sub[2-2]. Assigning persons here requires DepartmentPersonBean to extend
            // ExpandableBean.
            if (i < personCount) {
                beans[i] = person[i];
            } else {
                beans[i] = sub[i - personCount];
            }
        }
        return beans;
    }

}
