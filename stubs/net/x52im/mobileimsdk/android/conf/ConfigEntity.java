// Stand-in for the IM SDK's settings (net.x52im.mobileimsdk.android.conf.ConfigEntity): where the server is.
package net.x52im.mobileimsdk.android.conf;

public class ConfigEntity {
	public static String serverIP = "127.0.0.1";
	public static int serverPort = 8888;
}
