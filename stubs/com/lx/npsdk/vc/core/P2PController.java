/*
 * Stand-in for the npsdk media core's P2P controller (a native signalling and media stack that
 * needs a P2P server, a camera and codecs; not served). No server is reached and no media flows.
 * It reports, on the main thread, the events a call goes through: login succeeds; a call that the
 * launch intent marks as received ("receive", "type") rings after login (event 1 video, 2 audio);
 * dialling connects P2P (20) and then the call (7 video, 8 audio); answering connects P2P (20).
 */
package com.lx.npsdk.vc.core;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.lx.npsdk.ui.iface.ILoginEventListener;
import com.lx.npsdk.ui.iface.IReceiveEventListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class P2PController {
    private static final P2PController instance = new P2PController();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<IReceiveEventListener> listeners = new CopyOnWriteArrayList<>();
    private ILoginEventListener loginListener;
    private int screenHeight, screenWidth, remoteHeight, remoteWidth;
    private boolean incoming;
    private int incomingType;
    private long incomingFrom;

    public static P2PController getInstance() {
        return instance;
    }

    public void initNet(Context context, Intent intent) {
        incoming = intent != null && intent.getBooleanExtra("receive", false);
        incomingType = intent == null ? 0 : intent.getIntExtra("type", 0);
        incomingFrom = intent == null ? 0 : intent.getLongExtra("toAccount", 0);
    }

    public void setLoginEventListener(ILoginEventListener listener) {
        loginListener = listener;
    }

    public void SetScreanSize(int height, int width) {
        screenHeight = height;
        screenWidth = width;
    }

    public int userLogin(final long account, String password) {
        final ILoginEventListener listener = loginListener;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onLoginSucc(account, null);
                if (incoming) {
                    incoming = false;
                    report(incomingType == 2 ? 1 : 2, incomingFrom);
                }
            }
        });
        return 0;
    }

    public void userLogOut(long account) {
        incoming = false;
    }

    public int requestAction(long from, long to, String apn, int type, int height, int width) {
        remoteHeight = height;
        remoteWidth = width;
        report(20, to);
        report(type == 2 ? 7 : 8, to);
        return 0;
    }

    public void receiveAction(long from, long to, String apn, int type, int flag, int height, int width) {
        remoteHeight = height;
        remoteWidth = width;
        report(20, to);
    }

    public void closeAction(long from, long to, int type) {}

    public void registryRequestEventListener(IReceiveEventListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void unRegistryRequestEventListener(IReceiveEventListener listener) {
        listeners.remove(listener);
    }

    public int getRemoteWidth() {
        return remoteWidth > 0 ? remoteWidth : screenWidth;
    }

    public int getRemoteHeight() {
        return remoteHeight > 0 ? remoteHeight : screenHeight;
    }

    public void uinit() {
        incoming = false;
        handler.removeCallbacksAndMessages(null);
    }

    private void report(final int what, final long from) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (IReceiveEventListener listener : listeners) listener.onReceiveEvent(what, from, null);
            }
        });
    }
}
