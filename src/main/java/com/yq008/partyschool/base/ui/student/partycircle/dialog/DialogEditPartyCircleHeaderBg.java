/*
 * Shows a centred one-button dialog for changing the party-circle header background. Tapping the
 * button calls the listener passed to the constructor and then closes the dialog; onCreate sizes
 * the window to 65% of the screen width before the button is wired.
 */
package com.yq008.partyschool.base.ui.student.partycircle.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.yq008.basepro.util.autolayout.config.AutoLayoutConifg;
import com.yq008.partyschool.base.R;

public class DialogEditPartyCircleHeaderBg extends Dialog {
	private Context mContext;
	 /**
	  * Caller's callback, run on each tap before the dismiss; the click handler calls it without a
	  * null check, so it must be non-null.
	  */
	 OnClickListener listener;

	public DialogEditPartyCircleHeaderBg(Context mContext, OnClickListener listener) {
		super(mContext,R.style.comment_dialog);
		this.mContext = mContext;
		 this.listener=listener;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_party_circle_edit_header_bg);

		initWindowParams();
		initView();
		
	}

	private void initWindowParams() {
		Window window = getWindow();
		WindowManager.LayoutParams attributes = window.getAttributes();
		attributes.width = (int) (AutoLayoutConifg.getInstance().getScreenWidth() * 0.65);
		window.setGravity(Gravity.CENTER);
		window.setAttributes(attributes);
	}


	private void initView() {
		TextView tvEditChat = findViewById(R.id.tv_edit_pic);
		tvEditChat.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				listener.onClick();
				dismiss();
			}
		});
	}
	public interface OnClickListener{
		void onClick();
	}
}
