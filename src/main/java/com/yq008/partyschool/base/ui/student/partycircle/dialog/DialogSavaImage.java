/*
 * Shows a centred one-button dialog that reuses the header-background layout but relabels its
 * button as save image. Tapping the button calls the constructor's listener and then closes the
 * dialog.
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

public class DialogSavaImage extends Dialog {
	private Context mContext;
	 OnClickListener listener;

	public DialogSavaImage(Context mContext, OnClickListener listener) {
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
		// Same sizing as the other dialogs: 65% of the screen width, so a 720 px screen gives 468
		// px.
		attributes.width = (int) (AutoLayoutConifg.getInstance().getScreenWidth() * 0.65);
		window.setGravity(Gravity.CENTER);
		window.setAttributes(attributes);
	}


	private void initView() {
		TextView tvEditChat = findViewById(R.id.tv_edit_pic);
		// The shared layout's button text is overwritten here, so this label is what the user
		// sees.
		tvEditChat.setText("保存图片");
		tvEditChat.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The listener must be non-null; it runs first, and the dialog is dismissed after
				// it returns.
				listener.onClick();
				dismiss();
			}
		});
	}
	public interface OnClickListener{
		void onClick();
	}
}
