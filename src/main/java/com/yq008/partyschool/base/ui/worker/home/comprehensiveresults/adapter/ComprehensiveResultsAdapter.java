/*
 * Fills each row of item_student_my_daily_check with a name and a score as text, plus a head
 * portrait that Glide loads.
 */
package com.yq008.partyschool.base.ui.worker.home.comprehensiveresults.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.basepro.http.extra.ConfigUrl;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.common.DataComprehensiveResults;

/**
 * 综合成绩list的adapter
 */

public class ComprehensiveResultsAdapter extends RecyclerAdapter<DataComprehensiveResults.DataBean> {
    /**
     * Kept for Glide.with when each row's image loads.
     */
    private Context context;


    public ComprehensiveResultsAdapter(Context context) {
        super(R.layout.item_student_my_daily_check);
        this.context = context;
    }

    @Override
    protected void convert(RecyclerViewHolder holder, DataComprehensiveResults.DataBean dataBean) {
        holder.setText(R.id.tv_name, dataBean.s_name).setText(R.id.tv_describe, dataBean.s_score);
        // s_pic is a relative path, appended to ConfigUrl.getDomain() to form the full image
        // address.
        Glide.with(context).load(ConfigUrl.getDomain() + dataBean.s_pic).into((ImageView) holder.getView(R.id.img_headPortrait));

    }
}
