package com.renvovan.rainbowchat.logic.sns_group;

import android.content.Context;

import com.renvovan.rainbowchat.MyApplication;

/**
 * 群列表（界面不在本工程中）：群头像的服务端地址（文件名为“g_群id.jpg”）。
 */
public class GroupsActivity
{
	public static String getGroupAvatarDownloadURL(Context context, String gid)
	{
		return MyApplication.BBONERAY_DOWNLOAD_CONTROLLER_URL_ROOT + "?file_name=g_" + gid + ".jpg";
	}
}
