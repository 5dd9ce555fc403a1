/*
 * Wraps an OrmLite Dao for the entity class given at construction. getDao opens the database
 * helper on first use, and every read and write goes through it. Each method catches SQLException
 * and logs it, so callers never see the exception and learn of a failure only from a null or empty
 * result.
 */
package com.yq008.basepro.applib.db.helper;

import com.j256.ormlite.dao.Dao;
import com.yq008.basepro.util.log.Log;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * 一个表的读写。A failed statement is logged; reads then give null or an empty list.
 */
public class DaoHelper<T> {
    private final Class<T> tClass;
    /**
     * Created by the first getDao call and reused afterwards; getDao is synchronized so that two
     * threads cannot each create a helper.
     */
    private DatabaseHelper databaseHelper;

    public DaoHelper(Class<T> tClass) {
        this.tClass = tClass;
    }

    /**
     * The database that holds the table; subclasses name their own.
     */
    public DatabaseHelper getDatabaseHelper(String databaseName) {
        return new AppDatabaseHelper(databaseName);
    }

    public synchronized Dao<T, ?> getDao() throws SQLException {
        if (databaseHelper == null)
            databaseHelper = getDatabaseHelper("appbase.db");
        return databaseHelper.getDao(tClass);
    }

    /**
     * Inserts the row, or updates it when its id is already there.
     */
    public void save(T t) {
        try {
            getDao().createOrUpdate(t);
        } catch (SQLException e) {
            Log.e(e);
        }
    }

    public void insert(T t) {
        try {
            getDao().create(t);
        } catch (SQLException e) {
            Log.e(e);
        }
    }

    public void insert(List<T> list) {
        try {
            getDao().create(list);
        } catch (SQLException e) {
            Log.e(e);
        }
    }

    public void deleteAll() {
        try {
            // A delete builder with no where clause removes every row of the table.
            getDao().deleteBuilder().delete();
        } catch (SQLException e) {
            Log.e(e);
        }
    }

    public List<T> queryAllData() {
        try {
            return getDao().queryForAll();
        } catch (SQLException e) {
            Log.e(e);
            // On failure the result is an empty list, the same as for an empty table.
            return new ArrayList<>();
        }
    }

    public T queryForFirst() {
        try {
            return getDao().queryBuilder().queryForFirst();
        } catch (SQLException e) {
            Log.e(e);
            // Null comes back both for an empty table and after a failed query.
            return null;
        }
    }
}
