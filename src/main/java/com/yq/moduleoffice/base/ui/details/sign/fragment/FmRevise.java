/*
 * Shows update records in a vertical list. Records come either from the "revise" argument when the
 * view is created or from setData, which re-attaches the layout manager and adapter, creating
 * either if still null, before replacing the rows.
 */
package com.yq.moduleoffice.base.ui.details.sign.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.yq.moduleoffice.base.R;
import com.yq.moduleoffice.base.databean.details.DataOfficeSignDetail;
import com.yq.moduleoffice.base.databinding.FmYtListFragmentBinding;
import com.yq.moduleoffice.base.ui.details.sign.adapter.ReviseAdapter;
import com.yq008.partyschool.base.ab.AbBindingFragment;

import java.util.List;

public class FmRevise extends AbBindingFragment<FmYtListFragmentBinding> {
    LinearLayoutManager manager;
    ReviseAdapter adapter;
    Bundle bundle;
    /**
     * Holds the argument list only; setData does not update it.
     */
    List<DataOfficeSignDetail.Data.UpdateRecord> data;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bundle = getArguments();
        manager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        adapter = new ReviseAdapter(getActivity());
        binding.recycler.setLayoutManager(manager);
        binding.recycler.setAdapter(adapter);
        // The adapter is attached here and gets data from the arguments when present.
        if (bundle!=null){
            // A missing "revise" entry gives null, which is handed to the adapter as is.
            data =(List<DataOfficeSignDetail.Data.UpdateRecord>) bundle.getSerializable("revise");
            adapter.setNewData(data);
        }
    }

    /**
     * binding must already exist, so this still needs onViewCreated to have run even though it
     * creates the manager and adapter when null.
     */
    public void setData(List<DataOfficeSignDetail.Data.UpdateRecord> updateRecords) {
        if (manager==null){
            manager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        }
        binding.recycler.setLayoutManager(manager);
        if (adapter==null){
            adapter = new ReviseAdapter(getActivity());
        }
        binding.recycler.setAdapter(adapter);
        adapter.setNewData(updateRecords);
    }

    @Override
    protected String setTitle() {
        return null;
    }


    @Override
    public int setContentView() {
        return R.layout.fm_yt_list_fragment;
    }
}
