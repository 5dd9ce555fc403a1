/*
 * Shows a small popup with two tappable options and reports "0" for the default option or "1" for
 * the nice-ratio option to a single Listener, then dismisses itself. The constructor inflates the
 * layout, sizes the window to its content and binds both click handlers. setText relabels the
 * options and setListener stores the callback. A listener must be set before the user taps,
 * because the handlers call it without a null check.
 */
package com.yq008.partyschool.base.ui.worker.home.dialog;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.yq008.partyschool.base.R;

/**
 * 评价选项PopWindow，点击选项回调 "0" 或 "1"
 */
public class HomeValuationPopupWindow extends PopupWindow {


    /**
     * Set by setListener; a tap while it is still null throws NullPointerException.
     */
    private Listener listener;
    private TextView tvDefault, tvNiceRatio;

    public HomeValuationPopupWindow(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        ViewGroup contentView = (ViewGroup) inflater.inflate(R.layout.pop_tea_homeevaluation, null);

        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        setContentView(contentView);

        tvDefault = contentView.findViewById(R.id.tv_default);
        tvNiceRatio = contentView.findViewById(R.id.tv_niceRatio);
        tvDefault.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onNext("0");
                dismiss();
            }
        });
        tvNiceRatio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onNext("1");
                dismiss();
            }
        });

        // Being focusable and outside-touchable with a non-null background lets a touch outside
        // the popup dismiss it.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());
    }

    /**
     * defaultText labels the option that reports "0", niceRatioText the option that reports "1".
     */
    public void setText(String defaultText, String niceRatioText) {
        tvDefault.setText(defaultText);
        tvNiceRatio.setText(niceRatioText);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public static interface Listener {

        /**
         * Receives "0" or "1" depending on which option was tapped.
         */
        void onNext(String layerNum);
    }


}
