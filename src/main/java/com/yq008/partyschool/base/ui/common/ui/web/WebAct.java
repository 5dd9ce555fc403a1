/*
 * Shows a web page in a back-navigating activity, with its title taken from the starting intent.
 * Before loading, onCreate adds the user id, user type and platform to the URL, adds the token
 * when it is missing, and hides the title bar on request. The page loads only after the location
 * permission request succeeds. finish steps back through the web history before it closes the
 * activity.
 */
package com.yq008.partyschool.base.ui.common.ui.web;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.yq008.basepro.applib.AppActivity;
import com.yq008.basepro.applib.util.permission.PermissionCallback;
import com.yq008.basepro.applib.util.permission.PermissionLocation;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbWebBackActivity;

import java.util.List;

public class WebAct extends AbWebBackActivity {

    /**
     * Starts the page with a title and URL, and adds the token extra only for a user whose token
     * is non-empty.
     */
    public static void actionStart(AppActivity activity, String title, String url) {
        Intent intent = new Intent(activity, WebAct.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        if (user != null && user.token != null && !user.token.isEmpty())
            intent.putExtra("token", user.token);
        activity.openActivity(intent);
    }

    @Override
    public int setContentView() {
        return R.layout.student_home_web;
    }

    @Override
    public String setTitle() {
        return getIntent().getStringExtra("title");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWebView((ViewGroup) findView(R.id.webContent));
        String url = getIntent().getStringExtra("url");
        //判断是否隐藏title
        if (getIntent().getBooleanExtra("isNoTitle", false)) {
            titleBar.setVisibility(View.GONE);
        }
        // A showTitle=0 query in the URL hides the bar even when the isNoTitle extra is false.
        if (url.contains("showTitle=0"))
            titleBar.setVisibility(View.GONE);
        // Parameters are added unless the caller passes isAddParameter=false, and only when a user
        // is present.
        if (getIntent().getBooleanExtra("isAddParameter", true) && user != null) {
            String user_id = user.id;
            String user_type;
            if (user.isStutent()) {
                user_type = "1";
            } else {
                user_type = "2";
            }
            // A URL that already carries u_id is left unchanged, token included. For example, a
            // student with id 5 turns "a/b" into "a/b?u_id=5&u_type=1&plat=2".
            if (!url.contains("u_id")) {
                if (url.contains("?")) {
                    url = url + "&u_id=" + user_id + "&u_type=" + user_type + "&plat=2";
                } else {
                    url = url + "?u_id=" + user_id + "&u_type=" + user_type + "&plat=2";
                }
                // The token is joined with '&' because the branch above always leaves a query
                // string.
                if (!url.contains("token=") && user != null && user.token != null && !user.token.isEmpty())
                    url = url + "&token=" + user.token;
            }
        }
        // keep the token out of the log
        Log.e("URL", url.replaceAll("token=[^&]*", "token=***"));
        final String finalUrl = url;
        // The page is loaded only in onSucceed, so a refused permission leaves the web view empty.
        new PermissionLocation(this, new PermissionCallback(activity) {
            @Override
            public void onSucceed(int requestCode, List<String> grantPermissions) {
                web.loadUrl(finalUrl);
            }
        });
    }

    @Override
    public void finish() {
        // Every call to finish steps back one page while web history exists, and the activity
        // closes only once none is left.
        if (web != null && web.canGoBack()) {
            web.goBack();
        } else
            super.finish();
    }
}
