package com.yq008.basepro.applib.db.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * 指引中的一张图片：its address and the local file it was saved to
 */
@DatabaseTable(tableName = "tb_guide_pic")
public class TBGuidePic {
    @DatabaseField(generatedId = true)
    public int id;
    @DatabaseField
    public String url;
    @DatabaseField
    public String path;
}
