/*
 * Binds the parts of an excellent video into tiles. It uses the same item layout and the same
 * display rules as the regular video part tiles, but reads the evp fields.
 */
package com.yq008.partyschool.base.ui.student.study.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.basepro.http.extra.ConfigUrl;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.stu_study.DataGetExcellentVideoList;

public class StudyVideoDbblingChipAdapter extends RecyclerAdapter<DataGetExcellentVideoList.DataBean.ExcellentVideoListBean.ExcellentVideoPartBean> {
    public StudyVideoDbblingChipAdapter() {
        super(R.layout.item_student_study_video_chip);
    }

    @Override
    protected void convert(RecyclerViewHolder helper, DataGetExcellentVideoList.DataBean.ExcellentVideoListBean.ExcellentVideoPartBean item) {
        helper.setText(R.id.tv_title, item.getEvp_title())
                .setText(R.id.tv_count, item.getEvp_hit_count());
        // The image URL is the configured domain, a slash and the part's picture path. Glide shows
        // the launcher icon as a placeholder until the image loads.
        Glide.with(mContext).load(ConfigUrl.getDomain() + "/" + item.getEvp_pic())
                .placeholder(R.mipmap.ic_launcher)
                .into((ImageView) helper.getView(R.id.img_chip));

        // The play marker shows for any non-null flag other than "0" and is hidden otherwise, so a
        // reused tile never keeps a stale marker.
        if (item.getIs_select() != null && !item.getIs_select().equals("0")) {
            helper.getView(R.id.tv_play).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.tv_play).setVisibility(View.GONE);
        }
    }
}
