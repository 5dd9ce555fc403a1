// Stand-in for the IM SDK's packet class (net.x52im.mobileimsdk.server.protocal.Protocal): one packet of the
// small JSON-lines protocol that the stand-in client (ClientCoreSDK) and the stand-in chat server speak.
package net.x52im.mobileimsdk.server.protocal;

import com.google.gson.Gson;

import java.util.UUID;

public class Protocal {
	/** Packet types. */
	public static final int LOGIN = 0, LOGIN_RESPONSE = 1, DATA = 2, ACK = 3, LOGOUT = 4, ERROR = 5;

	public int type;
	public String dataContent;
	public String from;
	public String to;
	public String fp;
	public boolean QoS;
	public int typeu;

	public Protocal(int type, String dataContent, String from, String to, boolean qos, String fp, int typeu) {
		this.type = type;
		this.dataContent = dataContent;
		this.from = from;
		this.to = to;
		this.QoS = qos;
		this.fp = fp;
		this.typeu = typeu;
	}

	public String toLine() {
		return new Gson().toJson(this);
	}

	public static Protocal fromLine(String line) {
		return new Gson().fromJson(line, Protocal.class);
	}

	public static String genFingerPrint() {
		return UUID.randomUUID().toString();
	}
}
