/* Stand-in for the Sangfor SSL-VPN SDK's helpers (see com.sangfor.ssl.SangforAuth). */
package com.sangfor.ssl.common;

public class VpnCommon {
    /** "a.b.c.d" as a number, first byte highest; 0 for text that is not an IPv4 address. */
    public static long ipToLong(String ip) {
        String[] parts = ip == null ? new String[0] : ip.trim().split("\\.");
        if (parts.length != 4) return 0;
        long value = 0;
        try {
            for (String part : parts) {
                int b = Integer.parseInt(part);
                if (b < 0 || b > 255) return 0;
                value = (value << 8) | b;
            }
        } catch (NumberFormatException e) {
            return 0;
        }
        return value;
    }
}
