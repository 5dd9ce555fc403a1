package com.yq008.basepro.applib.imagepicker.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yq008.basepro.applib.R;
import com.yq008.basepro.applib.imagepicker.ImagePicker;
import com.yq008.basepro.applib.imagepicker.bean.ImageItem;

import java.util.ArrayList;

/**
 * What the picker's screens share: their top bar, picture decoding and the result.
 */
final class PickerViews {
    private PickerViews() {
    }

    /**
     * A bar in the title bar's colour; views are added to it from the left.
     */
    static LinearLayout bar(Activity activity, View... views) {
        LinearLayout bar = new LinearLayout(activity);
        bar.setBackgroundResource(R.color.base_title_bar);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        int height = activity.getResources().getDimensionPixelSize(R.dimen.base_title_bar_height);
        for (View view : views) {
            boolean wide = view.getTag() != null;
            bar.addView(view, new LinearLayout.LayoutParams(wide ? 0 : LinearLayout.LayoutParams.WRAP_CONTENT,
                    height, wide ? 1 : 0));
        }
        return bar;
    }

    /**
     * A white text in the bar; a wide one takes the free room.
     */
    static TextView text(Activity activity, String text, boolean wide, View.OnClickListener listener) {
        TextView view = new TextView(activity);
        view.setText(text);
        view.setTextColor(activity.getResources().getColor(R.color.base_white));
        view.setTextSize(16);
        view.setGravity(Gravity.CENTER);
        int padding = (int) (14 * activity.getResources().getDisplayMetrics().density);
        view.setPadding(padding, 0, padding, 0);
        if (wide) {
            view.setTag("wide");
        }
        view.setOnClickListener(listener);
        return view;
    }

    /**
     * The picture at path, reduced (by powers of 2) to about size pixels on its longer side.
     */
    static Bitmap decode(String path, int size) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / (options.inSampleSize * 2) >= size) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    static void finishWith(Activity activity, ArrayList<ImageItem> items) {
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra(ImagePicker.EXTRA_ITEMS, items));
        activity.finish();
    }

    static ArrayList<ImageItem> listOf(ImageItem item) {
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(item);
        return items;
    }
}
