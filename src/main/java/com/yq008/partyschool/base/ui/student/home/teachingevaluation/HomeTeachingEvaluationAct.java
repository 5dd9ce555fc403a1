/*
 * Lists the lessons a student can evaluate and lets them rate a lesson or open its comments.
 * initView subscribes to the comment-count event, sets up the list and the teachEvaluateList
 * params, and routes row clicks. The rating button opens one of two popups, placed above or below
 * the button by its position on screen. The comments button starts HomeTeachingCommentsAct.
 * Picking a rating calls onCourseEvaluate, which sends courseEvaluate through PopIntegral and then
 * updates the clicked row in memory. The item field holds the last clicked row and links the click
 * handler to onCourseEvaluate.
 */
package com.yq008.partyschool.base.ui.student.home.teachingevaluation;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;

import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemChildClickListener;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListActivity;
import com.yq008.partyschool.base.databean.stu_teachingevaluation.DataTeachEvaluateList;
import com.yq008.partyschool.base.tools.OtherTools;
import com.yq008.partyschool.base.ui.common.ui.dialog.PopIntegral;
import com.yq008.partyschool.base.ui.student.home.adapters.HomeTeachingEvaluationAdapter;
import com.yq008.partyschool.base.ui.student.home.dialog.CommentsOkFlipPopupWindow;
import com.yq008.partyschool.base.ui.student.home.dialog.CommentsOkPopupWindow;
import com.yq008.partyschool.base.ui.student.home.dialog.CommentsUnFlipPopupWindow;
import com.yq008.partyschool.base.ui.student.home.dialog.CommentsUnPopupWindow;

import io.reactivex.functions.Consumer;

/**
 * 功能描述：教学评价界面
 */
/*实现评价的具体步骤
 * 1.先用setOnItemChildClickListener拿到点击事件,并把要修改的数据的赋值
 * 2.通过简单的布局适配,列表中点击的控件的位置,来弹出不同方向,不同的样式
 * 3.把根布局的控件方法,写在实现的对象里面在实现想要的功能
 * */
