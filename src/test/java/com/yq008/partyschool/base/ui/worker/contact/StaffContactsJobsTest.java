package com.yq008.partyschool.base.ui.worker.contact;

import static com.yq008.partyschool.base.utils.SchoolLogin.find;
import static com.yq008.partyschool.base.utils.SchoolLogin.row;
import static com.yq008.partyschool.base.utils.SchoolLogin.settle;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;


import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ui.TabMainIndexAct;
import com.yq008.partyschool.base.utils.SchoolLogin;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;


import standin.school.SchoolServer;

/** The staff's contacts jobs, for the logged-in staff member 王老师, with the stand-in's seeded school. */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.yq008.partyschool.MyApp.class)
public class StaffContactsJobsTest {
    private SchoolServer server;

    @Before
    public void logInAStaffMember() throws Exception {
        server = SchoolLogin.startApp();
        SchoolLogin.logIn(server, "13900000001", "teacher123", "2");
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
    }

    /** The contacts tab lists the departments; opening one and its sub-department shows who works there, row by row. */
    @Test
    public void theContactsTabBrowsesTheStaffByDepartment() throws Exception {
        Activity main = open(new Intent(RuntimeEnvironment.getApplication(), TabMainIndexAct.class));
        assertNotNull(row(main, "办公室(1)"));
        row(main, "教务处(1)").performClick();
        settle();
        assertTrue(aRow(row(main, "教研室(1)")));
        row(main, "教研室(1)").performClick();
        settle();
        assertTrue(aRow(row(main, "王老师")));
    }

    /** The un-grouped staff, opened from the contacts tab, are listed under a group of their own; the tab keeps its departments. */
    @Test
    public void unGroupedStaffAreListed() throws Exception {
        // The start service's own thread sets the app's switches (the contacts tab with its buttons).
        Robolectric.buildService(com.yq008.partyschool.InitializeService.class).create().get().initDataInNewThread();
        Activity main = open(new Intent(RuntimeEnvironment.getApplication(), TabMainIndexAct.class));
        row(main, "教职工").performClick();
        Activity list = open(shadowOf(main).getNextStartedActivity());
        row(list, "未分组(1)").performClick();
        settle();
        assertNotNull(row(list, "陈干部"));
        assertNotNull(row(main, "办公室(1)"));
    }

    /** The staff member's classes are listed, a class's students open from its row, and students are searched. */
    @Test
    public void myClassesOpenTheirStudents() throws Exception {
        Activity classes = open(contacts(RuntimeEnvironment.getApplication().getString(R.string.trainee)));
        assertTrue(aRow(row(classes, "2026年春季主体班")));
        row(classes, "2026年春季主体班").findViewById(R.id.tv_classStudent).performClick();
        Activity students = open(shadowOf(classes).getNextStartedActivity());
        assertNotNull(row(students, "姓名：张学员"));
        assertNull(find(students.getWindow().getDecorView(), "姓名：赵学员"));
        classes.findViewById(R.id.tv_search).performClick();
        Activity search = open(shadowOf(classes).getNextStartedActivity());
        ((EditText) search.findViewById(R.id.et_search)).setText("刘");
        search.findViewById(R.id.tv_search).performClick();
        assertNotNull(row(search, "姓名：刘学员"));
        assertNull(find(search.getWindow().getDecorView(), "姓名：张学员"));
    }

    /** The national service's party schools and people are browsed by area, school and department, and searched. */
    @Test
    public void theNationalPersonnelAreBrowsedAndSearched() throws Exception {
        Activity areas = open(contacts(RuntimeEnvironment.getApplication().getString(R.string.country_personnel)));
        assertNotNull(row(areas, "四川省(1)"));
        row(areas, "重庆市(3)").performClick();
        settle();
        row(areas, "重庆市委党校(2)").performClick();
        settle();
        row(areas, "教务处(1)").performClick();
        settle();
        assertTrue(aRow(row(areas, "周处长")));
        assertNull(find(areas.getWindow().getDecorView(), "孙老师"));
        ((EditText) areas.findViewById(R.id.et_search_country)).setText("钱");
        areas.findViewById(R.id.tv_search_country).performClick();
        Activity found = open(shadowOf(areas).getNextStartedActivity());
        assertNotNull(row(found, "钱处长"));
        assertNull(find(found.getWindow().getDecorView(), "周处长"));
    }

    /** A name searched on the contacts tab opens the staff it matches. */
    @Test
    public void theContactsTabSearchesTheStaff() throws Exception {
        Activity main = open(new Intent(RuntimeEnvironment.getApplication(), TabMainIndexAct.class));
        EditText search = (EditText) row(main, "办公室(1)").getRootView().findViewById(R.id.et_search);
        search.setText("李");
        ((View) search.getParent()).findViewById(R.id.tv_search).performClick();
        Activity found = open(shadowOf(main).getNextStartedActivity());
        assertNotNull(row(found, "李干事"));
        assertNull(find(found.getWindow().getDecorView(), "王老师"));
    }

    /** My groups, opened from the contacts tab, are listed with their members; a group added in the dialog joins them, a deleted one leaves. */
    @Test
    public void myGroupsAreListedAndOneIsAdded() throws Exception {
        Robolectric.buildService(com.yq008.partyschool.InitializeService.class).create().get().initDataInNewThread();
        Activity main = open(new Intent(RuntimeEnvironment.getApplication(), TabMainIndexAct.class));
        row(main, "我的群组").performClick();
        Activity groups = open(shadowOf(main).getNextStartedActivity());
        assertNotNull(row(groups, "教研组 (1)"));
        groups.findViewById(R.id.tv_addGroup).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_content)).setText("党建组");
        dialog.findViewById(R.id.btn_sure).performClick();
        settle();
        assertNotNull(row(groups, "党建组 (0)"));
        row(groups, "教研组 (1)").performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        settle();
        assertNull(find(groups.getWindow().getDecorView(), "教研组 (1)"));
    }

    /** Staff picked by their department from a group's add button join that group. */
    @Test
    public void staffPickedByDepartmentJoinMyGroup() throws Exception {
        Activity groups = open(contacts(RuntimeEnvironment.getApplication().getString(R.string.my_group)));
        row(groups, "教研组 (1)").findViewById(R.id.iv_addIcon).performClick();
        Activity pick = open(shadowOf(groups).getNextStartedActivity());
        row(pick, "教务处(1)").findViewById(R.id.cb_check).performClick();
        pick.findViewById(R.id.btn_sure).performClick();
        settle();
        assertTrue(pick.isFinishing());
        assertNotNull(row(groups, "教研组 (2)"));
    }

    /** Whether a list's row takes its own height, not the whole list's. */
    private static boolean aRow(View row) {
        return row.getHeight() > 0 && row.getHeight() < ((View) row.getParent()).getHeight();
    }

    private static Intent contacts(String title) {
        return new Intent(RuntimeEnvironment.getApplication(), ContactsListAct.class).putExtra("EXTRA_STRING_PAGE_TITLE", title);
    }

    private Activity open(Intent screen) throws Exception {
        return SchoolLogin.open(server, screen);
    }
}
