/*
 * Holds the two server root URLs fixed at construction. The logged-in user, the image cache
 * folder, the PayPal checkout settings and exit handling are left to a subclass. A host exposes
 * its instance through RobotimeMallProvider.
 */
package com.renvovan.mall;

import android.app.Activity;

import java.util.Map;

/**
 * 商城模块的全局入口：商城服务地址，以及宿主应用提供的登录用户、缓存目录、支付配置和退出。
 */
public abstract class MallGlobal
{
	/** 提供商城全局对象的宿主 */
	public interface RobotimeMallProvider
	{
		MallGlobal getRobotimeMall();
	}

	private final String httpServerRootUrl;
	private final String goodPicsRootUrl;

	public MallGlobal(String httpServerRootUrl, String goodPicsRootUrl)
	{
		this.httpServerRootUrl = httpServerRootUrl;
		this.goodPicsRootUrl = goodPicsRootUrl;
	}

	public String getHttpServerRootUrl() {
		return httpServerRootUrl;
	}

	public String getGoodPicsRootUrl() {
		return goodPicsRootUrl;
	}

	public abstract String getLoginedUserUid();

	public abstract String getLoginedUserMail();

	public abstract String getGoodPicsCachedDirPath();

	public abstract Map<String, String> getPayPalExpressCheckOutConfig();

	public abstract void doExit(Activity context);
}
