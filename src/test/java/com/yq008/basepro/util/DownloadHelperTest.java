/*
 * Downloads a 20000-byte answer from a LocalHttpServer with DownloadHelper.downFile and compares
 * the saved file byte for byte with what was served. The listener writes either the finished path
 * or an error text into a one-slot array, and the test polls that slot until it is filled.
 */
package com.yq008.basepro.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;

import com.yq008.basepro.App;
import com.yq008.basepro.LocalHttpServer;
import com.yq008.basepro.http.Headers;
import com.yq008.basepro.http.download.DownloadListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;

/** A document download (DownFile, DownApk) saves the answer under the given name. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class DownloadHelperTest {

    @Test
    public void theFileIsSavedUnderItsNameAndNoTempFileStays() throws Exception {
        LocalHttpServer server = new LocalHttpServer();
        // Every byte is zero except the last, which is 7, so a truncated file or one never written
        // does not match.
        server.answer = new byte[20000];
        server.answer[19999] = 7;
        File dir = RuntimeEnvironment.getApplication().getFilesDir();
        // A one-slot array lets the anonymous listener hand back a result. An error fills the slot
        // too, so the wait ends either way and the byte comparison then shows the failure.
        final String[] path = new String[1];
        // The saved name, 12a.doc, differs from the URL's a.doc, so the check shows the name given
        // to downFile is the one used.
        new DownloadHelper().downFile(server.url("/Uploads/file/a.doc"), dir.getPath(), "12a.doc", new DownloadListener() {
            public void onDownloadError(int what, Exception exception) {
                path[0] = "error " + exception;
            }

            public void onStart(int what, boolean isResume, long rangeSize, Headers responseHeaders, long allCount) {
            }

            public void onProgress(int what, int progress, long fileCount, long speed) {
            }

            public void onFinish(int what, String filePath) {
                path[0] = filePath;
            }

            public void onCancel(int what) {
            }
        });
        LocalHttpServer.waitFor(() -> path[0] != null);
        // The server is stopped only after the listener has reported, so it serves the whole body
        // first.
        server.stop();

        assertArrayEquals(server.answer, Files.readAllBytes(new File(dir, "12a.doc").toPath()));
        // No file with the .nohttp suffix is left beside the saved one.
        assertFalse(new File(dir, "12a.doc.nohttp").exists());
    }
}
