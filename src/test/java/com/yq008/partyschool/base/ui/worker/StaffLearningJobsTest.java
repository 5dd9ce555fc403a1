package com.yq008.partyschool.base.ui.worker;

import static com.yq008.partyschool.base.utils.SchoolLogin.open;
import static com.yq008.partyschool.base.utils.SchoolLogin.row;
import static com.yq008.partyschool.base.utils.SchoolLogin.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.view.View;

import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ui.TabMainIndexAct;
import com.yq008.partyschool.base.utils.SchoolLogin;

import fm.jiecao.jcvideoplayer_lib.JCMediaManager;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

import standin.school.SchoolServer;
import standin.school.Store;

/** 王老师's online study, from 学习任务 on his 个人中心, against the stand-in school server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.yq008.partyschool.MyApp.class)
public class StaffLearningJobsTest {
    private SchoolServer server;
    private Store store;

    @Before
    public void logInAStaffMember() throws Exception {
        server = SchoolLogin.startApp();
        store = SchoolLogin.store(server);
        SchoolLogin.logIn(server, "13900000001", "teacher123", "2");
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
    }

    /**
     * 去学习 on the learning tasks opens the grid classroom; a course's video plays from the school's address to its
     * end, and counts as watched. The next video started counts a play; with both watched the course shows 已观看.
     */
    @Test
    public void aCourseOfTheGridClassroomIsWatched() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(video -> new ShadowMediaPlayer.MediaInfo(120000, 0)); // 2 minutes
        Activity tasks = learningTasks();
        assertNotNull(row(tasks, "2026-03-02 学习任务"));
        Activity classroom = next(tasks, "去学习");
        Activity play = next(classroom, "新时代党的建设");
        JCVideoPlayerStandard player = play.findViewById(R.id.jcv_classroom);
        assertEquals(server.url() + "/Uploads/video/djs1.mp4", player.url);
        JCMediaManager.instance().onSurfaceTextureAvailable(new SurfaceTexture(0), 1, 1);
        settle();
        player.onAutoCompletion();
        settle();
        assertEquals("第一讲 党的政治建设", store.row("SELECT title FROM study_watch WHERE user_type = 2 AND user_id = 1"
                + " AND finished = 1 ORDER BY time DESC").get("title"));
        assertNotNull(row(classroom, "观看中"));
        row(play, "第二讲 党的组织建设").performClick();
        settle();
        assertNotNull(SchoolLogin.find(play.getWindow().getDecorView(), "2次播放"));
        player.onAutoCompletion();
        settle();
        assertNotNull(row(next(tasks, "去学习"), "已观看"));
    }

    /** The study record's 汇总 shows this month's videos watched to the end. */
    @Test
    public void theMonthsStudyIsSummedUp() throws Exception {
        store.update("INSERT INTO study_watch (user_type, user_id, c_id, title, time, finished) VALUES (2, 1, 0, '第一讲', ?, 1)",
                System.currentTimeMillis() / 1000);
        Activity record = next(next(learningTasks(), "去学习"), "学习记录");
        Activity summary = next(record, "汇总");
        assertNotNull(SchoolLogin.find(row(summary, "已观看视频"), "1"));
    }

    /** The learning tasks, opened by 学习任务 on 王老师's 个人中心. */
    private Activity learningTasks() throws Exception {
        Activity main = open(server, new Intent(RuntimeEnvironment.getApplication(), TabMainIndexAct.class));
        return next(main, "学习任务");
    }

    /** The screen that the control showing the text given (or the control it sits in) opens. */
    private Activity next(Activity screen, String text) throws Exception {
        while (shadowOf(screen).getNextStartedActivity() != null) {
            // the screens and requests started before
        }
        View control = row(screen, text);
        while (!control.isClickable()) {
            control = (View) control.getParent();
        }
        control.performClick();
        return open(server, shadowOf(screen).getNextStartedActivity());
    }
}
