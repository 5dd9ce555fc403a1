/*
 * Makes DAOs built through this helper use MyDatabaseHelper, ignoring the requested database name
 * and creating a new helper on each call.
 */
package com.yq008.partyschool.base.db.helper;

import com.yq008.basepro.applib.db.helper.DaoHelper;
import com.yq008.basepro.applib.db.helper.DatabaseHelper;

public class MyDaoHelper<T> extends DaoHelper<T> {
    public MyDaoHelper(Class<T> tClass) {
        super(tClass);
    }

    @Override
    public DatabaseHelper getDatabaseHelper(String databaseName) {
        return new MyDatabaseHelper<T>();
    }

}
