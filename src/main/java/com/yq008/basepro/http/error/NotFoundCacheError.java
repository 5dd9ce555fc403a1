package com.yq008.basepro.http.error;

/**
 * A cached answer was asked for and none was found.
 */
public class NotFoundCacheError extends Exception {

    public NotFoundCacheError() {
    }

    public NotFoundCacheError(String message) {
        super(message);
    }
}
