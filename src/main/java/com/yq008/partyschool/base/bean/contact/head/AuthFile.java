/*
 * Result carrying the BaseResult fields plus a nested object whose only field is sign.
 */
package com.yq008.partyschool.base.bean.contact.head;

import com.yq008.partyschool.base.bean.contact.BaseResult;

public class AuthFile extends BaseResult {


    public SAuthFile data;

    public static class SAuthFile {
        public String sign;
    }
}
