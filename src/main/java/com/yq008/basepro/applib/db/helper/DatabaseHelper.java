package com.yq008.basepro.applib.db.helper;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.DatabaseTableConfig;
import com.j256.ormlite.table.TableUtils;
import com.yq008.basepro.App;
import com.yq008.basepro.util.log.Log;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * 数据库：创建表，升级时保留原有数据
 */
public abstract class DatabaseHelper extends OrmLiteSqliteOpenHelper {

    public DatabaseHelper(String databaseName) {
        // Without an explicit version the database is opened as version 1.
        this(databaseName, 1);
    }

    public DatabaseHelper(String databaseName, int version) {
        // Opens on the application context from App.getContext() with no cursor factory.
        super(App.getContext(), databaseName, null, version);
    }

    protected void createTable(ConnectionSource connectionSource, List<Class> tables) {
        for (Class table : tables)
            try {
                TableUtils.createTableIfNotExists(connectionSource, table);
            } catch (SQLException e) {
                Log.e(e);
            }
    }

    /**
     * Brings each table to its class's columns and keeps its rows: the old table is renamed, the
     * new one created and the columns both have are copied over. A missing table is created.
     */
    protected void updateTable(SQLiteDatabase database, ConnectionSource connectionSource, List<Class> tables) {
        for (Class table : tables)
            try {
                String name = DatabaseTableConfig.extractTableName(connectionSource.getDatabaseType(), table);
                List<String> oldColumns = columns(database, name);
                if (oldColumns.isEmpty()) {
                    TableUtils.createTableIfNotExists(connectionSource, table);
                    continue;
                }
                // Rename, create, copy and drop commit together; if any step throws before
                // setTransactionSuccessful, endTransaction rolls them all back and the old table
                // keeps its name and rows.
                database.beginTransaction();
                try {
                    String old = name + "_old";
                    database.execSQL("ALTER TABLE `" + name + "` RENAME TO `" + old + "`");
                    TableUtils.createTable(connectionSource, table);
                    StringBuilder common = new StringBuilder();
                    // Only columns found in both schemas are copied; for example, old columns
                    // id,url and new columns id,url,path give "`id`,`url`", and path takes its
                    // default in the copied rows.
                    for (String column : columns(database, name))
                        if (oldColumns.contains(column))
                            common.append(common.length() > 0 ? "," : "").append('`').append(column).append('`');
                    // When the two schemas share no column, the insert is skipped and the rebuilt
                    // table starts empty.
                    if (common.length() > 0)
                        database.execSQL("INSERT INTO `" + name + "` (" + common + ") SELECT " + common + " FROM `" + old + "`");
                    database.execSQL("DROP TABLE `" + old + "`");
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
            } catch (SQLException e) {
                Log.e(e);
            }
    }

    private static List<String> columns(SQLiteDatabase database, String table) {
        List<String> columns = new ArrayList<>();
        // try-with-resources closes the cursor even when reading a row throws.
        try (Cursor cursor = database.rawQuery("PRAGMA table_info(`" + table + "`)", null)) {
            while (cursor.moveToNext())
                columns.add(cursor.getString(cursor.getColumnIndex("name")));
        }
        return columns;
    }
}
