/*
 * Binds one news entry to a recycler row built from a fixed item layout: a marker view, a cover
 * image, and title, publisher and publish-time text. Convert runs for every bound row, so each
 * view is set on every branch, which overwrites state left behind by a recycled row.
 */
package com.yq008.partyschool.base.ui.student.home.dynamic.adapter;

import androidx.databinding.ViewDataBinding;

import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBindingAdapter;
import com.yq008.basepro.http.extra.ConfigUrl;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.stu_dynamic.DataDynamicNewsList;
import com.yq008.partyschool.base.utils.DateUtils;

public class HomeYbDynamicAdapter extends RecyclerBindingAdapter<DataDynamicNewsList.DataBean> {

    public HomeYbDynamicAdapter() {
        super(R.layout.item_student_yb_dynamic);
    }

    @Override
    protected void convert(RecycleBindingHolder holder, ViewDataBinding binding, DataDynamicNewsList.DataBean bean) {
        // Only a flag of exactly 1 shows the marker; any other value hides it.
        if (bean.pt_flag == 1) {
            holder.setVisible(R.id.tv_news, true);
        } else {
            holder.setVisible(R.id.tv_news, false);
        }
        if(bean.pt_picture!=null&&!bean.pt_picture.isEmpty())
        {
            // Values starting with http are used as full URLs; anything else is treated as a path
            // and prefixed with the configured domain.
            if (bean.pt_picture.startsWith("http")) {
                ImageLoader.showImage(holder.getView(R.id.iv_pic), bean.pt_picture);
            } else {
                ImageLoader.showImage(holder.getView(R.id.iv_pic), ConfigUrl.getDomain() + bean.pt_picture);
            }
        }else
        {
            // A null or empty picture falls back to a bundled placeholder image.
            ImageLoader.showImage(holder.getView(R.id.iv_pic), R.mipmap.student_study_online_class_default);
        }
        holder.setText(R.id.tv_title,bean.pt_name)
                .setText(R.id.tv_issue_name, "发布人:" + bean.p_name)
                .setText(R.id.tv_issue_time, "发布时间:" + DateUtils.timesTwo(bean.pt_create_time));


    }

}
