/*
 * Binds party-circle feed entries to three row layouts chosen by item type: text, image grid and
 * link card. Each bind fills the shared header (avatar, name, school, time, expandable content),
 * shows a delete button only on the viewer's own posts, and renders likes and comments. Like,
 * comment and reply actions are handed to the PartyCircleContract, while taps on the viewer's own
 * comments or any long press open a CommentDialog built with this adapter. Image taps open an
 * ImagePagerActivity and link cards open WebAct.
 */
package com.yq008.partyschool.base.ui.student.partycircle.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.yq008.basepro.applib.AppActivity;
import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerMultiItemAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListFragment;
import com.yq008.partyschool.base.databean.partycircle.CommentConfig;
import com.yq008.partyschool.base.databean.partycircle.CommentItem;
import com.yq008.partyschool.base.databean.partycircle.FavorItem;
import com.yq008.partyschool.base.databean.partycircle.PartyCircleItem;
import com.yq008.partyschool.base.databean.partycircle.PhotoInfo;
import com.yq008.partyschool.base.db.bean.User;
import com.yq008.partyschool.base.ui.ImagePagerActivity;
import com.yq008.partyschool.base.ui.common.ui.web.WebAct;
import com.yq008.partyschool.base.ui.student.partycircle.contract.PartyCircleContract;
import com.yq008.partyschool.base.ui.student.partycircle.dialog.CommentDialog;
import com.yq008.partyschool.base.utils.UrlUtils;
import com.yq008.partyschool.base.view.CommentListView;
import com.yq008.partyschool.base.view.ExpandTextView;
import com.yq008.partyschool.base.view.MultiImageView;
import com.yq008.partyschool.base.view.PraiseListView;

import java.util.ArrayList;
import java.util.List;

public class PartyCircleAdapter extends RecyclerMultiItemAdapter<PartyCircleItem> {

    private User user;
    public AbListFragment act;
    private PartyCircleContract contract;

    public static final int TYPE_TEXT = 1;
    public static final int TYPE_IMAGE = 2;
    public static final int TYPE_URL = 3;

    /**
     * Starts with no data (null list) and maps each type constant to its row layout; the viewer is
     * taken from the fragment's user at construction time.
     */
    public PartyCircleAdapter(AbListFragment act , PartyCircleContract contract) {
        super(null);
        this.act = act;
        this.user = act.user;
        this.contract = contract;
        addItemType(TYPE_TEXT, R.layout.item_party_circle_text);
        addItemType(TYPE_IMAGE, R.layout.item_party_circle_pic);
        addItemType(TYPE_URL, R.layout.item_party_circle_url);
    }

