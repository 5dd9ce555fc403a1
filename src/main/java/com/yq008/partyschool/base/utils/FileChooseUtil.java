/*
 * A file-scheme Uri gives its own path. Any other Uri is read through the content resolver and
 * copied into the cache directory under the provider's display name, and the copy's path is
 * returned. A failed copy returns null.
 */
package com.yq008.partyschool.base.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 选择文件的路径: a picked file's path; a file that only a content provider holds is copied into
 * the app's cache first.
 */
public class FileChooseUtil {
    private final Context context;

    private FileChooseUtil(Context context) {
        this.context = context;
    }

    public static FileChooseUtil getInstance(Context context) {
        return new FileChooseUtil(context);
    }

    public String getChooseFileResultPath(Uri uri) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        ContentResolver resolver = context.getContentResolver();
        String name = "file";
        Cursor cursor = resolver.query(uri, null, null, null, null);
        if (cursor != null) {
            int column = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
            if (cursor.moveToFirst() && column >= 0) {
                // getName keeps only the last part of the display name, so the copy lands directly
                // in the cache directory.
                name = new File(cursor.getString(column)).getName();
            }
            cursor.close();
        }
        // Without a readable name the copy is called "file"; a later copy with the same name
        // overwrites the earlier one.
        File copy = new File(context.getCacheDir(), name);
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(copy)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return copy.getPath();
    }
}
