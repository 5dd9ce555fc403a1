/*
 * ORMLite row of three classical-course columns: a permission flag, an icon flag and a message
 * string. _id is generated on insert.
 */
package com.yq008.partyschool.base.db.bean.permission;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/**
 * 学员权限
 */
@DatabaseTable(tableName = "StudentPermission")
public class StudentPermission implements Serializable {
    @DatabaseField(generatedId = true)
    private int _id;
    /*是否有权限查看经典党课*/
    @DatabaseField
    public boolean hasClassicalCoursePermission;
    @DatabaseField
    public boolean hasClassicalCourseIcon;
    @DatabaseField
    public String classicalCourseMsg;
}
