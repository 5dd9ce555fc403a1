/*
 * Lists the attachments of a sign detail and previews them. Files come from the "ListDataAct" or
 * "mainFiles" arguments, or from a later setList call; tapping a row asks for storage permission
 * and then downloads that file. When setList ends up with exactly one file, a PDF is downloaded
 * through RemotePDFViewPager and, in onSuccess, shown both in the native pdfView and in a WebView
 * running the bundled pdfjs viewer, while any other file is shown as an image. The path field
 * links the steps: onSuccess sets it, showWebPDF rewrites it, and onClick refuses to toggle
 * between the two PDF views until it is set.
 */
package com.yq.moduleoffice.base.ui.details.sign.fragment;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.recyclerview.widget.GridLayoutManager;

import com.yq.moduleoffice.base.R;
import com.yq.moduleoffice.base.databean.details.DataOfficeSignDetail;
import com.yq.moduleoffice.base.databinding.FmDataFragmentBinding;
import com.yq008.basepro.applib.util.permission.PermissionCallback;
import com.yq008.basepro.applib.util.permission.PermissionSD;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBaseAdapter;
import com.yq008.basepro.applib.widget.recyclerview.recyclerviewflexibledivider.DividerGridItemDecoration;
import com.yq008.basepro.http.extra.ConfigUrl;
import com.yq008.basepro.util.DownloadHelper;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.basepro.widget.Toast;
import com.yq008.partyschool.base.ab.AbBindingFragment;
import com.yq008.partyschool.base.ui.worker.office.adapter.DataAdapter;
import com.yq008.partyschool.base.ui.worker.office.bean.List_Bean;
import com.yq008.partyschool.base.ui.worker.office.bean.List_Bean_Bean;
import com.yq008.partyschool.base.utils.BASE64Encoder;
import com.yq008.partyschool.base.utils.DownFile;

