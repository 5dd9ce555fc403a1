// Stand-in for the eva toolkit's (com.eva.*) title bar view: a back button, the title and a right-hand button.
package com.eva.android.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class CustomeTitleBar extends LinearLayout {
	private final Button leftBackButton;
	private final TextView titleView;
	private final Button rightGeneralButton;

	public CustomeTitleBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		setGravity(Gravity.CENTER_VERTICAL);
		leftBackButton = new Button(context);
		leftBackButton.setText("<");
		leftBackButton.setOnClickListener(v -> {
			if (context instanceof Activity)
				((Activity) context).onBackPressed();
		});
		titleView = new TextView(context);
		titleView.setGravity(Gravity.CENTER);
		rightGeneralButton = new Button(context);
		rightGeneralButton.setVisibility(View.GONE);
		addView(leftBackButton);
		addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
		addView(rightGeneralButton);
	}

	public void setLeftBackButtonVisible(boolean visible) {
		leftBackButton.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public TextView getTitleView() {
		return titleView;
	}

	public Button getRightGeneralButton() {
		return rightGeneralButton;
	}
}
