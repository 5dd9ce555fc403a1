/*
 * Shows a paged list of the students attached to one course attendance record, loaded with the
 * "coursePersonInfo" request. onCreate reads lpc_id and c_id from the starting Intent, sets up the
 * list with a one-pixel divider and HomeAttendanceStudentAdapter, then starts the first load with
 * onRefresh. getListData sends the two ids, the optional search and status filters and the current
 * page, and passes a successful result to setListData.
 */
package com.yq008.partyschool.base.ui.worker.home.attendance;

import android.os.Bundle;

import com.yq008.basepro.applib.widget.recyclerview.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListBindingAct;
import com.yq008.partyschool.base.databean.DataAttendanceStudentList;
import com.yq008.partyschool.base.databinding.TeaHomeAttendanceStudentListBinding;
import com.yq008.partyschool.base.ui.common.ui.dialog.CommonSelectWindow;
import com.yq008.partyschool.base.ui.worker.home.attendance.adapter.HomeAttendanceStudentAdapter;

/**
 * 描述：学员列表
 */
public class HomeAttendanceStudentListAct extends AbListBindingAct<TeaHomeAttendanceStudentListBinding, DataAttendanceStudentList, DataAttendanceStudentList.DataBean, HomeAttendanceStudentAdapter> {

    String lpc_id;
    String c_id;

    /**
     * Optional filters: while either is null, getListData sends it as an empty string.
     */
    String search, status;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both ids must be read before onRefresh below, because every page request in getListData
        // sends them.
        lpc_id = getIntent().getStringExtra("lpc_id");
        c_id = getIntent().getStringExtra("c_id");

        initListView(new HorizontalDividerItemDecoration.Builder(this).color(getResources().getColor(R.color.gray_line)).size(1).build(), new HomeAttendanceStudentAdapter(), "暂无数据");
        onRefresh();
    }

    @Override
    public int setContentView() {
        return R.layout.tea_home_attendance_student_list;
    }

    @Override
    public String setTitle() {
        return "学员列表";
    }


    @Override
    public void getListData() {
        // The page number comes from the list base class through getCurrentPage and is sent as a
        // decimal string.
        ParamsString paramsString = new ParamsString("coursePersonInfo").add("lpc_id", lpc_id).add("c_id", c_id).add("search", search == null ? "" : search).add("status", status == null ? "" : status).add("page", getCurrentPage() + "");
        sendBeanPost(DataAttendanceStudentList.class, paramsString, new HttpCallBack<DataAttendanceStudentList>() {

            @Override
            public void onSucceed(int whichRequest, final DataAttendanceStudentList data) {
                // When isSuccess is false, nothing is passed to setListData.
                if (data.isSuccess()) {
                    setListData(data.data);
                }

            }
        });
    }

    CommonSelectWindow selectWindow;

    /**
     * Creates the CommonSelectWindow on the first call and keeps it in selectWindow, so later
     * calls reuse the same instance.
     */
    public void showSelectWindow() {
        if(selectWindow==null){
            selectWindow=new CommonSelectWindow(this);
        }

    }
}
