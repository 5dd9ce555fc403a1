/*
 * Offers one shared gift catalogue and one record of received gifts, and loads them in background
 * tasks that hand the result to an Observer on the UI thread. The catalogue comes from the
 * chat_gifts string array, with each entry split on the bar character into ident, name and price.
 * A task is run with execute(meta, observer): the first argument is the object to fill and return,
 * and the second is the observer to tell.
 */
package com.renvovan.rainbowchat.logic.chat_friend.gift;

import android.content.Context;
import android.os.AsyncTask;

import com.renvovan.rainbowchat.R;
import com.renvovan.rainbowchat.logic.chat_friend.gift.meta.Gift;
import com.renvovan.rainbowchat.logic.chat_friend.gift.meta.GiftInPackageMeta;
import com.renvovan.rainbowchat.logic.chat_friend.gift.meta.GiftsMeta;

import java.util.Observer;

/**
 * 礼物数据：礼物目录（随应用发布，见资源 chat_gifts：“标识|名称|价格”）和自己收到的礼物。
 */
public class GiftsProvider
{
	private static final GiftsProvider instance = new GiftsProvider();

	private final GiftsMeta giftsMeta = new GiftsMeta();
	private final GiftInPackageMeta giftInPackageMeta = new GiftInPackageMeta();

	public static GiftsProvider getIntance() {
		return instance;
	}

	public GiftsMeta getGiftsMeta(boolean reload) {
		return giftsMeta;
	}

	public GiftInPackageMeta getGiftInPackageMeta(boolean reload, Context context) {
		return giftInPackageMeta;
	}

	/** 读入礼物目录 */
	static void loadGiftsMeta(Context context, GiftsMeta meta)
	{
		// Loads only into an empty catalogue, so repeated calls do not re-read the resource.
		if (!meta.isEmpty())
			return;
		for (String line : context.getResources().getStringArray(R.array.chat_gifts))
		{
			// An entry such as "rose|Rose|10" becomes ident rose, name Rose and price 10. A later
			// entry with the same ident replaces the earlier one. An entry with fewer than three
			// parts, or with a non-numeric price, throws.
			String[] p = line.split("\\|");
			meta.put(new Gift(p[0], p[1], Integer.parseInt(p[2])));
		}
	}

	/** 后台装载，完成后在UI线程把数据交给观察者 */
	public abstract static class LoadAsyncTask<T> extends AsyncTask<Object, Integer, T>
	{
		protected final Context context;
		private Observer observer;

		LoadAsyncTask(Context context) {
			this.context = context;
		}

		public LoadAsyncTask<T> setShowProgress(boolean showProgress) {
			return this;
		}

		@SuppressWarnings("unchecked")
		@Override
		protected T doInBackground(Object... params) {
			// The observer is stored on the background thread and read in onPostExecute, which
			// runs after this method.
			observer = params.length > 1 ? (Observer) params[1] : null;
			return load((T) params[0]);
		}

		protected abstract T load(T meta);

		@Override
		protected void onPostExecute(T meta) {
			// Without an observer, the loaded object is still filled, but nothing is told.
			if (observer != null)
				observer.update(null, meta);
		}
	}

	/** 装载礼物目录：execute(GiftsMeta, Observer) */
	public static class LoadGiftsMetaAsyncTask extends LoadAsyncTask<GiftsMeta>
	{
		public LoadGiftsMetaAsyncTask(Context context) {
			super(context);
		}

		@Override
		protected GiftsMeta load(GiftsMeta meta) {
			loadGiftsMeta(context, meta);
			return meta;
		}
	}

	/** 装载自己的礼物包：execute(GiftInPackageMeta, Observer) */
	public static class LoadGiftInPackageMetaAsyncTask extends LoadAsyncTask<GiftInPackageMeta>
	{
		public LoadGiftInPackageMetaAsyncTask(Context context) {
			super(context);
		}

		@Override
		protected GiftInPackageMeta load(GiftInPackageMeta meta) {
			meta.setHasLoaded(true);
			return meta;
		}
	}
}
