// Stand-in for the eva toolkit's (com.eva.*) fragment base: on its first start (unless setLoadDataOnCreate(false))
// loads queryData in the background and hands its value to refreshToView.
package com.eva.android;

import android.os.AsyncTask;

import androidx.fragment.app.Fragment;

import com.eva.framework.dto.DataFromServer;

public abstract class DataLoadableFragment extends Fragment {
	private boolean loadDataOnCreate = true;
	private boolean started = false;

	@Override
	public void onStart() {
		super.onStart();
		if (!started && loadDataOnCreate)
			loadData();
		started = true;
	}

	protected abstract void initListeners();

	protected abstract DataFromServer queryData(String... params);

	protected abstract void refreshToView(Object data);

	public void setLoadDataOnCreate(boolean loadDataOnCreate) {
		this.loadDataOnCreate = loadDataOnCreate;
	}

	protected void loadData(String... params) {
		new AsyncTask<String, Integer, DataFromServer>() {
			@Override
			protected DataFromServer doInBackground(String... p) {
				return queryData(p);
			}

			@Override
			protected void onPostExecute(DataFromServer d) {
				refreshToView(d != null && d.isSuccess() ? d.getReturnValue() : null);
			}
		}.execute(params);
	}

	public String $$(int resId) {
		return getString(resId);
	}
}
