/*
 * Shows a paged list of meetings under three tabs: meetings, mine and review. The review tab
 * appears only for admins or meeting admins. The selected tab lives in the type field. A tab click
 * sets it, passes it to the adapter, recolors the labels and refreshes, and getListData sends it
 * with the page number in the getMeetingList request. Row buttons also depend on type: in tab 1
 * they dial the organizer or toggle attendance, and in tab 3 they reject or approve. Each action
 * request edits the adapter's data locally on success instead of reloading the whole list.
 */
package com.yq008.partyschool.base.ui.worker.work.meeting;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.yq008.basepro.applib.util.permission.PermissionCallPhone;
import com.yq008.basepro.applib.util.permission.PermissionCallback;
import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemChildClickListener;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.BaseBean;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListActivity;
import com.yq008.partyschool.base.databean.tea_work.DataGetMeetingList;
import com.yq008.partyschool.base.tools.ConvertTools;
import com.yq008.partyschool.base.ui.worker.work.adapter.WorkMeetingMeetAdapter;

import java.util.List;

/**
 * 会议管理
 */
public class WorkMeetingManagementAct extends AbListActivity<DataGetMeetingList, DataGetMeetingList.DataBean.MeetingListBean, WorkMeetingMeetAdapter> {

    /**
     * Adds no extras, so the screen always opens on tab 1.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, WorkMeetingManagementAct.class);
        context.startActivity(intent);
    }

    /**
     * Read by getListData, by the adapter and by the row click handler, so changing it without
     * refreshing leaves the rows out of step with the tab.
     */
    public int type = 1;//1 会议，2 我的，3 审核
    private TextView tvMeet, tvMine, tvExam;
    /**
     * Kept in a field so the permission callback, which runs after the user answers, can still
     * reach the number of the tapped row.
     */
    private String phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    @Override
    public void getListData() {
        // Refresh and load-more both go through this method; only the page number from the base
        // list class changes between calls, with a fixed page size of 10.
        ParamsString params = new ParamsString("getMeetingList");
        params.add("p_id", worker.id);
        params.add("type", ConvertTools.convertToString(type, "1"));
        params.add("page_no", getCurrentPage() + "");
        params.add("page_size", "10");
        sendBeanPost(DataGetMeetingList.class, params, getString(R.string.loading), this);
    }

