/*
 * Fragment that lists a document's files and, when there is exactly one, shows it as a PDF
 * instead. Files arrive either through the "ListDataAct" argument at view creation or through
 * setList. Both paths turn them into List_Bean_Bean items, feed the adapter and choose between the
 * list, the empty view and the PDF area. For a single file, addSinglePDF starts a download whose
 * callbacks land in onSuccess, which renders the local file in pdfView and, through showWebPDF, in
 * a bundled web viewer; onClick then switches between the two. Tapping a list row goes through
 * PermissionSD and, once granted, hands the file to DownFile.
 */
package com.yq008.partyschool.base.ui.worker.office.detail;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.yq008.basepro.applib.util.permission.PermissionCallback;
import com.yq008.basepro.applib.util.permission.PermissionSD;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBaseAdapter;
import com.yq008.basepro.applib.widget.recyclerview.recyclerviewflexibledivider.DividerGridItemDecoration;
import com.yq008.basepro.http.extra.ConfigUrl;
import com.yq008.basepro.util.DownloadHelper;
import com.yq008.basepro.widget.Toast;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBindingFragment;
import com.yq008.partyschool.base.databinding.FmDataBinding;
import com.yq008.partyschool.base.ui.worker.office.adapter.DataAdapter;
import com.yq008.partyschool.base.ui.worker.office.bean.Detail_Bean;
import com.yq008.partyschool.base.ui.worker.office.bean.List_Bean;
import com.yq008.partyschool.base.ui.worker.office.bean.List_Bean_Bean;
import com.yq008.partyschool.base.utils.BASE64Encoder;
import com.yq008.partyschool.base.utils.DownFile;

