/*
 * Immutable holder for one ethnic-group string, set in the constructor and only read after that.
 */
package com.yq008.partyschool.base.bean;

public class EthnicGroupModel {

    private String ethnic_group;

    public EthnicGroupModel(String ethnic_group) {
        this.ethnic_group = ethnic_group;
    }

    public String getEthnic_group() {
        return ethnic_group;
    }
}
