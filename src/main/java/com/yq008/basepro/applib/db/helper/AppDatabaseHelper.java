/*
 * OrmLite helper whose default database file is appbase.db. On create it registers three entity
 * tables. On upgrade it passes only the two guide tables to updateTable, whatever the old and new
 * versions are.
 */
package com.yq008.basepro.applib.db.helper;

import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.support.ConnectionSource;
import com.yq008.basepro.applib.db.bean.FieldToColumnRelationEntity;
import com.yq008.basepro.applib.db.bean.TBGuide;
import com.yq008.basepro.applib.db.bean.TBGuidePic;

import java.util.ArrayList;
import java.util.List;

public class AppDatabaseHelper<T> extends DatabaseHelper {
    public AppDatabaseHelper() {
        // Default file name used when no database name is given.
        super("appbase.db");

    }

    public AppDatabaseHelper(String databaseName) {
        super(databaseName);
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        List<Class> list = new ArrayList<>();
        list.add(TBGuide.class);// 指引
        list.add(TBGuidePic.class);// 指引中图片列表
        list.add(FieldToColumnRelationEntity.class);// 保存字段与字段名词的关系
        // The order of the list is the order the classes are handed to createTable.
        createTable(connectionSource, list);
    }

    /**
     * 此方法更新表，不能改变原表
     */
    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        List<Class> list = new ArrayList<>();
        list.add(TBGuide.class);// 指引
        list.add(TBGuidePic.class);// 指引中图片列表
        // oldVersion and newVersion are not read, so every upgrade step passes the same two
        // tables, leaving out FieldToColumnRelationEntity.
        updateTable(database, connectionSource, list);
    }
}
