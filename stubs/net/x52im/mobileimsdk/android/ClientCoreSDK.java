// Stand-in for the IM SDK's client core (net.x52im.mobileimsdk.android.ClientCoreSDK): one TCP link to the chat
// server carrying JSON lines (see Protocal); the packets it reads are handed to the listeners on the main thread.
package net.x52im.mobileimsdk.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import net.x52im.mobileimsdk.android.conf.ConfigEntity;
import net.x52im.mobileimsdk.android.event.ChatBaseEvent;
import net.x52im.mobileimsdk.android.event.ChatMessageEvent;
import net.x52im.mobileimsdk.server.protocal.Protocal;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Writer;
import java.io.OutputStreamWriter;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Keeps one socket, opened only by ensureConnected; a reader thread posts each parsed packet to
 * the listeners on the main looper and acknowledges QoS data packets first. When the link ends,
 * the stub clears the login flag and reports onLinkClose(-1). Unlike the SDK, which keeps its link
 * alive with heartbeats and logs in again after a loss, the stub sends no keep-alive and does not
 * reconnect, so the link stays down until ensureConnected is called again.
 */
public class ClientCoreSDK {
	private static final String TAG = "ClientCoreSDK";
	private static final ClientCoreSDK instance = new ClientCoreSDK();

	private Context context;
	private ChatBaseEvent chatBaseEvent;
	private ChatMessageEvent chatMessageEvent;
	private Socket socket;
	private Writer writer;
	private boolean loginHasInit = false;
	private String currentLoginUserId;

	public static ClientCoreSDK getInstance() {
		return instance;
	}

	public void init(Context context) {
		this.context = context.getApplicationContext();
	}

	public void setChatBaseEvent(ChatBaseEvent chatBaseEvent) {
		this.chatBaseEvent = chatBaseEvent;
	}

	public void setChatMessageEvent(ChatMessageEvent chatMessageEvent) {
		this.chatMessageEvent = chatMessageEvent;
	}

	public ChatMessageEvent getChatMessageEvent() {
		return chatMessageEvent;
	}

	public synchronized boolean isConnectedToServer() {
		return socket != null && !socket.isClosed();
	}

	public boolean isLoginHasInit() {
		return loginHasInit;
	}

	public String getCurrentLoginUserId() {
		return currentLoginUserId;
	}

	public void setCurrentLoginUserId(String uid) {
		this.currentLoginUserId = uid;
	}

	/** Opens the link when it is not open yet; false when the server can't be reached. */
	public synchronized boolean ensureConnected() {
		if (isConnectedToServer())
			return true;
		try {
			final Socket s = new Socket();
			s.connect(new InetSocketAddress(ConfigEntity.serverIP, ConfigEntity.serverPort), 5000);
			socket = s;
			writer = new OutputStreamWriter(s.getOutputStream(), StandardCharsets.UTF_8);
			Thread reader = new Thread(() -> readLoop(s), "im-reader");
			reader.setDaemon(true);
			reader.start();
			return true;
		} catch (IOException e) {
			Log.w(TAG, "connect to " + ConfigEntity.serverIP + ":" + ConfigEntity.serverPort + " failed", e);
			return false;
		}
	}

	/** Writes one packet; 0 when written, else an error code. */
	public synchronized int send(Protocal p) {
		if (!isConnectedToServer())
			return 203;
		try {
			writer.write(p.toLine() + "\n");
			writer.flush();
			return 0;
		} catch (IOException e) {
			Log.w(TAG, "send failed", e);
			return 2;
		}
	}

	private void readLoop(Socket s) {
		try {
			BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8));
			String line;
			while ((line = in.readLine()) != null)
				dispatch(Protocal.fromLine(line));
		} catch (IOException e) {
			Log.d(TAG, "link read ended: " + e.getMessage());
		}
		synchronized (this) {
			// A link closed by release() (or replaced by a newer one) is no longer this client's state.
			if (socket != s)
				return;
			socket = null;
			loginHasInit = false;
		}
		post(() -> {
			if (chatBaseEvent != null)
				chatBaseEvent.onLinkClose(-1);
		});
	}

	private void dispatch(final Protocal p) {
		if (p.type == Protocal.DATA && p.QoS)
			send(new Protocal(Protocal.ACK, p.fp, currentLoginUserId, p.from, false, null, 0));
		post(() -> {
			if (p.type == Protocal.LOGIN_RESPONSE) {
				int code = Integer.parseInt(p.dataContent);
				loginHasInit = code == 0;
				if (chatBaseEvent != null)
					chatBaseEvent.onLoginResponse(code);
			} else if (p.type == Protocal.DATA) {
				if (chatMessageEvent != null)
					chatMessageEvent.onRecieveMessage(p.fp, p.from, p.dataContent, p.typeu);
			} else if (p.type == Protocal.ERROR) {
				if (chatMessageEvent != null)
					chatMessageEvent.onErrorResponse(p.typeu, p.dataContent);
			}
		});
	}

	private void post(Runnable r) {
		new Handler(Looper.getMainLooper()).post(r);
	}

	/** Closes the link. */
	public synchronized void release() {
		loginHasInit = false;
		currentLoginUserId = null;
		if (socket != null) {
			try {
				socket.close();
			} catch (IOException ignored) {
			}
			socket = null;
		}
	}
}
