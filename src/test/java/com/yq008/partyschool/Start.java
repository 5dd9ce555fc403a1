package com.yq008.partyschool;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.IBinder;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.renvovan.rainbowchat.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;

import java.net.ServerSocket;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import imserver.ChatServer;
import imserver.RestServer;
import standin.school.SchoolServer;

/**
 * Runs the program in its host, Robolectric, which creates the application from the manifest; this class does the
 * rest of the host's part: it launches the launcher, runs each service that the app starts and follows each activity
 * that it starts, printing the screen shown and its visible texts. The stand-in school and IM servers run in this
 * process at the ports of the settings (the manifest's HOME_DOMAIN, the chat's), unless they are already up. With
 * -Dphone and -Dpassword it logs in on the login screen as a person would.
 * <pre>mvn -q -o test -Dtest=Start [-Dphone=13800000001 -Dpassword=student123]</pre>
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    /** The screens, the one shown first. */
    private static final LinkedList<ActivityController<? extends Activity>> screens = new LinkedList<>();

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        URL hub = new URL(app.getPackageManager().getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA)
                .metaData.getString("HOME_DOMAIN"));
        if (free(hub.getPort())) {
            new SchoolServer(Paths.get("stubs/standin/school"), Files.createTempDirectory("uploads")).start(hub.getPort());
        }
        if (free(MyApplication.IM_SERVER_PORT)) {
            ChatServer chat = new ChatServer();
            chat.serveIm(MyApplication.IM_SERVER_PORT);
            new RestServer(chat, Files.createTempDirectory("imserver").toString()).serve(new URL(MyApplication.HTTP_SERVER_ROOT_URL).getPort());
        }
        Activity screen = follow(launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())), null);
        if (screen instanceof com.yq008.partyschool.base.ui.launch.SplashAct) {
            screen = follow(closeGuide(screen), null);
        }
        if (System.getProperty("phone") != null) {
            ((TextView) screen.findViewById(com.yq008.partyschool.base.R.id.et_phone)).setText(System.getProperty("phone"));
            ((TextView) screen.findViewById(com.yq008.partyschool.base.R.id.et_pwd)).setText(System.getProperty("password"));
            screen.findViewById(com.yq008.partyschool.base.R.id.btn_login).performClick();
            screen = follow(screen, null);
        }
        print(screen);
    }

    /** Pages the guide to its end and closes it, as a person does. */
    public static Activity closeGuide(Activity screen) {
        ViewPager guide = screen.findViewById(com.yq008.partyschool.base.R.id.vp_guide);
        guide.setCurrentItem(guide.getAdapter().getCount() - 1);
        guide.getChildAt(guide.getChildCount() - 1).findViewById(com.yq008.partyschool.base.R.id.btn_close1).performClick();
        return screen;
    }

    private static boolean free(int port) {
        try (ServerSocket socket = new ServerSocket(port)) {
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Starts the activity of the intent, as Android does when it is started: the screen before it is stopped, and the
     * main thread's other messages (such as a server's answer) wait behind a barrier until it is set up and drawn. The
     * device has a back camera (Robolectric's has none), as the video calls ask.
     */
    public static Activity launch(Intent intent) throws Exception {
        if (Camera.getNumberOfCameras() == 0) {
            ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        }
        screens.removeIf(screen -> screen.get().getApplication() != RuntimeEnvironment.getApplication());
        if (!screens.isEmpty()) {
            screens.peek().pause().stop();
        }
        int drawn = Looper.getMainLooper().getQueue().postSyncBarrier();
        try {
            screens.push(Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup());
        } finally {
            Looper.getMainLooper().getQueue().removeSyncBarrier(drawn);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return screens.peek().get();
    }

    /**
     * Runs the app's main thread, the services and the activities that it starts, and goes back from the screens that
     * it closes, handing on their result (as Android does, a closed screen is paused, the one below comes back, then the
     * closed one is stopped and destroyed), until the screen shown is one of the class given, or until nothing new is
     * started for three seconds. As on a phone, where the screen below is back before a server answers, it goes back as
     * soon as the screen shown is closed, before the main thread's later messages run. Prints each screen that it leaves.
     */
    public static Activity follow(Activity screen, Class<? extends Activity> until) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        long quiet = System.currentTimeMillis() + 3000, end = System.currentTimeMillis() + 30000;
        while (until == null ? System.currentTimeMillis() < quiet : !until.isInstance(screen) && System.currentTimeMillis() < end) {
            // The messages due run one by one: once the screen shown is closed, the one below comes back before the rest.
            while (!shadowOf(Looper.getMainLooper()).isIdle() && !(screen.isFinishing() && screens.size() > 1)) {
                shadowOf(Looper.getMainLooper()).runOneTask();
            }
            Intent service = shadowOf(app).getNextStartedService();
            Intent activity = shadowOf(app).getNextStartedActivity();
            if (service != null) {
                Robolectric.buildService(Class.forName(service.getComponent().getClassName()).asSubclass(Service.class), service)
                        .create().startCommand(0, 1);
            }
            if (activity != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(activity.getAction())) {
                allow(activity);
            } else if (activity != null && (activity.getComponent() == null || !app.getPackageName().equals(activity.getComponent().getPackageName()))) {
                System.out.println("== (no screen of this app for " + activity + ")");
            } else if (activity != null) {
                print(screen);
                screen = launch(activity);
            } else if (screen.isFinishing() && screens.size() > 1) {
                print(screen);
                screens.peek().pause();
                ActivityController<? extends Activity> back = screens.get(1);
                back.restart();
                // A result set with or without data goes back to the screen that asked for one, as Android hands it on.
                if (shadowOf(screen).getResultIntent() != null || shadowOf(screen).getResultCode() != Activity.RESULT_CANCELED) {
                    try {
                        shadowOf(back.get()).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
                    } catch (NullPointerException notAsked) {
                        // The screen was started without asking for a result: Android drops it.
                    }
                }
                screen = back.resume().get();
            }
            for (ActivityController<? extends Activity> closed : new ArrayList<>(screens)) {
                if (closed.get().isFinishing() && closed.get() != screen) {
                    // As Android destroys a screen, its popups (on its window) and its dialogs (on its token) go with it.
                    IBinder popups = closed.get().getWindow().getDecorView().getWindowToken();
                    closed.close();
                    for (IBinder token : new IBinder[] {popups, closed.get().getActivityToken()}) {
                        if (token != null) {
                            WindowManagerGlobal.getInstance().closeAll(token, null, null);
                        }
                    }
                    screens.remove(closed);
                }
            }
            if (service != null || activity != null) {
                quiet = System.currentTimeMillis() + 3000;
            }
            Thread.sleep(20);
        }
        // By now a phone's drawables have run their change of state (a box ticked or unticked) to its end.
        screen.getWindow().getDecorView().jumpDrawablesToCurrentState();
        return screen;
    }

    /**
     * A person allows the permissions that the request asks for; those that the manifest doesn't name are refused.
     * As Android does, the answer goes back as the request's result to the screen that made it: the screen whose own
     * request this is, or, for a request of a framework fragment (which the screen doesn't record), the screen shown.
     */
    private static void allow(Intent request) throws Exception {
        String[] permissions = request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        Activity screen = screens.peek().get();
        ShadowActivity.PermissionsRequest asked = null;
        for (ActivityController<? extends Activity> shown : screens) {
            ShadowActivity.PermissionsRequest last = shadowOf(shown.get()).getLastRequestedPermission();
            if (asked == null && last != null && last.requestedPermissions == permissions) {
                screen = shown.get();
                asked = last;
            }
        }
        List<String> named = Arrays.asList(screen.getPackageManager().getPackageInfo(screen.getPackageName(),
                PackageManager.GET_PERMISSIONS).requestedPermissions);
        int[] answers = new int[permissions.length];
        for (int i = 0; i < answers.length; i++) {
            answers[i] = named.contains(permissions[i]) ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
            if (answers[i] == PackageManager.PERMISSION_GRANTED) {
                shadowOf(screen.getApplication()).grantPermissions(permissions[i]);
            }
        }
        System.out.println("== (asks for " + Arrays.toString(permissions) + ": " + Arrays.toString(answers) + ")");
        Intent answer = new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, permissions)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, answers);
        if (asked != null) {
            shadowOf(screen).internalCallDispatchActivityResult("@android:requestPermissions:", asked.requestCode, Activity.RESULT_OK, answer);
        } else {
            shadowOf(screen).receiveResult(request, Activity.RESULT_OK, answer);
        }
    }

    private static void print(Activity screen) {
        System.out.println("== " + screen.getClass().getName() + (screen.isFinishing() ? " (closed)" : "") + texts(screen));
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.getWindow().getDecorView().isShown()) {
            StringBuilder texts = new StringBuilder();
            texts(dialog.getWindow().getDecorView(), texts);
            System.out.println("   [dialog]" + texts);
        }
    }

    /** The texts that the screen shows, one a line. */
    public static String texts(Activity screen) {
        StringBuilder texts = new StringBuilder();
        texts(screen.getWindow().getDecorView(), texts);
        return texts.toString();
    }

    private static void texts(View view, StringBuilder texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("\n   ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
