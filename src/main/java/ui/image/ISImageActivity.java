/*
 * Shows a three-column grid of images, loaded from a folder path or from a list of file paths,
 * with every image selected at first. The user can reorder images by long-press drag, change
 * selection, rename the folder, delete selected images, and preview or build a PDF from the
 * selected images. The user can also send the selected images to ImageScannerActivity.
 * mISImageList is the one list behind the adapter, the drag callback and every button handler, and
 * each image's select flag decides which paths an action uses. loadData must run before any
 * handler that touches mISImageListAdapter, and onImageSelected keeps the select-all checkbox
 * label in step with the flags.
 */
package ui.image;

import adapter.ISImageListAdapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bean.ISImage;

import com.pelrofen.fireworkact.ImagesToPdf;
import com.pelrofen.imageprocess.ImageScannerActivity;
import com.pelrofen.imageprocess.R;

import config.PdfRootFolder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ISImageActivity extends AppCompatActivity implements ISImageListAdapter.OnImageSelectListener {

    private static String ARG_FOLDER_PATH = "folderPath";
    private static String ARG_FILE_PATHS = "filePaths";

    public static String ARG_OUT_FILEPATH = "outFilePaths";

    private static String APPKEY = "YOUR_APP_KEY";
    /**
     * Request code for the scanner launch; onActivityResult redraws the grid for any RESULT_OK,
     * whatever the request code.
     */
    private static int IMAGE_SCANNER_CODE = 1001;
    private RecyclerView mRecyclerView;
    private List<ISImage> mISImageList = new ArrayList<>();
    private ISImageListAdapter mISImageListAdapter;
    private TextView tvName;
    private CheckBox cb_selectAll;
    private String imageFolder;
    private String TAG = getClass().getName();
    private String pdfOutPath;

    public static void startActivity(Activity pContext, int pRequestCode, String folderPath) {
        Intent intent = new Intent(pContext, ISImageActivity.class);
        intent.putExtra(ARG_FOLDER_PATH, folderPath);
        pContext.startActivityForResult(intent, pRequestCode);
    }

    /**
     * Drag-to-reorder support; it is attached to the RecyclerView in loadData, after the layout
     * manager is set, so getMovementFlags sees the grid manager.
     */
    ItemTouchHelper helper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();

            int dragFlags = 0;
            int swipeFlags = 0;
            // The grid allows drags in all four directions and a linear list only vertically;
            // swipe flags stay 0, so swipe is off and onSwiped has nothing to do.
            if (manager instanceof GridLayoutManager) {
                dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            } else if (manager instanceof LinearLayoutManager) {
                dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            }
            return makeMovementFlags(dragFlags, swipeFlags);
        }

        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder fromViewHolder, @NonNull RecyclerView.ViewHolder toViewHolder) {
            int fromIndex = fromViewHolder.getAdapterPosition();
            int toIndex = toViewHolder.getAdapterPosition();
            // Removing and then inserting keeps mISImageList in the on-screen order, so submit,
            // preview and delete all follow the dragged order. For example, dragging index 0 to
            // index 2 in [A,B,C] gives [B,C,A].
            ISImage isImage = mISImageList.remove(fromIndex);
            mISImageList.add(toIndex, isImage);

            Log.d(TAG, "from:" + fromIndex + "  to:" + toIndex);

            mISImageListAdapter.notifyItemMoved(fromIndex, toIndex);
            return true;
        }

        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {

        }

        /**
         * 长按拖拽时回调的方法
         */
        @Override
        public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
            // ItemTouchHelper passes a null holder when the state returns to IDLE, so the
            // highlight and the 70 ms vibration run only while an item is picked up.
            if (actionState != ItemTouchHelper.ACTION_STATE_IDLE){
                viewHolder.itemView.setBackgroundColor(getResources().getColor(R.color.imgselColorPrimary));
                Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(70);
            }
            super.onSelectedChanged(viewHolder, actionState);
        }

        /**
         * 释放的时候回调的方法
         */
        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            // Restores the white background that onSelectedChanged replaced once the drag ends.
            viewHolder.itemView.setBackgroundColor(Color.WHITE);
        }

        @Override
        public boolean isLongPressDragEnabled() {
            return true;
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_isimage);
        tvName = findViewById(R.id.tv_name);
        cb_selectAll = findViewById(R.id.cb_selectAll);

        cb_selectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Applies the checkbox's new state to every image and then recounts, so the label
                // shows either all or none selected.
                boolean isSelection = cb_selectAll.isChecked();
                for (ISImage isImage : mISImageList) {
                    isImage.select = isSelection;
                }
                mISImageListAdapter.notifyDataSetChanged();
                onImageSelected();
            }
        });

        mRecyclerView = findViewById(R.id.recyclerView);
        // A folder path wins over file paths, and with neither extra present the screen closes at
        // once.
        imageFolder = getIntent().getStringExtra(ARG_FOLDER_PATH);
        String[] filePaths = getIntent().getStringArrayExtra(ARG_FILE_PATHS);
        File folder = new File(imageFolder == null ? "" : imageFolder);
        // The title starts as the folder's last path segment and later becomes the PDF file name
        // in onSubmitClick.
        tvName.setText(folder.getName());
        if (!TextUtils.isEmpty(imageFolder)) {
            loadData(imageFolder);
        } else {
            if (filePaths == null || filePaths.length == 0) {
                finish();
                return;
            } else {
                loadData(filePaths);
            }
        }
    }

    /**
     * Renames both the title and the image folder. The title changes even when the folder rename
     * fails, so the PDF name can differ from the folder name.
     */
    public void onModifyPDFNameClick(View view) {
        final EditText editText = new EditText(this);
        editText.setText(tvName.getText().toString());

        final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setTitle("请输入PDF文件名称");
        alertDialog.setView(editText);
        // The confirm action sits on the negative button slot; the dialog closes after the click
        // even when the input is empty.
        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                String newName = editText.getText().toString();
                if (TextUtils.isEmpty(newName)) {
                    Toast.makeText(ISImageActivity.this, "输入不能为空", Toast.LENGTH_SHORT).show();
                } else {
                    tvName.setText(newName);
                    File file = new File(imageFolder == null ? "" : imageFolder);
                    // The new folder is a sibling of the old one. For example, /a/b/old with the
                    // name new becomes /a/b/new.
                    String newFileName = file.getParent() + File.separator + newName;
                    File newFile = new File(newFileName);
                    boolean result = file.renameTo(newFile);
                    if (result) {
                        imageFolder = newFileName;
                        Toast.makeText(ISImageActivity.this, "文件夹修改成功!", Toast.LENGTH_SHORT).show();
                        for (ISImage isImage : mISImageList) {
                            File imageFile = new File(isImage.mFile);
                            String name = imageFile.getName();
                            File parentFolder = imageFile.getParentFile();
                            parentFolder = parentFolder.getParentFile();
                            // Each image path is rebuilt as its grandparent folder, the new name
                            // and the file name. For example, /a/b/old/1.jpg becomes
                            // /a/b/new/1.jpg, which keeps paths valid for images that lived
                            // directly in the renamed folder.
                            String newIMGFileName = parentFolder.getAbsolutePath() + File.separator + newName + File.separator + name;
                            isImage.mFile = newIMGFileName;
                        }
                    } else {
                        Toast.makeText(ISImageActivity.this, "文件夹修改失败!", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        alertDialog.show();
    }


    /**
     * Builds a PDF from the selected images in list order and returns its path to the caller.
     */
    public void onSubmitClick(View view) {
        List<String> inputFileList = new ArrayList<>();
        for (ISImage isImage : mISImageList) {
            if (!isImage.select) continue;
            inputFileList.add(isImage.mFile);
        }

        if (inputFileList.size() == 0) {
            Toast.makeText(this, "至少选择一项", Toast.LENGTH_SHORT).show();
            return;
        }

        // The PDF folder string is joined directly to the title with no separator added here, and
        // a file with the same name is the target each time.
        pdfOutPath = PdfRootFolder.getPdfFolder(this) + tvName.getText() + ".pdf";
        new ImagesToPdf().saveImagesToPdfFunc(pdfOutPath, getApplication(), APPKEY, inputFileList, this,
                new ImagesToPdf.OnSaveSucess() {
                    @Override
                    public void saveSucess(String paramString) {
                        File file = new File(pdfOutPath);
                        // The result is sent only if the PDF file is on disk; otherwise the screen
                        // stays open with no message.
                        if (file.exists()) {
                            Intent intent = new Intent();
                            intent.putExtra("pdfResult",pdfOutPath);
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    }

                    @Override
                    public void saceError(String paramString) {
                        Toast.makeText(ISImageActivity.this, "处理错误，请重试", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    public void onPreviewPdfClick(View view) {
        List<String> paths = new ArrayList<>();
        for (int index = 0; index < mISImageList.size(); index++) {
            ISImage image = mISImageList.get(index);
            if (image.select) {
                paths.add(image.mFile);
            }
        }

        if (paths.size() == 0) {
            Toast.makeText(this, "请至少选择一项", Toast.LENGTH_SHORT).show();
            return;
        }
        // Request code 0; PDFReviewActivity builds a temporary PDF from these paths instead of
        // saving one.
        PDFReviewActivity.startActivity(this, paths.toArray(new String[]{}), 0);

    }

    /**
     * Deletes the selected images from disk and from the list, but only after confirmation.
     */
    public void onDeletePicClick(View view) {
        boolean needDelete = false;

        // A first pass checks that at least one image is selected before the dialog opens.
        for (ISImage isImage : mISImageList) {
            if (isImage.select) {
                needDelete = true;
                break;
            }
        }

        //选中状态有一个为true，则触发删除
        if (!needDelete) {
            Toast.makeText(this, "请勾选需要删除的图片", Toast.LENGTH_SHORT).show();
            return;
        } else {
            AlertDialog alertDialog = new AlertDialog.Builder(this).create();
            alertDialog.setTitle("提示");
            alertDialog.setMessage("确定要删除勾选的图片");
            alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "删除", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    for (int index = 0; index < mISImageList.size(); index++) {
                        ISImage isImage = mISImageList.get(index);
                        if (isImage.select) {
                            //删除 选中状态为 true的项
                            File file = new File(isImage.mFile);
                            if (file.exists()) {
                                // The file is removed from disk before its entry leaves the list;
                                // a missing file is skipped, but the entry is still removed.
                                file.delete();
                            }

                            mISImageList.remove(index);
                            // Stepping back keeps the element that shifted into this slot from
                            // being skipped. For example, with [A*,B*,C] removing A at index 0
                            // moves B to 0, and the loop then checks index 0 again.
                            index--;
                        }
                    }
                    mISImageListAdapter.notifyDataSetChanged();
                    // Recounts so the select-all label and checkbox match the shorter list.
                    onImageSelected();
                }
            });
            // Cancel only closes the dialog.
            alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {

                }
            });
            alertDialog.show();
        }
    }

    public void onProcessImageClick(View view) {
        List<String> paths = new ArrayList<>();
        for (ISImage isImage : mISImageList) {
            if (!isImage.select) continue;

            paths.add(isImage.mFile);
        }

        if (paths.size() == 0) {
            Toast.makeText(this, "至少选择一项", Toast.LENGTH_SHORT).show();
            return;
        }

        Intent intent = new Intent();
        intent.setClass(this, ImageScannerActivity.class);
        intent.putExtra(ImageScannerActivity.EXTRA_KEY_APP_KEY, APPKEY);
        intent.putExtra(ImageScannerActivity.EXTRA_IMPORT_IMG_TYPE, 2);
        intent.putExtra(ImageScannerActivity.EXTRA_TRIM_IMAGE_MAXSIDE, 1600);
        // The same paths go in as both input and result paths.
        intent.putExtra(ImageScannerActivity.EXTRA_KEY_INPUTFILE_DATA_PATH, paths.toArray(new String[0]));
        intent.putExtra(ImageScannerActivity.EXTRA_KEY_RESULT_DATA_PATH, paths.toArray(new String[0]));
        // The position is forwarded from this activity's own launching intent and defaults to 0.
        int position = getIntent().getIntExtra(ImageScannerActivity.EXTRA_POSITON, 0);
        intent.putExtra(ImageScannerActivity.EXTRA_POSITON, position);
        startActivityForResult(intent, IMAGE_SCANNER_CODE);
    }

    @Override
    public void onBackPressed() {
        // Both back routes end in finish without setResult, so the caller gets RESULT_CANCELED.
        onBackPressed(null);
    }

    public void onBackPressed(View view) {
        finish();
    }

    /**
     * Fills the list from a folder and sets up the grid. A missing folder or a failed listing
     * leaves the list empty, but the adapter is still created so later handlers have one.
     */
    private void loadData(String folderPath) {
        int index = 0;
        File folder = new File(folderPath);
        if (folder.exists() && folder.isDirectory()) {
            // Every entry the folder returns becomes an item, with no filter on type, in the order
            // listFiles gives.
            File[] images = folder.listFiles();
            if (images == null) images = new File[0];
            for (File file : images) {
                ISImage isImage = new ISImage();
                isImage.index = index++;
                isImage.mFile = file.getAbsolutePath();
                isImage.select = true;
                mISImageList.add(isImage);
            }
        }

        mISImageListAdapter = new ISImageListAdapter(this, mISImageList, this);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mISImageListAdapter);
        helper.attachToRecyclerView(mRecyclerView);

        // All items start selected, so the label reads n/n; for example, 5 files give "5/5".
        cb_selectAll.setText(mISImageList.size() + "/" + mISImageList.size());
    }


    /**
     * Same setup as the folder variant, but the images come from the given paths and every index
     * is 0.
     */
    private void loadData(String[] imagePaths) {
        for (String imageFile : imagePaths) {
            ISImage isImage = new ISImage();
            isImage.index = 0;
            isImage.mFile = imageFile;
            isImage.select = true;
            mISImageList.add(isImage);
        }

        mISImageListAdapter = new ISImageListAdapter(this, mISImageList, this);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mISImageListAdapter);
        helper.attachToRecyclerView(mRecyclerView);

        cb_selectAll.setText(mISImageList.size() + "/" + mISImageList.size());
    }

    /**
     * Counts the selected images for the label and ticks the checkbox only when all are selected.
     * For example, 2 of 5 shows "2/5" unchecked; an empty list gives 0 == 0, so the box is
     * checked.
     */
    @Override
    public void onImageSelected() {
        int sum = 0;
        for (ISImage isImage : mISImageList) {
            if (isImage.select) {
                sum++;
            }
        }

        if (sum == 0) {
            cb_selectAll.setText(" 全选 " + sum + "/" + mISImageList.size());
        } else {
            cb_selectAll.setText(sum + "/" + mISImageList.size());
        }

        cb_selectAll.setChecked(sum == mISImageList.size() ? true : false);
    }

    @Override
    public void onPicViewClick(String filePath) {
        // Opens the image editable with request code 100; a saved rotation or retake returns
        // RESULT_OK, which redraws the grid.
        ImagePreviewActivity.startActivity(this, filePath, true, 100);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Results change files at the same paths, so the list needs no change and only the
            // views are redrawn.
            mISImageListAdapter.notifyDataSetChanged();
        }
    }
}
