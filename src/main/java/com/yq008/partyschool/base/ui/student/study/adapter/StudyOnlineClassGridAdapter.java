/*
 * Binds each online course to a grid cell with a cover image, a title and play-state text. Every
 * cover gets the same height, which is computed once when the adapter is created.
 */
package com.yq008.partyschool.base.ui.student.study.adapter;

import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBindingAdapter;
import com.yq008.basepro.util.autolayout.config.AutoLayoutConifg;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.stu_study.DataCourseList;

public class StudyOnlineClassGridAdapter extends RecyclerBindingAdapter<DataCourseList.DataBean> {
    /**
     * Cover height in pixels, shared by all cells.
     */
    int height;

    public StudyOnlineClassGridAdapter() {
        super(R.layout.item_study_online_class_grid);
        // Takes half the screen width, scales it to three quarters, then subtracts a scaled
        // margin. For example, a width of 1080 gives 540 * 3 / 4 = 405 before the margin is
        // removed. Integer division truncates at each step.
        height = AutoLayoutConifg.getInstance().getScreenWidth() / 2 * 3 / 4 - AutoUtils.getWidthSize(20);

    }

    @Override
    protected void convert(RecycleBindingHolder helper, ViewDataBinding binding, DataCourseList.DataBean item) {
        ImageView iv_per = helper.getView(R.id.iv_per);
        helper.setText(R.id.tv_title, item.name);
         iv_per.getLayoutParams().height = height;
        // An empty img string falls back to the bundled default cover.
        if (!item.img.isEmpty()) {
            ImageLoader.showImage(iv_per, item.img);
        } else {
            ImageLoader.showImage(iv_per, R.mipmap.student_study_online_class_default);
        }
        // status "1", "2" and "3" map to not watched, watching and watched. Any other value leaves
        // whatever text the recycled cell showed last.
        switch (item.status) {
            case "1":
                helper.setText(R.id.tv_play_state, "未观看");
                break;
            case "2":
                helper.setText(R.id.tv_play_state, "观看中");
                break;
            case "3":
                helper.setText(R.id.tv_play_state, "已观看");
                break;

        }

    }
}
