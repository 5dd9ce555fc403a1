/*
 * Holds one optional observer for upload status changes. Each set replaces the previous one, null
 * clears it, and the getter returns whichever was set last.
 */
package com.renvovan.rainbowchat.network.http.bigfile;

import android.app.Application;

import java.util.Observer;

/**
 * 大文件上传的管理：上传状态变化时通知当前聊天界面的观察者。
 */
public class BigFileUploadManager
{
	private final Application application;
	private Observer fileStatusChangedObserver = null;

	public BigFileUploadManager(Application application)
	{
		this.application = application;
	}

	public void setFileStatusChangedObserver(Observer fileStatusChangedObserver)
	{
		this.fileStatusChangedObserver = fileStatusChangedObserver;
	}

	public Observer getFileStatusChangedObserver()
	{
		return fileStatusChangedObserver;
	}
}
