/*
 * Binds received journal entries through data binding and fills in the circular author photo, the
 * creation time and a read or unread status label.
 */
package com.yq008.partyschool.base.ui.worker.home.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBindingAdapter;
import com.yq008.basepro.http.extra.ConfigUrl;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.partyschool.base.BR;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.zgrz.Zgrz_Received_Bean;

import java.text.SimpleDateFormat;
import java.util.Date;

public class Zgrz_L_Journal_Adapter extends RecyclerBindingAdapter<Zgrz_Received_Bean.Zgrz_Received_Data> {
    public Zgrz_L_Journal_Adapter() {
        super(R.layout.item_received_zgrz);
    }


    @Override
    protected void convert(RecycleBindingHolder holder, ViewDataBinding viewDataBinding, Zgrz_Received_Bean.Zgrz_Received_Data data_) {
        viewDataBinding.setVariable(BR.data, data_);
        TextView textView = holder.getView(R.id.status);
        ImageLoader.showCircleImage((ImageView)holder.getView(R.id.header), ConfigUrl.getDomain()+data_.p_photourl);
        TextView time = holder.getView(R.id.time);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Unlike the comment adapter, jl_time goes to Date unscaled, so it is read as milliseconds
        // since the epoch. Non-numeric text throws NumberFormatException.
        Long temp = new Long(data_.jl_time);
        time.setText(format.format(new Date(temp)));

        // Only the exact string "1" counts as read; null or any other value shows unread.
        if(data_.is_look!=null && data_.is_look.equals("1")) {
            textView.setText("已读");
        }
        else {
            textView.setText("未读");
        }
    }

}
