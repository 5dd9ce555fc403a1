/*
 * Keeps the activity it was made with, and each of its four click handlers starts one work screen
 * from that activity; the clicked View is never read.
 */
package com.yq008.partyschool.base.ui.worker.work.viewmodel;

import android.view.View;

import com.yq008.basepro.applib.AppActivity;
import com.yq008.partyschool.base.ui.worker.work.WorkToBeDoneAct;
import com.yq008.partyschool.base.ui.worker.work.meeting.WorkMeetingManagementAct;
import com.yq008.partyschool.base.ui.worker.work.office.WorkOfficeAct;
import com.yq008.partyschool.base.ui.worker.work.repair.WorkRepairAct;

/**
 * 协同办公: the entries of the collaborative-office page, each opening its work.
 */
public class WorkManagementVm {
    /**
     * The activity that every screen is started from; set once in the constructor.
     */
    private final AppActivity act;

    public WorkManagementVm(AppActivity act) {
        this.act = act;
    }

    /*会议管理*/
    public void openMeeting(View view) {
        WorkMeetingManagementAct.actionStart(act);
    }

    /*办公用品*/
    public void openOffice(View view) {
        WorkOfficeAct.actionStart(act);
    }

    /*报修*/
    public void openRepair(View view) {
        WorkRepairAct.actionStart(act);
    }

    /*待办事项*/
    public void openToBeDone(View view) {
        WorkToBeDoneAct.actionStart(act);
    }
}
