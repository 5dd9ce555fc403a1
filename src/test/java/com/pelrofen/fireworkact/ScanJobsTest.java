package com.pelrofen.fireworkact;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.PopupWindow;

import androidx.viewpager.widget.ViewPager;

import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.db.bean.User;
import com.yq008.partyschool.base.ui.TabMainIndexAct;
import com.yq008.partyschool.base.utils.SchoolLogin;
import com.yq008.partyschool.base.utils.UserHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import preview.PreviewActivity;
import standin.school.SchoolServer;

/** The scanning jobs of a logged-in staff member (王老师), with the stand-in's seeded school. */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.yq008.partyschool.MyApp.class)
public class ScanJobsTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();

    private SchoolServer server;

    @Before
    public void logInAStaffMember() throws Exception {
        server = SchoolLogin.startApp();
        UserHelper.getInstance().save(User.setLoginData(RuntimeEnvironment.getApplication(),
                SchoolLogin.login(server, "13900000001", "teacher123"), null, "2"));
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
    }

    /** J119: a file rule's QR code, scanned from the office tab's menu, has the scanned document's PDF uploaded for it. */
    @Test
    public void aScannedDocumentIsUploadedForTheScannedRule() throws Exception {
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        TabMainIndexAct main = SchoolLogin.openDrawn(server, TabMainIndexAct.class,
                new Intent(RuntimeEnvironment.getApplication(), TabMainIndexAct.class));
        ((ViewPager) main.findViewById(R.id.vp_fragmentPager)).setCurrentItem(2);
        settle();
        main.titleBar.getRightImageView().performClick();
        PopupWindow menu = (PopupWindow) field(main, TabMainIndexAct.class, "popFileCutWindow");
        menu.getContentView().findViewById(R.id.tv_code).performClick();
        Intent scan = shadowOf(main).getNextStartedActivity();
        shadowOf(main).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("result_type", 1)
                .putExtra("result_string", "{\"ruleType\":\"2\",\"ruleSign\":\"rule-7\"}"));

        Intent scanner = shadowOf(main).getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), scanner.getComponent().getClassName());
        File pdf = folder.newFile("scan.pdf");
        Files.write(pdf.toPath(), "%PDF-1.4 scanned pages".getBytes(StandardCharsets.US_ASCII));
        shadowOf(main).receiveResult(scanner, Activity.RESULT_OK, new Intent().putExtra("pdfResult", pdf.getPath()));
        settle();

        List<Path> uploaded = uploads();
        assertEquals(1, uploaded.size());
        assertArrayEquals(Files.readAllBytes(pdf.toPath()), Files.readAllBytes(uploaded.get(0)));
    }

    /** The files the stand-in holds as uploaded. */
    private List<Path> uploads() throws Exception {
        try (Stream<Path> files = Files.walk((Path) field(server, SchoolServer.class, "uploads"))) {
            return files.filter(Files::isRegularFile).collect(Collectors.toList());
        }
    }

    private static Object field(Object target, Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(target);
    }

    private static void settle() throws InterruptedException {
        for (int round = 0; round < 8; round++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
