/*
 * Activity that opens the document named by the "path" extra in a DJContentView and uses the
 * "title" extra as its title. The view is built inside a one-shot pre-draw callback, so the pdf
 * container already exists when it is added. A saved "PAGE_MODE" preference chooses single-page
 * display, and the file suffix chooses the type string passed to openHttpFile. onDestroy saves and
 * releases the view and drops the reference.
 */
package com.yq008.partyschool.base.ui.common.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;

import com.caltemex.showpdf.DJContentView;
import com.caltemex.showpdf.PageMode;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBackBindingActivity;
import com.yq008.partyschool.base.databinding.ActivityPdfBinding;
import com.yq008.partyschool.base.utils.djutil.ClfUtil;

public class PdfAct extends AbBackBindingActivity<ActivityPdfBinding> {

    private DJContentView contentView;
    private boolean isListener = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.setAct(this);
        // Pre-draw fires before every frame, so isListener limits the setup to the first call;
        // returning true lets each frame draw.
        binding.pdf.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                if (isListener) {
                    isListener = false;
                    contentView = new DJContentView(activity);
                    // The stored value defaults to "1"; only "0" switches to single-page mode,
                    // otherwise the view keeps its own default.
                    if ("0".equals(ClfUtil.getSPString(activity, "PAGE_MODE", "1"))) {
                        contentView.setPageMode(PageMode.SinglePage);
                    }
                    try {

                        // A path ending ".pdf" opens as "pdf", one ending ".PDF" as "PDF", and any
                        // other, such as ".doc", as "aip". A missing extra throws here, and the
                        // error is only logged.
                        if(getIntent().getStringExtra("path").endsWith(".pdf")){
                            contentView.openHttpFile(getIntent().getStringExtra("path"), "pdf");
                        }else if(getIntent().getStringExtra("path").endsWith(".PDF")){
                            contentView.openHttpFile(getIntent().getStringExtra("path"), "PDF");
                        }
                        else{  contentView.openHttpFile(getIntent().getStringExtra("path"), "aip");}

                    } catch (Exception e) {
                        Log.e("MYAJIN", e.toString());
                    }
                    // Every touch is forwarded to the view's own handler and consumed; the null
                    // check covers touches after onDestroy has cleared the field.
                    contentView.setOnTouchListener(new View.OnTouchListener() {

                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            if (contentView != null) {
                                contentView.onTouchEvent(event);
                            }
                            return true;
                        }
                    });
                    binding.pdf.addView(contentView);
                }
                return true;
            }
        });

    }

    @Override
    public int setContentView() {
        return R.layout.activity_pdf;
    }

    @Override
    public String setTitle() {
        return getIntent().getStringExtra("title");
    }


    @Override
    public void onDestroy() {
        // Saving and disposing run before super.onDestroy, and the field is nulled so that later
        // touches are dropped.
        if (contentView != null) {
            contentView.saveFile("");
            contentView.disposeResource();
            contentView = null;
        }
        super.onDestroy();
    }


}
