/*
 * Robolectric tests drive the app as a logged-in student, starting from tiles of the home grid,
 * and check the results both on screen and in the server's Store database. Each test gets a fresh
 * SchoolServer and app in setup, logged in with user type "1", and the server is stopped
 * afterwards. Screens that the app starts are taken from the Robolectric shadow and opened against
 * the same server with SchoolLogin.open. Results go back through receiveResult, and settle() lets
 * pending work finish before the assertions read the store or the views.
 */
package com.yq008.partyschool.base.ui.student;

import static com.yq008.partyschool.base.utils.SchoolLogin.open;
import static com.yq008.partyschool.base.utils.SchoolLogin.row;
import static com.yq008.partyschool.base.utils.SchoolLogin.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ui.TabMainIndexAct;
import com.yq008.partyschool.base.ui.common.ui.ScanCodeLoginAct;
import com.yq008.partyschool.base.ui.worker.home.khjd.KHJD_Detail_Act;
import com.yq008.partyschool.base.utils.SchoolLogin;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import standin.school.SchoolServer;
import standin.school.Store;

/** The seeded student 张学员's jobs that start from a tile of the home grid, against the stand-in school server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.yq008.partyschool.MyApp.class)
public class StudentTilesJobsTest {
    private SchoolServer server;
    private Store store;

    @Before
    public void logInAStudent() throws Exception {
        server = SchoolLogin.startApp();
        SchoolLogin.logIn(server, "13800000001", "student123", "1");
        store = SchoolLogin.store(server);
    }

    @After
    public void stopServer() throws Exception {
        // Stopping the server in @After runs even when a test fails, so the next test's startApp
        // begins with a new server.
        server.stop();
    }

    /** 扫码考勤 scans the class's sign-in code, and the student is signed in to the class. */
    @Test
    public void theClassIsSignedInByItsCode() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Clearing student 1's earlier sign-ins means the row read at the end can only come from
        // this scan.
        store.update("DELETE FROM class_sign WHERE s_id = 1");
        Activity main = tile("扫码考勤");
        // The scanner is started for a result, so its intent is kept in order to match the answer
        // handed back later.
        Intent scanning = shadowOf(main).getNextStartedActivityForResult().intent;
        Activity scanner = open(server, scanning);
        SchoolLogin.scan(scanner, "KQ-C1-2026");
        // A finishing scanner shows that it accepted the code and set a result.
        assertTrue(scanner.isFinishing());
        // The scanner's result code and intent are passed back as the answer to the same request,
        // and settle lets the sign-in call reach the server.
        shadowOf(main).receiveResult(scanning, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        settle();
        assertEquals("QR", store.row("SELECT way FROM class_sign WHERE s_id = 1 AND c_id = 1").get("way"));
    }

    /** 教学资料 lists the class's materials, and 预览 plays one from the school server's address. */
    @Test
    public void aTeachingMaterialIsPlayed() throws Exception {
        Activity main = tile("教学资料");
        Activity materials = open(server, shadowOf(main).getNextStartedActivity());
        // The click goes to the 预览 control inside its row, not to the row itself.
        SchoolLogin.find(row(materials, "预览"), "预览").performClick();
        Activity player = open(server, shadowOf(materials).getNextStartedActivity());
        // The expected URL is built from server.url(), so the material's relative path must be
        // resolved against this server's address.
        assertEquals(server.url() + "/Uploads/video/djs1.mp4", ((JCVideoPlayer) player.findViewById(R.id.jcv_video)).url);
    }

    /** 考核鉴定 shows my total with its grade in my own class, and my self-evaluation is written and kept. */
    @Test
    public void theAppraisalShowsTheGradeAndTakesASelfEvaluation() throws Exception {
        Activity main = tile("考核鉴定");
        Activity appraisal = open(server, shadowOf(main).getNextStartedActivity());
        // The total and its grade are shown together as a single text.
        assertNotNull(row(appraisal, "59分(不合格)"));
        row(appraisal, "认真学习，按时完成各项任务。").performClick();

        // The self-evaluation screen is started for a result, and its intent is kept for the
        // receiveResult call below.
        Intent evaluating = shadowOf(appraisal).getNextStartedActivityForResult().intent;
        Activity self = open(server, evaluating);
        ((TextView) self.findViewById(R.id.et_feedback)).setText("学用结合，完成调研报告。");
        row(self, "确定").performClick();
        settle();
        assertTrue(self.isFinishing());
        // The content is already stored before any result is handed back, so the write comes from
        // the evaluation screen itself.
        assertEquals("学用结合，完成调研报告。", store.row("SELECT content FROM self_evaluation WHERE c_id = 1 AND s_id = 1")
                .get("content"));
        shadowOf(appraisal).receiveResult(evaluating, shadowOf(self).getResultCode(), shadowOf(self).getResultIntent());
        // Once it has the result, the appraisal screen shows the text just written.
        assertEquals("学用结合，完成调研报告。", ((TextView) appraisal.findViewById(R.id.oneself)).getText().toString());
    }

    /** A web-backend login code that was already used is refused, with the school's reason. */
    @Test
    public void aUsedWebLoginCodeIsRefusedWithItsReason() throws Exception {
        // Tying the code to user 2 of type 1 makes it count as used, which is the case the refusal
        // covers.
        store.update("UPDATE qr_login SET user_id = 2, user_type = 1 WHERE qr_code = 'a8f3c2e1'");
        // ScanCodeLoginAct is opened directly with the scanned text under the extra "result"; that
        // text carries the type, ip and login code.
        Activity confirm = open(server, new Intent(RuntimeEnvironment.getApplication(), ScanCodeLoginAct.class)
                .putExtra("result", server.url() + "/qr?type=login&ip=127.0.0.1&login=a8f3c2e1"));
        row(confirm, "登录").performClick();
        settle();
        assertEquals("二维码无效或已使用", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
    }

    /** The main screen, with the tile that shows the name given tapped. */
    private Activity tile(String name) throws Exception {
        // A new main screen is opened on each call, and it is returned so that callers can take
        // the intent its tile started from its shadow.
        Activity main = open(server, new Intent(RuntimeEnvironment.getApplication(), TabMainIndexAct.class));
        row(main, name).performClick();
        return main;
    }
}
