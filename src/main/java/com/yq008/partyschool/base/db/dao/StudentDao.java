/*
 * Typed DAO: it only hands Student.class to MyDaoHelper, which supplies the rest.
 */
package com.yq008.partyschool.base.db.dao;

import com.yq008.partyschool.base.db.bean.Student;
import com.yq008.partyschool.base.db.helper.MyDaoHelper;

public class StudentDao extends MyDaoHelper<Student> {
    public StudentDao() {
        super(Student.class);
    }
}
