package com.yq008.basepro.http.error;

/**
 * The server answered with an error code.
 */
public class ServerError extends Exception {

    public ServerError() {
    }

    public ServerError(String message) {
        super(message);
    }
}
