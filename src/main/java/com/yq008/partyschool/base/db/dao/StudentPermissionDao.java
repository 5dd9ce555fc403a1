/*
 * Typed DAO for the student permission table: it only hands StudentPermission.class to
 * MyDaoHelper, which supplies the rest.
 */
package com.yq008.partyschool.base.db.dao;

import com.yq008.partyschool.base.db.bean.permission.StudentPermission;
import com.yq008.partyschool.base.db.helper.MyDaoHelper;

public class StudentPermissionDao extends MyDaoHelper<StudentPermission> {
    public StudentPermissionDao() {
        super(StudentPermission.class);
    }
}
