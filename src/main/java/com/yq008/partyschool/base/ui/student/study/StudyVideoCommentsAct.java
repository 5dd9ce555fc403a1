/*
 * Lists the comments for a target and lets the user post a new one, using one of two server APIs
 * chosen by the target_type intent extra. Type 0 uses the media comment methods on the default
 * URL. Any other type uses the general comment methods on the home URL, and those replies are
 * copied field by field into the media comment bean so one adapter serves both. Posting a
 * non-empty comment refreshes the list and clears the input on success. Leaving the screen posts
 * an ON_COMMENTS_REFERSH event through the Rx manager.
 */
package com.yq008.partyschool.base.ui.student.study;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.BaseBean;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListActivity;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.databean.stu_study.DataGetCommentList;
import com.yq008.partyschool.base.databean.stu_study.DataGetVideoCommentList;
import com.yq008.partyschool.base.ui.student.study.adapter.StudyVideoCommentsAdapter;

import java.util.ArrayList;
import java.util.List;

public class StudyVideoCommentsAct extends AbListActivity<DataGetVideoCommentList, DataGetVideoCommentList.DataBean.CommentListBean, StudyVideoCommentsAdapter> {

    private EditText et_comment;
    private String comment;
    private String target_id;
    /**
     * 0 selects the media comment methods; 1, the default, and every other value select the
     * general comment methods.
     */
    private int target_type = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        getListData();
    }

    private void initView() {
        et_comment = findView(R.id.et_comment);
        tvSendComment = findView(R.id.tv_sendComment);

        target_id = getIntent().getStringExtra("target_id");
        // A missing extra yields 1, which routes both loading and posting to the general comment
        // API.
        target_type = getIntent().getIntExtra("target_type", 1);

        initListView(new StudyVideoCommentsAdapter(), getResources().getString(R.string.no_data));
        tvSendComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The target_id read from the intent is what gets posted as the commented target.
                onCourseComment(target_id);
            }
        });
    }

    TextView tvSendComment;

    @Override
    public void getListData() {
        if (target_type == 0) {
            ParamsString paramsString = new ParamsString("getMediaCommentList");
            paramsString.add("target_id", target_id);
            // Pages are a fixed 10 comments; the page number comes from the list base class.
            paramsString.add("page_size", "10");
            paramsString.add("page_no", getCurrentPage() + "");
            paramsString.add("target_type", target_type + "");
            sendBeanPost(DataGetVideoCommentList.class, paramsString, getResources().getString(R.string.loading), new HttpCallBack<DataGetVideoCommentList>() {
                @Override
                public void onSucceed(int code, DataGetVideoCommentList dataGetVideoCommentList) {
                    if (dataGetVideoCommentList.isSuccess()) {
                        // Only a successful, non-empty page reaches setListData; an empty page or
                        // a failed reply leaves the list as it was.
                        if (dataGetVideoCommentList.getData().getComment_list().size() > 0) {
                            setListData(dataGetVideoCommentList.getData().getComment_list());
                        }
                    }
                }
            });
        } else {
            ParamsString paramsString = new ParamsString("getCommentList");
            paramsString.add("target_id", target_id);
            paramsString.add("page_size", "10");
            paramsString.add("page_no", getCurrentPage() + "");
            // The general API is always sent target_type "0", whatever value came in the intent.
            paramsString.add("target_type", "0");
            sendBeanPost(AppUrl.getHomeUrl(), DataGetCommentList.class, paramsString, getResources().getString(R.string.loading), new HttpCallBack<DataGetCommentList>() {
                @Override
                public void onSucceed(int code, DataGetCommentList dataGetCommentList) {
                    if (dataGetCommentList.isSuccess()) {
                        // Wraps the result in a DataGetVideoCommentList so the adapter's row type
                        // applies: date is copied as is, and u_name, u_pic and c_content map onto
                        // s_name, s_pic and vc_content.
                        DataGetVideoCommentList dataBean = new DataGetVideoCommentList();
                        dataBean.setData(new DataGetVideoCommentList.DataBean());
                        List<DataGetVideoCommentList.DataBean.CommentListBean> comment_list = new ArrayList<>();
                        for (DataGetCommentList.DataBean.CommentListBean commentListBean : dataGetCommentList.getData().getComment_list()) {
                            DataGetVideoCommentList.DataBean.CommentListBean bean = new DataGetVideoCommentList.DataBean.CommentListBean();
                            bean.setDate(commentListBean.getDate());
                            bean.setS_name(commentListBean.getU_name());
                            bean.setS_pic(commentListBean.getU_pic());
                            bean.setVc_content(commentListBean.getC_content());
                            comment_list.add(bean);
                        }
                        dataBean.getData().setComment_list(comment_list);
                        // Unlike the media branch, an empty result still reaches setListData here.
                        setListData(dataBean.getData().getComment_list());
                    }
                }
            });
        }
    }


    private void onCourseComment(String course_id) {
        // Trimmed first, so input made only of whitespace sends nothing.
        comment = et_comment.getText().toString().trim();
        if (comment.isEmpty()) {
            return;
        }
        // 发表视频的评论
        if (target_type == 0) {
            ParamsString paramsString = new ParamsString("sendMediaCommentList");
            paramsString.add("target_id", course_id);
            // The media API identifies the author by user.id, while the general API below sends
            // user.school.id as su_id.
            paramsString.add("u_id", user.id);
            paramsString.add("vc_content", comment);
            paramsString.add("target_type", target_type + "");

            sendBeanPost(BaseBean.class, paramsString, getResources().getString(R.string.loading), new HttpCallBack<BaseBean>() {
                @Override
                public void onSucceed(int code, BaseBean baseBean) {
                    if (baseBean.isSuccess()) {
                        // Reloads so the new comment appears; the input is cleared only on
                        // success, so a rejected comment stays in the box for another try.
                        onRefresh();
                        et_comment.setText("");
                    } else {
                        MyToast.showError(baseBean.msg);
                    }
                }
            });
        } else { //发表课程的评论
            ParamsString paramsString = new ParamsString("sendComment");
            paramsString.add("target_id", course_id);
            paramsString.add("su_id", user.school.id);
            paramsString.add("c_content", comment);
            paramsString.add("target_type", "0");
            sendBeanPost(AppUrl.getHomeUrl(), BaseBean.class, paramsString, getResources().getString(R.string.loading), new HttpCallBack<BaseBean>() {
                @Override
                public void onSucceed(int code, BaseBean baseBean) {
                    if (baseBean.isSuccess()) {
                        onRefresh();
                        et_comment.setText("");
                    } else {
                        MyToast.showError(baseBean.msg);
                    }
                }
            });
        }
    }
    /**
     * Left empty because both list requests in this class pass their own inline callbacks.
     */
    @Override
    public void onSucceed(int code, DataGetVideoCommentList data) {

    }

    @Override
    public int setContentView() {
        return R.layout.student_home_teaching_comments;
    }

    @Override
    public String setTitle() {
        return getResources().getString(R.string.to_view_comments);
    }

    @Override
    protected void onDestroy() {
        // Posted before the base teardown, so subscribers to this event can reload after comments
        // may have been added here.
        getRxManager().post("ON_COMMENTS_REFERSH");
        super.onDestroy();
    }
}
