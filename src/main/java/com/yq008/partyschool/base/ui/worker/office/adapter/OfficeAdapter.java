/*
 * Fills each item_office row of a list: a formatted timestamp, the name tagged by item type, a
 * bracketed type and title, an avatar loaded from a server path, and a checkbox mirroring the
 * item's check flag.
 */
package com.yq008.partyschool.base.ui.worker.office.adapter;

import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBindingAdapter;
import com.yq008.basepro.util.DateHelper;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.ui.worker.office.bean.DoToBean;

import java.util.Date;

public class OfficeAdapter extends RecyclerBindingAdapter<DoToBean.Data.List> {
    private int black = 0xFF333333;
    private int rblack = 0xFF999999;

    public OfficeAdapter() {
        super(R.layout.item_office);
    }

    @Override
    protected void convert(RecycleBindingHolder holder, ViewDataBinding binding, DoToBean.Data.List item) {
        Date date = new Date();
        // time holds seconds as text; times 1000 gives milliseconds, so "1500000000" becomes
        // 1500000000000. Non-numeric or null text throws.
        date.setTime(Long.parseLong(item.time) * 1000);

        CheckBox checkBox = holder.getView(R.id.img_title);
        holder.setText(R.id.time, (new DateHelper()).format(date, "yyyy-MM-dd HH:mm:ss"));
        // Only flags "2" and "1" write the name; any other flag leaves the view as last set.
        if (item.typeFlag.equals("2")) {
            holder.setText(R.id.name, item.name + "-通知");
        }
        if (item.typeFlag.equals("1")) {
            holder.setText(R.id.name, item.name + " - 审批");
        }
        holder.setText(R.id.title_tv,"[ " +  item.typeName+" ] "+item.title);

        if (item.p_localurl != null && !item.p_localurl.equals("")) {
            // The full URL is the domain AppUrl picks for this path, followed by the path itself.
            ImageLoader.showImage(holder.getView(R.id.title_iv), AppUrl.getDomain(item.p_localurl) + item.p_localurl);
        } else {
            ImageView avatar = holder.getView(R.id.title_iv);
            // Clearing Glide's request on the view first stops a load started for an earlier item
            // from filling this row after it is blanked.
            Glide.clear(avatar);
            avatar.setImageDrawable(null);
        }
        if (item.check) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }
    }
}
