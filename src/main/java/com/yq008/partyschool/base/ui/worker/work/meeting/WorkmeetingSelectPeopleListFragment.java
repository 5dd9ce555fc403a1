/*
 * Lets the user pick workers from a contact list inside WorkMeetingSelectPeopleAct and hands the
 * choice back by one of three routes. When the confirm button is pressed, the selected ids are
 * read from the adapter and stored in selectIds. In office mode they are either returned to the
 * caller as an activity result, or a yes/no dialog is shown whose Back or NOT callback sends them
 * to the server with an SMS flag. In other modes the people model and ids are posted on the Rx
 * bus, followed by REFERSH_MY_CONTACTS_GROUP, which this fragment also listens for and answers by
 * closing the host activity. The dialog path depends on selectIds having been set by a confirm
 * click first.
 */
package com.yq008.partyschool.base.ui.worker.work.meeting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.BaseBean;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.widget.Toast;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.constant.Extra;
import com.yq008.partyschool.base.ui.worker.contact.base.ContactsBaseWorkerListFragment;
import com.yq008.partyschool.base.ui.worker.work.adapter.WorkMeetingSelectPeopleListAdapter;
import com.yq008.partyschool.base.ui.worker.work.model.WorkMeetingSelectPeopleModel;
import com.yq008.partyschool.base.utils.HintDialog;

import io.reactivex.functions.Consumer;

