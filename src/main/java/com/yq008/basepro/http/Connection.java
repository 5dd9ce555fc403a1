/*
 * Turns a BasicRequest into an open HttpURLConnection. open builds the URL, sets timeouts, method
 * and caller headers, then for POST picks the body format and writes the body before returning.
 * The caller reads the answer and must disconnect it; open disconnects only when writing the body
 * fails. toError maps the java.net exceptions thrown while opening or reading to the project's
 * error classes.
 */
package com.yq008.basepro.http;

import com.yq008.basepro.http.error.NetworkError;
import com.yq008.basepro.http.error.TimeoutError;
import com.yq008.basepro.http.error.URLError;
import com.yq008.basepro.http.error.UnKnownHostError;
import com.yq008.basepro.http.tools.MultiValueMap;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.util.Map;

/**
 * Opens the HTTP connection of a request and writes its parameters: into the URL for GET, as an
 * url-encoded form for POST, or as multipart/form-data when a parameter is a file.
 */
public class Connection {

    public static HttpURLConnection open(BasicRequest request, Map<String, String> headers) throws IOException {
        MultiValueMap<String, Object> params = request.getParamKeyValues();
        // GET carries the parameters in the query string and POST carries them in the body.
        boolean hasBody = request.getRequestMethod().allowRequestBody();
        String url = request.getUrl();
        // Checked before new URL, so a missing url surfaces as MalformedURLException, which
        // toError turns into URLError.
        if (url == null)
            throw new MalformedURLException("no url");
        if (!hasBody && !params.isEmpty())
            url += (url.contains("?") ? "&" : "?") + encodeForm(params);
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(request.getConnectTimeout());
        connection.setReadTimeout(request.getReadTimeout());
        connection.setRequestMethod(request.getRequestMethod().name());
        // Caller headers, such as DownloadDispatcher's Range, are set here. For POST, the
        // Content-Type set below replaces any given one.
        if (headers != null)
            for (Map.Entry<String, String> header : headers.entrySet())
                connection.setRequestProperty(header.getKey(), header.getValue());
        try {
        if (hasBody) {
            connection.setDoOutput(true);
            if (hasFile(params)) {
                // The same boundary goes into the header and into writeMultipart, so the parts
                // match what the header announces.
                String boundary = "----yq008" + System.currentTimeMillis();
                connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
                // Closing the stream ends the body; the connection is returned unread.
                try (OutputStream out = connection.getOutputStream()) {
                    writeMultipart(out, params, boundary);
                }
            } else {
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(encodeForm(params).getBytes("UTF-8"));
                }
            }
        }
        } catch (IOException | RuntimeException e) {
            // Frees the connection when writing fails, because the caller never receives it and so
            // cannot disconnect it.
            connection.disconnect();
            throw e;
        }
        return connection;
    }

    /**
     * Maps a connection failure to the project's error types, which the listeners tell apart.
     */
    public static Exception toError(Exception e) {
        // These four types are unrelated, so the order of checks does not matter. Anything else,
        // ServerError included, is returned unchanged.
        if (e instanceof SocketTimeoutException)
            return new TimeoutError(e.getMessage());
        if (e instanceof UnknownHostException)
            return new UnKnownHostError(e.getMessage());
        if (e instanceof MalformedURLException)
            return new URLError(e.getMessage());
        if (e instanceof ConnectException)
            return new NetworkError(e.getMessage());
        return e;
    }

    private static boolean hasFile(MultiValueMap<String, Object> params) {
        // A File under any key, even one among several values, switches the whole body to
        // multipart.
        for (String key : params.keySet())
            for (Object value : params.getValues(key))
                if (value instanceof File)
                    return true;
        return false;
    }

    private static String encodeForm(MultiValueMap<String, Object> params) throws UnsupportedEncodingException {
        StringBuilder builder = new StringBuilder();
        for (String key : params.keySet())
            for (Object value : params.getValues(key)) {
                // Puts & only between pairs. For example, a holding 1 and 2 plus b holding null
                // gives a=1&a=2&b=.
                if (builder.length() > 0)
                    builder.append('&');
                // URLEncoder applies form encoding, so a space becomes +.
                builder.append(URLEncoder.encode(key, "UTF-8")).append('=')
                        .append(URLEncoder.encode(value == null ? "" : value.toString(), "UTF-8"));
            }
        return builder.toString();
    }

    private static void writeMultipart(OutputStream out, MultiValueMap<String, Object> params, String boundary) throws IOException {
        for (String key : params.keySet())
            for (Object value : params.getValues(key)) {
                // Each value gets its own part, so a repeated key gives repeated parts with the
                // same name.
                StringBuilder head = new StringBuilder("--").append(boundary).append("\r\n")
                        .append("Content-Disposition: form-data; name=\"").append(key).append('"');
                if (value instanceof File) {
                    File file = (File) value;
                    // Only the file's own name is sent, always with a generic binary type; the
                    // content follows in 8 KB chunks.
                    head.append("; filename=\"").append(file.getName()).append("\"\r\n")
                            .append("Content-Type: application/octet-stream\r\n\r\n");
                    out.write(head.toString().getBytes("UTF-8"));
                    try (InputStream in = new FileInputStream(file)) {
                        byte[] buffer = new byte[8192];
                        int len;
                        while ((len = in.read(buffer)) != -1)
                            out.write(buffer, 0, len);
                    }
                } else {
                    head.append("\r\n\r\n").append(value == null ? "" : value.toString());
                    out.write(head.toString().getBytes("UTF-8"));
                }
                // A CRLF ends each part's data before the next boundary line.
                out.write("\r\n".getBytes("UTF-8"));
            }
        // The closing boundary, ending in --, marks the last part.
        out.write(("--" + boundary + "--\r\n").getBytes("UTF-8"));
    }
}
