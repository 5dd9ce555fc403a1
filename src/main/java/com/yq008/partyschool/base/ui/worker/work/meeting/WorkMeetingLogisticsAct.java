/*
 * Lets the user pick logistics service items, grouped by category, and returns the choice to
 * WorkMeetingApplyAct. On the first open no list extra is present, so the groups are fetched with
 * "getSupportList". On a reopen the passed list, with its select flags, is shown instead.
 * sureClick walks every item and joins the ids and names of the selected ones. It returns those
 * two strings and all the groups with RESULT_MEETING_LOGISTICS, then finishes.
 */
package com.yq008.partyschool.base.ui.worker.work.meeting;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.yq008.basepro.applib.AppActivity;
import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.applib.widget.recyclerview.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBackBindingActivity;
import com.yq008.partyschool.base.databean.tea_work.DataGetSupportList;
import com.yq008.partyschool.base.databinding.TeaWorkMeetingLogisticsBinding;
import com.yq008.partyschool.base.ui.worker.work.adapter.WorkMeetingLogisticsAdapter;

import java.util.ArrayList;

/**
 * @Description: 后勤保障选择tea_work_meeting_logistics.xml
 */

public class WorkMeetingLogisticsAct extends AbBackBindingActivity<TeaWorkMeetingLogisticsBinding> {

    private DataGetSupportList list;
    private WorkMeetingLogisticsAdapter adapter;

    /**
     * Opens this screen with REQUEST_MEETING_LOGISTICS. The list may be null.
     */
    public static void actionStartForResult(AppActivity activity, DataGetSupportList list) {
        Intent intent = new Intent(activity, WorkMeetingLogisticsAct.class);
        intent.putExtra(WorkMeetingApplyAct.MEETING_LOGISTICS_LIST,list);
        activity.openActivityForResult(WorkMeetingApplyAct.REQUEST_MEETING_LOGISTICS, intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.setAct(this);
        init();
    }

    @Override
    public int setContentView() {
        return R.layout.tea_work_meeting_logistics;
    }

    @Override
    public String setTitle() {
        return getString(R.string.meeting_logistical);
    }

    //确定
    public void sureClick(View view) {
        // A fresh container is built, but the adapter's group objects are added to it as the same
        // references, so their select flags travel back with them.
        list = new DataGetSupportList();
        list.data = new DataGetSupportList.DataBean();
        list.data.support_list = new ArrayList<>();
        StringBuilder ide = new StringBuilder();
        StringBuilder name = new StringBuilder();
        for (DataGetSupportList.DataBean.SupportListBean supportListBean :adapter.getData()){
            for (DataGetSupportList.DataBean.SupportListBean.SupportItemListBean supportItemListBean : supportListBean.support_item_list){
                // select is a Boolean, and a null value counts as unselected.
                if (supportItemListBean.select!=null && supportItemListBean.select==true){
                    // A comma goes before every selected id and name, and the leading one is
                    // removed afterwards.
                    ide.append(",");
                    ide.append(supportItemListBean.si_id);
                    name.append(",");
                    name.append(supportItemListBean.si_name);
                }
            }
            list.data.support_list.add(supportListBean);
        }


        // For example, ids 3 and 7 build ",3,7", which becomes "3,7" and then "[3,7]". Names A and
        // B become "A,B" without brackets. With nothing selected both strings stay empty, so the
        // apply screen's logistics check fails.
        if (ide.length() > 0) {
            ide.deleteCharAt(0);
            ide.insert(0,"[");
            ide.insert(ide.length(),"]");

            name.deleteCharAt(0);
        }

        if (!TextUtils.isEmpty(strLogistics)){
            strLogistics = strLogistics.substring(1,strLogistics.length());
            strLogistics = "["+strLogistics+"]";
        }

        Intent intent = new Intent();
        intent.putExtra(WorkMeetingApplyAct.MEETING_LOGISTICS_LIST,list);
        intent.putExtra(WorkMeetingApplyAct.MEETING_LOGISTICS_ID,ide.toString());
        intent.putExtra(WorkMeetingApplyAct.MEETING_LOGISTICS_NAME, name.toString());
        // This result code pairs with REQUEST_MEETING_LOGISTICS in
        // WorkMeetingApplyAct.onActivityResult.
        setResult(WorkMeetingApplyAct.RESULT_MEETING_LOGISTICS,intent);
        finish();
    }

    private String  strLogistics = "";
    private String  strLogisticsName = "";

    private void init() {
        // This is null on the first open, and getSupportList uses that to decide whether to fetch
        // from the server.
        list = (DataGetSupportList)getIntent().getSerializableExtra(WorkMeetingApplyAct.MEETING_LOGISTICS_LIST);
        binding.rvLogistics.setLayoutManager(new LinearLayoutManager(this));

        // Rows are separated by dividers in the bg_color colour, 20 width-scaled units thick.
        HorizontalDividerItemDecoration.Builder decoration = new HorizontalDividerItemDecoration.Builder(this).color(ContextCompat.getColor(this, R.color.bg_color)).size(AutoUtils.getWidthSize(20));
        binding.rvLogistics.addItemDecoration(decoration.build());

        getSupportList();
    }

    private void getSupportList() {
        if (list == null) {//第一次进来，请求后勤列表
            ParamsString p = new ParamsString("getSupportList");
            sendBeanPost(DataGetSupportList.class, p, getString(R.string.loading), new HttpCallBack<DataGetSupportList>() {
                @Override
                public void onSucceed(int what, DataGetSupportList jsonBean) {
                    // A failed response shows the server message and closes the screen without
                    // setting a result.
                    if (jsonBean.isSuccess()) {
                        // The adapter is created only once, so a repeated success callback would
                        // not replace the data.
                        if (adapter == null){
                            adapter = new WorkMeetingLogisticsAdapter();
                            adapter.setNewData(jsonBean.data.support_list);
                            binding.rvLogistics.setAdapter(adapter);
                        }
                    } else {
                        MyToast.showError(jsonBean.msg);
                        finish();
                    }
                }
            });
        } else {
            //第二次进来
            if (adapter == null){
                // On a reopen the groups come from the passed list, including the select flags
                // stored last time, and no request is sent.
                adapter = new WorkMeetingLogisticsAdapter();
                adapter.setNewData(list.data.support_list);
                binding.rvLogistics.setAdapter(adapter);
            }
        }
    }
}
