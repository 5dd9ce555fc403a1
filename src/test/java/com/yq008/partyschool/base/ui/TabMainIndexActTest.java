package com.yq008.partyschool.base.ui;

import static org.junit.Assert.assertTrue;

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


import standin.school.SchoolServer;

/** After login the main screen shows the tabs of the user's role. */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.yq008.partyschool.MyApp.class)
public class TabMainIndexActTest {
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
        SchoolLogin.logIn(server, "13800000001", "student123", "1");
        TabMainIndexAct student = Robolectric.buildActivity(TabMainIndexAct.class).setup().get();
        assertTrue(student.vp_fragmentPager.getAdapter() instanceof StudentTabAdapter);

        SchoolLogin.logIn(server, "13900000001", "teacher123", "2");
        TabMainIndexAct worker = Robolectric.buildActivity(TabMainIndexAct.class).setup().get();
        assertTrue(worker.vp_fragmentPager.getAdapter() instanceof WorkerTabAdapter);
    }

}
