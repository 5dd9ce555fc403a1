/*
 * Binds one course tile in the two-column grid: the title, a cover image with a computed height,
 * and a text label for the watch status.
 */
package com.yq008.partyschool.base.ui.worker.home.newOnlineClass.adapter;

import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBindingAdapter;
import com.yq008.basepro.util.autolayout.config.AutoLayoutConifg;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.stu_study.DataCourseList;

public class TeaOnlineClassGridAdapter extends RecyclerBindingAdapter<DataCourseList.DataBean> {

    /**
     * Cover height shared by every tile, computed once: half the screen width at a 4:3 ratio,
     * minus a scaled 20-unit margin. On a 1080 px screen, 1080/2*3/4 gives 405 before the margin
     * is subtracted.
     */
    int height;

    public TeaOnlineClassGridAdapter() {
        super(R.layout.item_study_online_class_grid);
        height = AutoLayoutConifg.getInstance().getScreenWidth() / 2 * 3 / 4 - AutoUtils.getWidthSize(20);
    }

    @Override
    protected void convert(RecycleBindingHolder holder, ViewDataBinding binding, DataCourseList.DataBean item) {

        ImageView imageView = holder.getView(R.id.iv_per);
        holder.setText(R.id.tv_title, item.name);
        imageView.getLayoutParams().height = height;
        // An empty img falls back to the bundled default cover.
        if (!item.img.isEmpty()) {
            ImageLoader.showImage(imageView, item.img);
        } else {
            ImageLoader.showImage(imageView, R.mipmap.student_study_online_class_default);
        }

        // Status codes 1, 2 and 3 map to unwatched, watching and watched; any other value sets no
        // text.
        switch (item.status) {
            case "1":
                holder.setText(R.id.tv_play_state,"未观看");
                break;
            case "2":
                holder.setText(R.id.tv_play_state,"观看中");
                break;
            case "3":
                holder.setText(R.id.tv_play_state,"已观看");
                break;
        }
    }
}
