/*
 * Plain holder for the three password inputs: old, new and confirmation. It performs no checks and
 * does not compare the new password with its confirmation.
 */
package com.yq008.partyschool.base.ui.student.my.model;

public class MyUpdatePasswordModel {

    private String oldPassword;
    private String newPassword;
    private String surePassword;

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public void setSurePassword(String surePassword) {
        this.surePassword = surePassword;
    }

    public String getOldPassword() {
        return oldPassword;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public String getSurePassword() {
        return surePassword;
    }
}
