/*
 * Lists the device's pictures from MediaStore in a three-column grid, with a back button, a folder
 * spinner and, in multi mode, a 完成(n/limit) button. onCreate loads the folders once, stores them
 * in ImagePickerFolders and shows the first; the spinner replaces the folder field and the adapter
 * redraws from it. A tap on the camera cell goes to takePhoto, and any other tap goes to onPick,
 * which toggles the selection in multi mode, opens ImageCropActivity when cropping, or hands back
 * the one picture. onActivityResult passes a crop result straight on and turns a camera shot into
 * an ImageItem. photo is kept in the instance state so that a camera result can still find its
 * file after this activity is recreated.
 */
package com.yq008.basepro.applib.imagepicker.ui;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.yq008.basepro.applib.R;
import com.yq008.basepro.applib.imagepicker.ImagePicker;
import com.yq008.basepro.applib.imagepicker.ImagePickerFolders;
import com.yq008.basepro.applib.imagepicker.ImagePickerOption;
import com.yq008.basepro.applib.imagepicker.bean.ImageFolder;
import com.yq008.basepro.applib.imagepicker.bean.ImageItem;
import com.yq008.basepro.applib.imagepicker.util.ProviderUtil;
import com.yq008.basepro.widget.Toast;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The device's pictures (MediaStore) in a grid, by folder, with a camera cell first. In multi mode
 * pictures are ticked up to the limit and handed back with "完成"; otherwise the tapped picture
 * (cropped first when asked) is handed back.
 */
public class ImageGridActivity extends Activity {
    /**
     * Request codes for this activity's own sub-screens; they are compared only in
     * onActivityResult here.
     */
    private static final int REQUEST_CAMERA = 1;
    private static final int REQUEST_CROP = 2;

    private ImagePickerOption option;
    /**
     * The folder on show; GridAdapter reads it on every call, so replacing it and notifying
     * redraws the grid.
     */
    private ImageFolder folder;
    /**
     * Ticked pictures in tick order; ImageItem equality goes by path, so remove and contains match
     * a picture by its path.
     */
    private final ArrayList<ImageItem> selected = new ArrayList<>();
    /**
     * Target file of the pending camera shot, or null when no shot was started.
     */
    private File photo;
    private TextView done;
    private BaseAdapter gridAdapter;
    /**
     * A third of the screen width, used for square cells, e.g. 360 px on a 1080 px wide screen.
     */
    private int cellSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the pending shot's file so that a camera result arriving after recreation still
        // finds it.
        if (savedInstanceState != null && savedInstanceState.getString("photo") != null) {
            photo = new File(savedInstanceState.getString("photo"));
        }
        option = getIntent().getParcelableExtra(ImagePicker.EXTRA_OPTION);
        cellSize = getResources().getDisplayMetrics().widthPixels / 3;
        final List<ImageFolder> folders = loadFolders();
        ImagePickerFolders.setImageFolders(folders);
        // Index 0 always exists, since loadFolders puts the all-pictures folder first even when it
        // is empty.
        folder = folders.get(0);

