package com.lx.npsdk.ui.iface;

/**
 * Receives the call events of the P2P controller: 1 or 2 an incoming video or audio call, 7 or 8
 * connected, 15 or 18 the peer hung up, 20 P2P connected, -2 P2P failed, 200 re-dial.
 */
public interface IReceiveEventListener {
    void onReceiveEvent(int what, long fromAccount, byte[] record);
}
