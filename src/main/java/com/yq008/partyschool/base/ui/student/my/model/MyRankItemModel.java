/*
 * Plain holder for one ranking row: head picture, name and rank description. It is not observable,
 * so setting a field does not refresh views already bound to it.
 */
package com.yq008.partyschool.base.ui.student.my.model;

public class MyRankItemModel {

    private String head_pritrait;
    private String name;
    private String rank_describe;

    public void setHead_pritrait(String head_pritrait) {
        this.head_pritrait = head_pritrait;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRank_describe(String rank_describe) {
        this.rank_describe = rank_describe;
    }

    public String getName() {
        return name;
    }

    public String getRank_describe() {
        return rank_describe;
    }

    public String getHead_pritrait() {
        return head_pritrait;
    }
}
