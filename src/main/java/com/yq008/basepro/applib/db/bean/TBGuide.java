package com.yq008.basepro.applib.db.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * 指引：the app version whose guide was shown
 */
@DatabaseTable(tableName = "tb_guide")
public class TBGuide {
    @DatabaseField(generatedId = true)
    public int id;
    @DatabaseField
    public int versionCode;
}
