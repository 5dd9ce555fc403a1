/*
 * Binds each to-do row: it turns the item's seconds timestamp into a formatted time, labels the
 * name by typeFlag, prefixes the title with the type name, loads or clears the title image, and
 * mirrors item.check into the row's checkbox.
 */
package com.yq.moduleoffice.base.ui.home.backlog.adapter;

import android.graphics.Paint;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.yq.moduleoffice.base.R;
import com.yq.moduleoffice.base.databean.officewait.DoToBean;
import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBindingAdapter;
import com.yq008.basepro.util.DateHelper;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.partyschool.base.utils.Utils;

import java.util.Date;

public class OfficeAdapter extends RecyclerBindingAdapter<DoToBean.Data.List> {
    public OfficeAdapter() {
        super(R.layout.item_office);
    }

    @Override
    protected void convert(RecycleBindingHolder holder, ViewDataBinding binding, DoToBean.Data.List item) {
        Date date = new Date();
        // item.time holds seconds, so it is scaled to milliseconds; "60" becomes 60000. A
        // non-numeric value makes parseLong throw.
        date.setTime(Long.parseLong(item.time) * 1000);
        CheckBox imageView = holder.getView(R.id.img_title);
        holder.setText(R.id.time, new DateHelper().format(date /* java.util.Date */,
                "yyyy-MM-dd HH:mm:ss")); // 时间戳转换
        TextView textView = holder.getView(R.id.name);
        textView.setPaintFlags(textView.getPaintFlags() | Paint.FAKE_BOLD_TEXT_FLAG); // 加粗

        // Only typeFlag "2" and "1" set the name text; for any other value R.id.name is not
        // written in this method.
        if(item.typeFlag.equals("2")){
            holder.setText(R.id.name, item.name + "-通知");
        }
        if(item.typeFlag.equals("1")){
            holder.setText(R.id.name, item.name + " - 审批");
        }

        // With typeName "A" and title "B" the text becomes "[ A ] B".
        holder.setText(R.id.title_tv, "[ " + item.typeName + " ] " + item.title);
        // The image loads only when p_localurl is non-empty. Otherwise title_iv is cleared, as
        // rows are reused.
        if (item.p_localurl != null && !item.p_localurl.equals("")) {
            ImageLoader.showImage(holder.getView(R.id.title_iv), com.yq008.partyschool.base.utils.Utils.getImageUrl(item.p_localurl));
        } else {
            ImageView avatar = holder.getView(R.id.title_iv);
            Glide.clear(avatar);
            avatar.setImageDrawable(null);
        }
        // Both branches set the state explicitly, so a reused row never keeps the previous item's
        // check mark.
        if (item.check) {
            imageView.setChecked(true);
        }else {
            imageView.setChecked(false);
        }
    }
}
