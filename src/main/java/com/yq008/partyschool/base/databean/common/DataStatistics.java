/*
 * Pairs a statistics label and total with a list item. DataStatisticsMultiItem built from a
 * learning-statistics bean acts as a parent. Its getData turns the list chosen by its itemType
 * into child items of the same type. Each child carries one list entry as itemData and no bean.
 */
package com.yq008.partyschool.base.databean.common;

import com.yq008.basepro.applib.widget.recyclerview.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

public class DataStatistics {
    private String name;
    private String sum;
    private DataStatisticsMultiItem item;

    public DataStatistics(String name,String sum, DataStatisticsMultiItem item) {
        this.name = name;
        this.item = item;
        this.sum = sum;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSum() {
        return sum;
    }

    public void setSum(String sum) {
        this.sum = sum;
    }

    public DataStatisticsMultiItem getItem() {
        return item;
    }

    public void setItem(DataStatisticsMultiItem item) {
        this.item = item;
    }

    public static class DataStatisticsMultiItem implements MultiItemEntity {

        public static final int UN_FINISH_TASK  = 1;
        public static final int FINISH_TASK  = 2;
        public static final int IN_WATCH  = 3;
        public static final int HAVE_WATCH  = 4;


        /**
         * One of the four constants; it both picks the list getData reads and is returned as the
         * item type.
         */
        private int itemType;

        /**
         * Set only on child items made by the protected constructor; null on parents.
         */
        private Object itemData;

        /**
         * Set only on parent items; children leave it null.
         */
        private DataLearningStatistics.DataBean dataBean;
        public DataStatisticsMultiItem(int itemType,DataLearningStatistics.DataBean dataBean) {
            this.itemType = itemType;
            this.dataBean = dataBean;
        }


        protected DataStatisticsMultiItem(int itemType, Object itemData) {
            this.itemType = itemType;
            this.itemData = itemData;
        }

        @Override
        public  int getItemType() {
            return itemType;
        }

        public Object getItemData() {
            return itemData;
        }

        /**
         * Builds a new list on each call. For example, a FINISH_TASK parent whose
         * task_finis.task_info is [5, 7] yields two FINISH_TASK children with itemData 5 and 7. An
         * empty source list gives an empty result, and an unknown itemType returns null instead.
         */
        public List<DataStatisticsMultiItem> getData(){
            List<DataStatisticsMultiItem> datas = new ArrayList<>();
            switch (itemType){

                case IN_WATCH:
                    // In-progress watch entries come from watch_record; finished videos, in the
                    // HAVE_WATCH case, come from video_finis.
                    List<DataLearningStatistics.DataBean.WatchRecordBean.WatchInfoBean> in_looks = dataBean.watch_record.watch_info;

                    for (DataLearningStatistics.DataBean.WatchRecordBean.WatchInfoBean bean:in_looks){
                        datas.add(new DataStatisticsMultiItem(IN_WATCH,bean));
                    }
                    break;
                case HAVE_WATCH:
                    List<DataLearningStatistics.DataBean.VideoFinisBean.VideoInfoBean> ins = dataBean.video_finis.video_info;
                    for (DataLearningStatistics.DataBean.VideoFinisBean.VideoInfoBean bean:ins){
                        datas.add(new DataStatisticsMultiItem(HAVE_WATCH,bean));

                    }
                    break;
                case UN_FINISH_TASK:
                    List<Integer> un_finis_ints = dataBean.task_unfinis.task_info;

                    for (Integer bean:un_finis_ints){
                        datas.add(new DataStatisticsMultiItem(UN_FINISH_TASK,bean));
                    }
                    break;

                case FINISH_TASK:
                    List<Integer> finis_ints = dataBean.task_finis.task_info;

                    for (Integer bean:finis_ints){
                        datas.add(new DataStatisticsMultiItem(FINISH_TASK,bean));
                    }
                    break;
                default:
                    datas = null;
            }

            return datas;
        }

    }
}
