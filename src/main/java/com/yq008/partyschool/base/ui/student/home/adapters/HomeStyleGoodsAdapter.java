/*
 * Fills one row of the users who liked a home style post, showing the liker's name as text and
 * their avatar as a circle image loaded from the server domain plus the picture path.
 */
package com.yq008.partyschool.base.ui.student.home.adapters;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.basepro.http.extra.ConfigUrl;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.stu_home.DataPriseList;
import com.yq008.partyschool.base.tools.ConvertTools;

public class HomeStyleGoodsAdapter extends RecyclerAdapter<DataPriseList.DataBean> {
    public HomeStyleGoodsAdapter() {
        super(R.layout.item_stu_home_style_goods);
    }

    @Override
    protected void convert(RecyclerViewHolder holder, DataPriseList.DataBean bean) {
        holder.setText(R.id.tv_goodsName, ConvertTools.convertToString(bean.spp_username, ""));
        // The picture path is converted with an empty fallback before it is joined to the domain,
        // so the URL is built from a string rather than from the raw field.
        ImageLoader.showCircleImage(holder.getView(R.id.iv_goodsHead), ConfigUrl.getDomain() + ConvertTools.convertToString(bean.spp_userpic, ""));
    }
}
