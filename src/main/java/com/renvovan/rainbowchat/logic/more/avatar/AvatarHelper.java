/*
 * Builds a user's avatar file name and server download URL from the uid. It also reads the cached
 * avatar from the "avatar" folder under the app cache dir, decoded at a reduced size.
 */
package com.renvovan.rainbowchat.logic.more.avatar;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.renvovan.rainbowchat.MyApplication;

import java.io.File;

/**
 * 用户头像：服务端地址（文件名为“uid.jpg”）和本地缓存。
 */
public class AvatarHelper
{
	public static String getUserAvatarFileName(String uid)
	{
		return uid + ".jpg";
	}

	public static String getUserAvatarDownloadURL(Context context, String uid)
	{
		return MyApplication.AVATAR_DOWNLOAD_CONTROLLER_URL_ROOT + "?file_name=" + getUserAvatarFileName(uid);
	}

	/** 头像的本地缓存目录（以“/”结尾） */
	public static String getUserAvatarSavedDirHasSlash(Context context)
	{
		File dir = new File(context.getCacheDir(), "avatar");
		// The result of mkdirs is ignored. It runs on every call, so the folder exists before any
		// read or save.
		dir.mkdirs();
		return dir.getAbsolutePath() + "/";
	}

	/** 本地缓存的头像，按大约w*h的大小读入；没有时为null */
	public static Bitmap getUserCachedAvatarBitmap(Context context, String uid, int w, int h)
	{
		File f = new File(getUserAvatarSavedDirHasSlash(context) + getUserAvatarFileName(uid));
		if (!f.isFile())
			return null;
		BitmapFactory.Options o = new BitmapFactory.Options();
		o.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(f.getPath(), o);
		// The smaller of the two ratios keeps both sides at least the requested size, and max(1,
		// …) guards against dividing by zero and a factor below 1. Example: a 400x300 file asked
		// at 100x100 gives min(4, 3) = 3.
		o.inSampleSize = Math.max(1, Math.min(o.outWidth / Math.max(1, w), o.outHeight / Math.max(1, h)));
		o.inJustDecodeBounds = false;
		return BitmapFactory.decodeFile(f.getPath(), o);
	}
}
