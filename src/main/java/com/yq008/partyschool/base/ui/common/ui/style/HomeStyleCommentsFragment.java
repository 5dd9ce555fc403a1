/*
 * Lists the comments on one style post and posts new ones from the input box and send button of
 * the hosting HomeStyleCommentsAndGoodsAct. Requests go through that activity's sendBeanPost and
 * use its stu_style_id. A successful comment clears the input, raises the host's comment count,
 * reloads the list and updates the tab label.
 */
package com.yq008.partyschool.base.ui.common.ui.style;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.BaseBean;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListFragment;
import com.yq008.partyschool.base.databean.stu_home.DataCommentList;
import com.yq008.partyschool.base.ui.student.home.adapters.HomeStyleCommentsAdapter;

public class HomeStyleCommentsFragment extends AbListFragment<DataCommentList, DataCommentList.DataBean.CommentBean, HomeStyleCommentsAdapter> {
    private HomeStyleCommentsAndGoodsAct act;
    private EditText et_comment;

    @Override
    public int setContentView() {
        return R.layout.fragment_stu_home_style_comments;
    }

    @Override
    public boolean isAddBackButton() {
        return true;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Load-more is switched on right after setup, so comments are fetched page by page.
        initListView(1, new HomeStyleCommentsAdapter(), getString(R.string.no_data));
        setLoadMoreEnable();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // init runs here rather than in onViewCreated because it casts the attached activity and
        // looks up views in the activity's layout.
        init();
    }

    @Override
    public String setTitle() {
        return null;
    }

    private void init() {
        act = (HomeStyleCommentsAndGoodsAct) activity;
        // The comment box and send button belong to the activity's layout, so they are found
        // through act rather than this fragment's view.
        et_comment = act.findView(R.id.et_comment);
        act.findView(R.id.tv_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                comment();
            }
        });
        // act has just been assigned, and getListData needs it for the post id.
        getListData();
    }

    // 评论
    private void comment() {
        // Input is trimmed, so a comment of only spaces counts as empty and is rejected before any
        // request is sent.
        String context = et_comment.getText().toString().trim();
        if (TextUtils.isEmpty(context)) {
            MyToast.showError("请输入评论内容");
            return;
        }
        ParamsString request = new ParamsString("comment");
        request.add("spc_userid", user.id);
        // The user type here comes from user.isStutent(): "2" for students and "1" otherwise. It
        // does not use the extra that HomeStyleAct read.
        request.add("spc_usertype", user.isStutent() ? "2" : "1");
        request.add("spc_username", user.name);
        request.add("spt_id", act.stu_style_id);
        request.add("spc_context", context);
        act.sendBeanPost(BaseBean.class, request, getString(R.string.loading), new HttpCallBack<BaseBean>() {
            @Override
            public void onSucceed(int what, BaseBean bean) {
                if (bean.isSuccess()) {
                    et_comment.setText("");
                    MyToast.showOk(bean.msg);
                    // The host's count goes up by one and refreshTCount redraws the tab. For
                    // example, 9 becomes "评论 10".
                    act.commentsCount += 1;
                    onRefresh();
                    act.refreshTCount();
                } else MyToast.showError(bean.msg);
            }
        });
    }

    @Override
    public void getListData() {
        // act must already be set. init assigns it before the first call.
        ParamsString request = new ParamsString("commentList");
        request.add("spt_id", act.stu_style_id);
        request.add("page", getCurrentPage() + "");
        act.sendBeanPost(DataCommentList.class, request, getString(R.string.loading), new HttpCallBack<DataCommentList>() {
            @Override
            public void onSucceed(int _what, DataCommentList bean) {
                if (bean.isSuccess()) {
                    // The list items come from the comment field nested inside data, not from data
                    // itself.
                    setListData(bean.data.comment);
                }
            }
        });
    }
}
