/*
 * Binds detail rows of three kinds, head, body and foot, each inflated from its own layout, and
 * passes every item to its layout as the data binding variable.
 */
package com.yq008.partyschool.base.ui.worker.home.khjd.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBindingMultiItemAdapter;
import com.yq008.partyschool.base.BR;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ui.worker.home.khjd.bean.DetailBean;

public class KHJD_Detail_Adapter extends RecyclerBindingMultiItemAdapter<DetailBean> {
    public static final int Head = 1;
    public static final int Body = 2;
    public static final int Foot = 3;
    public KHJD_Detail_Adapter() {
        super();
        addItemType(Head, R.layout.item_khjd_detail_head);
        addItemType(Body, R.layout.item_khjd_detail_body);
        addItemType(Foot, R.layout.item_khjd_detail_foot);
    }

    @Override
    protected void convert(RecycleBindingHolder helper, ViewDataBinding binding, DetailBean item) {
        binding.setVariable(BR.data,item);
        // Only head rows touch the two divider views. Each flag sets VISIBLE or GONE explicitly in
        // both branches because RecyclerView reuses holders, so a recycled head row would
        // otherwise keep the previous item's divider state.
        if (item.getItemType() == Head){
            if (item.isShowBigLine){
                helper.getView(R.id.line_moreview).setVisibility(View.VISIBLE);
            }else{
                helper.getView(R.id.line_moreview).setVisibility(View.GONE);
            }
            if (item.isShowSmallLine){
                helper.getView(R.id.line_view).setVisibility(View.VISIBLE);
            }else{
                helper.getView(R.id.line_view).setVisibility(View.GONE);
            }
        }


    }
}
