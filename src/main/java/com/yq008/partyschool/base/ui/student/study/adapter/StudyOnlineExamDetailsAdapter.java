/*
 * Renders an exam review in which each outer row shows a numbered question and hosts its own inner
 * list of answer options. For every bound row, the outer convert builds a new one-column grid that
 * does not scroll, plus a new inner adapter, and gives it the question's keys. The inner adapter
 * puts a letter from labels, picked by row position, in front of each option and colors the option
 * by its select code.
 */
package com.yq008.partyschool.base.ui.student.study.adapter;

import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.stu_study.DataExamDetailsList;

public class StudyOnlineExamDetailsAdapter extends RecyclerAdapter<DataExamDetailsList.DataBean> {
    /**
     * Each option's position picks its letter: position 0 gets "A." and position 3 gets "D.".
     */
    private String[] labels = {
            "A.", "B.", "C.", "D.", "E.",
            "F.", "G.", "H.", "I.", "J.",
            "K.", "L.", "M.", "N.", "O.",
            "P.", "Q.", "R.", "S.", "T.",
            "U.", "V.", "W.", "X.", "Y.", "Z."
    };

    public StudyOnlineExamDetailsAdapter() {
        super(R.layout.item_student_study_online_exam_details);
    }

    @Override
    protected void convert(RecyclerViewHolder helper, DataExamDetailsList.DataBean item) {
        // Numbering is the row position plus one, so the first question shows "1." before the
        // topic string and the title.
        helper.setText(R.id.tv_topic, (helper.getLayoutPosition() + 1) + "." + mContext.getString(R.string.topic) + item.title);
        RecyclerView recyclerView = helper.getView(R.id.recycler);
        // Vertical scrolling is turned off so the option list lays out at full height inside the
        // outer list and does not scroll on its own.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 1) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerView.setLayoutManager(layoutManager);
        StudyOnlineExamDetailsListAdapter adapter = new StudyOnlineExamDetailsListAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setNewData(item.keys);
    }

    private class StudyOnlineExamDetailsListAdapter extends RecyclerAdapter<DataExamDetailsList.DataBean.KeysBean> {

        public StudyOnlineExamDetailsListAdapter() {
            super(R.layout.item_student_study_online_exam_details2);
        }

        @Override
        protected void convert(RecyclerViewHolder helper, DataExamDetailsList.DataBean.KeysBean item) {
            ImageView imageView = helper.getView(R.id.iv_status);
            // The icon is made visible first because case 1 hides it, and this view may be reused
            // for another option.
            imageView.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_answer, labels[helper.getLayoutPosition()] + item.key_name);

            // Code 1 shows the option in gray with no icon, code 2 in blue with the selected icon,
            // and code 3 in red with the close icon. Any other code leaves the icon visible, and
            // the image and text color stay as the reused view already had them.
            switch (item.select) {
                case 1:
                    imageView.setVisibility(View.GONE);
                    helper.setTextColor(R.id.tv_answer, mContext.getResources().getColor(R.color.text_gray6));
                    break;
                case 2:
                    imageView.setImageBitmap(BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.student_login_sex_selected));
                    helper.setTextColor(R.id.tv_answer, mContext.getResources().getColor(R.color.text_blue));
                    break;
                case 3:
                    imageView.setImageBitmap(BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.close));
                    helper.setTextColor(R.id.tv_answer, mContext.getResources().getColor(R.color.red));
                    break;
            }
        }
    }
}
