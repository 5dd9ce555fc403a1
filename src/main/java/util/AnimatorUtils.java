/*
 * doCartAnimator adds a copy of the picture to root at the picture's position. It moves the copy
 * to the counter's position while scaling it to a tenth over 500 ms, then removes it when the
 * animation ends. The caller's listener, if any, is attached to the same AnimatorSet.
 */
package util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * 加入相册动画: a copy of the new picture flies from its place into the counter and shrinks.
 */
public class AnimatorUtils {

    public static void doCartAnimator(Activity activity, ImageView picture, TextView counter,
                                      final RelativeLayout root, Animator.AnimatorListener listener) {
        // Window coordinates minus root's offset give positions inside root. A picture at (300,
        // 900) with root at (0, 200) starts at (300, 700).
        int[] rootAt = new int[2];
        int[] from = new int[2];
        int[] to = new int[2];
        root.getLocationInWindow(rootAt);
        picture.getLocationInWindow(from);
        counter.getLocationInWindow(to);

        final ImageView flying = new ImageView(activity);
        flying.setImageDrawable(picture.getDrawable());
        // The copy has the picture's size, and the picture itself is left untouched.
        root.addView(flying, new RelativeLayout.LayoutParams(picture.getWidth(), picture.getHeight()));
        flying.setX(from[0] - rootAt[0]);
        flying.setY(from[1] - rootAt[1]);

        AnimatorSet set = new AnimatorSet();
        // X and Y run from the copy's current position to the counter's. Scaling uses the default
        // center pivot, so the copy shrinks toward its middle.
        set.playTogether(
                ObjectAnimator.ofFloat(flying, View.X, to[0] - rootAt[0]),
                ObjectAnimator.ofFloat(flying, View.Y, to[1] - rootAt[1]),
                ObjectAnimator.ofFloat(flying, View.SCALE_X, 1f, 0.1f),
                ObjectAnimator.ofFloat(flying, View.SCALE_Y, 1f, 0.1f));
        set.setDuration(500);
        // onAnimationEnd also fires when the set is cancelled, so the copy is removed either way.
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                root.removeView(flying);
            }
        });
        // A null listener is allowed and simply skipped.
        if (listener != null) {
            set.addListener(listener);
        }
        set.start();
    }
}
