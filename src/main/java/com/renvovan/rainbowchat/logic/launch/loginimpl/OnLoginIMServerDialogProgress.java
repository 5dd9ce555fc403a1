/*
 * Keeps one progress dialog per Activity for the IM login, plus a Handler timer that notifies a
 * retry observer if the dialog is not hidden within RETRY_DELAY. Showing starts the timer; hiding
 * cancels it, drops the observer and closes the dialog.
 */
package com.renvovan.rainbowchat.logic.launch.loginimpl;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;
import android.view.WindowManager;

import com.eva.android.widget.AProgressDialog;
import com.renvovan.rainbowchat.R;

import java.util.Observer;

/**
 * 登陆IM服务器时的进度对话框管理（单例）。
 * 显示进度框后，若RETRY_DELAY时间内未被取消，将通知重试观察者。
 */
public class OnLoginIMServerDialogProgress
{
    public static final int RETRY_DELAY = 1000 * 6; // 6秒

    private static final String TAG = "OnLoginIMServerDialogProgress";

	private static OnLoginIMServerDialogProgress instance = null;

	private Handler handler = null;
	private Runnable runnable = null;
	/**
     * 登陆超时（RETRY_DELAY时间后进度框仍未被取消）时被通知的重试观察者。
     */
	private Observer retryObsrver = null;

	private AProgressDialog progressDialogForPairing = null;
	private Activity parentActivity = null;
	
	public static OnLoginIMServerDialogProgress getInstance(Activity parentActivity)
	{
		// A different Activity replaces the instance, along with its dialog, Handler and runnable.
		// Repeated calls with the same Activity return the same instance, so show and hide act on
		// one timer.
		if(instance == null || instance.parentActivity != parentActivity)
			instance = new OnLoginIMServerDialogProgress(parentActivity);
		return instance;
	}
	
	private OnLoginIMServerDialogProgress(Activity parentActivity)
	{
		this.parentActivity = parentActivity;
		init();
	}

	private void init()
	{
		progressDialogForPairing = new AProgressDialog(parentActivity
				, parentActivity.getString(R.string.login_form_connect_chat_server));
		progressDialogForPairing.setTitle(R.string.general_connecting);
		progressDialogForPairing.setCanceledOnTouchOutside(false);

		// 超时后通知重试观察者的定时任务
		handler = new Handler();
		runnable = new Runnable()
		{
			@Override
			public void run()
			{
                // 本Runnable被执行，表示在retry delay时间过后，应用层未调用
                // showProgressDialogForPairing(false)方法来取消动画对话框，
                // 即服务器未及时响应登陆反馈而超时
                if (retryObsrver != null){
                    retryObsrver.update(null, null);
                }
			}
		};
	}
	
    public void showProgressDialogForPairing(boolean display)
    {
    	if(display)
    	{
	    	try
	    	{
	    		// The timer is posted even when the Activity is finishing, but not if show throws
	    		// BadTokenException. Each true call posts another pending run, and one false call
	    		// removes all of them.
	    		if(parentActivity != null && !(parentActivity.isFinishing()))
	    			progressDialogForPairing.show();
	    		// RETRY_DELAY后通知重试观察者
	    		handler.postDelayed(runnable, RETRY_DELAY);
	    	}
	    	catch(WindowManager.BadTokenException e)
	    	{
	    		Log.e(TAG, e.getMessage(), e);
	    	}
    	}
    	else
    	{
    		// 取消定时
    		handler.removeCallbacks(runnable);
            // 并取消retry重试观察者，以免造成“内存泄露”（本观察者持有了Activity对象哦）
            this.retryObsrver = null;

    		if(parentActivity != null && !(parentActivity.isFinishing()))
    			progressDialogForPairing.dismiss();
    	}
    }

    public Observer getRetryObsrver()
    {
        return retryObsrver;
    }

    public void setRetryObsrver(Observer retryObsrver)
    {
        this.retryObsrver = retryObsrver;
    }
}
