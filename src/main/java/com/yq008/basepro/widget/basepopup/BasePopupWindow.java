package com.yq008.basepro.widget.basepopup;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.PopupWindow;

/**
 * A popup over the screen (or below an anchor): a subclass gives its view, the view that plays the
 * show animation and the view whose click closes it.
 */
public abstract class BasePopupWindow {
    private final Activity mContext;
    private final View mPopupView;
    private final PopupWindow mPopupWindow;
    private View mAnimaView;
    private Animation mShowAnimation;
    private boolean dismissWhenTouchOutside;

    public BasePopupWindow(Activity context) {
        this(context, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * Calls onCreatePopupView, then initAnimaView, getClickToDismissView and initShowAnimation.
     */
    public BasePopupWindow(Activity context, int width, int height) {
        mContext = context;
        mPopupView = onCreatePopupView();
        mPopupWindow = new PopupWindow(mPopupView, width, height);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0x80000000));
        mPopupWindow.setFocusable(true);
        // A tap on the popup's own background, outside its content, is a touch outside.
        mPopupView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dismissWhenTouchOutside) {
                    dismiss();
                }
            }
        });
        mAnimaView = initAnimaView();
        View dismissView = getClickToDismissView();
        if (dismissView != null) {
            dismissView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
        mShowAnimation = initShowAnimation();
    }

    public abstract View onCreatePopupView();

    /**
     * The view that plays the show animation.
     */
    public abstract View initAnimaView();

    /**
     * The view whose click closes the popup, or null.
     */
    public abstract View getClickToDismissView();

    protected Animation initShowAnimation() {
        return null;
    }

    public View createPopupById(int layoutId) {
        return LayoutInflater.from(mContext).inflate(layoutId, null);
    }

    public View findViewById(int id) {
        return mPopupView.findViewById(id);
    }

    public void setDismissWhenTouchOuside(boolean dismissWhenTouchOutside) {
        this.dismissWhenTouchOutside = dismissWhenTouchOutside;
        mPopupWindow.setOutsideTouchable(dismissWhenTouchOutside);
    }

    /**
     * Shows the popup in the middle of the screen.
     */
    public void showPopupWindow() {
        mPopupWindow.showAtLocation(mContext.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        startShowAnimation();
    }

    /**
     * Shows the popup below anchor.
     */
    public void showPopupWindow(View anchor) {
        mPopupWindow.showAsDropDown(anchor);
        startShowAnimation();
    }

    private void startShowAnimation() {
        if (mShowAnimation != null && mAnimaView != null) {
            mAnimaView.startAnimation(mShowAnimation);
        }
    }

    public void dismiss() {
        mPopupWindow.dismiss();
    }
}
