/* Stand-in for the Sangfor SSL-VPN SDK's delegate (see SangforAuth). */
package com.sangfor.ssl;

public interface IVpnDelegate {
    void vpnCallback(int vpnResult, int detail);

    void reloginCallback(int status, int result);

    void vpnRndCodeCallback(byte[] data);
}
