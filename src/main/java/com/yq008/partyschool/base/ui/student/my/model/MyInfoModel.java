/*
 * Holds a user's profile fields as an observable object for data binding. Every setter stores its
 * value and then calls notifyChange. That marks the whole object as changed, so every view bound
 * to any of these fields re-reads it, not only the one set. Setting several fields in a row
 * therefore triggers one full refresh per setter. Getters return the stored strings as they are.
 */
package com.yq008.partyschool.base.ui.student.my.model;

import androidx.databinding.BaseObservable;

public class MyInfoModel extends BaseObservable {

    private String name;
    private String gender;
    private String ethnic;
    /**
     * Independent of idcard below; each has its own setter and getter, and setting one leaves the
     * other unchanged.
     */
    private String id_card;
    private String job;
    private String unit;
    private String unit_address;
    private String phone;
    private String head_portrait;
    private String email;
    /**
     * Separate from id_card above, with its own accessors.
     */
    private String idcard;

    public void setName(String name) {
        this.name = name;
        // notifyChange rather than a per-property notification, so bindings for all eleven fields
        // are refreshed.
        notifyChange();
    }

    public void setGender(String gender) {
        this.gender = gender;
        notifyChange();
    }

    public void setEthnic(String ethnic) {
        this.ethnic = ethnic;
        notifyChange();
    }

    public void setId_card(String id_card) {
        this.id_card = id_card;
        notifyChange();
    }

    public void setJob(String job) {
        this.job = job;
        notifyChange();
    }

    public void setUnit(String unit) {
        this.unit = unit;
        notifyChange();
    }

    public void setUnit_address(String unit_address) {
        this.unit_address = unit_address;
        notifyChange();
    }

    public void setPhone(String phone) {
        this.phone = phone;
        notifyChange();
    }

    public void setHead_portrait(String head_portrait) {
        this.head_portrait = head_portrait;
        notifyChange();
    }

    public void setEmail(String email) {
        this.email = email;
        notifyChange();
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
        notifyChange();
    }

    public String getHead_portrait() {
        return head_portrait;
    }

    public String getGender() {
        return gender;
    }

    public String getName() {
        return name;
    }

    public String getEthnic() {
        return ethnic;
    }

    public String getJob() {
        return job;
    }

    public String getUnit() {
        return unit;
    }

    public String getUnit_address() {
        return unit_address;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public String getIdcard() {
        return idcard;
    }

    public String getId_card() {
        return id_card;
    }
}
