/*
 * Each test writes blank JPEGs of chosen sizes into a temporary folder and calls
 * saveImagesToPdfFunc. It then polls until the success or error callback fires. The written PDF is
 * read as text and checked with regular expressions: the header and trailer, the page objects and
 * page count, and the image sizes. For a large image it also checks that the drawn image stays
 * within the page width.
 */
package com.pelrofen.fireworkact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The scan screens export the chosen images as one PDF, a page for each image. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ImagesToPdfTest {

    /**
     * Deleted after each test, together with the output PDFs.
     */
    @Rule public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Slot 0 receives the path on success and slot 1 the code on error. JUnit makes a new instance
     * per test, so the slots start empty each time.
     */
    private final String[] result = new String[2];

    @Test
    public void twoImagesMakeATwoPagePdf() throws Exception {
        File first = image("a.jpg", 400, 300);
        File second = image("b.jpg", 300, 500);
        File pdf = new File(folder.getRoot(), "out/scan.pdf");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        // The "out" folder is never created here, so the asserted result path requires
        // saveImagesToPdfFunc to create it.
        new ImagesToPdf().saveImagesToPdfFunc(pdf.getPath(), activity.getApplication(), "key",
                Arrays.asList(first.getPath(), second.getPath()), activity, new ImagesToPdf.OnSaveSucess() {
                    @Override public void saveSucess(String path) { result[0] = path; }
                    @Override public void saceError(String code) { result[1] = code; }
                });
        // Polls up to 500 times at 10 ms (about 5 seconds), idling the main looper each round so
        // callbacks posted there can run. It stops as soon as either slot is set.
        for (int i = 0; i < 500 && result[0] == null && result[1] == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertNull(result[1]);
        assertEquals(pdf.getPath(), result[0]);
        // ISO-8859-1 maps every byte to one char, so binary image streams cannot break decoding or
        // the regexes.
        String text = new String(Files.readAllBytes(pdf.toPath()), StandardCharsets.ISO_8859_1);
        assertTrue(text.startsWith("%PDF-") && text.trim().endsWith("%%EOF"));
        // The word boundary and the lookahead keep "/Type /Pages", the page tree root, from being
        // counted as a page.
        assertEquals(2, count(text, "/Type /Page\\b(?!s)"));
        assertTrue(text.contains("/Count 2"));
        // Each image must be embedded at its own pixel size; the alternation accepts them in
        // either order, and a count of 2 requires both.
        assertEquals(2, count(text, "/Subtype /Image /Width (400 /Height 300|300 /Height 500)"));
    }

    @Test
    public void aTallNearlySquareImageIsScaledToFitInsideThePage() throws Exception {
        // Its 2000 x 2400 size is only slightly taller than wide.
        File tall = image("c.jpg", 2000, 2400);
        File pdf = new File(folder.getRoot(), "out/tall.pdf");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        new ImagesToPdf().saveImagesToPdfFunc(pdf.getPath(), activity.getApplication(), "key",
                Arrays.asList(tall.getPath()), activity, new ImagesToPdf.OnSaveSucess() {
                    @Override public void saveSucess(String path) { result[0] = path; }
                    @Override public void saceError(String code) { result[1] = code; }
                });
        for (int i = 0; i < 500 && result[0] == null && result[1] == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(pdf.getPath(), result[0]);
        String text = new String(Files.readAllBytes(pdf.toPath()), StandardCharsets.ISO_8859_1);
        // Group 1 is the first page's width.
        Matcher page = Pattern.compile("/MediaBox \\[0 0 ([\\d.]+) [\\d.]+\\]").matcher(text);
        // Matches the "a 0 0 d e f cm" transform after q: group 1 is the horizontal scale, which
        // is the drawn width, and group 2 is the x offset.
        Matcher drawn = Pattern.compile("q ([\\d.]+) 0 0 [\\d.]+ (-?[\\d.]+) -?[\\d.]+ cm").matcher(text);
        assertTrue(page.find() && drawn.find());
        float x = Float.parseFloat(drawn.group(2)), w = Float.parseFloat(drawn.group(1));
        // The 0.01 allows for rounding in printed decimals. For example, x 20 and width 554 fit a
        // 595-wide page, but x 50 would not.
        assertTrue("drawn from x " + x + ", " + w + " wide", x >= 0 && x + w <= Float.parseFloat(page.group(1)) + 0.01f);
    }

    private File image(String name, int width, int height) throws Exception {
        File file = folder.newFile(name);
        // A new BufferedImage is all black; only its size matters to these tests.
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "jpg", file);
        return file;
    }

    /**
     * Counts non-overlapping matches from left to right.
     */
    private static int count(String text, String regex) {
        Matcher m = Pattern.compile(regex).matcher(text);
        int n = 0;
        while (m.find()) n++;
        return n;
    }
}
