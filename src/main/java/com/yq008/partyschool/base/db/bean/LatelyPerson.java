/*
 * ORMLite row of the LatelyPerson table with a generated _id key and five string columns: person
 * id, photo, name, p_zw and phone, stored as the full constructor receives them.
 */
package com.yq008.partyschool.base.db.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/**
 * 最近选择的教职工
 */
@DatabaseTable(tableName = "LatelyPerson")
public class LatelyPerson implements Serializable {
    @DatabaseField(generatedId = true)
    private int _id;
    @DatabaseField
    public String p_id;
    @DatabaseField
    public String p_photo;
    @DatabaseField
    public String p_name;
    @DatabaseField
    public String p_zw;
    @DatabaseField
    public String p_phone;

    /**
     * ORMLite builds rows it reads through this empty constructor.
     */
    public LatelyPerson() {
    }

    public LatelyPerson(String p_id, String p_photo, String p_name, String p_zw, String p_phone) {
        this.p_id = p_id;
        this.p_photo = p_photo;
        this.p_name = p_name;
        this.p_zw = p_zw;
        this.p_phone = p_phone;
    }
}
