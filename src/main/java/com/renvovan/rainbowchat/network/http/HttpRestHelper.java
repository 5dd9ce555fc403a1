/*
 * Makes synchronous HTTP calls to the chat server. Each submit method builds a JSON object and
 * goes through post. post sends it to the common controller URL plus "rest/" plus the action name,
 * and wraps the reply's success flag and returnValue text in a DataFromServer. The matching parse
 * methods turn that text into entities or lists with Gson. uploadFile and downloadFile stream a
 * raw file to or from a URL that carries the file name as a query parameter. Failures are logged
 * and returned as a failed result or false, not thrown.
 */
package com.renvovan.rainbowchat.network.http;

import android.util.Log;

import com.eva.framework.dto.DataFromServer;
import com.eva.framework.dto.LoginInfo2;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.renvovan.rainbowchat.MyApplication;
import com.renvovan.rainbowchat.http.logic.dto.GroupEntity;
import com.renvovan.rainbowchat.http.logic.dto.OfflineMsgDTO;
import com.renvovan.rainbowchat.http.logic.dto.RosterElementEntity;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * 聊天服务端的http接口：POST JSON 到 rest/动作名，返回 {"success":..,"returnValue":"JSON文本"}。
 * 同步调用，不要在UI线程中使用。
 */
public class HttpRestHelper
{
	private static final String TAG = HttpRestHelper.class.getSimpleName();

