package config;

import android.content.Context;

import java.io.File;

/**
 * 扫描文件的存放目录: the scanned pictures (one folder per scan) and the PDFs made of them.
 * Each path ends with a separator, so that a name appends directly.
 */
public class PdfRootFolder {

    public static String getImageFolder(Context context) {
        return getFolder(context, "image");
    }

    public static String getPdfFolder(Context context) {
        return getFolder(context, "pdf");
    }

    private static String getFolder(Context context, String name) {
        File root = context.getExternalFilesDir(null);
        if (root == null) {
            root = context.getFilesDir();
        }
        File folder = new File(root, name);
        folder.mkdirs();
        return folder.getPath() + File.separator;
    }
}
