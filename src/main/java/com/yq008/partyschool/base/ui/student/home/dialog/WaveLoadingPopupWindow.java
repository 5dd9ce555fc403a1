/*
 * Square popup holding a WaveLoadingView used as a progress indicator, which callers update
 * through setWave. Unlike the evaluation popups, it sets neither focusable nor outside-touchable.
 * When dismissed, it passes the host to OtherTools.backgroundAlpha with 1f.
 */
package com.yq008.partyschool.base.ui.student.home.dialog;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.yq008.basepro.applib.AppActivity;
import com.yq008.basepro.util.autolayout.config.AutoLayoutConifg;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.tools.OtherTools;

import me.itangqi.waveloadingview.WaveLoadingView;

/***
 * @Description:水波
 */


public class WaveLoadingPopupWindow extends PopupWindow {
    private AppActivity act;
    private WaveLoadingView wave_loading;

    public WaveLoadingPopupWindow(Context context) {
        // The context must be an AppActivity, or this cast throws ClassCastException.
        this.act = (AppActivity) context;
        ViewGroup viewGroup = (ViewGroup) LayoutInflater.from(context)
                .inflate(R.layout.student_wave_loding_pop, null);
        wave_loading = viewGroup.findViewById(R.id.wave_loading);
        // Both sides are a third of the screen width, keeping the popup square. For example, a
        // width of 1080 gives 360 by 360.
        this.setHeight(AutoLayoutConifg.getInstance().getScreenWidth() / 3);
        this.setWidth(AutoLayoutConifg.getInstance().getScreenWidth() / 3);
        this.setContentView(viewGroup);
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                OtherTools.backgroundAlpha(act, 1f);
            }
        });
    }

    /**
     * One value drives both the wave level and the centre label. For example, 45 sets progress 45
     * and the label 45%.
     */
    public void setWave(int progress) {
        wave_loading.setProgressValue(progress);
        wave_loading.setCenterTitle(progress + "%");
    }

}
