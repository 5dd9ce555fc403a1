package com.yq008.basepro.http.rest;

import com.yq008.basepro.http.BasicRequest;
import com.yq008.basepro.http.Connection;
import com.yq008.basepro.http.ResponseHeaders;
import com.yq008.basepro.http.tools.IOUtils;

import java.io.InputStream;
import java.net.HttpURLConnection;

/**
 * Runs one request on the calling thread. An answer with an error code still reaches the parser
 * (the listeners report codes above 400); only a failed connection or parse fails the response.
 */
public class SyncRequestExecutor {

    public static <T> Response<T> execute(Request<T> request) {
        ResponseHeaders headers = null;
        HttpURLConnection connection = null;
        try {
            connection = Connection.open((BasicRequest) request, null);
            int code = connection.getResponseCode();
            headers = new ResponseHeaders(connection, code);
            InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
            byte[] body = new byte[0];
            if (in != null)
                try {
                    body = IOUtils.toByteArray(in);
                } finally {
                    in.close();
                }
            return new RestResponse<>(request, headers, request.parseResponse(headers, body), null);
        } catch (Exception e) {
            return new RestResponse<>(request, headers, null, Connection.toError(e));
        } finally {
            if (connection != null)
                connection.disconnect();
        }
    }
}