        List<String> names = new ArrayList<>();
        for (ImageFolder imageFolder : folders) {
            // Spinner labels are the name with the count, e.g. "Camera(12)", in the same order as
            // folders.
            names.add(imageFolder.name + "(" + imageFolder.images.size() + ")");
        }
        Spinner spinner = new Spinner(this);
        spinner.setTag("wide");
        spinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, names));
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Spinner positions match folder indexes because the labels were built in folder
                // order.
                folder = folders.get(position);
                gridAdapter.notifyDataSetChanged();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        done = PickerViews.text(this, "", false, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PickerViews.finishWith(ImageGridActivity.this, selected);
            }
        });
        // Single mode hides the done button, although updateDone still sets its text.
        done.setVisibility(option.isMultiMode ? View.VISIBLE : View.GONE);
        updateDone();

        GridView grid = new GridView(this);
        grid.setNumColumns(3);
        gridAdapter = new GridAdapter();
        grid.setAdapter(gridAdapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // With the camera cell on, position 0 is the camera; every other position goes
                // through getItem, which subtracts the offset.
                if (option.isShowCamera && position == 0) {
                    takePhoto();
                } else {
                    onPick((ImageItem) gridAdapter.getItem(position));
                }
            }
        });

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(PickerViews.bar(this, PickerViews.text(this, getString(R.string.base_back), false,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                }), spinner, done));
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
    }

    /**
     * All pictures, newest first, as the first folder, then each folder that holds pictures.
     */
    private List<ImageFolder> loadFolders() {
        ImageFolder all = new ImageFolder();
        all.name = "全部图片";
        Map<String, ImageFolder> byPath = new LinkedHashMap<>();
        String[] projection = {MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.SIZE, MediaStore.Images.Media.WIDTH, MediaStore.Images.Media.HEIGHT,
                MediaStore.Images.Media.MIME_TYPE, MediaStore.Images.Media.DATE_ADDED};
        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
                null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            // The query may return a null cursor, in which case the loop does not run and only the
            // empty all-pictures folder comes back.
            while (cursor != null && cursor.moveToNext()) {
                ImageItem item = new ImageItem();
                item.name = cursor.getString(0);
                item.path = cursor.getString(1);
                item.size = cursor.getLong(2);
                item.width = cursor.getInt(3);
                item.height = cursor.getInt(4);
                item.mimeType = cursor.getString(5);
                item.addTime = cursor.getLong(6);
                // Rows with no path, or whose file is gone, are left out of every folder.
                if (item.path == null || !new File(item.path).exists()) {
                    continue;
                }
                all.images.add(item);
                File dir = new File(item.path).getParentFile();
                // Pictures are grouped by parent directory; because rows come newest first, each
                // folder's cover is its newest picture, and LinkedHashMap orders the folders by
                // their newest picture.
                ImageFolder imageFolder = byPath.get(dir.getPath());
                if (imageFolder == null) {
                    imageFolder = new ImageFolder();
                    imageFolder.name = dir.getName();
                    imageFolder.path = dir.getPath();
                    imageFolder.cover = item;
                    byPath.put(dir.getPath(), imageFolder);
                }
                imageFolder.images.add(item);
            }
        }
        // The all-pictures folder has no cover when the device has no pictures.
        all.cover = all.images.isEmpty() ? null : all.images.get(0);
        List<ImageFolder> folders = new ArrayList<>();
        folders.add(all);
        folders.addAll(byPath.values());
        return folders;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (photo != null) {
            outState.putString("photo", photo.getPath());
        }
    }

    private void updateDone() {
        done.setText("完成(" + selected.size() + "/" + option.selectLimit + ")");
    }

    /** Tells that no more pictures may be picked, and whether so. */
    private boolean limitReached() {
        // For example, with a limit of 9 and 9 ticked, this shows "最多选择9张图片" and returns true.
        if (selected.size() < option.selectLimit)
            return false;
        Toast.show("最多选择" + option.selectLimit + "张图片");
        return true;
    }

    private void onPick(ImageItem item) {
        if (option.isMultiMode) {
            // The remove is tried first, so a ticked picture can be unticked even when the limit
            // is reached.
            if (selected.remove(item)) {
                updateDone();
            } else if (!limitReached()) {
                selected.add(item);
                updateDone();
            }
            // Redraws the cells so that ticks appear or disappear.
            gridAdapter.notifyDataSetChanged();
        } else if (option.isCrop) {
            Intent intent = new Intent(this, ImageCropActivity.class);
            intent.putExtra(ImagePicker.EXTRA_OPTION, option);
            intent.putExtra(ImagePicker.EXTRA_ITEMS, PickerViews.listOf(item));
            startActivityForResult(intent, REQUEST_CROP);
        } else {
            PickerViews.finishWith(this, PickerViews.listOf(item));
        }
    }

    private void takePhoto() {
        // The shot goes to the app's own external pictures directory under a name built from the
        // current time.
        photo = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "IMG_" + System.currentTimeMillis() + ".jpg");
        // The camera app gets a FileProvider content URI, with the authority taken from
        // ProviderUtil.
        Uri uri = FileProvider.getUriForFile(this, ProviderUtil.getFileProviderName(this), photo);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // Lets the camera app write the picture to that URI.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled crop or camera screen leaves this screen as it is.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_CROP) {
            // The crop screen's result intent is passed on unchanged as this activity's result.
            setResult(RESULT_OK, data);
            finish();
        } else if (requestCode == REQUEST_CAMERA && photo != null && photo.exists()) {
            ImageItem item = new ImageItem();
            item.name = photo.getName();
            item.path = photo.getPath();
            item.size = photo.length();
            // Width and height stay 0 for a camera shot.
            item.mimeType = "image/jpeg";
            item.addTime = System.currentTimeMillis() / 1000;
            if (option.isMultiMode) {
                // In multi mode the shot is added and the whole selection is handed back at once;
                // at the limit the shot is dropped after the toast.
                if (!limitReached()) {
                    selected.add(item);
                    PickerViews.finishWith(this, selected);
                }
            } else {
                // Single mode goes through onPick, so a shot is cropped when cropping is on.
                onPick(item);
            }
        }
    }

    private class GridAdapter extends BaseAdapter {
        /**
         * The camera cell shifts picture indexes by one, e.g. position 3 shows images[2].
         */
        private int offset() {
            return option.isShowCamera ? 1 : 0;
        }

        @Override
        public int getCount() {
            return folder.images.size() + offset();
        }

        @Override
        public Object getItem(int position) {
            return position < offset() ? null : folder.images.get(position - offset());
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new cell is built on every call; convertView is not used, so each call decodes its
            // picture again.
            FrameLayout cell = new FrameLayout(ImageGridActivity.this);
            cell.setLayoutParams(new AbsListView.LayoutParams(cellSize, cellSize));
            if (position < offset()) {
                TextView camera = new TextView(ImageGridActivity.this);
                camera.setText("拍照");
                camera.setGravity(Gravity.CENTER);
                camera.setBackgroundResource(R.color.base_text_light);
                camera.setTextColor(getResources().getColor(R.color.base_white));
                cell.addView(camera);
                return cell;
            }
            ImageItem item = (ImageItem) getItem(position);
            ImageView image = new ImageView(ImageGridActivity.this);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // PickerViews.decode is given the cell size for the picture.
            image.setImageBitmap(PickerViews.decode(item.path, cellSize));
            cell.addView(image);
            if (option.isMultiMode && selected.contains(item)) {
                TextView tick = new TextView(ImageGridActivity.this);
                tick.setText("✓");
                tick.setTextColor(getResources().getColor(R.color.base_white));
                tick.setBackgroundResource(R.color.base_button);
                tick.setGravity(Gravity.CENTER);
                // The tick is a square a quarter of the cell's side, e.g. 90 px for a 360 px cell.
                int size = cellSize / 4;
                cell.addView(tick, new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.RIGHT));
            }
            return cell;
        }
    }
}
