/*
 * Shows a drop-down menu under a given view with two choices, publish text or publish pictures,
 * and opens the matching publishing screen for a result. The publish target, party circle by
 * default or the home style page, is fixed at construction and passed to the opened screen as the
 * publishType extra. For the home style target, setUserType must be called before a tap, because a
 * user type of "1" sends the intent to the class list screen instead.
 */
package com.yq008.partyschool.base.ui.student.partycircle.dialog;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.yq008.basepro.applib.AppActivity;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.constant.Act;
import com.yq008.partyschool.base.ui.student.partycircle.PartyCirclePublishPicAct;
import com.yq008.partyschool.base.ui.student.partycircle.PartyCirclePublishTextAct;

public class PopPublishType extends PopupWindow implements View.OnClickListener {
	/**
	 * Sent as the "type" extra to tell the publishing screen which kind of post was chosen.
	 */
	public static final int PUBLISH_TEXT_TYPE = 1;
	public static final int PUBLISH_PIC_TYPE = 2;

	/**
	 * Distinct publishType flags; in onClick they also pick the request code.
	 */
	public static final int TYPE_PARTY_CIRCLE = 0xff01;//党圈 
	public static final int TYPE_HOME_STYLE = 0xff02;//主页update 版面 


	AppActivity act;
	private View parentView;
	private TextView tv_publishText;
	private TextView tv_publishPic;
	private int type;
	private String userType;


	private int publishType=TYPE_PARTY_CIRCLE;//默认发党圈
	
	
	public PopPublishType(AppActivity act, View parentView) {
		this.act = act;
		this.parentView = parentView;
		initDialog();
	}
	
	public PopPublishType(AppActivity act, View parentView,int publishType) {
		this.act = act;
		this.parentView = parentView;
		this.publishType = publishType;
		initDialog();
	}

	public void initDialog() {

		ViewGroup layout_root_view = (ViewGroup) LayoutInflater.from(act).inflate(R.layout.pop_party_circle_select_type,
				null);
		setContentView(layout_root_view);

		// Width is 320 design units scaled by AutoUtils; height wraps the two entries.
		int layoutWidth = AutoUtils.getWidthSize(320);

		int layoutHeight = ViewGroup.LayoutParams.WRAP_CONTENT;

		setWidth(layoutWidth);
		setHeight(layoutHeight);
		setFocusable(true);
		setOutsideTouchable(true);
		// A background drawable, together with focusable and outside-touchable, lets a tap outside
		// close the popup.
		setBackgroundDrawable(new BitmapDrawable());
		tv_publishText = layout_root_view.findViewById(R.id.tv_publishText);
		tv_publishText.setOnClickListener(this);
		tv_publishPic = layout_root_view.findViewById(R.id.tv_publishPic);
		tv_publishPic.setOnClickListener(this);

	}

	public void setUserType(String userType) {
		this.userType = userType;
	}

	public void show() {

		// Anchored below parentView, shifted left by 188 and down by 20 design units after
		// scaling.
		showAsDropDown(parentView, AutoUtils.getWidthSize(-188), AutoUtils.getWidthSize(20));
	}

	@Override
	public void onClick(View v) {
		Intent intent = null;
		int id = v.getId();
		if (id == R.id.tv_publishText) {
			intent = new Intent(act, PartyCirclePublishTextAct.class);
			// The entry's own label becomes the title of the next screen.
			intent.putExtra("title", tv_publishText.getText().toString());
			intent.putExtra("type", PUBLISH_TEXT_TYPE);
		} else if (id == R.id.tv_publishPic) {
			intent = new Intent(act, PartyCirclePublishPicAct.class);
			intent.putExtra("title", tv_publishPic.getText().toString());
			intent.putExtra("type", PUBLISH_PIC_TYPE);
		}
		intent.putExtra("publishType", publishType);
		dismiss();
		
		// Party-circle publishing uses request code 22 and home style publishing uses 1, so the
		// caller's result handling can tell them apart.
		if (publishType==TYPE_PARTY_CIRCLE) {
			act.openActivityForResult(22, intent);					
		} else if(publishType==TYPE_HOME_STYLE){
			if (userType.equals("1")) {
				// A user type of "1" keeps the extras already set but retargets the intent to the
				// class list screen with intentType -4.
				intent.setClass(act, Act.MyClassListAct).putExtra("intentType", -4);
				
			}
			act.openActivityForResult(1, intent);
		}
		

	}

}
