/*
 * Binds a notice list row: a formatted timestamp, the sender's name, the title, a read marker and
 * a circular avatar loaded with Glide.
 */
package com.yq008.partyschool.base.ui.worker.office.adapter;

import android.util.Log;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBindingAdapter;
import com.yq008.basepro.util.DateHelper;
import com.yq008.basepro.util.image.glide.CropCircleTransformation;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ui.worker.office.bean.List_Bean;
import com.yq008.partyschool.base.utils.Utils;

import java.util.Date;

public class AgencyAdapter extends RecyclerBindingAdapter<List_Bean.Data> {
    public AgencyAdapter() {
        super(R.layout.item_office);
    }

    @Override
    protected void convert(RecycleBindingHolder holder, ViewDataBinding binding, final List_Bean.Data item) {
        Date date = new Date();
        // n_time holds seconds and is multiplied by 1000 to get milliseconds. For example,
        // "1600000000" becomes 1600000000000. Text that is not numeric throws
        // NumberFormatException.
        date.setTime(Long.parseLong(item.n_time)*1000);
        holder.setText(R.id.time,new DateHelper().format(date,"yyyy-MM-dd HH:mm:ss"));
        holder.setText(R.id.name, item.p_name);
        holder.setText(R.id.title_tv, item.title);
        Log.e("viewFlag",(Integer.parseInt(item.viewFlag)==1)+"");
        // The marker is checked for any viewFlag other than 1, so "0" is checked and "1" is not.
        // viewFlag must parse as an integer.
        holder.setChecked(R.id.img_title,Integer.parseInt(item.viewFlag)!=1);
        // With no avatar URL, any pending Glide load is cleared and the image removed, so a
        // recycled row does not show the previous sender's avatar.
        if (item.p_localurl==null||item.p_localurl.equals("")){
            ImageView avatar = holder.getView(R.id.title_iv);
            Glide.clear(avatar);
            avatar.setImageDrawable(null);
        }else {
            Glide.with(mContext).load(Utils.getHeadUrl(item.p_localurl))
                    .bitmapTransform(new CropCircleTransformation(mContext))
                    .into((ImageView) holder.getView(R.id.title_iv));
        }

    }
}
