/*
 * Shows one image file in a zoomable PhotoView, decoded at reduced size when it is large. When
 * edit controls are shown, the user can rotate it in 90-degree steps or retake it through
 * PreviewActivity. On back, an unsaved rotation prompts to save it over the original file. Both a
 * saved rotation and a retake keep the original path and set RESULT_OK, so the caller redraws its
 * list.
 */
package ui.image;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.pelrofen.imageprocess.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import preview.PreviewActivity;

import uk.co.senab.photoview.PhotoView;

import util.FileUtils;

public class ImagePreviewActivity extends AppCompatActivity {

    private static String ARG_PATH = "filePath";
    private static String ARG_EDITABLE = "editAble";

    private PhotoView mPhotoView;
    private String filePath;
    private RelativeLayout viewEdit;
    private Bitmap mSrcBitmap;
    private boolean editAble;
    /**
     * Clockwise turn in degrees, kept in 0, 90, 180 or 270; it affects the view only until
     * saveBitmapToFile writes it.
     */
    private int rotation;

    public static void startActivity(Activity pContext, String filePath, boolean editAble, int pRequestCode) {
        Intent intent = new Intent(pContext, ImagePreviewActivity.class);
        intent.putExtra(ARG_PATH, filePath);
        intent.putExtra(ARG_EDITABLE, editAble);
        pContext.startActivityForResult(intent, pRequestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_preview);
        mPhotoView = findViewById(R.id.photoView);
        viewEdit = findViewById(R.id.viewEdit);
        filePath = getIntent().getStringExtra(ARG_PATH);
        // Edit controls show unless the caller passes false.
        editAble = getIntent().getBooleanExtra(ARG_EDITABLE, true);
        viewEdit.setVisibility(editAble ? View.VISIBLE : View.GONE);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This pass only fills outWidth and outHeight and returns no bitmap; the real decode
        // follows.
        options.inJustDecodeBounds = true;
        mSrcBitmap = BitmapFactory.decodeFile(filePath, options);
        // Subsampling happens only when both sides exceed 1024. For example, 4000x3000 gives
        // max(3, 2) = 3, while 3000x800 decodes at full size.
        if (options.outWidth > 1024 && options.outHeight > 1024) {
            options.inSampleSize = Math.max(options.outWidth / 1024, options.outHeight / 1024);
        }
        options.inJustDecodeBounds = false;
        mSrcBitmap = BitmapFactory.decodeFile(filePath, options);
        mPhotoView.setImageBitmap(mSrcBitmap);
    }

    public void onTurnRightClick(View view) {
        rotation += 90;
        // Wraps after four turns; for example, 270 + 90 gives 0, so back then closes without a
        // prompt.
        rotation = rotation % 360;
        mPhotoView.setRotationTo(rotation);
    }

    public void onReTackPhotoClick(View view) {
        // The retaken image returns through onActivityResult and replaces the file at filePath.
        PreviewActivity.startActivity(this,true,200);
    }

    @Override
    public void onBackPressed() {
        // Asks only when the net rotation is non-zero.
        if(rotation != 0){
            showRotationWarning();
        } else {
            finish();
        }
    }

    private void showRotationWarning() {
        AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setTitle("提示");
        alertDialog.setMessage("是否保存旋转后的图片");
        // Saving finishes the activity in saveBitmapToFile; any other way of dismissing the dialog
        // leaves the activity open.
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "保存", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                saveBitmapToFile();
            }
        });
        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Closes without writing, so the file keeps its old orientation.
                finish();
            }
        });
        alertDialog.show();
    }

    /**
     * Overwrites the original path with a rotated JPEG at quality 100, whatever the source format
     * was. It is built from the file at full size, as the shown bitmap may be sub-sampled. RESULT_OK
     * makes the list redraw.
     */
    private void saveBitmapToFile(){
        Matrix matrix = new Matrix();
        matrix.setRotate(rotation);
        Bitmap full = BitmapFactory.decodeFile(filePath);
        // Applies the rotation with filtering to produce a new bitmap at full resolution.
        Bitmap bitMap = Bitmap.createBitmap(full,0,0,full.getWidth(),full.getHeight(),matrix,true);
        File file = new File(filePath);
        if(file.exists()){
            // The old file is removed before an empty one is created at the same path.
            file.delete();
        }
        try {
            file.createNewFile();
            FileOutputStream outputStream = new FileOutputStream(file);
            bitMap.compress(Bitmap.CompressFormat.JPEG,100,outputStream);
            outputStream.close();
            Toast.makeText(this,"保存成功...",Toast.LENGTH_SHORT).show();
            // The result is set before finish so the caller receives it.
            setResult(RESULT_OK);
            finish();
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(this,"保存失败...",Toast.LENGTH_SHORT).show();
            // On failure the activity still closes, but without RESULT_OK.
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(mSrcBitmap != null){
            // Frees the displayed bitmap's pixels, whichever decode produced it.
            mSrcBitmap.recycle();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == RESULT_OK){
            // The retaken image replaces the rotated one, so any pending rotation is dropped.
            rotation = 0;
            if(mSrcBitmap != null){
                mSrcBitmap.recycle();
            }
            String resultPath = data.getStringExtra("EXTRA_KEY_RESULT");
            File file = new File(filePath);
            file.delete();
            // The original is deleted and the result is copied under the original path, so paths
            // held by the caller stay valid.
            FileUtils.copyFile(resultPath,filePath);
            //删除new File
            File tempFile = new File(resultPath);
            tempFile.delete();

            // This decode has no subsampling, unlike the one in onCreate.
            mSrcBitmap = BitmapFactory.decodeFile(filePath);
            mPhotoView.setImageBitmap(mSrcBitmap);
            // Tells the caller the file changed even if the user then leaves without saving.
            setResult(RESULT_OK);
        }
    }
}
