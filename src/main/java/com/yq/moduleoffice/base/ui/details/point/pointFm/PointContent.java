/*
 * Shows one PointDetail, with its zyem_id, zyem_progress and status supplied as arguments by
 * OfficePointAct, and offers pass, reject and exchange buttons in an inflated footer. Pass submits
 * examineZy with status "1". Reject first collects advice in an AddSealTypeDialog and then submits
 * with status "2". Both post "Change" and finish the activity on success. Exchange posts
 * zyUpdatePage and, if the response succeeds, opens PointsThingsAct with it. An "EXCHANGE" event
 * also finishes the activity and re-posts "Change". The body switches between meeting fields and
 * teaching fields based on zya_type.
 */
package com.yq.moduleoffice.base.ui.details.point.pointFm;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yq.moduleoffice.base.R;
import com.yq.moduleoffice.base.databean.details.DataOfficeSignDetail;
import com.yq.moduleoffice.base.ui.home.dialog.AddSealTypeDialog;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.BaseBean;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.widget.Toast;
import com.yq008.partyschool.base.ab.AbFragment;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.ui.worker.contact.dialog.DialogContactsMyGroupAdd;
import com.yq008.partyschool.base.ui.worker.home.points.PointsThingsAct;
import com.yq008.partyschool.base.ui.worker.home.points.bean.PointBean;
import com.yq008.partyschool.base.utils.DateUtils;

import io.reactivex.functions.Consumer;

/**
 * desc: 待办事项
 */

public class PointContent extends AbFragment implements View.OnClickListener, DialogContactsMyGroupAdd.OnClickListener {
    private LinearLayout ll_bottom;


    /**
     * Filled from the "pointContent" argument in onViewCreated. setData later replaces only this
     * field and does not refresh the views.
     */
    private DataOfficeSignDetail.Data.PointDetail mData;
    private TextView tv_depart_name;
    private TextView tv_dename;
    private TextView time;
    private TextView tv_type;
    private TextView tv_content;
    private TextView tv_leader;
    private TextView tv_remark_hy;
    private TextView tv_location;
    private TextView tv_sk_people;
    private TextView tv_unit;
    private TextView tv_depart;
    private TextView tv_remark_sk;
    private LinearLayout ll_sk;
    private LinearLayout ll_hy;
    private String status;
    private String zyem_progress;

