/*
 * Fills one comment row of the home style screen. The commenter's name, time and content are shown
 * as text, and the avatar is loaded as a circle image from the server domain joined with the
 * user's picture path.
 */
package com.yq008.partyschool.base.ui.student.home.adapters;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.basepro.http.extra.ConfigUrl;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.stu_home.DataCommentList;
import com.yq008.partyschool.base.tools.ConvertTools;

public class HomeStyleCommentsAdapter extends RecyclerAdapter<DataCommentList.DataBean.CommentBean> {
    public HomeStyleCommentsAdapter() {
        super(R.layout.item_stu_home_style_comments);
    }

    @Override
    protected void convert(RecyclerViewHolder holder, DataCommentList.DataBean.CommentBean bean) {
        // Each text field goes through convertToString with an empty string as the fallback before
        // it is set on the row.
        holder.setText(R.id.tv_commentsName, ConvertTools.convertToString(bean.spc_username, ""))
                .setText(R.id.tv_commentsDate, ConvertTools.convertToString(bean.spc_time, ""))
                .setText(R.id.tv_commentsContent, ConvertTools.convertToString(bean.spc_context, ""));
        ImageLoader.showCircleImage(holder.getView(R.id.iv_commentsHead), ConfigUrl.getDomain()+bean.user_pic);
    }
}
