/*
 * Defines the app's mybase.db schema by listing the entity classes whose tables are created on
 * first open and updated on upgrade. onCreate and onUpgrade pass class lists to the base
 * DatabaseHelper, which does the table work.
 */
package com.yq008.partyschool.base.db.helper;

import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.support.ConnectionSource;
import com.yq008.basepro.applib.db.bean.FieldToColumnRelationEntity;
import com.yq008.basepro.applib.db.helper.DatabaseHelper;
import com.yq008.partyschool.base.db.bean.LatelyPerson;
import com.yq008.partyschool.base.db.bean.School;
import com.yq008.partyschool.base.db.bean.Student;
import com.yq008.partyschool.base.db.bean.Worker;
import com.yq008.partyschool.base.db.bean.ZGRZ_Person;
import com.yq008.partyschool.base.db.bean.permission.StudentPermission;
import com.yq008.partyschool.base.db.bean.permission.WorkerPermission;

import java.util.ArrayList;
import java.util.List;

public class MyDatabaseHelper<T> extends DatabaseHelper {
    public MyDatabaseHelper() {
        // The file name is fixed, so the databaseName given to MyDaoHelper.getDatabaseHelper has
        // no effect.
        super("mybase.db", 11);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource) {
        // A new entity must be added here and to the onUpgrade list, or its table is not created
        // or not updated.
        List<Class> classes = new ArrayList<>();
        classes.add(Student.class);
        classes.add(Worker.class);
        classes.add(StudentPermission.class);
        classes.add(WorkerPermission.class);
        classes.add(School.class);
        classes.add(ZGRZ_Person.class);
        classes.add(LatelyPerson.class);
        classes.add(FieldToColumnRelationEntity.class);
        super.createTable(connectionSource, classes);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource, int i, int i1) {
        List<Class> classes = new ArrayList<>();
        classes.add(Student.class);
        classes.add(Worker.class);
        classes.add(StudentPermission.class);
        classes.add(WorkerPermission.class);
        classes.add(School.class);
        classes.add(ZGRZ_Person.class);
        classes.add(LatelyPerson.class);
        super.updateTable(sqLiteDatabase, connectionSource, classes);
    }
}
