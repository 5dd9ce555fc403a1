/*
 * Shows one picked picture in a CropImageView framed by the option's focus style and size, under a
 * bar with 取消 and 完成. On 完成 it takes the cropped bitmap at outPutX by outPutY, writes it as a PNG
 * into the app's cache directory and passes a single ImageItem for that file to
 * PickerViews.finishWith. 取消 only finishes.
 */
package com.yq008.basepro.applib.imagepicker.ui;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.yq008.basepro.applib.imagepicker.ImagePicker;
import com.yq008.basepro.applib.imagepicker.ImagePickerOption;
import com.yq008.basepro.applib.imagepicker.bean.ImageItem;
import com.yq008.basepro.applib.imagepicker.view.CropImageView;
import com.yq008.basepro.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Crops the picked picture to the options' frame and output size, and hands back the cropped file.
 */
public class ImageCropActivity extends Activity {
    private ImagePickerOption option;
    private CropImageView cropView;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Expects EXTRA_OPTION and an EXTRA_ITEMS list with at least one item; only the first item
        // is cropped.
        option = getIntent().getParcelableExtra(ImagePicker.EXTRA_OPTION);
        ImageItem item = ((ArrayList<ImageItem>) getIntent().getSerializableExtra(ImagePicker.EXTRA_ITEMS)).get(0);
        cropView = new CropImageView(this);
        cropView.setFocusStyle(option.style);
        cropView.setFocusWidth(option.focusWidth);
        cropView.setFocusHeight(option.focusHeight);
        // The size given to PickerViews.decode is twice the larger output side, e.g. 1600 for an
        // 800 by 600 output.
        cropView.setImageBitmap(PickerViews.decode(item.path, 2 * Math.max(option.outPutX, option.outPutY)));

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(PickerViews.bar(this,
                PickerViews.text(this, "取消", false, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                }),
                PickerViews.text(this, "", true, null),
                PickerViews.text(this, "完成", false, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        crop();
                    }
                })));
        // Height 0 with weight 1 lets the crop view fill all the space below the bar.
        root.addView(cropView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
    }

    private void crop() {
        Bitmap bitmap = cropView.getCropBitmap(option.outPutX, option.outPutY, option.isSaveRectangle);
        // The time in the name keeps each crop from overwriting an earlier one in the cache
        // directory.
        File file = new File(getCacheDir(), "crop_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            Toast.show("图片保存失败");
            // When the file cannot be written, the screen stays open after the toast and nothing
            // is handed back.
            return;
        }
        ImageItem cropped = new ImageItem();
        cropped.name = file.getName();
        cropped.path = file.getPath();
        cropped.size = file.length();
        // Width and height are taken from the requested output size, not read back from the saved
        // file.
        cropped.width = option.outPutX;
        cropped.height = option.outPutY;
        cropped.mimeType = "image/png";
        // Seconds, the same unit as MediaStore's DATE_ADDED in the items from the grid.
        cropped.addTime = System.currentTimeMillis() / 1000;
        PickerViews.finishWith(this, PickerViews.listOf(cropped));
    }
}
