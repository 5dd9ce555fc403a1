/*
 * Holds the questionnaire list response, with one Parcelable DataBean per questionnaire carrying
 * its id, title, two start and end time pairs as strings, and a now_page number.
 */
package com.yq008.partyschool.base.databean.stu_questionnaire;

import android.os.Parcel;
import android.os.Parcelable;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

/**
 * 问卷首页
 */

public class DataQuestionnaireIndex extends BaseBean {

    /**
     * The wrapper itself is not Parcelable; only individual DataBean entries can be written to a
     * Parcel.
     */
    public List<DataBean> data;

    public static class DataBean implements Parcelable {

        public String su_id, su_title,
                su_statime, su_endtime,
                spo_starttime, spo_endtime;
        public int now_page;

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The write order here must match the read order in DataBean(Parcel): su_id, su_title,
         * su_statime, su_endtime, spo_starttime, spo_endtime, now_page.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.su_id);
            dest.writeString(this.su_title);
            dest.writeString(this.su_statime);
            dest.writeString(this.su_endtime);
            dest.writeString(this.spo_starttime);
            dest.writeString(this.spo_endtime);
            dest.writeInt(this.now_page);
        }

        public DataBean() {
        }

        /**
         * Restores a bean written by writeToParcel, reading the six strings and then now_page; a
         * parcel written in another order would shift every field.
         */
        protected DataBean(Parcel in) {
            this.su_id = in.readString();
            this.su_title = in.readString();
            this.su_statime = in.readString();
            this.su_endtime = in.readString();
            this.spo_starttime = in.readString();
            this.spo_endtime = in.readString();
            this.now_page = in.readInt();
        }

        /**
         * Required by Parcelable; createFromParcel delegates to the protected Parcel constructor,
         * and newArray only allocates an empty array.
         */
        public static final Parcelable.Creator<DataBean> CREATOR = new Parcelable.Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };
    }
}
