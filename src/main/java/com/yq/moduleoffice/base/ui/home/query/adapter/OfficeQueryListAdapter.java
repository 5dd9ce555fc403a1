/*
 * Shows each query-list entry as a row of item_office_query_list: a bold title, a formatted time
 * and a status label chosen from is_look. stampToDate turns the entry's time in seconds into text
 * once three zeros are appended to make milliseconds.
 */
package com.yq.moduleoffice.base.ui.home.query.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.yq.moduleoffice.base.R;
import com.yq.moduleoffice.base.databean.DataOfficeQueryList;
import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBindingAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;

public class OfficeQueryListAdapter extends RecyclerBindingAdapter<DataOfficeQueryList.Data> {

    public OfficeQueryListAdapter() {
        super(R.layout.item_office_query_list);
    }

    private RecycleBindingHolder holder;

    @Override
    protected void convert(RecycleBindingHolder holder, ViewDataBinding dataBinding, DataOfficeQueryList.Data data) {
        this.holder = holder;
        // typeName is joined directly before title, with no separator between them.
        holder.setText(R.id.title, data.typeName + data.title);
        TextView textView = holder.getView(R.id.title);
        // OR-ing in the flag adds faux bold without clearing any paint flags already set on the
        // view.
        textView.setPaintFlags(textView.getPaintFlags() | Paint.FAKE_BOLD_TEXT_FLAG);
        // Appending "000" to the seconds string multiplies it by 1000 as text, so 1600000000
        // becomes 1600000000000 milliseconds.
        holder.setText(R.id.time, stampToDate(data.time + "000"));
        // Status "1" shows the unread label. Unknown values
        // hide it.
        if ("1".equals(data.is_look)) {
            holder.setText(R.id.tv_is_look, "未查看");
            holder.getView(R.id.tv_is_look).setVisibility(View.VISIBLE);
        } else if ("2".equals(data.is_look)) { //已阅
            holder.setText(R.id.tv_is_look, "已查看");
            holder.getView(R.id.tv_is_look).setVisibility(View.VISIBLE);
        } else if ("3".equals(data.is_look)) { //已通过
            holder.setText(R.id.tv_is_look, "已通过");
            holder.getView(R.id.tv_is_look).setVisibility(View.VISIBLE);
        } else if ("4".equals(data.is_look)) { // 已驳回
            holder.setText(R.id.tv_is_look, "已驳回");
            holder.getView(R.id.tv_is_look).setVisibility(View.VISIBLE);
        } else {
            // Every branch sets visibility itself, because a recycled row can still carry the
            // previous row's label state.
            holder.getView(R.id.tv_is_look).setVisibility(View.GONE);
        }
    }

    /*
     * 将毫秒时间戳转换为时间
     */
    public static String stampToDate(String s){
        // A new formatter is built on each call, so no instance is shared between callers; output
        // uses the device's default time zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The string must parse as a long; any other text makes the Long constructor throw
        // NumberFormatException.
        long millis = new Long(s);
        Date date = new Date(millis);
        return simpleDateFormat.format(date);
    }
}
