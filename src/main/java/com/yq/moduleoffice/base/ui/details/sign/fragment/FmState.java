/*
 * Shows approval rules as a three-column grid, with a placeholder view when there are none.
 * Tapping a rule that has a sub-list opens a popup listing it under the rule's r_name. Rules come
 * from the "rule" argument, a PointDetail whose rule list is used, and from the "leave" argument,
 * a plain list; "leave" is applied second, so it replaces the "rule" rows when both are present.
 * setData later replaces the rows the same way.
 */
package com.yq.moduleoffice.base.ui.details.sign.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.yq.moduleoffice.base.R;
import com.yq.moduleoffice.base.databean.details.DataOfficeSignDetail;
import com.yq.moduleoffice.base.databinding.FmStateFragmentBinding;
import com.yq.moduleoffice.base.ui.details.sign.adapter.StateAdapter;
import com.yq.moduleoffice.base.widget.ListPopView;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.applib.widget.recyclerview.recyclerviewflexibledivider.GridSpacingItemDecoration;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.partyschool.base.ab.AbBindingFragment;

import java.util.List;

public class FmState extends AbBindingFragment<FmStateFragmentBinding> {

    /**
     * Column count for both the grid and the spacing decoration, so both stay in step.
     */
    private final int ROW_COUNT = 3;
    private StateAdapter adapter;
    private DataOfficeSignDetail.Data.PointDetail pointDetail;
    List<DataOfficeSignDetail.Data.Rule> rule;

    private ListPopView listPopView;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setFm(this);
        adapter = new StateAdapter(activity);
        // The popup is built once and reused for every tap.
        listPopView = new ListPopView(activity);
        binding.recycler.setLayoutManager(new GridLayoutManager(activity, ROW_COUNT));
        binding.recycler.setAdapter(adapter);
        binding.recycler.addItemDecoration(new GridSpacingItemDecoration(ROW_COUNT, AutoUtils.getWidthSize(30), false));
        adapter.setOnItemClickListener(new OnItemClickListener<DataOfficeSignDetail.Data.Rule, StateAdapter>( ) {
            @Override
            public void onItemClick(StateAdapter adapter, View view, DataOfficeSignDetail.Data.Rule data, int position) {
                // Rules without a sub-list ignore the tap.
                if (data.list != null) {
                    listPopView.setData(data.list, data.r_name);
                    listPopView.showPopupWindow();
                }
            }
        });
        if (getArguments() != null) {
            pointDetail = (DataOfficeSignDetail.Data.PointDetail) getArguments().getSerializable("rule");
            // A null or empty rule list shows the placeholder; the adapter still gets the list,
            // null included.
            if (pointDetail != null) {
                adapter.setNewData(pointDetail.rule);
                if (pointDetail.rule== null) {
                    binding.view.setVisibility(View.VISIBLE);
                } else if (pointDetail.rule.size() <= 0) {
                    binding.view.setVisibility(View.VISIBLE);
                } else {
                    binding.view.setVisibility(View.GONE);
                }
            }
            rule= (List<DataOfficeSignDetail.Data.Rule>) getArguments().getSerializable("leave");
            // A null "leave" entry leaves the "rule" rows and placeholder as they were.
            if (rule!=null){
                adapter.setNewData(rule );
                if (rule== null) {
                    binding.view.setVisibility(View.VISIBLE);
                } else if (rule.size() <= 0) {
                    binding.view.setVisibility(View.VISIBLE);
                } else {
                    binding.view.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    public int setContentView() {
        return R.layout.fm_state_fragment;
    }

    @Override
    public boolean isAddBackButton() {
        return false;
    }

    /**
     * Requires onViewCreated to have run; null and empty both show the placeholder, so an empty
     * list clears the grid and shows it.
     */
    public void setData(List<DataOfficeSignDetail.Data.Rule> stateData){
        adapter.setNewData(stateData);
        if (stateData== null) {
            binding.view.setVisibility(View.VISIBLE);
        } else if (stateData.size() <= 0) {
            binding.view.setVisibility(View.VISIBLE);
        } else {
            binding.view.setVisibility(View.GONE);
        }
    }
}
