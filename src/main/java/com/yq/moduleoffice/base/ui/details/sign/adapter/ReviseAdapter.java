/*
 * Fills each update-record row with the author name, the creation time and the record content. The
 * content is rendered from HTML markup rather than shown as raw text.
 */
package com.yq.moduleoffice.base.ui.details.sign.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.Html;

import androidx.databinding.ViewDataBinding;

import com.yq.moduleoffice.base.R;
import com.yq.moduleoffice.base.databean.details.DataOfficeSignDetail;
import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBindingAdapter;

public class ReviseAdapter extends RecyclerBindingAdapter<DataOfficeSignDetail.Data.UpdateRecord> {
    private Context context;

    /**
     * The activity is kept as a plain Context, but convert does not read it.
     */
    public ReviseAdapter(Activity context) {
        super(R.layout.item_office_revise);
        this.context = context;
    }

    @Override
    protected void convert(RecycleBindingHolder holder, ViewDataBinding binding, DataOfficeSignDetail.Data.UpdateRecord data) {
        holder.setText(R.id.tv_name,data.p_name);
        holder.setText(R.id.tv_time,data.created_at);
        // Html.fromHtml turns tags in content into styled spans, so the raw markup is not shown to
        // the user.
        holder.setText(R.id.et_content, Html.fromHtml(data.content));

    }
}
