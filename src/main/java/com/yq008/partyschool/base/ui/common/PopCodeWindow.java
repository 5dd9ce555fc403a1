/*
 * Drop-down popup, anchored to a given view, that offers one scan entry (tv_code). The constructor
 * builds and configures the window at once, so show() can follow construction directly. Tapping
 * the entry asks for camera permission and, once it is granted, starts ScanCodeAct for a result
 * under REQUEST_CODE, which the hosting activity must handle in onActivityResult. A listener set
 * through setListener hears every click, and the window then dismisses itself.
 */
package com.yq008.partyschool.base.ui.common;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.yq008.basepro.applib.AppActivity;
import com.yq008.basepro.applib.util.permission.PermissionCallback;
import com.yq008.basepro.applib.util.permission.PermissionCamera;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ui.student.home.scancode.ScanCodeAct;

import java.util.List;

public class PopCodeWindow extends PopupWindow implements View.OnClickListener {

    private View parentView;//依附的view

    private TextView tv_code;
    private OnClickCodeListener listener;
    AppActivity act;
    /**
     * Lets the caller's onActivityResult tell the scan result apart from other requests.
     */
    public static final int REQUEST_CODE = 2000;

    public PopCodeWindow(AppActivity mcontext, View parentView) {
        super();
        this.act = mcontext;
        this.parentView = parentView;
        initDialog();

    }

    /**
     * 初始化popupwindow
     */
    public void initDialog() {
        ViewGroup contentView = (ViewGroup) LayoutInflater.from(act).inflate(R.layout.pop_code_window, null, false);
        setContentView(contentView);
        setWidth(AutoUtils.getWidthSize(320));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // On older platform versions a focusable PopupWindow needs a non-null background before
        // outside touches or the back key will dismiss it.
        setBackgroundDrawable(new BitmapDrawable());
        tv_code = contentView.findViewById(R.id.tv_code);

        tv_code.getText().toString();
        tv_code.setOnClickListener(this);

    }

    /**
     * 设置按钮监听
     */
    public void setListener(OnClickCodeListener listener) {
        this.listener = listener;
    }

    /**
     * 在指定view上的指定方向显示
     */
    public void show() {
        // The offsets are scaled from -188 and 20 design units, which puts the window left of the
        // anchor's bottom-left corner and slightly below it.
        showAsDropDown(parentView, AutoUtils.getWidthSize(-188), AutoUtils.getWidthSize(20));
    }

    @Override
    public void onClick(View v) {
        //二维码
        if (v.getId() == R.id.tv_code) {
            // ScanCodeAct starts only in onSucceed, after the camera permission is granted; the
            // activity is taken from the callback.
            new PermissionCamera(act, new PermissionCallback(act) {
                @Override
                public void onSucceed(int requestCode, List<String> grantPermissions) {
                    try {
                        Intent intent2 = new Intent(activity, ScanCodeAct.class);
                        intent2.putExtra("title",  "扫一扫");
                        activity.startActivityForResult(intent2, REQUEST_CODE);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
        // The listener call and dismiss run straight away on every click, without waiting for the
        // permission result.
        if (listener != null) {
            listener.onClick(v);
        }
        dismiss();
    }

    public interface OnClickCodeListener {
        void onClick(View v);
    }
}
