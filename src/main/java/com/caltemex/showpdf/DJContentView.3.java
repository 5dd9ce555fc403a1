package com.caltemex.showpdf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import com.caltemex.editutil.DJMusicPlayer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import srvSeal.Base64;
import srvSeal.SrvSealUtil;

/**
 * A seal-editing surface that wraps the native seal core: seal placement,
 * signature-data recording, text lookup, and license checks against a remote
 * server.
 */
public class DJContentView extends SurfaceView implements
		SurfaceHolder.Callback {

	private int busy = 0;

	private int currAction = 0;

	private Bitmap bitmap;

	private int xukuangDraw = 0;
	private int pageNum;

	private DJMusicPlayer mediaPlayer;

	private SrvSealUtil core;

	private SOThread sothread = null;

	private boolean isUseFingerWrite = true;

	private String sealPath, pfxPath, pfxPwd;

	private int sealMode, sealZoom = 100;
	private Handler myhandler = null;

	// bit 8 enables seal placement by touch
	private int seal_handwriting = 12;

	private List editNodes = new ArrayList();
	
	private boolean isRecordSignData = false;
	private List<List<String>> signDatas = new ArrayList<List<String>>();


	public void setEditNodes(List editNodes) {
		this.editNodes = editNodes;
	}

	public void setUseFingerWrite(boolean isUseFingerWrite) {
		this.isUseFingerWrite = isUseFingerWrite;
	}

	public void
	setMyhandler(Handler myhandler) {
		this.myhandler = myhandler;
	}

	public void addSealEX(String sealData, String certificate, String pswd,
			int type, int x, int y, int pageAt) {
		synchronized (this) {
			core.addSealNew(x, y, pageAt, sealData, certificate, pswd, "", type);
			freshPDF();
		}
	}

	public int addSeal(String sealPath, String pfxPath, String pfxPwd,
			int sealMode) {
		this.sealPath = sealPath;
		this.pfxPath = pfxPath;
		this.pfxPwd = pfxPwd;
		this.sealMode = sealMode;
		if ((seal_handwriting & 8) == 8) {
			currAction = 5;
			return 1;
		} else
			return 0;
	}
	
	
	// *****************************
	public int addHandSealEx(String imgData, String Certificate,
			String pswd, int type, int x, int y,int pageAt, int imgAt) {
		int result;
		String para = String.format("%d,%d,0,%d,", x, y, pageAt);
		String beCrpOid = Certificate;
		if (!pswd.equals(""))
			beCrpOid = beCrpOid + ";PWD:=" + pswd;
		result = core.setSealBmpData(core.objID, imgData, imgAt);
		System.out.println("setSealBmpData:" + result);
		core.setSealMode(core.objID, type);
		result = core.addSeal(core.objID, para, beCrpOid,
				"AUTO_ADD_SEAL_FROM_PATH:");
		return result;
	}
	

	public int setPenProp(int index, int val) {
		return core.setPenProp(index, val);
	}

	public int setPenAttr(int index, int color) {
		int r = Color.red(color);
		int g = Color.green(color);
		int b = Color.blue(color);
		color = Color.rgb(b, g, r);
		return this.setPenProp(index, color);
	}

	public int addHandSeal(String sealPath, String pfxPath, String pfxPwd,
			int sealMode, int zoom) {
		sealZoom = zoom;
		this.sealPath = sealPath;
		this.pfxPath = pfxPath;
		this.pfxPwd = pfxPwd;
		this.sealMode = sealMode;
		if ((seal_handwriting & 8) == 8) {
			currAction = 501;
			return 1;
		} else
			return 0;
	}
	
	/**
	 * 
	 * @param singleStr
	 *            签字串
	 * @param pagenum
	 *            页码
	 * @param str
	 *            签名服务地址
	 */
	
	public byte[] toSign(String singleStr, int width, int height,
			int pagenum, String str) {
		byte[] bbyteS = null;
		try {
			String para = width + "," + height + ",0," + pagenum + ",";
			core.setSealMode(core.objID, 1);
			int result = core.setSealBmpData(core.objID, singleStr, 20);
			if (result == 1) {
				result = core.addSeal(core.objID, para, "",
						"AUTO_ADD_SEAL_FROM_PATH");
				if (result == 1) {
					byte[] oldfile = core.getData(core.objID);

					final byte[] inData = core.getSignSHAData(core.objID);
					final int offset = core.getSignPos(core.objID);

					String baseUrl = str + "/Paperless/servlet/TestSign";
					String a = Base64.encodeToString(inData);
					String address = baseUrl + "?oridata=" + a;

					URL url = new URL(address);
					HttpURLConnection conn = (HttpURLConnection) url
							.openConnection();
					conn.setConnectTimeout(10000);

					int code = conn.getResponseCode();
					if (code == 200) {
						InputStream inputStream = conn.getInputStream();
						ByteArrayOutputStream bos = new ByteArrayOutputStream();
						byte[] buffer = new byte[1024];
						int len = 0;
						while ((len = inputStream.read(buffer)) != -1) {
							bos.write(buffer, 0, len);
						}
						inputStream.close();
						bos.close();
						byte[] signedbyte = bos.toByteArray();

						byte[] mbyteS = Base64.decode(signedbyte);

						bbyteS = chgBs(oldfile, offset, mbyteS);
					} else {
						Log.d("caltemex",
								"info-addHandSeal-fail:服务器返回错误,code=" + code);
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return bbyteS;
	}

	private static byte[] chgBs(byte[] oldfile, int offset, byte[] signData) {

		byte[] newByteS = new byte[signData.length * 2];
		try {
			for (int i = 0; i < signData.length; i++) {
				byte[] bbyteS = bt2bt((byte) signData[i]);
				newByteS[i * 2] = bbyteS[0];
				newByteS[i * 2 + 1] = bbyteS[1];
			}
			if (oldfile == null || offset < 0
					|| newByteS.length > oldfile.length - offset) {
				Log.d("caltemex", "info-chgBs-fail:signData out of range");
				return null;
			}
			for (int i = offset; i < (offset + newByteS.length); i++) {
				oldfile[i] = newByteS[i - offset];
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return oldfile;
	}

	private static byte[] bt2bt(byte b) throws Exception {
		byte[] memsg = new byte[2];
		memsg[1] = toByte((b & 0x0f));
		memsg[0] = toByte((b & 0xf0) >> 4);

		return memsg;
	}
	
	public void disposeResource() {
		if (sothread != null)
			sothread.interrupt();
		if (bitmap != null) {
			if (!bitmap.isRecycled()) {
				int i = 0;
				while (busy != 0 && i < 10) {
					i++;
					try {
						Thread.sleep(100);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
				bitmap.recycle();
			}
		}
		if (mediaPlayer != null)
			mediaPlayer.releaseRes();
		System.gc();
	}

	
	public void setRecordSignData(boolean isRecordSignData) {
		this.isRecordSignData = isRecordSignData;
	}


	private void clearSignDatas() {
		if (signData != null) {
			signData.clear();
		}
		signDatas.clear();
	}

	private void clearLastSignDatas() {
		if (signData != null) {
			signData.clear();
		}
		if (signDatas.size() > 1)
			signDatas.remove(signDatas.size() - 1);
	}

	public List<List<String>> getSignDatas() {
		return signDatas;
	}

	public String getHandleSignData() {
		if (signDatas != null && signDatas.size() > 0) {
			StringBuilder tmpObj = new StringBuilder();
			StringBuilder miyaoObj = new StringBuilder();
			StringBuilder rawDataObj = new StringBuilder();

			for (List<String> tmpDatas : signDatas) {
				miyaoObj.setLength(0);
				rawDataObj.setLength(0);

				for (int i = tmpDatas.size() - 1; i >= 0; i--) {
					String tmpStrS[] = tmpDatas.get(i).split(",");
					if (i == 0) {
						rawDataObj.setLength(0);
						rawDataObj.append(tmpStrS[0]).append(",")
								.append(tmpStrS[1]).append(",")
								.append(tmpStrS[2]).append(";");
						miyaoObj.insert(0, rawDataObj.toString());
					} else {
						rawDataObj.setLength(0);
						rawDataObj.append(tmpStrS[0]).append(",")
								.append(tmpStrS[1]).append(",")
								.append(tmpStrS[2]).append(";");
						miyaoObj.insert(0, rawDataObj.toString());
					}
				}
				miyaoObj.append(")");
				miyaoObj.insert(0, "(");

				tmpObj.append(miyaoObj);
			}
			tmpObj.insert(0, "P1024");
			tmpObj.insert(0, getHeight() + ",");
			tmpObj.insert(0, getWidth() + ",");
			return tmpObj.toString();
		}
		return ("");
	}

	private List<String> signData;

	public void undoAll(boolean all) {
		if (all) {
			core.undoAll(core.objID);
			if (isRecordSignData)
				clearSignDatas();
		} else {
			core.undo(core.objID);
			if (isRecordSignData)
				clearLastSignDatas();
		}
		xukuangDraw = 0;
		freshPDF();
	}

	public int getPageCount() {
		return pageNum;
	}

	public int isSaved() {
		return core.isSaved(core.objID);
	}

	public String findText(String key, int matchType, int matchPos,
			int direct, int deltaX) {

		return core.findText(core.objID, key, matchType, matchPos, direct,
				deltaX);
	}

	public String findTextEx(String key, int matchType, int matchPos,
			int direct, int deltaX, int extent) {
		return core.findTextEx(core.objID, key, matchType, matchPos, direct,
				deltaX, extent);
	}
	
	public byte[] getFile() {
		return core.getData(core.objID);
	}
	
	public byte[] getTempFile() {
		return core.getAIPData(core.objID);
	}
	
	public String getFileBase64() {
		String result=Base64.encodeToString(core.getData(core.objID));
		result=result.replaceAll("\r\n", "");
		result=result.replaceAll("\n", "");
		result=result.replaceAll("\r", "");
		return result;
	}
	
	public String getTempFileBase64() {
		String result=Base64.encodeToString(core.getAIPData(core.objID));
		result=result.replaceAll("\r\n", "");
		result=result.replaceAll("\n", "");
		result=result.replaceAll("\r", "");
		return result;
	}

	public String getValueEx(String name, int nRepeatIndex,
			String idxKeyName, int rowNO, String valKeyName) {
		String value = core.getValueEx(core.objID, name, nRepeatIndex,idxKeyName,rowNO,valKeyName);
		if (!TextUtils.isEmpty(value) && value.startsWith("errorcode=-3")) {
			value = "";
		}
		return value;
	}

	public String getValue(String name) {
		String value = core.getValue(core.objID, name);
		if (!TextUtils.isEmpty(value) && value.startsWith("errorcode=-3")) {
			value = "";
		}
		return value;
	}

	private int verifyLic(String deviceId, String authCode) {
		if (deviceId == null || "".equals(deviceId)) {
			return -999;
		} else {
			authCode = "STR:" + authCode;
			return core.verifyLic(deviceId, authCode);
		}
	}

	public int verifyLic(String authCode) {
		if (getserialno() == null || "".equals(getserialno())) {
			return -999;
		} else {
			authCode = "STR:" + authCode;
			return core.verifyLic(getserialno(), authCode);
		}
	}

	public int verifyLic() {
		int flag = -999;
		String deviceId = getserialno();
		if (TextUtils.isEmpty(deviceId)) {
			Log.d("caltemex", "verifyLic:deviceId is null");
			flag = -996;
		} else {
			String authCode = null;
			try {
				authCode = InternalUtil.getLicValueC(deviceId);
				if(TextUtils.isEmpty(authCode)){
					flag = -996;
				}else{
					flag = verifyLic(authCode);
				}
			} catch (IOException e) {
				e.printStackTrace();
				flag = -997;
			}
		}
		return flag;
	}

	public int verifyLicById(String authId) {
		int flag = -999;
		if (!InternalUtil.existsFile()) {
			flag = -998;
		} else {
			String key = InternalUtil.createKey(getserialno(), authId);
			if(TextUtils.isEmpty(key)){
				Log.d("caltemex", "verifyLicense:key is null");
				flag = -996;
			}else{
				String str=null;
				try {
					str = InternalUtil.getLicValue(key);
					if (TextUtils.isEmpty(str)) {
						Log.d("caltemex", "verifyLicense:lic is null");
						flag = -996;
					}else{
						flag = verifyLic(str);
					}
				} catch (IOException e) {
					e.printStackTrace();
					flag=-997;
				}
			}
		}
		return flag;
	}
	
	//在线获取授权，user_id为授权用户
	public String getLicOnline(String ip, String user_id)
			throws IOException {
		if(TextUtils.isEmpty(user_id)){
			return "x-参数user_id不能为空值";
		}
		int codeRes=verifyLicById(user_id);
		if(codeRes==1){
			return "ok";
		}
		if(TextUtils.isEmpty(ip)){
			return "x-参数ip不能为空值codeRes="+codeRes;
		}
		String address = ip + "/KeyAuth/manage/getLicAndriod.jsp";
		StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
				.permitAll().build();
		StrictMode.setThreadPolicy(policy);

		String machineInfo = getserialno();
		URL url = new URL(address);
		HttpURLConnection conn = (HttpURLConnection) url.openConnection();
		conn.setConnectTimeout(10000);
		conn.setRequestMethod("POST");
		String data = "machineInfo=" + URLEncoder.encode(machineInfo, "UTF-8")
				+ "&mng_id=" + URLEncoder.encode(user_id, "UTF-8");
		conn.setRequestProperty("Content-Type",
				"application/x-www-form-urlencoded");
		conn.setRequestProperty("Content-Length", String.valueOf(data.length()));
		conn.setDoOutput(true);
		OutputStream out = conn.getOutputStream();
		out.write(data.getBytes());
		out.flush();
		out.close();

		int code = conn.getResponseCode();
		if (code == 200) {
			InputStream inputStream = conn.getInputStream();
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			byte[] buffer = new byte[1024];
			int len = 0;
			while ((len = inputStream.read(buffer)) != -1) {
				bos.write(buffer, 0, len);
			}
			inputStream.close();
			bos.close();
			byte[] lics = bos.toByteArray();
			String stringLics = new String(lics);
			if (TextUtils.isEmpty(stringLics)) {
				return "x-未能生成授权null";
			} else if (stringLics.startsWith("android:x-") || stringLics.startsWith("android:X-")) {
				return stringLics.substring(8);
			} else {
				if (stringLics.startsWith("android:")) {
					stringLics = stringLics.substring(8);
				}
				System.out.println("授权号：" + machineInfo);
				int i = verifyLic(machineInfo, stringLics);
				if (i == 1) {
					String key = InternalUtil.createKey(machineInfo, user_id);
					InternalUtil.update(key, stringLics);
					return "ok";
				} else {
					return "x-验证授权时错误码：" + i;
				}
			}
		} else {
			return "x-未能生成授权,服务器返回code=" + code;
		}
	}
	
	public String getLicStrOnline(String ip, String user_id)
			throws IOException {
		String str="error-未能生成返回信息,";
		if(TextUtils.isEmpty(ip) || TextUtils.isEmpty(user_id)){
			str=str+"参数有空值";
			return str;
		}
		
		String address = ip + "/KeyAuth/manage/getLicAndriod.jsp";
		StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
				.permitAll().build();
		StrictMode.setThreadPolicy(policy);

		String machineInfo = getserialno();
		URL url = new URL(address);
		HttpURLConnection conn = (HttpURLConnection) url.openConnection();
		conn.setConnectTimeout(10000);
		conn.setRequestMethod("POST");
		String data = "machineInfo=" + URLEncoder.encode(machineInfo, "UTF-8")
				+ "&mng_id=" + URLEncoder.encode(user_id, "UTF-8");
		conn.setRequestProperty("Content-Type",
				"application/x-www-form-urlencoded");
		conn.setRequestProperty("Content-Length", String.valueOf(data.length()));
		conn.setDoOutput(true);
		OutputStream out = conn.getOutputStream();
		out.write(data.getBytes());
		out.flush();
		out.close();

		int code = conn.getResponseCode();
		if (code == 200) {
			InputStream inputStream = conn.getInputStream();
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			byte[] buffer = new byte[1024];
			int len = 0;
			while ((len = inputStream.read(buffer)) != -1) {
				bos.write(buffer, 0, len);
			}
			inputStream.close();
			bos.close();
			byte[] lics = bos.toByteArray();
			String stringLics = new String(lics);
			if (TextUtils.isEmpty(stringLics)) {
				return null;
			} else if (stringLics.startsWith("android:x-") || stringLics.startsWith("android:X-")) {
				str="error-"+stringLics.substring(8);
			}else if(stringLics.startsWith("x-服务器异常")){
				str="error-" + stringLics.substring(1);
			} else if(stringLics.startsWith("android:")){
				String stringLic=stringLics.substring(8);
				//判断授权正确性
				int i = verifyLic(machineInfo, stringLic);
				if (i == 1) {
					str=stringLics;
				} else {
					str="error-x-验证授权时错误码："+i;
				}
			}else{
				str=stringLics;
			}
		} else {
			str=str+"服务器返回code="+code;
		}
		return str;
	}

	public String httpLogin(String ip, String username)
			throws IOException {

		String address = ip + "/Seal/general/interface/androidlogin.jsp";
		StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
				.permitAll().build();
		StrictMode.setThreadPolicy(policy);

		String machineInfo = getserialno();
		URL url = new URL(address);
		HttpURLConnection conn = (HttpURLConnection) url.openConnection();
		conn.setConnectTimeout(10000);
		conn.setRequestMethod("POST");
		String data = "SNO=" + URLEncoder.encode(machineInfo, "UTF-8")
				+ "&USER_ID=" + URLEncoder.encode(username, "UTF-8");
		conn.setRequestProperty("Content-Type",
				"application/x-www-form-urlencoded");
		conn.setRequestProperty("Content-Length", String.valueOf(data.length()));
		conn.setDoOutput(true);
		OutputStream out = conn.getOutputStream();
		out.write(data.getBytes());
		out.flush();
		out.close();

		int code = conn.getResponseCode();
		if (code == 200) {
			InputStream inputStream = conn.getInputStream();
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			byte[] buffer = new byte[1024];
			int len = 0;
			while ((len = inputStream.read(buffer)) != -1) {
				bos.write(buffer, 0, len);
			}
			inputStream.close();
			bos.close();
			byte[] lics = bos.toByteArray();
			String stringLics = new String(lics);

			if (stringLics.equals("")) {
				// 若授权失败，则设置为无手写板效果
				seal_handwriting = 0;
				return "x-未能生成授权";
			} else if (stringLics.startsWith("android:")) {
				if (stringLics.startsWith("android:x-")
						||stringLics.startsWith("android:X-")) {
					// 鉴权错误信息
					seal_handwriting = 0;
					return stringLics.substring(8);
				} else {
					String stringLicsArr[] = stringLics.substring(8).split(";");
					if (stringLicsArr.length < 3) {
						seal_handwriting = 0;
						return "x-服务器返回信息有误";
					}
					int i = verifyLic(machineInfo, stringLicsArr[2]); // 验证授权
					if (i == 1) { // 授权验证成功
						int result = login(username, 2, "");
						if (result == 1) {
							seal_handwriting = Integer
									.valueOf(stringLicsArr[1]);
							return "ok";
						} else
							return "x-login错误码：" + result;
					} else { // 授权验证失败
						seal_handwriting = 0;
						return "x-验证授权时错误码：" + i;
					}
				}
			} else {
				seal_handwriting = 0;

				return stringLics;
			}
		} else {
			return "x-未能生成授权,服务器返回code=" + code;
		}
	}
	
}
