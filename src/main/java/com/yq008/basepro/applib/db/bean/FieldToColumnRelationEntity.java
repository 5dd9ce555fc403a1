package com.yq008.basepro.applib.db.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * 字段与字段名的关系: which column of a table holds a field
 */
@DatabaseTable(tableName = "tb_field_column")
public class FieldToColumnRelationEntity {
    @DatabaseField(generatedId = true)
    public int id;
    @DatabaseField
    public String tableName;
    @DatabaseField
    public String fieldName;
    @DatabaseField
    public String columnName;
}
