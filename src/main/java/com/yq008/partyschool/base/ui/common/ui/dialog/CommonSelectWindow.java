/*
 * Shows a drop-down list of DataCommonSelectModel items in a popup whose content is a RecyclerView
 * built in code. The two-argument constructor wires the list through RecyclerViewHelper, which
 * holds the adapter, a divider, the data and the row click handler. Tapping a row reports its
 * position and item to the listener and then dismisses the popup. setData swaps in a new list
 * through the same helper. setListener can be called any time before a tap, because the listener
 * field is read when the tap happens.
 */
package com.yq008.partyschool.base.ui.common.ui.dialog;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.applib.widget.recyclerview.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.yq008.basepro.applib.widget.recyclerview.util.RecyclerViewHelper;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.common.DataCommonSelectModel;

import java.util.ArrayList;
import java.util.List;

public class CommonSelectWindow extends PopupWindow {
    private Context mContext;

    private List<DataCommonSelectModel> listData;
    private CommonSelectWindow.OnItemListener listener;
    private RecyclerViewHelper<DataCommonSelectModel, CommonSelectAdapter> helper;
    private RecyclerView rvList;
    private CommonSelectAdapter adapter;

    public CommonSelectWindow(Context context) {
        // Passes a null attribute set and runs no init, so an instance built here has no list
        // view, helper or adapter.
        super(context, null);
    }

    public CommonSelectWindow(Context context, List<DataCommonSelectModel> listData) {
        super(context);
        // 确保数据不为空
        if(listData != null){
            this.listData = listData;
        } else {
            // A null list is replaced by a new empty one, so the helper never receives null from
            // this constructor.
            this.listData = new ArrayList<>();
        }
        this.mContext = context;
        init();
    }

    private void init() {
        helper = new RecyclerViewHelper<>();
        rvList = new RecyclerView(mContext);
        rvList.setLayoutParams(new WindowManager.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // Declares that adapter changes don't alter the RecyclerView's own size, which lets it
        // skip relayout of its bounds when items change.
        rvList.setHasFixedSize(true);
        rvList.setBackground(mContext.getResources().getDrawable(R.drawable.common_select_bg));
        // 绑定弹框布局
        setContentView(rvList);
        // 设置PopupWindow的宽高
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 点击外面消失
        setBackgroundDrawable(new BitmapDrawable());
        setOutsideTouchable(true);
        // 初始化recyclerview
        helper.setRecyclerView(rvList);
        // Draws a divider in the gray_line colour, with size 1, between rows.
        helper.setItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext)
                .color(mContext.getResources().getColor(R.color.gray_line))
                .size(1)
                .build());
        helper.setAdapter(adapter = new CommonSelectAdapter());
        helper.setListData(listData);
        helper.setOnItemClickListener(new OnItemClickListener<DataCommonSelectModel, CommonSelectAdapter>() {
            @Override
            public void onItemClick(CommonSelectAdapter adapter, View view, DataCommonSelectModel itemData, int position) {
                // The listener is read at tap time, so one set after construction still gets the
                // callback. The popup closes even when no listener is set.
                if(CommonSelectWindow.this.listener != null){
                    CommonSelectWindow.this.listener.onItemClick(position, itemData);
                }
                CommonSelectWindow.this.dismiss();
            }
        });

    }

    /**
     * 设置新的数据,这里没有取消原来的数据源
     * @param listData 新数据源
     * @return PopupWindow本身
     */
    public CommonSelectWindow setData(List<DataCommonSelectModel> listData) {
        this.listData = listData;
        // helper is null only on instances built with the single-argument constructor; there the
        // list is stored but never displayed.
        if(helper != null){
            helper.setListData(listData);
        }
        return this;
    }

    /**
     * 确认要点击监听
     * @param listener 监听
     * @return PopupWindow本身
     */
    public CommonSelectWindow setListener(CommonSelectWindow.OnItemListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * adapter主体,按照原样加载主体
     */
    private class CommonSelectAdapter extends RecyclerAdapter<DataCommonSelectModel> {
        public CommonSelectAdapter() {
            super(R.layout.item_common_select);
        }

        @Override
        protected void convert(RecyclerViewHolder holder, DataCommonSelectModel itemData) {
            // Each row shows only the item's content text, in tv_content.
            holder.setText(R.id.tv_content, itemData.getContent());
        }
    }

    /**
     * 点击监听的内部接口
     */
    public interface OnItemListener{
        void onItemClick(int position, DataCommonSelectModel selectModel);
    }
}
