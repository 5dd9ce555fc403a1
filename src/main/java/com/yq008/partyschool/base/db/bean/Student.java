/*
 * Persists a logged-in student in the Student table. It adds class and group ids and a foreign
 * permission row to the shared user fields.
 */
package com.yq008.partyschool.base.db.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.yq008.partyschool.base.db.bean.permission.StudentPermission;

@DatabaseTable(tableName = "Student")
public class Student extends User {
    @DatabaseField
    public String classId;
    @DatabaseField
    public String groupId;
    /**
     * Starts as a new instance so setLoginData can fill it before saving. foreignAutoRefresh loads
     * the referenced row whenever a Student is queried.
     */
    @DatabaseField(foreign = true, foreignAutoRefresh = true)
    public StudentPermission permission = new StudentPermission();
}
