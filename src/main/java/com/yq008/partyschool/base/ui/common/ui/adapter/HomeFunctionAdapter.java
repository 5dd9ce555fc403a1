/*
 * Binds each home function entry into item_home_function: Glide loads the icon from the home URL
 * prefix joined with the entry's sa_icon path, center-cropped into iv_pic, and sa_name goes into
 * tv_name.
 */
package com.yq008.partyschool.base.ui.common.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.databean.common.DataHomeFunction;

public class HomeFunctionAdapter extends RecyclerAdapter<DataHomeFunction.DataBean> {
    public HomeFunctionAdapter() {
        super(R.layout.item_home_function);
    }

    @Override
    protected void convert(RecyclerViewHolder holder, DataHomeFunction.DataBean item) {
        // The icon URL is a plain string join of the shared prefix and the per-item path.
        Glide.with(mContext).load(AppUrl.getHomeUrlHead()+item.sa_icon).centerCrop().into((ImageView) holder. getView(R.id.iv_pic));
        holder.setText(R.id.tv_name,item.sa_name);
    }
}
