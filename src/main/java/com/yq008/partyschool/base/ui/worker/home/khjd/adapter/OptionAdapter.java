/*
 * Shows a two-level option list in which each body row is a parent option and its children appear
 * in a nested single-column RecyclerView driven by the inner OptionAdapter2. Tapping a parent's
 * title row or a child's text reports that option's id and name through the OptionAdapterBack
 * callback given to the constructor. Tapping a parent also expands or collapses its children. Head
 * rows only show the name.
 */
package com.yq008.partyschool.base.ui.worker.home.khjd.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerMultiItemAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.basepro.applib.widget.recyclerview.recyclerviewflexibledivider.GridSpacingItemDecoration;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ui.worker.home.khjd.bean.Option;
import com.yq008.partyschool.base.ui.worker.home.khjd.bean.OptionBean;

public class OptionAdapter extends RecyclerMultiItemAdapter<Option> {
    public static final int Head = 1;
    public static final int Body = 2;
    private OptionAdapterBack back;
    /**
     * ARGB text colors: the first is used for parents that have children, the second for parents
     * without.
     */
    private int blackColor = 0xFF333333;
    private int grayColor = 0xFF999999;
    private Activity activity;
    public OptionAdapter(Activity activity,OptionAdapterBack back) {
        super();
        this.back = back;
        this.activity = activity;
        addItemType(Head, R.layout.item_option_head);
        addItemType(Body, R.layout.item_option_body);
    }

    @Override
    protected void convert(RecyclerViewHolder helper, Option item) {
        // Set for every row type; body rows overwrite this text below with the total appended.
        helper.setText(R.id.text,item.sm_name);
        if (item.getItemType() == Body){
            ImageView img = helper.getView(R.id.img);
            TextView view = helper.getView(R.id.text);
            // A null or empty child list grays the text and hides the expand arrow.
            if (item.son != null && item.son.size() > 0){
                view.setTextColor(blackColor);
                img.setVisibility(View.VISIBLE);
            }else{
                view.setTextColor(grayColor);
                img.setVisibility(View.GONE);
            }
            // For example, sm_name "A" and sm_total "3" give "A(3)".
            view.setText(item.sm_name+"("+item.sm_total+")");
            RecyclerView recyclerView = helper.getView(R.id.recycler);
            // A new child adapter is created on each bind and attached to the reused nested
            // RecyclerView, with a one-span grid acting as a single column. The spacing decoration
            // is added only when none is present, since adding one on every bind would stack
            // spacing on recycled rows.
            OptionAdapter2 adapter2 = new OptionAdapter2();
            recyclerView.setLayoutManager(new GridLayoutManager(activity,1));
            recyclerView.setAdapter(adapter2);
            if (recyclerView.getItemDecorationCount() == 0) {
                recyclerView.addItemDecoration(new GridSpacingItemDecoration(1,1,false));
            }
            adapter2.setNewData(item.son);
            helper.getView(R.id.title_layout).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The callback runs before the toggle, so one tap both reports the parent and
                    // flips its children's visibility and arrow icon.
                    if (back != null){
                        back.Back(item.sm_id,item.sm_name);
                    }
                    if (recyclerView.getVisibility() == View.VISIBLE){
                        recyclerView.setVisibility(View.GONE);
                        img.setImageResource(R.mipmap.arrow_right);
                    }else{
                        recyclerView.setVisibility(View.VISIBLE);
                        img.setImageResource(R.mipmap.arrow_down_gray);
                    }
                }
            });
        }
    }

    public interface OptionAdapterBack{
        void Back(String id,String name);
    }
    /**
     * Inner rather than static, so its click handler can reach the outer adapter's back callback.
     * Child taps report the child's own id and name.
     */
    public class OptionAdapter2 extends RecyclerAdapter<OptionBean.Data.Base.Son>{

        public OptionAdapter2() {
            super(R.layout.item_option_detail);
        }

        @Override
        protected void convert(RecyclerViewHolder helper, final OptionBean.Data.Base.Son item) {
            helper.setText(R.id.text,item.sm_name+"("+item.sm_total+")");
            helper.getView(R.id.text).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (back != null){
                        back.Back(item.sm_id,item.sm_name);
                    }
                }
            });
        }
    }
}
