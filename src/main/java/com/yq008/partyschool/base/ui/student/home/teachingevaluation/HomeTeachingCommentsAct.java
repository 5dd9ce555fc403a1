/*
 * Shows the paginated comment list for one lesson and lets the student post a new comment.
 * initView reads lpc_id, position and comm_teachers from the launching intent and builds the
 * courseCommentList params, which getListData reuses for every page. Posting sends a separate
 * courseComment request through PopIntegral, and when that completes the list reloads from page 1.
 * On destroy the screen broadcasts the row position and the adapter's comment count so the
 * evaluation list can update that row.
 */
package com.yq008.partyschool.base.ui.student.home.teachingevaluation;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListActivity;
import com.yq008.partyschool.base.databean.stu_teachingevaluation.DataCourseCommentList;
import com.yq008.partyschool.base.ui.common.ui.dialog.PopIntegral;
import com.yq008.partyschool.base.ui.student.home.adapters.CourseCommentListAdapter;

/**
 * 功能描述：查看评论界面
 */
public class HomeTeachingCommentsAct extends AbListActivity<DataCourseCommentList, DataCourseCommentList.DataBean, CourseCommentListAdapter> {
    private EditText et_comment;
    private TextView tvSendComment;
    private ParamsString params;
    private String lpc_id, comment, comm_teachers;
    /**
     * -1 means no position was passed; the evaluation screen ignores a broadcast that carries -1.
     */
    private Integer position = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run before getListData because it creates params, which getListData
        // dereferences.
        initView();
        setLoadMoreEnable();
        getListData();
    }

    @Override
    public void onRefresh() {
        // Shows the spinner, then resets paging so the reload starts again from the first page.
        getRecyclerViewHelper().getSwipeRefreshLayout().setRefreshing(true);
        setCurrentPage(1);
        getListData();
    }

    @Override
    public void getListData() {
        // Sets the current page on the shared params before each request, so refresh and load-more
        // send the same lpc_id with a different page.
        params.add("page", "" + getCurrentPage());
        sendBeanPost(DataCourseCommentList.class, params, null, this);
    }

    @Override
    public int setContentView() {
        return R.layout.student_home_teaching_comments;
    }

    @Override
    public String setTitle() {
        return getResources().getString(R.string.to_view_comments);
    }

    private void initView() {
        et_comment = findView(R.id.et_comment);
        tvSendComment = findView(R.id.tv_sendComment);
        initListView(new CourseCommentListAdapter(), getResources().getString(R.string.no_data));
        lpc_id = getIntent().getStringExtra("lpc_id");
        // Keeps -1 when the extra is absent.
        position = getIntent().getIntExtra("position", position);
        comm_teachers = getIntent().getStringExtra("comm_teachers");
        params = new ParamsString("courseCommentList");
        params.add("lpc_id", lpc_id);  //课节id
        params.add("page", ""+getCurrentPage());
        tvSendComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCourseComment();
            }
        });
    }

    @Override
    public void onSucceed(int what, DataCourseCommentList bean) {
        // A response that is not successful leaves the list as it is.
        if (bean.isSuccess()) {
            setListData(bean.data);
        }
    }

    private void onCourseComment() {
        // Trimmed first, so blank or whitespace-only input sends nothing.
        comment = et_comment.getText().toString().trim();
        if (comment.isEmpty()) {
            return;
        }

        // This local params hides the field, so the list request's parameters stay untouched.
        ParamsString params = new ParamsString("courseComment");
        params.add("c_id", student.classId);   //(班级id)
        params.add("comm_teachers", comm_teachers);   //(被评价人id)
        params.add("lpc_id", lpc_id);  //课节id
        params.add("s_id", user.id);   //评论者(学生id)
        params.add("comm_comments", comment);   //评论内容
        // PopIntegral sends the request and shows its dialog; once isAddScore fires, the list
        // reloads from page 1 and the input box is cleared, whatever the isAdd flag says.
        new PopIntegral(this).setRequestParmasAndShow(params).setListener(new PopIntegral.IntegralListener() {
            @Override
            public void isAddScore(boolean isAdd) {
                onRefresh();
                et_comment.setText("");
            }

            @Override
            public void onClick() {
            }
        });

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        Intent intent = new Intent();
        intent.putExtra("position", position);
        // Counts only the comments loaded into the adapter so far, which after paging may be fewer
        // than the server total.
        intent.putExtra("size", adapter.getData().size());
        // The event name must match the one subscribed in HomeTeachingEvaluationAct.initView for
        // the count to arrive.
        getRxManager().post("THE_NUMBER_OF_COMMENTS_ON_TEACHING_EVALUATION", intent);
    }
}
