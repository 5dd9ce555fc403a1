package util;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.Toast;

import config.PdfRootFolder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 保存拍到的图片: writes the camera's picture into the scan's folder and hands on its path. The
 * shutter stays off while the picture is written.
 */
public class CameraRecognizeUtil {
    private final Activity activity;
    private final ImageView shutter;
    private final String folder;

    public CameraRecognizeUtil(Activity activity, ImageView shutter, String folder) {
        this.activity = activity;
        this.shutter = shutter;
        this.folder = folder;
    }

    public void doRecogWork(byte[] data) {
        shutter.setEnabled(false);
        File dir = new File(PdfRootFolder.getImageFolder(activity) + folder);
        dir.mkdirs();
        File picture = new File(dir, System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(data);
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(activity, "图片保存失败", Toast.LENGTH_SHORT).show();
            shutter.setEnabled(true);
            return;
        }
        onResult(picture.getPath());
    }

    /**
     * The picture is saved at path.
     */
    protected void onResult(String path) {
        shutter.setEnabled(true);
    }
}
