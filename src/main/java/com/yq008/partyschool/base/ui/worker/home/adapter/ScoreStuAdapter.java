/*
 * Binds one row per student score. Each row gets optional score text, the name, a circular avatar
 * loaded through Glide from the URL built by Utils.getHeadUrl, and a rank number taken from the
 * row position.
 */
package com.yq008.partyschool.base.ui.worker.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.basepro.util.image.glide.CropCircleTransformation;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.tea_score.DataScoreStu;
import com.yq008.partyschool.base.utils.Utils;

public class ScoreStuAdapter extends RecyclerAdapter<DataScoreStu.DataBean> {
    public ScoreStuAdapter(){
        super(R.layout.item_tea_home_socore_stu);

    }

    @Override
    protected void convert(RecyclerViewHolder holder, DataScoreStu.DataBean data) {
        TextView tv_points = holder.getView(R.id.tv_points);
        // With a null score tv_points is hidden, so a recycled holder shows no earlier score.
        if (data.getScore() != null) {
            tv_points.setVisibility(View.VISIBLE);
            tv_points.setText(data.getScore());
        } else {
            tv_points.setVisibility(View.GONE);
        }
        holder.setText(R.id.tv_name,data.getS_name());
        // CropCircleTransformation crops the loaded image to a circle before it is placed into
        // iv_avatar.
        Glide.with(mContext).load(Utils.getHeadUrl(data.getS_pic()))
                .bitmapTransform(new CropCircleTransformation(mContext))
                .into((ImageView) holder.getView(R.id.iv_avatar));
        // The rank is layout position plus one. From 100 on, only the last two digits are shown:
        // position 122 gives 123 and shows "23", and 100 shows "00", while 99 shows "99".
        int pos = holder.getLayoutPosition()+1;
        if (pos >= 100) {
            String pos_str = pos+"";
            String substring = pos_str.substring(pos_str.length() - 2, pos_str.length());
            holder.setText(R.id.tv_num, substring);
        }else {
            holder.setText(R.id.tv_num, pos+"");
        }
    }

}
