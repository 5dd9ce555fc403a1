/*
 * Shows the receipt records of a sign detail in a vertical list. The adapter is created with the
 * view, so setData, which passes a non-null list straight to it and ignores null, must be called
 * after onViewCreated.
 */
package com.yq.moduleoffice.base.ui.details.sign.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.yq.moduleoffice.base.R;
import com.yq.moduleoffice.base.databean.details.DataOfficeSignDetail;
import com.yq.moduleoffice.base.databinding.FmProcessFragmentBinding;
import com.yq.moduleoffice.base.ui.details.sign.adapter.ProcessAdapter;
import com.yq008.partyschool.base.ab.AbBindingFragment;

import java.util.List;

public class FmProcess extends AbBindingFragment<FmProcessFragmentBinding> {
    ProcessAdapter adapter;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setFm(this);
        // A new adapter per view creation; rows set earlier are not carried over.
        adapter = new ProcessAdapter();
        binding.recycler.setLayoutManager(new LinearLayoutManager(activity));
        binding.recycler.setAdapter(adapter);
    }

    @Override
    protected String setTitle() {
        return null;
    }


    @Override
    public int setContentView() {
        return R.layout.fm_process_fragment;
    }

    @Override
    public boolean isAddBackButton() {
        return false;
    }

    public void  setData(List<DataOfficeSignDetail.Data.Receipt> data){
        // A null list leaves the current rows unchanged.
        if (data==null)
            return;
        adapter.setNewData(data);
    }
}
