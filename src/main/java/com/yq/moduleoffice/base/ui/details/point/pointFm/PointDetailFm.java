/*
 * Shows one sign-off record from the "pointData" argument: the applicant's name, department and
 * title, the formatted time, and a bottom area chosen by the "status" argument. When status is
 * "2", the bottom holds an inflated input footer and a visible send button. For any other status
 * it holds a read-only block that shows either the stored signature image or the advice text.
 * Pressing send posts the footer's trimmed text with the record's ids to the office URL. On
 * success it broadcasts "Change" over the Rx manager, toasts the server message and closes the
 * host activity.
 */
package com.yq.moduleoffice.base.ui.details.point.pointFm;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.yq.moduleoffice.base.R;
import com.yq.moduleoffice.base.databean.details.DataOfficeSignDetail;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.BaseBean;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.basepro.widget.Toast;
import com.yq008.partyschool.base.ab.AbFragment;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.utils.DateUtils;

public class PointDetailFm extends AbFragment implements View.OnClickListener {
    TextView adTime;
    TextView tv_point_name;
    /**
     * Only inflated when status is "2", and the click listener that reads the advice input from it
     * is attached in that same branch.
     */
    View footView;
    ImageView img;
    TextView message;
    View adviseView;

    private TextView tv_send;//发送（审批人）
    private TextView tv_name, tv_depart, tv_title, time;//发送人，从属部门（申请人）

    private DataOfficeSignDetail.Data mData;
    private LinearLayout ll_bottom;
    private String status;


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tv_send = view.findViewById(R.id.tv_send);
        tv_name = view.findViewById(R.id.tv_name);
        tv_depart = view.findViewById(R.id.tv_depart);
        tv_title = view.findViewById(R.id.tv_title);
        time = view.findViewById(R.id.time);
        // Callers must supply "pointData", because mData's fields are read below without a null
        // check.
        mData = (DataOfficeSignDetail.Data) getArguments().getSerializable("pointData");
        status = getArguments().getString("status");
        ll_bottom = view.findViewById(R.id.ll_bottom);

        if ("2".equals(status)) {
            footView = View.inflate(activity, R.layout.item_office_foot_agree, null);
            //底部同意发送
            ll_bottom.addView(footView);
            tv_send.setVisibility(View.VISIBLE);
            tv_send.setOnClickListener(this);
        } else {
            adviseView = View.inflate(activity, R.layout.item_office_content_yinbo, null);
            //审阅领导
            message = adviseView.findViewById(R.id.message);
            img = adviseView.findViewById(R.id.img);
            // A non-empty signature path wins over the advice text. For example, a set zyem_sign
            // loads the image from AppUrl.getUrl and hides the message, while a null or empty one
            // shows zyem_advice instead.
            if (null != mData.zyem_sign && !"".equals(mData.zyem_sign)) {
                img.setVisibility(View.VISIBLE);
                message.setVisibility(View.GONE);
                ImageLoader.showImage(img, AppUrl.getUrl(mData.zyem_sign));
            } else {
                img.setVisibility(View.GONE);
                message.setVisibility(View.VISIBLE);
                message.setText(mData.zyem_advice);
            }
            ll_bottom.addView(adviseView);
            // Without the footer there is no input to read, so the send button is hidden and never
            // clicked in this branch.
            tv_send.setVisibility(View.GONE);
        }
        tv_name.setText(mData.p_name);
        tv_depart.setText(mData.de_name);
        tv_title.setText(mData.zyem_title);

        // The raw zyem_time goes through DateUtils.timesTwo before it is displayed; the output
        // format comes from DateUtils.
        String date = DateUtils.timesTwo(mData.zyem_time);
        time.setText(date);


    }


    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    public int setContentView() {
        return R.layout.fm_point_detail;
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_send) {
            EditText edt = footView.findViewById(R.id.edt);
            // The "examineZy" request carries the progress, record id and person id, plus the text
            // typed in the footer's edt field with surrounding whitespace trimmed.
            ParamsString paramsSign = new ParamsString("examineZy");
            paramsSign.add("zyem_progress", mData.zyem_progress);
            paramsSign.add("zyem_id", mData.zyem_id);
            paramsSign.add("p_id", mData.p_id);
            paramsSign.add("advice", edt.getText().toString().trim());
            activity.sendBeanPost(AppUrl.getOfficeUrl(), BaseBean.class, paramsSign, "正在提交", new HttpCallBack<BaseBean>() {
                @Override
                public void onSucceed(int callId, BaseBean result) {
                    // "Change" is posted before finish so that anything subscribed on the Rx
                    // manager receives it while this screen is still alive.
                    getRxManager().post("Change");
                    Toast.show(result.msg);
                    activity.finish();
                }
            });
        }

    }
}
