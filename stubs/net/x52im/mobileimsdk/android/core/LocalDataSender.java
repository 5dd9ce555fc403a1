// Stand-in for the IM SDK's sender (net.x52im.mobileimsdk.android.core.LocalDataSender): login, logout and
// common data packets over the stand-in ClientCoreSDK's link.
package net.x52im.mobileimsdk.android.core;

import android.os.AsyncTask;

import com.google.gson.JsonObject;

import net.x52im.mobileimsdk.android.ClientCoreSDK;
import net.x52im.mobileimsdk.server.protocal.Protocal;

public class LocalDataSender {
	private static final LocalDataSender instance = new LocalDataSender();

	public static LocalDataSender getInstance() {
		return instance;
	}

	/** Logs in over the link (opened first when needed); 0 when the login packet went out. */
	public int sendLogin(String loginUserId, String loginToken, String extra) {
		ClientCoreSDK sdk = ClientCoreSDK.getInstance();
		if (!sdk.ensureConnected())
			return 203;
		JsonObject login = new JsonObject();
		login.addProperty("loginUserId", loginUserId);
		login.addProperty("loginToken", loginToken);
		login.addProperty("extra", extra);
		int code = sdk.send(new Protocal(Protocal.LOGIN, login.toString(), loginUserId, "0", false, null, 0));
		if (code == 0)
			sdk.setCurrentLoginUserId(loginUserId);
		return code;
	}

	public int sendLogout() {
		ClientCoreSDK sdk = ClientCoreSDK.getInstance();
		int code = sdk.send(new Protocal(Protocal.LOGOUT, null, sdk.getCurrentLoginUserId(), "0", false, null, 0));
		sdk.release();
		return code;
	}

	public int sendCommonData(String dataContent, String toUserId, boolean QoS, String fingerPrint, int typeu) {
		ClientCoreSDK sdk = ClientCoreSDK.getInstance();
		if (!sdk.isLoginHasInit())
			return 203;
		String fp = fingerPrint != null ? fingerPrint : Protocal.genFingerPrint();
		return sdk.send(new Protocal(Protocal.DATA, dataContent, sdk.getCurrentLoginUserId(), toUserId, QoS, fp, typeu));
	}

	/** Sends the login off the main thread, then calls fireAfterSendLogin with the send result. */
	public static class SendLoginDataAsync extends AsyncTask<Object, Integer, Integer> {
		protected String loginUserId;
		protected String loginToken;
		protected String extra;

		public SendLoginDataAsync(String loginUserId, String loginToken, String extra) {
			this.loginUserId = loginUserId;
			this.loginToken = loginToken;
			this.extra = extra;
		}

		@Override
		protected Integer doInBackground(Object... params) {
			return LocalDataSender.getInstance().sendLogin(loginUserId, loginToken, extra);
		}

		@Override
		protected void onPostExecute(Integer code) {
			fireAfterSendLogin(code);
		}

		protected void fireAfterSendLogin(int code) {
		}
	}
}
