/*
 * Shows a popup with a single-column list of type options. Tapping a row reports that row's value
 * and name to the registered listener, then dismisses the popup. The recycler view is found in
 * onCreatePopupView, and the constructor uses it right after super(activity), so it depends on
 * that method having run by then. The click handler and the divider logic both read datas, so
 * setData must be called before rows are shown or tapped.
 */
package com.yq008.partyschool.base.ui.worker.office;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.yq008.basepro.applib.widget.autolayout.AutoFrameLayout;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBaseAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbPopupWindow;
import com.yq008.partyschool.base.ui.worker.office.bean.Type_Bean;

import java.util.List;

public class TypePopView extends AbPopupWindow {
    private View v;
    private RecyclerView recyclerView;
    private TypeAdapter adapter = new TypeAdapter();
    private int popWidth;
    private List<Type_Bean.Data> datas;
    private TypeViewItemClick listener;

    public TypePopView(Activity activity, int width) {
        super(activity);
        popWidth = width;
        // recyclerView is set only in onCreatePopupView, so this line depends on the base
        // constructor having called that method.
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 1));
        recyclerView.setAdapter(adapter);
        // Any nonzero width switches the list to a fixed size of 400 by 350. A width of zero keeps
        // the layout's own size.
        if (width != 0) {
            AutoFrameLayout.LayoutParams layoutParams = (AutoFrameLayout.LayoutParams) recyclerView.getLayoutParams();
            layoutParams.width = 400;
            layoutParams.height = 350;
            recyclerView.setLayoutParams(layoutParams);
        }

        setDismissWhenTouchOuside(true);
        adapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerBaseAdapter adapter, View view, int position) {
                if (listener != null) {
                    // The position indexes datas, which is the same list given to the adapter in
                    // setData, so rows and values line up. The popup dismisses even when no
                    // listener is set.
                    listener.ItemClick(datas.get(position).value, datas.get(position).name);
                }
                dismiss();
            }
        });
    }

    public void setData(List<Type_Bean.Data> list) {
        datas = list;
        adapter.setNewData(list);
    }


    public void setOnselectListener(TypeViewItemClick listener) {
        this.listener = listener;
    }

    public class TypeAdapter extends RecyclerAdapter<Type_Bean.Data> {

        public TypeAdapter() {
            super(R.layout.item_type);
        }

        @Override
        protected void convert(RecyclerViewHolder holder, Type_Bean.Data item) {
            holder.setText(R.id.tv_type, item.name);
            View view = holder.getView(R.id.view);
            // Hides the divider under the last row. With three items, for example, only position 2
            // hides it.
            if (holder.getLayoutPosition() == datas.size() - 1) {
                view.setVisibility(View.GONE);
            } else {
                view.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public View initAnimaView() {
        return findViewById(R.id.recycler);
    }

    @Override
    public View onCreatePopupView() {
        v = createPopupById(R.layout.pop_type);
        recyclerView = v.findViewById(R.id.recycler);
        return v;
    }

    @Override
    public View getClickToDismissView() {
        return null;
    }

    /**
     * Receives the chosen option's value and display name from a row tap.
     */
    public interface TypeViewItemClick {
        void ItemClick(String value, String name);
    }
}
