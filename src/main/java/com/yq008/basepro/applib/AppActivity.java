package com.yq008.basepro.applib;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.yq008.basepro.applib.widget.TitleBar;
import com.yq008.basepro.applib.widget.dialog.MyDialog;
import com.yq008.basepro.http.extra.AbHttpActivity;
import com.yq008.basepro.util.AppHelper;
import com.yq008.basepro.widget.dialog.BaseDialog;

/**
 * The app's screen base: the content of setContentView() under a title bar titled setTitle(),
 * the dialogs, opening and closing of screens, and a fragment stack in R.id.framelayout.
 */
public abstract class AppActivity extends AbHttpActivity {
    public AppActivity activity;
    public TitleBar titleBar;
    /**
     * -1 when a subclass has set the content itself before onCreate (data binding).
     */
    protected int layoutId;
    private MyDialog myDialog;

    /**
     * The layout of the screen's content.
     */
    public abstract int setContentView();

    /**
     * The title; null hides the title bar.
     */
    public abstract String setTitle();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        activity = this;
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, getStatusBarColor()));
        titleBar = new TitleBar(this);
        titleBar.setBackgroundResource(getTitleBarColor());
        if (layoutId != -1) {
            layoutId = setContentView();
            initPageView();
        } else {
            setPageTitle(setTitle(), setTitleTextColor());
        }
        addTitleBar();
    }

    /**
     * Sets the content and the title; the content is set before the title bar is put above it.
     */
    protected void initPageView() {
        // 0: a screen with no content of its own yet, only the title bar.
        if (layoutId != 0) {
            setContentView(layoutId);
        }
        setPageTitle(setTitle(), setTitleTextColor());
    }

    /**
     * Moves the content into a column under the title bar, once the content (and its binding) is made.
     */
    private void addTitleBar() {
        ViewGroup content = findViewById(android.R.id.content);
        LinearLayout column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        column.addView(titleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        while (content.getChildCount() > 0) {
            View child = content.getChildAt(0);
            content.removeViewAt(0);
            column.addView(child, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        }
        content.addView(column, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setPageTitle(String title) {
        titleBar.setTitle(title);
        titleBar.setVisibility(title == null ? View.GONE : View.VISIBLE);
    }

    /**
     * color is a colour resource.
     */
    public void setPageTitle(String title, int color) {
        titleBar.setTitleColor(ContextCompat.getColor(this, color));
        setPageTitle(title);
    }

    /**
     * The colour resource of the title's text.
     */
    public int setTitleTextColor() {
        return R.color.base_white;
    }

    /**
     * The colour resource of the status bar.
     */
    public int getStatusBarColor() {
        return R.color.base_title_bar;
    }

    /**
     * The colour resource of the title bar.
     */
    public int getTitleBarColor() {
        return R.color.base_title_bar;
    }

    public boolean isAddBackButton() {
        return false;
    }

    /**
     * Whether the back button closes the screen; when not, it calls BackButtonListener.
     */
    public boolean isCloseActivity() {
        return true;
    }

    public void BackButtonListener(View v) {
    }

    public void addBackButton(int iconRes) {
        titleBar.setLeftImageResource(iconRes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isCloseActivity()) {
                    closeActivity();
                } else {
                    BackButtonListener(v);
                }
            }
        });
    }

    /**
     * Told by VPNManager when the VPN is up, with the guide and login flags it was given.
     */
    public void VpnBack(boolean isShowGuideWithApp, boolean isShowGuideWithSDPic) {
    }

    /**
     * keyValues are extras as key, value pairs, e.g. openActivity(X.class, "id", id).
     */
    public void openActivity(Class<?> cls, Object... keyValues) {
        startActivity(intent(cls, keyValues));
    }

    public void openActivity(Intent intent) {
        startActivity(intent);
    }

    public void openActivityForResult(int requestCode, Class<?> cls, Object... keyValues) {
        startActivityForResult(intent(cls, keyValues), requestCode);
    }

    public void openActivityForResult(int requestCode, Intent intent) {
        startActivityForResult(intent, requestCode);
    }

    private Intent intent(Class<?> cls, Object[] keyValues) {
        Intent intent = new Intent(this, cls);
        Bundle extras = getBundle(keyValues);
        if (extras != null) {
            intent.putExtras(extras);
        }
        return intent;
    }

    /**
     * Shows or hides the soft keyboard.
     */
    public void showKeyboard(boolean show) {
        if (show) {
            AppHelper.getInstance().showSoftInput();
        } else {
            AppHelper.getInstance().hideSoftInput(this);
        }
    }

    public void closeActivity() {
        finish();
    }

    @Override
    public BaseDialog getDialog() {
        if (dialog == null) {
            dialog = new BaseDialog(this);
        }
        return dialog;
    }

    public MyDialog getMyDialog() {
        if (myDialog == null) {
            myDialog = new MyDialog(this);
        }
        return myDialog;
    }

    @Override
    protected void onDestroy() {
        if (myDialog != null && myDialog.isShowing()) {
            myDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    protected int enterAnimation() {
        return R.anim.base_slide_in_right;
    }

    @Override
    protected int exitAnimation() {
        return R.anim.base_slide_out_left;
    }

    @Override
    protected int popEnterAnimation() {
        return R.anim.base_slide_in_left;
    }

    @Override
    protected int popExitAnimation() {
        return R.anim.base_slide_out_right;
    }

    @Override
    protected int fragmentLayoutId() {
        return R.id.framelayout;
    }
}
