/*
 * Stand-in for the pelrofen scanner SDK's crop-and-enhance activity (native image processing; not
 * served). It hands back the images it is given: each input file is copied to its result path
 * (one path, or a list of paths, as the caller gave them) and the result paths are returned
 * under EXTRA_KEY_RESULT_DATA_PATH.
 */
package com.pelrofen.imageprocess;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageScannerActivity extends Activity {
    public static final String EXTRA_KEY_APP_KEY = "EXTRA_KEY_APP_KEY";
    public static final String EXTRA_IMPORT_IMG_TYPE = "EXTRA_IMPORT_IMG_TYPE";
    public static final String EXTRA_TRIM_IMAGE_MAXSIDE = "EXTRA_TRIM_IMAGE_MAXSIDE";
    public static final String EXTRA_KEY_JUDGE_GRAYORCOLOR = "EXTRA_KEY_JUDGE_GRAYORCOLOR";
    public static final String EXTRA_KEY_INPUTFILE_DATA_PATH = "EXTRA_KEY_INPUTFILE_DATA_PATH";
    public static final String EXTRA_KEY_RESULT_DATA_PATH = "EXTRA_KEY_RESULT_DATA_PATH";
    public static final String EXTRA_POSITON = "EXTRA_POSITON";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent in = getIntent();
        String[] inputs = in.getStringArrayExtra(EXTRA_KEY_INPUTFILE_DATA_PATH);
        String[] outputs = in.getStringArrayExtra(EXTRA_KEY_RESULT_DATA_PATH);
        boolean list = inputs != null;
        if (!list) {
            inputs = new String[]{in.getStringExtra(EXTRA_KEY_INPUTFILE_DATA_PATH)};
            outputs = new String[]{in.getStringExtra(EXTRA_KEY_RESULT_DATA_PATH)};
        }
        if (outputs == null || outputs.length != inputs.length) outputs = inputs;
        try {
            for (int i = 0; i < inputs.length; i++) {
                if (outputs[i] == null) outputs[i] = inputs[i];
                if (inputs[i] == null) throw new IOException("no input image");
                File target = new File(outputs[i]);
                if (target.getParentFile() != null) target.getParentFile().mkdirs();
                if (!new File(inputs[i]).getCanonicalPath().equals(target.getCanonicalPath())) {
                    copy(new File(inputs[i]), target);
                }
            }
        } catch (IOException e) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        Intent result = new Intent();
        if (list) result.putExtra(EXTRA_KEY_RESULT_DATA_PATH, outputs);
        else result.putExtra(EXTRA_KEY_RESULT_DATA_PATH, outputs[0]);
        result.putExtra(EXTRA_POSITON, in.getIntExtra(EXTRA_POSITON, 0));
        setResult(RESULT_OK, result);
        finish();
    }

    private static void copy(File from, File to) throws IOException {
        try (FileInputStream in = new FileInputStream(from); FileOutputStream out = new FileOutputStream(to)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        }
    }
}
