/*
 * Binds one course row of the student teaching-evaluation list. The row shows the course name,
 * with a rating prefix once the course is evaluated, the comma-joined teacher names, the start day
 * and the like and comment counts. It also sets an evaluated or not-evaluated badge and the first
 * teacher's photo cropped to a circle. The like and comment areas are registered as clickable
 * children for the hosting screen. All binding runs in one try block, so an exception prints its
 * stack trace and skips that row's remaining bindings.
 */
package com.yq008.partyschool.base.ui.student.home.adapters;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.basepro.http.extra.ConfigUrl;
import com.yq008.basepro.util.image.glide.CropCircleTransformation;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.stu_teachingevaluation.DataTeachEvaluateList;

public class HomeTeachingEvaluationAdapter extends RecyclerAdapter<DataTeachEvaluateList.DataBean> {
    public HomeTeachingEvaluationAdapter() {
        super(R.layout.item_student_home_teaching_evaluation);
    }

    @Override
    protected void convert(RecyclerViewHolder holder, DataTeachEvaluateList.DataBean bean) {
        try {
            String tc = "";
            // A comma follows every name, so teachers A and B give "A,B,". A null or empty list
            // leaves tc empty.
            for (int j = 0; bean.co_teachers != null && j < bean.co_teachers.size(); j++) {
                tc += bean.co_teachers.get(j).name + ",";
            }
            // The prefix is added only to evaluated rows: ass_comments 0 gives "(good review)", 1
            // gives "(average)" and any other value gives "(bad review)".
            if(bean.iseValuated==1){
                if(bean.ass_comments==0){
                    holder.setText(R.id.tv_name, "(好评)"+bean.co_name);
                }else if(bean.ass_comments==1){
                    holder.setText(R.id.tv_name, "(一般)"+bean.co_name);
                }else{
                    holder.setText(R.id.tv_name, "(差评)"+bean.co_name);
                }
            }else{
                holder.setText(R.id.tv_name, bean.co_name);
            }

              // The substring drops the trailing comma, turning "A,B," into "A,B". The isEmpty
              // check avoids calling substring(0, -1) when there are no teachers.
              holder
                    .setText(R.id.tv_teacher, mContext.getResources().getString(R.string.teacher1)+ (tc.isEmpty() ? tc : tc.substring(0, tc.length() - 1)))
                    .setText(R.id.tv_time, mContext.getResources().getString(R.string.start_time)+ bean.lpc_schoolday)
                    .setText(R.id.tv_good, bean.evaluateNum + "")
                    .setText(R.id.tv_comments, bean.commentNum.toString());
            holder.addOnClickListener(R.id.good_layout);
            holder.addOnClickListener(R.id.comments_layout);

            // Only iseValuated values 0 and 1 set a badge background; any other value leaves the
            // background as it was.
            if (bean.iseValuated == 0) {
                holder.setBackgroundRes(R.id.tv_evaluation, R.mipmap.student_information_entry_no_evaluation);
            } else if (bean.iseValuated == 1) {
                holder.setBackgroundRes(R.id.tv_evaluation, R.mipmap.student_information_entry_yes_evaluation);
            }

            // Only the first teacher's photo is loaded, and the placeholder head image shows until
            // Glide finishes.
            if (bean.co_teachers!=null && bean.co_teachers.size()!=0) {
                Glide.with(mContext)
                        .load(ConfigUrl.getDomain()+ bean.co_teachers.get(0).photourl)
                        .bitmapTransform(new CropCircleTransformation(mContext))
                        .placeholder(R.mipmap.student_information_entry_default_head)
                        .into((ImageView) holder.getView(R.id.img_headPortrait));

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
