/*
 * Holds a list of observable rows together with the inherited status and msg. Each row keeps
 * s_name, s_tel and s_pic with UI state: checked, all_check and all_string go through data
 * binding's notifyPropertyChanged, so bound views refresh on change, while chage_size, postion and
 * visibility are plain fields that notify nothing.
 */
package com.yq008.partyschool.base.databean.tea_contacts;

import androidx.databinding.BaseObservable;

import com.yq008.basepro.http.extra.request.BaseBean;
import com.yq008.partyschool.base.BR;

import java.util.List;

public class DataClassGroup extends BaseBean {

    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    /**
     * status and msg are fields inherited from BaseBean; these getters only expose them.
     */
    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    /** A row of the class's list; its rows' boxes and the 全选 box show its changes as they are made. */
    public static class Data extends BaseObservable {

        private boolean checked;
        private String s_name;
        private String s_tel;
        private int chage_size;
        private int postion;
        private String all_string;
        private boolean all_check;
        private int visibility;
        private String s_pic;

        public boolean isChecked() {
            return checked;
        }

        public String getS_name() {
            return s_name;
        }

        public String getS_tel() {
            return s_tel;
        }

        /**
         * A plain store with no notification, as with setPostion and setVisibility.
         */
        public void setChage_size(int chage_size) {
            this.chage_size = chage_size;
        }

        public void setPostion(int postion) {
            this.postion = postion;
        }

        /**
         * Assigns before notifying, so listeners called for BR.checked read the new value rather
         * than the old one.
         */
        public void setChecked(boolean checked) {
            this.checked = checked;
            notifyPropertyChanged(BR.checked);
        }

        public void setAll_string(String all_string) {
            this.all_string = all_string;
            notifyPropertyChanged(BR.all_string);
        }

        public void setAll_check(boolean all_check) {
            this.all_check = all_check;
            notifyPropertyChanged(BR.all_check);
        }

        /**
         * Unlike the three notifying setters, this only stores the value, so a view bound to
         * visibility does not update until something else triggers a rebind.
         */
        public void setVisibility(int visibility) {
            this.visibility = visibility;
        }

        public String getAll_string() {
            return all_string;
        }

        public int getVisibility() {
            return visibility;
        }

        public String getS_pic() {
            return s_pic;
        }

        public int getPostion() {
            return postion;
        }

        public int getChage_size() {
            return chage_size;
        }

        public boolean isAll_check() {
            return all_check;
        }
    }
}
