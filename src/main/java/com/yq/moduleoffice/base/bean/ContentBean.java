/*
 * Holds one item of a MultiItemEntity list: the constructor's int becomes type, which getItemType
 * returns, and every other field stays null or 0 until a caller assigns it.
 */
package com.yq.moduleoffice.base.bean;

import com.yq008.basepro.applib.widget.recyclerview.entity.MultiItemEntity;

public class ContentBean implements  MultiItemEntity {


    public ContentBean(int type) {
        this.type = type;
    }
    /**
     * type is public, so reassigning it later also changes what getItemType reports.
     */
    public int type;
    public String messge;

    public String radio_text;


    public String name;

    @Override
    public int getItemType() {
        return type;
    }

    public String radio_text_bm;


    public String time;
    public String img;
    public String radio_text_content;
    public String radiotext1;
    public String radiotext2;

    public int content_review;

    public int is_content_review;

    public int is_secret_review;


    public int secret_review;

}
