/*
 * Response holding an array of per-person chat entries, each with ids, two URLs and an md5 string.
 */
package com.yq008.partyschool.base.bean.contact;

public class UserQxChatInfo extends BaseResult {

    public UserQxChatInfoBean[] data;

    public class UserQxChatInfoBean{
        public int person_id;
        public int chat_id;
        public String url;
        public String in_url;
        public String md5;
    }
}
