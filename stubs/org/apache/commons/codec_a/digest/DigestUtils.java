// Stand-in for the repackaged copy of commons-codec (org.apache.commons.codec_a) that the chat code
// imports: hands on to the served commons-codec.
package org.apache.commons.codec_a.digest;

import java.io.IOException;
import java.io.InputStream;

public class DigestUtils {

    /** The MD5 of everything the stream holds, as 32 lower-case hex digits. */
    public static String md5Hex(InputStream data) throws IOException {
        return org.apache.commons.codec.digest.DigestUtils.md5Hex(data);
    }
}
