/*
 * Shows one shared drop-down popup under an anchor view, holding a vertical list of strings, and
 * dims the host activity while it is open. Callers get it through getInstance, then call
 * setPopupWindow. That call binds the popup to an activity, inflates the list and sizes and
 * animates it by type. Only after that may show, setDatas, getItem or backgroundAlpha run.
 * Destroying the bound activity clears the shared instance, and dismissing restores full window
 * brightness.
 */
package com.yq008.partyschool.base.view;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.view.adapter.PopupAdapter;

import java.util.ArrayList;

/**
 * 文件描述：展示在中间的popup
 */
public class TopMiddlePopup extends PopupWindow {

    private boolean myIsDirty = true;
    private View myMenuView;
    private Context myContext;
    private Activity act;
    private OnItemClickListener myOnItemClickListener;
    private int myType;
    private ArrayList<String> myItems;
    private RecyclerView myLv;
    private LinearLayout popupLL;
    private int myWidth;
    private int myHeight;
    private PopupAdapter adapter;
    /**
     * Single instance handed out by getInstance; set back to null when the activity it was last
     * bound to is destroyed.
     */
    private static TopMiddlePopup mTopMiddlePopup = null;
    private LayoutInflater inflater = null;

    public TopMiddlePopup(Context context) {

    }

    /**
     * Creates the popup only when the static field is null, so the first call after the bound
     * activity is destroyed yields a fresh popup.
     */
    public static TopMiddlePopup getInstance(Context context) {
        if (mTopMiddlePopup == null) {
            mTopMiddlePopup = new TopMiddlePopup(context);
        }
        return mTopMiddlePopup;
    }

    public void setPopupWindow(Activity activity, int width, int height, ArrayList<String> items, OnItemClickListener onItemClickListener, int TYPE) {
        // The drawable set here is later replaced by the translucent one in setPopup.
        mTopMiddlePopup.setBackgroundDrawable(ContextCompat.getDrawable(activity, R.drawable.bg_black_soild_corner));
        inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Each call inflates a new content view, and initWidget builds a new adapter for it.
        myMenuView = inflater.inflate(R.layout.top_popup, null);
        this.myContext = activity.getApplication();
        // Registers a destroy watcher only when the activity changes, so repeated calls from one
        // activity do not stack callbacks.
        if (this.act != activity) {
            final Activity owner = activity;
            activity.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                public void onActivityCreated(Activity a, Bundle b) { }
                public void onActivityStarted(Activity a) { }
                public void onActivityResumed(Activity a) { }
                public void onActivityPaused(Activity a) { }
                public void onActivityStopped(Activity a) { }
                public void onActivitySaveInstanceState(Activity a, Bundle b) { }
                public void onActivityDestroyed(Activity a) {
                    // Lifecycle callbacks fire for every activity in the application, so events
                    // from other activities are ignored.
                    if (a != owner) {
                        return;
                    }
                    a.getApplication().unregisterActivityLifecycleCallbacks(this);
                    // Clears the shared instance only if this popup is still it and still bound to
                    // this owner; a popup already rebound to a later activity stays shared.
                    if (act == owner && mTopMiddlePopup == TopMiddlePopup.this) {
                        mTopMiddlePopup = null;
                    }
                }
            });
        }
        this.act = activity;
        myOnItemClickListener = onItemClickListener;
        myType = TYPE;
        myItems = items;
        myWidth = width;
        myHeight = height;
        initWidget();
        setPopup();
    }


    //设置数据源
    public void setDatas(ArrayList<String> items) {
        // Requires the adapter built by setPopupWindow; getItem also reads from this new list.
        this.myItems = items;
        adapter.setNewData(myItems);

    }

    //设置界面
    private void initWidget() {

        myLv = myMenuView.findViewById(R.id.popup_lv);
        popupLL = myMenuView.findViewById(R.id.popup_layout);

        LinearLayoutManager layoutManager = new LinearLayoutManager(myContext, RecyclerView.VERTICAL, false);
        myLv.setLayoutManager(layoutManager);
        adapter = new PopupAdapter();
        adapter.setNewData(myItems);
        myLv.setAdapter(adapter);
        adapter.setOnItemClickListener(myOnItemClickListener);

        // Type 2 places the list in the right quarter: with width 1080 the list is 270 wide with a
        // left margin of 810, and its height keeps the layout value. Other types fill the given
        // width and height.
        if (myType == 2) {
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) popupLL.getLayoutParams();
            lp.width = (int) (myWidth * 1.0 / 4);
            lp.setMargins((int) (myWidth * 3.0 / 4), 0, 0, 0);
            popupLL.setLayoutParams(lp);
        } else {
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) popupLL.getLayoutParams();
            lp.width = myWidth;
            lp.height = myHeight;
            lp.setMargins(0, 0, 0, 0);
            popupLL.setLayoutParams(lp);
        }


        //消失时把背景全部为以前
        setOnDismissListener(new OnDismissListener() {
            // Undoes the 0.5 dimming that show applies.
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });

    }

    //设置Popup显示的样式和简单的动画，点击空白动画消失
    private void setPopup() {
        this.setContentView(myMenuView);
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable so the popup receives key input, including back, ahead of the activity.
        this.setFocusable(true);

        if (myType == 1) {
            this.setAnimationStyle(R.style.AnimTopLeft);
        } else if (myType == 2) {
            this.setAnimationStyle(R.style.AnimTopRight);
        } else {
            this.setAnimationStyle(R.style.AnimTopMiddle);
        }
        ColorDrawable dw = new ColorDrawable(0x33000000);
        this.setBackgroundDrawable(dw);
        myMenuView.setOnTouchListener(new View.OnTouchListener() {

            // Compares the touch point in the content view with the list's bounds. An ACTION_UP
            // below its bottom or left or right of it dismisses, e.g. a tap at x 400 when the list
            // spans 810 to 1080. Every event is consumed.
            public boolean onTouch(View v, MotionEvent event) {
                int y = popupLL.getBottom();
                int x = popupLL.getLeft();
                int xRight = popupLL.getRight();
                System.out.println("--popupLL.getBottom()--:" + popupLL.getBottom());
                int popupY = (int) event.getY();
                int popupX = (int) event.getX();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if ((popupY > y) || popupX < x || popupX > xRight) {
                        System.out.println("---点击位置在列表下方--");
                        dismiss();
                    } else {
                        return true;
                    }

                }
                return true;
            }
        });

    }

    public void show(View anchor) {
        // Dims the activity window before showing; the dismiss listener restores it.
        backgroundAlpha(0.5f);
        this.showAsDropDown(anchor);
    }

    public String getItem(int position) {
        // Reads the list last passed to setPopupWindow or setDatas; an out-of-range position
        // throws.
        return myItems.get(position);
    }

    public void backgroundAlpha(float bgAlpha) {
        // Needs act from setPopupWindow. Each call adds FLAG_DIM_BEHIND and sets the window's
        // alpha, where 1 means fully opaque.
        WindowManager.LayoutParams lp = act.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        act.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        act.getWindow().setAttributes(lp);
    }

}
