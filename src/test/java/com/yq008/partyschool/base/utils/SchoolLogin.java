package com.yq008.partyschool.base.utils;

import static org.robolectric.Shadows.shadowOf;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.yq008.basepro.http.Http;
import com.yq008.basepro.http.RequestMethod;
import com.yq008.basepro.http.extra.ConfigUrl;
import com.yq008.basepro.http.extra.HttpHelper;
import com.yq008.basepro.http.extra.request.MyJsonObject;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.http.rest.JsonObjectRequest;
import com.yq008.basepro.util.MD5Helper;
import com.yq008.partyschool.InitializeService;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.constant.WebUrl;
import com.yq008.partyschool.base.db.bean.School;
import com.yq008.partyschool.base.db.bean.User;
import com.yq008.partyschool.base.db.dao.SchoolDao;
import com.yq008.partyschool.base.ui.TabMainIndexAct;
import com.yq008.partyschool.base.ui.worker.home.TabHomeFragment2;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;

import standin.country.CountryServer;
import standin.school.SchoolServer;
import standin.school.Store;

/** The stand-in school server, with the app started against it, and its login answer as LoginIndexAct asks it. */
public class SchoolLogin {

    /** The national personnel stand-in, which only hands out signs: one serves all the tests. */
    private static CountryServer country;

    /**
     * Starts the server (and the national personnel stand-in), picks its school and runs the start service as LaunchAct
     * does; no one is logged in.
     */
    public static SchoolServer startApp() throws Exception {
        SchoolServer server = new SchoolServer(Paths.get("stubs/standin/school"), Files.createTempDirectory("uploads")).start(0);
        if (country == null) {
            country = new CountryServer(Paths.get("stubs/standin/country")).start(0, 0);
        }
        WebUrl.COUNTRY_API_URL = country.apiUrl();
        WebUrl.COUNTRY_FILE_URL = country.fileUrl();
        ConfigUrl.init(server.url(), "/index.php?m=Student&c=Index");
        new SchoolDao().save(new School(server.url(), "1", "党校"));
        // The hub's address is read once from the first school kept; each test's server has its own.
        Field hub = AppUrl.class.getDeclaredField("SCHOOL_URL_HEAD");
        hub.setAccessible(true);
        hub.set(null, null);
        Robolectric.buildService(InitializeService.class).create();
        UserHelper.getInstance().setUser(null);
        return server;
    }

    /** The stand-in's store: what its calls read and write, and what their answers wait on. */
    public static Store store(SchoolServer server) throws Exception {
        Field field = SchoolServer.class.getDeclaredField("store");
        field.setAccessible(true);
        return (Store) field.get(server);
    }

    /** Sets up a screen; as from a remote server, its answers come once it is drawn: the stand-in's store waits. */
    public static <T extends Activity> T openDrawn(SchoolServer server, Class<T> screen, Intent intent) throws Exception {
        synchronized (store(server)) {
            return Robolectric.buildActivity(screen, intent).setup().get();
        }
    }

    /** Logs in as the app does after the login screen: the answer's user of the given type ("1" student, "2" staff) is saved. */
    public static void logIn(SchoolServer server, String phone, String password, String type) throws org.json.JSONException {
        UserHelper.getInstance().save(User.setLoginData(RuntimeEnvironment.getApplication(), login(server, phone, password), null, type));
    }

    public static MyJsonObject login(SchoolServer server, String phone, String password) {
        ParamsString params = new ParamsString("loginNew");
        params.add("phone", phone);
        params.add("pwd", MD5Helper.getInstance().convertToMD5("NewLogin" + User.getEncryptPassword(password)));
        JsonObjectRequest request = new JsonObjectRequest(server.url() + "/index.php?m=Student&c=Index&a=index",
                RequestMethod.POST);
        request.add(HttpHelper.getInstance().getSignParams(params.value));
        return Http.getInstance().startRequestSync(request).get();
    }

