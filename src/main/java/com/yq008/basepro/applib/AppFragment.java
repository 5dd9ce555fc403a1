package com.yq008.basepro.applib;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.yq008.basepro.applib.widget.TitleBar;
import com.yq008.basepro.http.extra.listener.HttpListener;
import com.yq008.basepro.http.extra.request.MyJsonObject;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.util.rxjava.RxManager;
import com.yq008.basepro.widget.fragment.NoFragment;

/**
 * The app's fragment base, hosted by an AppActivity: it shares the activity's title bar and sends
 * its requests through the activity.
 */
public abstract class AppFragment extends NoFragment {
    public AppActivity activity;
    public TitleBar titleBar;
    private RxManager rxManager;
    private boolean isOnTouch = true;

    public abstract int setContentView();

    /**
     * The title put on the activity's title bar while this fragment shows; null leaves it.
     */
    protected String setTitle() {
        return null;
    }

    public boolean isAddBackButton() {
        return false;
    }

    /**
     * The colour resource of the title bar while this fragment's title shows.
     */
    public int getTitleBarColor() {
        return R.color.base_title_bar;
    }

    /**
     * Hooks for an app that builds on this one: whether the screen is the base app's, and the
     * class that replaces it otherwise.
     */
    public boolean isBase() {
        return true;
    }

    public Class Children() {
        return null;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (AppActivity) context;
        titleBar = activity.titleBar;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(setContentView(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (isOnTouch) {
            // Touches on the fragment's empty parts stay off the screen beneath it.
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });
        }
        String title = setTitle();
        // A page that a pager makes beside the one shown leaves the title to the page shown; a page leaves it to its screen
        // when the screen has a title of its own.
        if (title != null && getUserVisibleHint() && !(activity.findViewById(getId()) instanceof ViewPager
                && activity.setTitle() != null)) {
            titleBar.setBackgroundResource(getTitleBarColor());
            activity.setPageTitle(title);
        }
    }

    /**
     * Whether the fragment's view keeps the touches that its children don't take (true by default).
     */
    public void setIsOnTouch(boolean isOnTouch) {
        this.isOnTouch = isOnTouch;
    }

    /**
     * The back button goes back as the back key does: to the fragment below, else out of the screen.
     */
    public void addBackButton(int iconRes) {
        titleBar.setLeftImageResource(iconRes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.onBackPressed();
            }
        });
    }

    public RxManager getRxManager() {
        if (rxManager == null) {
            rxManager = new RxManager();
        }
        return rxManager;
    }

    @Override
    public void onDestroy() {
        if (rxManager != null) {
            rxManager.clear();
        }
        super.onDestroy();
    }

    public void openActivity(Class<?> cls, Object... keyValues) {
        activity.openActivity(cls, keyValues);
    }

    public void openActivity(Intent intent) {
        activity.openActivity(intent);
    }

    /**
     * The result comes back to this fragment's onActivityResult.
     */
    public void openActivityForResult(int requestCode, Class<?> cls, Object... keyValues) {
        Intent intent = new Intent(activity, cls);
        Bundle extras = activity.getBundle(keyValues);
        if (extras != null) {
            intent.putExtras(extras);
        }
        startActivityForResult(intent, requestCode);
    }

    public void openActivityForResult(int requestCode, Intent intent) {
        startActivityForResult(intent, requestCode);
    }

    public <T> void sendBeanPost(String url, Class<T> cls, ParamsString params, HttpListener<T> listener) {
        activity.sendBeanPost(url, cls, params, listener);
    }

    public <T> void sendBeanPost(String url, Class<T> cls, ParamsString params, String tag, HttpListener<T> listener) {
        activity.sendBeanPost(url, cls, params, tag, listener);
    }

    public <T> void sendBeanPost(Class<T> cls, ParamsString params, HttpListener<T> listener) {
        activity.sendBeanPost(cls, params, listener);
    }

    public <T> void sendBeanPost(Class<T> cls, ParamsString params, String tag, HttpListener<T> listener) {
        activity.sendBeanPost(cls, params, tag, listener);
    }

    public void sendJsonObjectPost(ParamsString params, HttpListener<MyJsonObject> listener) {
        activity.sendJsonObjectPost(params, listener);
    }

    public void sendJsonObjectPost(String url, ParamsString params, HttpListener<MyJsonObject> listener) {
        activity.sendJsonObjectPost(url, params, null, listener);
    }
}