    @Override
    public void onViewCreated( View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // When another screen posts "EXCHANGE", this activity closes and rebroadcasts "Change" so
        // that listening screens reload.
        getRxManager().add("EXCHANGE", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                PointContent.this.activity.finish();
                getRxManager().post("Change");
            }
        });


        // OfficePointAct stores this with putSerializable; getString works because the stored
        // value is a String.
        zyem_id = getArguments().getString("zyem_id");
        zyem_progress = getArguments().getString("zyem_progress");
        status = getArguments().getString("status");
        mData = (DataOfficeSignDetail.Data.PointDetail) getArguments().getSerializable("pointContent");
        ll_bottom = view.findViewById(R.id.ll_bottom);
        ll_sk = view.findViewById(R.id.ll_sk);
        ll_hy = view.findViewById(R.id.ll_hd);

        // Inflated with no parent and then added to ll_bottom, so it gets ll_bottom's default
        // layout params.
        View footView = View.inflate(activity, R.layout.item_fm_foot, null);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = 20;
        ll_bottom.addView(footView);
        TextView tv_pass = footView.findViewById(R.id.tv_pass);
        TextView tv_unpass = footView.findViewById(R.id.tv_unpass);
        TextView tv_exchange = footView.findViewById(R.id.tv_exchange);
        tv_pass.setOnClickListener(this);
        tv_unpass.setOnClickListener(this);
        tv_exchange.setOnClickListener(this);

        // Visibility by progress: "0" shows pass and unpass without exchange, "1" shows all three,
        // and "3" shows exchange only. Any other progress keeps the layout's defaults.
        if ("0".equals(zyem_progress)) {
            tv_exchange.setVisibility(View.GONE);
            tv_pass.setVisibility(View.VISIBLE);
            tv_unpass.setVisibility(View.VISIBLE);
        }
        if ("1".equals(zyem_progress)) {
            tv_exchange.setVisibility(View.VISIBLE);
            tv_pass.setVisibility(View.VISIBLE);
            tv_unpass.setVisibility(View.VISIBLE);
        }
        if ("3".equals(zyem_progress)) {
            tv_exchange.setVisibility(View.VISIBLE);
            tv_pass.setVisibility(View.GONE);
            tv_unpass.setVisibility(View.GONE);
        }

        // Runs after the progress checks, so an item status of "2" or "3" hides all three buttons
        // whatever the progress is.
        if ("2".equals(mData.status) || "3".equals(mData.status)) {
            tv_exchange.setVisibility(View.GONE);
            tv_pass.setVisibility(View.GONE);
            tv_unpass.setVisibility(View.GONE);
        }



        tv_depart_name = view.findViewById(R.id.tv_depart_name);
        tv_depart_name.setText(mData.p_name);

        tv_dename = view.findViewById(R.id.tv_dename);
        tv_dename.setText(mData.de_name);

        time = view.findViewById(R.id.time);
        String start = DateUtils.timesTwo(mData.zya_start_time);
        String end = DateUtils.timesTwo(mData.zya_end_time);
        time.setText(start + "-" + end);

        tv_type = view.findViewById(R.id.tv_type);
        // zya_type "1" shows the meeting block; any other value shows the teaching block. Views
        // are looked up only in the branch that is used, so the other branch's fields stay null.
        if ("1".equals(mData.zya_type)) {
            tv_type.setText("事项类型：重要会议");
            ll_hy.setVisibility(View.VISIBLE);
            ll_sk.setVisibility(View.GONE);
            tv_content = view.findViewById(R.id.tv_content);
            tv_content.setText(mData.zya_content);
            tv_leader = view.findViewById(R.id.tv_leader);
            tv_leader.setText(mData.leader);


            tv_remark_hy = view.findViewById(R.id.tv_remark_hy);
            tv_remark_hy.setText(mData.zya_remark);

        } else {
            tv_type.setText("事项类型：来校授课领导／专家");

            ll_sk.setVisibility(View.VISIBLE);
            ll_hy.setVisibility(View.GONE);

            tv_location = view.findViewById(R.id.tv_location);
            tv_location.setText(mData.cr_name);

            tv_sk_people = view.findViewById(R.id.tv_sk_people);
            tv_sk_people.setText(mData.zya_teaching);

            tv_unit = view.findViewById(R.id.tv_unit);
            tv_unit.setText(mData.zya_teaching_about);

            tv_depart = view.findViewById(R.id.tv_depart);
            tv_depart.setText(mData.depart);

            tv_remark_sk = view.findViewById(R.id.tv_remark_sk);
            tv_remark_sk.setText(mData.zya_remark);
        }
    }

    @Override
    public int setContentView() {
        return R.layout.fm_point_content;
    }

    @Override
    protected String setTitle() {
        return null;
    }

    public void setData(DataOfficeSignDetail.Data.PointDetail data) {
        mData = data;

    }

    /**
     * Created on the first reject and reused after that; its hint, title and listener are set
     * again on each click.
     */
    AddSealTypeDialog dialog;

    @Override
    public void onClick(View v) {
        //通过
        if (v.getId() == R.id.tv_pass) {
            submit("1");
        } else if (v.getId() == R.id.tv_unpass) {
            if (dialog == null) {
                dialog = new AddSealTypeDialog(activity);
            }
            dialog.setHint("请输入驳回意见");
            dialog.setTop("意见建议");
            dialog.setListener(new AddSealTypeDialog.OnClickListener() {
                @Override
                public void onClickConfirm(String content) {
                    // The advice goes into a field before submit, because submit reads the field
                    // rather than taking it as a parameter.
                    advise = content;
                    submit("2");
                }
            });

            dialog.show();
        } else if (v.getId() == R.id.tv_exchange) {
            exChange();
        }
    }


    String advise;
    String zyem_id;

    @Override
    public void onDialogClick() {

    }

    /**
     * Sends p_id and zya_id. PointsThingsAct opens only when response.isSuccess(); otherwise
     * nothing happens here.
     */
    private void exChange() {
        ParamsString paramsString = new ParamsString("zyUpdatePage");
        paramsString.add("p_id", mData.p_id);
        paramsString.add("zya_id", mData.zya_id);
        activity.sendBeanPost(AppUrl.getOfficeUrl(), PointBean.class, paramsString
                , "请稍后", new HttpCallBack<PointBean>() {
            @Override
            public void onSucceed(int code, PointBean response) {
                if (response.isSuccess()) {
                    Intent intent = new Intent(activity, PointsThingsAct.class);
                    intent.putExtra("PointBean", response);
                    activity.startActivity(intent);
                }
            }
        });
    }

    /**
     * The status parameter ("1" pass, "2" reject) hides the status field, so the request carries
     * the button's choice, not the argument value.
     */
    private void submit(String status) {
        ParamsString paramsString = new ParamsString("examineZy");
        paramsString.add("zyem_progress", zyem_progress);
        paramsString.add("p_id", mData.p_id);
        paramsString.add("zya_id", mData.zya_id);
        paramsString.add("e_id", mData.e_id);
        paramsString.add("o_id", mData.o_id);
        paramsString.add("status", status);
        paramsString.add("zyem_id", zyem_id);
        // advise is set only by the reject dialog's confirm and stays null until that dialog has
        // been confirmed.
        paramsString.add("advice", advise);
        activity.sendBeanPost(AppUrl.getOfficeUrl(), BaseBean.class, paramsString
                , "正在提交", new HttpCallBack<BaseBean>() {
            @Override
            public void onSucceed(int code, BaseBean response) {
                // Same order as PointClassFm: broadcast "Change", show the server message, then
                // close the activity.
                getRxManager().post("Change");
                Toast.show(response.msg);
                activity.finish();
            }
        });
    }
}