    @Override
    protected void convert(RecyclerViewHolder holder, PartyCircleItem item) {
        // Captured once per bind and used by the click listeners; they send position - 1 as
        // circlePosition, so a row at layout position 3 is reported as circle 2.
        final int position = holder.getLayoutPosition();
        String headUrl = item.user.headUrl;
        String content = item.content;
        final List<FavorItem> favortDatas = item.favorters;
        final List<CommentItem> commentsDatas = item.comments;
        boolean hasFavor = item.hasFavor();
        boolean hasComment = item.hasComment();
        ImageLoader.showImage(holder.getView(R.id.iv_head),headUrl);
        holder.setText(R.id.tv_name,item.user.name);
        TextView tv_school = holder.getView(R.id.tv_school);
        // The school line is hidden for null, empty or the literal text "null", so a server string
        // "null" never shows.
        if (item.user.schoolName == null || item.user.schoolName.equals("null") || item.user.schoolName.equals("")){
            tv_school.setVisibility(View.GONE);
        }else {
            tv_school.setVisibility(View.VISIBLE);
            tv_school.setText(item.user.schoolName);
        }
        holder.setText(R.id.tv_time,item.time);
        final ExpandTextView tv_content = holder.getView(R.id.tv_content);
        // content is compared with equals, so item.content must be non-null; empty text hides the
        // view.
        if(!content.equals("")){
            // Expand state lives on the item and the listener writes it back, so a recycled view
            // restores the state of the entry it now shows.
            tv_content.setExpand(item.isExpand);
            tv_content.setExpandStatusListener(new ExpandTextView.ExpandStatusListener() {
                @Override
                public void statusChange(boolean isExpand) {
                    item.isExpand = isExpand;
                }
            });
            tv_content.setText(UrlUtils.formatUrlString(content));
            tv_content.setVisibility(View.VISIBLE);
        }else {
            tv_content.setVisibility(View.GONE);
        }

        // Delete is shown only when the viewer's partyCircleId equals the poster's id; the button
        // is then registered with the holder's child-click handling.
        if(user.partyCircleId.equals(item.user.id)){
            holder.getView(R.id.btn_delete).setVisibility(View.VISIBLE);
            holder.addOnClickListener(R.id.btn_delete);
        }else {
            holder.getView(R.id.btn_delete).setVisibility(View.GONE);
        }

        // The like/comment panel is hidden entirely when neither list has entries; otherwise each
        // list is shown only when it has data.
        if(!hasFavor && !hasComment){
            holder.getView(R.id.ll_comment).setVisibility(View.GONE);
        }else {
            PraiseListView praiseListView = holder.getView(R.id.lv_praise);
            if(hasFavor){
                praiseListView.setOnItemClickListener(new PraiseListView.OnItemClickListener() {
                    @Override
                    public void onClick(int position) {
                        String userName = favortDatas.get(position).user.name;
                        String userId = favortDatas.get(position).user.id;
                    }
                });
                praiseListView.setDatas(favortDatas);
                praiseListView.setVisibility(View.VISIBLE);
            }else {
                praiseListView.setVisibility(View.GONE);
            }

            final CommentListView commentList = holder.getView(R.id.lv_comment);
            if(hasComment){
                commentList.setOnItemClickListener(new CommentListView.OnItemClickListener() {
                    @Override
                    public void onItemClick(int commentPosition) {
                        CommentItem commentItem = commentsDatas.get(commentPosition);
                        // Tapping one's own comment opens the CommentDialog; tapping someone
                        // else's opens a REPLY box through the contract, carrying the comment id,
                        // its author and the post id, and does nothing when no contract was given.
                        if(user.partyCircleId.equals(commentItem.user.id)){
                            CommentDialog dialog = new CommentDialog(PartyCircleAdapter.this,commentItem,item);
                            dialog.show();
                        }else {
                            if (contract != null){
                                CommentConfig config = new CommentConfig();
                                config.circlePosition = position -1;
                                config.commentPosition = commentPosition;
                                config.commentType = CommentConfig.Type.REPLY;
                                config.replyUser = commentItem.user;
                                config.commentId = commentItem.id;
                                config.partyCircleId = item.id;
                                contract.showReplyView(0,config);
                            }
                        }
                    }
                });

                // Long press opens the CommentDialog for any comment, whoever wrote it.
                commentList.setOnItemLongClickListener(new CommentListView.OnItemLongClickListener() {
                    @Override
                    public void onItemLongClick(int commentPosition) {
                        CommentItem commentItem = commentsDatas.get(commentPosition);
                        CommentDialog dialog = new CommentDialog(PartyCircleAdapter.this,commentItem,item);
                        dialog.show();
                    }
                });

                commentList.setDatas(commentsDatas);
                commentList.setVisibility(View.VISIBLE);
            }else {
                commentList.setVisibility(View.GONE);
            }

            holder.getView(R.id.ll_comment).setVisibility(View.VISIBLE);
        }


        // The divider between likes and comments appears only when both exist.
        holder.getView(R.id.v_divider).setVisibility(hasFavor && hasComment? View.VISIBLE:View.GONE);

        final CheckBox cb_praise = holder.getView(R.id.cb_praise);
        // Reset before the scan because row views are reused; otherwise a checked box from a
        // previous entry would carry over.
        cb_praise.setChecked(false);
        if(item.favorters != null){
            // The first favorer whose name equals the viewer's name and whose user id equals the
            // viewer's school id checks the box and ends the loop.
            for(int i = 0;i<item.favorters.size();i++){
                if (user.name.equals(item.favorters.get(i).user.name) && user.school.id.equals(item.favorters.get(i).user.id)){
                    cb_praise.setChecked(true);
                    break;
                }
            }
        }

        cb_praise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // CompoundButton toggles before calling the click listener, so the contract
                // receives the checked state after the tap.
                contract.updatePraise(cb_praise.isChecked(),item);
            }
        });

        holder.getView(R.id.tv_comment).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The comment button opens a PUBLIC comment box with no reply target, only the
                // post id and position - 1.
                CommentConfig config = new CommentConfig();
                config.circlePosition = position -1;
                config.commentType = CommentConfig.Type.PUBLIC;
                config.partyCircleId = item.id;
                contract.showReplyView(0,config);
            }
        });
        // TYPE_TEXT rows get no extra binding here.
        switch (item.getItemType()){
            case TYPE_IMAGE:
                final List<PhotoInfo> photos = item.photos;
                MultiImageView iv_pic = holder.getView(R.id.miv_image);
                // The image grid is hidden when the photo list is null or empty.
                if(photos != null && photos.size() > 0) {
                    iv_pic.setVisibility(View.VISIBLE);
                    iv_pic.setList(photos);
                    iv_pic.setOnItemClickListener(new MultiImageView.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            ImagePagerActivity.ImageSize imageSize = new ImagePagerActivity.ImageSize(view.getMeasuredWidth(), view.getMeasuredHeight());
                            List<String> urls = new ArrayList<>();
                            for (PhotoInfo photo:photos) {
                                urls.add(photo.spi_imgurl);
                            }
                            ImagePagerActivity.startImagePagerActivity(act.getActivity(), urls, position, imageSize);
                        }
                    });
                }else {
                    iv_pic.setVisibility(View.GONE);
                }
                break;
            case TYPE_URL:
                ImageView iv_urlPic = holder.getView(R.id.iv_urlPic);
                // Glide is bound to the fragment, so the load follows its lifecycle.
                Glide.with(act).load(item.linkImg).into(iv_urlPic);
                holder.setText(R.id.tv_urlContent,item.linkTitle);
                holder.getView(R.id.ll_urlContent).setVisibility(View.VISIBLE);
                holder.getView(R.id.ll_urlContent).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only links starting with "http" (which also covers "https") open in
                        // WebAct; anything else shows an invalid-link toast. mContext is cast to
                        // AppActivity, so the adapter must be attached from such an activity.
                        if(item.linkUrl.startsWith("http")){
                            WebAct.actionStart((AppActivity) mContext,item.linkTitle,item.linkUrl);
                        }else {
                            MyToast.showError("链接地址不合法");
                        }

                    }
                });
                break;
        }
    }
}
