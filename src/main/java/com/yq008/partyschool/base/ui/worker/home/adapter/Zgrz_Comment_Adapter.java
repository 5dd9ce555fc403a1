/*
 * Binds comment entries through data binding, then sets the circular commenter photo and formats
 * the comment time in code.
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

public class Zgrz_Comment_Adapter extends RecyclerBindingAdapter<Zgrz_Received_Bean.Zgrz_Received_Data.Zgrz_Received_Comment> {
    public Zgrz_Comment_Adapter() {
        super(R.layout.item_zgrz_comment);

    }


    @Override
    protected void convert(RecycleBindingHolder holder, ViewDataBinding viewDataBinding, Zgrz_Received_Bean.Zgrz_Received_Data.Zgrz_Received_Comment data_) {
        // Handing the bean to the binding as BR.data lets the layout fill its bound fields. The
        // photo and time are set here because they need the domain prefix and a unit conversion.
        viewDataBinding.setVariable(BR.data, data_);
        ImageView imageView = holder.getView(R.id.header);
        holder.getView(R.id.view);
        TextView time = holder.getView(R.id.time);
        ImageLoader.showCircleImage(imageView, ConfigUrl.getDomain()+data_.p_photourl);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // jlc_time is parsed as a decimal count of seconds and multiplied by 1000, so 60 becomes
        // 60,000 ms. Non-numeric text throws NumberFormatException.
        Long temp = new Long(data_.jlc_time);
        time.setText(format.format(new Date(temp*1000)));
    }

}
