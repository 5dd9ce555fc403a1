/*
 * Saves a School row through a DaoHelper whose helper opens test.db at version 1 with School's
 * table. It then reads the same file through a second DaoHelper whose helper declares version 2
 * with SchoolWithName. The version rises from 1 to 2, so SQLite's open helper runs onUpgrade,
 * which calls updateTable with the new class. The test expects the old row to survive with its
 * values, the new column to be null, and no duplicate row.
 */
package com.yq008.basepro.applib.db.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.DatabaseTable;
import com.yq008.basepro.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;

/** A new database version brings the table to its class's columns and keeps the stored rows. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class DatabaseHelperTest {

    /**
     * Both classes map to the table "school"; SchoolWithName inherits s_id and url and adds
     * s_name, so only the set of columns differs between versions.
     */
    @DatabaseTable(tableName = "school")
    public static class School {
        /**
         * id = true makes s_id the primary key, here 7.
         */
        @DatabaseField(id = true)
        public int s_id;
        @DatabaseField
        public String url;
    }

    @DatabaseTable(tableName = "school")
    public static class SchoolWithName extends School {
        @DatabaseField
        public String s_name;
    }

    /**
     * Always uses the file test.db, with the version and the one table class given by the caller:
     * onCreate builds the table for a new file and onUpgrade brings it to the class.
     */
    static class Helper extends DatabaseHelper {
        final Class table;

        Helper(int version, Class table) {
            super("test.db", version);
            this.table = table;
        }

        @Override
        public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
            createTable(connectionSource, Collections.singletonList(table));
        }

        @Override
        public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
            updateTable(database, connectionSource, Collections.singletonList(table));
        }
    }

    @Test
    public void anUpgradeAddsTheNewColumnAndKeepsTheRows() {
        School school = new School();
        school.s_id = 7;
        school.url = "http://127.0.0.1:18080";
        // Overrides getDatabaseHelper and ignores databaseName, so both DAOs open the same file.
        DaoHelper<School> v1 = new DaoHelper<School>(School.class) {
            @Override
            public DatabaseHelper getDatabaseHelper(String databaseName) {
                return new Helper(1, School.class);
            }
        };
        v1.save(school);

        DaoHelper<SchoolWithName> v2 = new DaoHelper<SchoolWithName>(SchoolWithName.class) {
            @Override
            public DatabaseHelper getDatabaseHelper(String databaseName) {
                return new Helper(2, SchoolWithName.class);
            }
        };
        // The first access through v2 opens test.db at version 2, and this is what runs the
        // upgrade.
        SchoolWithName kept = v2.queryForFirst();
        assertEquals(7, kept.s_id);
        assertEquals("http://127.0.0.1:18080", kept.url);
        // The column added by the upgrade has no value for the row saved under version 1.
        assertNull(kept.s_name);
        assertEquals(1, v2.queryAllData().size());
    }
}
