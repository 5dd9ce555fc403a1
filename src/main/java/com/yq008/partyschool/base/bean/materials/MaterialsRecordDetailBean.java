/*
 * Holds two groups of String fields, one prefixed es_ and one prefixed n_, each with a getter and
 * a setter that store and return the value unchanged. Every field, ids, statuses and times
 * included, is a String, so callers must parse numbers or dates themselves and handle null for any
 * field never set. No method reads a field other than its own, so the two groups never affect each
 * other.
 */
package com.yq008.partyschool.base.bean.materials;

public class MaterialsRecordDetailBean {

    /**
     * old_es_p_id and old_p_id sit beside es_p_id and p_id, but setting a current value leaves the
     * old one as it was; a caller that wants the previous value kept must copy it across itself
     * before calling the setter.
     */
    private String es_id, es_type, es_type_id, es_p_id, p_id,
            es_e_id, es_o_id, es_status, es_title, es_depth,
            es_updatetime,es_time, old_es_p_id,old_p_id,officeSignH5;//	原办理人id	old_p_id	原所有人

    /**
     * The n_ group is declared apart from the es_ group, and nothing in this class fills one from
     * the other.
     */
    private String n_id,n_send_id,n_type,n_type_id,n_content,
            n_receive_id,n_status,n_ispush,n_pid,n_advice,
            n_special,n_updatetime,n_time,n_receipt;

    public String getEs_id() {
        return es_id;
    }

    public void setEs_id(String es_id) {
        this.es_id = es_id;
    }

    public String getEs_type() {
        return es_type;
    }

    public void setEs_type(String es_type) {
        this.es_type = es_type;
    }

    public String getEs_type_id() {
        return es_type_id;
    }

    public void setEs_type_id(String es_type_id) {
        this.es_type_id = es_type_id;
    }

    public String getEs_p_id() {
        return es_p_id;
    }

    public void setEs_p_id(String es_p_id) {
        this.es_p_id = es_p_id;
    }

    public String getP_id() {
        return p_id;
    }

    public void setP_id(String p_id) {
        this.p_id = p_id;
    }

    public String getEs_e_id() {
        return es_e_id;
    }

    public void setEs_e_id(String es_e_id) {
        this.es_e_id = es_e_id;
    }

    public String getEs_o_id() {
        return es_o_id;
    }

    public void setEs_o_id(String es_o_id) {
        this.es_o_id = es_o_id;
    }

    public String getEs_status() {
        return es_status;
    }

    public void setEs_status(String es_status) {
        this.es_status = es_status;
    }

    public String getEs_title() {
        return es_title;
    }

    public void setEs_title(String es_title) {
        this.es_title = es_title;
    }

    /**
     * es_depth is kept as text, and comparing depths as strings orders "10" before "9", so parse
     * to a number before ordering or comparing.
     */
    public String getEs_depth() {
        return es_depth;
    }

    public void setEs_depth(String es_depth) {
        this.es_depth = es_depth;
    }

    /**
     * es_updatetime and es_time are strings with no format enforced here; the setters accept any
     * text, empty or null included.
     */
    public String getEs_updatetime() {
        return es_updatetime;
    }

    public void setEs_updatetime(String es_updatetime) {
        this.es_updatetime = es_updatetime;
    }
    public String getEs_time() {
        return es_time;
    }

    public void setEs_time(String es_time) {
        this.es_time = es_time;
    }

    public String getOld_es_p_id() {
        return old_es_p_id;
    }

    public void setOld_es_p_id(String old_es_p_id) {
        this.old_es_p_id = old_es_p_id;
    }

    public String getOld_p_id() {
        return old_p_id;
    }

    public void setOld_p_id(String old_p_id) {
        this.old_p_id = old_p_id;
    }

    /**
     * officeSignH5 has neither prefix but is declared with the es_ fields and handled the same
     * way.
     */
    public String getOfficeSignH5() {
        return officeSignH5;
    }

    public void setOfficeSignH5(String officeSignH5) {
        this.officeSignH5 = officeSignH5;
    }
    public String getN_id() {
        return n_id;
    }

    public void setN_id(String n_id) {
        this.n_id = n_id;
    }

    public String getN_send_id() {
        return n_send_id;
    }

    public void setN_send_id(String n_send_id) {
        this.n_send_id = n_send_id;
    }

    public String getN_type() {
        return n_type;
    }

    public void setN_type(String n_type) {
        this.n_type = n_type;
    }

    public String getN_type_id() {
        return n_type_id;
    }

    public void setN_type_id(String n_type_id) {
        this.n_type_id = n_type_id;
    }

    public String getN_content() {
        return n_content;
    }

    public void setN_content(String n_content) {
        this.n_content = n_content;
    }

    public String getN_receive_id() {
        return n_receive_id;
    }

    public void setN_receive_id(String n_receive_id) {
        this.n_receive_id = n_receive_id;
    }

    public String getN_status() {
        return n_status;
    }

    public void setN_status(String n_status) {
        this.n_status = n_status;
    }

    /**
     * n_ispush is a String, not a boolean, so a check must compare text and treat null as its own
     * case.
     */
    public String getN_ispush() {
        return n_ispush;
    }

    public void setN_ispush(String n_ispush) {
        this.n_ispush = n_ispush;
    }

    public String getN_pid() {
        return n_pid;
    }

    public void setN_pid(String n_pid) {
        this.n_pid = n_pid;
    }

    public String getN_advice() {
        return n_advice;
    }

    public void setN_advice(String n_advice) {
        this.n_advice = n_advice;
    }

    public String getN_special() {
        return n_special;
    }

    public void setN_special(String n_special) {
        this.n_special = n_special;
    }

    public String getN_updatetime() {
        return n_updatetime;
    }

    public void setN_updatetime(String n_updatetime) {
        this.n_updatetime = n_updatetime;
    }

    public String getN_time() {
        return n_time;
    }

    public void setN_time(String n_time) {
        this.n_time = n_time;
    }

    public String getN_receipt() {
        return n_receipt;
    }

    public void setN_receipt(String n_receipt) {
        this.n_receipt = n_receipt;
    }
}