public class WorkmeetingSelectPeopleListFragment extends ContactsBaseWorkerListFragment<WorkMeetingSelectPeopleListAdapter>
        implements WorkMeetingSelectPeopleListAdapter.OnSelectChangeListener, HintDialog.HindBackSuerNot {
    Button btn_sure;
    TextView tv_selectCount;
    WorkMeetingSelectPeopleAct act;
    private String selectIds;
    private boolean isReturnId;
    private HintDialog hintDiaog;
    private WorkMeetingSelectPeopleModel peopleModel;

    public static WorkmeetingSelectPeopleListFragment newInstance(String group_id, boolean isReturnId) {
        WorkmeetingSelectPeopleListFragment fragment = new WorkmeetingSelectPeopleListFragment();
        Bundle args = new Bundle();
        args.putString("EXTRA_STRING_GROUP_ID", group_id);
        args.putBoolean(Extra.isReturnId, isReturnId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any post of this event, including the ones this fragment makes after a selection or a
        // successful submit, closes the host activity.
        getRxManager().add("REFERSH_MY_CONTACTS_GROUP", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                activity.closeActivity();
            }
        });
        // Casts without a check, so the fragment only works when hosted by
        // WorkMeetingSelectPeopleAct; any other host throws ClassCastException here.
        act = (WorkMeetingSelectPeopleAct) getActivity();
        isReturnId = getArguments().getBoolean(Extra.isReturnId);
    }

    @Override
    public void onViewCreated(View root, @Nullable Bundle savedInstanceState) {
        // Assigned before super.onViewCreated so the field is already set while the base class
        // builds its view.
        notOrg = "3";
        super.onViewCreated(root, savedInstanceState);
        btn_sure = root.findViewById(R.id.btn_sure);
        tv_selectCount = root.findViewById(R.id.tv_selectCount);
        initView(root, new WorkMeetingSelectPeopleListAdapter(this));
        tv_selectCount.setText("已选择:" + adapter.selectCount);
        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null result is treated as "nothing selected" in both branches below; the value
                // is kept in a field because sumbit reads it later, after the dialog answer.
                selectIds = adapter.getSelectWorkerIds();
                // IS_OFFICE picks office-supplies approver mode; otherwise the selection goes to
                // the meeting screen over the Rx bus.
                if (act.IS_OFFICE) {//如果是办公用品申请，那么回传选中批准人的id
                    if (null == selectIds) {
                        Toast.show("请选择审批人");
                        peopleModel = null;
                    } else {
                        // isReturnId comes from the arguments set in newInstance; true sends the
                        // ids straight back to the caller and skips the server call.
                        if (isReturnId) {
                            Intent i = act.getIntent();
                            i.putExtra(Extra.selectedId, selectIds);
                            act.setResult(Activity.RESULT_OK, i);
                            act.finish();
                        } else {
                            // The dialog is created once and reused on later clicks, and this
                            // fragment is its callback target.
                            if (hintDiaog == null) {
                                hintDiaog = new HintDialog(act);
                                hintDiaog.setHindBackSuerNot(WorkmeetingSelectPeopleListFragment.this);
                            }
                            hintDiaog.setHead_text("是否发送短信？");
                            hintDiaog.setBtnText("否", "是");
                            hintDiaog.show();
                        }
                    }
                } else {
                    if (null == selectIds) {
                        MyToast.showError("请选中要添加的教职工");
                        peopleModel = null;
                    } else {
                        // Only the bus copy is wrapped in brackets, so an id string s is posted as
                        // "[s]", while the office path sends s unwrapped as pIds.
                        selectIds = "[" + selectIds + "]";
                        peopleModel = adapter.getPeople();
                        getRxManager().post("MEETING_LOGISTICS_PEOPLE", peopleModel);
                        getRxManager().post("MEETING_LOGISTICS_PEOPLE_ID", selectIds);
                        // Posted last, after both data events, so the listeners receive the people
                        // and ids before the subscription in onCreate closes the activity.
                        getRxManager().post("REFERSH_MY_CONTACTS_GROUP");
                    }
                }
            }
        });
        et_search.setVisibility(View.GONE);
    }

    @Override
    public int setContentView() {
        return R.layout.tea_contacts_select_worker_list_frament;
    }

    @Override
    public void onSelectChange(int count) {
        // Called by the adapter whenever the number of checked workers changes.
        tv_selectCount.setText(String.format(getString(R.string.select_count, count)));
    }

    @Override
    public void getListData() {
        // The list is fetched again, so the count and its label are reset to zero before the base
        // class reloads.
        adapter.selectCount = 0;
        tv_selectCount.setText(String.format(getString(R.string.select_count, adapter.selectCount)));
        super.getListData();
    }

    /**
     * 短信发送
     */
    @Override
    public void Back() {
        sumbit("1");
    }

    /**
     * 短信不发送
     */
    @Override
    public void NOT() {
        sumbit("2");
    }

    /**
     * Sends choosePersonSend with the chosen ids and an SMS flag ("1" from Back, "2" from NOT).
     * Only if that succeeds does it send updateSignStatus for act.apply_info_id. If either
     * response comes back, its message is shown and the activity finishes, whatever the second
     * request's result.
     */
    private void sumbit(String sms) {
        ParamsString request = new ParamsString("choosePersonSend");
        request.add("id", act.id);
        request.add("type", act.type);
        request.add("pIds", selectIds);
        request.add("sms", sms);
        sendBeanPost(AppUrl.getOfficeUrl(), BaseBean.class, request, new HttpCallBack<BaseBean>() {
            @Override
            public void onSucceed(int what, BaseBean baseBean) {
                if (baseBean.isSuccess()){
                    ParamsString request = new ParamsString("updateSignStatus");
                    request.add("type", act.type);
                    request.add("id", act.apply_info_id);
                    sendBeanPost(AppUrl.getOfficeUrl(), BaseBean.class, request, new HttpCallBack<BaseBean>() {
                        @Override
                        public void onSucceed(int what, BaseBean baseBean) {
                            if(baseBean.isSuccess()) {
                                // On success, the contacts-group event also closes the activity,
                                // and "Change" is broadcast for any other screen that listens for
                                // it.
                                getRxManager().post("REFERSH_MY_CONTACTS_GROUP");
                                getRxManager().post("Change");
                            }
                            Toast.show(baseBean.msg);
                            act.finish();
                        }
                    });
                }else {
                    Toast.show(baseBean.msg);
                    act.finish();
                }
            }
        });
    }
}
