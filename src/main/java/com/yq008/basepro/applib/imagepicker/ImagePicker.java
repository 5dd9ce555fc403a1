/*
 * Builds and launches a picture-picking or preview screen and routes its result back to a
 * callback. with() binds the picker to a host's fragment manager, and the option setters return an
 * ImagePickerOption to chain on. startSelect and startPreview put the option into the intent and
 * start the screen from a ResultFragment without a view, added under TAG. When that screen returns
 * RESULT_OK, the fragment passes the EXTRA_ITEMS list and the option's request code to the
 * callback. The callback is read when the result arrives, so setting it after the start still
 * takes effect.
 */
package com.yq008.basepro.applib.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.yq008.basepro.applib.imagepicker.bean.ImageItem;
import com.yq008.basepro.applib.imagepicker.listener.ImagePickerCallBack;
import com.yq008.basepro.applib.imagepicker.ui.ImageGridActivity;
import com.yq008.basepro.applib.imagepicker.ui.ImagePreviewActivity;

import java.util.ArrayList;

/**
 * Picks pictures from the device or the camera, or previews picked ones, for an activity or a
 * fragment: ImagePicker.with(host).setCrop(..)...build().startSelect().setCallBack(..). The
 * callback gets the pictures when the picker's screen closes with them.
 */
public class ImagePicker {
    public static final String EXTRA_OPTION = "image_picker_option";
    public static final String EXTRA_ITEMS = "image_picker_items";
    public static final String EXTRA_POSITION = "image_picker_position";
    private static final String TAG = "image_picker_result";
    /**
     * Request code between ResultFragment and the picker's screen; it is separate from the
     * option's requestCode, which is only handed to the callback.
     */
    private static final int REQUEST_PICK = 0x1f01;

    private final FragmentManager fragmentManager;
    private final Activity activity;
    /**
     * One option object per picker; every start puts it into the intent as EXTRA_OPTION, which the
     * screens read as a Parcelable.
     */
    private final ImagePickerOption option = new ImagePickerOption(this);
    private ImagePickerCallBack callBack;

    private ImagePicker(Activity activity, FragmentManager fragmentManager) {
        this.activity = activity;
        this.fragmentManager = fragmentManager;
    }

    public static ImagePicker with(Activity activity) {
        // The cast needs a FragmentActivity; any other Activity throws ClassCastException here.
        return new ImagePicker(activity, ((FragmentActivity) activity).getSupportFragmentManager());
    }

    public static ImagePicker with(Fragment fragment) {
        // The child fragment manager puts the result fragment under this fragment; getActivity
        // must not be null, so the fragment has to be attached.
        return new ImagePicker(fragment.getActivity(), fragment.getChildFragmentManager());
    }

    public ImagePickerOption setCrop(boolean crop) {
        return option.setCrop(crop);
    }

    public ImagePickerOption setSelectLimit(int selectLimit) {
        return option.setSelectLimit(selectLimit);
    }

    public ImagePickerOption setRequestCode(int requestCode) {
        return option.setRequestCode(requestCode);
    }

    public ImagePicker startSelect() {
        start(new Intent(activity, ImageGridActivity.class));
        return this;
    }

    /**
     * Shows items from position on; the callback gets those the user kept.
     */
    public ImagePicker startPreview(int position, ArrayList<ImageItem> items) {
        Intent intent = new Intent(activity, ImagePreviewActivity.class);
        intent.putExtra(EXTRA_ITEMS, items);
        intent.putExtra(EXTRA_POSITION, position);
        start(intent);
        return this;
    }

    public void setCallBack(ImagePickerCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Starts the picker's screen from a fragment without view, which gets its result.
     */
    private void start(Intent intent) {
        intent.putExtra(EXTRA_OPTION, option);
        // Reusing the fragment found under TAG keeps repeated starts from adding a second result
        // fragment.
        ResultFragment fragment = (ResultFragment) fragmentManager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new ResultFragment();
            // commitNow adds the fragment synchronously, so it is attached before
            // startActivityForResult is called on it.
            fragmentManager.beginTransaction().add(fragment, TAG).commitNow();
        }
        // The fragment always points at the latest picker, so a result goes to the callback of the
        // picker that started last.
        fragment.picker = this;
        fragment.startActivityForResult(intent, REQUEST_PICK);
    }

    public static class ResultFragment extends Fragment {
        ImagePicker picker;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // A retained instance keeps the picker field when the host activity is recreated while
            // the picker's screen is open.
            setRetainInstance(true);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            // A cancel, another request code, a missing intent, or a missing picker or callback
            // drops the result without any call.
            if (requestCode == REQUEST_PICK && resultCode == Activity.RESULT_OK && data != null
                    && picker != null && picker.callBack != null) {
                picker.callBack.onSuccess(picker.option.requestCode,
                        (ArrayList<ImageItem>) data.getSerializableExtra(EXTRA_ITEMS));
            }
        }
    }
}
