/*
 * Displays the files attached to one document received through the injected bundle. init makes
 * each file URL absolute, lists main files before other files and starts downloading the first
 * one. The download callbacks render that file in the PDFView and prepare a pdf.js page in the
 * WebView, and once a path exists tv_change toggles between the two. The "分办" title action picks
 * contacts, then FYDialog collects advice and an SMS choice before an addReader request is posted.
 * Tapping a list row opens that file in the PDF detail route.
 */
package com.yq.moduleoffice.base.ui.home.notice;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import android.widget.Toast;

import com.github.barteksc.pdfviewer.PDFView;
import com.yq.moduleoffice.base.R;
import com.yq.moduleoffice.base.databean.notice.DataNoticeList;
import com.yq.moduleoffice.base.ui.home.notice.adapter.NoticeWaitListAdapter;
import com.yq008.basepro.applib.widget.VerticalSwipeRefreshLayout;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.applib.widget.recyclerview.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.BaseBean;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.ab.AbListActivity;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.constant.Extra;
import com.yq008.partyschool.base.ui.dialog.FYDialog;
import com.yq008.partyschool.base.ui.worker.contact.ContactSelectPeopleAct;
import com.yq008.partyschool.base.utils.ARouterUtils;
import com.yq008.partyschool.base.utils.BASE64Encoder;

import es.voghdev.pdfviewpager.library.RemotePDFViewPager;
import es.voghdev.pdfviewpager.library.remote.DownloadFile;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/**
 * 公文阅读界面
 */

public class NoticeWaitListAct extends AbListActivity<DataNoticeList, DataNoticeList.DataBean.MainFileBean, NoticeWaitListAdapter> implements DownloadFile.Listener, View.OnClickListener {

    Bundle bundle;
    private VerticalSwipeRefreshLayout ll_list;
    private DataNoticeList.DataBean data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate so bundle is already set when data is read below.
        ARouterUtils.inject(this);
        super.onCreate(savedInstanceState);

