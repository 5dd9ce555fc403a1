/*
 * Static helpers used across the app: Gson JSON output, the MD5 of a file via commons-codec,
 * TextView compound drawables, a fatal-error dialog whose OK button logs the user out, a
 * case-insensitive File comparator, timestamp and date strings, an email regex check, a centred
 * custom toast, dp/px conversion and rounded bitmaps. The methods share no state except the TAG
 * constant, so they can be called in any order. toRound is the one method that calls another here:
 * it delegates to getRoundedCornerBitmap with divisor 2 and turns an out-of-memory failure into a
 * null result.
 */
package com.renvovan.rainbowchat.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.eva.android.widget.WidgetUtils;
import com.eva.android.widget.alert.AlertDialog;
import com.google.gson.Gson;
import com.renvovan.rainbowchat.R;
import com.renvovan.rainbowchat.logic.launch.LoginActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.regex.Pattern;

import org.apache.commons.codec.digest.DigestUtils;

/**
 * 本地常用工具类集合.
 * 
 */
public class ToolKits
{
	/**
	 * Resolves to "ToolKits" and is the log tag for every Log call in this class.
	 */
	public final static String TAG = ToolKits.class.getSimpleName();

	// -------------------------------------------------------------------------------------------------- 【JSON相关】

	public static String toJSON(Object obj)
	{
		// A null argument returns null rather than any JSON text.
		if(obj == null)
			return null;

		// Strings pass through unchanged, not as quoted JSON literals, so "abc" comes back as abc,
		// not "\"abc\"".
		if(obj instanceof String)
			return (String)obj;
		else
			return new Gson().toJson(obj);
	}

