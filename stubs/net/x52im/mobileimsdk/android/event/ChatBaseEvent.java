// Stand-in for the IM SDK's connection listener (net.x52im.mobileimsdk.android.event.ChatBaseEvent).
package net.x52im.mobileimsdk.android.event;

public interface ChatBaseEvent {
	/** The server's answer to a login: 0 = logged in, else the refusal code. */
	void onLoginResponse(int errorCode);

	/** The link to the server closed. */
	void onLinkClose(int errorCode);
}
