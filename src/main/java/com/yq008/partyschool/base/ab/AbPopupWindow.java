/*
 * Base popup that supplies a spring-style scale-in show animation and returns true from isBlurBg.
 */
package com.yq008.partyschool.base.ab;

import android.app.Activity;
import android.os.Build;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import com.yq008.basepro.widget.basepopup.BasePopupWindow;
import com.yq008.partyschool.base.utils.SpringInterpolator;

public abstract class AbPopupWindow extends BasePopupWindow {
    /**
     * 代码构造 PopupWindow
     *
     * @param activity An  activity
     */
    public AbPopupWindow(Activity activity) {
        super(activity);
    }

    public AbPopupWindow(Activity activity, int width, int height) {
        super(activity, width, height);
    }


    @Override
    protected Animation initShowAnimation() {

        Animation set;
        // Both axes scale from 0 to 1 around the popup's centre (0.5 of its own size) over 2000 ms
        // with SpringInterpolator. Fill-after keeps the full-size end state once the animation
        // ends.
        set = new ScaleAnimation(
                0, 1,
                0, 1,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
        );
        set.setDuration(2000);
        set.setInterpolator(new SpringInterpolator());
        set.setFillEnabled(true);
        set.setFillAfter(true);
        // On API level M (Android 6.0) null is returned, so the popup appears without a show
        // animation on that version only.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.M) {
            return set;
        } else {
            return null;
        }
    }

    protected boolean isBlurBg() {

        return true;
    }
}
