/*
 * Fragment that shows a document's processing records in a vertical list through Process_Adapter.
 * onViewCreated must run before setData, since the adapter is created there.
 */
package com.yq008.partyschool.base.ui.worker.office.detail;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBindingFragment;
import com.yq008.partyschool.base.databinding.FmProcessBinding;
import com.yq008.partyschool.base.ui.worker.office.adapter.Process_Adapter;
import com.yq008.partyschool.base.ui.worker.office.bean.Detail_Bean;

import java.util.List;

public class FmProcess extends AbBindingFragment<FmProcessBinding> {


    Process_Adapter adapter;

    @Override
    public boolean isAddBackButton() {
        return false;
    }

    @Nullable
    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    public int setContentView() {
        return R.layout.fm_process;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setFm(this);


        adapter = new Process_Adapter();
        binding.recycler.setLayoutManager(new LinearLayoutManager(activity));
        binding.recycler.setAdapter(adapter);
    }

    /**
     * A null list returns early and leaves the adapter's current data in place; any other list is
     * handed to the adapter in place of it.
     */
    public void setData(List<Detail_Bean.Data.ReceiptBase> receiptBaseList) {
        if (receiptBaseList==null){
            return;
        }
        adapter.setNewData(receiptBaseList);
    }
}
