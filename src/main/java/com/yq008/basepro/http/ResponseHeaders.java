/*
 * Copies the status code and a few headers from a connection once, at construction, so later reads
 * need no open connection. The code is passed in rather than read again from the connection.
 * DownloadDispatcher uses the length for download totals and the disposition for file names.
 */
package com.yq008.basepro.http;

import java.net.HttpURLConnection;

/**
 * The headers of one answer, read from its connection.
 */
public class ResponseHeaders implements Headers {
    private final int responseCode;
    private final String contentType;
    private final String contentDisposition;
    private final String contentRange;
    private final long contentLength;

    public ResponseHeaders(HttpURLConnection connection, int responseCode) {
        this.responseCode = responseCode;
        contentType = connection.getContentType();
        contentDisposition = connection.getHeaderField("Content-Disposition");
        contentRange = connection.getHeaderField("Content-Range");
        // Is -1 when no Content-Length is sent; DownloadDispatcher then treats the total size as
        // unknown.
        contentLength = connection.getContentLengthLong();
    }

    @Override
    public String getContentType() {
        return contentType;
    }

    @Override
    public int getResponseCode() {
        return responseCode;
    }

    public String getContentDisposition() {
        return contentDisposition;
    }

    public String getContentRange() {
        return contentRange;
    }

    public long getContentLength() {
        return contentLength;
    }
}
