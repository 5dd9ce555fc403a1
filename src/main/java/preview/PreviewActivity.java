/*
 * Camera preview screen for card scanning that lays its own controls over a camera view supplied
 * by the parent class, then sends each recognized capture on according to the current mode. A
 * capture starts when the shutter is released and is gated by onTakePic until the recognition
 * success or failure callback clears it. In multi mode, results build up in imgList with a counter
 * and a thumbnail. In single mode, the saved image's folder opens in the image page, or in retake
 * mode the path is returned directly. When the image, folder or gallery-import pages return
 * RESULT_OK, their result data is forwarded to the caller and this screen finishes.
 */
package preview;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bean.Image;

import com.pelrofen.imageprocess.R;

import config.PdfRootFolder;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import ui.image.ISFolderActivity;
import ui.image.ISImageActivity;

import util.AnimatorUtils;
import util.CameraRecognizeUtil;
import util.FileUtils;
import util.HideControl;

/** 证件扫描预览
 */
public class PreviewActivity extends ISCardScanActivity implements View.OnClickListener {
    /**
     * Request codes are told apart in onActivityResult; all except the gallery one forward the
     * returned data to the caller and close this screen.
     */
    private static final int REQ_CODE_MULTIPLE = 62976;//多图模式

    private static final int REQ_CODE_SIGNAL = 62720;

    /**
     * Handled separately: the picked file is copied into a new folder and opened in the image
     * page, which then answers under REQUEST_LIST_CODE.
     */
    private static final int REQ_CODE_GALLERY_IMPORT = 62464;//从系统相册拿图片

    private static final int REQUEST_HISTORY_CODE = 62208;//去选择扫描历史，选好图片后，关闭预览页

    private static final int REQUEST_LIST_CODE = 61952;//相册导入后去图片页，选定图片后，关闭预览页

    /**
     * Key under which retake mode returns the single saved image path.
     */
    public static final String EXTRA_KEY_RESULT = "EXTRA_KEY_RESULT";
    /**
     * Key used only by initPathToAct for a list of paths.
     */
    public static final String EXTRA_LIST_RESULT = "EXTRA_LIST_RESULT";
    public static final String EXTRA_KEY_RESULT_ERROR_CODE = "EXTRA_KEY_RESULT_ERROR_CODE";

    ImageView imv_preview_close;
    TextView tvHistory;//选择原来的图片
    RadioButton rbSignal;
    RadioButton rbMulti;
    CheckBox cbFlashLamp;//开灯
    CheckBox cbFlashLight;//手电
    private boolean reTackPhotoModel = false;//是否是重拍模式

    /**
     * Incremented once per multi-mode capture and used as the Image label before incrementing, so
     * the first capture is labelled "0" and the counter then shows 1.
     */
    int num = 0;//图片的数量
    TextView tv_num;//显示图片的数量
    ImageView iv_album_img;//小图,预览识别成功的图
    RelativeLayout rl_root;
    ImageView take_photo_id;//镜头
    ImageView imv_open_album;//从系统相册选择图片
    ImageView iv_album_entrance;//去多图预览
    List<Image> imgList = new ArrayList<>();//多图模式，选中的图片
    /**
     * Set on shutter release and cleared by either recognition callback, so repeated taps cannot
     * start a second capture while one is pending.
     */
    private boolean onTakePic = false;
    /**
     * Filled lazily on the first recognized result with a yyyyMMddHHmmss timestamp and reused
     * afterward, so every capture in this session gets the same folder value.
     */
    private String folder;

    /**
     * Intent extra read in addCameraUi; false when absent.
     */
    public static String ARG_RETAKE_MODEL = "signalModel";//重拍模式的标志位

    /**
     * 启动预览界面
     */
    public static void startActivity(Activity activity, boolean isReTackPhotoModel, int requestCode) {
        // The caller receives this screen's result in its own onActivityResult under requestCode.
        Intent it = new Intent(activity, PreviewActivity.class);
        it.putExtra(ARG_RETAKE_MODEL, isReTackPhotoModel);
        activity.startActivityForResult(it, requestCode);
    }

