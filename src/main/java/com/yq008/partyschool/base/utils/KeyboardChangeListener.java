/*
 * Registers itself on the decor view's layout observer when constructed. On each layout it
 * compares the height hidden below the visible frame with a quarter of the root height. Only
 * changes of that state reach the listener, and destroy is what unregisters it.
 */
package com.yq008.partyschool.base.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * 软键盘的弹出与收起: watches the visible part of the window; when more than a quarter of the
 * screen is covered, the keyboard is taken to be shown.
 */
public class KeyboardChangeListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public interface KeyBoardListener {
        void onKeyboardChange(boolean isShow, int keyboardHeight);
    }

    private final View contentView;
    private KeyBoardListener keyBoardListener;
    private boolean isShow;

    public KeyboardChangeListener(Activity activity) {
        contentView = activity.getWindow().getDecorView();
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public void setKeyBoardListener(KeyBoardListener keyBoardListener) {
        this.keyBoardListener = keyBoardListener;
    }

    @Override
    public void onGlobalLayout() {
        Rect visible = new Rect();
        contentView.getWindowVisibleDisplayFrame(visible);
        int screenHeight = contentView.getRootView().getHeight();
        // For example, a root of 2000 px with a visible bottom at 1200 gives 800, which is more
        // than 500, so the keyboard counts as shown; a 120 px bar stays under the limit.
        int keyboardHeight = screenHeight - visible.bottom;
        boolean show = keyboardHeight > screenHeight / 4;
        // isShow starts false, so nothing is reported until the keyboard first appears.
        if (show != isShow) {
            isShow = show;
            if (keyBoardListener != null) {
                keyBoardListener.onKeyboardChange(show, show ? keyboardHeight : 0);
            }
        }
    }

    public void destroy() {
        contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        keyBoardListener = null;
    }
}
