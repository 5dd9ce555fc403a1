package com.lx.npsdk.ui.iface;

/**
 * Told whether a P2PController.userLogin went through.
 */
public interface ILoginEventListener {
    void onLoginSucc(long accountId, byte[] record);

    void onLoginFail(long accountId, byte[] record);
}
