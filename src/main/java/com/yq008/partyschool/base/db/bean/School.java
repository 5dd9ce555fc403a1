/*
 * ORMLite row for a school. url, id and name are plain string columns. _id is a separate key that
 * the database generates on insert.
 */
package com.yq008.partyschool.base.db.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/**
 * 当前党校: its id, name and server address. One row is kept.
 */
@DatabaseTable(tableName = "School")
public class School implements Serializable {
    @DatabaseField(generatedId = true)
    private int _id;
    @DatabaseField
    public String url;
    @DatabaseField
    public String id;
    @DatabaseField
    public String name;

    public School() {
    }

    public School(String url, String id, String name) {
        this.url = url;
        this.id = id;
        this.name = name;
    }
}
