package com.yq008.partyschool.base.ab;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.yq008.basepro.http.extra.ConfigUrl;

/**
 * 网页: a screen with a back button around a web view that the subclass puts into its layout
 * (initWebView). Links open in the same view; pages may use scripts and storage, and the school
 * server's pages the position.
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
     * Lets the school server's pages have the device's position (the screen asked for the
     * permission); other sites are refused.
     */
    public static class LocationChromeClient extends WebChromeClient {
        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            callback.invoke(origin, String.valueOf(Uri.parse(origin).getAuthority())
                    .equals(Uri.parse(ConfigUrl.getDomain()).getAuthority()), false);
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
