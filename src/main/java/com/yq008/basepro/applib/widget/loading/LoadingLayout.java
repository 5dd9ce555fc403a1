/*
 * Lays a single state view over the wrapped content and switches between the two by status. On its
 * first call, setStatus inflates the state view and adds it as the last child. Each call then
 * hides or shows the content, and sets the state view's spinner, reload button and text.
 * setErrorText and setOnReloadListener only store values, which setStatus and the reload button
 * read later.
 */
package com.yq008.basepro.applib.widget.loading;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.yq008.basepro.applib.R;
import com.yq008.basepro.http.extra.listener.ILoadingLayout;
import com.yq008.basepro.http.extra.listener.OnReloadListener;

/**
 * Wraps a page's content and shows, in its place, the state of the request that fills it:
 * 0 the content, 2 an error with a reload button, 3 no network with a reload button, 4 loading.
 */
public class LoadingLayout extends FrameLayout implements ILoadingLayout {
    public static final int STATUS_SUCCESS = 0;
    public static final int STATUS_ERROR = 2;
    public static final int STATUS_NO_NETWORK = 3;
    public static final int STATUS_LOADING = 4;

    private View stateView;
    private String errorText;
    private OnReloadListener onReloadListener;

    public LoadingLayout(Context context) {
        super(context);
    }

    public LoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setStatus(int status) {
        // The state view is inflated only once, on the first setStatus. Being added last, it is
        // drawn above the content.
        if (stateView == null) {
            stateView = LayoutInflater.from(getContext()).inflate(R.layout.base_loading_state, this, false);
            stateView.findViewById(R.id.btn_reload).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at tap time, so setOnReloadListener works whether it is
                    // called before or after the first setStatus.
                    if (onReloadListener != null) {
                        onReloadListener.onReload(v);
                    }
                }
            });
            addView(stateView);
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != stateView) {
                // Content is made INVISIBLE rather than GONE, so it keeps its layout space while
                // the state view covers it.
                child.setVisibility(status == STATUS_SUCCESS ? VISIBLE : INVISIBLE);
            }
        }
        stateView.setVisibility(status == STATUS_SUCCESS ? GONE : VISIBLE);
        stateView.findViewById(R.id.pb_loading).setVisibility(status == STATUS_LOADING ? VISIBLE : GONE);
        stateView.findViewById(R.id.btn_reload).setVisibility(
                status == STATUS_ERROR || status == STATUS_NO_NETWORK ? VISIBLE : GONE);
        TextView text = stateView.findViewById(R.id.tv_loading_state);
        // The text is chosen in this order: loading, then no network, then errorText, then the
        // default error string. An unlisted status such as 1 shows the state view with no spinner
        // and no button, plus the error text.
        if (status == STATUS_LOADING) {
            text.setText(R.string.base_loading);
        } else if (status == STATUS_NO_NETWORK) {
            text.setText(R.string.base_no_network);
        } else if (errorText != null) {
            text.setText(errorText);
        } else {
            text.setText(R.string.base_load_error);
        }
    }

    @Override
    public ILoadingLayout setErrorText(String text) {
        // The text applies to every later error status until it is replaced; passing null brings
        // back the default string.
        errorText = text;
        return this;
    }

    @Override
    public void setOnReloadListener(OnReloadListener listener) {
        onReloadListener = listener;
    }
}
