/*
 * Lists a student's record entries fetched from the server, shows how many there are, and routes
 * taps on three child views of each row. Those taps open an assessment detail fragment, the class
 * contacts list or an attendance web page. Student and class ids come from the intent, and a
 * missing or empty class id falls back to the logged-in student's class. Loading goes through the
 * list base class: onRefresh leads to getListData, which posts s_id and then either fills the list
 * or shows the error.
 */
package com.yq008.partyschool.base.ui.student.my;

import android.os.Bundle;
import android.view.View;

import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemChildClickListener;
import com.yq008.basepro.applib.widget.recyclerview.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.yq008.basepro.http.extra.ConfigUrl;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListBindingAct;
import com.yq008.partyschool.base.constant.API;
import com.yq008.partyschool.base.constant.Extra;
import com.yq008.partyschool.base.databean.tea_my.DataMyRecord;
import com.yq008.partyschool.base.databinding.StudentMyRecordBinding;
import com.yq008.partyschool.base.ui.common.ui.web.WebAct;
import com.yq008.partyschool.base.ui.student.contact.ContactsListAct;
import com.yq008.partyschool.base.ui.student.home.course.fragment.ScoreCheckIndexDetailsFrgmt;
import com.yq008.partyschool.base.ui.student.my.adapter.MyRecordAdapter;

public class MyRecordAct extends AbListBindingAct<StudentMyRecordBinding, DataMyRecord, DataMyRecord.DataBean, MyRecordAdapter> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.setAct(this);
        // The student id is sent as s_id in the request and appended to the
        // attendance page URL.
        studentId = getIntent().getStringExtra(Extra.studentId);
        classId = getIntent().getStringExtra(Extra.classId);
        // Example: opened without Extra.classId, the extra is null and classId becomes
        // student.classId; studentId has no such fallback and can stay null.
        if (classId==null||classId.isEmpty()){
            classId=student.classId;
        }
        // Rows are separated by a white divider 10 units thick, scaled by AutoUtils; the last
        // argument is the text shown when the list is empty.
        initListView(new HorizontalDividerItemDecoration.Builder(this)
                        .size(AutoUtils.getWidthSize(10))
                        .color(getResources().getColor(R.color.white)).build(),
                new MyRecordAdapter(), "暂无数据");
        setOnItemChildClickListener(new OnItemChildClickListener<DataMyRecord.DataBean, MyRecordAdapter>() {
            @Override
            public void onItemChildClick(MyRecordAdapter adapter, View view, DataMyRecord.DataBean item, int position) {
                // The action is chosen by the clicked child's id; any other child id does nothing.
                int id = view.getId();
                if (id == R.id.tv_assess) {
                    openFragment(ScoreCheckIndexDetailsFrgmt.class, Extra.classId, classId, Extra.studentId, studentId);
                } else if (id == R.id.tv_teacher_name) {
                    openActivity(ContactsListAct.class, "style", "1", "classId", classId);
                } else if (id == R.id.tv_cq) {
                    // The URL is built from the configured domain, so studentId 5 and classId 7
                    // give ".../index.php?m=Student&c=H5&a=attendanceRecord&s_id=5&c_id=7".
                    WebAct.actionStart(activity, "考勤记录", ConfigUrl.getDomain() + "/index.php?m=Student&c=H5&a=attendanceRecord&s_id="
                        + studentId + "&c_id=" + classId);
                }

            }
        });

        // The first load starts only after the adapter and click listener are in place.
        onRefresh();
    }


    /**
     * Both ids are set once in onCreate and then read by the click handler and by getListData.
     */
    String studentId, classId;

    @Override
    public void getListData() {
        sendBeanPost(DataMyRecord.class, new ParamsString(API.Method.getStudentRecord)
                .add(API.Params.s_id, studentId), new HttpCallBack<DataMyRecord>() {
            @Override
            public void onSucceed(int what, DataMyRecord data) {
                // On success the whole list is passed to setListData and tvNum shows its size, so
                // three entries show "3"; on failure setListData is not called and the count is
                // left unchanged.
                if (data.isSuccess()) {
                    setListData(data.data);
                    binding.tvNum.setText("" + data.data.size());
                } else {
                    MyToast.showError(data.msg);
                    dimissOnRefresh();
                }
            }
        });
    }


    @Override
    public int setContentView() {
        return R.layout.student_my_record;
    }

    @Override
    public boolean isAddBackButton() {
        return true;
    }


    @Override
    public String setTitle() {
        return "个人档案";
    }
}
