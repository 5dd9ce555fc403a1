/*
 * Lenient converters that turn any object's toString text into int, long, float, double, String or
 * boolean, returning the caller's default instead of throwing. Null, empty or blank input always
 * yields the default, and the int and long versions retry through Double so that decimal text is
 * truncated rather than rejected.
 */
package com.yq008.partyschool.base.tools;

public class ConvertTools {

	public static int convertToInt(Object obj, int def) {
		if (null != obj && !"".equals(obj.toString().trim())) {
			int r;
			try {
				// Untrimmed text such as " 12" fails here but succeeds in the Double fallback,
				// since Double.valueOf ignores surrounding whitespace; "3.7" also lands there and
				// becomes 3 by truncation toward zero.
				r = Integer.parseInt(obj.toString());
			} catch (NumberFormatException nfe) {
				try {
					r = Double.valueOf(obj.toString()).intValue();
				} catch (NumberFormatException nfe2) {
					return def;
				}
			}

			return r;
		} else {
			return def;
		}
	}

	public static long convertToLong(Object obj, long def) {
		if (null != obj && !(obj.toString().trim().equals(""))) {
			long r;
			try {
				r = Long.parseLong(obj.toString().trim());
			} catch (NumberFormatException nfe) {
				try {
					r = Double.valueOf(obj.toString().trim()).longValue();
				} catch (NumberFormatException nfe1) {
					return def;
				}
			}
			return r;
		} else {
			return def;
		}
	}

	public static float convertToFloat(Object obj, float def) {
		if (null != obj && !obj.toString().trim().equals("")) {
			float f;
			try {
				f = Float.parseFloat(obj.toString().trim());
			} catch (NumberFormatException nfe) {
				return def;
			}
			return f;
		} else {
			return def;
		}
	}

	public static double convertToDouble(Object obj, double def) {
		if (null != obj && !obj.toString().trim().equals("")) {
			double r;
			try {
				r = Double.parseDouble(obj.toString().trim());
			} catch (NumberFormatException nfe) {
				return def;
			}
			return r;
		} else {
			return def;
		}
	}

	public static String convertToString(Object obj, String def) {
		if (null != obj && !obj.toString().trim().equals("")) {
			String s;
			try {
				s = obj.toString().trim();
			} catch (Exception ex) {
				return def;
			}
			return s;
		} else {
			return def;
		}
	}

	public static boolean convertToBoolean(Object obj, boolean def) {
		if (null != obj && !obj.toString().trim().equals("")) {
			boolean b;
			try {
				// Any non-empty text other than "true" in any letter case gives false, not the
				// default; only blank input reaches def.
				b = Boolean.parseBoolean(obj.toString().trim());
			} catch (Exception ex) {
				return def;
			}
			return b;
		} else {
			return def;
		}
	}
}
