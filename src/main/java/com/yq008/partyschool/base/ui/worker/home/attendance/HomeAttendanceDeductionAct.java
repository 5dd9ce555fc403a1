/*
 * Lists the students of one course together with their attendance, and lets a teacher change a
 * student's status. The lpc_id and c_id from the Intent scope both the "coursePersonInfo" list
 * request and each "changCheckStatus" update. Tapping a status button inside a row asks for
 * confirmation. The dialog's listener then maps the tapped view to a status code and sends the
 * change. On success, only that row's status and cw_id are updated in place, without reloading the
 * list.
 */
package com.yq008.partyschool.base.ui.worker.home.attendance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemChildClickListener;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.basepro.widget.Toast;
import com.yq008.basepro.widget.dialog.DialogClickListener;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListActivity;
import com.yq008.partyschool.base.databean.common.DataBean;
import com.yq008.partyschool.base.databean.tea_home.DataCoursePersonInfo;
import com.yq008.partyschool.base.tools.ConvertTools;
import com.yq008.partyschool.base.ui.worker.home.attendance.adapter.HomeAttendanceDeductionAdapter;

/**
 * 首页->学员列表
 * 考勤扣分
 */
public class HomeAttendanceDeductionAct extends AbListActivity<DataCoursePersonInfo, DataCoursePersonInfo.DataBean, HomeAttendanceDeductionAdapter> {
    /**
     * Both ids come from the Intent and are sent with the list request and with every status
     * change.
     */
    private String lpc_id;
    private String c_id;
    private String search;
    private TextView tv_search;
    private EditText et_search;

    public static void actionStart(Context context, String lpc_id, String c_id) {
        Intent intent = new Intent(context, HomeAttendanceDeductionAct.class);
        intent.putExtra("lpc_id", lpc_id);
        intent.putExtra("c_id", c_id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        // In the base build the list gets spaced, background-coloured dividers; otherwise
        // Children() is called in place of that setup.
        if(isBase()){
            initListView( AutoUtils.getWidthSize(30), R.color.bg_color,new HomeAttendanceDeductionAdapter(), getString(R.string.no_data));
        }else{
            Children();
        }
        // Read after the list setup but before getListData() below, so the first request already
        // carries both ids.
        lpc_id = getIntent().getStringExtra("lpc_id");
        c_id = getIntent().getStringExtra("c_id");
        tv_search = findView(R.id.tv_search);
        et_search=findView(R.id.et_search);
        et_search.setHint("请输入学员姓名查询");
        tv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search = et_search.getText().toString().trim();
                onRefresh();
            }
        });
        // Turned on before the first request, unlike the other list screens in this package.
        setLoadMoreEnable();
        getListData();
        setOnItemChildClickListener(new OnItemChildClickListener<DataCoursePersonInfo.DataBean, HomeAttendanceDeductionAdapter>() {
            @Override
            public void onItemChildClick(HomeAttendanceDeductionAdapter adapter, final View view, final DataCoursePersonInfo.DataBean item, final int position) {
                // The change request is sent only from the dialog's click listener, not straight
                // from the tap on the row.
                getMyDialog().showCancleAndSure("提示信息", "是否修改考勤?", "否", "是", new DialogClickListener() {
                    @Override
                    public void onClick(View dialogView) {
                        // 按被点击的条目子控件决定新的考勤状态
                        int id = view.getId();
                        // Each button sends a code from the AttendanceStatus map: finish "6",
                        // public "7", late "0", early "1", personal leave "3", sick "4". A child
                        // view that matches none of these sends nothing. cw_id and s_id are turned
                        // into strings, with "0" as the fallback.
                        if (id == R.id.tv_courseFinish) {
                            changCheckStatus(ConvertTools.convertToString(item.getCw_id(), "0"), "6", ConvertTools.convertToString(item.getS_id(), "0"), position);
                        } else if (id == R.id.tv_coursePublic) {
                            changCheckStatus(ConvertTools.convertToString(item.getCw_id(), "0"), "7", ConvertTools.convertToString(item.getS_id(), "0"), position);
                        } else if (id == R.id.tv_courseLate) {
                            changCheckStatus(ConvertTools.convertToString(item.getCw_id(), "0"), "0", ConvertTools.convertToString(item.getS_id(), "0"), position);
                        } else if (id == R.id.tv_courseEarly) {
                            changCheckStatus(ConvertTools.convertToString(item.getCw_id(), "0"), "1", ConvertTools.convertToString(item.getS_id(), "0"), position);
                        } else if (id == R.id.tv_courseThings) {
                            changCheckStatus(ConvertTools.convertToString(item.getCw_id(), "0"), "3", ConvertTools.convertToString(item.getS_id(), "0"), position);
                        } else if (id == R.id.tv_courseSick) {
                            changCheckStatus(ConvertTools.convertToString(item.getCw_id(), "0"), "4", ConvertTools.convertToString(item.getS_id(), "0"), position);
                        }
                    }
                });
            }
        });

    }


    @Override
    public void getListData() {
        ParamsString paramsString = new ParamsString("coursePersonInfo");
        // The same lpc_id and c_id are used again by changCheckStatus, so list and update refer to
        // the same course.
        paramsString.add("lpc_id", lpc_id);
        paramsString.add("c_id", c_id);
        paramsString.add("search", search);
        paramsString.add("page", getCurrentPage() + "");
        sendBeanPost(DataCoursePersonInfo.class, paramsString, getString(R.string.loading), this);
    }

    @Override
    public void onSucceed(int what, DataCoursePersonInfo coursePersonInfo) {
        if (coursePersonInfo.isSuccess()) {
            setListData(coursePersonInfo.getData());
        }
    }

    @Override
    public int setContentView() {
        return R.layout.tea_myclasslist;
    }

    @Override
    public String setTitle() {
        return getString(R.string.attendance_points);
    }


    /**
     * pos is the adapter index of the tapped row; it is used later to find the row that the
     * response updates.
     */
    public void changCheckStatus(String cw_id, final String status, String s_id, final int pos) {
        ParamsString paramsString = new ParamsString("changCheckStatus");
        paramsString.add("cw_id", cw_id);
        paramsString.add("c_id", c_id);
        paramsString.add("lpc_id", lpc_id);
        paramsString.add("s_id", s_id);
        paramsString.add("status", status);
        // Uses its own callback, so this response does not pass through the activity's onSucceed
        // and never resets the list.
        sendBeanPost(DataBean.class, paramsString, getString(R.string.loading), new HttpCallBack<DataBean>() {
            @Override
            public void onSucceed(int what, DataBean dataBean) {
                try {
                    // A response that is not successful leaves the row unchanged and shows
                    // nothing.
                    if (dataBean.isSuccess()) {
                            //更新对应条目的考勤状态
                            adapter.getData().get(pos).setCw_workstatus(status);
                            // The response data is parsed as the row's new cw_id; for example,
                            // data "152" makes cw_id 152 for later changes to this row.
                            adapter.getData().get(pos).setCw_id(Integer.parseInt(dataBean.getData()));
                            adapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                        // Any exception in the update shows this toast instead of crashing, for
                        // example non-numeric data or a pos that is no longer in the list.
                        Toast.show("数据错误");
                }
            }
        });
    }
}
