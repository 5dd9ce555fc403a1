// Stand-in for the eva toolkit's (com.eva.*) one-shot image loader: shows the default image, then the picture
// from the URL, or the error image when it can't be had.
package com.eva.android.widget;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

public class AsyncBitmapLoader2 {
	public static void loadBitmap(final ImageView imageView, final String url, int defaultResId, final int errorResId) {
		imageView.setImageResource(defaultResId);
		final Handler main = new Handler(Looper.getMainLooper());
		new Thread(() -> {
			final Bitmap b = AsyncBitmapLoader.load(url, null);
			main.post(() -> {
				if (b != null)
					imageView.setImageBitmap(b);
				else
					imageView.setImageResource(errorResId);
			});
		}).start();
	}
}
