/*
 * Hosts a code-scanning screen: onCreate puts the scanning library's CaptureFragment into its
 * container and gives it analyzeCallback, which hands the outcome back to the caller with
 * setResult and then closes the activity. Both outcomes report RESULT_OK, so a caller tells them
 * apart by the "result_type" extra: 1 with the decoded text, or 2 with an empty string.
 */
package com.yq008.partyschool.base.ui.student.home.scancode;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.uuzuche.lib_zxing.R;
import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.uuzuche.lib_zxing.activity.CodeUtils;
import com.yq008.partyschool.base.ab.AbBackActivity;

public class ScanCodeAct extends AbBackActivity {
    /**
     * Both callbacks build the same result bundle; the scanned bitmap is ignored and only the text
     * is passed back.
     */
    CodeUtils.AnalyzeCallback analyzeCallback = new CodeUtils.AnalyzeCallback() {
        @Override
        public void onAnalyzeSuccess(Bitmap bitmap, String result) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putInt("result_type", 1);
            bundle.putString("result_string", result);
            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);
            finish();
        }

        @Override
        public void onAnalyzeFailed() {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putInt("result_type", 2);
            // An empty string is stored rather than leaving the key out, so a reader of
            // "result_string" gets a non-null value on failure too.
            bundle.putString("result_string", "");
            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);
            finish();
        }
    };

    String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CaptureFragment captureFragment = new CaptureFragment();
        captureFragment.setAnalyzeCallback(analyzeCallback);
        // The container id comes from the scanning library's resources, so the layout returned by
        // setContentView must contain a view with that id.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_zxing_container, captureFragment).commit();
    }

    @Override
    public int setContentView() {
        return com.yq008.partyschool.base.R.layout.camera;
    }

    @Override
    public String setTitle() {
        // Uses the caller's "title" extra when one was passed, otherwise the default scan_code
        // string.
        return getIntent().getStringExtra("title")==null?getString(com.yq008.partyschool.base.R.string.scan_code):getIntent().getStringExtra("title");
    }
}
