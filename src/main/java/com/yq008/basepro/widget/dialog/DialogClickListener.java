/*
 * Callback for a click on a dialog view, given the clicked view.
 */
package com.yq008.basepro.widget.dialog;

import android.view.View;

/**
 * 对话框按钮的点击
 */
public interface DialogClickListener {

    void onClick(View v);
}
