/*
 * Binds each exam record to the score manager row layout with exam name, exam time and the
 * highest, lowest and average scores. Unlike the per-class adapter, it sets no visibility on
 * ll_score or ll_class, so the layout's own settings apply.
 */
package com.yq008.partyschool.base.ui.worker.home.adapter;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.tea_score.DataScore;

public class ScoreManagerAdapter extends RecyclerAdapter<DataScore.DataBean> {

    public ScoreManagerAdapter(){
        super(R.layout.item_tea_home_socore_manager);

    }


      @Override
    protected void convert(RecyclerViewHolder holder, DataScore.DataBean data) {
        holder.setText(R.id.tv_score_class,data.getQa_name())
                .setText(R.id.tv_score_time,"考试时间:"+data.getQa_date())
                .setText(R.id.tv_score_high,"最高分:"+data.getMax_score())
                .setText(R.id.tv_score_low,"最低分:"+data.getMin_score())
                .setText(R.id.tv_score_middle,"平均分:"+data.getAvg_score())
                ;


    }

}
