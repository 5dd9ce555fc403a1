/*
 * Location message content, sent as Gson JSON message text and also passed between screens as an
 * Intent extra, which is why it is Serializable.
 */
package com.renvovan.rainbowchat.logic.chat_root.meta;

/**
 * 位置消息的内容：标题、地址、经纬度和预览图文件名。
 */
public class LocationMeta implements java.io.Serializable
{
	private String locationTitle;
	private String locationContent;
	private double latitude;
	private double longitude;
	/**
	 * The constructor leaves this null; it only gets a value when Gson builds the object from
	 * message JSON.
	 */
	private String prewviewImgFileName;

	public LocationMeta(String locationTitle, String locationContent, double latitude, double longitude) {
		this.locationTitle = locationTitle;
		this.locationContent = locationContent;
		this.latitude = latitude;
		this.longitude = longitude;
	}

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
