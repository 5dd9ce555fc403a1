package com.yq008.basepro.http.error;

/**
 * The URL's host name could not be resolved.
 */
public class UnKnownHostError extends Exception {

    public UnKnownHostError() {
    }

    public UnKnownHostError(String message) {
        super(message);
    }
}