    @Override
    public void addCameraUi(RelativeLayout cameraViewContent,Boolean boolRecognize) {
        super.addCameraUi(cameraViewContent,boolRecognize);
        // -1 equals RelativeLayout.TRUE, so the overlay is centered horizontally at its wrapped
        // size.
        RelativeLayout.LayoutParams overlayParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        overlayParams.addRule(RelativeLayout.CENTER_HORIZONTAL, -1);
        // Inflated without a parent, so its layout params come from overlayParams when it is added
        // at the end.
        View root = getLayoutInflater().inflate(R.layout.act_camera, null);
        take_photo_id = root.findViewById(R.id.take_photo_id);
        //从相册选择图片
        imv_open_album = root.findViewById(R.id.imv_open_album);
        imv_open_album.setOnClickListener(this);
        //关闭按钮
        imv_preview_close = root.findViewById(R.id.imv_preview_close);
        imv_preview_close.setOnClickListener(this);
        //历史记录
        tvHistory = root.findViewById(R.id.tvHistory);
        tvHistory.setOnClickListener(this);
        //单图
        rbSignal = root.findViewById(R.id.rbSignal);
        rbSignal.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // A radio button also fires when it is unchecked; ignoring that event keeps each
                // switch from being applied twice.
                if (!isChecked) {
                    return;
                }
                PreviewActivity.this.isSignle = true;
                updateButtonView(isSignle);
            }
        });
        //多图模式
        rbMulti = root.findViewById(R.id.rbMulti);
        rbMulti.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {//多图模式
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!isChecked) {
                    return;
                }
                PreviewActivity.this.isSignle = false;
                updateButtonView(isSignle);
            }
        });
        //闪光灯
        cbFlashLamp = root.findViewById(R.id.cbFlashLamp);
        cbFlashLamp.setOnCheckedChangeListener(flashModelChangeListener);
        //手电筒
        cbFlashLight = root.findViewById(R.id.cbFlashLight);
        cbFlashLight.setOnCheckedChangeListener(flashModelChangeListener);
        iv_album_img = root.findViewById(R.id.iv_album_img_camera);
        rl_root = root.findViewById(R.id.rl_root);
        tv_num = root.findViewById(R.id.tv_num);
        iv_album_entrance = root.findViewById(R.id.iv_album_entrance);
        iv_album_entrance.setOnClickListener(this);

        // Retake mode forces single mode and hides every control for history, multi mode and
        // gallery import; rbSignal is INVISIBLE rather than GONE, so it still keeps its space.
        reTackPhotoModel = getIntent().getBooleanExtra(ARG_RETAKE_MODEL, false);
        if (reTackPhotoModel) {//重拍模式
            isSignle = true;
            tvHistory.setVisibility(View.GONE);
            rbMulti.setVisibility(View.GONE);
            rbSignal.setVisibility(View.INVISIBLE);
            imv_open_album.setVisibility(View.GONE);
            tv_num.setVisibility(View.GONE);
            iv_album_entrance.setVisibility(View.GONE);
        }
        // Syncs the radio buttons with isSignle before showing the overlay; the checked listener
        // then reapplies the same mode.
        rbSignal.setChecked(isSignle);
        rbMulti.setChecked(!isSignle);
        updateButtonView(isSignle);
        //拍摄
        take_photo_id.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only ACTION_UP starts a capture, and returning true consumes every touch event
                // on the shutter.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if(!onTakePic) {
                        onTakePic = true;

                        // When boolRecognize is true, no capture call is made here; onTakePic
                        // still stays true until a callback clears it.
                        if(!boolRecognize)
                            takepictrueCameraTake(isSignle);
                        else
                        {
                            Log.e("takepictrueCameraTake","正在预览识别");
                        }
                    }
                }
                return true;
            }
        });
        cameraViewContent.addView(root, overlayParams);
    }

    /**
     * 更新按钮和相关东西得状态
     */
    private void updateButtonView(boolean isSignle) {
        // Single mode shows gallery import, while multi mode shows the counter and the batch
        // entrance instead.
        iv_album_entrance.setVisibility(isSignle ? View.GONE : View.VISIBLE);
        tv_num.setVisibility(isSignle ? View.GONE : View.VISIBLE);
        imv_open_album.setVisibility(isSignle ? View.VISIBLE : View.GONE);
    }

    /**
     * Shared by both checkboxes, so any change recomputes the mode from both states together.
     */
    CompoundButton.OnCheckedChangeListener flashModelChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            //更新闪光模式
            updateFlashModel();
        }
    };

    /**
     * Does nothing until the camera exists; torch takes priority, so with both boxes checked the
     * mode is TORCH, with only the lamp checked it is ON, and otherwise OFF.
     */
    private void updateFlashModel() {
        if (mCamera == null) {
            return;
        }
        Camera.Parameters params = mCamera.getParameters();
        if (cbFlashLight.isChecked()) {
            params.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);//手电筒常亮
        } else if (cbFlashLamp.isChecked()) {
            params.setFlashMode(Camera.Parameters.FLASH_MODE_ON);//拍照时闪光
        } else {//关闭
            params.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
        }
        mCamera.setParameters(params);
    }



    @Override
    public void recognizeCardCalFailed() {
        super.recognizeCardCalFailed();
        // Re-enables the shutter after a failed recognition.
        onTakePic = false;
    }
    /**
     * 解析结果回调
     */
    @Override
    public void recognizeCardCallBack(byte[] data) {
        super.recognizeCardCallBack(data);
        onTakePic = false;
        if (TextUtils.isEmpty(folder)) {
            SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
            folder = format.format(Calendar.getInstance().getTime());
        }
        // CameraRecognizeUtil processes the raw data and calls onResult with the path of the saved
        // image.
        new CameraRecognizeUtil(this, take_photo_id, folder) {
            @Override
            protected void onResult(String path) {
                super.onResult(path);
                imgList.add(new Image(path, num + ""));
                Bitmap img = BitmapFactory.decodeFile(path);
                iv_album_img.setImageBitmap(img);

                // In multi mode the thumbnail hides after 2000 ms, animates toward the counter,
                // and the entrance shows the latest image.
                if (!isSignle) {//多图模式
                    new HideControl().startHideTimer(iv_album_img, 2000);
                    AnimatorUtils.doCartAnimator(PreviewActivity.this, iv_album_img, tv_num, rl_root, null);
                    iv_album_entrance.setImageBitmap(img);
                    num++;
                    tv_num.setText(new StringBuffer().append(num));
                } else {
                    if (!reTackPhotoModel) {
                        File pic = new File(path);
                        // Opens the image page on the directory that contains the saved file.
                        ISImageActivity.startActivity(PreviewActivity.this, REQ_CODE_SIGNAL, pic.getParent());
                    } else {//单次重拍,直接返回图片路径
                        // Retake mode skips the image page and returns the path under
                        // EXTRA_KEY_RESULT.
                        PreviewActivity.this.setResult(Activity.RESULT_OK, new Intent().putExtra(EXTRA_KEY_RESULT, path));
                        PreviewActivity.this.finish();
                    }
                }
            }
        }.doRecogWork(data);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.imv_open_album) {//从相册里面获取
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            startActivityForResult(intent, REQ_CODE_GALLERY_IMPORT);
        } else if (id == R.id.iv_album_entrance) {//多图模式，到图片多选页看看
            // Nothing captured yet, so the batch entrance does nothing.
            if (imgList.size() == 0) {
                return;
            }
            //传入路径进去
            String[] paths = new String[imgList.size()];
            for (int i = 0; i < paths.length; i++) {
                paths[i] = imgList.get(i).path;
            }
            // Only the parent directory of the first path is passed; the image page is opened on
            // that directory.
            ISImageActivity.startActivity(this, REQ_CODE_MULTIPLE, new File(paths[0]).getParent());
        } else if (v.getId() == R.id.imv_preview_close) {
            finish();
        } else if (v.getId() == R.id.tvHistory) {
            ISFolderActivity.startActivity(this, REQUEST_HISTORY_CODE);
        }

    }

    /**
     * 跳转到图片选择界面之后/or点击历史按钮之后的回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any of these four pages returning RESULT_OK with data ends the flow: the data goes
        // unchanged to the caller.
        if ((REQ_CODE_MULTIPLE == requestCode
                || REQUEST_LIST_CODE == requestCode
                || REQ_CODE_SIGNAL == requestCode
                || REQUEST_HISTORY_CODE == requestCode)
                && resultCode == Activity.RESULT_OK) {
            if (data == null) {
                return;
            }
            setResult(Activity.RESULT_OK, data);
            finish();
        } else if (requestCode == REQ_CODE_GALLERY_IMPORT && resultCode == Activity.RESULT_OK&&data!=null) {
            //选择出来的图片
            Uri uri = data.getData();
            // Resolves the picked content URI to a file path through the DATA column; a null
            // cursor, empty result, missing column or null value aborts the import.
            Cursor cursor = getContentResolver().query(uri, null, null, null, null);
            if (cursor == null) {
                return;
            }
            int dataIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            if (!cursor.moveToFirst() || dataIndex < 0 || cursor.isNull(dataIndex)) {
                cursor.close();
                return;
            }
            String imagePath = cursor.getString(dataIndex);
            File f = new File(imagePath);
            // Each import gets its own new timestamp folder; the file keeps its name, and the
            // image page is opened on that folder.
            SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
            String folder = format.format(Calendar.getInstance().getTime());
            FileUtils.copyFile(imagePath, PdfRootFolder.getImageFolder(this) + folder + File.separator + f.getName());
            ISImageActivity.startActivity(this, REQUEST_LIST_CODE, PdfRootFolder.getImageFolder(this) + folder);
            cursor.close();
        }
    }

    //把路径传递到前一个act当中
    private void initPathToAct(ArrayList<String> list) {
        // Returns the list under EXTRA_LIST_RESULT with RESULT_OK and closes this screen.
        Intent result = new Intent();
        result.putStringArrayListExtra(EXTRA_LIST_RESULT, list);
        setResult(RESULT_OK, result);
        finish();//完成后关闭Activity，返回结果
    }

    @Override
    protected void onDestroy() {
        // Drops the session's captured images before teardown.
        imgList.clear();
        super.onDestroy();
    }

}
