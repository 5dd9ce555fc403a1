/*
 * Holds one process-wide instance, created when the class loads, plus the server URLs derived from
 * system properties at that same moment. The Android Application object is handed in through
 * onCreate. That call installs the crash handler, builds the IM client manager, the big-file
 * upload and download managers and the mall object, then starts Bugly crash reporting. Every
 * getter and getApplication return null until onCreate has run, so it must come first. The mall
 * callbacks read the IM client manager whenever they are invoked, so they also depend on onCreate
 * having set it.
 */
package com.renvovan.rainbowchat;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Environment;
import android.util.Log;

import com.eva.android.widget.WidgetUtils;
import com.tencent.bugly.crashreport.CrashReport;
import com.renvovan.mall.MallGlobal;
import com.renvovan.rainbowchat.logic.launch.LoginActivity;
import com.renvovan.rainbowchat.network.http.bigfile.BigFileDownloadManager;
import com.renvovan.rainbowchat.network.http.bigfile.BigFileUploadManager;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * 本类提供全局唯一引用的上下文对象。
 *<br>
 * 本类提供了本app全局唯一的{@link IMClientManager}和
 * {@link MallGlobal}对象被引用和使用的必要上下文对象。
 * <br>
 * 推荐的引用方式为：<br>
 * 使用{@link MyApplication#getInstance(Context)}或{@link MyApplication#getInstance2()}获得本对象，
 * 再通过{@link MyApplication#getIMClientManager()}等方法获得相应的管理对象。
 * <p>
 * Application所有需要全局上下文对象场景的通用的全局变量容器。
 */
public class MyApplication implements MallGlobal.RobotimeMallProvider {
	/** 当前聊天服务器的ip地址或domain. */
	public final static String IM_SERVER_IP = System.getProperty("rainbowchat.im_server_ip", "127.0.0.1");

	/** 当前聊天服务器的端口. */
	public final static int IM_SERVER_PORT = Integer.getInteger("rainbowchat.im_server_port", 8888);

	/** 服务器根路径 */
	public final static String HTTP_SERVER_ROOT_URL = "http://"+IM_SERVER_IP+":"+Integer.getInteger("rainbowchat.http_server_port", 8090)+"/RainbowChatServer/";
	/** 服务器根路径的相对路径：图片消息的上传相对路径 */
	public final static String MSG$IMG_UPLOAD_CONTROLLER_URL_ROOT = HTTP_SERVER_ROOT_URL + "MsgImageUploader";
	/** 服务器根路径的相对路径：用户自拍照上传的相对路径 */
	public final static String MY$PHOTO_UPLOAD_CONTROLLER_URL_ROOT = HTTP_SERVER_ROOT_URL + "MyPhotoUploder";
	/** 服务器根目录的相对路径：语音消息的上传相对路径 */
	public final static String VOICE$MSG_UPLOAD_CONTROLLER_URL_ROOT = HTTP_SERVER_ROOT_URL + "MsgVoiceUploader";
	/** 服务器根目录的相对路径：自己语音录音文件的上传相对路径 */
	public final static String MY$VOICE_UPLOAD_CONTROLLER_URL_ROOT = HTTP_SERVER_ROOT_URL + "MyVoiceUploader";
	/** 服务器根目录的相对路径：短视频录制后文件的上传相对路径 */
	public final static String SHORTVIDEO_UPLOADER_CONTROLLER_URL_ROOT = HTTP_SERVER_ROOT_URL + "ShortVideoUploader";
	/** 服务器根目录的相对路径：短视频缩略图使用的上传相对路径 */
	public final static String SHORTVIDEO_THUMB_UPLOADER_CONTROLLER_URL_ROOT = HTTP_SERVER_ROOT_URL + "ShortVideoThumbUploader";
	/** 服务器根目录的相对路径：地理位置分享时的预览图使用的上传相对路径 */
	public final static String LOCATION_PREVIEW_UPLOADER_CONTROLLER_URL_ROOT = HTTP_SERVER_ROOT_URL + "LocationPreviewUploader";

	/** 指定头像下载的服务器根路径的相对路径：头像http请求下载地址 */
	public final static String AVATAR_DOWNLOAD_CONTROLLER_URL_ROOT = HTTP_SERVER_ROOT_URL + "UserAvatarDownloader";
	/** 指定头像上传的服务器根路径的相对路径：头像http请求上传地址 */
	public final static String AVATAR_UPLOAD_CONTROLLER_URL_ROOT = HTTP_SERVER_ROOT_URL + "UserAvatarUploader";
	/** 指定媒体文件下载的服务器根路径的相对路径：图片、语音等二进制http请求下载地址 */
	public final static String BBONERAY_DOWNLOAD_CONTROLLER_URL_ROOT = HTTP_SERVER_ROOT_URL + "BinaryDownloader";
	/** 指定大文件上传的服务器根路径的相对路径：大文件上传请求地址 */
	public final static String BIG_FILE_UPLOADER_CONTROLLER_URL_ROOT = HTTP_SERVER_ROOT_URL + "BigFileUploader";
	/** 指定大文件下载的服务器根路径的相对路径：大文件下载请求地址 */
	public final static String BIG_FILE_DOWNLOADER_CONTROLLER_URL_ROOT = HTTP_SERVER_ROOT_URL + "BigFileDownloader";
	/** 指定短视频下载的服务器根路径的相对路径：短视频下载请求地址 */
	public final static String SHORTVIDEO_DOWNLOADER_CONTROLLER_URL_ROOT = HTTP_SERVER_ROOT_URL + "ShortVideoDownloader";
	/** 指定短视频缩略图下载的服务器根路径的相对路径：短视频缩略图下载请求地址 */
	public final static String SHORTVIDEO_THUMB_DOWNLOADER_CONTROLLER_URL_ROOT = HTTP_SERVER_ROOT_URL + "ShortVideoThumbDownloader";

	/** 常用http请求接口的相对路径根路径 */
	public final static String HTTP_COMMON_CONTROLLER_URL = HTTP_SERVER_ROOT_URL;
	/** 商城商品图片的根路径 */
	public final static String DIR_OF_MALL_GOODS_PICS_URL_ROOT = HTTP_SERVER_ROOT_URL + "temp_for_mall/";

	/** 是否不提供实时音视频服务 */
	public final static boolean NO_REAL_TIME_VOICE$VEDIO_SERVICE = false;

	/** PayPal收款账号 */
	public final static String PAYPAL_BUSINESS_SELLER_MAIL = "service@mail.example";
	/** PayPal快速结账地址 */
	public final static String PAYPAL_EXPRESS_CHECK_OUT_ADDRESS = "https://www.paypal.com/cgi-bin/webscr";
	/** PayPal快速结账完成后的返回地址 */
	public final static String PAYPAL_EXPRESS_CHECK_OUT_RETURN_URL = HTTP_SERVER_ROOT_URL + "paypal/result.jsp";

	/** 心跳检查相关的全局标识（默认为-1） */
	public static int appHearthCheckFlag = -1;

	/** 官方网站地址 */
	public static final String RBCHAT_OFFICAL_WEBSITE = "http://www.im-community.example";
	/** 官方联系邮箱 */
	public static final String RBCHAT_OFFICAL_MAIL = "service@mail.example";
	/** 中文版的常见问题页面地址 */
	public static final String RBCHAT_QNA_CN_URL = HTTP_SERVER_ROOT_URL + "clause/qna_cn.html";
	/** 中文版的注册协议页面地址 */
	public static final String RBCHAT_REGISTER_AGREEMENT_CN_URL = HTTP_SERVER_ROOT_URL + "clause/agreement_cn.html";
	/** 中文版的隐私声明页面地址 */
	public static final String RBCHAT_PRIVACY_CN_URL = HTTP_SERVER_ROOT_URL + "clause/privacy_cn.html";

	/** 英文版的常见问题页面地址 */
	public static final String RBCHAT_QNA_EN_URL = HTTP_SERVER_ROOT_URL + "clause/qna.html";
	/** 英文版的注册协议页面地址 */
	public static final String RBCHAT_REGISTER_AGREEMENT_EN_URL = HTTP_SERVER_ROOT_URL + "clause/agreement.html";
	/** 英文版的隐私声明页面地址 */
	public static final String RBCHAT_PRIVACY_EN_URL = HTTP_SERVER_ROOT_URL + "clause/privacy.html";

	static {
		// Runs once at class load, before the singleton below is created, because static
		// initializers execute in textual order.
		WidgetUtils.toastTypeSurport = 31;
	}

	/**
	 * Remembers the handler that was the default before ours, so a crash can be passed on to it
	 * after our own shutdown; stays null until onCreate runs.
	 */
	private Thread.UncaughtExceptionHandler defaultSystemUncaughtExceptionHandler = null;
	/**
	 * On a crash this logs the throwable, shuts the app down through LoginActivity, then forwards
	 * the same thread and throwable to the saved default handler.
	 */
	private Thread.UncaughtExceptionHandler rainbowChatUncaughtExceptionHandler = new Thread.UncaughtExceptionHandler() {
		@Override
		public void uncaughtException(Thread thread, Throwable ex) {
			// A null throwable only skips the log line; the exit and the forwarding still happen.
			if(ex != null) {
				Log.e("_unCaughtExHandler", ex.getMessage(), ex);
			}
			// Uses the static application stored by onCreate, so this handler is only meaningful
			// once onCreate has set it.
			LoginActivity.systemExit(application, true);
			// 让系统默认的崩溃处理器再处理吧
			defaultSystemUncaughtExceptionHandler.uncaughtException(thread, ex);
		}
	};
	
	
	// 全局单例
	private static MyApplication self = new MyApplication();

	// 唯一的上下文对象
	private static Application application;

	/**
	 * Each call replaces every manager with a fresh instance, so objects held from an earlier call
	 * are no longer the ones the getters return.
	 */
	public void onCreate(Application _application) {
		// Stored statically so the crash handler and getApplication can reach it without an
		// instance.
		application = _application;

		// 初始化系统未捕捉异常的自定义处理器（记录异常调试信息，便于出错时排查）
		// The singleton outlives the Application that starts it: keep the system's handler, not our own.
		if (Thread.getDefaultUncaughtExceptionHandler() != rainbowChatUncaughtExceptionHandler)
			defaultSystemUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
		// Setting ours only after the check above means a second onCreate finds ours already
		// installed and keeps the earlier saved handler, so forwarding never loops back into this
		// handler.
		Thread.setDefaultUncaughtExceptionHandler(rainbowChatUncaughtExceptionHandler);

		// 初始化IM
		imClientManager = new IMClientManager(application);

		// 初始化大文件上传管理器
		bigFileUploadManager = new BigFileUploadManager(application);
		// 初始化大文件下载管理器
		bigFileDownloadManager = new BigFileDownloadManager(application);
		// 初始化商城相关的对象
		robotimeMall = createRobotimeMall();

		// 初始化Bugly统计
		CrashReport.initCrashReport(application, "YOUR_BUGLY_APP_ID", false);
	}

	/**
	 * This and the two getters below return null before onCreate and the latest instances after
	 * it.
	 */
	public BigFileUploadManager getBigFileUploadManager() {
		return bigFileUploadManager;
	}
	public BigFileDownloadManager getBigFileDownloadManager() {
		return bigFileDownloadManager;
	}
	
	public IMClientManager getIMClientManager(){
		return imClientManager;
	}

	/** 刷新我的相册的请求标识（更新时） */
	private boolean needRefreshPhotoListForUpdate = false;
	
	/** 刷新我的相册的请求标识（更新时） */
	public boolean isNeedRefreshPhotoListForUpdate() {
		// A plain stored flag: callers set it to request a refresh and read it back later; nothing
		// in this class reads it.
		return needRefreshPhotoListForUpdate;
	}
	/** 刷新我的相册的请求标识（更新时） */
	public void setNeedRefreshPhotoListForUpdate(boolean needRefreshPhotoListForUpdate) {
		this.needRefreshPhotoListForUpdate = needRefreshPhotoListForUpdate;
	}


	/**
	 * Builds an anonymous MallGlobal using the common controller URL and the goods-picture root;
	 * its callbacks read app state at call time, not at creation.
	 */
	private MallGlobal createRobotimeMall() {
		return new MallGlobal(HTTP_COMMON_CONTROLLER_URL, DIR_OF_MALL_GOODS_PICS_URL_ROOT) {
			public String getLoginedUserUid() {
				// Returns null when no local user is set, for example before login.
				if(imClientManager.getLocalUserInfo() != null)
					return imClientManager.getLocalUserInfo().getUser_uid();
				else
				return null;
			}
			// The alias of the local user is what is handed to the mall as its mail value; null
			// when no local user is set.
			public String getLoginedUserMail() {
				if(imClientManager.getLocalUserInfo() != null)
					return imClientManager.getLocalUserInfo().getuser_alias();
				else
					return null;
			}
			/**
			 * 提供商品图片的本地缓存目录（外部存储不可用时返回null）。
			 */
			@Override
			public String getGoodPicsCachedDirPath() {
				// Uses the shared external storage root; the cache path below is only built when
				// that directory exists.
				File sdCardDir = Environment.getExternalStorageDirectory();
				if(sdCardDir != null && sdCardDir.exists()) {
					// The path always ends with a slash, so callers can append a file name
					// directly.
					return sdCardDir.getAbsolutePath() + "/.rainbowchatx_pro/mall/";
				}

				// Callers must handle null, which means no cache directory is available.
				return null;
			}

			// A new map is built on each call, so a caller changing it does not affect later
			// calls.
			public Map<String, String> getPayPalExpressCheckOutConfig() {
				Map<String, String> cMap = new HashMap<>();
				cMap.put("__seller_acount__", PAYPAL_BUSINESS_SELLER_MAIL);
				cMap.put("__express_check_out_url__", PAYPAL_EXPRESS_CHECK_OUT_ADDRESS);
				cMap.put("__express_check_out_return_url__", PAYPAL_EXPRESS_CHECK_OUT_RETURN_URL);
				return cMap;
			}

			// The mall's exit action is a full logout of the chat app.
			@Override
			public void doExit(Activity context) {
				LoginActivity.doLogout(context, true, null);
			}
		};
	}
	
	/**
	 * Null until onCreate has built the mall.
	 */
	public MallGlobal getRobotimeMall() {
		return this.robotimeMall;
	}
	
	/** IM的客户端发起管理类对象 */
	private IMClientManager imClientManager = null;
	/** 大文件上传管理类对象 */
	private BigFileUploadManager bigFileUploadManager = null;
	/** 大文件的下载管理类对象 */
	private BigFileDownloadManager bigFileDownloadManager = null;
	/** RobotimeMall管理类对象 */
	private MallGlobal robotimeMall = null;
	
	
	/**
	 * 获得本APP的单例对象，以便操作它内部的一些全局变量。
	 * 
	 * @param context 未使用
	 * @return 全局的单例对象
	 */
	public static MyApplication getInstance(Context context) {
		// The context is ignored; this returns exactly what getInstance2 returns.
		return self;
	}

	/**
	 * 获得本APP的单例对象，以便操作它内部的一些全局变量。
	 * 
	 * @return 全局的单例对象
	 */
	public static MyApplication getInstance2() {
		return self;
	}

	/**
	 * Null until onCreate has stored the Application.
	 */
	public static Application getApplication() {
		return application;
	}
	
	
	
}
