/*
 * Typed DAO: it only hands ZGRZ_Person.class to MyDaoHelper, which supplies the rest.
 */
package com.yq008.partyschool.base.db.dao;

import com.yq008.partyschool.base.db.bean.ZGRZ_Person;
import com.yq008.partyschool.base.db.helper.MyDaoHelper;

public class ZGRZ_PersonDao extends MyDaoHelper<ZGRZ_Person> {
    public ZGRZ_PersonDao() {
        super(ZGRZ_Person.class);
    }
}
