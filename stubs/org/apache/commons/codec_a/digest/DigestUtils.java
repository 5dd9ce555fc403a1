// Stand-in for the repackaged commons-codec (org.apache.commons.codec_a) that the chat's ToolKits calls: hands on
// to the served commons-codec.
package org.apache.commons.codec_a.digest;

import java.io.IOException;
import java.io.InputStream;

public class DigestUtils {
	public static String md5Hex(InputStream data) throws IOException {
		return org.apache.commons.codec.digest.DigestUtils.md5Hex(data);
	}
}
