/*
 * Shows a web page in a dialog built on demand. showWebDialog creates the whole view each time it
 * is called: a WebView with JavaScript on, loading the given URL at half the screen height, over a
 * row of two equal buttons. "查看详情" calls the listener and leaves the dialog open; "关闭" dismisses
 * it.
 */
package com.yq008.partyschool.base.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;

/**
 * 推送弹窗: a pushed web page in a dialog, with "查看详情" for its full page and "关闭".
 */
public class WebDialog extends Dialog {

    public interface WebDialogListener {
        void examineWebDetail();
    }

    public WebDialog(Context context) {
        super(context);
    }

    /**
     * Each call replaces the content view with a new WebView and button row and then shows the
     * dialog. The listener is called on the detail tap without a null check, so callers pass one.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public void showWebDialog(String url, final WebDialogListener listener) {
        Context context = getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        WebView web = new WebView(context);
        web.getSettings().setJavaScriptEnabled(true);
        // Setting a plain WebViewClient keeps link navigation inside this WebView instead of
        // handing URLs to another app.
        web.setWebViewClient(new WebViewClient());
        web.loadUrl(url);
        // Half the screen height in pixels; on a 1920px-tall screen the page area is 960px.
        int height = context.getResources().getDisplayMetrics().heightPixels / 2;
        root.addView(web, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height));
        LinearLayout buttons = new LinearLayout(context);
        Button detail = new Button(context);
        detail.setText("查看详情");
        Button close = new Button(context);
        close.setText("关闭");
        // A width of 0 with weight 1 on both buttons splits the row evenly between them.
        buttons.addView(detail, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(close, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);
        detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog stays open here; closing it, if wanted, is left to the listener.
                listener.examineWebDetail();
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The content is set before show() so the dialog appears with the new views already in
        // place.
        setContentView(root);
        show();
    }
}
