/*
 * Shows selectable text rows: each row gets the model's text and a check mark that is visible only
 * when is_select() is true, with the text alignment fixed when the adapter is built.
 */
package com.yq008.partyschool.base.ui.common.ui.adapter;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.common.TextCheckModel;

public class TextCheckAdapter extends RecyclerAdapter<TextCheckModel> {
    /**
     * False by default, so the no-argument constructor gives left-aligned, vertically centered
     * text.
     */
    private boolean isCenter=false;
    public TextCheckAdapter() {
        super(R.layout.common_item_textcheck);
    }
    public TextCheckAdapter(boolean isCenter) {
        super(R.layout.common_item_textcheck);
        this.isCenter=isCenter;
    }
    @Override
    protected void convert(RecyclerViewHolder holder, TextCheckModel item) {
        TextView tv = holder.getView(R.id.tv_text);
        // Gravity is set on every bind in both branches, so the row follows this adapter's setting
        // and not whatever the layout defines.
        if(isCenter){
            tv.setGravity(Gravity.CENTER);
        }else {
            tv.setGravity(Gravity.LEFT| Gravity.CENTER_VERTICAL);
        }

        holder.setText(R.id.tv_text,item.getText());
        holder.getView(R.id.iv_check).setVisibility(item.is_select()? View.VISIBLE: View.GONE);
    }
}
