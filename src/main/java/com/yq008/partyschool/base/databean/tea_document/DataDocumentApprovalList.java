/*
 * Describes a list of documents as they arrive from the server. Each document carries an approval
 * history and a list of viewing entries. Only the viewing entries can be written to and rebuilt
 * from an Android Parcel; the outer list and the history entries cannot.
 */
package com.yq008.partyschool.base.databean.tea_document;

import android.os.Parcel;
import android.os.Parcelable;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class DataDocumentApprovalList extends BaseBean {

    public List<DataBean> data;

    public static class DataBean {

        public String of_id;
        public String of_name;
        public String of_status;
        public String of_updatetime;
        public String of_url;
        public int flag;
        /**
         * Declared as ArrayList rather than List, unlike history, so the entries can be handed on
         * as a concrete ArrayList of Parcelable items.
         */
        public ArrayList<ViewableBean> viewable;
        public List<HistoryBean> history;

        public static class HistoryBean {
            public String ofa_advice;
            public String ofa_sign;
            public String ofa_time;
            public String p_name;
        }

        /**
         * The parcel order is p_name then ofs_time, which is the reverse of the field order.
         * writeToParcel and the Parcel constructor must keep the same sequence, or the two strings
         * come back swapped.
         */
        public static class ViewableBean implements Parcelable {

            public String ofs_time;
            public String p_name;

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.p_name);
                dest.writeString(this.ofs_time);
            }

            public ViewableBean() {
            }

            /**
             * Reads the strings in the same order that writeToParcel wrote them.
             */
            protected ViewableBean(Parcel in) {
                this.p_name = in.readString();
                this.ofs_time = in.readString();
            }

            public static final Creator<ViewableBean> CREATOR = new Creator<ViewableBean>() {
                @Override
                public ViewableBean createFromParcel(Parcel source) {
                    return new ViewableBean(source);
                }

                @Override
                public ViewableBean[] newArray(int size) {
                    return new ViewableBean[size];
                }
            };
        }
    }
}
