package com.yq008.basepro.http.error;

/**
 * Connecting or reading took longer than the request's timeout.
 */
public class TimeoutError extends Exception {

    public TimeoutError() {
    }

    public TimeoutError(String message) {
        super(message);
    }
}
