package com.yq008.basepro.http.tools;

public class HeaderUtil {

    /**
     * Reads one parameter of a header value, e.g. "charset" of "text/html; charset=utf-8", or
     * returns def when the value or the parameter is absent.
     */
    public static String parseHeadValue(String headValue, String key, String def) {
        if (headValue != null) {
            for (String part : headValue.split(";")) {
                int eq = part.indexOf('=');
                if (eq > 0 && part.substring(0, eq).trim().equalsIgnoreCase(key)) {
                    String value = part.substring(eq + 1).trim();
                    if (value.startsWith("\"") && value.endsWith("\"") && value.length() > 1)
                        value = value.substring(1, value.length() - 1);
                    return value;
                }
            }
        }
        return def;
    }
}
