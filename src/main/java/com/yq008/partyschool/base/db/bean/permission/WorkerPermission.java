/*
 * ORMLite row of boolean role flags (teacher, head teacher, and admin flags for areas such as
 * meals, offices, repairs and meetings). It also holds the same three classical-course columns as
 * StudentPermission. Worker points to one row of this table through its foreign permission field,
 * using the generated _id.
 */
package com.yq008.partyschool.base.db.bean.permission;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/**
 * 教职工权限: the roles of the login answer's "personnel"
 */
@DatabaseTable(tableName = "WorkerPermission")
public class WorkerPermission implements Serializable {
    @DatabaseField(generatedId = true)
    private int _id;
    @DatabaseField
    public boolean isSignRbac;
    @DatabaseField
    public boolean isTeacher;
    @DatabaseField
    public boolean isHeadTeacher;
    @DatabaseField
    public boolean isAdmin;
    @DatabaseField
    public boolean isRetireAdmin;
    @DatabaseField
    public boolean isStayAdmin;
    @DatabaseField
    public boolean isMealAdmin;
    @DatabaseField
    public boolean isOfficeAdmin;
    @DatabaseField
    public boolean isRepairAdmin;
    @DatabaseField
    public boolean isMeetingAdmin;
    /*是否有权限查看经典党课*/
    @DatabaseField
    public boolean hasClassicalCoursePermission;
    @DatabaseField
    public boolean hasClassicalCourseIcon;
    @DatabaseField
    public String classicalCourseMsg;
}