    /** Opens a screen; as from a remote server, its answers arrive once it is drawn. */
    public static Activity open(SchoolServer server, Intent screen) throws Exception {
        Activity activity = openDrawn(server, Class.forName(screen.getComponent().getClassName()).asSubclass(Activity.class), screen);
        settle();
        return activity;
    }

    /**
     * Taps the workbench tile that shows the name, as the logged-in staff member does: the main screen's workbench tab,
     * scrolled down to the tile's group; gives the screen that the tile opens.
     */
    public static Activity tile(SchoolServer server, String name) throws Exception {
        TabMainIndexAct main = (TabMainIndexAct) open(server, new Intent(RuntimeEnvironment.getApplication(), TabMainIndexAct.class));
        ((ViewPager) main.findViewById(R.id.vp_fragmentPager)).setCurrentItem(2);
        settle();
        RecyclerView groups = main.getSupportFragmentManager().getFragments().stream().filter(TabHomeFragment2.class::isInstance)
                .map(TabHomeFragment2.class::cast).findFirst().get().getRecyclerView();
        View tile = find(main.getWindow().getDecorView(), name);
        for (int group = 0; tile == null && group < groups.getAdapter().getItemCount(); group++) {
            groups.scrollToPosition(group);
            settle();
            tile = find(main.getWindow().getDecorView(), name);
        }
        while (!tile.isClickable()) {
            tile = (View) tile.getParent();
        }
        tile.performClick();
        settle();
        return open(server, shadowOf(main).getNextStartedActivity());
    }

    /** Hands the scanner screen (there is no camera) a picture of a QR code of the given text, as if it were filmed. */
    public static void scan(Activity scanner, String text) throws Exception {
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        Bitmap picture = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 240; x++) {
            for (int y = 0; y < 240; y++) {
                picture.setPixel(x, y, code.get(x, y) ? 0xff000000 : 0xffffffff);
            }
        }
        ((CaptureFragment) ((FragmentActivity) scanner).getSupportFragmentManager().findFragmentById(R.id.fl_zxing_container))
                .analyze(picture);
    }

    /** Lets the answers of the calls made so far arrive and be shown. */
    public static void settle() throws InterruptedException {
        for (int round = 0; round < 8; round++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The list row (or, outside lists, the view) that shows the given text once it is shown, or null. */
    public static View row(Activity activity, String text) throws InterruptedException {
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

    /** The control in the view that shows the word (as its text, or as the hint of an empty field): the innermost clickable view holding it, as a person taps it. */
    public static View control(View view, String word) {
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = control(((ViewGroup) view).getChildAt(i), word);
            if (found != null) {
                return found;
            }
        }
        return view.isClickable() && (find(view, word) != null || view instanceof TextView && view.isShown()
                && ((TextView) view).getText().length() == 0 && word.equals(String.valueOf(((TextView) view).getHint()))) ? view : null;
    }

    /** Whether the view is drawn whole within the screen, where a person sees and taps it. */
    public static boolean onScreen(View view) {
        android.graphics.Rect seen = new android.graphics.Rect();
        return view.getGlobalVisibleRect(seen) && seen.width() == view.getWidth() && seen.height() == view.getHeight();
    }

    /** Taps the view that shows the given text as a person does: the view, or the nearest of its parents that takes taps. */
    public static void tap(View root, String text) {
        View view = find(root, text);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** The first view of a kind in a view's tree. */
    public static View first(View view, Class<?> kind) {
        if (kind.isInstance(view)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = first(((ViewGroup) view).getChildAt(i), kind);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public static View find(View view, String text) {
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

    /** The device's picture store, as the picker queries it. */
    public static class DevicePictures extends ContentProvider {
        public static final MatrixCursor rows = new MatrixCursor(new String[] {MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.DATA, MediaStore.Images.Media.SIZE, MediaStore.Images.Media.WIDTH,
                MediaStore.Images.Media.HEIGHT, MediaStore.Images.Media.MIME_TYPE, MediaStore.Images.Media.DATE_ADDED});

        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) { return rows; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }
}
