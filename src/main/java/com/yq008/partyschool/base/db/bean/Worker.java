/*
 * ORMLite row that adds title, department and count columns to User's. permission is stored as a
 * foreign key to a WorkerPermission row, which foreignAutoRefresh loads whenever a Worker is
 * queried.
 */
package com.yq008.partyschool.base.db.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.yq008.partyschool.base.db.bean.permission.WorkerPermission;

/**
 * 教职工 (staff): the logged-in user when the login answer holds "personnel".
 */
@DatabaseTable(tableName = "Worker")
public class Worker extends User {
    @DatabaseField
    public String p_title;
    @DatabaseField
    public String department;
    @DatabaseField
    public int count;
    @DatabaseField(foreign = true, foreignAutoRefresh = true)
    public WorkerPermission permission = new WorkerPermission();
}