public class HomeTeachingEvaluationAct extends AbListActivity<DataTeachEvaluateList, DataTeachEvaluateList.DataBean, HomeTeachingEvaluationAdapter> {
    private ParamsString params;
    /**
     * Each popup is created on its first use and reused for later clicks.
     */
    private CommentsUnPopupWindow unPopupWindow;
    private CommentsOkPopupWindow okPopupWindow;
    private CommentsUnFlipPopupWindow unFlipPopupWindow;
    private CommentsOkFlipPopupWindow okFlipPopupWindow;
    /**
     * Set on every row click and read later by onCourseEvaluate and its callback, so a rating
     * applies to the row clicked most recently.
     */
    DataTeachEvaluateList.DataBean item;
    private PopIntegral popIntegral;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        setLoadMoreEnable();    //开启加载
        getListData();  //网络请求列表信息
    }

    private void initView() {
        // Receives the position and size sent by HomeTeachingCommentsAct when it closes, and
        // writes size into that row's commentNum.
        getRxManager().add("THE_NUMBER_OF_COMMENTS_ON_TEACHING_EVALUATION", new Consumer<Intent>() {
            @Override
            public void accept(Intent intent) throws Exception {
                if (intent != null) {
                    Integer position = intent.getIntExtra("position", -1);
                    Integer size = intent.getIntExtra("size", -1);
                    // A missing extra reads as -1, and the event is then ignored.
                    if (position == -1 || size == -1) {
                        return;
                    }
                    // position is the row index passed when the comments screen was opened, so it
                    // indexes the adapter's data.
                    adapter.getData().get(position).commentNum = size;
                    adapter.notifyDataSetChanged();

                }
            }
        });
        initListView(0, new HomeTeachingEvaluationAdapter(), getString(R.string.no_data));
        params = new ParamsString("teachEvaluateList");
        // id and classid stay the same for every request; only the page changes.
        params.add("id", student.id);
        params.add("classid", student.classId);

        setOnItemChildClickListener(new OnItemChildClickListener<DataTeachEvaluateList.DataBean, HomeTeachingEvaluationAdapter>() {
            @Override
            public void onItemChildClick(HomeTeachingEvaluationAdapter adapter, View today, DataTeachEvaluateList.DataBean data, final int position) {//适配器,当前focus,数据,当前position
                int viewId = today.getId();
                item = data;
                if (viewId == R.id.good_layout) {
                    //获得整个屏幕的高度
                    DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
                    // Full screen height from the system metrics, compared below with the top of
                    // the clicked button on screen.
                    int height = dm.heightPixels;
                    //获取被点击按钮的高度加上高度
                    int[] loc = new int[2];
                    today.getLocationOnScreen(loc);
                    int y = loc[1];
                    //如果高度超过整个屏幕的0.9就弹上面的pop
                    if (height * 0.9 < y) {
                        if (unFlipPopupWindow == null) {
                            unFlipPopupWindow = new CommentsUnFlipPopupWindow(activity);
                            unFlipPopupWindow.setCommentsUnFlipPopListener(new CommentsUnFlipPopupWindow.CommentsUnPopListener() {
                                @Override
                                public void onNext(Integer type) {
                                    onCourseEvaluate(type, position);
                                }
                            });
                        }
                        // iseValuated 0 means the row is not rated yet, so no choice is
                        // highlighted; otherwise the saved ass_comments rating is preselected.
                        if (data.iseValuated == 0) {
                            unFlipPopupWindow.Checked(activity, 0);
                        } else {
                            unFlipPopupWindow.Checked(activity, data.ass_comments);
                        }
                        // Negative offsets, scaled by AutoUtils to the screen width, move the
                        // popup left and up so it sits above the button.
                        unFlipPopupWindow.showAsDropDown(today, AutoUtils.getWidthSize(-230), AutoUtils.getWidthSize(-170));
                        // Dims the activity behind the popup.
                        OtherTools.backgroundAlpha(activity, 0.5f);//弹出时设置变暗
                    } else {
                        if (unPopupWindow == null) {
                            unPopupWindow = new CommentsUnPopupWindow(activity);
                            unPopupWindow.setCommentsUnPopListener(new CommentsUnPopupWindow.CommentsUnPopListener() {
                                @Override
                                public void onNext(Integer type) {
                                    onCourseEvaluate(type, position);
                                }
                            });
                        }
                        if (data.iseValuated == 0) {
                            unPopupWindow.Checked(activity, 0);
                        } else {
                            unPopupWindow.Checked(activity, data.ass_comments);   //判断不更改显示颜色
                        }

                        // A small positive y offset places this popup just below the button.
                        unPopupWindow.showAsDropDown(today, AutoUtils.getWidthSize(-230), AutoUtils.getWidthSize(15));
                        OtherTools.backgroundAlpha(activity, 0.5f);//弹出时设置变暗
                    }
                } else if (viewId == R.id.comments_layout) {
                    Intent commentsIntent = new Intent(activity, HomeTeachingCommentsAct.class);
                    commentsIntent.putExtra("co_id", data.co_id);  //排课id
                    commentsIntent.putExtra("lpc_id", data.lpc_id);    //课节id
                    commentsIntent.putExtra("position", position);
                    String comm_teachers = "";    //被评论人的id,可以是多个人
                    // Only teacher type "0" builds the list from co_teachers. Ids are joined with
                    // a leading comma and substring(1) drops the first one, so ids 3 and 7 give
                    // ",3,7" and then "3,7". Other types send an empty string.
                    if (data.lpc_teachertype.equals("0")) {   //判断是否有老师的信息
                        for (int i = 0; i < data.co_teachers.size(); i++) {   //循环遍历被评论人的id
                            comm_teachers += "," + data.co_teachers.get(i).id;
                        }
                        commentsIntent.putExtra("comm_teachers", comm_teachers.substring(1));
                    } else {
                        commentsIntent.putExtra("comm_teachers", "");
                    }
                    openActivity(commentsIntent);
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        // Shows the spinner, then resets paging so the reload replaces the list from the first
        // page.
        getRecyclerViewHelper().getSwipeRefreshLayout().setRefreshing(true);
        setCurrentPage(1);
        getListData();
    }

    @Override
    public void getListData() {
        // Updates the page on the shared params before each request, for both refresh and
        // load-more.
        params.add("page", "" + getCurrentPage());
        // Passes the loading text, whereas the comments screen passes null.
        sendBeanPost(DataTeachEvaluateList.class, params, getResources().getString(R.string.loading), this);
    }

    @Override
    public void onSucceed(int what, DataTeachEvaluateList bean) {
        // A response that is not successful leaves the list as it is.
        if (bean.isSuccess()) {
            setListData(bean.data);
        }
    }

    @Override
    public int setContentView() {
        return R.layout.common_refehsh_list;
    }

    @Override
    public String setTitle() {
        return getResources().getString(R.string.teaching_evaluation);
    }

    /**
     * 教学评价
     */
    private void onCourseEvaluate(Integer type, int position) {
        String ass_teachers = "";    //被评论人的id,可以是多个人
        if (item.lpc_teachertype.equals("0")) {   //判断是否有老师的信息
            for (int i = 0; i < item.co_teachers.size(); i++) {   //循环遍历被评论人的id
                ass_teachers += "," + item.co_teachers.get(i).id;
            }
            ass_teachers = ass_teachers.substring(1);
        }

        final ParamsString params = new ParamsString("courseEvaluate");
        params.add("c_id", student.classId);
        params.add("ass_teachers", ass_teachers);
        params.add("lpc_id", item.lpc_id);
        params.add("s_id", user.id);
        // type is the rating picked in the popup; it is sent as text and later stored in
        // ass_comments.
        params.add("ass_comments", type.toString());
        new PopIntegral(this).setRequestParmasAndShow(params).setListener(new PopIntegral.IntegralListener() {
            @Override
            public void onClick() {
                // onClick reloads the current page from the server.
                getListData();
            }

            @Override
            public void isAddScore(boolean isAdd) {
                // Either popup may be showing; the null checks skip one that was never created.
                if (unPopupWindow != null) {
                    unPopupWindow.dismiss();
                }
                if (unFlipPopupWindow != null) {
                    unFlipPopupWindow.dismiss();
                }
                // evaluateNum rises only on a row's first rating; rating it again only replaces
                // ass_comments.
                if (item.iseValuated == 0) {
                    item.evaluateNum += 1;
                }
                item.iseValuated = 1;
                item.ass_comments = type;
                // Redraws the list so the row shows its new rating and count without a network
                // reload.
                adapter.notifyDataSetChanged();
            }
        });

    }

}
