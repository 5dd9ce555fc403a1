package com.yq008.basepro.http.error;

/**
 * A download could not write or read its file.
 */
public class StorageReadWriteError extends Exception {

    public StorageReadWriteError() {
    }

    public StorageReadWriteError(String message) {
        super(message);
    }
}
