/*
 * Typed DAO: it only hands Worker.class to MyDaoHelper, which supplies the rest.
 */
package com.yq008.partyschool.base.db.dao;

import com.yq008.partyschool.base.db.bean.Worker;
import com.yq008.partyschool.base.db.helper.MyDaoHelper;

public class WorkerDao extends MyDaoHelper<Worker> {
    public WorkerDao() {
        super(Worker.class);
    }
}
