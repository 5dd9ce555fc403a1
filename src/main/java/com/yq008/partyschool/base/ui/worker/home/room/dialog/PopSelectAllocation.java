/*
 * Shows a dropdown popup below a given view for choosing between automatic and manual room
 * allocation. Only admin workers get a listener on the radio group. For them, a change posts the
 * chosen type to the server, and the popup closes once that request succeeds. For other users the
 * same layout is shown with no listener attached.
 */
package com.yq008.partyschool.base.ui.worker.home.room.dialog;

import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.yq008.basepro.App;
import com.yq008.basepro.applib.listener.HttpBaseBeanCallBack;
import com.yq008.basepro.http.extra.request.BaseBean;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ui.worker.home.room.StayIndexAct;

public class PopSelectAllocation extends PopupWindow {

    StayIndexAct act;

    private View parentView;

    public PopSelectAllocation(StayIndexAct act, View parentView) {
        this.act = act;
        this.parentView = parentView;
        initDialog();
    }

    public void initDialog() {
        ViewGroup contentView = (ViewGroup) LayoutInflater.from(App.getContext()).inflate(R.layout.pop_tea_select_allocation, null);
        AutoUtils.auto(contentView);
        setContentView(contentView);
        if (act.worker.permission.isAdmin) {
            RadioGroup rg_allocation = contentView.findViewById(R.id.rg_allocation);
            // Type 2 preselects the manual option. Any other value leaves the layout's default
            // check.
            if (act.allocationType == 2)
                ((RadioButton) contentView.findViewById(R.id.rb_notAutoAllocation)).setChecked(true);
            rg_allocation.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int i) {
                    // Any checked id other than rb_autoAllocation sends type 2.
                    String s = "2";
                    if (i == R.id.rb_autoAllocation)
                        s = "1";
                    ParamsString url = new ParamsString("setAssignType");
                    url.add("type", s);
                    act.sendBeanPost(BaseBean.class, url, act.getString(R.string.loading), new HttpBaseBeanCallBack() {
                        @Override
                        public void onSucceed(BaseBean bean) {
                            dismiss();
                        }
                    });
                }
            });
        }

        // 550 is in design units and is scaled to the screen by AutoUtils, as are the -120 and 15
        // offsets used in show.
        setWidth(AutoUtils.getWidthSize(550));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // A background drawable is set together with outside touchability, so a tap outside the
        // window dismisses it.
        setBackgroundDrawable(new BitmapDrawable());
    }

    public void show() {
        showAsDropDown(parentView, AutoUtils.getWidthSize(-120), AutoUtils.getWidthSize(15));
    }


}
