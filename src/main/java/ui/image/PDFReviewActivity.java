/*
 * Shows a PDF in a PDFView, either built on the fly from image paths or opened from an existing
 * PDF path. Image paths take priority, and are converted by ImagesToPdf into a fixed review file
 * in the PDF folder that is shown once conversion succeeds. Without either extra the screen closes
 * at once. onDestroy deletes the review file path in both modes, so a PDF opened by path is never
 * removed.
 */
package ui.image;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.github.barteksc.pdfviewer.PDFView;
import com.pelrofen.fireworkact.ImagesToPdf;
import com.pelrofen.imageprocess.R;

import config.PdfRootFolder;

import java.io.File;
import java.util.Arrays;
import java.util.List;

public class PDFReviewActivity extends AppCompatActivity {

    private static String ARG_PDF_PATH = "pdfPath";
    private static String ARG_PATH = "paths";
    private static String APPKEY ="YOUR_APP_KEY";

    private PDFView mPDFView;
    private String pdfOutPutFilePath = "";

    /**
     * Launches the preview from image paths and expects a result.
     */
    public static void startActivity(Activity pContext,String[]paths,int pRequestCode){
        Intent intent = new Intent(pContext,PDFReviewActivity.class);
        intent.putExtra(ARG_PATH,paths);
        pContext.startActivityForResult(intent,pRequestCode);
    }

    /**
     * Opens an existing PDF and expects no result.
     */
    public static void startActivity(Activity pContext,String pdfPath){
        Intent intent = new Intent(pContext,PDFReviewActivity.class);
        intent.putExtra(ARG_PDF_PATH,pdfPath);
        pContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdfreview);
        mPDFView = findViewById(R.id.pdfView);
        // The fixed name means each preview overwrites the last one; its parent folders are
        // created if missing.
        pdfOutPutFilePath = PdfRootFolder.getPdfFolder(this)+ "review.Pdf";
        File file = new File(pdfOutPutFilePath);
        File folder = file.getParentFile();
        if(!folder.exists()){
            folder.mkdirs();
        }

        String[] paths = getIntent().getStringArrayExtra(ARG_PATH);
        if(paths != null){
            // The conversion takes the paths in the order the caller gave them.
            List filePaths = Arrays.asList(paths);
            new ImagesToPdf().saveImagesToPdfFunc(pdfOutPutFilePath, getApplication(),APPKEY, filePaths,this,
                    new ImagesToPdf.OnSaveSucess() {
                        @Override
                        public void saveSucess(String paramString) {
                            // Shows the file path the converter reports, starting at the first
                            // page.
                            mPDFView.fromFile(new File(paramString))
                                    .enableAnnotationRendering(true)
                                    .defaultPage(0)
                                    .load();
                        }

                        @Override
                        public void saceError(String msg) {
                            // Only a toast appears; the view stays empty until the user leaves.
                            Toast.makeText(PDFReviewActivity.this,"处理错误，请重试",Toast.LENGTH_SHORT).show();
                        }
                    });
        } else {
            String pdfPath = getIntent().getStringExtra(ARG_PDF_PATH);
            // With no image paths and no PDF path there is nothing to show.
            if(TextUtils.isEmpty(pdfPath)){
                finish();
                return;
            } else {
                mPDFView.fromFile(new File(pdfPath))
                        .enableAnnotationRendering(true)
                        .defaultPage(0)
                        .load();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPDFView.recycle();
        // Removes only the temporary review file, never a PDF passed by path.
        File file = new File(pdfOutPutFilePath);
        if(file.exists()){
            file.delete();
        }
    }

    public void onOkClick(View view) {
        // Both buttons close the screen without setResult, so the caller gets RESULT_CANCELED.
        finish();
    }

    public void onBackPressed(View view) {
        finish();
    }

}
