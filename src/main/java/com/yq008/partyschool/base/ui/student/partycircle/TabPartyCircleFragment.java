/*
 * Shows a paged feed of party circle posts under a header for the current user, where the user can
 * comment, reply, like and delete posts and change the header background. To load, onRefresh sets
 * page 1 and getListData posts the shared params, and the response comes back to onSucceed.
 * onSucceed holds it until at least 1500 ms after the refresh began, then parseData builds the
 * items and also updates the header and user fields. To reply, showReplyView stores a
 * CommentConfig, measures the chosen post and comment, and opens the input bar. The global layout
 * listener then reads the keyboard height and scrolls that post above the bar. commentConfig, the
 * keyboard height and the measured heights are the state these steps share.
 */
package com.yq008.partyschool.base.ui.student.partycircle;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.yq008.basepro.applib.imagepicker.ImagePicker;
import com.yq008.basepro.applib.imagepicker.bean.ImageItem;
import com.yq008.basepro.applib.imagepicker.listener.ImagePickerCallBack;
import com.yq008.basepro.applib.imagepicker.view.CropImageView;
import com.yq008.basepro.applib.listener.HttpBaseBeanCallBack;
import com.yq008.basepro.applib.util.UploadUtil;
import com.yq008.basepro.applib.widget.dialog.MyDialog;
import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemChildClickListener;
import com.yq008.basepro.http.RequestMethod;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.listener.HttpListener;
import com.yq008.basepro.http.extra.request.BaseBean;
import com.yq008.basepro.http.extra.request.MyJsonObject;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.http.rest.JsonObjectRequest;
import com.yq008.basepro.http.rest.Response;
import com.yq008.basepro.util.AppHelper;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.basepro.util.image.glide.CropCircleTransformation;
import com.yq008.basepro.util.log.Log;
import com.yq008.basepro.util.rxjava.RxUtil;
import com.yq008.basepro.util.rxjava.bean.RxUITask;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListFragment;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.databean.partycircle.CommentConfig;
import com.yq008.partyschool.base.databean.partycircle.CommentItem;
import com.yq008.partyschool.base.databean.partycircle.FavorItem;
import com.yq008.partyschool.base.databean.partycircle.PartyCircleItem;
import com.yq008.partyschool.base.databean.partycircle.PartyCircleUser;
import com.yq008.partyschool.base.databean.partycircle.PhotoInfo;
import com.yq008.partyschool.base.ui.TabMainIndexAct;
import com.yq008.partyschool.base.ui.student.partycircle.adapter.PartyCircleAdapter;
import com.yq008.partyschool.base.ui.student.partycircle.contract.PartyCircleContract;
import com.yq008.partyschool.base.ui.student.partycircle.dialog.DialogEditPartyCircleHeaderBg;
import com.yq008.partyschool.base.utils.KeyboardChangeListener;
import com.yq008.partyschool.base.view.CommentListView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the contract object passed to the adapter, as the keyboard listener that toggles the
 * tab bar, and as the HTTP listener for every list load.
 */
public class TabPartyCircleFragment extends AbListFragment<MyJsonObject, PartyCircleItem, PartyCircleAdapter> implements PartyCircleContract, KeyboardChangeListener.KeyBoardListener, HttpListener<MyJsonObject> {
    /**
     * Request code that onActivityResult matches, together with RESULT_OK, to reload the feed
     * after publishing.
     */
    public static final int PUBLISH_CODE = 22;
    /**
     * Set only by showReplyView and null while the reply bar is hidden; read by the send button,
     * the layout listener and getListviewOffset.
     */
    private CommentConfig commentConfig;
    /**
     * Last keyboard height worked out in onGlobalLayout; repeated layout passes with the same
     * height are skipped by comparing against it.
     */
    private int currentKeyboardH;
    /**
     * Root view height saved at the last keyboard change and used as the top term of the scroll
     * offset.
     */
    private int screenHeight = 0;
    private int editTextBodyHeight;
    /**
     * Height of the selected post row, measured in measureCircleItemHighAndCommentItemOffset
     * before the keyboard opens.
     */
    private int selectCircleItemH;
    /**
     * For replies, the distance from the bottom of the chosen comment to the bottom of its post
     * row.
     */
    private int selectCommentItemOffset;
    private PartyCircleAdapter adapter;
    private LinearLayoutManager layoutManager;

