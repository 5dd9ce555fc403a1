/*
 * Binds the child entries of one home function group, putting each icon (URL from
 * Utils.getImageUrl) and name into item_home_function, and reports a tapped entry to the callback
 * given at construction.
 */
package com.yq008.partyschool.base.ui.common.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBaseAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ui.common.ui.TabHomeBean2;
import com.yq008.partyschool.base.utils.Utils;

public class HomeFunctionAdapter2_2 extends RecyclerAdapter<TabHomeBean2.Data.Son> {
    private HomeFunctionAdapter2_2Back back;
    public HomeFunctionAdapter2_2(HomeFunctionAdapter2_2Back back) {
        super(R.layout.item_home_function);
        this.back=back;
    }

    @Override
    protected void convert(RecyclerViewHolder holder, TabHomeBean2.Data.Son item) {
        Glide.with(mContext).load(Utils.getImageUrl(item.pa_icon)).centerCrop().into((ImageView) holder. getView(R.id.iv_pic));
        holder.setText(R.id.tv_name,item.pa_name);
        // The item click listener is installed again on each bind, replacing the last one. It
        // looks the entry up in mData by the tapped position, so it reports the entry currently at
        // that position.
        setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerBaseAdapter adapter, View view, int position) {
                // With a null callback, taps do nothing.
                if(back!=null){
                    back.Back(mData.get(position));
                }
            }
        });
    }

    /**
     * Implemented by the caller to receive the tapped child entry.
     */
    public interface HomeFunctionAdapter2_2Back{
        void Back(TabHomeBean2.Data.Son son);
    }
}
