/*
 * Shows one feedback entry as a list header with its replies paged beneath it. onCreate reads the
 * feedback id, builds the list and header, registers click handlers and starts a refresh.
 * getListData requests one page for that id, and onSucceed stores the response, hands its replies
 * to the list and fills the header. Tapping another user's reply opens the reply screen for a
 * result. A RESULT_OK from that screen triggers a reload, and a child tap opens that user's
 * contact details.
 */
package com.yq008.partyschool.base.ui.student.my.feedback;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemChildClickListener;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.http.extra.ConfigUrl;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListActivity;
import com.yq008.partyschool.base.constant.API;
import com.yq008.partyschool.base.databean.stu_feedback.DataFeedBackDetails;
import com.yq008.partyschool.base.ui.student.my.feedback.adapter.MyFeedBackDetailsAdapter;
import com.yq008.partyschool.base.ui.worker.contact.ContactClassDetailAct;
import com.yq008.partyschool.base.utils.DateUtils;

import java.util.ArrayList;

public class MyFeedBackDetailsAct extends AbListActivity<DataFeedBackDetails, DataFeedBackDetails.DataBean.ReplyBean, MyFeedBackDetailsAdapter> {

    /**
     * The feedback id taken from the launching intent. It is sent with every page request, so it
     * must be read before onRefresh runs.
     */
    private String f_id;

    /**
     * The header views are looked up in initHeadView and filled in notifyData, so they must be
     * bound before the first successful response arrives.
     */
    ImageView headIvPic;
    TextView headTvClass;
    TextView headTvTime;
    TextView headTvName;
    TextView headTvPosition;
    TextView headTvContent;

    /**
     * Holds the body of the most recent successful response. notifyData reads every header field
     * from it.
     */
    DataFeedBackDetails.DataBean data;

    /**
     * The request code used when opening the reply screen. onActivityResult compares against it so
     * that only that screen's result causes a reload.
     */
    private final int REPLY_CODE = 0xff01;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        f_id = getIntent().getStringExtra("f_id");

        initListView(new MyFeedBackDetailsAdapter(), "暂无回复");
        setLoadMoreEnable();
        // The header is inflated without a parent because the list helper attaches it as a header
        // view.
        View head = getLayoutInflater().inflate(R.layout.student_my_feedback_details_head, null);
        getRecyclerViewHelper().addHeaderView(head);
        // initHeadView runs before onRefresh so the header fields are non-null when the first
        // response reaches notifyData.
        initHeadView(head);


        setOnItemClickListener(new OnItemClickListener<DataFeedBackDetails.DataBean.ReplyBean, MyFeedBackDetailsAdapter>() {
            @Override
            public void onItemClick(MyFeedBackDetailsAdapter adapter, View view, DataFeedBackDetails.DataBean.ReplyBean item, int position) {
                // Replies written by the current user are ignored. For any other reply, the reply
                // screen gets the feedback id, the tapped reply's fr_id as the parent, the current
                // user's id and the fixed user type "1".
                if(!item.user_id.equals(user.id)) {
                    openActivityForResult(REPLY_CODE, MyFeedBackReplyAct.class,
                            "f_id", item.f_id, "fr_id",item.fr_id,"user_id", user.id, "user_type", "1");
                }
            }
        });
        setOnItemChildClickListener(new OnItemChildClickListener<DataFeedBackDetails.DataBean.ReplyBean, MyFeedBackDetailsAdapter>() {
            @Override
            public void onItemChildClick(MyFeedBackDetailsAdapter adapter, View view, DataFeedBackDetails.DataBean.ReplyBean item, int position) {
                // The same own-reply check applies here: the contact page opens only for another
                // user's id and type.
                if(!item.user_id.equals(user.id))
                    ContactClassDetailAct.actionStart(activity,item.user_id,item.user_type);
            }
        });
        onRefresh();
    }

    public void initHeadView(View head) {
        headIvPic = head.findViewById(R.id.iv_head);
        headTvClass = head.findViewById(R.id.tv_class);
        headTvTime = head.findViewById(R.id.tv_time);
        headTvName = head.findViewById(R.id.tv_name);
        headTvPosition = head.findViewById(R.id.tv_position);
        headTvContent = head.findViewById(R.id.tv_content);
    }

    @Override
    public int setContentView() {
        return R.layout.student_my_feedback_details;
    }

    @Override
    public void getListData() {
        // Each request asks for 10 items of the page given by getCurrentPage, filtered by this
        // feedback's f_id.
        sendBeanPost(DataFeedBackDetails.class,
                new ParamsString(API.Method.Student.getFeedbackInfo).add("f_id", f_id)
                        .add(API.Params.page, getCurrentPage() + "").add(API.Params.pageNum, "10"), this);
    }

    @Override
    public void onSucceed(int what, DataFeedBackDetails result) {
        // On failure an empty list is set and notifyData is skipped, so the header keeps whatever
        // it showed before.
        if (result.isSuccess()) {
            data = result.data;
            setListData(result.data.reply);
            notifyData();
        } else {
            MyToast.showError(result.msg);
            setListData(new ArrayList<DataFeedBackDetails.DataBean.ReplyBean>());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the result code and the request code must match before the list is refreshed.
        if (resultCode == RESULT_OK){
            if (requestCode == REPLY_CODE){
                onRefresh();
            }
        }
    }

    private void notifyData() {
        // An avatar path starting with "http" is used as is. Any other path is treated as relative
        // and prefixed with the configured domain, so "/a.jpg" becomes domain + "/a.jpg".
        ImageLoader.showCircleImage(headIvPic, data.user_pic.startsWith("http") ? data.user_pic : ConfigUrl.getDomain() + data.user_pic);
        headTvContent.setText(data.f_content);
        headTvClass.setText("来自" + data.class_name);
        headTvName.setText(data.user_name);
        headTvPosition.setText("(" + data.type_name + ")");
        // The feedback time is shown as month-day hour:minute.
        headTvTime.setText(DateUtils.timesTwoType(data.f_time, "MM-dd HH:mm"));
    }

    @Override
    public String setTitle() {
        return "意见详情";
    }


}
