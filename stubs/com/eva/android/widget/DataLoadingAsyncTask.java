// Stand-in for the eva toolkit's (com.eva.*) loading task: shows a progress dialog while doInBackground runs, then
// hands a successful DataFromServer's value (or null when doInBackground returned null) to onPostExecuteImpl and a
// failed one's to onPostExecuteFailImpl.
package com.eva.android.widget;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;

import com.eva.framework.dto.DataFromServer;

public abstract class DataLoadingAsyncTask<Params, Progress, Result> extends AsyncTask<Params, Progress, Result> {
	protected Context context;
	private final String progressMessage;
	private AProgressDialog progressDialog;

	public DataLoadingAsyncTask(Context context, String progressMessage) {
		this.context = context;
		this.progressMessage = progressMessage;
	}

	public Activity getParentActivity() {
		return context instanceof Activity ? (Activity) context : null;
	}

	@Override
	protected void onPreExecute() {
		Activity a = getParentActivity();
		if (a != null && !a.isFinishing()) {
			progressDialog = new AProgressDialog(a, progressMessage);
			progressDialog.show();
		}
	}

	@Override
	protected void onPostExecute(Result result) {
		if (progressDialog != null) {
			progressDialog.dismiss();
			progressDialog = null;
		}
		if (result == null) {
			onPostExecuteImpl(null);
		} else if (result instanceof DataFromServer) {
			DataFromServer d = (DataFromServer) result;
			if (d.isSuccess())
				onPostExecuteImpl(d.getReturnValue());
			else
				onPostExecuteFailImpl(d.getReturnValue());
		} else {
			onPostExecuteImpl(result);
		}
	}

	protected abstract void onPostExecuteImpl(Object result);

	protected void onPostExecuteFailImpl(Object result) {
		WidgetUtils.showToast(context, "Loading failed.", WidgetUtils.ToastType.ERROR);
	}
}
