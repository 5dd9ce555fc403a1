/*
 * Shows home function groups as collapsible sections, each with a name header and a nested grid of
 * child entries. Every bind builds a fresh HomeFunctionAdapter2_2 for the group's son list and
 * passes it the callback given to this adapter, so taps on children go straight to the caller. The
 * collapsed set is shared by all rows. A header tap first flips the grid through Click, then
 * records the result in collapsed, so a recycled row shows the group's last state when it is bound
 * again.
 */
package com.yq008.partyschool.base.ui.common.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ui.common.ui.TabHomeBean2;

public class HomeFunctionAdapter2 extends RecyclerAdapter<TabHomeBean2.Data> {
    private Activity activity;
    private HomeFunctionAdapter2_2.HomeFunctionAdapter2_2Back back;
    /**
     * The grid gets ROW_COUNT + 1 spans, so the value 3 lays out four icons per row.
     */
    private int ROW_COUNT = 3;
    /**
     * Holds the groups the user has collapsed, compared by object identity rather than equals. Two
     * groups with equal fields keep separate states, and a data list made of new objects starts
     * fully expanded.
     */
    private final Set<TabHomeBean2.Data> collapsed =
            Collections.newSetFromMap(new IdentityHashMap<TabHomeBean2.Data, Boolean>());
    public HomeFunctionAdapter2(Activity activity,HomeFunctionAdapter2_2.HomeFunctionAdapter2_2Back back) {
        super(R.layout.item_home_function_room);
        this.activity=activity;
        this.back=back;
    }

    @Override
    protected void convert(RecyclerViewHolder holder, final TabHomeBean2.Data item) {
        holder.setText(R.id.name,item.ap_name);

        LinearLayout header = holder.getView(R.id.header);
        // A new inner adapter and layout manager are created on every bind, so a recycled row
        // never keeps another group's children.
        final HomeFunctionAdapter2_2 mFunctionAdapter2_2 = new HomeFunctionAdapter2_2(back);
        final RecyclerView recycler = holder.getView(R.id.recycler);
        recycler.setLayoutManager(new GridLayoutManager(activity, ROW_COUNT + 1) {//内部 RecyclerView 嵌套 滑动失效解决
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        recycler.setAdapter(mFunctionAdapter2_2);


        final TextView state = holder.getView(R.id.state);
        // The grid and label follow the collapse state kept for this item.
        recycler.setVisibility(collapsed.contains(item) ? View.GONE : View.VISIBLE);
        if (recycler.getVisibility() == View.VISIBLE) {
            state.setText("收起");
        } else {
            state.setText("展开");
        }
        // The toggle label is hidden when son is null or empty, since there is nothing to expand;
        // the grid's visibility is still set from collapsed.
        if(item.son==null){
            state.setVisibility(View.GONE);
        }else if(item.son.size()<=0){
            state.setVisibility(View.GONE);
        }else {
            state.setVisibility(View.VISIBLE);
        }
        // super.onClick toggles the grid first, and the new visibility then decides the record:
        // visible removes the item, gone adds it. Reading the state before the toggle would record
        // the opposite.
        header.setOnClickListener(new Click(recycler, state) {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                if (recycler.getVisibility() == View.VISIBLE) {
                    collapsed.remove(item);
                } else {
                    collapsed.add(item);
                }
            }
        });
        mFunctionAdapter2_2.setNewData(item.son);
    }


    /**
     * Toggles a grid between visible and gone and keeps the label in step. It holds only the two
     * views and knows nothing of the item.
     */
    private class Click implements View.OnClickListener {

        private RecyclerView recyclerView;
        private TextView textView;

        public Click(RecyclerView recyclerView, TextView textView) {
            this.recyclerView = recyclerView;
            this.textView = textView;
        }

        @Override
        public void onClick(View v) {
            if (recyclerView.getVisibility() == View.VISIBLE) {
                recyclerView.setVisibility(View.GONE);
                textView.setText("展开");
            } else {
                recyclerView.setVisibility(View.VISIBLE);
                textView.setText("收起");
            }
        }
    }

}
