/*
 * Hosts a password-change web page in a plain Activity with a back button. onCreate configures the
 * WebView, removes three built-in JavaScript bridge names, exposes the activity to page scripts as
 * "web", and loads the URL from the intent. When the page calls getNewPwd, the activity reports
 * RESULT_OK to its caller and closes.
 */
package com.yq008.partyschool.base.ui.common.ui.web;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.yq008.partyschool.base.R;

public class WebChangePwd extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_web_change_pwd);

        // The left header area acts as the back button and closes the activity without setting a
        // result.
        LinearLayout ll_left_layout = this.findViewById(R.id.ll_left_layout);
        ll_left_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                finish();
            }
        });

        WebView webview_change = findViewById(R.id.web_view_change);
        WebSettings mWebSettings = webview_change.getSettings();
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Hardware acceleration is turned on for the window on API level 14 and above. If the
        // version string cannot be parsed, getPhoneAndroidSDK yields 0 and this step is skipped.
        if (getPhoneAndroidSDK() >= 14) {
            getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                    android.view.WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        }
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        mWebSettings.setDomStorageEnabled(true);
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setSupportZoom(false);
        mWebSettings.setLoadWithOverviewMode(true);
        // 设置可以支持缩放
        mWebSettings.setBuiltInZoomControls(true);
        mWebSettings.setSavePassword(false);

        // Both overrides only call the defaults, so alerts and titles behave as in a plain
        // WebChromeClient.
        WebChromeClient chromeClient = new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        };
        webview_change.setWebChromeClient(chromeClient);
        // These bridge names are removed, so page scripts see the "web" interface added below
        // rather than these built-in ones.
        webview_change.removeJavascriptInterface("searchBoxjavaBridge_");
        webview_change.removeJavascriptInterface("accessibility");
        webview_change.removeJavascriptInterface("accessibilityTraversal");
        webview_change.addJavascriptInterface(this, "web");
        mWebSettings.setJavaScriptEnabled(true);
        String Url = getIntent().getStringExtra("url");
        if (Url.startsWith("file://")) {
            webview_change.getSettings().setJavaScriptEnabled(false);
        } else {
            webview_change.getSettings().setJavaScriptEnabled(true);
        }
        webview_change.loadUrl(Url);
    }

    /**
     * Page script calls this off the UI thread, which is why finish is posted to the UI thread.
     * The result is set before the activity closes.
     */
    @JavascriptInterface
    public void getNewPwd(String new_pwd) {
        setResult(Activity.RESULT_OK);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        });
    }

    /**
     * Reads Build.VERSION.SDK as text and parses it. On a NumberFormatException the stack trace is
     * printed and 0 is returned.
     */
    protected int getPhoneAndroidSDK() {
        int version = 0;
        try {
            version = Integer.valueOf(Build.VERSION.SDK);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return version;
    }
}
