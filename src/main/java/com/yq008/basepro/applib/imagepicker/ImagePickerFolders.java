/*
 * Keeps one static image-folder list shared across the process, which can be read lazily, replaced
 * wholesale, or cleared.
 */
package com.yq008.basepro.applib.imagepicker;

import com.yq008.basepro.applib.imagepicker.bean.ImageFolder;

import java.util.ArrayList;
import java.util.List;

public class ImagePickerFolders {
    private static List<ImageFolder> mImageFolders;

    public static List<ImageFolder> getImageFolders() {
        if (mImageFolders == null) mImageFolders = new ArrayList<>();
        return mImageFolders;
    }

    public static void setImageFolders(List<ImageFolder> imageFolders) {
        mImageFolders = imageFolders;
    }

    public static void clear() {
        if (mImageFolders != null) {
            // Emptying in place first means holders of the old reference also see no folders.
            mImageFolders.clear();
            mImageFolders = null;
        }
    }
}
