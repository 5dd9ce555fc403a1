package com.renvovan.rainbowchat.logic.chat_root.meta;

/**
 * 位置消息的内容：标题、地址、经纬度和预览图文件名。
 */
public class LocationMeta
{
	private String locationTitle;
	private String locationContent;
	private double latitude;
	private double longitude;
	private String prewviewImgFileName;

	public String getLocationTitle() {
		return locationTitle;
	}

	public String getLocationContent() {
		return locationContent;
	}

	public double getLatitude() {
		return latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	public String getPrewviewImgFileName() {
		return prewviewImgFileName;
	}
}
