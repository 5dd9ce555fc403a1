/*
 * Activity showing one dynamic news item in a web view. onCreate reads the pt_id extra and posts
 * getNewsDetail with it. A successful reply has its HTML loaded and the title bar switched to the
 * item's name.
 */
package com.yq008.partyschool.base.ui.student.home.dynamic;

import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbWebBackActivity;
import com.yq008.partyschool.base.constant.API;
import com.yq008.partyschool.base.databean.stu_dynamic.DataDynamicNewsDetail;

public class HomeYbDynamicDetailsAct extends AbWebBackActivity {
    private String pt_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The web view must be set up before getDetails runs, because the response callback writes
        // into web.
        initWebView((ViewGroup) findView(R.id.webContent));
        pt_id = getIntent().getStringExtra("pt_id");
        getDetails();
    }

    /**
     * 获取动态详情
     */
    private void getDetails() {
        sendBeanPost(DataDynamicNewsDetail.class, new ParamsString(API.Method.getNewsDetail).add(API.Params.pt_id, pt_id), new HttpCallBack<DataDynamicNewsDetail>() {
            @Override
            public void onSucceed(int what, DataDynamicNewsDetail data) {
                // Replies that are not successful are ignored, leaving the page empty and the
                // title from the intent in place.
                if (data.isSuccess()) {
                    initContent(data.data);
                }
            }
        });
    }

    /**
     * 初始化
     */
    private void initContent(DataDynamicNewsDetail.DataBean dataBean) {
        // Content arrives as an HTML string, so it is loaded with a null base URL and UTF-8
        // encoding rather than by URL.
        web.loadDataWithBaseURL(null, dataBean.pc_content, "text/html", "UTF-8", null);
        titleBar.setTitle(dataBean.pt_name);
        web.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                Log.e("title", title);//打印网页标题
            }
        });
    }

    @Override
    public int setContentView() {
        return R.layout.student_home_web;
    }

    @Override
    public String setTitle() {
        // The initial title comes from the title extra, and initContent later overwrites it with
        // pt_name.
        return getIntent().getStringExtra("title");
    }
}
