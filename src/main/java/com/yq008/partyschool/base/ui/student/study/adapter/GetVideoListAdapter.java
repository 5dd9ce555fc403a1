/*
 * Binds each video in a study list to a row showing its title, its length in minutes, its credit,
 * and a watch-state badge with a check icon. The badge's background, text color, label and icon
 * are all chosen from the watch_step string.
 */
package com.yq008.partyschool.base.ui.student.study.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.stu_study.DataGetVideoList;

public class GetVideoListAdapter extends RecyclerAdapter<DataGetVideoList.DataBean.VideoListBean> {
    public GetVideoListAdapter() {
        super(R.layout.item_student_study_classroom);
    }

    @Override
    protected void convert(RecyclerViewHolder helper, DataGetVideoList.DataBean.VideoListBean item) {

        // A null value or "0" falls to the not-studied branch, while "1" and "2" each get their
        // own style. Any other value matches no branch, so a recycled row keeps the badge it
        // showed last.
        if(item.getWatch_step()!=null&&!item.getWatch_step().equals("0"))
        {
            // In-progress uses the same green badge and gray check as not-studied; only the label
            // text differs.
            if(item.getWatch_step().equals("1"))//观看中
            {
                helper.getView(R.id.tv_status).setBackgroundResource(R.drawable.tv_bg_green_solid);
                ((TextView)helper.getView(R.id.tv_status)).setTextColor(ContextCompat.getColor(mContext, R.color.text_green_yelow));
                helper.setText(R.id.tv_status,mContext.getResources().getString(R.string.study_ing));
                Glide.with(mContext).load(R.mipmap.student_study_hook_gray).into((ImageView) helper.getView(R.id.img_hock));

            }
            else if(item.getWatch_step().equals("2"))//已观看
            {
                // Finished is the only state that switches to the blue badge, the blue text and
                // the blue check icon.
                helper.getView(R.id.tv_status).setBackgroundResource(R.drawable.tv_bg_blue_solid);
                ((TextView)helper.getView(R.id.tv_status)).setTextColor(ContextCompat.getColor(mContext, R.color.text_blue));
                helper.setText(R.id.tv_status,mContext.getResources().getString(R.string.study_finish));
                Glide.with(mContext).load(R.mipmap.student_study_hook_blue).into((ImageView) helper.getView(R.id.img_hock));

            }
        }
        else{
            helper.getView(R.id.tv_status).setBackgroundResource(R.drawable.tv_bg_green_solid);
            ((TextView)helper.getView(R.id.tv_status)).setTextColor(ContextCompat.getColor(mContext, R.color.text_green_yelow));
            helper.setText(R.id.tv_status,mContext.getResources().getString(R.string.study_not));
            Glide.with(mContext).load(R.mipmap.student_study_hook_gray).into((ImageView) helper.getView(R.id.img_hock));

        }

        helper.setText(R.id.tv_title,item.getV_title())
        .setText(R.id.tv_time,"时长:"+item.getV_time()+"分钟"+"　"+"学分:"+item.getV_credit());
    }
}
