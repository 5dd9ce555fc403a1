/*
 * Licenses a DJContentView and logs a user name into it, returning "ok" or a text that starts with
 * "fail-" and collects the reasons. Names starting with "HWSEALDEMO" skip the licence step and log
 * in with type 4. Any other name first passes a licence check chosen by the stored
 * AUTHORIZATION_TYPE setting: an offline licence, an online account or an app id. It then logs in
 * with type 2. The result is "ok" only when the chosen check and the login both succeed.
 */
package com.yq008.partyschool.base.utils.djutil;

import android.content.Context;
import android.text.TextUtils;

import com.caltemex.showpdf.DJContentView;

import java.io.IOException;

public class CommonUtil {

    public static String login(Context context, DJContentView mDJView, String username) {
        // TextUtils.isEmpty covers both null and "", so either returns early without touching the
        // view.
        if (TextUtils.isEmpty(username)) {
            return "fail-空的登录名!";
        }

        //固定登录名
        if (username.startsWith("HWSEALDEMO")  ) {
           int RET_LOGIN_TYPE_LEFTDAY = 4;//仅支持HWSEAL签章
            // For these names no licence setting is read, so the result depends only on the login
            // code, where 1 means success.
            int res = mDJView.login(username, RET_LOGIN_TYPE_LEFTDAY, "");
            if (res == 1) {
                return "ok";
            } else {
                return "fail-login=" + res;
            }
        } else {
            int VERIFY_RES = -1;//网络授权验证结果
            String verifyRes1 = "";//网络授权验证结果
            String failRes = "fail-";//失败时返回的信息
            String authorMode = ClfUtil.getSPString(context, "AUTHORIZATION_TYPE", "1");//授权模式:1,离线授权;2,在线授权;3,根据ID授权
            if ("1".equals(authorMode)) {
                String authorLic = ClfUtil.getSPString(context, "AUTHORIZATION_LIC", "");//离线授权许可
                VERIFY_RES = mDJView.verifyLic(authorLic);//离线模式
                if (VERIFY_RES != 1) {
                    failRes = "fail-verifyRes=" + VERIFY_RES + ";";
                }
            } else if ("2".equals(authorMode)) {
                try {
                    String account = ClfUtil.getSPString(context, "AUTHORIZATION_ACCOUNT1", "ACCOUNT_ID_PLACEHOLDER");
                    verifyRes1 = mDJView.getLicOnline("", account);//在线模式
                    if (!"ok".equals(verifyRes1)) failRes = "fail-verifyRes1=" + verifyRes1 + ";";
                } catch (IOException e1) {
                    e1.printStackTrace();
                    // A network failure in online mode ends the call here, so login is not
                    // attempted.
                    return "fail-" + e1.getMessage();
                }
            } else if ("3".equals(authorMode)) {
                String appid = ClfUtil.getSPString(context, "AUTHORIZATION_ACCOUNT2", "ACCOUNT_ID_PLACEHOLDER");//appid
                VERIFY_RES = mDJView.verifyLicById(appid);
                if (VERIFY_RES != 1) {
                    failRes = "fail-verifyRes=" + VERIFY_RES + ";";
                }
            } else {
                return "fail-" + "异常的授权模式!";
            }

            // Login runs even after a failed licence check, so the returned text can hold both
            // failure reasons.
            int res = mDJView.login(username, 2, "");//金质卡+HWSEAL+新增多个签名图片按顺序签章
            String getLandRes = failRes;
            if (res != 1) {
                getLandRes = failRes + "loginRes=" + res;
            }

            // Only the active mode can meet this test, because VERIFY_RES stays -1 in mode "2" and
            // verifyRes1 stays "" in modes "1" and "3". Example: mode "1", verifyLic gives 0 and
            // login gives 1, so the result is "fail-verifyRes=0;".
            if ((VERIFY_RES == 1 || "ok".equals(verifyRes1)) && res == 1) {
                return "ok";
            } else {
                return getLandRes ;
            }
        }
    }
}
