/*
 * Downloads a remote PDF named by the injected path and offers two views of it: a native PDFView
 * and a WebView running the bundled pdf.js viewer page. RemotePDFViewPager is built with this
 * activity as its DownloadFile.Listener; onSuccess stores the local file in filePath, renders it
 * in PDFView and then loads the web viewer. filePath is the shared state: the top-bar tap, the
 * switch button and the web viewer all do nothing until it is set. onResume calls UpdateSignStatus
 * with the user id and the id, type and typeFlag extras each time the screen comes back to the
 * foreground.
 */
package com.yq.moduleoffice.base.ui.details;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.github.barteksc.pdfviewer.PDFView;
import com.yq.moduleoffice.base.R;
import com.yq.moduleoffice.base.databinding.OfficePdfDetailsActBinding;
import com.yq008.basepro.widget.Toast;
import com.yq008.partyschool.base.ab.AbBindingAct;
import com.yq008.partyschool.base.ui.TabMainIndexAct;
import com.yq008.partyschool.base.utils.ARouterUtils;
import com.yq008.partyschool.base.utils.BASE64Encoder;

import es.voghdev.pdfviewpager.library.RemotePDFViewPager;
import es.voghdev.pdfviewpager.library.remote.DownloadFile;

import java.io.File;
import java.io.UnsupportedEncodingException;

public class PdfDetailsAct extends AbBindingAct<OfficePdfDetailsActBinding> implements DownloadFile.Listener,View.OnClickListener {
    public String path;
    public String title;
    PDFView pdfView;
    private RemotePDFViewPager remotePDFViewPager;
    /**
     * Chooses which view the next switch tap shows: false shows PDFView, true shows the WebView.
     */
    boolean isShowWebType=false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes first so path is set before RemotePDFViewPager is built and title is set
        // before setTitle is asked for it.
        ARouterUtils.inject(this);
        super.onCreate(savedInstanceState);
        binding.setAct(this);
        binding.tvChange.setOnClickListener(this);
        pdfView = binding.pdfView;
        // The activity is the listener, so the download result arrives in onSuccess, onFailure or
        // onProgressUpdate.
        remotePDFViewPager = new RemotePDFViewPager(activity, path, this);
        titleBar.setRightImageResource(R.mipmap.back_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openActivity(TabMainIndexAct.class);
            }
        });
        binding.tvTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reloads the downloaded file from page 0; before the download finishes the tap
                // does nothing.
                if(filePath!=null&&!"".equals(filePath)){
                    pdfView.fromFile(new File(filePath))
                            .enableAnnotationRendering(true)
                            .swipeHorizontal(false)
                            .defaultPage(0)
                            .spacing(10)
                            .load();
                }
            }
        });

    }

    @Override
    public int setContentView() {
        return R.layout.office_pdf_details_act;

    }

    @Override
    public String setTitle() {

        return title;

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, using the extras of the Intent that opened
        // this screen.
        UpdateSignStatus(user.id, getIntent().getStringExtra("id"
        ), getIntent().getStringExtra("type"), getIntent().getStringExtra("typeFlag"));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public boolean isAddBackButton() {
        return true;
    }


    /**
     * Local path of the downloaded PDF; null until onSuccess runs.
     */
    private String filePath;
    @Override
    public void onSuccess(String url, String destinationPath) {
        // Saved before rendering so later taps and showWebPDF can reach the file.
        filePath=destinationPath;
        pdfView.fromFile(new File(destinationPath))
                .enableAnnotationRendering(true)
                .swipeHorizontal(false)
                .defaultPage(0)
                .spacing(10)
                .load();
        // The web viewer is loaded right after the native one, so both views are ready when the
        // user switches.
        showWebPDF();
    }

    @Override
    public void onFailure(Exception e) {

    }

    @Override
    public void onProgressUpdate(int progress, int total) {

    }
 private void showWebPDF() {

     WebSettings settings = binding.webView.getSettings();

     binding.webView.setWebViewClient(new WebViewClient() {
         @Override
         public boolean shouldOverrideUrlLoading(WebView view, String url) {
             // Links to local files load with JavaScript off and any other URL with it on;
             // returning true means the WebView skips its own handling and the loadUrl call below
             // loads the page instead.
             if(url.startsWith("file://")) {
                 view.getSettings().setJavaScriptEnabled(false);
             }else {
                 view.getSettings().setJavaScriptEnabled(true);
             }
             view.loadUrl(url);
             return true;
         }
     });

     settings.setSavePassword(false);
     settings.setJavaScriptEnabled(true);
     // File pages may read other file URLs, which the asset viewer page needs to open the
     // downloaded file, while universal access from file URLs stays off.
     settings.setAllowFileAccessFromFileURLs(true);
     settings.setAllowUniversalAccessFromFileURLs(false);
     settings.setBuiltInZoomControls(true);

     binding.webView.setWebChromeClient(new WebChromeClient());

     //解决存在安全漏洞的问题：防止远程代码执行漏洞
     binding.webView.removeJavascriptInterface("searchBoxjavaBridge_");
     binding.webView.removeJavascriptInterface("accessibility");
     binding.webView.removeJavascriptInterface("accessibilityTraversal");
     if (!"".equals(filePath)) {
         // encoded copy for the viewer URL; filePath keeps the local file path
         String encodedPath = filePath;
         try {
             byte[] b = null;
             // The path is Base64-encoded into the file query parameter; if the encoding throws,
             // the raw path is used.
             b = filePath.getBytes("UTF-8");
             if (b != null) {
                 encodedPath = new BASE64Encoder().encode(b);
             }
         } catch (UnsupportedEncodingException e) {
             e.printStackTrace();
         }
         binding.webView.loadUrl("file:///android_asset/pdfjs/web/viewer.html?file=" + encodedPath);

     }
   }

    @Override
    public void onClick(View view) {
        // Switching is refused with a wait toast until the download has finished.
        if(filePath==null||"".equals(filePath)){
            Toast.show("请稍后");
            return;
        }
        // Trace: on the first tap isShowWebType is false, so PDFView is shown and the flag flips
        // to true; the second tap shows the WebView and flips it back.
        if( isShowWebType){
             binding.pdfView.setVisibility(View.GONE);

             binding.webView.setVisibility(View.VISIBLE);
         }else {
             binding.pdfView.setVisibility(View.VISIBLE);

             binding.webView.setVisibility(View.GONE);
         }
         isShowWebType=!isShowWebType;

    }
}
