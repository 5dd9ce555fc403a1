/*
 * Shows a small centred pop-up for one comment on a party-circle post, with a copy action and, for
 * the comment's own author, a delete action. The constructor receives the adapter, the comment and
 * its post, onCreate sizes the window and wires both buttons, and onClick either copies the text
 * or sends a delete request. A successful delete removes the comment from the post's list and
 * refreshes the adapter, so both objects must be the ones the adapter displays.
 */
package com.yq008.partyschool.base.ui.student.partycircle.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.MyJsonObject;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.util.autolayout.config.AutoLayoutConifg;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.databean.partycircle.CommentItem;
import com.yq008.partyschool.base.databean.partycircle.PartyCircleItem;
import com.yq008.partyschool.base.ui.student.partycircle.adapter.PartyCircleAdapter;

import org.json.JSONException;

public class CommentDialog extends Dialog implements View.OnClickListener {

	/**
	 * The adapter supplies the host activity, the signed-in user and the list refresh used after a
	 * delete.
	 */
	private PartyCircleAdapter adapter;
	private CommentItem commentItem;
	private PartyCircleItem partyCircleItem;

	public CommentDialog(PartyCircleAdapter adapter, CommentItem commentItem, PartyCircleItem partyCircleItem) {
		super(adapter.act.activity, R.style.comment_dialog);

		this.adapter = adapter;
		this.commentItem = commentItem;
		this.partyCircleItem = partyCircleItem;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_comment);

		initWindowParams();
		initView();
	}

	private void initWindowParams() {
		Window window = getWindow();
		WindowManager.LayoutParams attributes = window.getAttributes();
		// Width is 65% of the screen width, truncated to an int: a 1000 px screen gives 650 px.
		attributes.width = (int) (AutoLayoutConifg.getInstance().getScreenWidth() * 0.65);
		window.setGravity(Gravity.CENTER);
		window.setAttributes(attributes);
	}

	private void initView() {

		TextView copyTv = findViewById(R.id.copyTv);
		copyTv.setOnClickListener(this);

		TextView deleteTv = findViewById(R.id.deleteTv);

		// Delete is shown only when the signed-in user's party-circle id equals the comment
		// author's id; a null comment hides it.
		if (commentItem != null && adapter.act.user.partyCircleId.equals(commentItem.user.id)) {
			deleteTv.setVisibility(View.VISIBLE);
		} else
			deleteTv.setVisibility(View.GONE);

		deleteTv.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.copyTv) {
			if (commentItem != null) {
				ClipboardManager clipboard = (ClipboardManager) adapter.act.getActivity()
						.getSystemService(Context.CLIPBOARD_SERVICE);
				clipboard.setText(commentItem.content);
			}
			dismiss();
		} else if (id == R.id.deleteTv) {
			if (commentItem != null) {
				// 删除评论
				ParamsString params = new ParamsString("delComment");
				params.add("pmc_content", commentItem.content);
				params.add("pm_id", partyCircleItem.id);
				params.add("u_name", commentItem.user.name);
				params.add("s_id", commentItem.user.id);

				adapter.act.activity.sendJsonObjectPost(AppUrl.getHomeUrl(), params, "请稍候…",
						new HttpCallBack<MyJsonObject>() {

							@Override
							public void onSucceed(int requestCode, MyJsonObject t) {
								try {
									// Only a status of "1" removes the comment from the post and
									// redraws the list; any other status leaves the data
									// unchanged.
									if (t.getString("status").equals("1")) {
										partyCircleItem.comments.remove(commentItem);
										
										adapter.notifyDataSetChanged();
										
										dismiss();
									}
								} catch (JSONException e) {
									e.printStackTrace();
									dismiss();
								}
							}
						});
			}
			// This runs right after the request is sent, so the dialog closes before the server
			// answers, whatever the result.
			dismiss();
		}

	}

}
