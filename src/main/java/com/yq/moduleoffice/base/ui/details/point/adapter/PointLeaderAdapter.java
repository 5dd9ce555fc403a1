/*
 * Binds one LeaderPointContent row per item: weekday, the formatted day in brackets, morning or
 * afternoon, and an EditText holding zyc_content. Each text change is reported through
 * SaveEditListener with the row position and the trimmed text. When status is "1", the text field
 * cannot take focus.
 */
package com.yq.moduleoffice.base.ui.details.point.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.yq.moduleoffice.base.R;
import com.yq.moduleoffice.base.databean.details.DataOfficeSignDetail;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.partyschool.base.utils.DateUtils;

public class PointLeaderAdapter extends RecyclerAdapter<DataOfficeSignDetail.Data.LeaderPointContent> {
    /**
     * "1" makes every row's content read-only. Any other value, null included, leaves the rows
     * editable.
     */
    String status;

    public PointLeaderAdapter(SaveEditListener saveEditListener, String status) {
        super(R.layout.item_office_point_leader);
        this.status = status;
        this.saveEditListener = saveEditListener;
    }

    public PointLeaderAdapter() {
        super(R.layout.item_office_point_leader);
    }

    SaveEditListener saveEditListener;

    public interface SaveEditListener {
        void SaveEdit(int position, String content);
    }

    @Override
    protected void convert(RecyclerViewHolder holder, DataOfficeSignDetail.Data.LeaderPointContent item) {
        EditText et = holder.getView(R.id.et_content);
        if ("1".equals(status)) {
            et.setFocusable(false);
            et.setFocusableInTouchMode(false);
        } else {
            et.setFocusable(true);
            et.setFocusableInTouchMode(true);
        }
        holder.setText(R.id.tv_week, item.weekday);
        holder.setText(R.id.tv_data, "(" + DateUtils.timesDay(item.zyc_day) + ")");
        // A period of "1" shows 上午; every other value shows 下午.
        holder.setText(R.id.tv_after, item.zyc_period.equals("1") ? "上午" : "下午");

        // A recycled EditText still carries the watcher from its last bind, stored as a tag. That
        // watcher is removed before setText, so filling in this row's text does not fire a
        // SaveEdit callback and watchers do not pile up across rebinds.
        Object oldWatcher = et.getTag(R.id.et_content);
        if (oldWatcher instanceof TextWatcher) {
            et.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        holder.setText(R.id.et_content, item.zyc_content);

        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Sends the trimmed text with the holder's current position. This needs saveEditListener, which
                // only the two-argument constructor sets.
                saveEditListener.SaveEdit(holder.getPosition(), et.getText().toString().trim());
            }
        };
        // The watcher is attached only after setText, so only later edits report. It is also
        // tagged on the view so the next bind can remove it.
        et.addTextChangedListener(watcher);
        et.setTag(R.id.et_content, watcher);
    }

}
