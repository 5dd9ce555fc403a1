/*
 * Callback contract that reports a chosen contacts list together with a selected phone number.
 */
package com.yq008.partyschool.base.ui.worker.contact.fragment;

import com.yq008.partyschool.base.databean.tea_contacts.DataContacts;

import java.util.List;

public interface OnGroupPhoneSelectListener {
    void onGroupPhoneSelected(List<DataContacts> contactsList, String phone);
}
