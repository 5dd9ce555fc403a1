/*
 * Starts an HTTP server on a loopback port picked by the system, records the Content-Type and body
 * of each request, and replies 200 with the bytes in answer. A test sets answer, sends to
 * url(path), calls waitFor while the request runs, then calls stop and reads contentType and body.
 * The fields are volatile because the server's handler thread writes them while the test thread
 * reads them.
 */
package com.yq008.basepro;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;
import com.yq008.basepro.http.tools.IOUtils;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.function.BooleanSupplier;

/** A server on this machine for the tests: keeps the last request and answers with {@link #answer}. */
public class LocalHttpServer {
    /**
     * Read at each request, so a change takes effect on the next one; the empty default sends an
     * empty body.
     */
    public volatile byte[] answer = new byte[0];
    public volatile String contentType;
    public volatile byte[] body;
    private final HttpServer server;

    public LocalHttpServer() throws IOException {
        // Port 0 lets the system choose a free port, and backlog 0 takes the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            // Each request overwrites the previous one's type and body, so only the last request
            // is kept.
            body = IOUtils.toByteArray(exchange.getRequestBody());
            // For an empty answer, length 0 means a chunked body, which closing the stream ends
            // with no bytes.
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
    }

    public String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    public void stop() {
        server.stop(0);
    }

    /** Runs the main looper, where the answers are delivered, until done holds. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Gives up after 10 seconds.
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            // idle runs whatever has been posted to the main looper, and the sleep leaves the HTTP
            // threads time to move on.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("no answer", done.getAsBoolean());
    }
}
