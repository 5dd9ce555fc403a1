/*
 * Shows a paged list of style posts for the current user and user type, and lets the user like or
 * unlike posts, open a post's comments-and-likes screen, and view its photos. The list is loaded
 * through getListData, which passes this activity as the callback, so results arrive in onSucceed.
 * Likes, unlikes, a returning OK result and the "REFRESH_STYLE_COMMENTS" event all reload the list
 * through onRefresh instead of editing items in place. The one local edit is the view count, which
 * is bumped when photos are opened.
 */
package com.yq008.partyschool.base.ui.common.ui.style;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemChildClickListener;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.BaseBean;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListActivity;
import com.yq008.partyschool.base.databean.partycircle.PhotoInfo;
import com.yq008.partyschool.base.databean.stu_home.DataMienList;
import com.yq008.partyschool.base.tools.ConvertTools;
import com.yq008.partyschool.base.ui.ImagePagerActivity;
import com.yq008.partyschool.base.ui.common.ui.style.adapter.HomeStyleAdapter;
import com.yq008.partyschool.base.ui.student.partycircle.dialog.PopPublishType;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class HomeStyleAct extends AbListActivity<DataMienList, DataMienList.DataBean, HomeStyleAdapter> implements HomeStyleAdapter.OnPhotoClickListener {
    /**
     * The "2" default lasts only until init, which overwrites it with the "userType" intent extra.
     */
    private String userType = "2";
    private PopPublishType popPublishType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        userType = getIntent().getStringExtra("userType");
        if (user.isCanPublishPartyCircle) {
            titleBar.setRightImageResource(R.mipmap.party_circle_more_menu_icon).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The popup is built once, on first tap, and reused after that, so the user
                    // type it gets is the one read in init.
                    if (popPublishType == null) {
                        popPublishType = new PopPublishType(HomeStyleAct.this, titleBar.getRightImageView(), PopPublishType.TYPE_HOME_STYLE);
                        popPublishType.setUserType(userType);
                    }
                    popPublishType.show();
                }
            });
        }
        titleBar.getRightImageView().setVisibility(View.VISIBLE);
        initListView(30, R.color.bg_color, new HomeStyleAdapter(this), getString(R.string.no_data));
        getListData();
        setLoadMoreEnable();
        // HomeStyleCommentsAndGoodsAct posts this event from its onDestroy, so the list reloads
        // after that screen closes and shows new comment and like counts.
        getRxManager().add("REFRESH_STYLE_COMMENTS", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                onRefresh();
            }
        });

        setOnItemChildClickListener(new OnItemChildClickListener<DataMienList.DataBean, HomeStyleAdapter>() {
            @Override
            public void onItemChildClick(HomeStyleAdapter adapter, View view, DataMienList.DataBean item, int position) {
                // isPrise == 1 means the post is already liked, so this tap unlikes it; any other
                // value sends a like.
                if (view.getId() == R.id.cb_praise) {//点赞  取消点赞
                    if (item.isPrise == 1) cancelPrise(item.spt_id);
                    else prise(item.spt_id);
                } else if (view.getId() == R.id.ll_comments) {//评论
                    // The extra keys must match what HomeStyleCommentsAndGoodsAct reads. Counts
                    // that do not parse become 0, and a missing id becomes "".
                    Intent intent = new Intent(activity, HomeStyleCommentsAndGoodsAct.class);
                    intent.putExtra("comments_count", ConvertTools.convertToInt(item.commentCount, 0));
                    intent.putExtra("goods_count", ConvertTools.convertToInt(item.spt_prisecount, 0));
                    intent.putExtra("spt_id", ConvertTools.convertToString(item.spt_id, ""));
                    openActivity(intent);
                }
            }
        });

    }

    @Override
    public void getListData() {
        // The page number comes from the base list class, so the same call serves both the first
        // load and load-more.
        ParamsString request = new ParamsString("mienList");
        request.add("id", user.id);
        request.add("usertype", userType);
        request.add("page", getCurrentPage() + "");
        sendBeanPost(DataMienList.class, request, getString(R.string.loading), this);
    }

    @Override
    public void onSucceed(int what, DataMienList bean) {
        // A response that is not successful leaves the current list untouched.
        if (bean.isSuccess()) setListData(bean.data);
    }

    @Override
    public int setContentView() {
        return R.layout.stu_home_style;
    }

    /**
     * 点赞
     */
    private void prise(String spt_id) {
        // Sends the like with the current user and user type, then reloads the whole list on
        // success so the like state and count come from the server.
        ParamsString request = new ParamsString("prise");
        request.add("spp_userid", user.id);
        request.add("spt_id", spt_id);
        request.add("spp_usertype", userType);
        request.add("spp_username", user.name);
        sendBeanPost(BaseBean.class, request, getString(R.string.loading), new HttpCallBack<BaseBean>() {
            @Override
            public void onSucceed(int what, BaseBean bean) {
                if (bean.isSuccess()) onRefresh();
            }
        });
    }

    /**
     * Mirror of prise with the "cancelPrise" action. It also reloads on success rather than
     * flipping the item locally.
     */
    private void cancelPrise(String spt_id) {
        ParamsString request = new ParamsString("cancelPrise");
        request.add("spp_userid", user.id);
        request.add("spt_id", spt_id);
        request.add("spp_usertype", userType);
        request.add("spp_username", user.name);
        sendBeanPost(BaseBean.class, request, getString(R.string.loading), new HttpCallBack<BaseBean>() {
            @Override
            public void onSucceed(int what, BaseBean bean) {
                if (bean.isSuccess()) {
                    onRefresh();
                }
            }
        });
    }

    @Override
    public String setTitle() {
        return getString(R.string.students_style);
    }

    @Override
    public void onPhotoClick(View v, int position, DataMienList.DataBean bean, List<PhotoInfo> images) {

        // The measured size of the tapped view is handed to the pager along with the image URLs.
        // The URLs keep the order of images, so position points at the same picture.
        ImagePagerActivity.ImageSize imageSize = new ImagePagerActivity.ImageSize(v.getMeasuredWidth(), v.getMeasuredHeight());
        List<String> imgUrls = new ArrayList<>();
        for (PhotoInfo image : images) {
            imgUrls.add(image.spi_imgurl);
        }
        ImagePagerActivity.startImagePagerActivity(this, imgUrls, position, imageSize);

        // The browse report is sent with no loading text and no callback. The view count is raised
        // locally right away, whatever the server answers.
        ParamsString request = new ParamsString("browse");
        request.add("spt_id", bean.spt_id);
        sendBeanPost(BaseBean.class, request, null);
        bean.spt_viewcount++;
        adapter.notifyDataSetChanged();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any OK result reloads the list. requestCode is not checked.
        if (resultCode == Activity.RESULT_OK) {
            onRefresh();
        }
    }
}
