/*
 * Plain data holder for one record: each private field has a getter and a setter that store and
 * return the value unchanged, with no checks or logic. Two nested objects, a
 * MaterialsSendPersonBean and a MaterialsRecordDetailBean, are only held by reference. Nothing
 * here creates them, so their getters return null until a setter is called.
 */
package com.yq008.partyschool.base.bean.materials;

public class MaterialsRecordBean {

    /**
     * matter_record_id is a String while type_id, send_p_id, receive_p_id and detail_id are int,
     * so comparing ids across these needs a conversion first.
     */
    private String matter_record_id, title, type_id_name, type_name, typeFlag;
    private MaterialsSendPersonBean send_person_info;
    private MaterialsRecordDetailBean detail_info;
    /**
     * These int fields default to 0 when never set, so a 0 from a getter can't be told apart from
     * an unset value.
     */
    private int type, type_id, send_p_id, receive_p_id,detail_id;
    /**
     * create_time is a boxed Long, unlike the int ids, so getCreate_time returns null until set,
     * and unboxing that null into a long throws NullPointerException.
     */
    private Long create_time;

    public String getMatter_record_id() {
        return matter_record_id;
    }

    public void setMatter_record_id(String matter_record_id) {
        this.matter_record_id = matter_record_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType_id() {
        return type_id;
    }

    public void setType_id(int type_id) {
        this.type_id = type_id;
    }

    public int getSend_p_id() {
        return send_p_id;
    }

    public void setSend_p_id(int send_p_id) {
        this.send_p_id = send_p_id;
    }

    public int getReceive_p_id() {
        return receive_p_id;
    }

    public void setReceive_p_id(int receive_p_id) {
        this.receive_p_id = receive_p_id;
    }

    public Long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(Long create_time) {
        this.create_time = create_time;
    }

    public int getDetail_id() {
        return detail_id;
    }

    public void setDetail_id(int detail_id) {
        this.detail_id = detail_id;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public String getType_id_name() {
        return type_id_name;
    }

    public void setType_id_name(String type_id_name) {
        this.type_id_name = type_id_name;
    }

    public MaterialsSendPersonBean getSend_person_info() {
        return send_person_info;
    }

    public void setSend_person_info(MaterialsSendPersonBean send_person_info) {
        this.send_person_info = send_person_info;
    }

    public MaterialsRecordDetailBean getDetail_info() {
        return detail_info;
    }

    public void setDetail_info(MaterialsRecordDetailBean detail_info) {
        this.detail_info = detail_info;
    }

    /**
     * typeFlag has no link to type, type_id or type_name in this class; setting one never updates
     * the others.
     */
    public void setTypeFlag(String typeFlag) {
        this.typeFlag = typeFlag;
    }

    public String getTypeFlag() {
        return typeFlag;
    }
}