	/**
	 * A non-200 status or any exception gives the default failed result. This includes a body that
	 * is not a JSON object, a reply with no "success" field, and a returnValue that is not a JSON
	 * string.
	 */
	private static DataFromServer post(String action, JsonObject params)
	{
		HttpURLConnection conn = null;
		try
		{
			conn = (HttpURLConnection) new URL(MyApplication.HTTP_COMMON_CONTROLLER_URL + "rest/" + action).openConnection();
			// Allows 10 s to connect and 20 s between reads.
			conn.setConnectTimeout(10000);
			conn.setReadTimeout(20000);
			conn.setDoOutput(true);
			conn.setRequestMethod("POST");
			conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
			try (OutputStream out = conn.getOutputStream())
			{
				// The body is encoded as UTF-8 to match the declared content type.
				out.write(params.toString().getBytes(StandardCharsets.UTF_8));
			}
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK)
				return DataFromServer.createDefaultFailed();
			ByteArrayOutputStream buf = new ByteArrayOutputStream();
			try (InputStream in = conn.getInputStream())
			{
				byte[] b = new byte[4096];
				// read returns -1 at end of stream, which ends the loop.
				for (int n; (n = in.read(b)) > 0; )
					buf.write(b, 0, n);
			}
			// The whole body is buffered before it is parsed.
			JsonObject res = JsonParser.parseString(buf.toString("UTF-8")).getAsJsonObject();
			// A missing or JSON-null returnValue becomes null, which the parse methods in turn map
			// to null.
			String value = res.has("returnValue") && !res.get("returnValue").isJsonNull() ? res.get("returnValue").getAsString() : null;
			return new DataFromServer(res.get("success").getAsBoolean(), value);
		}
		catch (Exception e)
		{
			Log.w(TAG, "http call " + action + " failed", e);
			return DataFromServer.createDefaultFailed();
		}
		finally
		{
			if (conn != null)
				conn.disconnect();
		}
	}

	/** 把文件上传到服务端的一个上传接口（按文件名保存），成功返回true。同步调用。 */
	public static boolean uploadFile(String uploaderUrl, String fileName, java.io.File file)
	{
		HttpURLConnection conn = null;
		try
		{
			// The file name is URL-encoded. uploaderUrl is used as given and gets "?" appended, so
			// it must not already carry a query.
			conn = (HttpURLConnection) new URL(uploaderUrl + "?file_name=" + java.net.URLEncoder.encode(fileName, "UTF-8")).openConnection();
			conn.setDoOutput(true);
			conn.setRequestMethod("POST");
			// The exact length is sent up front, so the body is streamed rather than buffered. The
			// file must not change size while it is being sent.
			conn.setFixedLengthStreamingMode(file.length());
			try (OutputStream out = conn.getOutputStream(); InputStream in = new java.io.FileInputStream(file))
			{
				byte[] b = new byte[8192];
				for (int n; (n = in.read(b)) > 0; )
					out.write(b, 0, n);
			}
			// Only a 200 status counts as success; the response body is not read.
			return conn.getResponseCode() == HttpURLConnection.HTTP_OK;
		}
		catch (Exception e)
		{
			Log.w(TAG, "upload of " + fileName + " failed", e);
			return false;
		}
		finally
		{
			if (conn != null)
				conn.disconnect();
		}
	}

	/** 从服务端的一个下载接口取回文件（按文件名），存为file，成功返回true。同步调用。 */
	public static boolean downloadFile(String downloaderUrl, String fileName, java.io.File file)
	{
		HttpURLConnection conn = null;
		try
		{
			conn = (HttpURLConnection) new URL(downloaderUrl + "?file_name=" + java.net.URLEncoder.encode(fileName, "UTF-8")).openConnection();
			// A non-200 status returns before the target file is opened, so an existing file is
			// left untouched.
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK)
				return false;
			// Opening the FileOutputStream creates the file or truncates an existing one.
			try (InputStream in = conn.getInputStream(); OutputStream out = new java.io.FileOutputStream(file))
			{
				byte[] b = new byte[8192];
				for (int n; (n = in.read(b)) > 0; )
					out.write(b, 0, n);
			}
			// An empty body still counts as success and leaves an empty file.
			return true;
		}
		catch (Exception e)
		{
			Log.w(TAG, "download of " + fileName + " failed", e);
			// On any exception, a partly written file is deleted.
			file.delete();
			return false;
		}
		finally
		{
			if (conn != null)
				conn.disconnect();
		}
	}

	/** 登陆：返回 {"update_info":..,"authed_info":..}，密码错误时authed_info为null */
	public static DataFromServer submitLoginToServer(LoginInfo2 loginInfo)
	{
		JsonObject p = new JsonObject();
		p.addProperty("loginName", loginInfo.getLoginName());
		p.addProperty("loginPsw", loginInfo.getLoginPsw());
		p.addProperty("clientVersion", loginInfo.getClientVersion());
		p.addProperty("deviceInfo", loginInfo.getDeviceInfo());
		p.addProperty("osType", loginInfo.getOsType());
		return post("login", p);
	}

	public static RosterElementEntity parseLoginFromServer(String authedInfoJson)
	{
		return new Gson().fromJson(authedInfoJson, RosterElementEntity.class);
	}

	/** 查询一个用户的信息（按uid，或useMail为true时按邮箱） */
	public static DataFromServer submitGetFriendInfoToServer(boolean useMail, String mail, String uid)
	{
		JsonObject p = new JsonObject();
		p.addProperty("useMail", useMail);
		// Null mail or uid values are written as JSON null.
		p.addProperty("mail", mail);
		p.addProperty("uid", uid);
		return post("friend_info", p);
	}

	/** @return 用户不存在时为null */
	public static RosterElementEntity parseGetFriendInfoFromServer(String json)
	{
		return json == null ? null : new Gson().fromJson(json, RosterElementEntity.class);
	}

	public static DataFromServer submitGetGroupInfoToServer(String gid, String myUid)
	{
		JsonObject p = new JsonObject();
		p.addProperty("gid", gid);
		p.addProperty("myUid", myUid);
		return post("group_info", p);
	}

	public static GroupEntity parseGetGroupInfoFromServer(String json)
	{
		return json == null ? null : new Gson().fromJson(json, GroupEntity.class);
	}

	/** 我的好友列表（含在线状态） */
	public static DataFromServer submitGetRosterToServer(String myUid)
	{
		JsonObject p = new JsonObject();
		p.addProperty("myUid", myUid);
		return post("roster", p);
	}

	/** 我所在的群（不含世界频道） */
	public static DataFromServer submitGetMyGroupsToServer(String myUid)
	{
		JsonObject p = new JsonObject();
		p.addProperty("myUid", myUid);
		return post("my_groups", p);
	}

	/** 群成员 */
	public static DataFromServer submitGetGroupMembersToServer(String gid)
	{
		JsonObject p = new JsonObject();
		p.addProperty("gid", gid);
		return post("group_members", p);
	}

	/** 好友列表、群成员列表 */
	public static ArrayList<RosterElementEntity> parseRosterListFromServer(String json)
	{
		// The TypeToken keeps the element type, so Gson builds RosterElementEntity objects rather
		// than generic maps.
		return json == null ? null : new Gson().fromJson(json, new TypeToken<ArrayList<RosterElementEntity>>(){}.getType());
	}

	public static ArrayList<GroupEntity> parseGroupListFromServer(String json)
	{
		return json == null ? null : new Gson().fromJson(json, new TypeToken<ArrayList<GroupEntity>>(){}.getType());
	}

	/** 取离线消息：fromUid为null时取全部，否则只取此人发来的 */
	public static DataFromServer submitGetOfflineChatMessagesToServer(String myUid, String fromUid)
	{
		JsonObject p = new JsonObject();
		p.addProperty("myUid", myUid);
		// A null fromUid is sent as JSON null, which the method comment says means all senders.
		p.addProperty("fromUid", fromUid);
		return post("offline_msgs", p);
	}

	public static ArrayList<OfflineMsgDTO> parseGetOfflineChatMessagesFromServer(String json)
	{
		return json == null ? null : new Gson().fromJson(json, new TypeToken<ArrayList<OfflineMsgDTO>>(){}.getType());
	}
}
