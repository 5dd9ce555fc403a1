/*
 * Holds a paged questionnaire answer response: data carries the page, a count and a list of
 * question items, each with its answer options. Only the items and their options are Parcelable,
 * so they can be passed through a Parcel without the outer wrapper. Each writeToParcel writes
 * fields in the same order as its Parcel constructor reads them back.
 */
package com.yq008.partyschool.base.databean.stu_questionnaire;

import android.os.Parcel;
import android.os.Parcelable;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataQuestionnaireAnswer extends BaseBean {

    public DataBean data;

    public static class DataBean {

        public String page;
        public int count;
        public List<ItemsBean> items;

        public static class ItemsBean implements Parcelable {

            public String su_id;
            public String sui_id;
            public String sui_name;
            public int sui_type;
            /**
             * Answer options for this question; a null list is written by writeTypedList and read
             * back by createTypedArrayList as null.
             */
            public List<SuiKeysBean> sui_keys;

            /**
             * Only sui_type 0 counts as single choice; every other value is treated as not single.
             */
            public boolean isSingle() {
                return sui_type == 0;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.su_id);
                dest.writeString(this.sui_id);
                dest.writeString(this.sui_name);
                dest.writeInt(this.sui_type);
                dest.writeTypedList(this.sui_keys);
            }

            public ItemsBean() {
            }

            /**
             * Reads the four fields and then the option list in exactly the order writeToParcel
             * wrote them; changing one side without the other misreads every later field.
             */
            protected ItemsBean(Parcel in) {
                this.su_id = in.readString();
                this.sui_id = in.readString();
                this.sui_name = in.readString();
                this.sui_type = in.readInt();
                this.sui_keys = in.createTypedArrayList(SuiKeysBean.CREATOR);
            }

            public static final Parcelable.Creator<ItemsBean> CREATOR = new Parcelable.Creator<ItemsBean>() {
                @Override
                public ItemsBean createFromParcel(Parcel source) {
                    return new ItemsBean(source);
                }

                @Override
                public ItemsBean[] newArray(int size) {
                    return new ItemsBean[size];
                }
            };

            public static class SuiKeysBean implements Parcelable {
                public int custom;
                public String custom_value;
                public String answer, itemname, value;
                public int is_select;

                /**
                 * An option counts as selected only when is_select is exactly 1.
                 */
                public boolean isSelect() {
                    return is_select == 1;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                /**
                 * The order here is answer, is_select, itemname, value, custom, custom_value,
                 * which is not the declaration order; SuiKeysBean(Parcel) must read the same
                 * sequence.
                 */
                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(this.answer);
                    dest.writeInt(this.is_select);
                    dest.writeString(this.itemname);
                    dest.writeString(this.value);
                    dest.writeInt(this.custom);
                    dest.writeString(this.custom_value);
                }

                public SuiKeysBean() {
                }

                protected SuiKeysBean(Parcel in) {
                    this.answer = in.readString();
                    this.is_select = in.readInt();
                    this.itemname = in.readString();
                    this.value = in.readString();
                    this.custom = in.readInt();
                    this.custom_value = in.readString();
                }

                /**
                 * Used by ItemsBean's createTypedArrayList to rebuild each option from the parcel.
                 */
                public static final Creator<SuiKeysBean> CREATOR = new Creator<SuiKeysBean>() {
                    @Override
                    public SuiKeysBean createFromParcel(Parcel source) {
                        return new SuiKeysBean(source);
                    }

                    @Override
                    public SuiKeysBean[] newArray(int size) {
                        return new SuiKeysBean[size];
                    }
                };
            }
        }
    }
}
