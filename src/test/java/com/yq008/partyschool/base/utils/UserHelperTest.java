/*
 * Checks that a login answer from SchoolServer, turned into a User by User.setLoginData, survives
 * UserHelper.save and comes back through UserHelper.get once the held user is cleared with
 * setUser(null). Each test gets a new server from SchoolLogin.startApp and stops it afterwards.
 * The student test also checks logout, and the worker test checks that saving a worker replaces a
 * stored student.
 */
package com.yq008.partyschool.base.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.yq008.basepro.App;
import com.yq008.basepro.http.extra.ConfigUrl;
import com.yq008.partyschool.base.db.bean.Student;
import com.yq008.partyschool.base.db.bean.User;
import com.yq008.partyschool.base.db.bean.Worker;
import com.yq008.partyschool.base.db.dao.StudentDao;
import com.yq008.partyschool.base.db.dao.WorkerDao;
import com.yq008.partyschool.base.db.dao.WorkerPermissionDao;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;


import standin.school.SchoolServer;

/**
 * The logged-in user: the login answer of the stand-in school server made into a student or a staff
 * member by User.setLoginData, kept by UserHelper and read back from the database.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class UserHelperTest {
    /**
     * Set in startServer and stopped in stopServer, so each test has a server of its own.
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
    public void aLoggedInStudentIsStoredAndReadBack() throws Exception {
        User user = User.setLoginData(RuntimeEnvironment.getApplication(), SchoolLogin.login(server, "13800000001", "student123"), null, "1");
        UserHelper.getInstance().save(user);
        // Clears the held user so the checks below read what save stored, not the instance just
        // built.
        UserHelper.getInstance().setUser(null);

        User stored = UserHelper.getInstance().get();
        assertTrue(stored.isStutent());
        assertEquals("1", stored.id);
        assertTrue(stored.isLogin);
        assertEquals("13800000001", stored.phone);
        assertEquals("1", stored.school.id);
        assertFalse(((Student) stored).classId.isEmpty());
        // A student login leaves no worker row behind.
        assertNull(new WorkerDao().queryForFirst());
        // After login the calls without a URL go to the student module.
        assertEquals(server.url() + "/index.php?m=Student&c=Index&a=index", ConfigUrl.getUrl());

        // After loginOut the held user is cleared again, so a not-logged-in result must come from
        // the stored state.
        UserHelper.getInstance().loginOut();
        UserHelper.getInstance().setUser(null);
        assertFalse(UserHelper.getInstance().get().isLogin);
    }

    @Test
    public void aLoggedInWorkerIsStoredWithHisRolesAndReplacesTheStudent() throws Exception {
        SchoolLogin.logIn(server, "13800000001", "student123", "1");
        // The cast holds only if setLoginData builds a Worker from the staff answer.
        Worker worker = (Worker) User.setLoginData(RuntimeEnvironment.getApplication(),
                SchoolLogin.login(server, "13900000001", "teacher123"), null, "2");
        assertEquals("王老师", worker.name);
        assertFalse(worker.token.isEmpty());
        UserHelper.getInstance().save(worker);
        UserHelper.getInstance().setUser(null);

        User stored = UserHelper.getInstance().get();
        assertFalse(stored.isStutent());
        assertEquals(worker.id, stored.id);
        assertTrue(((Worker) stored).permission.isHeadTeacher);
        assertFalse(((Worker) stored).permission.isAdmin);
        assertNull(new StudentDao().queryForFirst());
        // Exactly one permission row, the one belonging to the single saved worker.
        assertEquals(1, new WorkerPermissionDao().queryAllData().size());
        assertEquals(server.url() + "/index.php?m=Teacher&c=Index&a=index", ConfigUrl.getUrl());
    }

    /** loginNew as LoginIndexAct sends it, through the app's request path. */
}
