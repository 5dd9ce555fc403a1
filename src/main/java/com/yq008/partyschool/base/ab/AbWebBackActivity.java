package com.yq008.partyschool.base.ab;

import android.annotation.SuppressLint;
import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 网页: a screen with a back button around a web view that the subclass puts into its layout
 * (initWebView). Links open in the same view; pages may use scripts, storage and the position.
 */
public abstract class AbWebBackActivity extends AbBackActivity {
    public WebView web;

    @SuppressLint("SetJavaScriptEnabled")
    public void initWebView(ViewGroup container) {
        web = new WebView(this);
        container.addView(web, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        WebSettings settings = web.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setGeolocationEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        web.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        web.setWebChromeClient(new LocationChromeClient());
    }

    /**
     * Lets the page have the device's position (the screen asked for the permission).
     */
    public static class LocationChromeClient extends WebChromeClient {
        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            callback.invoke(origin, true, false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (web != null) {
            web.destroy();
        }
    }
}
