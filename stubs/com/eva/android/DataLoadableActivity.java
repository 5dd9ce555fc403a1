// Stand-in for the eva toolkit's (com.eva.*) screen base: onCreate runs initDataFromIntent, initViews and
// initListeners, then (unless setLoadDataOnCreate(false)) loads queryData in the background and hands its value to
// refreshToView. The title bar is the CustomeTitleBar with the id customeTitleBarResId.
package com.eva.android;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;

import com.eva.android.widget.CustomeTitleBar;
import com.eva.framework.dto.DataFromServer;

public abstract class DataLoadableActivity extends Activity {
	protected int customeTitleBarResId = -1;
	protected boolean goHomeOnBackPressed = false;
	private boolean loadDataOnCreate = true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initDataFromIntent();
		initViews(savedInstanceState);
		initListeners();
		if (loadDataOnCreate)
			loadData();
	}

	protected void initDataFromIntent() {
	}

	protected abstract void initViews(Bundle savedInstanceState);

	protected void initListeners() {
	}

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

	public CustomeTitleBar getCustomeTitleBar() {
		return customeTitleBarResId == -1 ? null : (CustomeTitleBar) findViewById(customeTitleBarResId);
	}

	@Override
	public void setTitle(CharSequence title) {
		super.setTitle(title);
		if (getCustomeTitleBar() != null)
			getCustomeTitleBar().getTitleView().setText(title);
	}

	@Override
	public void onBackPressed() {
		if (goHomeOnBackPressed)
			moveTaskToBack(true);
		else
			super.onBackPressed();
	}

	public String $$(int resId) {
		return getString(resId);
	}
}