import es.voghdev.pdfviewpager.library.RemotePDFViewPager;
import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter;
import es.voghdev.pdfviewpager.library.remote.DownloadFile;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class FmData extends AbBindingFragment<FmDataFragmentBinding> implements DownloadFile.Listener, View.OnClickListener {


    /**
     * Created in onViewCreated; setList depends on it, so setList must not run before the view
     * exists.
     */
    private DataAdapter adapter;
    Bundle bundle;
    private PDFPagerAdapter pdfPagerAdapter;
    /**
     * Set only for a single PDF; its view is not added to the layout here, and this fragment is
     * its download listener.
     */
    private RemotePDFViewPager remotePDFViewPager;
    /**
     * Both helpers are created on the first row tap and reused for later taps.
     */
    private DownloadHelper downloadHelper;
    private DownFile downFile;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bundle = getArguments();
        binding.setFm(this);
        adapter = new DataAdapter();
        binding.tvChange.setOnClickListener(this);
        binding.recycler.setLayoutManager(new GridLayoutManager(activity, 1));
        binding.recycler.setAdapter(adapter);
        binding.recycler.addItemDecoration(new DividerGridItemDecoration(1, getResources().getColor(R.color.gray_line)));
        // When "mainFiles" is also passed, setList below runs and replaces this list with the
        // "mainFiles" data.
        if (getArguments() != null) {
            if (getArguments().getSerializable("ListDataAct") != null) {
                // Each entry is copied into a row bean; the loop index becomes the id, so the
                // third file gets "2".
                List<List_Bean.Data.Main_File> main_files = (List<List_Bean.Data.Main_File>) bundle.getSerializable("ListDataAct");
                List<List_Bean_Bean> dataBeans=new ArrayList<>();
                for (int i = 0; i < main_files.size(); i++) {
                    List_Bean.Data.Main_File file = main_files.get(i);
                    List_Bean_Bean bean = new List_Bean_Bean();
                    bean.id=""+i;
                    bean.f_name=file.f_name;
                    bean.f_url=file.f_url;
                    dataBeans.add(bean);
                }
                adapter.setNewData(dataBeans);
                // binding.view is the empty placeholder: shown for an empty list, hidden
                // otherwise. This path never opens the single-file preview.
                if (dataBeans.size()<=0){
                    binding.view.setVisibility(View.VISIBLE);
                }else {
                    binding.view.setVisibility(View.GONE);
                }
            }
        }

        adapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerBaseAdapter adapter, View view, int position) {
                // The row is read at tap time and captured for the permission callback.
                List_Bean_Bean bean_bean= (List_Bean_Bean) adapter.getData().get(position);
                if (downFile==null){
                    downFile=new DownFile();
                }
                if (downloadHelper==null){
                    downloadHelper=new DownloadHelper();
                }
                // A null row ignores the tap, and no permission is requested.
                if (adapter.getData().get(position)!=null){
                    new PermissionSD(FmData.this.activity,new PermissionCallback(activity) {
                        @Override
                        public void onSucceed(int method, List<String> grantedPermission) {
                            // A trailing ".pdf" is cut from the name, so "report.pdf" is passed as
                            // "report"; the check is case sensitive, so "scan.PDF" stays whole.
                            downFile.loadFile(false,bean_bean.f_name.endsWith(".pdf")?bean_bean.f_name.substring(0,bean_bean.f_name.length()-4):bean_bean.f_name,downloadHelper,bean_bean.id,activity,bean_bean.f_url);
                        }
                    });
                }
            }
        } );
        // Only the main files are passed, with the sub and other lists null, so setList lists main
        // files alone and may open the single-file preview.
        if (bundle!=null && bundle.getSerializable("mainFiles")!=null){
            List<DataOfficeSignDetail.Data.ApplyInfo.File> mainFiles;
            List<DataOfficeSignDetail.Data.ApplyInfo.File> subFiles;
            List<DataOfficeSignDetail.Data.ApplyInfo.File> otherFiles;
            mainFiles= (List<DataOfficeSignDetail.Data.ApplyInfo.File>) bundle.getSerializable("mainFiles");
            subFiles=null;
            otherFiles=null;
            setList(mainFiles,subFiles,otherFiles);
        }
    }

    @Override
    protected String setTitle() {
        return null;
    }


    @Override
    public int setContentView() {
        return R.layout.fm_data_fragment;
    }

    @Override
    public boolean isAddBackButton() {
        return false;
    }

    /**
     * Rows are built in the order other, main, sub; null lists are skipped and each id is the
     * file's f_id. Calling it again replaces the whole list.
     */
    public void setList( List<DataOfficeSignDetail.Data.ApplyInfo.File> mainFiles, List<DataOfficeSignDetail.Data.ApplyInfo.File> subFiles, List<DataOfficeSignDetail.Data.ApplyInfo.File> otherFiles) {
        List<List_Bean_Bean> dataBeans = new ArrayList<>();
        if (otherFiles!=null){
            for (int i = 0; i < otherFiles.size(); i++) {
                DataOfficeSignDetail.Data.ApplyInfo.File file = otherFiles.get(i);
                List_Bean_Bean bean = new List_Bean_Bean();
                bean.id=file.f_id;
                bean.f_name=file.f_name;
                bean.f_url=file.f_url;
                dataBeans.add(bean);
            }
        }
        if (mainFiles!=null){
            for (int i = 0; i < mainFiles.size(); i++) {
                DataOfficeSignDetail.Data.ApplyInfo.File file = mainFiles.get(i);
                List_Bean_Bean bean = new List_Bean_Bean();
                bean.id=file.f_id;
                bean.f_name=file.f_name;
                bean.f_url=file.f_url;
                dataBeans.add(bean);
            }
        }
        if (subFiles!=null){
            for (int i = 0; i < subFiles.size(); i++) {
                DataOfficeSignDetail.Data.ApplyInfo.File file = subFiles.get(i);
                List_Bean_Bean bean = new List_Bean_Bean();
                bean.id=file.f_id;
                bean.f_name=file.f_name;
                bean.f_url=file.f_url;
                dataBeans.add(bean);
            }
        }
        adapter.setNewData(dataBeans);
        if (dataBeans.size()<=0){
            binding.view.setVisibility(View.VISIBLE);
        }else {
            binding.view.setVisibility(View.GONE);
        }
        // Exactly one file switches to the inline preview; with zero or several the list shows and
        // pdfView hides, but tvChange keeps whatever visibility it had.
        if (dataBeans.size()==1){
            binding.recycler.setVisibility(View.GONE);
            binding.pdfView.setVisibility(View.VISIBLE);
            binding.tvChange.setVisibility(View.VISIBLE);
            addSinglePDF(dataBeans);
        }else {
            binding.recycler.setVisibility(View.VISIBLE);
            binding.pdfView.setVisibility(View.GONE);
        }
    }
    private void addSinglePDF(List<List_Bean_Bean> dataBeans) {
        // A URL without "http" anywhere is treated as relative: "upload/a.pdf" becomes the domain,
        // a slash, then "upload/a.pdf".
        String pathUrl=dataBeans.get(0).f_url;
        if (!pathUrl.contains("http")){
            pathUrl= ConfigUrl.getDomain()+"/"+pathUrl;
        }
        // The suffix check ignores case. Anything else is shown as an image, with the PDF
        // views and toggle hidden.
        if (pathUrl.toLowerCase(Locale.ROOT).endsWith("pdf")){
            remotePDFViewPager = new RemotePDFViewPager(getContext(), pathUrl, this);
        }else {
            binding.recycler.setVisibility(View.GONE);
            binding.pdfView.setVisibility(View.GONE);
            binding.tvChange.setVisibility(View.GONE);
            binding.ivData.setVisibility(View.VISIBLE);
            ImageLoader.showImage(binding.ivData,pathUrl);
        }
    }

    /**
     * Null until the download finishes; after showWebPDF it holds the Base64 text of the path, not
     * the path itself.
     */
    String path;

    @Override
    public void onSuccess(String url, String destinationPath) {
        path=destinationPath;
        // Renders the downloaded file natively, starting at the first page with vertical
        // scrolling.
        binding.pdfView.fromFile(new File(destinationPath))
                .enableAnnotationRendering(true)
                .swipeHorizontal(false)
                .defaultPage(0)
                .spacing(10)
                .load();
        // The web viewer is loaded right away too, so the toggle can switch without another
        // download.
        showWebPDF();
    }

    private void showWebPDF() {
        WebSettings settings=binding.webView.getSettings();
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // File URLs are refused, in any letter case, unless they point into the app's
                // android_asset folder; every other URL loads in this same WebView.
                if (url != null && url.regionMatches(true, 0, "file:", 0, 5)
                        && !url.startsWith("file:///android_asset/")) {
                    return true;
                }
                view.loadUrl(url);
                return true;
            }
        });
        settings.setSavePassword(false);
        // JavaScript is on because the bundled viewer page needs it; file pages may read other
        // file URLs, but universal access stays off.
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccessFromFileURLs(true);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setBuiltInZoomControls(true);
        binding.webView.setWebChromeClient(new WebChromeClient());
            if (!"".equals(path)) {
                byte[] data = null;
                try {
                    // UTF-8 is always supported, so data is non-null in practice; if it were null
                    // the raw path would go into the URL.
                    data = path.getBytes("UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                if (data != null)
                    path = new BASE64Encoder().encode(data);
                // The encoded path is passed as the viewer's file query parameter.
                binding.webView.loadUrl("file:///android_asset/pdfjs/web/viewer.html?file=" + path);
            }
    }

    @Override
    public void onFailure(Exception e) {
        // A failed download only shows the placeholder; path stays null, so the toggle keeps
        // refusing.
        binding.view.setVisibility(View.VISIBLE);
    }


    @Override
    public void onProgressUpdate(int progress, int total) {

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    boolean isShowWebType=false;
    @Override
    public void onClick(View v) {
        // isShowWebType starts false, so the first tap shows the web view and the second returns
        // to the native view.
        if (v.getId() == R.id.tv_change){
            // Until onSuccess sets path, taps only show a wait prompt.
            if (path==null||"".equals(path)){
                Toast.show("请稍后");
                return;
            }
            if (!isShowWebType){
                binding.pdfView.setVisibility(View.GONE);
                binding.webView.setVisibility(View.VISIBLE);
            }else {
                binding.pdfView.setVisibility(View.VISIBLE);
                binding.webView.setVisibility(View.GONE);
            }
            isShowWebType=!isShowWebType;
        }
    }
}
