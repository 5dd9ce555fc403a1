/*
 * Holds one assistant message for a multi-type list. The type given to the constructor, one of the
 * three TYPE constants, is returned as the item type so text, image and own-sent messages can be
 * told apart. The public fields carry the status, ids and content.
 */
package com.yq008.partyschool.base.databean.common;

import com.yq008.basepro.applib.widget.recyclerview.entity.MultiItemEntity;

public class DataAssistantMessage implements MultiItemEntity {

    public static final int TYPE_TEXT  = 1;
    public static final int TYPE_IMAGE = 2;
    public static final int TYPE_MY_SEND = 3;


    @Override
    public String toString() {
        // String fields are wrapped in single quotes, while status and type print bare; timestamp
        // is left out.
        return new StringBuffer("DataAssistantMessage{")
                .append("status=").append(status)
                .append(", msg='").append(msg).append('\'')
                .append(", type=").append(type)
                .append(", me_id='").append(me_id).append('\'')
                .append(", me_type='").append(me_type).append('\'')
                .append(", me_send_time='").append(me_send_time).append('\'')
                .append(", mc_type='").append(mc_type).append('\'')
                .append(", mc_style='").append(mc_style).append('\'')
                .append(", mc_title='").append(mc_title).append('\'')
                .append(", mc_content='").append(mc_content).append('\'')
                .append(", mc_remark='").append(mc_remark).append('\'')
                .append(", mc_image='").append(mc_image).append('\'')
                .append(", mc_turn_type='").append(mc_turn_type).append('\'')
                .append(", mc_turn_url='").append(mc_turn_url).append('\'')
                .append('}').toString();
    }

    @Override
    public int getItemType() {
        return type;
    }

    /**
     * Set by the constructor and exposed only through getItemType; there is no setter.
     */
    int  type;

    public DataAssistantMessage(int type) {
        this.type = type;
    }

    public int status;
    public String me_id;
    public String me_type;
    public String me_send_time;
    public String mc_type;
    public String mc_style;

    public long timestamp;
    public String mc_title;
    public String mc_content;
    public String mc_remark;
    public String mc_image;
    public String mc_turn_type;
    public String mc_turn_url;
    public String msg;
}
