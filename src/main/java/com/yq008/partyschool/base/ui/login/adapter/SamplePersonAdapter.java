/*
 * Shows each person of a user list in the contacts-worker row layout. The row carries a labelled
 * name, phone and duty, plus an avatar loaded from a resolved image URL, and its message area is
 * hidden.
 */
package com.yq008.partyschool.base.ui.login.adapter;

import android.view.View;
import android.widget.ImageView;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.db.bean.permission.UserList;
import com.yq008.partyschool.base.utils.Utils;

public class SamplePersonAdapter extends RecyclerAdapter<UserList.DataBean> {

    public SamplePersonAdapter() {
        super(R.layout.item_tea_contacts_worker);
    }

    @Override
    protected void convert(RecyclerViewHolder helper, UserList.DataBean item) {
        helper.getView(R.id.ll_msg).setVisibility(View.GONE);
        helper.setText(R.id.tv_name, "姓名:" + item.getP_name());
        helper.setText(R.id.tv_phone, "电话:" + item.getP_phone());
        // Duty is the second entry of the tag list, so each item needs at least two tags or get(1)
        // throws.
        helper.setText(R.id.tv_duty, "职务:" + item.getTag().get(1));
        ImageView iv_picture = helper.getView(R.id.iv_avatar);
        ImageLoader.showImage(iv_picture, Utils.getImageUrl(item.getP_photourl()));
    }
}
