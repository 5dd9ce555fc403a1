// Stand-in for the IM SDK's message listener (net.x52im.mobileimsdk.android.event.ChatMessageEvent).
package net.x52im.mobileimsdk.android.event;

public interface ChatMessageEvent {
	void onRecieveMessage(String fingerPrintOfProtocal, String userid, String dataContent, int typeu);

	void onErrorResponse(int errorCode, String errorMsg);
}
