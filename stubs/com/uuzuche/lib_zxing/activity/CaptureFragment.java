// Stand-in for the QR scanner library's capture view (com.uuzuche.lib_zxing, not served here). A
// camera is a device that a JVM hasn't got: this fragment reads the picture it is handed in place of
// a camera frame, shows it, and tells the callback what it read.
package com.uuzuche.lib_zxing.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.uuzuche.lib_zxing.R;

public class CaptureFragment extends Fragment {
    private CodeUtils.AnalyzeCallback analyzeCallback;
    private ImageView frame;

    public void setAnalyzeCallback(CodeUtils.AnalyzeCallback analyzeCallback) {
        this.analyzeCallback = analyzeCallback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.zxing_capture, container, false);
        frame = view.findViewById(R.id.zxing_frame);
        int side = Math.min(ZXingLibrary.screenWidth, ZXingLibrary.screenHeight) * 2 / 3;
        if (side > 0) {
            frame.getLayoutParams().width = side;
            frame.getLayoutParams().height = side;
        }
        return view;
    }

    /** Reads the code in a picture, as the camera's frames would be read. */
    public void analyze(Bitmap picture) {
        if (frame != null) {
            frame.setImageBitmap(picture);
        }
        if (analyzeCallback != null) {
            CodeUtils.analyzeBitmap(picture, analyzeCallback);
        }
    }
}
