package com.yq008.basepro.http.error;

/**
 * The device has no network, or the server could not be reached.
 */
public class NetworkError extends Exception {

    public NetworkError() {
    }

    public NetworkError(String message) {
        super(message);
    }
}
