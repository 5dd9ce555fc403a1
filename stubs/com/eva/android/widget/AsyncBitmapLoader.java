// Stand-in for the eva toolkit's (com.eva.*) image loader: answers from its memory cache at once, else loads the
// picture (from the local copy in the save folder, or from the URL, keeping a copy) in the background and hands it
// to the callback and the observer on the main thread.
package com.eva.android.widget;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.Observer;

public class AsyncBitmapLoader {
	public interface ImageCallBack {
		void imageLoad(ImageView imageView, Bitmap bitmap);
	}

	private final String saveDirHasSlash;
	private final Map<String, Bitmap> cache = new HashMap<>();

	public AsyncBitmapLoader(String saveDirHasSlash) {
		this.saveDirHasSlash = saveDirHasSlash;
	}

	public AsyncBitmapLoader(String saveDirHasSlash, int maxCacheKb) {
		this(saveDirHasSlash);
	}

	public void clearCache(String url) {
		cache.remove(url);
	}

	public Bitmap loadBitmap(ImageView imageView, String url, String fileName, ImageCallBack callBack, int width, int height) {
		return loadBitmap(imageView, url, fileName, callBack, null, width, height, false);
	}

	public Bitmap loadBitmap(final ImageView imageView, final String url, final String fileName, final ImageCallBack callBack,
			final Observer loadedObserver, int width, int height, boolean roundCorner) {
		if (url == null)
			return null;
		Bitmap cached = cache.get(url);
		if (cached != null)
			return cached;
		final Handler main = new Handler(Looper.getMainLooper());
		new Thread(() -> {
			final Bitmap b = load(url, fileName == null || saveDirHasSlash == null ? null : new File(saveDirHasSlash + fileName));
			if (b == null)
				return;
			main.post(() -> {
				cache.put(url, b);
				if (callBack != null)
					callBack.imageLoad(imageView, b);
				if (loadedObserver != null)
					loadedObserver.update(null, b);
			});
		}).start();
		return null;
	}

	static Bitmap load(String url, File localCopy) {
		try {
			if (localCopy != null && localCopy.isFile())
				return BitmapFactory.decodeFile(localCopy.getPath());
			try (InputStream in = new URL(url).openStream()) {
				byte[] data = in.readAllBytes();
				if (localCopy != null) {
					localCopy.getParentFile().mkdirs();
					try (FileOutputStream out = new FileOutputStream(localCopy)) {
						out.write(data);
					}
				}
				return BitmapFactory.decodeByteArray(data, 0, data.length);
			}
		} catch (Exception e) {
			return null;
		}
	}
}
