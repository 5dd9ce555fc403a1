/*
 * Data bean for one person in the contact tree, filled from the server's fields. As an
 * ExpandableBean it shows the name and has no children. The avatar address is kept apart in a
 * lazily created LiveData, so views can observe it until it is known.
 */
package com.yq008.partyschool.base.bean.contact;

import androidx.lifecycle.MutableLiveData;

/**
 * A person of the county personnel system: a leaf of the school and department tree.
 */
public class DepartmentPersonBean extends ExpandableBean {

    private int person_id;
    private String name;
    private SchoolDepartmentBean schoolDepartment;
    private String dutiesName;
    private String phone;
    private String telephone;
    /**
     * transient, so serializers that honour the modifier skip it, and it starts null after
     * parsing.
     */
    private transient HeadUrlBean headUrl;
    private int chat_id;
    private CountrySchoolBean countrySchoolBean;
    private PersonDutyBean[] duties;
    private String schoolName;
    private FileObjectInfoBean file_object_info;
    private int file_object_id;

    public int getPerson_id() {
        return person_id;
    }

    public String getName() {
        return name;
    }

    public SchoolDepartmentBean getSchoolDepartment() {
        return schoolDepartment;
    }

    public String getDutiesName() {
        return dutiesName;
    }

    public String getPhone() {
        return phone;
    }

    public String getTelephone() {
        return telephone;
    }

    /**
     * The avatar's address, loaded later from the file service; observers show it when it comes.
     */
    public HeadUrlBean getHeadUrl() {
        // Created on the first call and kept, so every later caller observes the same LiveData and
        // receives values set through it.
        if (headUrl == null) {
            headUrl = new HeadUrlBean();
        }
        return headUrl;
    }

    public int getChat_id() {
        return chat_id;
    }

    public CountrySchoolBean getCountrySchoolBean() {
        return countrySchoolBean;
    }

    public PersonDutyBean[] getDuties() {
        return duties;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public FileObjectInfoBean getFile_object_info() {
        return file_object_info;
    }

    public int getFile_object_id() {
        return file_object_id;
    }

    @Override
    public String getContent() {
        // The tree row shows the person's name.
        return name;
    }

    @Override
    public ExpandableBean[] getSubItems() {
        // Returns null rather than an empty array, which marks the person as a leaf.
        return null;
    }

    /**
     * A LiveData holding the avatar url. setValue or postValue passes it to observers.
     */
    public static class HeadUrlBean extends MutableLiveData<String> {
    }

    /**
     * Holds an in_url and a file object id as parsed from the answer.
     */
    public static class FileObjectInfoBean {

        private String in_url;
        private int file_object_id;

        public String getIn_url() {
            return in_url;
        }

        public int getFile_object_id() {
            return file_object_id;
        }
    }
}
