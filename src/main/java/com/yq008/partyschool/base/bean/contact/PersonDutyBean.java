/*
 * One duty of a person, holding only its name.
 */
package com.yq008.partyschool.base.bean.contact;

public class PersonDutyBean {

    private String name;

    public String getName() {
        return name;
    }
}
