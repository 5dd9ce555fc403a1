/*
 * Called with the clicked view to reload after a load failed.
 */
package com.yq008.basepro.http.extra.listener;

import android.view.View;

/**
 * 出错后点击重新加载
 */
public interface OnReloadListener {

    void onReload(View v);
}
