/*
 * Renders statistic groups, each row showing a name and a sum above a nested list that expands or
 * collapses on tap. For every bind, convert builds a new RecyclerViewHelper and inner
 * StatisticsDetailsAdapter over data.getItem().getData(), starting hidden. The inner adapter picks
 * a layout by item type: task dates use a plain text row, while watched and in-progress videos use
 * a video row with a status label.
 */
package com.yq008.partyschool.base.ui.common.ui.learning.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerMultiItemAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.basepro.applib.widget.recyclerview.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.yq008.basepro.applib.widget.recyclerview.util.RecyclerViewHelper;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.common.DataLearningStatistics;
import com.yq008.partyschool.base.databean.common.DataStatistics;
import com.yq008.partyschool.base.utils.DateUtils;

public class LearningStatisticsAdapter extends RecyclerAdapter<DataStatistics> {

    public LearningStatisticsAdapter() {
        super(R.layout.item_learning_statistics);
    }

    @Override
    protected void convert(RecyclerViewHolder holder, final DataStatistics data) {
        final RecyclerView rv = holder.getView(R.id.rv_list);
        // Each bind resets the nested list to hidden, so a recycled row never keeps the expanded
        // state of an earlier group.
        rv.setVisibility(View.GONE);
        RecyclerViewHelper helper = new RecyclerViewHelper();
        rv.setHasFixedSize(true);
        helper.setRecyclerView(rv);
        helper.setItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext).color(mContext.getResources().getColor(R.color.gray_line)).size(1).build());
        // A new inner adapter is created on every bind and filled with this group's items before
        // the row is shown.
        helper.setAdapter(new StatisticsDetailsAdapter());
        helper.setListData(data.getItem().getData());
        helper.getAdapter().notifyDataSetChanged();
        holder.setText(R.id.tv_name, data.getName()).setText(R.id.tv_sum, data.getSum());
        holder.getView(R.id.ll_parent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A group with no items never expands; a tap just keeps its list hidden.
                if (data.getItem().getData().size()==0){
                    rv.setVisibility(View.GONE);
                    return;
                }
                // Otherwise each tap flips the nested list between shown and hidden.
                if (rv.getVisibility() == View.VISIBLE)
                    rv.setVisibility(View.GONE);
                else
                    rv.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Holds one group's detail items, with a layout chosen from each item's type.
     */
    class StatisticsDetailsAdapter extends RecyclerMultiItemAdapter<DataStatistics.DataStatisticsMultiItem> {

        public StatisticsDetailsAdapter() {
            // Both video types share the learning-record layout and both task types share the text
            // layout, so convert sets only views that the shared layout holds.
            addItemType(DataStatistics.DataStatisticsMultiItem.HAVE_WATCH, R.layout.item_common_study_learning_record);
            addItemType(DataStatistics.DataStatisticsMultiItem.IN_WATCH, R.layout.item_common_study_learning_record);
            addItemType(DataStatistics.DataStatisticsMultiItem.FINISH_TASK, R.layout.item_common_study_text);
            addItemType(DataStatistics.DataStatisticsMultiItem.UN_FINISH_TASK, R.layout.item_common_study_text);
        }

        @Override
        protected void convert(RecyclerViewHolder holder, DataStatistics.DataStatisticsMultiItem data) {
            switch (data.getItemType()) {
                case DataStatistics.DataStatisticsMultiItem.UN_FINISH_TASK:
                case DataStatistics.DataStatisticsMultiItem.FINISH_TASK:
                    // Task items carry an Integer timestamp; its string form goes to both
                    // DateUtils calls, giving the date followed by the weekday in parentheses.
                    Integer timesBean = (Integer) data.getItemData();
                    holder.setText(R.id.tv_text, DateUtils.timesTwo(timesBean.toString()) + "(" + DateUtils.changeweekOne(timesBean.toString()) + ")");
                    break;
                case DataStatistics.DataStatisticsMultiItem.IN_WATCH:
                    // In-progress items carry a WatchInfoBean and get the "观看中" label; the cast
                    // throws ClassCastException if the payload does not match.
                    DataLearningStatistics.DataBean.WatchRecordBean.WatchInfoBean watchBean = (DataLearningStatistics.DataBean.WatchRecordBean.WatchInfoBean) data.getItemData();
                    holder.setText(R.id.tv_title, watchBean.title)
                            .setText(R.id.tv_time, DateUtils.timesTwo(watchBean.time))
                            .setText(R.id.tv_watch_status, "观看中");
                    ImageLoader.showImage(holder.getView(R.id.img_chip), watchBean.img);
                    break;
                case DataStatistics.DataStatisticsMultiItem.HAVE_WATCH:
                    // Finished items carry a VideoInfoBean and get the "已看完" label.
                    DataLearningStatistics.DataBean.VideoFinisBean.VideoInfoBean videoBean = (DataLearningStatistics.DataBean.VideoFinisBean.VideoInfoBean) data.getItemData();
                    holder.setText(R.id.tv_title, videoBean.title)
                            .setText(R.id.tv_time, DateUtils.timesTwo(videoBean.time))
                            .setText(R.id.tv_watch_status, "已看完");
                    ImageLoader.showImage(holder.getView(R.id.img_chip), videoBean.img);
                    break;
            }
        }
    }
}
