/*
 * Binds each feedback entry into one row of the feedback list, showing author, role, time,
 * originating class, content and either the reply or a placeholder. It also toggles two spacer
 * views so that only the first row shows the top one and only the last row shows the bottom one.
 */
package com.yq008.partyschool.base.ui.student.my.feedback.adapter;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.basepro.http.extra.ConfigUrl;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.stu_feedback.DataFeedBackList;
import com.yq008.partyschool.base.utils.DateUtils;

public class MyFeedBackListAdapter extends RecyclerAdapter<DataFeedBackList.DataBean> {

    public MyFeedBackListAdapter() {
        super(R.layout.item_student_my_feedback_list);
    }

    @Override
    protected void convert(RecyclerViewHolder helper, DataFeedBackList.DataBean item) {
        helper.setText(R.id.tv_name,item.user_name).setText(R.id.tv_position,"("+item.type_name+")").setText(R.id.tv_time, DateUtils.timesTwoType(item.f_time,"MM-dd HH:mm"))
                .setText(R.id.tv_class,"来自"+item.class_name)
                .setText(R.id.tv_content,item.f_content)
                .setText(R.id.tv_reply,item.reply.isEmpty()?"暂无回复":item.reply);
        // Unlike the details adapter, this always prefixes the domain, even when the path already
        // starts with "http".
        ImageLoader.showCircleImage(helper.getView(R.id.iv_head),ConfigUrl.getDomain()+item.user_pic);
        // Both branches set visibility because rows are recycled; with three items at positions 0
        // to 2, only position 2 (size minus one) shows view_bottom.
        if(helper.getLayoutPosition()==mData.size()-1){
            helper.setVisible(R.id.view_bottom,true);
        }else{
            helper.setVisible(R.id.view_bottom,false);
        }
        if(helper.getLayoutPosition()==0){
            helper.setVisible(R.id.view_top,true);
        }else{
            helper.setVisible(R.id.view_top,false);
        }
    }
}
