/*
 * Fragment that shows rule items from the detail data in a three-column grid. Tapping an item that
 * carries a sub-list opens a popup with that list, titled by the item's r_name. setData replaces
 * the adapter contents and toggles binding.view, which is visible whenever there are no items.
 */
package com.yq008.partyschool.base.ui.worker.office.detail.sign;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.applib.widget.recyclerview.recyclerviewflexibledivider.GridSpacingItemDecoration;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBindingFragment;
import com.yq008.partyschool.base.databinding.FmStateBinding;
import com.yq008.partyschool.base.ui.worker.office.adapter.StateAdapter;
import com.yq008.partyschool.base.ui.worker.office.bean.Detail_Bean;
import com.yq008.partyschool.base.ui.worker.office.detail.ListPopView;

import java.util.List;

public class FmState extends AbBindingFragment<FmStateBinding> {
    /**
     * Passed to the grid as its span count, so this is the number of columns, not rows; seven
     * items lay out as rows of 3, 3 and 1.
     */
    private final int ROW_COUNT =3;
    private StateAdapter adapter;
    private ListPopView listPopView;

    @Override
    public int setContentView() {
        return R.layout.fm_state;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setFm(this);

        adapter=new StateAdapter(activity);
        listPopView=new ListPopView(activity);
        binding.recycler.setLayoutManager(new GridLayoutManager(activity, ROW_COUNT));
        binding.recycler.setAdapter(adapter);
        // The decoration gets the same column count as the layout manager so its spacing matches
        // the grid; the gap is 30 scaled width units.
        binding.recycler.addItemDecoration(new GridSpacingItemDecoration(ROW_COUNT, AutoUtils.getWidthSize(30), false));
        adapter.setOnItemClickListener(new OnItemClickListener<Detail_Bean.Data.Rule, StateAdapter>(){
            @Override
            public void onItemClick(StateAdapter adapter, View view, Detail_Bean.Data.Rule item, int position) {
                // Tapping an item whose list is null does nothing.
                if (item.list!=null){
                    // 展示popup列表
                    listPopView.setData(item.list,item.r_name);
                    listPopView.showPopupWindow();
                }
            }
        });
    }


    public void setData(List<Detail_Bean.Data.Rule> data) {
        // The adapter receives the list before the null check, so a null list is passed on too.
        adapter.setNewData(data);
        // binding.view stays visible for null or empty data and is hidden only when at least one
        // item exists.
        if (data==null){
            binding.view.setVisibility(View.VISIBLE);
        }else if (data.size() > 0) {
            binding.view.setVisibility(View.GONE);
        } else {
            binding.view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean isAddBackButton() {
        return false;
    }

    @Override
    protected String setTitle() {
        return null;
    }
}
