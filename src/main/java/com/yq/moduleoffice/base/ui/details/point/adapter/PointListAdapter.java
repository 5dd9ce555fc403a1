/*
 * Binds PointDetail rows through data binding (BR.data) and direct setters: the week, the title, a
 * start–end time range, and the range's color. It also sets a background that depends on whether
 * the row is first, and a pass or unpass mark chosen by status.
 */
package com.yq.moduleoffice.base.ui.details.point.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.yq.moduleoffice.base.R;
import com.yq.moduleoffice.base.databean.details.DataOfficeSignDetail;
import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBindingAdapter;
import com.yq008.partyschool.base.BR;
import com.yq008.partyschool.base.utils.DateUtils;

/**
 *   办公-待办事项
 */

public class PointListAdapter extends  RecyclerBindingAdapter<DataOfficeSignDetail.Data.PointDetail> {
    public PointListAdapter() {
        super(R.layout.item_office_point_list);
    }
    @Override
    protected void convert(RecycleBindingHolder holder, ViewDataBinding viewDataBinding, DataOfficeSignDetail.Data.PointDetail item) {
        viewDataBinding.setVariable(BR.data, item);
        holder.setText(R.id.tv_week,item.week);
        holder.setText(R.id.tv_title,item.zya_title);
        String start = DateUtils.timesTwo(item.zya_start_time);
        String end = DateUtils.timesTwo(item.zya_end_time);
        // Both ends are formatted with DateUtils.timesTwo and joined as "start-end".
        holder.setText(R.id.tv_date_time,start+"-"+end);
        TextView t = holder.getView(R.id.tv_date_time);
        // The view's original text colors are cached on its first bind. A recycled view that was
        // turned red can then be restored; without the cache it would stay red.
        if(t.getTag(R.id.tv_date_time)==null){
            t.setTag(R.id.tv_date_time, t.getTextColors());
        }
        // more == 1 shows the range in red. Any other value restores the cached original colors.
        if(item.more==1){
            t.setTextColor(Color.RED);
        }else {
            t.setTextColor((ColorStateList) t.getTag(R.id.tv_date_time));
        }
        // Layout position 0 gets bg_black3_frame, and every later row gets bg_black3_notop. Both
        // branches set a background, so recycled views never keep the wrong one.
        if(holder.getLayoutPosition()==0){
            holder.getView(R.id.ll_bg).setBackgroundResource(R.drawable.bg_black3_frame);
        }else {
            holder.getView(R.id.ll_bg).setBackgroundResource(R.drawable.bg_black3_notop);
        }
        // Status "0" hides the mark. "1" and "3" show it with point_pass, the layout's image. "2" shows it
        // with point_unpass. Any other value leaves visibility unchanged.
        if("0".equals(item.status)){
            holder.getView(R.id.iv_point_pass).setVisibility(View.GONE);
        }else if("3".equals(item.status)||"1".equals(item.status)){
            holder.getView(R.id.iv_point_pass).setVisibility(View.VISIBLE);
            holder.getView(R.id.iv_point_pass).setBackground(mContext.getResources().getDrawable(R.mipmap.point_pass));
        }else if("2".equals(item.status)){
            holder.getView(R.id.iv_point_pass).setVisibility(View.VISIBLE);
            holder.getView(R.id.iv_point_pass).setBackground(mContext.getResources().getDrawable(R.mipmap.point_unpass));

        }
    }
}
