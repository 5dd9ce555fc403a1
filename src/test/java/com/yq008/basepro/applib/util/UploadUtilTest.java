/*
 * Writes a 600 by 400 PNG to the cache directory and uploads it with UploadUtil.uploadPic to a
 * LocalHttpServer. It then waits on the main looper for onSuccess and inspects the raw request the
 * server recorded. The test expects one multipart POST holding a params field with JSON naming
 * photoUpload, plus a file part named photo. It also expects the data value of the server's canned
 * JSON to come back through getJsonDataString.
 */
package com.yq008.basepro.applib.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import com.yq008.basepro.App;
import com.yq008.basepro.LocalHttpServer;
import com.yq008.basepro.http.RequestMethod;
import com.yq008.basepro.http.extra.request.MyJsonObject;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.http.rest.JsonObjectRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** A picture upload (photoUpload) is one multipart POST: the signed params field and the picture's part. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class UploadUtilTest {

    @Test
    public void aPictureIsPostedAsAPartBesideTheParamsFieldAndTheAnswerComesBack() throws Exception {
        LocalHttpServer server = new LocalHttpServer();
        // Canned reply with status 1; its data value is checked at the end.
        server.answer = "{\"status\":1,\"msg\":\"ok\",\"data\":\"/Uploads/photo/1.jpg\"}".getBytes(StandardCharsets.UTF_8);
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "me.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A 600 by 400 bitmap saved as a lossless PNG, larger than the 250 by 250 passed to
            // the upload below.
            Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        List<Map<String, Object>> files = new ArrayList<>();
        // One map per file: the key "photo" becomes the part's field name and the value is the
        // file's path.
        files.add(Collections.singletonMap("photo", picture.getPath()));
        final MyJsonObject[] answer = new MyJsonObject[1];
        new UploadUtil().uploadPic(true, RuntimeEnvironment.getApplication(), new JsonObjectRequest(server.url("/index.php"), RequestMethod.POST),
                new ParamsString("photoUpload").add("directory", "photo"), files, 250, 250, "图片", new UploadUtil.UploadListener<MyJsonObject>() {
                    @Override
                    public void onSuccess(MyJsonObject result) {
                        answer[0] = result;
                    }

                    @Override
                    public void onError(MyJsonObject result) {
                    }
                });
        // onSuccess is delivered on the main looper, which waitFor pumps.
        LocalHttpServer.waitFor(() -> answer[0] != null);
        // Stopped before the checks, once the reply has arrived, so the recorded type and body
        // belong to the upload.
        server.stop();

        assertTrue(server.contentType.startsWith("multipart/form-data; boundary="));
        // ISO-8859-1 maps each byte to one character, so the picture's bytes cannot break decoding
        // and the ASCII part headers read exactly as sent.
        String body = new String(server.body, StandardCharsets.ISO_8859_1);
        // The params value begins as JSON right after the blank line that ends its part headers.
        assertTrue(body.contains("name=\"params\"\r\n\r\n{"));
        assertTrue(body.contains("\"method\":\"photoUpload\""));
        assertTrue(body.contains("name=\"photo\"; filename=\""));
        // The test expects the file part's name to end in .jpg, although the file on disk is
        // me.png.
        assertTrue(body.contains(".jpg\""));
        assertEquals("/Uploads/photo/1.jpg", answer[0].getJsonDataString());
    }
}
