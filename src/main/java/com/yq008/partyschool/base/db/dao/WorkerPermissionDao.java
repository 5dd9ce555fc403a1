/*
 * Typed DAO for the staff permission table: it only hands WorkerPermission.class to MyDaoHelper,
 * which supplies the rest.
 */
package com.yq008.partyschool.base.db.dao;

import com.yq008.partyschool.base.db.bean.permission.WorkerPermission;
import com.yq008.partyschool.base.db.helper.MyDaoHelper;

public class WorkerPermissionDao extends MyDaoHelper<WorkerPermission> {
    public WorkerPermissionDao() {
        super(WorkerPermission.class);
    }
}
