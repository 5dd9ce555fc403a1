/*
 * Binds each approver row as a checkbox item that writes its checked state back into the item's
 * isSelect field, which is later read by FlowAct. The row's icon and text color switch between
 * selected and normal styles. Top and bottom connector lines are hidden on the first and last rows
 * so the rows form one continuous line.
 */
package com.yq008.partyschool.base.ui.worker.home.apply;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ui.worker.home.apply.bean.MyApplyBean;

public class FlowAdapter extends RecyclerAdapter<MyApplyBean.DataBean.LeaveBean> {
    public FlowAdapter() {
        super(R.layout.item_flow);
    }

    @Override
    protected void convert(RecyclerViewHolder helper, final MyApplyBean.DataBean.LeaveBean item) {

        helper.setText(R.id.tv_name, "审核人:" + item.getR_name());

        final TextView nameView = helper.getView(R.id.tv_name);
        CheckBox checkBox = helper.getView(R.id.cb_select);

        final Drawable drawableLeftNormal = mContext.getResources().getDrawable(R.mipmap.tab_my_normal);
        final Drawable drawableLeftPress = mContext.getResources().getDrawable(R.mipmap.tab_my_selected);

        // The listener is replaced before setChecked is called. This means the check change on a
        // recycled checkbox updates the current item rather than the previously bound one, and it
        // applies the matching style on the first bind.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked){
                    nameView.setCompoundDrawablesWithIntrinsicBounds(drawableLeftPress, null, null, null);
                    nameView.setTextColor(mContext.getResources().getColor(R.color.text_blue));
                    item.isSelect = true;

                }else {
                    nameView.setCompoundDrawablesWithIntrinsicBounds(drawableLeftNormal, null, null, null);
                    nameView.setTextColor(mContext.getResources().getColor(R.color.text_gray6));
                    item.isSelect = false;
                }
            }
        });
        checkBox.setChecked(item.isSelect);

        // Rows are compared by reference to the first and last items. A single-item list hides
        // both the top and the bottom line.
        if (item == getItem(0)){
            helper.getView(R.id.line_top).setVisibility(View.INVISIBLE);
        } else {
            helper.getView(R.id.line_top).setVisibility(View.VISIBLE);
        }

        if (item  == getItem(mData.size()-1)){
            helper.getView(R.id.line_blow).setVisibility(View.INVISIBLE);
        } else {
            helper.getView(R.id.line_blow).setVisibility(View.VISIBLE);
        }
    }
}
