/*
 * Holds a contact search result list and makes both the wrapper and each DataBean Parcelable. The
 * wrapper writes data with writeList, which stores each bean together with its class name. It
 * reads the list back with readList using DataBean's class loader, so those beans can be recreated
 * through DataBean.CREATOR.
 */
package com.yq008.partyschool.base.databean.tea_contacts;

import android.os.Parcel;
import android.os.Parcelable;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class DataContactsWorkerSearchList extends BaseBean implements Parcelable {

    public List<DataBean> data;

    @Override
    public int describeContents() {
        return 0;
    }

    public static class DataBean implements Parcelable {
        public String p_name, p_zw, p_photourl, p_phone, de_name, de_id, p_id;
        public int chat_id;
        public boolean isSelect;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.p_name);
            dest.writeString(this.p_zw);
            dest.writeString(this.p_photourl);
            dest.writeString(this.p_phone);
            dest.writeString(this.de_name);
            dest.writeString(this.de_id);
            dest.writeString(this.p_id);
            dest.writeInt(this.chat_id);
            // isSelect travels as a byte, 1 for true and 0 for false; the constructor treats any
            // nonzero byte as true.
            dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
        }

        public DataBean() {
        }

        /**
         * Reads the seven strings, chat_id and the selection byte in the same order as
         * writeToParcel writes them.
         */
        protected DataBean(Parcel in) {
            this.p_name = in.readString();
            this.p_zw = in.readString();
            this.p_photourl = in.readString();
            this.p_phone = in.readString();
            this.de_name = in.readString();
            this.de_id = in.readString();
            this.p_id = in.readString();
            this.chat_id = in.readInt();
            this.isSelect = in.readByte() != 0;
        }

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

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as a null marker; readList then has nothing to add, so the
        // rebuilt object holds an empty list rather than null.
        dest.writeList(this.data);
    }

    public DataContactsWorkerSearchList() {
    }

    protected DataContactsWorkerSearchList(Parcel in) {
        // readList appends into the list it is given, so a fresh ArrayList must exist first.
        this.data = new ArrayList<DataBean>();
        in.readList(this.data, DataBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<DataContactsWorkerSearchList> CREATOR = new Parcelable.Creator<DataContactsWorkerSearchList>() {
        @Override
        public DataContactsWorkerSearchList createFromParcel(Parcel source) {
            return new DataContactsWorkerSearchList(source);
        }

        @Override
        public DataContactsWorkerSearchList[] newArray(int size) {
            return new DataContactsWorkerSearchList[size];
        }
    };
}
