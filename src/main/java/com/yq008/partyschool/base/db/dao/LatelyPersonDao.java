/*
 * Typed DAO: it only hands LatelyPerson.class to MyDaoHelper, which supplies the rest.
 */
package com.yq008.partyschool.base.db.dao;

import com.yq008.partyschool.base.db.bean.LatelyPerson;
import com.yq008.partyschool.base.db.helper.MyDaoHelper;

public class LatelyPersonDao extends MyDaoHelper<LatelyPerson> {
    public LatelyPersonDao() {
        super(LatelyPerson.class);
    }
}
