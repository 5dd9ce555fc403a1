package com.yq008.basepro.http.extra;

/**
 * 参数和响应的加密。No code turns it on and its algorithm isn't part of the app, so it stays off:
 * requests and answers travel as plain JSON.
 */
public class EncryptHelper {
    private static final EncryptHelper instance = new EncryptHelper();

    private EncryptHelper() {
    }

    public static EncryptHelper getInstance() {
        return instance;
    }

    public boolean isEnable() {
        return false;
    }

    /**
     * Off: the text is sent as it is.
     */
    public String encrypt(String content) {
        return content;
    }

    /**
     * Off: nothing is decrypted; callers then use the raw text.
     */
    public String decrypt(String content) {
        return null;
    }
}
