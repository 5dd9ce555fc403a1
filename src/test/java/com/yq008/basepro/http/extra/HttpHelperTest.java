/*
 * Sends requests through HttpHelper to a LocalHttpServer started fresh for each test, then checks
 * both what the server received and what the callback got. Each test sets the raw answer bytes,
 * signs a ParamsString into a request and queues it, then blocks until the Result callback marks
 * it done. Result records the data, any exception, and whether the failure-with-data branch ran,
 * so a test can tell which HttpCallBack path was taken.
 */
package com.yq008.basepro.http.extra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.yq008.basepro.App;
import com.yq008.basepro.LocalHttpServer;
import com.yq008.basepro.http.RequestMethod;
import com.yq008.basepro.http.error.NetworkError;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.BaseBean;
import com.yq008.basepro.http.extra.request.BeanReqeust;
import com.yq008.basepro.http.extra.request.MyJsonObject;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.http.rest.JsonObjectRequest;
import com.yq008.basepro.http.rest.Request;
import com.yq008.basepro.http.rest.Response;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

/**
 * The request path: a ParamsString call signed by HttpHelper is posted as the one form field
 * "params", and the {status, msg, data} answer of a server on this machine reaches HttpCallBack.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class HttpHelperTest {
    /**
     * Replaced before each test and stopped after it, so answers and recorded request bodies never
     * carry over between tests.
     */
    private LocalHttpServer server;
    private String url;

    @Before
    public void startServer() throws Exception {
        server = new LocalHttpServer();
        // The query carries only m and c; every call parameter travels in the POST body.
        url = server.url("/index.php?m=Student&c=Index");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * The server replies with exactly these bytes; UTF-8 keeps the Chinese text in the answers
     * intact.
     */
    private void answer(String json) {
        server.answer = json.getBytes(StandardCharsets.UTF_8);
    }

    @Test
    public void aParamsStringCallPostsTheSignedParamsFieldAndTheAnswerReachesTheCallBack() throws Exception {
        answer("{\"status\":1,\"msg\":\"ok\",\"data\":{\"s_serverurl\":\"http://127.0.0.1:18080\"}}");
        Result<MyJsonObject> result = new Result<>();
        // "getSchoolMsg" becomes the method field, and s_id is the one data field.
        send(new JsonObjectRequest(url, RequestMethod.POST), new ParamsString("getSchoolMsg").add("s_id", "7"), result);

        assertTrue(server.contentType.startsWith("application/x-www-form-urlencoded"));
        String body = new String(server.body, StandardCharsets.UTF_8);
        // The body holds exactly one form field: it begins with params= and has no & separator.
        assertTrue(body.startsWith("params="));
        assertFalse(body.contains("&"));
        // The field value is URL-decoded and then parsed as JSON. The top level carries method,
        // plat, time, version and sign, while the call's own fields sit inside data.
        JSONObject params = new JSONObject(URLDecoder.decode(body.substring("params=".length()), "UTF-8"));
        assertEquals("getSchoolMsg", params.getString("method"));
        assertEquals("2", params.getString("plat"));
        assertTrue(Long.parseLong(params.getString("time")) > 0);
        assertTrue(params.has("version") && params.has("sign"));
        // data is a JSON string that is parsed a second time, not a nested object, and the method
        // name appears only at the top level.
        JSONObject data = new JSONObject(params.getString("data"));
        assertEquals("7", data.getString("s_id"));
        assertFalse(data.has("method"));

        assertTrue(result.data.isSuccess());
        assertEquals("http://127.0.0.1:18080", result.data.getJsonDataObject().getString("s_serverurl"));
    }

    /**
     * A Gson bean matching the answer's data object. s_id is an int while the server sends "7" as
     * a string, and Gson turns it into 7.
     */
    public static class DataSchool extends BaseBean {
        public Data data;

        public static class Data {
            public String s_name;
            public int s_id;
        }
    }

    @Test
    public void aBeanRequestGivesTheAnswerAsAGsonBeanAndABodyThatDoesNotFitAsAFailedBean() throws Exception {
        answer("{\"status\":1,\"msg\":\"ok\",\"data\":{\"s_name\":\"党校\",\"s_id\":\"7\"}}");
        Result<DataSchool> result = new Result<>();
        send(new BeanReqeust<>(url, DataSchool.class), new ParamsString("getSchool"), result);
        assertTrue(result.data.isSuccess());
        assertEquals("党校", result.data.data.s_name);
        assertEquals(7, result.data.data.s_id);

        // data is the string "none" where an object is expected, so the bean cannot be filled. The
        // callback still gets a bean, one that is not a success and carries the parse-failure
        // message.
        answer("{\"status\":1,\"msg\":\"ok\",\"data\":\"none\"}");
        Result<DataSchool> unfit = new Result<>();
        send(new BeanReqeust<>(url, DataSchool.class), new ParamsString("getSchool"), unfit);
        assertFalse(unfit.data.isSuccess());
        assertEquals("解析数据失败", unfit.data.msg);
    }

    @Test
    public void aServerThatCannotBeReachedEndsInOnFailed() throws Exception {
        // Stopping the server before the send makes the connection itself fail.
        server.stop();
        Result<MyJsonObject> result = new Result<>();
        send(new JsonObjectRequest(url, RequestMethod.POST), new ParamsString("getSchoolMsg"), result);
        assertTrue(result.exception instanceof NetworkError);
        // The base onFailed(what, e, response) goes on to onFailed(what, t) with null data; that
        // is the only failure path that sets done, so without it the wait would not end.
        assertTrue(result.failedWithData);
        assertNull(result.data);
    }

    /**
     * Adds the signed parameter fields to the request, queues it under what 0, and waits on the
     * calling thread until a callback has set done.
     */
    private <T> void send(Request<T> request, ParamsString params, Result<T> result) throws InterruptedException {
        request.add(HttpHelper.getInstance().getSignParams(params.value));
        HttpHelper.getInstance().add(0, request, result);
        LocalHttpServer.waitFor(() -> result.done);
    }

    static class Result<T> extends HttpCallBack<T> {
        /**
         * Volatile because LocalHttpServer.waitFor reads it from the test thread while the
         * callback may set it on another.
         */
        volatile boolean done;
        T data;
        Exception exception;
        boolean failedWithData;

        @Override
        public void onSucceed(int what, T t) {
            data = t;
            done = true;
        }

        @Override
        public void onFailed(int what, Exception e, Response<T> response) {
            // The exception is recorded first, then handed to the base class so its own failure
            // handling still runs.
            exception = e;
            super.onFailed(what, e, response);
        }

        @Override
        public void onFailed(int what, T t) {
            failedWithData = true;
            data = t;
            done = true;
        }
    }
}
