/*
 * Binds the video chips of the online class player list. Each chip shows its title and hit count,
 * a thumbnail loaded with Glide, and a play marker only for the selected video.
 */
package com.yq008.partyschool.base.ui.worker.home.adapter;

import static com.yq008.partyschool.base.tools.ConvertTools.convertToBoolean;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.basepro.http.extra.ConfigUrl;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.tea_onlineclass.HomeOnlineClassVideoPlayModel;

public class HomeOnlineClassVideoPlayAdapter extends RecyclerAdapter<HomeOnlineClassVideoPlayModel.Video> {
    public HomeOnlineClassVideoPlayAdapter() {
        super(R.layout.item_student_study_video_chip);
    }

    @Override
    protected void convert(RecyclerViewHolder holder, HomeOnlineClassVideoPlayModel.Video item) {
        holder.setText(R.id.tv_title, item.title).setText(R.id.tv_count, item.hit_count);
        // Unlike the other adapters here, a slash is inserted between the domain and the picture
        // path, and the launcher icon is shown until the image loads.
        Glide.with(mContext).load(ConfigUrl.getDomain() + "/" + item.pic).
                placeholder(R.mipmap.ic_launcher).into((ImageView) holder.getView(R.id.img_chip));
        // The selection flag goes through convertToBoolean with false as the fallback. The
        // marker's visibility is set both ways so a reused chip does not keep an old state.
        if (!convertToBoolean(item.is_select, false)) {
            holder.getView(R.id.tv_play).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.tv_play).setVisibility(View.VISIBLE);
        }
    }
}
