package com.yq008.partyschool.base.ui.worker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.yq.moduleoffice.base.databean.details.DataOfficeSignDetail;
import com.yq.moduleoffice.base.ui.details.point.OfficePointAct;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.db.bean.User;
import com.yq008.partyschool.base.ui.worker.home.apply.MyApplyAct;
import com.yq008.partyschool.base.ui.worker.office.ListDataAct;
import com.yq008.partyschool.base.ui.worker.office.fileManage.FileManageAct;
import com.yq008.partyschool.base.ui.worker.office.fileManage.LeaderPlanFragment;
import com.yq008.partyschool.base.ui.worker.office.OfficeAgency;
import com.yq008.partyschool.base.ui.worker.home.notice.NoticeAct;
import com.yq008.partyschool.base.utils.SchoolLogin;
import com.yq008.partyschool.base.utils.UserHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

import standin.school.SchoolServer;
import standin.school.Store;

/** The staff's office jobs of the workbench, for the logged-in staff member 王老师, with the stand-in's seeded school. */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.yq008.partyschool.MyApp.class)
public class StaffOfficeJobsTest {
    private SchoolServer server;
    private Store store;

    @Before
    public void logInAStaffMember() throws Exception {
        server = SchoolLogin.startApp();
        store = SchoolLogin.store(server);
        UserHelper.getInstance().save(User.setLoginData(RuntimeEnvironment.getApplication(),
                SchoolLogin.login(server, "13900000001", "teacher123"), null, "2"));
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
    }

    /** J95: a meeting in the lecture hall goes to the meeting flow's approver; the hall is then taken for that time. */
    @Test
    public void aMeetingIsAppliedForAndHoldsItsRoom() throws Exception {
        applyForAMeeting("党委会");
        assertEquals(1, store.row("SELECT t.p_id FROM office_item i JOIN office_task t ON t.item_id = i.id WHERE i.type = 1"
                + " AND i.title = '党委会'").get("p_id"));
        Activity again = applyForAMeeting("支委会");
        assertTrue(ShadowToast.showedToast("当前教室已经被使用,请重新选择"));
        assertEquals(1L, store.row("SELECT COUNT(*) AS n FROM room_use WHERE cr_id = 3").get("n"));
        assertTrue(again.isFinishing());
    }

