/*
 * actionStart packs the title, URL and, when present, the login token into an intent and opens
 * this page. After the parent's onCreate has run, onCreate sets a LocationChromeClient on the
 * inherited web view. That client also copies each received page title to the title bar.
 */
package com.yq008.partyschool.base.ui.common.ui.web;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import com.yq008.basepro.applib.AppActivity;
import com.yq008.partyschool.base.ab.AbWebBackActivity;

/**
 * A web page that uses the device's position (发起集合), with the page's own title.
 */
public class WebJsLocationAct extends WebJsAct {

    public static void actionStart(AppActivity activity, String title, String url) {
        Intent intent = new Intent(activity, WebJsLocationAct.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        // The token extra is left out when user is null or its token is null or empty.
        if (user != null && user.token != null && !user.token.isEmpty()) {
            intent.putExtra("token", user.token);
        }
        activity.openActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        web.setWebChromeClient(new AbWebBackActivity.LocationChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // The super call runs first, so LocationChromeClient's own handling of the title
                // is kept.
                titleBar.setTitle(title);
            }
        });
    }
}
