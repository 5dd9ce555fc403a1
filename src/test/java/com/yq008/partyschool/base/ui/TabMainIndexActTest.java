/*
 * Checks in Robolectric that TabMainIndexAct, opened after SchoolLogin logs in, gives its pager
 * the tab adapter of the role that logged in, and that a scan result lacking an address ends in a
 * failure toast. Each test runs against a SchoolServer that is started before it and stopped after
 * it.
 */
package com.yq008.partyschool.base.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.yq008.partyschool.base.ui.student.home.adapters.StudentTabAdapter;
import com.yq008.partyschool.base.ui.worker.home.adapter.WorkerTabAdapter;
import com.yq008.partyschool.base.utils.SchoolLogin;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;


import standin.school.SchoolServer;

/** After login the main screen shows the tabs of the user's role. */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.yq008.partyschool.MyApp.class)
public class TabMainIndexActTest {
    /**
     * Each test gets its own server: startServer creates it before the test and stopServer shuts
     * it down afterwards.
     */
    private SchoolServer server;

    @Before
    public void startServer() throws Exception {
        server = SchoolLogin.startApp();
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
    }

    @Test
    public void theMainScreenShowsTheTabsOfTheLoggedInRole() throws Exception {
        // The fourth argument selects the role. "1" here should yield a StudentTabAdapter and "2"
        // below a WorkerTabAdapter, as the assertions check.
        SchoolLogin.logIn(server, "13800000001", "student123", "1");
        TabMainIndexAct student = Robolectric.buildActivity(TabMainIndexAct.class).setup().get();
        assertTrue(student.vp_fragmentPager.getAdapter() instanceof StudentTabAdapter);

        SchoolLogin.logIn(server, "13900000001", "teacher123", "2");
        // A new activity is built after the second login, so its adapter follows that login and
        // not the student screen built above.
        TabMainIndexAct worker = Robolectric.buildActivity(TabMainIndexAct.class).setup().get();
        assertTrue(worker.vp_fragmentPager.getAdapter() instanceof WorkerTabAdapter);
    }

    /** A scanned device code without its page's address is told as a failed scan. */
    @Test
    public void aDeviceCodeWithoutAnAddressIsToldAsAFailedScan() throws Exception {
        SchoolLogin.logIn(server, "13800000001", "student123", "1");
        TabMainIndexAct main = Robolectric.buildActivity(TabMainIndexAct.class).setup().get();
        // The result arrives under request code 2000 as result_type and result_string extras. The
        // JSON carries only a type field and no address.
        main.onActivityResult(2000, Activity.RESULT_OK, new Intent()
                .putExtra("result_type", 1).putExtra("result_string", "{\"type\":\"device\"}"));
        // Idles the main looper so that whatever the result handling posted, such as the toast,
        // runs before the latest toast is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("扫码失败", ShadowToast.getTextOfLatestToast());
    }

}
