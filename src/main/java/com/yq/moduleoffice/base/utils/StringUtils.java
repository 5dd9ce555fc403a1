/*
 * Turns a null string into an empty one and returns any other string unchanged.
 */
package com.yq.moduleoffice.base.utils;

public class StringUtils {
	/**
	 * 为空时返回空字符串
	 */
	public static String isNull(String str) {
		if (str == null) {
			return "";
		} else {
			return str;
		}

	}
}
