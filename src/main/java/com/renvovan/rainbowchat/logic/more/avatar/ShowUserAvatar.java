/*
 * Shows one user's avatar in an ImageView. showCahedAvatar first tries the local cache, decoded
 * near width x height. On a miss it hands the download URL, cache dir and file name to
 * AsyncBitmapLoader, whose callback also ends in avatarUpdate, which optionally rounds the
 * corners.
 */
package com.renvovan.rainbowchat.logic.more.avatar;

import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.eva.android.widget.AsyncBitmapLoader;
import com.renvovan.rainbowchat.utils.ToolKits;

/**
 * 显示一个用户的头像：有本地缓存时显示缓存，否则从服务端取来显示并存入缓存。
 */
public class ShowUserAvatar
{
	private final Activity activity;
	private final String uid;
	private final ImageView imageView;
	private final boolean roundCorner;
	private final int width;
	private final int height;

	public ShowUserAvatar(Activity activity, String uid, ImageView imageView, boolean roundCorner, int width, int height)
	{
		this.activity = activity;
		this.uid = uid;
		this.imageView = imageView;
		this.roundCorner = roundCorner;
		this.width = width;
		this.height = height;
	}

	public void showCahedAvatar()
	{
		// width and height serve both as the decode target size and as the size passed to the
		// loader.
		Bitmap cached = AvatarHelper.getUserCachedAvatarBitmap(activity, uid, width, height);
		if (cached != null)
		{
			avatarUpdate(cached);
			return;
		}
		// On a cache miss the loader gets the same directory and file name that
		// getUserCachedAvatarBitmap reads.
		new AsyncBitmapLoader(AvatarHelper.getUserAvatarSavedDirHasSlash(activity)).loadBitmap(imageView
				, AvatarHelper.getUserAvatarDownloadURL(activity, uid), AvatarHelper.getUserAvatarFileName(uid), new AsyncBitmapLoader.ImageCallBack() {
					@Override
					public void imageLoad(ImageView v, Bitmap bitmap) {
						avatarUpdate(bitmap);
					}
				}, null, width, height, roundCorner);
	}

	/** 有头像可显示时 */
	protected void avatarUpdate(Bitmap avatar)
	{
		// A null bitmap leaves the current image as it is. With roundCorner set, a corner radius
		// of 10 is used.
		if (avatar != null)
			imageView.setImageBitmap(roundCorner ? ToolKits.getRoundedCornerBitmap(avatar, 10) : avatar);
	}
}
