/*
 * Response holding an array of chat entries, each a person id, chat id and link string.
 */
package com.yq008.partyschool.base.bean.contact;

public class UserSwChatInfo extends BaseResult {

    public UserSwChatInfoBean[] data;

    public class UserSwChatInfoBean{
        public String p_id;
        public String chat_id;//唯一ID
        public String p_localurl;//拼接链接
    }
}
