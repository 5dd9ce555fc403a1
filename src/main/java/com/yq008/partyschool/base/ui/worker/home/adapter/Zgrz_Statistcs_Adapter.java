/*
 * Binds each row of a ranked statistics list. The item is published to the layout's data variable,
 * its sum is shown with a fixed suffix, and a circular avatar is loaded from the server domain
 * joined with the item's photo path. Rows ranked 1 to 3 get a medal image and the others show the
 * rank text.
 */
package com.yq008.partyschool.base.ui.worker.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBindingAdapter;
import com.yq008.basepro.http.extra.ConfigUrl;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.partyschool.base.BR;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.zgrz.Zgrz_Bean;

/**
 * 描述:统计
 */
public class Zgrz_Statistcs_Adapter extends RecyclerBindingAdapter<Zgrz_Bean.Zgrz_BeanData.Zgrz_BeanList> {
    public Zgrz_Statistcs_Adapter() {
        super(R.layout.item_statists);
    }

    @Override
    protected void convert(RecycleBindingHolder holder, ViewDataBinding binding, Zgrz_Bean.Zgrz_BeanData.Zgrz_BeanList item) {
        binding.setVariable(BR.data, item);
        holder.setText(R.id.sum, item.sum + "篇");
        TextView orderTv = holder.getView(R.id.order_tv);
        android.widget.ImageView orderIv = holder.getView(R.id.order_iv);
        View line = holder.getView(R.id.view);
        android.widget.ImageView img = holder.getView(R.id.header);
        ImageLoader.showCircleImage(img, ConfigUrl.getDomain() + item.p_photourl);
        // Both branches set the separator's visibility because holders are recycled. Without the
        // else branch, a row reused from position 0 would keep showing the line.
        if (holder.getAdapterPosition() == 0) {
            line.setVisibility(View.VISIBLE);
        } else {
            line.setVisibility(View.GONE);
        }
        // ranks 1-3 show a medal image instead of the rank text
        if (item.sort.equals("1")) {
            // The sort value must be non-null, since equals is called on it. Each medal branch
            // hides the text view and shows the image, so the state left by a recycled row is
            // overwritten.
            orderTv.setVisibility(View.GONE);
            orderIv.setVisibility(View.VISIBLE);
            orderIv.setImageResource(R.mipmap.zgrz_one);
        } else if (item.sort.equals("2")) {
            orderTv.setVisibility(View.GONE);
            orderIv.setVisibility(View.VISIBLE);
            orderIv.setImageResource(R.mipmap.zgrz_two);
        } else if (item.sort.equals("3")) {
            orderTv.setVisibility(View.GONE);
            orderIv.setVisibility(View.VISIBLE);
            orderIv.setImageResource(R.mipmap.zgrz_three);
        } else {
            // Any other sort value, such as "4" or "10", restores the text view and hides the
            // medal image that an earlier binding may have left visible.
            orderTv.setVisibility(View.VISIBLE);
            orderIv.setVisibility(View.GONE);
        }
    }
}