    private View ll_editText;
    private RelativeLayout rl_content;
    private EditText editText;
    private boolean isSoftKeyShow;
    private KeyboardChangeListener mKeyboardChangeListener;

    @Override
    public int setContentView() {
        return R.layout.student_tab_party_circle_fragment;
    }

    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    public boolean isAddBackButton() {
        return false;
    }

    /**
     * Header views, filled here and again in parseData and in the user-info and background-upload
     * callbacks.
     */
    ImageView iv_avatarBg, iv_avatar;
    TextView tv_userName, tv_school;
    /**
     * List request params built once in onViewCreated; getListData rewrites page_no before each
     * post.
     */
    ParamsString params;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The header is inflated with no parent and added as a list header, so every adapter row
        // index is shifted by getHeaderLayoutCount when mapped to list positions.
        RelativeLayout header = (RelativeLayout) LayoutInflater.from(getContext()).inflate(R.layout.inflate_party_circle_head, null);
        iv_avatarBg = header.findViewById(R.id.iv_avatarBg);
        iv_avatar = header.findViewById(R.id.iv_avatar);
        Glide.with(activity).load(user.headPic).bitmapTransform(new CropCircleTransformation(activity)).into(iv_avatar);
        tv_userName = header.findViewById(R.id.tv_userName);
        tv_school = header.findViewById(R.id.tv_school);
        tv_userName.setText(user.name);
        // The adapter is also kept in a field because the comment, like and delete callbacks reach
        // it directly.
        initListView(adapter = new PartyCircleAdapter(this, this), null);
        // The cast assumes a LinearLayoutManager; scrollToPositionWithOffset and
        // findFirstVisibleItemPosition rely on it.
        layoutManager = (LinearLayoutManager) getRecyclerViewHelper().getRecyclerView().getLayoutManager();
        addHeaderView(header);
        setLoadMoreEnable();
        ll_editText = view.findViewById(R.id.ll_editText);
        rl_content = view.findViewById(R.id.rl_content);
        editText = view.findViewById(R.id.circleEt);
        // Registers the keyboard-height listener before the first load so a reply opened at any
        // point triggers a scroll.
        setViewTreeObserver();
        params = new ParamsString("getNewPartyMoment");
        params.add("su_id", user.partyCircleId);
        params.add("school_id", user.school.id);
        // Page 1 here is only the starting value; getListData replaces it with the current page.
        params.add("page_no", "1");
        params.add("page_size", "10");
        // First load, which also fills the school name and background in the header through
        // parseData.
        onRefresh();
        view.findViewById(R.id.tv_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = editText.getText().toString().trim();
                // Content is trimmed first, so input made only of spaces counts as empty and is
                // rejected before any request.
                if (content.length() == 0) {
                    MyToast.showError("评论内容不能为空...");
                    return;
                }
                // The request must go out before showReplyView, because hiding the bar sets
                // commentConfig to null.
                requestComment(content, commentConfig);
                showReplyView(View.GONE, null);
            }
        });
        iv_avatarBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editHeaderBg();
            }
        });
        // When user info changes elsewhere, the header avatar and name are redrawn from the
        // updated user fields.
        getRxManager().add("ON_USER_INFO_CHANGE", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                ImageLoader.showCircleImage(iv_avatar, user.headPic);
                tv_userName.setText(user.name);
            }
        });
        setOnItemChildClickListener(new OnItemChildClickListener<PartyCircleItem, PartyCircleAdapter>() {
            @Override
            public void onItemChildClick(PartyCircleAdapter adapter, View childView, final PartyCircleItem item, final int position) {
                // Of the item child clicks, only the delete button is handled here; the post id is
                // sent and the row is removed after the server confirms.
                if (childView.getId() == R.id.btn_delete) {
                    ParamsString params = new ParamsString("delPartyMoment");
                    params.add("pm_id", item.id);
                    ((TabMainIndexAct) getActivity()).sendBeanPost(AppUrl.getHomeUrl(), BaseBean.class, params, getString(R.string.loading), new HttpBaseBeanCallBack() {
                        @Override
                        public void onSucceed(BaseBean result) {
                            // Removes the row at the position from the click, with no reload, so
                            // the list changes only on success.
                            TabPartyCircleFragment.this.adapter.remove(position);
                        }
                    });
                }
            }
        });
        // A change event from elsewhere reloads the feed from page 1.
        getRxManager().add("PARTYCICLECHANGE", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                onRefresh();
            }
        });
        // This listener reports keyboard show and hide to onKeyboardChange and is released in
        // onDestroy.
        mKeyboardChangeListener = new KeyboardChangeListener(activity);
        mKeyboardChangeListener.setKeyBoardListener(this);
        getRecyclerViewHelper().getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Any change of scroll state, including the start of a drag, closes the soft
                // keyboard.
                AppHelper.getInstance().hideSoftInput(activity);
            }
        });
    }


    /**
     * Posts a comment and, when status is 1, appends it to the post at
     * commentConfig.circlePosition on the device instead of reloading the feed.
     */
    private void requestComment(final String content, final CommentConfig commentConfig) {
        ParamsString params = new ParamsString("sendMoment");
        params.add("pmc_content", content);
        params.add("pm_id", commentConfig.partyCircleId);
        params.add("u_name", user.name);
        params.add("school_id", user.school.id);
        params.add("p_id", user.id);
        activity.sendJsonObjectPost(AppUrl.getHomeUrl(), params, getString(R.string.loading), new HttpCallBack<MyJsonObject>() {
            @Override
            public void onSucceed(int what, MyJsonObject result) {
                try {
                    if (result.getInt("status") == 1) {
                        // The new comment's author is built from the user's partyCircleId and
                        // name, the same id pair that parseData reads from s_id for server
                        // comments.
                        CommentItem addItem = new CommentItem(new PartyCircleUser(user.partyCircleId, user.name), content);
                        PartyCircleItem circleItem = adapter.getItem(commentConfig.circlePosition);
                        // Only replies carry a toReplyUser; top-level comments leave it unset.
                        if (commentConfig.commentType == CommentConfig.Type.REPLY) {
                            addItem.toReplyUser = new PartyCircleUser(commentConfig.replyUser.id, commentConfig.replyUser.name);
                        }
                        circleItem.comments.add(addItem);
                        adapter.notifyDataSetChanged();
                        // The input is cleared only on success, so after a failed send the typed
                        // text is still there when the bar opens again.
                        editText.setText("");
                    } else MyToast.showError(result.getString("msg"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void getListData() {
        // Writes the base class's current page into the shared params before each post; the result
        // goes to this fragment's onSucceed or onFailed.
        params.add("page_no", "" + getCurrentPage());
        activity.sendJsonObjectPost(AppUrl.getHomeUrl(), params, null, this);
    }

    private void setViewTreeObserver() {
        rl_content.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Keyboard height equals the root height minus the visible frame height. For
                // example, root 1920, top 60, bottom 1200 gives 1920 - 1140 = 780; with no
                // keyboard, bottom 1920 gives 60.
                Rect r = new Rect();
                rl_content.getWindowVisibleDisplayFrame(r);

                int statusBarH = AppHelper.getInstance().getStatusBarHeight();//状态栏高度
                int screenH = rl_content.getRootView().getHeight();
                // r.top is always set to the status bar height, so the result stays the same
                // whether or not the window draws under the status bar.
                if (r.top != statusBarH) {
                    //沉浸式状态栏时r.top可能为0，改用getStatusBarHeight获取的状态栏高度
                    r.top = statusBarH;
                }
                int keyboardH = screenH - (r.bottom - r.top);

                // Skipping an unchanged height keeps the list from scrolling again on every layout
                // pass.
                if (keyboardH == currentKeyboardH) {
                    return;
                }
                currentKeyboardH = keyboardH;
                screenHeight = screenH;
                editTextBodyHeight = ll_editText.getHeight();
                // Heights under 300 px, such as the 60 px status-bar case, count as no keyboard:
                // the reply bar is hidden and commentConfig is cleared.
                if (keyboardH < 300) {
                    showReplyView(View.GONE, null);
                    return;
                }
                if (layoutManager != null && commentConfig != null) {
                    // Scrolls the post's list position (post index plus header count) so its top
                    // lands at the offset where the post, or the reply target, sits just above the
                    // input bar.
                    layoutManager.scrollToPositionWithOffset(commentConfig.circlePosition + adapter.getHeaderLayoutCount(), getListviewOffset(commentConfig));
                }
            }
        });
    }

    /**
     * Returns null after showing an error when status is not 1 or the JSON is malformed, and
     * otherwise returns the posts of text, image and link type; other pm_type values are skipped.
     */
    public List<PartyCircleItem> parseData(MyJsonObject jsonObject) {
        try {
            if (jsonObject.getInt("status") != 1) {
                MyToast.showError(jsonObject.getString("msg"));
                return null;
            }
            List<PartyCircleItem> listTemp = new ArrayList<>();
            JSONObject jsonData = jsonObject.getJsonDataObject();
            JSONArray aMomentList = jsonData.getJSONArray("pm_list");
            JSONObject moment, userInfo;
            JSONArray aPraiseList;
            JSONArray aAtlList;
            JSONArray aCommentList;
            for (int i = 0, z = aMomentList.length(); i < z; i++) {
                moment = aMomentList.getJSONObject(i);
                int pmType = moment.getInt("pm_type");
                if (pmType == PartyCircleItem.TYPE_TEXT || pmType == PartyCircleItem.TYPE_IMG || pmType == PartyCircleItem.TYPE_URL) {
                    final PartyCircleItem item = new PartyCircleItem(pmType);
                    item.id = moment.getString("pm_id");
                    item.time = moment.getString("push_time");
                    item.content = moment.getString("pm_content");
                    userInfo = moment.getJSONObject("user_info");
                    // A missing or null praise_list gives an empty likes list; comment_list below
                    // is handled the same way.
                    if (moment.isNull("praise_list"))
                        aPraiseList = null;
                    else
                        aPraiseList = moment.getJSONArray("praise_list");

                    ArrayList<FavorItem> favorters = new ArrayList<FavorItem>();
                    if (aPraiseList != null)
                        for (int j = 0; j < aPraiseList.length(); j++) {
                            JSONObject f = aPraiseList.getJSONObject(j);
                            favorters.add(new FavorItem(new PartyCircleUser(f.getString("s_id"), f.getString("u_name"))));
                        }
                    if (moment.isNull("comment_list"))
                        aCommentList = null;
                    else
                        aCommentList = moment.getJSONArray("comment_list");
                    JSONObject p;
                    ArrayList<CommentItem> commentsTemp = new ArrayList<>();
                    if (aCommentList != null)
                        for (int j = 0; j < aCommentList.length(); j++) {
                            p = aCommentList.getJSONObject(j);
                            commentsTemp.add(new CommentItem(
                                    new PartyCircleUser(p.getString("s_id"), p.getString("u_name")),
                                    p.getString("pmc_content")
                            ));
                        }
                    // Image posts need img_data as an array, and a missing key throws into the
                    // catch. Link posts parse pm_json_data, which is a string holding nested JSON.
                    if (item.getItemType() == PartyCircleItem.TYPE_IMG) {
                        aAtlList = moment.getJSONArray("img_data");
                        ArrayList<PhotoInfo> imges = new ArrayList<>();
                        for (int j = 0; j < aAtlList.length(); j++) {
                            p = aAtlList.getJSONObject(j);
                            PhotoInfo photoInfo = new PhotoInfo();
                            photoInfo.spi_imgurl = p.optString("img_path");
                            imges.add(photoInfo);
                        }
                        item.photos = imges;
                    } else if (item.getItemType() == PartyCircleItem.TYPE_URL) {
                        MyJsonObject obj = new MyJsonObject(moment.getString("pm_json_data"));
                        item.linkImg = obj.getString("link_img");
                        item.linkTitle = obj.getString("link_content");
                        item.linkUrl = obj.getString("link_url");
                    }
                    item.favorters = favorters;
                    item.comments = commentsTemp;
                    item.user = new PartyCircleUser(userInfo.getString("su_id"), userInfo.getString("u_name"), userInfo.getString("u_pic"), userInfo.getString("s_name"));
                    listTemp.add(item);
                }
            }
            // After the posts, my_info supplies the header school name, background and the user's
            // circle id and publish right.
            jsonData = jsonData.getJSONObject("my_info");
            // The server background is used only when none is set yet, so a background just
            // uploaded in editHeaderBg is not replaced on refresh.
            if (user.headPicBg == null)
                if (!jsonData.isNull("u_background_img")) {
                    user.headPicBg = AppUrl.getHomeUrlHead() + jsonData.getString("u_background_img");
                }
            tv_school.setText(jsonData.getString("s_name"));
            if (user.headPicBg != null) {
                Glide.with(this).load(user.headPicBg).centerCrop().into(iv_avatarBg);
            }
            user.partyCircleId = jsonData.getString("su_id");
            // An empty server id is replaced by school id, "_2_" and user id; for example school
            // "7" and user "42" give "7_2_42".
            if (user.partyCircleId.isEmpty())
                user.partyCircleId = user.school.id + "_2_" + user.id;
            // Publishing is allowed when u_issend_pm is null or equals 1; any other number denies
            // it.
            user.isCanPublishPartyCircle = jsonData.isNull("u_issend_pm") || jsonData.getInt("u_issend_pm") == 1;
            return listTemp;
        } catch (JSONException e) {
            MyToast.showError("数据异常");
            e.printStackTrace();
            Log.e("--------" + e.toString());
            return null;
        }
    }

    /**
     * 获取ListView偏移量
     */
    private int getListviewOffset(CommentConfig config) {
        // Gives the distance from the list top where the post's top should land so its bottom sits
        // above the input bar. Example: screen 1920, post 500, keyboard 780, bar 120 and a scaled
        // margin of 200 give 1920 - 500 - 780 - 120 - 200 = 320.
        if (config == null)
            return 0;
        int listviewOffset = screenHeight - selectCircleItemH - currentKeyboardH
                - editTextBodyHeight - AutoUtils.getHeightSize(200);
        // For a reply the offset grows by the comment's distance from the post bottom, so the
        // chosen comment, not the post's bottom edge, ends up above the bar.
        if (config.commentType == CommentConfig.Type.REPLY) {
            //回复评论的情况
            listviewOffset = listviewOffset + selectCommentItemOffset;
        }
        return listviewOffset;
    }

    /**
     * 测量选中动态的高度，以及回复评论时选中评论距动态底部的偏移量
     */
    private void measureCircleItemHighAndCommentItemOffset(CommentConfig config) {
        if (config == null)
            return;

        // getChildAt counts only attached children, so the child index is the list position minus
        // the first visible position. With post 3, one header and first visible 2, the index is 2.
        int firstPosition = layoutManager.findFirstVisibleItemPosition();

        View selectCircleItem = layoutManager.getChildAt(config.circlePosition + adapter.getHeaderLayoutCount() - firstPosition);
        // If the post is not on screen the result is null, and the old measured values stay in use
        // for the offset.
        if (selectCircleItem != null) {
            selectCircleItemH = selectCircleItem.getHeight();
            if (config.commentType == CommentConfig.Type.REPLY) {
                //回复评论的情况
                CommentListView commentLv = selectCircleItem.findViewById(R.id.lv_comment);
                if (commentLv != null) {
                    //找到要回复的评论view,计算出该view距离所属动态底部的距离
                    View selectCommentItem = commentLv.getChildAt(config.commentPosition);
                    if (selectCommentItem != null) {
                        //选择的commentItem距selectCircleItem底部的距离
                        selectCommentItemOffset = 0;
                        View parentView;
                        // Climbs from the comment view to the post row, adding at each level the
                        // gap between the child's bottom and its parent's height. A comment ending
                        // at 100 in a 160-high list, inside a row 400 high whose list ends at 350,
                        // gives 60 + 50 = 110.
                        do {
                            int subItemBottom = selectCommentItem.getBottom();
                            parentView = (View) selectCommentItem.getParent();
                            if (parentView != null) {
                                selectCommentItemOffset += (parentView.getHeight() - subItemBottom);
                            }
                            selectCommentItem = parentView;
                        } while (parentView != null && parentView != selectCircleItem);
                    }
                }
            }
        }
    }

    // 修改朋友圈背景
    public void editHeaderBg() {
        // The dialog's action opens the image picker with a 900 by 900 rectangular crop, and the
        // chosen image is uploaded as the circle background.
        DialogEditPartyCircleHeaderBg dialog = new DialogEditPartyCircleHeaderBg(activity, new DialogEditPartyCircleHeaderBg.OnClickListener()
                {
                    @Override
                    public void onClick() {
                        ImagePicker.with(TabPartyCircleFragment.this)
                                .setCrop(true)
                                .setFocusHeight(900)
                                .setFocusWidth(900)
                                .setStyle(CropImageView.Style.RECTANGLE)
                                .build()
                                .startSelect()
                                .setCallBack(new ImagePickerCallBack() {
                                    @Override
                                    public void onSuccess(int code, ArrayList<ImageItem> list) {
                                        // An empty selection shows an error dialog and sends
                                        // nothing.
                                        if (list.size() == 0) {
                                            new MyDialog(activity).showCancle("获取图片出错,请选择其它图片");
                                            return;
                                        }
                                        ParamsString params = new ParamsString("setUserInfo");
                                        params.add("su_id",user.partyCircleId);
                                        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(AppUrl.getHomeUrl(), RequestMethod.POST);

                                        List<Map<String, Object>> listFile = new ArrayList<>();
                                        Map<String, Object> photoMap = new HashMap<>();
                                        // Only the first picked image is sent, under the key
                                        // "photo".
                                        photoMap.put("photo", list.get(0).path);
                                        listFile.add(photoMap);
                                        UploadUtil uploadUtil = new UploadUtil();
                                        uploadUtil.uploadPic(true, activity, jsonObjectRequest, params, listFile, 500, 500, "背景图", new UploadUtil.UploadListener<MyJsonObject>() {
                                            @Override
                                            public void onSuccess(MyJsonObject result) {
                                                try {
                                                    if (result.isSuccess()) {
                                                        // Storing the new URL in user.headPicBg also makes
                                                        // parseData keep it on later refreshes.
                                                        user.headPicBg = AppUrl.getHomeUrlHead() + result.getJsonDataObject().getString("background_img");
                                                        Glide.with(activity).load(user.headPicBg).centerCrop().into(iv_avatarBg);
                                                    } else MyToast.showError(result.getMsg());
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                }
                                            }

                                            @Override
                                            public void onError(MyJsonObject result) {
                                                MyToast.showError("操作失败");
                                            }
                                        });
                                    }
                                });
                    }
                }
        );
        dialog.show();
    }

    @Override
    public void showReplyView(int visibility, CommentConfig config) {
        // The config is stored first, and is null when hiding. The hint is cleared and then set to
        // a reply prompt only when a reply user is given.
        commentConfig = config;
        ll_editText.setVisibility(visibility);
        editText.setHint("");
        if (config != null && config.replyUser != null)
            editText.setHint("回复" + config.replyUser.name + ":");
        // Measuring happens now, before the keyboard opens, so the layout listener has the heights
        // it needs to scroll once the keyboard height changes.
        measureCircleItemHighAndCommentItemOffset(config);
        // VISIBLE focuses the field and opens the keyboard; GONE hides the keyboard; other values
        // only set the bar's visibility.
        if (View.VISIBLE == visibility) {
            editText.requestFocus();
            //弹出键盘
            AppHelper.getInstance().showSoftInput();
        } else if (View.GONE == visibility) {
            //隐藏键盘
            AppHelper.getInstance().hideSoftInput(editText);
        }
    }

    @Override
    public void updatePraise(final boolean isPraise, final PartyCircleItem item) {
        //点赞逻辑处理
        ParamsString param = new ParamsString("praisePartyMoment");
        param.add("pm_id", item.id);
        param.add("school_id", user.school.id);
        param.add("u_name", user.name);
        activity.sendBeanPost(AppUrl.getHomeUrl(), BaseBean.class, param, activity.getString(R.string.loading), new HttpCallBack<BaseBean>() {
            @Override
            public void onSucceed(int what, BaseBean result) {
                if (result.isSuccess()) {
                    if (isPraise) {
                        // The local like is keyed by the user's school id and name, and an unlike
                        // removes it by the same pair.
                        item.addUserFavor(new FavorItem(new PartyCircleUser(user.school.id, user.name)));
                    } else {
                        item.deleteUserFavor(user.name, user.school.id);
                    }
                    adapter.notifyDataSetChanged();
                } else MyToast.showError(result.msg);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A publish screen that returns RESULT_OK under PUBLISH_CODE triggers a reload from page
        // 1.
        if (resultCode == Activity.RESULT_OK && requestCode == PUBLISH_CODE) {
            //发布成功后，更新朋友圈
            onRefresh();
        }
    }

    long refreshTime;

    @Override
    public void onRefresh() {
        // Start time of the load; onSucceed uses it to keep the refresh indicator up for at least
        // 1500 ms.
        refreshTime = System.currentTimeMillis();
        getRecyclerViewHelper().getSwipeRefreshLayout().setRefreshing(true);
        setCurrentPage(1);
        getListData();
        // The main activity's party circle hint is cleared only while this tab is visible to the
        // user.
        if (isVisibleToUser)
            ((TabMainIndexAct) activity).removePartyCircleHint();
    }

    @Override
    public void onRequestStart() {

    }

    @Override
    public void onSucceed(int what, final MyJsonObject result) {
        // refreshTime first becomes the elapsed time and then the wait still needed. A reply after
        // 400 ms waits 1100 ms more and is then parsed on the UI thread; after 1500 ms it is
        // applied at once.
        refreshTime = System.currentTimeMillis() - refreshTime;
        if (refreshTime > 1500)
            setListData(parseData(result));
        else {
            refreshTime = 1500 - refreshTime;
            RxUtil.postDelay(getRxManager(), refreshTime, new Consumer() {
                @Override
                public void accept(Object o) throws Exception {
                    RxUtil.doInUIThread(new RxUITask() {
                        @Override
                        public void doInUIThread() {
                            setListData(parseData(result));
                        }
                    });
                }
            });
        }
    }

    @Override
    public void onFailed(int what, Exception e, Response<MyJsonObject> response) {
        // Failures go to the recycler helper, which handles the refresh and load state.
        getRecyclerViewHelper().onFailed();
    }

    @Override
    public void onKeyboardChange(boolean isShow, int keyboardHeight) {
        // The bottom tab bar is hidden while the keyboard shows and brought back when it closes.
        isSoftKeyShow = isShow;
        if (isSoftKeyShow)
            ((TabMainIndexAct) activity).gts_tabs.setVisibility(View.GONE);
        else
            ((TabMainIndexAct) activity).gts_tabs.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the keyboard listener created in onViewCreated.
        mKeyboardChangeListener.destroy();
    }

}
