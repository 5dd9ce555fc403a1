/*
 * Popup window that lists per-person view and review states for a document under a title.
 * onCreatePopupView inflates the layout and captures recyclerView and titleview. The constructor
 * then attaches the adapter, so that method must have run by the time the constructor body
 * executes. setData fills both the list and the title.
 */
package com.yq008.partyschool.base.ui.worker.office.detail;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbPopupWindow;
import com.yq008.partyschool.base.ui.worker.office.bean.Detail_Bean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ListPopView extends AbPopupWindow {

    private View popupView;
    private RecyclerView recyclerView;
    private ListAdapter adapter;
    private TextView titleview;
    /**
     * Shared by every row to show month/day and 24-hour time with seconds.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd HH:mm:ss");

    public ListPopView(Activity activity) {
        super(activity);
        adapter = new ListAdapter();
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 1));
        recyclerView.setAdapter(adapter);
        // A touch outside the popup dismisses it, and the close icon returned by
        // getClickToDismissView does too.
        setDismissWhenTouchOuside(true);
    }

    @Override
    public View getClickToDismissView() {
        return findViewById(R.id.iv_close);
    }

    @Override
    public View initAnimaView() {
        return findViewById(R.id.recycler);
    }

    @Override
    public View onCreatePopupView() {
        popupView = createPopupById(R.layout.list_pop);
        recyclerView = popupView.findViewById(R.id.recycler);
        titleview = popupView.findViewById(R.id.tv_title);
        return popupView;
    }

    public void setData(List<Detail_Bean.Data.Rule.List> rules, String title) {

        adapter.setNewData(rules);
        titleview.setText(title);
    }

    public class ListAdapter extends RecyclerAdapter<Detail_Bean.Data.Rule.List> {

        public ListAdapter() {
            super(R.layout.item_list);
        }

        /**
         * Maps status "0" to "4" to a fixed message after p_name; any other value leaves the text
         * null, and status must be non-null.
         */
        @Override
        protected void convert(RecyclerViewHolder holder, Detail_Bean.Data.Rule.List data) {
            String viewType = null;
            if (data.status.equals("0")){
                viewType = data.p_name+" 未查看！";
            }else if (data.status.equals("1")){
                viewType = data.p_name+" 已查看！";
            }else if (data.status.equals("2")){
                viewType = data.p_name+" 已驳回！";
            }else if (data.status.equals("3")){
                viewType = data.p_name+" 已通过！";
            }
            else if (data.status.equals("4")){
                viewType = data.p_name+" 暂停操作！";
            }
            holder.setText(R.id.name, viewType);
            // time holds seconds since the epoch and is multiplied by 1000 for Date, so "60"
            // becomes 60000 ms; a non-numeric value throws NumberFormatException.
            Date date = new Date(Long.parseLong(data.time) * 1000);
            holder.setText(R.id.time, simpleDateFormat.format(date));

        }

    }
}
