/*
 * Snapshots the device model, OS release, screen size and locale once at construction; the getters
 * return those values unchanged.
 */
package com.renvovan.rainbowchat.logic.chat_root.meta;

import android.app.Activity;
import android.os.Build;
import android.util.DisplayMetrics;

/**
 * 登陆时随带给服务端的设备信息。
 */
public class BusinessIntelligence
{
	private String model;
	private String osVersion;
	private String screenSize;
	private String language;

	public BusinessIntelligence(Activity activity)
	{
		this.model = Build.MODEL;
		this.osVersion = Build.VERSION.RELEASE;
		DisplayMetrics dm = activity.getResources().getDisplayMetrics();
		// Pixel size written as width*height, such as 1080*1920, taken in the current orientation.
		this.screenSize = dm.widthPixels + "*" + dm.heightPixels;
		// The locale's string form, such as zh_CN.
		this.language = activity.getResources().getConfiguration().locale.toString();
	}

	public String getModel() {
		return model;
	}

	public String getOsVersion() {
		return osVersion;
	}

	public String getScreenSize() {
		return screenSize;
	}

	public String getLanguage() {
		return language;
	}
}
