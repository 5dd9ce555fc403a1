package com.yq008.basepro.applib.imagepicker.listener;

import com.yq008.basepro.applib.imagepicker.bean.ImageItem;

import java.util.ArrayList;

/**
 * Gets the pictures picked (or kept, after a preview), with the request code of the picker's options.
 */
public interface ImagePickerCallBack {
    void onSuccess(int requestCode, ArrayList<ImageItem> items);
}
