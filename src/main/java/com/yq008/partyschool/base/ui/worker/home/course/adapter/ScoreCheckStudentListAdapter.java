/*
 * Binds each student row through data binding, loads the avatar as a circle from the configured
 * domain plus s_pic, and shows a one-based row number.
 */
package com.yq008.partyschool.base.ui.worker.home.course.adapter;

import androidx.databinding.ViewDataBinding;

import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBindingAdapter;
import com.yq008.basepro.http.extra.ConfigUrl;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.partyschool.base.BR;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.work_score.DataScoreStudentList;

public class ScoreCheckStudentListAdapter extends RecyclerBindingAdapter<DataScoreStudentList.DataBean.StudentBean>{

    public ScoreCheckStudentListAdapter() {
        super(R.layout.item_score_check_student_list_frgmt);
    }

    @Override
    protected void convert(RecycleBindingHolder helper, ViewDataBinding binding, DataScoreStudentList.DataBean.StudentBean item) {
        binding.setVariable(BR.item,item);
        ImageLoader.showCircleImage(helper.getView(R.id.iv_avatar), ConfigUrl.getDomain()+item.s_pic);
        // Rows are numbered from 1, and from 100 on only the last two digits are kept: position
        // 122 gives 123 and shows "23", and position 99 gives 100 and shows "00".
        int num = helper.getLayoutPosition()+1;
        if(num>=100){
            String s=""+num;
            s=s.substring(s.length()-2,s.length());
            helper.setText(R.id.tv_num,s);
        }
        else
            helper.setText(R.id.tv_num,""+num);
    }
}