    private void init() {
        initListView(0, new WorkMeetingMeetAdapter(), getString(R.string.no_data));
        tvMeet = findView(R.id.tv_meet);
        tvMine = findView(R.id.tv_mine);
        tvMeet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the tab that is already selected does nothing, which avoids a needless
                // reload.
                if (type != 1) {
                    type = 1;
                    adapter.setType(type);
                    changeTextColor();
                }
            }
        });
        tvMine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type != 2) {
                    type = 2;
                    adapter.setType(type);
                    changeTextColor();
                }
            }
        });

        // Without either permission, tvExam is never looked up and stays null, and type can never
        // become 3; changeTextColor relies on both facts.
        if (worker.permission.isAdmin || worker.permission.isMeetingAdmin) {
            tvExam = findView(R.id.tv_exam);
            tvExam.setVisibility(View.VISIBLE);
            tvExam.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (type != 3) {
                        type = 3;
                        adapter.setType(type);
                        changeTextColor();
                    }
                }
            });
        }

        // The title bar's right-hand action opens the meeting application form.
        titleBar.setRightText(getString(R.string.meeting_request)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(WorkMeetingApplyAct.class);
            }
        });
        // The first load runs only after initListView has installed the adapter, so the result has
        // somewhere to go.
        getListData();
        setOnItemChildClickListener(new OnItemChildClickListener<DataGetMeetingList.DataBean.MeetingListBean, WorkMeetingMeetAdapter>() {
            @Override
            public void onItemChildClick(WorkMeetingMeetAdapter adapter, View v, DataGetMeetingList.DataBean.MeetingListBean item, int position) {
                int viewId = v.getId();
                // The same ll_call button places a call in tab 1 and rejects the meeting (status
                // "3") in tab 3; in tab 2 it does nothing.
                if (viewId == R.id.ll_call) {
                    if (type == 1) {
                        //拨打电话
                        phone = item.getP_phone();
                        new PermissionCallPhone(activity, new PermissionCallback(activity) {
                            @Override
                            public void onSucceed(int requestCode, List<String> grantPermissions) {
                                // ACTION_DIAL only opens the dialer with the number filled in, and
                                // this runs only once the phone permission callback reports
                                // success.
                                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                                startActivity(intent);
                            }
                        });
                    } else if (type == 3) {
                        verifyMeeting(item.getM_id(), "3", position);
                    }
                } else if (viewId == R.id.ll_join) {
                    if (type == 1) {
                        attendMeeting(item.getM_id(), position);//参会
                    } else if (type == 3) {
                        verifyMeeting(item.getM_id(), "2", position);
                    }
                } else if (viewId == R.id.iv_delete) {
                    delApplication(item.getM_id(), position);
                }
            }
        });

    }

    /**
     * Sets every label to gray, then colors only the current tab blue. tvExam is dereferenced in
     * case 3 without a check, which is fine because type 3 is set only by its own listener.
     * onRefresh then fetches the list again for the new type.
     */
    private void changeTextColor() {
        tvMeet.setTextColor(ContextCompat.getColor(this, R.color.text_gray6));
        tvMine.setTextColor(ContextCompat.getColor(this, R.color.text_gray6));
        if (tvExam != null) {
            tvExam.setTextColor(ContextCompat.getColor(this, R.color.text_gray6));
        }
        switch (type) {
            case 1:
                tvMeet.setTextColor(ContextCompat.getColor(this, R.color.text_blue));
                break;
            case 2:
                tvMine.setTextColor(ContextCompat.getColor(this, R.color.text_blue));
                break;
            case 3:
                tvExam.setTextColor(ContextCompat.getColor(this, R.color.text_blue));
                break;
        }
        onRefresh();
    }

    @Override
    public int setContentView() {
        return R.layout.tea_work_meeting_management;
    }

    @Override
    public String setTitle() {
        return getString(R.string.meeting_management);
    }

    @Override
    public void onSucceed(int what, DataGetMeetingList result) {
        // On failure, nothing is shown and the old rows stay on screen.
        if (result.isSuccess()) {
            setListData(result.getData().getMeeting_list());
        }
    }

    /**
     * 参加会议
     */
    private void attendMeeting(String m_id, int list_pos) {
        // The same request is sent whether the user is joining or leaving; the client simply flips
        // its local flag when the server reports success.
        ParamsString params = new ParamsString("attendMeeting");
        params.add("m_id", m_id);
        params.add("p_id", worker.id);
        sendBeanPost(BaseBean.class, params, getString(R.string.loading), new HttpCallBack<BaseBean>() {
            @Override
            public void onSucceed(int what, BaseBean result) {
                if (result.isSuccess()) {
                    // Flips the flag: 1 becomes 0, and any other value, including 0, becomes 1.
                    // For example, a row showing is_attend 1 ends up at 0 after a successful call.
                    if (adapter.getData().get(list_pos).getIs_attend() == 1) {
                        adapter.getData().get(list_pos).setIs_attend(0);
                    } else {
                        adapter.getData().get(list_pos).setIs_attend(1);
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    MyToast.showError(result.msg);
                }
            }
        });
    }

    /**
     * 审核会议
     */
    private void verifyMeeting(String m_id, String status, int list_pos) {//2通过，3拒绝
        ParamsString params = new ParamsString("verifyMeeting");
        params.add("p_id", worker.id);
        params.add("m_id", m_id);
        params.add("m_status", status);
        sendBeanPost(BaseBean.class, params, getString(R.string.loading), new HttpCallBack<BaseBean>() {
            @Override
            public void onSucceed(int what, BaseBean result) {
                // Once reviewed, the row is removed locally through the adapter, with no reload.
                if (result.isSuccess()) {
                    adapter.remove(list_pos);
                } else {
                    MyToast.showError(result.msg);
                }
            }
        });
    }

    /**
     * 申请人删除申请
     */
    private void delApplication(String m_id, int list_pos) {
        ParamsString params = new ParamsString("delApplication");
        params.add("p_id", worker.id);
        params.add("m_id", m_id);
        sendBeanPost(BaseBean.class, params, getString(R.string.loading), new HttpCallBack<BaseBean>() {
            @Override
            public void onSucceed(int what, BaseBean result) {
                if (result.isSuccess()) {
                    // Removes the row from the backing list and then redraws the whole list,
                    // unlike verifyMeeting, which goes through adapter.remove.
                    adapter.getData().remove(list_pos);
                    adapter.notifyDataSetChanged();
                } else {
                    MyToast.showError(result.msg);
                }
            }
        });
    }
}
