/*
 * Popup that lists the people attached to a sign detail, each with a status text and a time.
 * onCreatePopupView inflates list_pop and caches the recycler and title views, the constructor
 * wires the recycler to a single-column adapter, and setData fills the list and title. The close
 * icon dismisses it, as does a touch outside.
 */
package com.yq.moduleoffice.base.widget;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.yq.moduleoffice.base.R;
import com.yq.moduleoffice.base.databean.details.DataOfficeSignDetail;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.partyschool.base.ab.AbPopupWindow;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ListPopView extends AbPopupWindow {

    private View v;
    private RecyclerView recyclerView;
    private TextView titleview;

    /**
     * Uses recyclerView right after super() returns, so it relies on onCreatePopupView having run
     * during the superclass constructor; recyclerView has no field initializer, so a value set
     * there is not reset afterwards.
     */
    public ListPopView(Activity context) {
        super(context);
        recyclerView.setLayoutManager(new GridLayoutManager(context,1));
        recyclerView.setAdapter(adapter);
        setDismissWhenTouchOuside(true);
    }



    private ListAdapter adapter = new ListAdapter();



    /**
     * One formatter is shared by every row and shows month, day and time with no year.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd HH:mm:ss");

    public class ListAdapter extends RecyclerAdapter<DataOfficeSignDetail.Data.Rule.List> {

        public ListAdapter() {
            super(R.layout.item_list);
        }

        @Override
        protected void convert(RecyclerViewHolder holder, DataOfficeSignDetail.Data.Rule.List data) {
            // Status values 0 to 4 each append their own label to p_name; any other value leaves
            // name null.
            String name = null;
            if (data.status.equals("0")){
                name = data.p_name+" 未查看！";
            }else if (data.status.equals("1")){
                name = data.p_name+" 已查看！";
            }else if (data.status.equals("2")){
                name = data.p_name+" 已驳回！";
            }else if (data.status.equals("3")){
                name = data.p_name+" 已通过！";
            }else if (data.status.equals("4")){
                name = data.p_name+" 暂停操作！";
            }
            holder.setText(R.id.name, name);
            // time is in seconds, hence the multiplication by 1000. A missing or empty value
            // clears the time view.
            if (null != data.time && !"".equals(data.time)) {
                // Long parsing throws NumberFormatException if time is non-empty but not numeric.
                long seconds = new Long(data.time);
                Date date = new Date(seconds * 1000);
                holder.setText(R.id.time, simpleDateFormat.format(date));
            } else {
                holder.setText(R.id.time, "");
            }
        }
    }

    /**
     * Replaces the whole list and sets the header text; the views it uses exist only once the
     * popup view has been created.
     */
    public void setData(List<DataOfficeSignDetail.Data.Rule.List> list,String title){
        adapter.setNewData(list);
        titleview.setText(title);
    }

    @Override
    public View getClickToDismissView() {
        // The close icon is the view whose click dismisses the popup.
        return findViewById(R.id.iv_close);
    }

    @Override
    public View initAnimaView() {
        // The recycler is the view that carries the show and dismiss animation.
        return findViewById(R.id.recycler);
    }

    @Override
    public View onCreatePopupView() {
        v = createPopupById(R.layout.list_pop);

        recyclerView = v.findViewById(R.id.recycler);
        titleview = v.findViewById(R.id.tv_title);
        return v;
    }
}