import es.voghdev.pdfviewpager.library.RemotePDFViewPager;
import es.voghdev.pdfviewpager.library.remote.DownloadFile;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public class FmData extends AbBindingFragment<FmDataBinding> implements DownloadFile.Listener, View.OnClickListener {


    private DataAdapter adapter;
    private DownFile downFile;
    private DownloadHelper downloadHelper;

    /**
     * Tracks which PDF view onClick showed last: false means pdfView is showing, true means
     * webView.
     */
    boolean isShowWebType = false;
    private RemotePDFViewPager remotePDFViewPager;
    /**
     * Set by onSuccess to the downloaded file's path, then replaced by showWebPDF with its Base64
     * form; while null or empty, onClick treats the download as unfinished.
     */
    String path;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setFm(this);
        adapter = new DataAdapter();
        binding.recycler.setLayoutManager(new GridLayoutManager(activity, 1));
        binding.recycler.setAdapter(adapter);
        binding.recycler.addItemDecoration(new DividerGridItemDecoration(1, getResources().getColor(R.color.gray_line)));

        if (getArguments() != null) {
            if (getArguments().getSerializable("ListDataAct") != null) {
                // The argument holds a serializable list of Main_File; each becomes an item whose
                // id is its list index, so the first file gets "0".
                List<List_Bean.Data.Main_File> files = (List<List_Bean.Data.Main_File>) getArguments().getSerializable("ListDataAct");
                List<List_Bean_Bean> beans = new ArrayList<>();
                {
                    for (int i = 0; i < files.size(); i++) {
                        List_Bean.Data.Main_File file = files.get(i);
                        List_Bean_Bean bean = new List_Bean_Bean();
                        bean.id = i + "";

                        bean.f_name = file.f_name;
                        bean.f_url = file.f_url;
                        beans.add(bean);
                    }
                }

                adapter.setNewData(beans);
                // binding.view is the placeholder shown when there is nothing to list; onFailure
                // reuses it.
                if (beans.size() <= 0) {
                    binding.view.setVisibility(View.VISIBLE);
                } else {
                    binding.view.setVisibility(View.GONE);
                }

                // Exactly one file replaces the list with the PDF area and the tvChange control;
                // the click handler for tvChange is attached only in setList.
                if (beans.size() == 1) {
                    //单个文件
                    binding.recycler.setVisibility(View.GONE);
                    binding.pdfView.setVisibility(View.VISIBLE);
                    binding.tvChange.setVisibility(View.VISIBLE);

                    addSinglePDF(beans);

                } else {
                    binding.recycler.setVisibility(View.VISIBLE);
                    binding.pdfView.setVisibility(View.GONE);
                }

            }
        }

        // DownFile and DownloadHelper are created on the first tap and reused afterwards; the file
        // load runs only inside the permission callback's onSucceed.
        adapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {


            @Override
            public void onItemClick(RecyclerBaseAdapter adapter, View view, int position) {

                List_Bean_Bean data = (List_Bean_Bean) adapter.getData().get(position);


                if (downFile == null) downFile = new DownFile();
                if (downloadHelper == null) downloadHelper = new DownloadHelper();

                if (adapter.getData().get(position) != null) {
                    new PermissionSD(activity, new PermissionCallback(activity) {
                        @Override
                        public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
                            downFile.loadFile(false, data.f_name, downloadHelper, data.id, activity, data.f_url);

                        }
                    });
                }
            }
        });

    }

    /**
     * Uses only the first item, so callers pass a list with exactly one entry and a non-null
     * f_url. A URL without "http" is treated as relative and joined to the configured domain, so
     * "upload/a.pdf" becomes domain + "/upload/a.pdf". The pager is built with this fragment as
     * its DownloadFile.Listener, so the result comes back through onSuccess or onFailure.
     */
    private void addSinglePDF(List<List_Bean_Bean> beanList) {

        String f_url = beanList.get(0).f_url;
        if (!f_url.contains("http")) {
            f_url = ConfigUrl.getDomain() + "/" + f_url;
        }

        remotePDFViewPager = new RemotePDFViewPager(getContext(), f_url, this);

    }

    @Override
    public int setContentView() {
        return R.layout.fm_data;
    }

    /**
     * Merges three file lists in a fixed order: attach_file first, then beanList, then otherFile.
     * Any list that is null is skipped, and each file's f_id becomes its item id. This must run
     * after onViewCreated, since adapter and the list wiring are set up there.
     */
    public void setList(List<Detail_Bean.Data.ApplyInfo.File> beanList, List<Detail_Bean.Data.ApplyInfo.File> otherFile, List<Detail_Bean.Data.ApplyInfo.File> attach_file) {
        //  含有未阅文件和已阅文件

        List<List_Bean_Bean> beans = new ArrayList<>();

        if (attach_file != null) {
            for (int i = 0; i < attach_file.size(); i++) {
                Detail_Bean.Data.ApplyInfo.File file = attach_file.get(i);
                List_Bean_Bean bean = new List_Bean_Bean();
                bean.id = file.f_id;
                bean.f_name = file.f_name;
                bean.f_url = file.f_url;
                beans.add(bean);
            }

        }

        if (beanList != null) {
            for (int i = 0; i < beanList.size(); i++) {
                Detail_Bean.Data.ApplyInfo.File file = beanList.get(i);
                List_Bean_Bean bean = new List_Bean_Bean();
                bean.id = file.f_id;
                bean.f_name = file.f_name;
                bean.f_url = file.f_url;
                beans.add(bean);
            }
        }

        if (otherFile != null) {
            for (int i = 0; i < otherFile.size(); i++) {
                Detail_Bean.Data.ApplyInfo.File file = otherFile.get(i);
                List_Bean_Bean bean = new List_Bean_Bean();
                bean.id = file.f_id;
                bean.f_name = file.f_name;
                bean.f_url = file.f_url;
                beans.add(bean);
            }
        }

        adapter.setNewData(beans);
        if (beans.size() <= 0) {
            binding.view.setVisibility(View.VISIBLE);
        } else {
            binding.view.setVisibility(View.GONE);
        }

        // This path also attaches the tvChange click listener that toggles between pdfView and
        // webView.
        if (beans.size() == 1) {
            //单个文件
            binding.recycler.setVisibility(View.GONE);
            binding.pdfView.setVisibility(View.VISIBLE);

            binding.tvChange.setOnClickListener(this);
            addSinglePDF(beans);

        } else {
            binding.recycler.setVisibility(View.VISIBLE);
            binding.pdfView.setVisibility(View.GONE);
        }
    }

    @Override
    protected String setTitle() {
        return null;
    }


    @Override
    public boolean isAddBackButton() {
        return false;
    }

    /**
     * Download progress is ignored.
     */
    @Override
    public void onProgressUpdate(int progress, int total) {

    }

    /**
     * Runs when the single-file download completes. pdfView loads destinationPath directly before
     * showWebPDF runs, because showWebPDF replaces path with its Base64 form.
     */
    @Override
    public void onSuccess(String url, String destinationPath) {
        path = destinationPath;
        binding.pdfView.fromFile(new File(destinationPath))
                .enableAnnotationRendering(true) // render annotations (such as comments, colors or forms)
                .swipeHorizontal(false)
                .defaultPage(0)
                .spacing(10) // in dp
                .load();

        showWebPDF();
    }

    /**
     * A failed download shows the same placeholder as an empty list, and the PDF area stays as it
     * was.
     */
    @Override
    public void onFailure(Exception e) {
        binding.view.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        // Until onSuccess has set path, the toggle is refused and a short wait message is shown.
        if (path == null || "".equals(path)) {
            Toast.show("请稍后");
            return;
        }
        // isShowWebType is flipped after each tap, so taps alternate between the views; the first
        // tap shows webView and the second pdfView again.
        if (!isShowWebType) {
            binding.pdfView.setVisibility(View.GONE);
            binding.webView.setVisibility(View.VISIBLE);
        } else {
            binding.pdfView.setVisibility(View.VISIBLE);
            binding.webView.setVisibility(View.GONE);
        }
        isShowWebType = !isShowWebType;
    }


    /**
     * Configures webView and loads the viewer page bundled under android_asset/pdfjs, passing the
     * downloaded file's path in Base64 as the file query parameter. Each call resets the clients
     * and settings, and it must run after onSuccess has set path.
     */
    private void showWebPDF() {

        WebSettings webSettings = binding.webView.getSettings();// web设置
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

        webSettings.setSavePassword(false);
        webSettings.setJavaScriptEnabled(true); // 设置是否允许javaScript

        // File pages may read other file URLs but may not reach other origins.
        webSettings.setAllowFileAccessFromFileURLs(true);
        webSettings.setAllowUniversalAccessFromFileURLs(false);

        webSettings.setBuiltInZoomControls(true); // 原网页基础上缩放
        binding.webView.setWebChromeClient(new WebChromeClient());

        // Removes these three named interfaces so page scripts cannot call them.
        binding.webView.removeJavascriptInterface("searchBoxjavaBridge_");
        binding.webView.removeJavascriptInterface("accessibility");
        binding.webView.removeJavascriptInterface("accessibilityTraversal");

        String asserts_path = "file:///android_asset/pdfjs/web/viewer.html?file=";
        // Skipped when path is empty. UTF-8 is a charset every Java platform must support, so the
        // catch does not fire in practice and path is replaced by its Base64 text. A path such as
        // "/data/x.pdf" therefore reaches the viewer as viewer.html?file= followed by the Base64
        // of its UTF-8 bytes.
        if (!"".equals(path)) {
            // pdf路径使用base64编码
            byte[] pdf_bytes = null;
            try {
                // pdf 路径
                pdf_bytes = path.getBytes("UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            if (pdf_bytes != null) {
                BASE64Encoder base64Encoder = new BASE64Encoder();
                path = base64Encoder.encode(pdf_bytes);
            }
            binding.webView.loadUrl(asserts_path + path);

        }
    }
}
