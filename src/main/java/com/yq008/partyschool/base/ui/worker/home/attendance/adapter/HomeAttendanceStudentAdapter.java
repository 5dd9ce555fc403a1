/*
 * Binds each student in the attendance student list to one row: name, position, unit, a round
 * avatar, a status text and a running number. The status text is looked up by cw_workstatus in the
 * map held by AttendanceStatus.instance().
 */
package com.yq008.partyschool.base.ui.worker.home.attendance.adapter;

import androidx.databinding.ViewDataBinding;

import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBindingAdapter;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.DataAttendanceStudentList;
import com.yq008.partyschool.base.ui.worker.home.attendance.AttendanceStatus;
import com.yq008.partyschool.base.utils.Utils;

public class HomeAttendanceStudentAdapter extends RecyclerBindingAdapter<DataAttendanceStudentList.DataBean> {

    public HomeAttendanceStudentAdapter() {
        super(R.layout.item_home_attendance_sudent_list);
    }

    @Override
    protected void convert(RecycleBindingHolder helper, ViewDataBinding binding, DataAttendanceStudentList.DataBean item) {

        // A status with no entry in the map is shown as "未签".
        helper
                .setText(R.id.tv_name,item.s_name)
                .setText(R.id.tv_position,item.s_duties)
                .setText(R.id.tv_describe,AttendanceStatus.instance().getData().get(item.cw_workstatus)==null?"未签":AttendanceStatus.instance().getData().get(item.cw_workstatus))
                .setText(R.id.tv_school,item.s_unit);
        // The avatar address is built by Utils.getHeadUrl from s_pic and is shown as a round
        // image.
        ImageLoader.showCircleImage(helper.getView(R.id.img_headPortrait), Utils.getHeadUrl(item.s_pic));

        // From 100 on, only the last two digits are shown
        int i = helper.getLayoutPosition() + 1;
        if (i < 100) {
            helper.setText(R.id.tv_num, "" + i);
        } else {
            String s = "" + i;
            // The last two characters are kept: i = 100 shows "00", and i = 123 shows "23".
            String substring = s.substring(s.length() - 2, s.length());
            helper.setText(R.id.tv_num, substring);
        }
    }
}
