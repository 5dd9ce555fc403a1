/*
 * Binds the confidential sealed-document register to item type 0. After setting the data variable,
 * it turns the secret_review and content_review codes into 是 or 否 and hides the matching row when
 * a code is neither.
 */
package com.yq.moduleoffice.base.ui.details.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.yq.moduleoffice.base.BR;
import com.yq.moduleoffice.base.R;
import com.yq.moduleoffice.base.databean.details.DataOfficeSignDetail;
import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.entity.MultiItemEntity;

//机要密封件登记表
public class SendFileAdapter  extends ContentBaseAdapter{

    public SendFileAdapter() {
        addItemType(0, R.layout.item_office_content_send_file);
    }

    @Override
    protected void convert(RecycleBindingHolder holder, ViewDataBinding binding, MultiItemEntity entity) {
        super.convert(holder, binding, entity);
        if (entity.getItemType()==0){
            DataOfficeSignDetail.Data.ApplyInfo detail_bean = (DataOfficeSignDetail.Data.ApplyInfo) entity;
            binding.setVariable(BR.data,detail_bean);
            // Concatenating with "" makes the comparison work whatever the field's type is, and a
            // null becomes "null". So "1" gives 是, "2" gives 否, and null or any other value hides
            // the ll_bm row.
            if ("1".equals(""+detail_bean.secret_review)){
                holder.setText(R.id.tv_bm,"是");
            }else if ("2".equals(""+detail_bean.secret_review)){
                holder.setText(R.id.tv_bm,"否");
            }else {
                holder.getView(R.id.ll_bm).setVisibility(View.GONE);
            }

            // Same mapping for content review: "1" gives 是, "2" gives 否, and null or any other
            // value hides ll_content.
            if ("1".equals(""+detail_bean.content_review)){
                holder.setText(R.id.tv_content,"是");
            }else if ("2".equals(""+detail_bean.content_review)){
                holder.setText(R.id.tv_content,"否");
            }else {
                holder.getView(R.id.ll_content).setVisibility(View.GONE);
            }
        }
    }

}
