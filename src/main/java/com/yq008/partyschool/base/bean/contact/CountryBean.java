/*
 * Top level of the expandable contact tree: an area labelled by its name whose children are its
 * party schools, so ExpandableBean's counting, indexing and expansion logic walks into them.
 */
package com.yq008.partyschool.base.bean.contact;

public class CountryBean extends ExpandableBean {

    private String name;

    private int party_area_id;

    private CountrySchoolBean[] partySchool;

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

    public CountrySchoolBean[] getPartySchool() {
        return partySchool;
    }

    public void setPartySchool(CountrySchoolBean[] partySchool) {
        this.partySchool = partySchool;
    }

    @Override
    public String getContent() {
        return name;
    }

    /**
     * Returns the stored array itself, so a null partySchool makes this area a leaf that counts as
     * one row and is not expandAble.
     */
    @Override
    public ExpandableBean[] getSubItems() {
        return partySchool;
    }
}
