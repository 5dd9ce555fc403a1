/*
 * Holds id, name, headUrl and schoolName. The four-argument constructor chains to the two-argument
 * one, which used alone leaves the last two null.
 */
package com.yq008.partyschool.base.databean.partycircle;

public class PartyCircleUser {

    public String id;
    public String name;
    public String headUrl;
    public String schoolName;

    public PartyCircleUser(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public PartyCircleUser(String id, String name, String headUrl, String schoolName) {
        this(id, name);
        this.headUrl = headUrl;
        this.schoolName = schoolName;
    }
}
