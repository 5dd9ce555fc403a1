/*
 * Fragment that downloads a remote PDF and can show it two ways: in the native pdfView or in a
 * WebView running the bundled pdf.js viewer. The "pdf_path" argument is turned into a full URL and
 * handed to RemotePDFViewPager with this fragment as its download listener. When the download
 * succeeds, onSuccess loads the local file into pdfView and then prepares the WebView from the
 * same file. The tvChange button switches between the two views, but only once a path has arrived.
 */
package com.yq008.partyschool.base.ui.common.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.caltemex.showpdf.DJContentView;
import com.yq008.basepro.widget.Toast;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBindingFragment;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.databinding.FmPdfBinding;
import com.yq008.partyschool.base.utils.BASE64Encoder;

import es.voghdev.pdfviewpager.library.RemotePDFViewPager;
import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter;
import es.voghdev.pdfviewpager.library.remote.DownloadFile;

import java.io.File;
import java.io.UnsupportedEncodingException;

public class PdfFm extends AbBindingFragment<FmPdfBinding> implements DownloadFile.Listener, View.OnClickListener {
    private DJContentView contentView;

    private PDFPagerAdapter adapter;

    String path;
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setFm(this);
        Bundle b = getArguments();
        binding.tvChange.setOnClickListener(this);
        if (b != null) {
            // A missing argument falls back to an empty string, which still starts a download
            // request through setPdf.
            setPdf(b.getString("pdf_path",""));
        }
    }
    boolean isShowWebType=false;

    @Override
    public int setContentView() {
        return R.layout.fm_pdf;
    }

    private boolean isListener = true;
    private RemotePDFViewPager remotePDFViewPager;

    /**
     * 设置pdf文件链接
     * @param path
     */
    public void setPdf(String path){
        String url=AppUrl.getUrl(path);
        // Creating the pager starts the download; the result reaches onSuccess, onProgressUpdate
        // or onFailure on this fragment.
        remotePDFViewPager = new RemotePDFViewPager(getContext(), url, this);

    }

    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    public void onSuccess(String url, String destinationPath) {
        // The path is stored before showWebPDF, which reads it and replaces it with its encoded
        // form.
        this.path=destinationPath;
        binding.pdfView.fromFile(new File(destinationPath))
                .enableAnnotationRendering(true)
                .swipeHorizontal(false)
                .defaultPage(0)
                .spacing(10)
                .load();
        // The WebView is set up only after a successful download, so it stays blank if onFailure
        // fires.
        showWebPDF();

    }


    private void showWebPDF() {
        WebSettings settings = binding.webView.getSettings();
               binding.webView.setWebViewClient(new WebViewClient() {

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

               settings.setSavePassword(false);
               settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccessFromFileURLs(true);
        settings.setAllowUniversalAccessFromFileURLs(false);
               settings.setBuiltInZoomControls(true);
        binding.webView.setWebChromeClient(new WebChromeClient());

        // These three named interfaces are removed, so page scripts in the viewer cannot reach
        // them.
        binding.webView.removeJavascriptInterface("searchBoxJavaBridge_");
        binding.webView.removeJavascriptInterface("accessibility");
        binding.webView.removeJavascriptInterface("accessibilityTraversal");

            if(!"".equals(path)){
                byte[] filesTypeTran = null;
                try {
                    // The path is encoded to UTF-8 bytes and then through BASE64Encoder; if the
                    // encoding throws, the raw path is kept.
                    filesTypeTran = path.getBytes("UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                if (filesTypeTran != null)
                    path = new BASE64Encoder().encode(filesTypeTran);

                // The encoded path travels as the file query parameter of the pdf.js viewer page
                // in the app assets.
                String pdfFile="file:///android_asset/pdfjs/web/viewer.html?file="+path;
                binding.webView.loadUrl(pdfFile);
            }
           }

    @Override
    public void onProgressUpdate(int progress, int total) {

    }

    @Override
    public void onFailure(Exception e) {

        Log.e("错误",e.toString());
        Toast.show("请检查网络，文件打开失败。");

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if(adapter != null){
            adapter.close();
        }

    }

    @Override
    public void onClick(View v) {

        // The path stays null until onSuccess runs, so a tap before the download finishes only
        // shows a wait message.
        if(path==null||"".equals(path)){
            Toast.show("请稍后");
            return;
        }

        // The flag starts false, so the first tap shows pdfView and hides the WebView, and each
        // later tap reverses the choice.
        if(isShowWebType){
            binding.pdfView.setVisibility(View.GONE);
            binding.webView.setVisibility(View.VISIBLE);

        }else{
            binding.pdfView.setVisibility(View.VISIBLE);
            binding.webView.setVisibility(View.GONE);

        }
        isShowWebType=!isShowWebType;
    }
}
