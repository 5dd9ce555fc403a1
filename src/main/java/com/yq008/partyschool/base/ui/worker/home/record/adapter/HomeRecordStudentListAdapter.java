/*
 * Binds one student per row: the item goes to the layout, the duty label is colored and defaulted,
 * the avatar is loaded from the domain plus a relative path, and a row number is shown.
 */
package com.yq008.partyschool.base.ui.worker.home.record.adapter;

import android.graphics.Color;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBindingAdapter;
import com.yq008.basepro.http.extra.ConfigUrl;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.partyschool.base.BR;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.tea_record.DataRecordStudent;

public class HomeRecordStudentListAdapter extends RecyclerBindingAdapter<DataRecordStudent.DataBean> {
    public HomeRecordStudentListAdapter() {
        super(R.layout.item_home_record_student_list);
    }

    @Override
    protected void convert(RecycleBindingHolder holder, ViewDataBinding binding, DataRecordStudent.DataBean item) {
        binding.setVariable(BR.item, item);
        TextView tv_position = holder.getView(R.id.tv_position);
        // Only a duty exactly equal to "学员" is grey. Any other value, including an empty one, is
        // orange.
        if (item.duty.equals("学员")) {
            tv_position.setTextColor(Color.parseColor("#666666"));
        } else {
            tv_position.setTextColor(Color.parseColor("#F9B258"));
        }
        // An empty duty is displayed as "无".
        holder.setText(R.id.tv_position, item.duty.isEmpty() ? "无" : item.duty);

        // s_pic is a path that is appended directly to the configured domain to form the image
        // URL.
        ImageLoader.showCircleImage(holder.getView(R.id.iv_avatar), ConfigUrl.getDomain() + item.s_pic);


        // The displayed number is the 1-based position. From 100 on, only its last two digits are
        // kept: position 104 gives 105, which shows "05".
        int i = holder.getLayoutPosition() + 1;
        String num = "" + i;
        if (i >= 100) {
            num = num.substring(num.length() - 2, num.length());
            holder.setText(R.id.tv_num, num);
        } else {
            holder.setText(R.id.tv_num, "" + i);
        }
    }
}
