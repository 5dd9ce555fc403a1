/*
 * Binds each excellent video entry into a list row with its title, a line joining class time and
 * hit count, an optional group label, and a star showing whether the item is collected. The
 * right-hand area is passed to addOnClickListener so the screen hosting the list can react to taps
 * on it.
 */
package com.yq008.partyschool.base.ui.student.study.adapter;

import android.view.View;
import android.widget.TextView;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.stu_study.DataGetExcellentVideoList;

public class StudyOnlineDibblingAdapter extends RecyclerAdapter<DataGetExcellentVideoList.DataBean.ExcellentVideoListBean> {
    public StudyOnlineDibblingAdapter() {
        super(R.layout.item_student_study_dibbling);
    }

    @Override
    protected void convert(RecyclerViewHolder helper, DataGetExcellentVideoList.DataBean.ExcellentVideoListBean item) {
        // The second line joins two string resources, with two full-width spaces between the time
        // part and the hit-count part.
        helper.setText(R.id.tv_name, item.getEv_title())
                .setText(R.id.tv_timeAndPoint, mContext.getResources().getString(R.string.class_time) + item.getEv_start_time() + "　　" + mContext.getResources().getString(R.string.hits) + item.getHit_count());

        TextView tv_group = helper.getView(R.id.tv_group);
        // Rows are reused, so the label is hidden outright when there is no name rather than left
        // showing another item's text.
        if (item.getL_name() != null) {
            tv_group.setText(item.getL_name());
            tv_group.setVisibility(View.VISIBLE);
        } else {
            tv_group.setVisibility(View.GONE);
        }

        // Only a value of exactly 1 gets the yellow star; any other value gets the solid one.
        if (item.getIsCollect() == 1) {
            ImageLoader.showImage(helper.getView(R.id.img_star), R.mipmap.student_study_collection_star_yellow);
        } else {
            ImageLoader.showImage(helper.getView(R.id.img_star), R.mipmap.student_study_collection_star_solid);
        }

        helper.addOnClickListener(R.id.ll_right);
    }
}