	// -------------------------------------------------------------------------------------------------- 【加密解密相关】
	/**
	 * 计算给定文件的md5码。
	 *
	 * @param fullFileName 文件名
	 * @return 无结果时返回null
	 */
	public static String getFileMD5(String fullFileName)
	{
		Log.i(TAG, "【开始计算MD5】文件的md5码："+fullFileName);

		// ### 【开始】MD5码开销测试代码
		long startTime = System.currentTimeMillis();
		FileInputStream fis = null;
		try
		{
			// A missing or unreadable file throws into the catch below, so the method returns null
			// instead of propagating.
			fis = new FileInputStream(fullFileName);
			// md5Hex reads the stream to its end and returns the digest as 32 lowercase hex
			// characters.
			String md5 = DigestUtils.md5Hex(fis);

			long endTime = System.currentTimeMillis();
			Log.i(TAG, "【开始计算MD5】计算文件"+fullFileName+"的md5码完成，md5="+md5+"，耗时："+(endTime-startTime)+" ms!");
			// ### 【结束】MD5码开销测试代码

			return md5;
		}
		catch (Exception e)
		{
			Log.e(TAG, e.getMessage(), e);
			return null;
		}
		finally
		{
			// Runs on both success and failure; a close failure is only logged and does not change
			// the returned value.
			if (fis != null)
			{
				try
				{
					fis.close();
				}
				catch (IOException e)
				{
					Log.e(TAG, e.getMessage(), e);
				}
			}
		}
	}
	// -------------------------------------------------------------------------------------------------- 【显示相关】
	public static void setDrawLeft(Context ctx, int resId, TextView tv) {
		Drawable drawable = ctx.getResources().getDrawable(resId);
		//调用setCompoundDrawables时，必须调用Drawable.setBounds()方法,否则图片不显示
		drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight()); //这一步必须要做,否则不会显示.
		// Only the left slot is set; passing null clears any drawable already at the top, right or
		// bottom.
		tv.setCompoundDrawables(drawable, null, null, null);
	}

	/** 客户端致命性错误弹出提示框，点确定后会退出登录，用户需要重新登录操作 */
	public static void fetalErrorAlert(final Context context) {
		try
		{
			// Any exception while building or showing the dialog is logged as a warning and
			// swallowed, so callers never see it.
			new AlertDialog.Builder(context).setTitle(context.getResources().getString(R.string.general_prompt))
					.setMessage("很遗憾，出现不可恢复故障，请退出APP后再试。")
					.setPositiveButton(context.getResources().getString(R.string.general_ok)
							, new DialogInterface.OnClickListener()
							{
								public void onClick(DialogInterface dialog, int whichButton)
								{
									try
									{
										// Logout runs only when the positive button is pressed;
										// failures inside it are logged, and the dialog has
										// already been dismissed.
										LoginActivity.doLogoutNoConfirm(context, true, null);
									}
									catch (Exception e)
									{
										Log.e(TAG, e.getMessage(), e);
									}
								}
							}).show();
		}
		catch (Exception excp)
		{
			Log.w(TAG, excp);
		}
	}


	/**
	 * 提供文件列表排序功能的比较器。
	 *
	 */
	public static class FileNameComparator implements Comparator<File>
	{
		/**
		 * Orders by file name ignoring case, so "A.txt" sorts before "b.txt"; if either file or
		 * name is null the pair compares as equal (0).
		 */
		@Override
		public int compare(File lhs, File rhs) {
			if(lhs != null && lhs.getName() != null && rhs != null && rhs.getName() != null)
				return lhs.getName().compareToIgnoreCase(rhs.getName());
			else
				return 0;
		}
	}

	// -------------------------------------------------------------------------------------------------- 【工具方法相关】
	/**
	 * 当前系统unix时间戳.
	 * 
	 * @return 1466047906244
	 */
	public static long getTimeStamp()
	{
		// Milliseconds since the Unix epoch, a 13-digit value as in the example above.
		return System.currentTimeMillis();
	}

	/**
	 * 获取当前日期-以"yyyy-MM-dd"格式.
	 * <p>
	 * 返回例子：2019-03-11
	 * 
	 * @return
	 */
	public static String getDate()
	{
		// A new formatter per call avoids sharing SimpleDateFormat, which is not thread-safe; it
		// uses the device's default time zone.
		return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
	}

	// -------------------------------------------------------------------------------------------------- 【登录注册模块】

	/**
	 * 判断邮箱格式.
	 * <p>
	 * 提供对邮箱地址的格式判断功能。
	 */
	public static boolean isEmail(String strEmail)
	{
		String strPattern = "^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$";

		Pattern p = Pattern.compile(strPattern);
		return p.matcher(strEmail).matches();

	}

	/**
	 * 通用自定义Toast提示框(显示在正中间)
	 */
	public static void showCommonTosat(Context context, boolean isRight, String toastTxt, int duration) {
		// Inflated without a parent because the view becomes the toast's own root below.
		View toastRoot = LayoutInflater.from(context).inflate(R.layout.common_toast, null);
		TextView toastText = toastRoot.findViewById(R.id.common_toast_text);
		toastText.setText(toastTxt);
		// isRight chooses between the "right" and "wrong" icons; both use the same layout.
		int toastImageRes=isRight? R.drawable.common_toast_image_right:R.drawable.common_toast_image_wrong;
		Drawable drawable = context.getResources().getDrawable(toastImageRes);
		drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
		// The icon goes in the top slot so it sits above the message text.
		toastText.setCompoundDrawables(null,drawable, null, null);
		//创建Toast提示
		Toast toast=new Toast(context);
		// CENTER_VERTICAL with zero offsets places the toast in the middle of the screen.
		toast.setGravity(Gravity.CENTER_VERTICAL,0,0);//置中
		toast.setDuration(duration);
		toast.setView(toastRoot);
		toast.show();
	}

	/**
	 * 通用自定义Toast提示框(显示在正中间)
	 */
	public static void showCommonTosat(Context context, boolean isRight, int toastTxt, int duration) {
		View toastRoot = LayoutInflater.from(context).inflate(R.layout.common_toast, null);
		TextView toastText = toastRoot.findViewById(R.id.common_toast_text);
		// This overload calls setText(int), which treats toastTxt as a string resource id, not a
		// number to display.
		toastText.setText(toastTxt);
		int toastImageRes=isRight? R.drawable.common_toast_image_right:R.drawable.common_toast_image_wrong;
		Drawable drawable = context.getResources().getDrawable(toastImageRes);
		drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
		toastText.setCompoundDrawables(null,drawable, null, null);
		Toast toast=new Toast(context);//创建Toast提示
		toast.setGravity(Gravity.CENTER_VERTICAL,0,0);//置中
		toast.setDuration(duration);
		toast.setView(toastRoot);
		toast.show();
	}



	/**
	 * 根据手机分辨率从dp转成px
	 */
	public static int dip2px(Context context, float dpValue)
	{
		final float scale = context.getResources().getDisplayMetrics().density;
		// Adding 0.5 before the int cast rounds positive results to the nearest pixel: 3dp at
		// density 1.5 gives 4.5 + 0.5 = 5px.
		return (int) (dpValue * scale + 0.5f);
	}

	/**
	 * 根据手机分辨率从px转成dp
	 */
	public static int px2dip(Context context, float pxValue)
	{
		final float scale = context.getResources().getDisplayMetrics().density;
		// Same rounding in the other direction: 25px at density 1.5 gives 16.67 + 0.5 = 17.17,
		// which truncates to 17dp.
		return (int) (pxValue / scale + 0.5f);
	}

	/**
	 * 将Bitmap变成圆角
	 */
	public static Bitmap getRoundedCornerBitmap(Bitmap bitmap, float pixels)
	{
		// The result is a new ARGB_8888 bitmap of the same size; the source bitmap is only read.
		Bitmap roundedCornerBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(roundedCornerBitmap);
		final Paint paint = new Paint();
		final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
		final RectF rectF = new RectF(rect);
		// Clears the canvas to fully transparent so the area outside the rounded shape stays
		// see-through.
		canvas.drawARGB(0, 0, 0, 0);
		// pixels is a divisor, not a radius: with 2 on a 100x80 image the radii are 50 and 40,
		// which gives an ellipse (a circle for square images).
		canvas.drawRoundRect(rectF, bitmap.getWidth() / pixels, bitmap.getHeight() / pixels, paint);
		// SRC_IN keeps source pixels only where the rounded rect was already drawn, which clips
		// the image to that shape.
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		canvas.drawBitmap(bitmap, rect, rect, paint);
		return roundedCornerBitmap;
	}

	/**
	 * 将图片变成圆角.
	 * 
	 * @param context 上下文
	 * @param original 原图
	 * @return 图片，原图为null时返回null
	 */
	public static Bitmap toRound(Context context,Bitmap original)
	{
		Bitmap rounded = null;
		if(original != null)
		{
			try
			{
				rounded = getRoundedCornerBitmap(original, 2f);
			}
			catch (OutOfMemoryError e1)
			{
				rounded = null;
				WidgetUtils.showToast(context, "世界频道中处理用户头像变圆角时因内存不足而没有继续。", WidgetUtils.ToastType.WARN);
				Log.w(TAG, e1);
			}
		}
		// Null either when original was null or when rounding ran out of memory.
		return rounded;
	}
}
