package com.yq008.basepro.http.error;

/**
 * The storage has no room left for a download.
 */
public class StorageSpaceNotEnoughError extends Exception {

    public StorageSpaceNotEnoughError() {
    }

    public StorageSpaceNotEnoughError(String message) {
        super(message);
    }
}
