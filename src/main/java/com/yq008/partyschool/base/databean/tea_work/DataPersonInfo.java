/*
 * Wraps one person's profile (names, photo, post, phones, unit, role type, ids) for transfer
 * between Android components through a Parcel. The outer class parcels only its data field, which
 * delegates to DataBean's own writeToParcel and CREATOR. getTitleName maps the role type in data
 * to a display label. Both parcel paths depend on the field order in DataBean's writeToParcel
 * matching its Parcel constructor.
 */
package com.yq008.partyschool.base.databean.tea_work;

import android.os.Parcel;
import android.os.Parcelable;

import com.yq008.basepro.http.extra.request.BaseBean;

public class DataPersonInfo extends BaseBean implements Parcelable {

    public DataBean data;

    /**
     * The parcel order follows the declaration order. type and p_id are written as ints and the
     * rest as strings, so both sides must change together.
     */
    public static class DataBean implements Parcelable {

        public String name;
        public String de_name;
        public String s_name;
        public String pic;
        public String duties; // 岗位
        public String phone;
        public String unit; // 单位
        public int type;  // 1 学员 2 讲师 3 管理员 1000 区县
        public String p_tel; //单位电话
        public int p_id;
        public String chat_id;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.name);
            dest.writeString(this.de_name);
            dest.writeString(this.s_name);
            dest.writeString(this.pic);
            dest.writeString(this.duties);
            dest.writeString(this.phone);
            dest.writeString(this.unit);
            dest.writeInt(this.type);
            dest.writeString(this.p_tel);
            dest.writeInt(this.p_id);
            dest.writeString(this.chat_id);
        }

        public DataBean() {
        }

        /**
         * Reads in the same order as writeToParcel, including the two ints at their matching
         * positions.
         */
        protected DataBean(Parcel in) {
            this.name = in.readString();
            this.de_name = in.readString();
            this.s_name = in.readString();
            this.pic = in.readString();
            this.duties = in.readString();
            this.phone = in.readString();
            this.unit = in.readString();
            this.type = in.readInt();
            this.p_tel = in.readString();
            this.p_id = in.readInt();
            this.chat_id = in.readString();
        }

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

    /**
     * Type 1000 gives the county label and type 1 gives the student label. Every other value,
     * including 2, 3 and unknown codes, falls through to the staff label. data must be non-null,
     * or this throws NullPointerException.
     */
    public String getTitleName() {
        switch (data.type) {
            case 1000:
                return "区县人员";
            case 1:
                return "学员";
            default:
                return "教职工";
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeParcelable records the class name before the object, so the reader can pick the
     * matching CREATOR. A null data is written as a null marker.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.data, flags);
    }

    public DataPersonInfo() {
    }

    /**
     * DataBean's class loader is passed so that readParcelable can resolve the nested class. A
     * null marker comes back as null data.
     */
    protected DataPersonInfo(Parcel in) {
        this.data = in.readParcelable(DataBean.class.getClassLoader());
    }

    /**
     * Android finds this field by the name CREATOR when it rebuilds a DataPersonInfo from a
     * Parcel.
     */
    public static final Creator<DataPersonInfo> CREATOR = new Creator<DataPersonInfo>() {
        @Override
        public DataPersonInfo createFromParcel(Parcel source) {
            return new DataPersonInfo(source);
        }

        @Override
        public DataPersonInfo[] newArray(int size) {
            return new DataPersonInfo[size];
        }
    };
}
