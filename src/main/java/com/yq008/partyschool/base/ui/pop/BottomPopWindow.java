/*
 * Builds a full-width bottom popup with two number entries and a close entry, kept as one shared
 * instance per Context. getInstance constructs the window, which inflates pop_bottom_view,
 * configures the PopupWindow and wires the click handlers. Callers then fill in the numbers with
 * setNum and register an OnTypeOnClickListener. Taps on the two numbers report a type code to that
 * listener, and close dismisses the window.
 */
package com.yq008.partyschool.base.ui.pop;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.yq008.partyschool.base.R;

public class BottomPopWindow extends PopupWindow implements View.OnClickListener{
    private static final String TAG = "BottomPopWindow";

    /**
     * Shared instance, replaced whenever getInstance is called with another Context; that also
     * drops any listener that was set on the old instance.
     */
    private static BottomPopWindow sBottomPopWindow ;

    private final Context context;

    private final View popView;

    private TextView tvPhone;
    private TextView tvTel;
    private TextView tvClose;

    private OnTypeOnClickListener mOnTypeOnClickListener  = null;

    /**
     * Argument order matters: tel goes to tvTel and phone goes to tvPhone. This works right after
     * getInstance, since the constructor has already looked up the views.
     */
    public void setNum(String tel, String phone) {
        tvPhone.setText(phone);
        tvTel.setText(tel);
    }

    public interface OnTypeOnClickListener {
        void clickType(String type);
    }

    private BottomPopWindow(Context context) {
        super(context);

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        popView = inflater.inflate(R.layout.pop_bottom_view, null);

        this.context = context;

        // initPopWindow sets the inflated view as the content before initView looks up its
        // children.
        initPopWindow();

        initView();
    }

    /**
     * Calls with the same Context return the same window; a call with a different Context
     * replaces it with a new window built on that Context.
     */
    public static BottomPopWindow getInstance(Context context){
        synchronized (BottomPopWindow.class){
            if (sBottomPopWindow == null || sBottomPopWindow.context != context){
                sBottomPopWindow = new BottomPopWindow(context);
            }
        }

        return sBottomPopWindow;
    }

    private void initPopWindow() {

        setContentView(popView);

        setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);

        setFocusable(true);
        setOutsideTouchable(true);
        setAnimationStyle(R.style.bottom_pop_window_anim_style);

        // 0xffffff has a zero alpha byte, so the background is a fully transparent drawable rather
        // than no drawable.
        ColorDrawable cd = new ColorDrawable(0xffffff);
        setBackgroundDrawable(cd);


    }

    private void initView() {

        tvPhone = popView.findViewById(R.id.tv_phone);
        tvTel = popView.findViewById(R.id.tv_tel);
        tvClose = popView.findViewById(R.id.tv_close);

        tvPhone.setOnClickListener(this);
        tvTel.setOnClickListener(this);
        tvClose.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // Phone reports "1" and tel reports "2". With no listener set, these taps do nothing, and
        // neither of them dismisses the window.
        if (i == R.id.tv_phone) {

            if (mOnTypeOnClickListener != null) {
                mOnTypeOnClickListener.clickType("1");
            }

        } else if (i == R.id.tv_tel) {

            if (mOnTypeOnClickListener != null) {
                mOnTypeOnClickListener.clickType("2");
            }

        } else if (i == R.id.tv_close) {
            dismiss();

        }
    }

    public void setOnTypeOnClickListener(OnTypeOnClickListener onTypeOnClickListener) {
        mOnTypeOnClickListener = onTypeOnClickListener;
    }
}
