/*
 * Popup menu with two text options that drops down from a given anchor view and reports taps to a
 * listener. The first option calls Start and the second calls End. With no listener set, taps do
 * nothing, and the popup does not dismiss itself after a tap.
 */
package com.yq008.partyschool.base.ui.worker.office.detail.sign;

import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.yq008.basepro.applib.AppActivity;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.partyschool.base.R;

public class PopShow extends PopupWindow implements View.OnClickListener {
    AppActivity act;
    private View parentView;
    private TextView tv_publishText;
    private TextView tv_publishPic;
    private PopShowLinsner popShowLinsner;

    public PopShow(AppActivity act, View parentView) {
        this.act = act;
        this.parentView = parentView;
        initDialog();
    }

    public void initDialog() {
        View view = LayoutInflater.from(act).inflate(R.layout.pop_yt_dialog, null);
        setContentView(view);
        // Fixed width of 320 scaled width units; the height follows the content.
        setWidth(AutoUtils.getWidthSize(320));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // A background drawable is set together with outside-touchable, which older platform
        // versions need before a touch outside dismisses the popup.
        setBackgroundDrawable(new BitmapDrawable());
        tv_publishText = view.findViewById(R.id.tv_publishText);
        tv_publishText.setOnClickListener(this);
        tv_publishPic = view.findViewById(R.id.tv_publishPic);
        tv_publishPic.setOnClickListener(this);
    }

    public void show() {
        // Drops down below the anchor, shifted left by 188 scaled width units with no vertical
        // offset.
        this.showAsDropDown(parentView, AutoUtils.getWidthSize(-188), 0);
    }

    public void setPopShowLinsner(PopShowLinsner popShowLinsner) {
        this.popShowLinsner = popShowLinsner;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_publishText) {
            if (popShowLinsner != null) {
                popShowLinsner.Start();
            }
        } else if (id == R.id.tv_publishPic) {
            if (popShowLinsner != null) {
                popShowLinsner.End();
            }
        }
    }

    public interface PopShowLinsner {
        void Start();
        void End();
    }
}
