/*
 * Checks how MyJsonObject reads the server's {status, msg, data} envelope. isSuccess holds for
 * status 1, given as a number or as a string, and fails for any other value or when status is
 * missing. getJsonDataObject returns the data object.
 */
package com.yq008.basepro.http.extra.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The server's answer envelope {status, msg, data}: only status 1 is a success. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the app class joins the build with the app base
public class MyJsonObjectTest {

    @Test
    public void onlyStatusOneIsSuccessAndDataIsReadFromTheEnvelope() throws JSONException {
        MyJsonObject ok = new MyJsonObject("{\"status\":1,\"msg\":\"ok\",\"data\":{\"s_serverurl\":\"http://h\"}}");
        assertTrue(ok.isSuccess());
        assertEquals("http://h", ok.getJsonDataObject().getString("s_serverurl"));
        assertFalse(new MyJsonObject("{\"status\":0,\"msg\":\"密码错误\"}").isSuccess());
        assertFalse(new MyJsonObject("{\"status\":2}").isSuccess());
        // The string "1" also counts as success, so status is compared by its value and not by its
        // JSON type.
        assertTrue(new MyJsonObject("{\"status\":\"1\"}").isSuccess());
    }

    @Test
    public void aMissingStatusIsAFailureAndIsReadAgainLater() throws JSONException {
        MyJsonObject jo = new MyJsonObject("{\"msg\":\"x\"}");
        assertFalse(jo.isSuccess());
        jo.put("status", 1);
        assertTrue(jo.isSuccess());
    }
}
