/*
 * Robolectric tests that run the real app class against a SchoolServer started and logged into
 * before each test and stopped after it. The tests drive screens the way a user would: tabs,
 * menus, taps found by visible text, and activity results fed back by hand. The outcomes are
 * checked on disk, in the server's upload folder and in its database. Helpers lay out views at a
 * fixed size, search view trees, poll with a timeout, and read private fields by reflection.
 */
package com.pelrofen.fireworkact;

import static com.yq008.partyschool.base.utils.SchoolLogin.settle;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.yq008.basepro.applib.imagepicker.bean.ImageItem;
import com.yq008.basepro.applib.imagepicker.ui.ImageGridActivity;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ui.ImagePickerAdaper;
import com.yq008.partyschool.base.ui.TabMainIndexAct;
import com.yq008.partyschool.base.ui.student.partycircle.PartyCirclePublishPicAct;
import com.yq008.partyschool.base.utils.SchoolLogin;
import com.yq008.partyschool.base.utils.SchoolLogin.DevicePictures;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import javax.imageio.ImageIO;

import config.PdfRootFolder;

import preview.PreviewActivity;
import standin.school.SchoolServer;
import ui.image.ISFolderActivity;
import ui.image.ISImageActivity;

/** The scanning jobs of a logged-in staff member (王老师), with the stand-in's seeded school. */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.yq008.partyschool.MyApp.class)
public class ScanJobsTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Shared by setup, the tests, teardown and uploads().
     */
    private SchoolServer server;

    @Before
    public void logInAStaffMember() throws Exception {
        // Runs before each test, so every test starts from a freshly started server and a
        // logged-in app.
        server = SchoolLogin.startApp();
        SchoolLogin.logIn(server, "13900000001", "teacher123", "2");
    }

    @After
    public void stopServer() throws Exception {
        // @After runs even when a test fails, so the server never outlives its test.
        server.stop();
    }

    /** A file rule's QR code, scanned from the office tab's menu, has the scanned document's PDF uploaded for it. */
    @Test
    public void aScannedDocumentIsUploadedForTheScannedRule() throws Exception {
        // The QR text carries only ruleType and ruleSign. The upload is checked right after
        // scanAndUpload returns, without await, and must match the PDF byte for byte.
        File pdf = scanAndUpload("{\"ruleType\":\"2\",\"ruleSign\":\"rule-7\"}");
        List<Path> uploaded = uploads();
        assertEquals(1, uploaded.size());
        assertArrayEquals(Files.readAllBytes(pdf.toPath()), Files.readAllBytes(uploaded.get(0)));
    }

    /** 个人中心's 上传 has the file picked in the system's chooser uploaded to the office. */
    @Test
    public void aFilePickedFromTheUploadEntryIsUploaded() throws Exception {
        TabMainIndexAct main = SchoolLogin.openDrawn(server, TabMainIndexAct.class,
                new Intent(RuntimeEnvironment.getApplication(), TabMainIndexAct.class));
        ViewPager tabs = main.findViewById(R.id.vp_fragmentPager);
        // The last tab is taken from the adapter's count, not from a fixed index.
        tabs.setCurrentItem(tabs.getAdapter().getCount() - 1);
        settle();
        SchoolLogin.tap(main.getWindow().getDecorView(), "上传");
        // The upload screen is the activity the main screen started last.
        Activity upload = SchoolLogin.open(server, shadowOf(main).getNextStartedActivity());
        File file = folder.newFile("会议纪要.txt");
        Files.write(file.toPath(), "会议纪要".getBytes(StandardCharsets.UTF_8));
        // Answers the chooser by returning RESULT_OK with the file's URI to the request the upload
        // screen started for a result.
        shadowOf(upload).receiveResult(shadowOf(upload).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(file)));
        // The upload runs asynchronously, so this polls. Checked exceptions from walking the
        // folder are wrapped, because a BooleanSupplier cannot throw them.
        await(() -> {
            try {
                return !uploads().isEmpty();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        assertArrayEquals(Files.readAllBytes(file.toPath()), Files.readAllBytes(uploads().get(0)));
    }

    /** A rule whose QR code names a file server: the PDF goes there with a signing code got for the staff member. */
    @Test
    public void aRuleOnAFileServerTakesTheDocumentWithASigningCode() throws Exception {
        // signApi and uploadApi both point at the test server, so the signing and the upload both
        // reach it.
        File pdf = scanAndUpload("{\"ruleType\":\"2\",\"ruleSign\":\"rule-9\",\"signApi\":\"" + server.url()
                + "\",\"uploadApi\":\"" + server.url() + "\"}");
        await(() -> {
            try {
                // A non-null row means the server has recorded the filed rule.
                return SchoolLogin.store(server).row("SELECT 1 FROM rule_file") != null;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        // The join ties the stored file to the signing code through p_id.
        Map<String, Object> filed = SchoolLogin.store(server).row("SELECT r.rule_sign, r.p_id, r.savepath, f.used"
                + " FROM rule_file r JOIN file_sign f ON f.p_id = r.p_id");
        assertEquals("rule-9", filed.get("rule_sign"));
        assertEquals(1, ((Number) filed.get("p_id")).intValue());
        // used is 1 on the signing code the file was stored under.
        assertEquals(1, ((Number) filed.get("used")).intValue());
        assertArrayEquals(Files.readAllBytes(pdf.toPath()), Files.readAllBytes(uploads().get(0)));
    }

    /** Scans the QR code from the office tab's menu and hands the scanner's PDF back; returns the PDF. */
    private File scanAndUpload(String qr) throws Exception {
        // Granted up front so the scan entry can reach the camera screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        TabMainIndexAct main = SchoolLogin.openDrawn(server, TabMainIndexAct.class,
                new Intent(RuntimeEnvironment.getApplication(), TabMainIndexAct.class));
        ((ViewPager) main.findViewById(R.id.vp_fragmentPager)).setCurrentItem(2);
        // Lets the tab switch finish before the title bar is used.
        settle();
        main.titleBar.getRightImageView().performClick();
        // The menu is a private field of the main screen, read by reflection.
        PopupWindow menu = (PopupWindow) field(main, TabMainIndexAct.class, "popFileCutWindow");
        SchoolLogin.tap(menu.getContentView(), "扫一扫");
        Intent scan = shadowOf(main).getNextStartedActivity();
        // The scan result is fed back with result_type 1 and the QR JSON as result_string.
        shadowOf(main).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("result_type", 1).putExtra("result_string", qr));

        Intent scanner = shadowOf(main).getNextStartedActivity();
        // A QR with ruleType "2" must lead on to the scanner screen.
        assertEquals(PreviewActivity.class.getName(), scanner.getComponent().getClassName());
        File pdf = folder.newFile("scan.pdf");
        // Only a PDF-like header and text: the tests compare bytes, so no real PDF is needed.
        Files.write(pdf.toPath(), "%PDF-1.4 scanned pages".getBytes(StandardCharsets.US_ASCII));
        // The scanner hands back the file path in the pdfResult extra.
        shadowOf(main).receiveResult(scanner, Activity.RESULT_OK, new Intent().putExtra("pdfResult", pdf.getPath()));
        settle();
        return pdf;
    }

    /** From the scanner's history, a set is deleted, another renamed, one page left out and the rest made a PDF. */
    @Test
    public void scannedSetsAreManagedAndExportedAsAPdf() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Two sets on disk: one with 3 pages and one with 1.
        File older = scanSet("20260301090000", 3);
        File newer = scanSet("20260302090000", 1);
        Activity scanner = Robolectric.buildActivity(PreviewActivity.class).setup().get();
        // Found by the control's visible text.
        SchoolLogin.control(scanner.getWindow().getDecorView(), "历史记录").performClick();
        Intent history = shadowOf(scanner).getNextStartedActivity();
        Activity folders = Robolectric.buildActivity(ISFolderActivity.class, history).setup().get();
        RecyclerView sets = folders.findViewById(R.id.recyclerView);
        // Waits until the list shows both sets.
        await(() -> sets.getAdapter() != null && sets.getAdapter().getItemCount() == 2);
        // RecyclerView creates its child views only during layout, so getChildAt needs this first.
        layout(sets);
        // The assertion after the delete shows that the first row is the newer set.
        sets.getChildAt(0).performLongClick();
        // On these dialogs the negative button is the one that confirms.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Waits until the folder is gone from disk and the list has shrunk to one set.
        await(() -> !newer.exists() && sets.getAdapter().getItemCount() == 1);

        layout(sets);
        sets.getChildAt(0).performClick();
        Intent setIntent = shadowOf(folders).getNextStartedActivity();
        Activity pages = Robolectric.buildActivity(ISImageActivity.class, setIntent).setup().get();
        RecyclerView grid = pages.findViewById(R.id.recyclerView);
        layout(grid);
        ((CheckBox) grid.getChildAt(1).findViewById(R.id.cb_selected)).setChecked(false);
        assertEquals("2/3", ((CheckBox) pages.findViewById(R.id.cb_selectAll)).getText().toString());
        button(pages, R.string.scan_rename).performClick();
        android.app.AlertDialog rename = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(rename).getView()).setText("党课笔记");
        rename.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Renaming moves the folder on disk; the old name no longer exists.
        assertTrue(new File(older.getParentFile(), "党课笔记").isDirectory());
        assertFalse(older.exists());

        button(pages, R.string.scan_make_pdf).performClick();
        // Making the PDF finishes the screen when done, so this waits for that.
        await(pages::isFinishing);
        Intent made = shadowOf(pages).getResultIntent();
        // The PDF is named after the renamed set, inside the PDF folder.
        assertEquals(PdfRootFolder.getPdfFolder(app) + "党课笔记.pdf", made.getStringExtra("pdfResult"));
        String pdf = new String(Files.readAllBytes(Paths.get(made.getStringExtra("pdfResult"))), StandardCharsets.ISO_8859_1);
        // Only the two ticked pages are in the PDF.
        assertTrue(pdf.contains("/Count 2"));

        // The PDF goes back through the history to the scanner's caller.
        shadowOf(folders).receiveResult(setIntent, Activity.RESULT_OK, made);
        // Each screen passes the result up to its caller, and the scanner finishes with it.
        shadowOf(scanner).receiveResult(history, Activity.RESULT_OK, shadowOf(folders).getResultIntent());
        assertEquals(made.getStringExtra("pdfResult"), shadowOf(scanner).getResultIntent().getStringExtra("pdfResult"));
        assertTrue(scanner.isFinishing());
    }

    /** Pictures for a party-circle post are ticked in the picker among the device's pictures and shown for posting. */
    @Test
    public void picturesPickedFromTheDeviceAreShownForThePost() throws Exception {
        for (int i = 1; i <= 3; i++) {
            File picture = folder.newFile("DCIM" + i + ".jpg");
            ImageIO.write(new BufferedImage(60, 40, BufferedImage.TYPE_INT_RGB), "jpg", picture);
            // Each file also becomes a row in the device picture list the provider serves.
            DevicePictures.rows.addRow(new Object[] {picture.getName(), picture.getPath(), picture.length(), 60, 40, "image/jpeg", 100 - i});
        }
        // Registered under the MediaStore authority, so the picker's queries reach these rows.
        Robolectric.setupContentProvider(DevicePictures.class, MediaStore.AUTHORITY);
        Activity post = SchoolLogin.openDrawn(server, PartyCirclePublishPicAct.class, new Intent(RuntimeEnvironment.getApplication(),
                PartyCirclePublishPicAct.class).putExtra("publishType", 65281));
        RecyclerView pictures = post.findViewById(R.id.rv_pics);
        layout(pictures);
        // Tapping the first cell's image opens the picker for a result.
        pictures.getChildAt(0).findViewById(R.id.iv_img).performClick();
        Intent pick = shadowOf(post).getNextStartedActivityForResult().intent;

        ImageGridActivity picker = Robolectric.buildActivity(ImageGridActivity.class, pick).setup().get();
        GridView grid = find(picker.getWindow().getDecorView(), GridView.class);
        // Four items for three pictures. The final assertion shows that positions 1 and 3 hold
        // DCIM1 and DCIM3, so item 0 is not a picture.
        assertEquals(4, grid.getAdapter().getCount());
        grid.performItemClick(null, 1, 1);
        grid.performItemClick(null, 3, 3);
        // findText returns null if the label differs, so the click would then fail.
        TextView done = findText(picker.getWindow().getDecorView(), "完成(2/9)");
        done.performClick();
        assertTrue(picker.isFinishing());
        shadowOf(post).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());

        layout(pictures);
        // One more item than the two chosen pictures.
        assertEquals(3, pictures.getAdapter().getItemCount());
        List<ImageItem> chosen = ((ImagePickerAdaper) pictures.getAdapter()).getSelectImages();
        assertEquals(Arrays.asList("DCIM1.jpg", "DCIM3.jpg"), Arrays.asList(chosen.get(0).name, chosen.get(1).name));
    }

    /** A folder of scanned pages, as the scanner leaves them. */
    private File scanSet(String name, int pages) throws Exception {
        // Placed directly under the image folder, where the history screen lists sets.
        File set = new File(PdfRootFolder.getImageFolder(RuntimeEnvironment.getApplication()), name);
        set.mkdirs();
        for (int page = 1; page <= pages; page++)
            ImageIO.write(new BufferedImage(300, 400, BufferedImage.TYPE_INT_RGB), "jpg", new File(set, "p" + page + ".jpg"));
        return set;
    }

    private static void layout(View view) {
        // An exact 1080 x 1920 measure, so children get a size and can be laid out.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /**
     * Depth-first in child order, checking the view itself first; returns null when nothing
     * matches.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view))
            return type.cast(view);
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null)
                    return found;
            }
        return null;
    }

    /**
     * Matches the whole text exactly, depth-first.
     */
    private static TextView findText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()))
            return (TextView) view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null)
                    return found;
            }
        return null;
    }

    private static Button button(Activity screen, int label) {
        // Finds the view showing the string resource's text and casts it to Button.
        return (Button) findText(screen.getWindow().getDecorView(), screen.getString(label));
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // At most 100 rounds of 50 ms, about 5 seconds. The condition is checked before each
        // sleep, so a condition that is already true costs nothing.
        for (int round = 0; !condition.getAsBoolean(); round++) {
            assertTrue("timed out", round < 100);
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The files the stand-in holds as uploaded. */
    private List<Path> uploads() throws Exception {
        // The upload folder comes from a private field. Files.walk is recursive and holds
        // directory handles, so the stream is closed.
        try (Stream<Path> files = Files.walk((Path) field(server, SchoolServer.class, "uploads"))) {
            return files.filter(Files::isRegularFile).collect(Collectors.toList());
        }
    }

    private static Object field(Object target, Class<?> type, String name) throws Exception {
        // getDeclaredField searches only the given class, so the declaring class is passed in
        // explicitly.
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(target);
    }
}
