package com.yq008.basepro.http.error;

/**
 * The request's URL is not a valid URL.
 */
public class URLError extends Exception {

    public URLError() {
    }

    public URLError(String message) {
        super(message);
    }
}
