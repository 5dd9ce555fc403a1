/*
 * Fills one ranked row per entry with a position number, the entry's name and score text, and a
 * head portrait that Glide loads from the configured domain joined with the entry's picture path.
 */
package com.yq008.partyschool.base.ui.student.home.comprehensiveresults.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.basepro.http.extra.ConfigUrl;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.common.DataComprehensiveResults;

public class ComprehensiveResultsAdapter extends RecyclerAdapter<DataComprehensiveResults.DataBean> {

    private Context context;

    public ComprehensiveResultsAdapter(Context context) {
        super(R.layout.item_student_my_daily_check);
        this.context = context;
    }

    @Override
    protected void convert(RecyclerViewHolder holder, DataComprehensiveResults.DataBean item) {

        // The position is 1-based; from 100 on, only the last two digits fit, so position 123
        // shows "23" and position 100 shows "00".
        int i = holder.getLayoutPosition() + 1;
        if(i >= 100){
            String s = i+"";
            s = s.substring(s.length() - 2, s.length() );
            holder.setText(R.id.tv_num, s);
        }else {
            holder.setText(R.id.tv_num, i+"");
        }
        holder.setText(R.id.tv_name, item.s_name)
                .setText(R.id.tv_describe, item.s_score);
        // Glide is tied to the context passed into the constructor, so the image load follows that
        // context's lifecycle.
        Glide.with(context)
                .load(ConfigUrl.getDomain() + item.s_pic)
                .into((ImageView) holder.getView(R.id.img_headPortrait));
    }
}
