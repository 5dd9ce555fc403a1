/*
 * Binds one rank entry per row, filling the name, description and circular avatar from the item
 * and deriving a displayed rank number from the row's position.
 */
package com.yq008.partyschool.base.ui.student.my.adapter;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ui.student.my.model.MyRankItemModel;

public class MyRankAdapter extends RecyclerAdapter<MyRankItemModel> {


    public MyRankAdapter() {
        super(R.layout.item_student_my_daily_check);
    }

    @Override
    protected void convert(RecyclerViewHolder holder, MyRankItemModel item) {
        holder.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_describe, item.getRank_describe());
        ImageLoader.showCircleImage(holder.getView(R.id.img_headPortrait), item.getHead_pritrait());
        // The layout position is zero-based, so adding one gives a 1-based rank: the first row
        // (position 0) shows "1".
        int pos = holder.getLayoutPosition() + 1;
        if (pos >= 100) {
            // only the last two digits are shown
            String txt = pos + "";
            // For pos 123 the string "123" is cut from index 1 to 3, giving "23"; pos 100 gives
            // "00".
            txt = txt.substring(txt.length() - 2, txt.length());
            holder.setText(R.id.tv_num, txt);
        } else {
            holder.setText(R.id.tv_num, pos + "");
        }
    }

}
