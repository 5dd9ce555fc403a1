/*
 * Hashes text to a lower-case hexadecimal MD5 string.
 */
package com.yq008.basepro.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5，32 位小写十六进制
 */
public class MD5Helper {

    MD5Helper() {
    }

    public static MD5Helper getInstance() {
        return MD5HelperHolder.md5Helper;
    }

    public String convertToMD5(String text) {
        try {
            // UTF-8 is fixed, so the same text gives the same hash whatever the platform's default
            // charset.
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder builder = new StringBuilder();
            for (byte b : digest)
                builder.append(String.format("%02x", b & 0xff));
            return builder.toString();
        } catch (NoSuchAlgorithmException e) {
            // Java platforms are required to provide MD5, so this branch is not expected to run.
            throw new IllegalStateException(e);
        }
    }
}
