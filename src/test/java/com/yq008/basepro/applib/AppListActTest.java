/*
 * Runs RowListAct against an HttpServer on a loopback port whose handler holds every reply until
 * answerGate opens. The test checks the loading state, opens the gate and waits for two rows. It
 * then points url at a closed port and refreshes, and expects the error state. Finally it restores
 * url with a new answer and taps reload, then waits for one row. url and answer are static and
 * volatile because the activity and the server thread read them while the test changes them
 * between requests.
 */
package com.yq008.basepro.applib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;
import com.yq008.basepro.App;
import com.yq008.basepro.applib.widget.loading.LoadingLayout;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.basepro.http.extra.listener.HttpCallBackWithLoadingLayout;
import com.yq008.basepro.http.extra.listener.ILoadingLayout;
import com.yq008.basepro.http.extra.listener.OnReloadListener;
import com.yq008.basepro.http.extra.request.BaseBean;
import com.yq008.basepro.http.extra.request.ParamsString;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CountDownLatch;

/**
 * A list screen on AppListAct as the app's list screens are built: it asks a server on this
 * machine for a page through AbHttpActivity with an HttpCallBackWithLoadingLayout, shows the
 * loading state, then the rows; a failed page shows the error state, whose reload asks again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class AppListActTest {
    /**
     * Static, so that the server's handler and the activity can reach it without a test instance.
     */
    private static HttpServer server;
    private static volatile String url;
    private static volatile String answer;
    /**
     * Holds the server's answer until the test has seen the loading state.
     */
    private static final CountDownLatch answerGate = new CountDownLatch(1);

    /**
     * Mirrors the JSON answer: the "data" array becomes rows, and each row has a name.
     */
    public static class DataRows extends BaseBean {
        public List<Row> data;

        public static class Row {
            public String name;
        }
    }

    /**
     * Binds each row's name into text1 of the platform's simple_list_item_1 layout.
     */
    public static class RowAdapter extends RecyclerAdapter<DataRows.Row> {
        public RowAdapter() {
            super(android.R.layout.simple_list_item_1);
        }

        @Override
        protected void convert(RecyclerViewHolder holder, DataRows.Row item) {
            holder.setText(android.R.id.text1, item.name);
        }
    }

    public static class RowListAct extends AppListAct<DataRows, DataRows.Row, RowAdapter> {
        LoadingLayout loadingLayout;

        @Override
        public int setContentView() {
            return 0;
        }

        @Override
        public String setTitle() {
            return "名单";
        }

        /**
         * Wraps the RecyclerView in a LoadingLayout; the test expects the progress and reload
         * views, found by id, to belong to this layout's states.
         */
        @Override
        protected void initPageView() {
            loadingLayout = new LoadingLayout(this);
            loadingLayout.addView(new RecyclerView(this));
            setContentView(loadingLayout);
            setPageTitle(setTitle());
        }

        @Override
        protected void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The adapter is set before the first request, so that rows arriving later have
            // somewhere to go.
            initListView(new RowAdapter());
            getListData();
        }

        @Override
        public void getListData() {
            // Reads url and the current page at each call, so changing the static url sends later
            // requests, reloads included, to the new address.
            sendBeanPost(url, DataRows.class, new ParamsString("getRows").add("page", "" + getCurrentPage()),
                    new HttpCallBackWithLoadingLayout<DataRows>() {
                        @Override
                        public ILoadingLayout getLoadingLayout() {
                            return loadingLayout;
                        }

                        @Override
                        public OnReloadListener getOnReloadListener() {
                            // Reload calls getListData again, which picks up whatever url and
                            // answer hold at that moment.
                            return new OnReloadListener() {
                                @Override
                                public void onReload(View v) {
                                    getListData();
                                }
                            };
                        }

                        @Override
                        public void onSucceed(DataRows rows) {
                            setListData(rows.data);
                        }
                    });
        }
    }

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // Closes the request body unread, since only the reply matters here.
            exchange.getRequestBody().close();
            try {
                // Blocks the server thread until the test has seen the loading state; the latch
                // counts 1 and never closes again, so every later request passes straight through.
                answerGate.await();
            } catch (InterruptedException e) {
                // Turns an interrupt into an IOException, the only checked exception the handler
                // may throw.
                throw new java.io.IOException(e);
            }
            // Encoded as UTF-8 to match the charset in the Content-Type header, so the names
            // decode unchanged.
            byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/index.php";
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // Same loop as LocalHttpServer.waitFor, but with a 20-second limit.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    @Test
    public void aPageLoadsIntoRowsAndAFailedPageShowsTheErrorStateWhoseReloadAsksAgain() throws Exception {
        answer = "{\"status\":1,\"msg\":\"ok\",\"data\":[{\"name\":\"张学员\"},{\"name\":\"王老师\"}]}";
        RowListAct act = Robolectric.buildActivity(RowListAct.class).setup().get();
        View reload = act.findViewById(com.yq008.basepro.applib.R.id.btn_reload);
        View progress = act.findViewById(com.yq008.basepro.applib.R.id.pb_loading);
        RecyclerView list = act.getRecyclerView();
        // The request has started but the server is held, so the progress bar shows and the list
        // is INVISIBLE rather than GONE.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, progress.getVisibility());
        assertEquals(View.INVISIBLE, list.getVisibility());
        assertEquals("名单", ((TextView) act.titleBar.findViewById(com.yq008.basepro.applib.R.id.tv_title)).getText());

        // Opens the gate, so the held reply with two rows goes out.
        answerGate.countDown();
        waitFor(() -> act.adapter.getData().size() == 2);
        assertEquals(View.VISIBLE, list.getVisibility());
        // Once rows arrive it is the progress bar's parent that goes GONE, not the bar itself.
        assertEquals(View.GONE, ((View) progress.getParent()).getVisibility());
        // Measuring and laying out by hand makes the RecyclerView create its row views, so row 1's
        // text can be read.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        assertEquals("王老师", ((TextView) list.getChildAt(1).findViewById(android.R.id.text1)).getText());

        String liveUrl = url;
        // Binds a free port and releases it when the try block ends, leaving an address where
        // connections fail.
        try (ServerSocket closed = new ServerSocket(0)) {
            url = "http://127.0.0.1:" + closed.getLocalPort() + "/index.php";
        }
        // Refresh sends a request to the dead address; the test expects the reload button and the
        // no-network text, with the list hidden again.
        act.onRefresh();
        waitFor(() -> reload.getVisibility() == View.VISIBLE);
        TextView state = act.findViewById(com.yq008.basepro.applib.R.id.tv_loading_state);
        assertEquals(act.getString(com.yq008.basepro.applib.R.string.base_no_network), state.getText().toString());
        assertEquals(View.INVISIBLE, list.getVisibility());

        // Restores the live address and a one-row answer before reload is tapped, because the
        // reload listener reads both.
        url = liveUrl;
        answer = "{\"status\":1,\"msg\":\"ok\",\"data\":[{\"name\":\"李干事\"}]}";
        reload.performClick();
        // One row, not three: after onRefresh the reloaded page replaces the earlier rows.
        waitFor(() -> act.adapter.getData().size() == 1 && list.getVisibility() == View.VISIBLE);
        assertEquals("李干事", act.adapter.getData().get(0).name);
    }
}
