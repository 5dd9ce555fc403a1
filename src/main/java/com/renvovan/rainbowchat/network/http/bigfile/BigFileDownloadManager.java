/*
 * Keeps an in-memory, insertion-ordered map of downloads in progress. clear empties it and is
 * synchronized on the manager.
 */
package com.renvovan.rainbowchat.network.http.bigfile;

import android.app.Application;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 大文件下载的管理：进行中的下载（按文件MD5）。
 */
public class BigFileDownloadManager
{
	private final Application application;
	private final Map<String, String> downloading = new LinkedHashMap<>();

	public BigFileDownloadManager(Application application)
	{
		this.application = application;
	}

	/** 清掉内存中的下载记录（退出登录时） */
	public synchronized void clear()
	{
		downloading.clear();
	}
}
