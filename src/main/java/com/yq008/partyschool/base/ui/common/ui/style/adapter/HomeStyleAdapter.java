/*
 * Binds each news-style item to a row of item_stu_home_style: title, time, body, view and comment
 * counts, a praise check box, and a grid of images. For each row, convert turns the item's photo
 * entries into PhotoInfo objects with the app domain prefixed. It forwards image taps, together
 * with that list, to the OnPhotoClickListener passed at construction. Praise and comment clicks
 * are only registered as child clicks on the holder.
 */
package com.yq008.partyschool.base.ui.common.ui.style.adapter;

import android.view.View;
import android.widget.CheckBox;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.databean.partycircle.PhotoInfo;
import com.yq008.partyschool.base.databean.stu_home.DataMienList;
import com.yq008.partyschool.base.view.MultiImageView;

import java.util.ArrayList;
import java.util.List;

public class HomeStyleAdapter extends RecyclerAdapter<DataMienList.DataBean> {

    /**
     * Receives image taps from every row and is set once in the constructor.
     */
    OnPhotoClickListener photoClickListener;

    public HomeStyleAdapter(OnPhotoClickListener photoClickListener) {
        super(R.layout.item_stu_home_style);
        this.photoClickListener = photoClickListener;
    }

    @Override
    protected void convert(final RecyclerViewHolder holder, final DataMienList.DataBean item) {
        // Rows are marked not recyclable, so a bound holder is not reused for another item.
        holder.setIsRecyclable(false);
        holder.setText(R.id.tv_title, item.spt_name).setText(R.id.tv_date, "发布时间：" + item.spt_time)
                .setText(R.id.tv_content, item.spt_remark).setText(R.id.tv_feets, item.spt_viewcount + "")
                .setText(R.id.tv_comments, item.commentCount);
        CheckBox cbPrise = holder.getView(R.id.cb_praise);
        // Only the value 1 checks the box. Any other value leaves it unchecked, which also clears
        // the state left by an earlier bind.
        if (item.isPrise == 1) {
            cbPrise.setChecked(true);
        } else {
            cbPrise.setChecked(false);
        }
        cbPrise.setText(item.spt_prisecount);
        holder.addOnClickListener(R.id.cb_praise);
        holder.addOnClickListener(R.id.ll_comments);
        MultiImageView miv = holder.getView(R.id.miv_image);
        // A null or empty photo list hides the image grid instead of showing an empty one.
        if (item.photo != null && item.photo.size() > 0) {
            final ArrayList<PhotoInfo> photos = new ArrayList<>();
            for (DataMienList.DataBean.PhotoBean photoBean : item.photo) {
                // Without a thumbnail, the PhotoInfo gets null for the small image and only the
                // full URL. Otherwise both paths get the domain prefix, so thumb "t.jpg" and image
                // "a.jpg" become domain+"t.jpg" and domain+"a.jpg".
                if (photoBean.spi_imgurl_thumb == null || photoBean.spi_imgurl_thumb.equals("")) {
                    photos.add(new PhotoInfo(null, AppUrl.getDomain() + photoBean.spi_imgurl));
                } else
                    photos.add(new PhotoInfo(AppUrl.getDomain() + photoBean.spi_imgurl_thumb, AppUrl.getDomain() + photoBean.spi_imgurl));
            }

            miv.setVisibility(View.VISIBLE);
            miv.setList(photos);
            holder.addOnClickListener(R.id.miv_image);
            miv.setOnItemClickListener(new MultiImageView.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // The listener gets the same list built for this row, so position indexes into
                    // the images shown.
                    photoClickListener.onPhotoClick(view, position, item, photos);
                }
            });
        } else {
            miv.setVisibility(View.GONE);
        }

    }

    public interface OnPhotoClickListener {
        void onPhotoClick(View v, int position, DataMienList.DataBean item, List<PhotoInfo> photos);
    }
}
