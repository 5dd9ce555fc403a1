/*
 * Binds rank entries through a data-binding adapter that reuses the student daily-check row
 * layout. It sets the name and rank description text and shows a circular head portrait when one
 * is given.
 */
package com.yq008.partyschool.base.ui.worker.home.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBindingAdapter;
import com.yq008.basepro.http.extra.ConfigUrl;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ui.student.my.model.MyRankItemModel;

public class HomeEvaluationRankAdapter extends RecyclerBindingAdapter<MyRankItemModel> {

    public HomeEvaluationRankAdapter() {
        super(R.layout.item_student_my_daily_check);
    }

    @Override
    protected void convert(RecycleBindingHolder holder, ViewDataBinding databinding, MyRankItemModel item) {
        holder.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_describe, item.getRank_describe());
        // A null or empty portrait path hides the image view, so no image is requested with the
        // bare domain. Otherwise the view is made visible again, which matters because row views
        // are reused across positions.
        if (item.getHead_pritrait() != null && !item.getHead_pritrait().isEmpty()) {
            holder.getView(R.id.img_headPortrait).setVisibility(View.VISIBLE);
            ImageLoader.showCircleImage(holder.getView(R.id.img_headPortrait), ConfigUrl.getDomain() + item.getHead_pritrait());
        } else {
            holder.getView(R.id.img_headPortrait).setVisibility(View.GONE);
        }
    }
}
