/*
 * Flat Parcelable row for one file or document, used by FmData as the adapter item type. It is
 * filled field by field through the empty constructor or all at once through the full one, which
 * also derives check from viewFlag. The Parcel constructor and writeToParcel move the same ten
 * fields in the same order.
 */
package com.yq008.partyschool.base.ui.worker.office.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class List_Bean_Bean implements Parcelable {


    /**
     * Parcelable lookup hook: rebuilds a single item through the Parcel constructor and allocates
     * typed arrays for batches.
     */
    public static final Creator<com.yq008.partyschool.base.ui.worker.office.bean.List_Bean_Bean> CREATOR = new Creator<com.yq008.partyschool.base.ui.worker.office.bean.List_Bean_Bean>() {
        @Override
        public com.yq008.partyschool.base.ui.worker.office.bean.List_Bean_Bean createFromParcel(Parcel in) {
            return new com.yq008.partyschool.base.ui.worker.office.bean.List_Bean_Bean(in);
        }

        @Override
        public com.yq008.partyschool.base.ui.worker.office.bean.List_Bean_Bean[] newArray(int size) {
            return new com.yq008.partyschool.base.ui.worker.office.bean.List_Bean_Bean[size];
        }
    };


    public String id;
    public String title;
    public String p_name;
    public String de_name;
    public String n_time;
    public String f_name;
    public String f_url;

    public boolean check;
    public String viewFlag;
    public String p_localurl;



    /**
     * Leaves every field null and check false; FmData fills only id, f_name and f_url through this
     * constructor.
     */
    public List_Bean_Bean() {

    }

    public List_Bean_Bean(String id, String title, String p_name, String de_name, String n_time, String f_name, String f_url, String viewFlag, String p_localurl) {
        this.id = id;
        this.title = title;
        this.p_name = p_name;
        this.de_name = de_name;
        this.n_time = n_time;
        this.f_name = f_name;
        this.f_url = f_url;
        this.viewFlag = viewFlag;
        this.p_localurl = p_localurl;
        // check is true when viewFlag is null or "0" and false for any other value, so "1" gives
        // false.
        if (viewFlag==null){
            check = true;
        }else if (viewFlag.equals("0")) {
            check = true;
        }else {
            check = false;
        }
    }




    /**
     * Reads must follow exactly the order writeToParcel uses, with check taken from the single
     * byte written between f_url and viewFlag; a new field has to be added at the same place in
     * both methods.
     */
    protected List_Bean_Bean(Parcel in) {
        id = in.readString();
        title = in.readString();
        p_name = in.readString();
        de_name = in.readString();
        n_time = in.readString();
        f_name = in.readString();
        f_url = in.readString();
        check = in.readByte() != 0;
        viewFlag = in.readString();
        p_localurl = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(p_name);
        dest.writeString(de_name);
        dest.writeString(n_time);
        dest.writeString(f_name);
        dest.writeString(f_url);
        dest.writeByte((byte) (check ? 1 : 0));
        dest.writeString(viewFlag);
        dest.writeString(p_localurl);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
