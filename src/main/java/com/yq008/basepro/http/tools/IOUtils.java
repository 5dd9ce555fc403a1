/*
 * Helpers that decode bytes to text and read a stream to its end.
 */
package com.yq008.basepro.http.tools;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

public class IOUtils {

    /**
     * An empty charset decodes with the platform default (UTF-8 on Android).
     */
    public static String toString(byte[] data, String charset) {
        // Null and empty names both use Charset.defaultCharset; an unknown name makes
        // Charset.forName throw.
        if (charset == null || charset.length() == 0)
            return new String(data, Charset.defaultCharset());
        return new String(data, Charset.forName(charset));
    }

    public static byte[] toByteArray(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int len;
        // Reads in 8 KiB chunks until read returns -1; the stream is left open for the caller to
        // close.
        while ((len = in.read(buffer)) != -1)
            out.write(buffer, 0, len);
        return out.toByteArray();
    }
}
