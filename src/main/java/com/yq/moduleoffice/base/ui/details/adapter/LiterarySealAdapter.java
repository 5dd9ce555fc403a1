/*
 * Binds a printing-and-sealing application to item type 0. After setting the data-binding
 * variable, it lists each main file as an inflated item_many row showing the file name and copy
 * count. The ll_many container is emptied before the rows are added, so binding a recycled view
 * again rebuilds the list instead of adding to the old one.
 */
package com.yq.moduleoffice.base.ui.details.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.yq.moduleoffice.base.BR;
import com.yq.moduleoffice.base.R;
import com.yq.moduleoffice.base.databean.details.DataOfficeSignDetail;
import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.entity.MultiItemEntity;

//文印用印
public class LiterarySealAdapter extends ContentBaseAdapter{
    /**
     * Context used to inflate one item_many row per file.
     */
    private Context        context;
    public LiterarySealAdapter(Context context) {
        this.context = context;
        addItemType(0, R.layout.item_office_content_literary);
    }

    @Override
    protected void convert(RecycleBindingHolder holder, ViewDataBinding binding, MultiItemEntity entity) {
        super.convert(holder, binding, entity);
        if (entity.getItemType()==0){
            DataOfficeSignDetail.Data.ApplyInfo detail_bean = (DataOfficeSignDetail.Data.ApplyInfo) entity;
            binding.setVariable(BR.data,detail_bean);
            ((LinearLayout) holder.getView(R.id.ll_many)).removeAllViews();
            for(DataOfficeSignDetail.Data.ApplyInfo.File file:detail_bean.main_file){
                LinearLayout ll_many = holder.getView(R.id.ll_many);
                // Inflated without a parent; the row gets its layout params when it is added to
                // ll_many.
                View inflate = View.inflate(context,R.layout.item_many,null);
                TextView tv_file_name = inflate.findViewById(R.id.tv_file_name);
                TextView tv_file_much = inflate.findViewById(R.id.tv_file_much);
                tv_file_name.setText(file.f_name);
                // The count takes the 份 suffix, so f_num 3 shows as "3份".
                tv_file_much.setText(file.f_num+"份");
                ll_many.addView(inflate);
            }
        }
    }
}
