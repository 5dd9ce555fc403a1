/*
 * Binds per-class score statistics to the score manager row layout: class name, number of
 * examinees, and highest, lowest and average score.
 */
package com.yq008.partyschool.base.ui.worker.home.adapter;

import android.view.View;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.tea_score.DataScoreClazz;

public class ScoreClazzAdapter extends RecyclerAdapter<DataScoreClazz.DataBean> {

    public ScoreClazzAdapter(){
        super(R.layout.item_tea_home_socore_manager);

    }


    @Override
    protected void convert(RecyclerViewHolder holder, DataScoreClazz.DataBean data) {
        // This layout is shared with the exam-level score adapter. This adapter forces the score
        // block visible and the class block hidden, so its rows always show the statistics form.
        holder.getView(R.id.ll_score).setVisibility(View.VISIBLE);
        holder.getView(R.id.ll_class).setVisibility(View.GONE);

        holder.setText(R.id.tv_score_class,data.getC_name())
                .setText(R.id.tv_person_total,"参考人数:"+data.getS_num())
                .setText(R.id.tv_score_high,"最高分:"+data.getMax_score())
                .setText(R.id.tv_score_low,"最低分:"+data.getMin_score())
                .setText(R.id.tv_score_middle,"平均分:"+data.getAvg_score())
        ;


    }

}
