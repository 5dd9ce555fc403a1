/*
 * Holds p_localurl and p_name as parsed from the answer, with getters only.
 */
package com.yq008.partyschool.base.bean.materials;

public class MaterialsSendPersonBean {

    private String p_localurl;
    private String p_name;

    public String getP_localurl() {
        return p_localurl;
    }

    public String getP_name() {
        return p_name;
    }
}
