/*
 * Resolves a VPN server host and port off the main thread, then initialises the Sangfor SSL VPN
 * SDK with them on the main thread. doInBackground strips any web scheme, looks the host up and
 * parses the port into fields that onPostExecute reads afterwards. Failures show a Toast rather
 * than throwing.
 */
package com.yq008.basepro.applib.vpnlaunch;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.sangfor.ssl.SangforAuth;
import com.sangfor.ssl.common.VpnCommon;
import com.yq008.basepro.widget.Toast;

import java.net.InetAddress;

/**
 * 初始化SSL VPN 隧道
 */
public class InitSslVpnTask extends AsyncTask<String, Void, Boolean> {
    InetAddress m_iAddr = null;
    String m_vpnIP = "";
    int m_vpnPort = 0;

    public interface IniyVpnBack {
        void VPNSuccess();
    }

    @Override
    protected Boolean doInBackground(String... strings) {
        boolean deal = false;
        try {
            // Only exactly two items, host then port, are parsed; any other input leaves the
            // fields at null and 0 yet returns true.
            if (strings != null && strings.length == 2) {
                m_vpnIP = strings[0]; //VPN服务器地址
                m_vpnIP = m_vpnIP.replaceAll("(?i)https://", "");
                m_vpnIP = m_vpnIP.replaceAll("(?i)http://", "");
                m_iAddr = InetAddress.getByName(m_vpnIP);  //VPN解析
                // A non-numeric port throws here after the host already resolved, so the result is
                // false.
                m_vpnPort = Integer.valueOf(strings[1]); // VPN服务器端口
            }
            deal = true;
        } catch (Exception e) {
            e.printStackTrace();
            deal = false;
        }
        return deal;
    }


    @Override
    protected void onPostExecute(Boolean success) {
        // A failed lookup is told, but init still runs, so the SDK's failure callback lets
        // VPNManager retry.
        if (success == null || !success) {
            Toast.show("vpn server address or port invalid");
        }

        SangforAuth m_sfAuth = SangforAuth.getInstance();

        String ipString = "";
        if (m_iAddr != null) {
            ipString = m_iAddr.getHostAddress();
            if (TextUtils.isEmpty(ipString)) {
                Toast.show("解析VPN服务器域名失败");
                ipString = "0.0.0.0";
            }
        }

        // The boolean parameter is reused to hold vpnInit's own result.
        success = m_sfAuth.vpnInit(VpnCommon.ipToLong(ipString), m_vpnPort);
        if (!success) {
            Toast.show("vpn init fail, errno is " + m_sfAuth.vpnGeterr());
        }
    }
}
