/*
 * Shows one feedback entry in a header and its replies as a paged list. onCreate reads f_id,
 * builds the list and header, sets the tap handler, then calls onRefresh. Each page is fetched in
 * getListData and delivered to onSucceed. That method fills the list and, through notifyData, the
 * header from the same response. When the reply screen returns RESULT_OK, the list is refreshed
 * again.
 */
package com.yq008.partyschool.base.ui.worker.my.feedback;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.http.extra.ConfigUrl;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListActivity;
import com.yq008.partyschool.base.constant.API;
import com.yq008.partyschool.base.databean.stu_feedback.DataFeedBackDetails;
import com.yq008.partyschool.base.ui.student.my.feedback.MyFeedBackReplyAct;
import com.yq008.partyschool.base.ui.worker.my.feedback.adapter.MyFeedBackDetailsAdapter;
import com.yq008.partyschool.base.utils.DateUtils;

import java.util.ArrayList;

public class MyFeedBackDetailsAct extends AbListActivity<DataFeedBackDetails, DataFeedBackDetails.DataBean.ReplyBean, MyFeedBackDetailsAdapter> {

    private String f_id;
    /**
     * Request code for the reply screen, 65281, which fits in 16 bits. onActivityResult matches it
     * to decide whether to refresh.
     */
    private final int REPLY_CODE = 0xff01;
    /**
     * Latest successful response body. notifyData reads the header fields from it.
     */
    DataFeedBackDetails.DataBean data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The feedback id is sent with every page request and is not changed afterwards.
        f_id = getIntent().getStringExtra("f_id");

        initListView(new MyFeedBackDetailsAdapter(), "暂无回复");
        setLoadMoreEnable();

        View view = getLayoutInflater().inflate(R.layout.student_my_feedback_details_head, null);
        // The header is added to the list first, then its child views are looked up and kept in
        // the head fields.
        getRecyclerViewHelper().addHeaderView(view);
        initHeadView(view);

        setOnItemClickListener(new OnItemClickListener<DataFeedBackDetails.DataBean.ReplyBean, MyFeedBackDetailsAdapter>() {
            @Override
            public void onItemClick(MyFeedBackDetailsAdapter adapter, View view, DataFeedBackDetails.DataBean.ReplyBean item, int position) {
                // Tapping your own reply does nothing. Another user's reply opens the reply screen
                // with that reply's f_id and fr_id and user_type "2".
                if (!item.user_id.equals(user.id)) {
                    openActivityForResult(REPLY_CODE, MyFeedBackReplyAct.class, "f_id", item.f_id,
                            "fr_id", item.fr_id, "user_id", user.id, "user_type", "2");
                }
            }
        });

        // The first load runs only after the header views are bound, because onSucceed writes into
        // them.
        onRefresh();
    }

    ImageView headIvPic;
    TextView headTvName;
    TextView headTvContent;
    TextView headTvTime;
    TextView headTvClass;
    TextView headTvPosition;

    /**
     * Must run before the first response arrives, since notifyData sets text on these fields.
     */
    public void initHeadView(View headView) {
        headIvPic = headView.findViewById(R.id.iv_head);
        headTvClass = headView.findViewById(R.id.tv_class);
        headTvTime = headView.findViewById(R.id.tv_time);
        headTvName = headView.findViewById(R.id.tv_name);
        headTvPosition = headView.findViewById(R.id.tv_position);
        headTvContent = headView.findViewById(R.id.tv_content);
    }


    @Override
    public int setContentView() {
        return R.layout.student_my_feedback_details;
    }

    @Override
    public void getListData() {
        ParamsString paramsString = new ParamsString(API.Method.Student.getFeedbackInfo).add("f_id", f_id);
        // Pages hold 10 replies, and the page number comes from getCurrentPage.
        sendBeanPost(DataFeedBackDetails.class, paramsString.add(API.Params.page, "" + getCurrentPage()).add(API.Params.pageNum, "10"), this);
    }


    @Override
    public void onSucceed(int what, DataFeedBackDetails response) {
        if (response.isSuccess()) {
            // Each successful page also refills the header from the same response.
            data = response.data;
            setListData(response.data.reply);
            notifyData();
        } else {
            MyToast.showError(response.msg);
            // On failure an empty list is passed and the header keeps its previous values.
            setListData(new ArrayList<>());
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the reply screen triggers a reload.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REPLY_CODE:
                    onRefresh();
                    break;
            }
        }
    }

    private void notifyData() {
        // A picture path starting with "http" is used as is. Otherwise the domain is prepended, so
        // "/img/a.jpg" becomes ConfigUrl.getDomain() + "/img/a.jpg".
        ImageLoader.showCircleImage(headIvPic, data.user_pic.startsWith("http") ? data.user_pic : ConfigUrl.getDomain() + data.user_pic);
        headTvContent.setText(data.f_content);
        headTvClass.setText("来自" + data.class_name);
        headTvName.setText(data.user_name);
        headTvPosition.setText("(" + data.type_name + ")");
        // The time is shown as month-day hour:minute, for example "03-05 14:30".
        headTvTime.setText(DateUtils.timesTwoType(data.f_time, "MM-dd HH:mm"));
    }

    @Override
    public String setTitle() {
        return "意见详情";
    }

}
