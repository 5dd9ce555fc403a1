/*
 * Holds the preview data for a document approval as a list of entries. Each entry covers one
 * document's approval record and a nested list of other approvers' opinions. Every entry and every
 * nested opinion can be flattened into an Android Parcel and rebuilt from it.
 * DataBean.writeToParcel writes its own fields and then hands the nested list to OtherBean.CREATOR
 * through writeTypedList, so the two classes' parcel formats must stay in step. The outer
 * DataDocumentPreview itself is not Parcelable.
 */
package com.yq008.partyschool.base.databean.tea_document;

import android.os.Parcel;
import android.os.Parcelable;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

/**
 * 描述：文档审批预览数据
 */
public class DataDocumentPreview extends BaseBean {

    public List<DataBean> data;

    public static class DataBean implements Parcelable {

        public String ofa_id;
        public String of_id;
        /**
         * This is the only int in DataBean, and it is parcelled with writeInt/readInt. Changing
         * its type means changing both sides.
         */
        public int ofa_status;
        public String ofa_advice;
        public String ofa_sign;
        public String ofa_time;
        public String ofs_time;
        public String of_name;
        public String of_url;
        public String of_view;
        public List<OtherBean> other;

        /**
         * The parcel sequence is p_name, de_name, ofa_advice, ofa_sign, ofa_time, which differs
         * from the declaration order. Adding a field means appending it at the same position in
         * both writeToParcel and the Parcel constructor.
         */
        public static class OtherBean implements Parcelable {

            public String ofa_sign;
            public String p_name;
            public String de_name;
            public String ofa_advice;
            public String ofa_time;

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.p_name);
                dest.writeString(this.de_name);
                dest.writeString(this.ofa_advice);
                dest.writeString(this.ofa_sign);
                dest.writeString(this.ofa_time);
            }

            public OtherBean() {
            }

            /**
             * Mirrors writeToParcel read for read. Any mismatch shifts every later string into the
             * wrong field.
             */
            protected OtherBean(Parcel in) {
                this.p_name = in.readString();
                this.de_name = in.readString();
                this.ofa_advice = in.readString();
                this.ofa_sign = in.readString();
                this.ofa_time = in.readString();
            }

            public static final Creator<OtherBean> CREATOR = new Creator<OtherBean>() {
                @Override
                public OtherBean createFromParcel(Parcel source) {
                    return new OtherBean(source);
                }

                @Override
                public OtherBean[] newArray(int size) {
                    return new OtherBean[size];
                }
            };
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes ten scalar fields in a fixed order and then the nested list last. writeTypedList
         * records the size followed by each OtherBean, and a null list is written as a length of
         * -1.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.ofa_id);
            dest.writeString(this.of_id);
            dest.writeInt(this.ofa_status);
            dest.writeString(this.ofa_advice);
            dest.writeString(this.ofa_sign);
            dest.writeString(this.ofa_time);
            dest.writeString(this.ofs_time);
            dest.writeString(this.of_name);
            dest.writeString(this.of_url);
            dest.writeString(this.of_view);
            dest.writeTypedList(this.other);
        }

        public DataBean() {
        }

        /**
         * Reads the fields back in the exact order writeToParcel wrote them. createTypedArrayList
         * rebuilds other as an ArrayList through OtherBean.CREATOR, or returns null when a null
         * list was written.
         */
        protected DataBean(Parcel in) {
            this.ofa_id = in.readString();
            this.of_id = in.readString();
            this.ofa_status = in.readInt();
            this.ofa_advice = in.readString();
            this.ofa_sign = in.readString();
            this.ofa_time = in.readString();
            this.ofs_time = in.readString();
            this.of_name = in.readString();
            this.of_url = in.readString();
            this.of_view = in.readString();
            this.other = in.createTypedArrayList(OtherBean.CREATOR);
        }

        /**
         * Android looks up this static field by the name CREATOR when it unparcels a DataBean, so
         * it must stay public static final.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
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
