/*
 * Binds a leave application to item type 0 of the leave layout: name, content, class name,
 * attendance rate, total leave days and approval status. It also builds a nested, non-scrolling
 * list of leave periods through LeaveTimeAdapter. With four or more periods, only the first three
 * show at first, and the tv_span text switches between three and all using the shared flag field.
 * Tapping the phone view asks for call permission through PermissionCallPhone with act, and once
 * permission is granted it opens the dialer with the applicant's number.
 */
package com.yq.moduleoffice.base.ui.details.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.LayoutManager;

import com.yq.moduleoffice.base.BR;
import com.yq.moduleoffice.base.R;
import com.yq.moduleoffice.base.databean.details.DataOfficeSignDetail;
import com.yq.moduleoffice.base.ui.details.sign.OfficeSignDetailAct;
import com.yq008.basepro.applib.util.permission.PermissionCallPhone;
import com.yq008.basepro.applib.util.permission.PermissionCallback;
import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.entity.MultiItemEntity;

import java.util.List;

public class LeaveAdapter extends ContentBaseAdapter{
    /**
     * Expanded state of the period list: true means every period is showing. It is reset to false
     * whenever a row with four or more periods is bound, and it flips on each tv_span click.
     */
    boolean flag = false;
    /**
     * Reassigned on every bind to the view of the row currently being bound.
     */
    LinearLayout ll_zk;
    RecyclerView mRecyclerView;
    TextView tv_phone;
    /**
     * Activity handed to the permission request and to its callback.
     */
    public OfficeSignDetailAct act;

    public LeaveAdapter( OfficeSignDetailAct act) {
        this.act = act;
        // Only item type 0 is registered, and convert does nothing for any other type.
        addItemType(0, R.layout.item_office_content_leave);
    }
    @Override
    protected void convert(RecycleBindingHolder holder, ViewDataBinding binding, MultiItemEntity entity) {
        // The base binding runs first; the type-specific filling below builds on it.
        super.convert(holder, binding, entity);
        if (entity.getItemType()==0){
            DataOfficeSignDetail.Data.ApplyInfo detail_bean = (DataOfficeSignDetail.Data.ApplyInfo) entity;
            binding.setVariable(BR.data,detail_bean);

            ll_zk = holder.getView(R.id.ll_zk);
            ((TextView)holder.getView(R.id.tv_name)).setText(detail_bean.s_name);
            ((TextView)holder.getView(R.id.tv_content)).setText(detail_bean.content);
            TextView tv_span = holder.getView(R.id.tv_span);
            mRecyclerView =holder.getView(R.id.rl_times);
            // Vertical layout with vertical scrolling switched off, so the nested list does not
            // scroll by itself inside the outer row.
            LayoutManager layoutManager = new LinearLayoutManager(mContext, OrientationHelper.VERTICAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            // A new LeaveTimeAdapter is created on every bind and replaces whatever adapter the
            // recycled view held before.
            LeaveTimeAdapter adapter = new LeaveTimeAdapter();
            mRecyclerView.setAdapter(adapter);
            mRecyclerView.setLayoutManager(layoutManager);

            List<DataOfficeSignDetail.Data.LeaveTimeList> leaveTimes = detail_bean.leaveTime.list;
            // One to three periods show in full and the expand bar ll_zk is hidden. Four or more
            // show the first three at first: for example, 5 periods show indexes 0, 1 and 2. Zero
            // periods match neither branch, so the nested list stays empty and ll_zk keeps its
            // current visibility.
            if (leaveTimes.size()>0&&leaveTimes.size()<4){
                ll_zk.setVisibility(View.GONE);
                adapter.setNewData(leaveTimes);
            }else if (leaveTimes.size()>=4) {
                // subList(0,3) is a view of the first three elements of leaveTimes, not a copy.
                adapter.setNewData(leaveTimes.subList(0,3));
                flag = false;
                tv_span.setText("展开");
                ll_zk.setVisibility(View.VISIBLE);
                tv_span.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // When the full list is showing, a click collapses it back to three and
                        // labels the button 展开. Otherwise it shows everything and labels it 关闭.
                        // The flag is flipped after either branch.
                        if (flag) {
                            tv_span.setText("展开");
                            adapter.setNewData(leaveTimes.subList(0,3));

                        }else {
                            tv_span.setText("关闭");
                            adapter.setNewData(leaveTimes);
                        }
                        flag = !flag;
                    }
                });
            }
            ((TextView)holder.getView(R.id.tv_count_day)).setText("请假总天数："+detail_bean.leaveTime.leaveCount+"天");
            ((TextView)holder.getView(R.id.tv_phone)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dial intent is only sent from onSucceed, after the permission callback
                    // reports the grant.
                    new PermissionCallPhone( act,new PermissionCallback(act){
                        @Override
                        public void onSucceed(int requestCode, List<String> grantPermissions) {
                            // ACTION_DIAL opens the dialer with the tel: number filled in and does
                            // not place the call itself.
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + detail_bean.s_tel));
                            mContext.startActivity(intent);
                        }
                    });
                }
            });

            ((TextView)holder.getView(R.id.tv_class_name)).setText(""+detail_bean.c_name);
            TextView tv_present =holder.getView(R.id.tv_present);
            // The text is set before the null check, so a null rate shows as "null" and keeps
            // whatever colour the view already had.
            tv_present.setText(""+detail_bean.rate);
            // The rate is read as a number with an optional percent sign. For example, "46.5%"
            // becomes 46.5 and turns red, while "45%" becomes 45.0, which is not above 45, so it
            // stays gray. Text that is not numeric once % is removed makes Double.valueOf throw
            // NumberFormatException.
            if (detail_bean.rate!=null){
                String percentText = detail_bean.rate.replace("%","");
                Double percent = Double.valueOf(percentText);
                if (percent>45){
                    tv_present.setTextColor(mContext.getResources().getColor(R.color.red));
                }else {
                    tv_present.setTextColor(mContext.getResources().getColor(R.color.text_gray6));
                }
            }

            TextView tv_result = holder.getView(R.id.tv_result);
            // Status codes: "2" shows 同意, "3" shows 不同意 and "1" shows 未审批. Any other value leaves
            // tv_result with its previous text.
            if ("2".equals(detail_bean.status)){
                tv_result.setText("同意");
            }else if ("3".equals(detail_bean.status)){
                tv_result.setText("不同意");
            }else if ("1".equals(detail_bean.status)){
                tv_result.setText("未审批");
            }
        }
    }
}
