package com.yq008.partyschool.base.databean.common;

/**
 * One option of the common select popup: the id it stands for and the text shown.
 */
public class DataCommonSelectModel {

    private String id;
    private String content;

    public DataCommonSelectModel(String id, String content) {
        this.id = id;
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public String getId() {
        return id;
    }
}