    /** J98: a notice with a main file goes out to the whole staff but its sender, the file kept with it. */
    @Test
    public void aNoticeWithAFileIsLaunchedToTheStaff() throws Exception {
        Activity notice = open(new Intent(RuntimeEnvironment.getApplication(), NoticeAct.class));
        ((EditText) notice.findViewById(R.id.et_title_name)).setText("放假通知");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        notice.findViewById(R.id.tv_add_main).performClick();
        settle();
        ShadowActivity.IntentForResult scan = shadowOf(notice).getNextStartedActivityForResult();
        File file = File.createTempFile("放假安排", ".pdf");
        Files.write(file.toPath(), "%PDF-1.4".getBytes(StandardCharsets.UTF_8));
        shadowOf(notice).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("pdfResult", file.getPath()));
        notice.findViewById(R.id.tv_send).performClick();
        settle();
        Object id = store.row("SELECT id FROM office_item WHERE type = 0 AND title = '放假通知' AND p_id = 1").get("id");
        assertEquals(2L, store.row("SELECT COUNT(*) AS n FROM office_task WHERE item_id = ? AND p_id IN (2, 3)", id).get("n"));
        assertEquals(file.getName(), store.row("SELECT f_name FROM office_file WHERE item_id = ? AND main = 1", id).get("f_name"));
        assertTrue(notice.isFinishing());
    }

    /** J97: a reported important matter is re-opened from its office page, changed and sent again. */
    @Test
    public void anImportantMatterIsChangedFromItsOfficePage() throws Exception {
        DataOfficeSignDetail.Data.PointDetail matter = new DataOfficeSignDetail.Data().new PointDetail();
        matter.p_id = "1";
        matter.zya_id = "1";
        matter.zya_type = "1";
        matter.status = "1";
        Activity page = open(new Intent(RuntimeEnvironment.getApplication(), OfficePointAct.class).putExtra("PointDetail", matter)
                .putExtra("zyem_progress", "1").putExtra("status", "1"));
        page.findViewById(com.yq.moduleoffice.base.R.id.tv_exchange).performClick();
        settle();
        Activity form = open(shadowOf(page).getNextStartedActivity());
        EditText content = form.findViewById(R.id.et_content);
        assertEquals("春季主体班开班工作会", content.getText().toString());
        content.setText("春季主体班开班动员会");
        form.findViewById(R.id.tv_send).performClick();
        settle();
        assertEquals("春季主体班开班动员会", store.row("SELECT content FROM important_matter WHERE zya_id = 1").get("content"));
        assertTrue(form.isFinishing());
    }

    /** J99: the meeting notice waits unread among the notices; opening it marks it read and lists its files. */
    @Test
    public void aPendingNoticeIsOpenedAndMarkedRead() throws Exception {
        Activity pending = open(new Intent(RuntimeEnvironment.getApplication(), OfficeAgency.class));
        View notice = row(pending, "年终工作会议");
        assertTrue(((CompoundButton) notice.findViewById(R.id.img_title)).isChecked());
        notice.performClick();
        settle();
        Intent files = shadowOf(pending).getNextStartedActivity();
        assertEquals(ListDataAct.class.getName(), files.getComponent().getClassName());
        assertEquals("2", files.getStringExtra("n_id"));
        assertEquals(1, store.row("SELECT view_flag FROM office_task WHERE item_id = 2 AND p_id = 1").get("view_flag"));
    }

    /** J100: the file manager's meeting files list the meeting notice sent to 王老师, and its leaders' plan the plan's file. */
    @Test
    public void theFileManagerListsMeetingFilesAndTheLeadersPlan() throws Exception {
        FileManageAct files = (FileManageAct) open(new Intent(RuntimeEnvironment.getApplication(), FileManageAct.class));
        files.findViewById(R.id.rb_hy_file).performClick();
        assertNotNull(row(files, "年终工作会议"));
        files.findViewById(R.id.rb_leader_plan).performClick();
        settle();
        LeaderPlanFragment plan = (LeaderPlanFragment) files.getSupportFragmentManager().getFragments().get(2);
        assertEquals("领导周安排.pdf", plan.adapter.getData().get(0).f_name);
    }

    /** Fills the meeting form for the lecture hall from a year on, under the first flow, and sends it. */
    private Activity applyForAMeeting(String title) throws Exception {
        Activity apply = open(new Intent(RuntimeEnvironment.getApplication(), MyApplyAct.class));
        ((EditText) apply.findViewById(R.id.et_conference_name)).setText(title);
        apply.findViewById(R.id.tv_time_begin).performClick();
        laterYear(1);
        apply.findViewById(R.id.tv_end_time).performClick();
        laterYear(2);
        apply.findViewById(R.id.tv_location1).performClick();
        settle();
        View hall = find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "报告厅");
        while (!(hall.getParent() instanceof RecyclerView)) {
            hall = (View) hall.getParent();
        }
        hall.performClick();
        settle();
        apply.findViewById(R.id.tv_conference_rule).performClick();
        choose(0);
        apply.findViewById(R.id.tv_send).performClick();
        settle();
        return apply;
    }

    /** Submits the time picker shown last with its year wheel turned the given years on. */
    private static void laterYear(int years) throws InterruptedException {
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        NumberPicker year = (NumberPicker) first(picker, NumberPicker.class);
        year.setValue(year.getValue() + years);
        find(picker, "确定").performClick();
        settle();
    }

    /** Turns the wheel of the picker shown last to the given item and submits it. */
    private static void choose(int item) throws InterruptedException {
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((NumberPicker) first(picker, NumberPicker.class)).setValue(item);
        find(picker, "确定").performClick();
        settle();
    }

    private static View first(View view, Class<?> type) {
        if (type.isInstance(view)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = first(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the confirming button of the dialog shown last, and lets its call be answered. */
    private static void confirm() throws InterruptedException {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        dialog.findViewById(R.id.btn_sure).performClick();
        settle();
    }

    /** Opens a screen; as from a remote server, its answers arrive once it is drawn. */
    private Activity open(Intent screen) throws Exception {
        Activity activity = SchoolLogin.openDrawn(server, Class.forName(screen.getComponent().getClassName())
                .asSubclass(Activity.class), screen);
        settle();
        return activity;
    }

    private static void settle() throws InterruptedException {
        for (int round = 0; round < 8; round++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The list row (or, outside lists, the view) that shows the given text once it is shown, or null. */
    private static View row(Activity activity, String text) throws InterruptedException {
        View view = find(activity.getWindow().getDecorView(), text);
        for (int round = 0; view == null && round < 50; round++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            view = find(activity.getWindow().getDecorView(), text);
        }
        while (view != null && view.getParent() instanceof View && !(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view != null && view.getParent() instanceof RecyclerView ? view : find(activity.getWindow().getDecorView(), text);
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
