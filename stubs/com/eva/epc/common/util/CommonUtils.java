// Stand-in for the eva toolkit's (com.eva.*) value helpers.
package com.eva.epc.common.util;

public class CommonUtils {
	public static int getIntValue(Object value) {
		return getIntValue(value, 0);
	}

	public static int getIntValue(Object value, int defaultValue) {
		try {
			return value == null ? defaultValue : Integer.parseInt(String.valueOf(value).trim());
		} catch (NumberFormatException e) {
			return defaultValue;
		}
	}

	public static long getLongValue(Object value) {
		try {
			return value == null ? 0 : Long.parseLong(String.valueOf(value).trim());
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	public static boolean isStringEmpty(String s, boolean trim) {
		return s == null || (trim ? s.trim() : s).isEmpty();
	}
}
