/*
 * Shows each query result as its type name joined directly to its title, with a time converted
 * from a seconds string.
 */
package com.yq008.partyschool.base.ui.worker.office.adapter;

import androidx.databinding.ViewDataBinding;

import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBindingAdapter;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ui.worker.office.bean.OfficeQueryBean;

import java.text.SimpleDateFormat;
import java.util.Date;

public class OfficeQueryAdapter extends RecyclerBindingAdapter<OfficeQueryBean.Data> {
    public OfficeQueryAdapter() {
        super(R.layout.item_officequery);
    }

    @Override
    protected void convert(RecycleBindingHolder holder, ViewDataBinding binding, OfficeQueryBean.Data item) {
        holder.setText(R.id.title, item.typeName + item.title);
        // Appending "000" turns seconds into milliseconds as text, e.g. "1500000000" to
        // "1500000000000".
        holder.setText(R.id.time, stampToDate(item.time + "000"));
    }

    /**
     * Parses the millisecond string and formats it in the device's default time zone; a
     * non-numeric string throws NumberFormatException.
     */
    public static String stampToDate(String s) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long lt = new Long(s);
        Date date = new Date(lt);
        return simpleDateFormat.format(date);
    }
}
