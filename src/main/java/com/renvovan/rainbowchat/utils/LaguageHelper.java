/*
 * Checks the default locale: language zh counts as Simplified Chinese unless its country is TW or
 * HK, so bare zh and zh_CN both count.
 */
package com.renvovan.rainbowchat.utils;

import java.util.Locale;

/**
 * 当前语言。
 */
public class LaguageHelper
{
	/** 当前是否是简体中文 */
	public static boolean isChinese_SimplifiedChinese()
	{
		Locale l = Locale.getDefault();
		return "zh".equals(l.getLanguage()) && !"TW".equals(l.getCountry()) && !"HK".equals(l.getCountry());
	}
}
