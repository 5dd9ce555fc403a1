/*
 * Both public checks post checkVersion to the hub with this app's version code and platform added,
 * and pass the answer's data object to an Answer along with that code. CheckUpdate compares the
 * server's version_code with the installed one and offers a newer version in a dialog.
 * CheckUpComment shows the notes of the installed version once per user and version, remembered in
 * shared preferences. Answers that are not a success are dropped without a message.
 */
package com.yq008.partyschool.base.utils;

import com.yq008.basepro.applib.AppActivity;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.MyJsonObject;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.util.SharedPreferencesHelper;
import com.yq008.basepro.widget.Toast;
import com.yq008.partyschool.base.bean.AppUrl;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 检查更新: the hub's checkVersion tells the school's latest version (version_code, version_name,
 * ed_link, mustUpdate "1" = forced, content). A newer one than this app is offered and downloaded
 * by DownApk; a forced one can't be declined.
 */
public class CheckAppUtils {

    /*用户点了"检查更新"*/
    public static void CheckUpdate(AppActivity act, String schoolId) {
        // This form always passes showLatest as true, so the user hears back even when nothing
        // newer exists.
        CheckUpdate(act, schoolId, true);
    }

    /**
     * showLatest: also says so when this app is the latest.
     */
    public static void CheckUpdate(final AppActivity act, String schoolId, final boolean showLatest) {
        checkVersion(act, new ParamsString("checkVersion").add("s_id", schoolId), new Answer() {
            @Override
            void onVersion(JSONObject data, int versionCode) {
                // optInt gives 0 when version_code is missing, so a missing field never counts as
                // newer; for example, server 12 against installed 11 opens the offer, while 11
                // against 11 only toasts, and only with showLatest.
                if (data.optInt("version_code") > versionCode) {
                    offer(act, data);
                } else if (showLatest) {
                    Toast.show("已是最新版本");
                }
            }
        });
    }

    /**
     * 更新说明: after an update, the notes of the version now installed are shown to the user once.
     */
    public static void CheckUpComment(final AppActivity act, String schoolId, final String userId, String userType,
                                      final boolean show) {
        ParamsString params = new ParamsString("checkVersion").add("s_id", schoolId)
                .add("u_id", userId).add("u_type", userType);
        checkVersion(act, params, new Answer() {
            @Override
            void onVersion(JSONObject data, int versionCode) {
                // The key joins the user and the installed version, so each user sees each
                // version's notes once, and a later version gets a fresh key.
                String key = "UPDATE_COMMENT_" + userId + "_" + versionCode;
                SharedPreferencesHelper sp = new SharedPreferencesHelper();
                String content = data.optString("content");
                // Notes show only when show is set, the server's version equals the installed one
                // exactly, content is non-empty and the key is unset; the flag is saved before the
                // dialog opens.
                if (show && data.optInt("version_code") == versionCode && !content.isEmpty() && !sp.getBoolean(key, false)) {
                    sp.saveBoolean(key, true);
                    HintDiaog dialog = new HintDiaog(act, null);
                    dialog.setText(data.optString("version_name") + "更新说明:\n" + content);
                    dialog.setBtn_Text("关闭", "知道了");
                    dialog.show();
                }
            }
        });
    }

    private abstract static class Answer {
        abstract void onVersion(JSONObject data, int versionCode);
    }

    private static void checkVersion(final AppActivity act, ParamsString params, final Answer answer) {
        // The version code is read once here, so the number posted and the number later compared
        // in onVersion are the same.
        final int versionCode = Integer.parseInt(SystemUtil.getVersionCode(act));
        params.add("version", String.valueOf(versionCode)).add("plat", SystemUtil.versionType());
        act.sendJsonObjectPost(AppUrl.getHomeUrl(), params, null, new HttpCallBack<MyJsonObject>() {
            @Override
            public void onSucceed(int what, MyJsonObject json) {
                try {
                    if (json.isSuccess()) {
                        answer.onVersion(json.getJsonDataObject(), versionCode);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private static void offer(final AppActivity act, final JSONObject data) {
        final String link = data.optString("ed_link");
        final String mustUpdate = data.optString("mustUpdate");
        HintDiaog dialog = new HintDiaog(act, new HintDiaog.onClick() {
            @Override
            public void sure() {
                new DownApk().loadFile(act, null, link, mustUpdate);
            }

            @Override
            public void not() {
            }
        });
        dialog.setText("发现新版本" + data.optString("version_name") + "\n" + data.optString("content"));
        // A mustUpdate of "1" makes the dialog non-cancelable and hides the cancel button, leaving
        // only the update button.
        if ("1".equals(mustUpdate)) {
            dialog.setCancelable(false);
            dialog.btn_cancel.setVisibility(android.view.View.GONE);
            dialog.setBtn_Text("", "立即更新");
        } else {
            dialog.setBtn_Text("以后再说", "立即更新");
        }
        dialog.show();
    }
}