        // Without a bundle, data stays null and init skips all file setup.
        if (bundle != null) {
            data = (DataNoticeList.DataBean) bundle.getSerializable("data");
        }
        ll_list = findViewById(R.id.swipeLayout);
        init();
        updateOfficeStatus(user.id, data.id);
    }

    private void init() {


        titleBar.setRightText("分办").setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(activity, ContactSelectPeopleAct.class);
                // The picked ids come back in onActivityResult under SELECT_PEOPLE.
                startActivityForResult(intent, SELECT_PEOPLE);

            }
        });

        initListView(new HorizontalDividerItemDecoration.Builder(this).color(getResources().getColor(R.color.gray_line)).size(1).build(), new NoticeWaitListAdapter(), "暂无数据");
        setOnItemClickListener(new OnItemClickListener<DataNoticeList.DataBean.MainFileBean, NoticeWaitListAdapter>() {
            @Override
            public void onItemClick(NoticeWaitListAdapter bindingAdapter, View v, DataNoticeList.DataBean.MainFileBean item, int position) {
                // Passes the file's URL and name, plus the document's id, type and typeFlag, to
                // the detail route.
                ARouterUtils.startActivity("/office/OfficePdfDetail",
                        "path", AppUrl.getUrl(item.f_url),
                        "title", item.f_name,
                        "id", data.id,
                        "type", data.type,
                        "typeFlag", data.typeFlag);
            }
        });

        // The URL lists are rewritten in place, so the list rows and the download below use the
        // results of AppUrl.getUrl.
        if (data != null) {
            for (int i = 0; i < data.main_file.size(); i++) {
                data.main_file.get(i).f_url = AppUrl.getUrl(data.main_file.get(i).f_url);
            }
            for (int i = 0; i < data.other_file.size(); i++) {
                data.other_file.get(i).f_url = AppUrl.getUrl(data.other_file.get(i).f_url);
            }

            // Main files come first, so the download is the first main file, or the first other
            // file when there are no main files.
            List<DataNoticeList.DataBean.MainFileBean> dataList = new ArrayList<>();
            dataList.addAll(data.main_file);
            dataList.addAll(data.other_file);

            tv_change = findView(R.id.tv_change);
            webView = findView(R.id.web_view);
            pdf_view = findView(R.id.pdf_view);
            // The PDFView and the switch label start visible and the list starts hidden; the
            // WebView's visibility is left to the layout here.
            pdf_view.setVisibility(View.VISIBLE);
            ll_list.setVisibility(View.GONE);
            tv_change.setVisibility(View.VISIBLE);

            // With no files nothing is downloaded, path stays null, and the switch only shows
            // "请稍后".
            if (dataList.size() > 0) {
                Log.e("文件地址", dataList.get(0).f_url);
                remotePDFViewPager = new RemotePDFViewPager(this, dataList.get(0).f_url, this);

            }

            tv_change.setOnClickListener(this);

            setListData(dataList);
        }
    }

    private RemotePDFViewPager remotePDFViewPager;

    @Override
    public int setContentView() {
        return R.layout.ofiice_home_notice_wait_list_act;
    }

    @Override
    public String setTitle() {
        return "待阅通知";
    }

    /**
     * The list is filled from the bundle in init, so no request is made here.
     */
    @Override
    public void getListData() {
    }


    @Override
    public void onSucceed(int what, DataNoticeList data) {

    }

    /**
     * Request code that ties the contact-picker result back to this screen.
     */
    private final int SELECT_PEOPLE = 0xff03;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == SELECT_PEOPLE) {
            String selectId = data.getStringExtra(Extra.selectedId);
            Log.e("selectId", selectId);
            popFYDialog(selectId);
        }
    }

    private void popFYDialog(String selectId) {
        // The request names the addReader method, with the picked person ids in pIds and this
        // document's id in n_id; the dialog's choice then adds sms and advice.
        ParamsString params = new ParamsString("addReader");
        params.add("pIds", selectId);
        params.add("n_id", this.data.id);
        FYDialog dialog = new FYDialog(activity);
        // Both buttons send the same params object and differ only in the sms value; each then
        // closes the dialog.
        dialog.setListener(new FYDialog.OnUpDataOnClickListener() {
            @Override
            public void onClickLeft(String vString) {
                //网络请求
                // 是否发短信 是1 否2
                params.add("sms", "1");
                params.add("advice", vString);
                commit(params);
                dialog.dismiss();
            }

            @Override
            public void onClickRight(String vString) {
                //网络请求
                params.add("sms", "2");
                params.add("advice", vString);
                commit(params);
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    private void commit(ParamsString params) {

        // Posts to the office URL and shows a success or failure toast based on the response flag.
        activity.sendBeanPost(AppUrl.getOfficeUrl(), BaseBean.class, params, "请稍后", new HttpCallBack<BaseBean>() {
            @Override
            public void onSucceed(int what, BaseBean data) {

                if (data.isSuccess()) {
                    Toast.makeText(getBaseContext(), "分办成功", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getBaseContext(), "分办失败，请重试", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private TextView tv_change;

    @Override
    public void onSuccess(String url, String filePath) {
        // path first holds the downloaded local file; showWebPDF later replaces it with its Base64
        // form.
        path = filePath;
        // Renders vertically scrolling pages from the first page, with 10 spacing and annotations
        // drawn.
        pdf_view.fromFile(new File(path))
                .enableAnnotationRendering(true)
                .swipeHorizontal(false)
                .defaultPage(0)
                .spacing(10)
                .load();
        showWebPDF();
    }

    @Override
    public void onFailure(Exception e) {
        com.yq008.basepro.widget.Toast.show("文件加载失败，请检查网络");
    }

    @Override
    public void onProgressUpdate(int progress, int total) {

    }

    private PDFView pdf_view;
    private String path;

    private WebView webView;

    private void showWebPDF() {
        WebSettings webSettings = webView.getSettings();
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("file://")) {
                    view.getSettings().setJavaScriptEnabled(false);
                } else {
                    view.getSettings().setJavaScriptEnabled(true);
                }
                view.loadUrl(url);
                return true;
            }

        });
        webSettings.setSavePassword(false);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccessFromFileURLs(true);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setBuiltInZoomControls(true);
        webView.setWebChromeClient(new WebChromeClient());
        webView.removeJavascriptInterface("searchBoxjavaBridge_");
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("accessibilityTraversal");
        if (path.startsWith("file://")) {
            webSettings.setJavaScriptEnabled(false);
        } else {
            webSettings.setJavaScriptEnabled(true);
        }
        // An empty path loads nothing.
        if ("".equals(path)) return;
        byte[] bytes = null;
        try {
            bytes = path.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        if (bytes != null) {
            // The UTF-8 bytes of the path are Base64 encoded so the path can be passed as the
            // viewer's file query value; if encoding fails, the raw path is used.
            path = new BASE64Encoder().encode(bytes);
        }
        // Loads the bundled pdf.js viewer from the app assets with the encoded path.
        webView.loadUrl("file:///android_asset/pdfjs/web/viewer.html?file=" + path);
    }

    /**
     * Starts false, so the first tap keeps the PDFView shown and hides the WebView; each later tap
     * swaps the two.
     */
    boolean isShowWebType = false;


    @Override
    public void onClick(View v) {
        // The check passes only after a download has succeeded and set path.
        if (path == null || "".equals(path)) {
            com.yq008.basepro.widget.Toast.show("请稍后");
            return;
        }
        if (isShowWebType) {
            pdf_view.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
        } else {
            pdf_view.setVisibility(View.VISIBLE);
            webView.setVisibility(View.GONE);
        }

        isShowWebType = !isShowWebType;
    }
}
