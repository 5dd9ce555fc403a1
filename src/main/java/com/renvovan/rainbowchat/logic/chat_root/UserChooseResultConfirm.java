/*
 * Builds and shows a confirmation dialog from the constructor. It shows the target avatar, the
 * target name with its id, the card's name and uid, and a field for an optional note. Subclasses
 * load the avatar and act on OK, and afterClickOK and doClickCancel default to doing nothing.
 */
package com.renvovan.rainbowchat.logic.chat_root;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eva.android.widget.alert.AlertDialog;
import com.renvovan.rainbowchat.R;
import com.renvovan.rainbowchat.logic.chat_root.meta.ContactMeta;

/**
 * 发送名片前的确认框：发给谁（头像、名称、id）、名片是谁，可附带一句话。
 */
public abstract class UserChooseResultConfirm
{
	private final Activity activity;

	public UserChooseResultConfirm(Activity activity, String toTitle, String toId, ContactMeta contact)
	{
		this.activity = activity;
		LinearLayout layout = new LinearLayout(activity);
		layout.setOrientation(LinearLayout.VERTICAL);
		// 16 dp in pixels, so 32 at density 2, and the avatar is three times that, 96 pixels
		// square.
		int pad = (int) (16 * activity.getResources().getDisplayMetrics().density);
		layout.setPadding(pad, pad, pad, pad);
		ImageView icon = new ImageView(activity);
		layout.addView(icon, new LinearLayout.LayoutParams(pad * 3, pad * 3));
		// Called from the superclass constructor, so fields assigned in a subclass constructor are
		// not yet set when loadHeadIcon runs.
		loadHeadIcon(icon);
		TextView to = new TextView(activity);
		to.setText(toTitle + " (" + toId + ")");
		layout.addView(to);
		TextView card = new TextView(activity);
		card.setText(activity.getString(R.string.user_choose_confirm_card, contact.getNickName(), contact.getUid()));
		layout.addView(card);
		final EditText hint = new EditText(activity);
		hint.setHint(R.string.user_choose_confirm_hint);
		layout.addView(hint);
		// The dialog is shown at once, so creating an instance is enough to display it.
		new AlertDialog.Builder(activity)
				.setTitle(R.string.user_choose_confirm_title)
				.setView(layout)
				.setPositiveButton(R.string.general_ok, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// doClickOK receives the note text, possibly empty, before afterClickOK
						// receives the field itself.
						doClickOK(hint.getText().toString());
						afterClickOK(hint);
					}
				})
				.setNegativeButton(R.string.general_cancel, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						doClickCancel(hint);
					}
				})
				.show();
	}

	public Activity getActivity()
	{
		return activity;
	}

	/** 显示发送对象的头像 */
	protected abstract void loadHeadIcon(ImageView headIcon);

	/** 确定发送，附带的一句话（可为空） */
	protected abstract void doClickOK(String userChooseHint);

	protected void afterClickOK(EditText editText)
	{
	}

	protected void doClickCancel(EditText editText)
	{
	}
}
