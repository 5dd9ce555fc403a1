/*
 * Base list activity over AppListAct that, like AbActivity, reads the current user into user and
 * into student or worker, adds a back button and can overlay a name-and-phone watermark. Unlike
 * AbActivity, watermarking stays off unless a subclass returns true from isAddWatermark. It also
 * sets the list's empty view layout, supplies empty HttpListener callbacks, and offers divider
 * builders and a login check that asks through a dialog. Back is handled in onKeyDown: with a back
 * button it closes the activity, otherwise two presses within 2000 ms exit the whole app through
 * AppActivityManager.
 */
package com.yq008.partyschool.base.ab;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.yq008.basepro.applib.AppListAct;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.yq008.basepro.applib.widget.recyclerview.util.RecyclerViewBaseHelper;
import com.yq008.basepro.http.extra.listener.HttpListener;
import com.yq008.basepro.http.extra.request.MyJsonObject;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.http.rest.Response;
import com.yq008.basepro.util.AppActivityManager;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.basepro.widget.Toast;
import com.yq008.basepro.widget.dialog.DialogClickListener;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.db.bean.Student;
import com.yq008.partyschool.base.db.bean.User;
import com.yq008.partyschool.base.db.bean.Worker;
import com.yq008.partyschool.base.ui.login.LoginIndexAct;
import com.yq008.partyschool.base.utils.UserHelper;
import com.yq008.partyschool.base.view.WaterMarkBg;

import java.util.ArrayList;
import java.util.List;

public abstract class AbListActivity<RQT, ADT, AD extends RecyclerAdapter<ADT>> extends AppListAct<RQT, ADT, AD> implements HttpListener<RQT> {
    public User user;
    public Student student;
    public Worker worker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isAddBackButton()) {
            addBackButton();
        }
        user = UserHelper.getInstance().get();
        if (user instanceof Student) {
            student = (Student) user;
        } else {
            worker = (Worker) user;
        }
        // Makes the recycler helper use R.layout.empty_view as its custom empty view.
        getRecyclerViewHelper().setCustomEmptyViewProvider(new RecyclerViewBaseHelper.CustomEmptyViewProvider() {

            @Override
            public int getCustomEmptyViewLayout() {
                return R.layout.empty_view;
            }

        });
        // Runs after user is read because it uses name and phone; with the default isAddWatermark
        // of false it adds nothing.
        addWatermark();
    }

    protected void addBackButton() {
        addBackButton(R.mipmap.arrow_back);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed by returning true; other keys return false without
        // calling super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isAddBackButton()) {
                closeActivity();
            } else {
                // Example: a press at 5000 ms shows the hint, and a press at 6800 (1800 ms later)
                // calls AppExit. Unlike AbActivity, this exits the app rather than going to the
                // home screen.
                if (System.currentTimeMillis() - firstTime > 2000) {
                    Toast.show("再按一次退出程序");
                    firstTime = System.currentTimeMillis();
                } else {
                    AppActivityManager.getInstance().AppExit(this);
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Starts at 0, so the first back press always shows the hint.
     */
    private long firstTime = 0;

    private void addWatermark() {
        TextView textView = new TextView(this);
        View decorView = findViewById(android.R.id.content);
        if (decorView instanceof ViewGroup && isAddWatermark()) {
            ViewGroup decorViewGroup = (ViewGroup) decorView;
            decorViewGroup.addView(textView, decorViewGroup.getChildCount());
            ViewGroup.LayoutParams top_params = textView.getLayoutParams();
            top_params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            top_params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            List<String> mList = new ArrayList<>();
            mList.add(user.name == null ? "" : user.name);
            mList.add(user.phone == null ? "" : user.phone);
            Drawable wbg = new WaterMarkBg(this, mList, -30, 13);
            textView.setBackgroundDrawable(wbg);
        }
    }
    /**
     * Off by default; override it to return true to get the watermark.
     */
    protected boolean isAddWatermark(){
        return false;
    }
    @Override
    public void onFailed(int what, Exception e, Response<RQT> response) {

    }

    @Override
    public void onRequestStart() {

    }

    @Override
    public boolean isAddBackButton() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return R.color.blue_bg;
    }

    @Override
    public int getTitleBarColor() {
        return R.color.blue_bg;
    }

    public boolean isLogin() {
        if (!user.isLogin) {
            // Unlike AbActivity.isLogin, this asks first and opens login only when the confirm
            // button is tapped; it returns false at once whatever the choice.
            getMyDialog().showCancleAndSure("需要登录才能使用，是否立即登录", "取消", "登录", new DialogClickListener() {
                @Override
                public void onClick(View view) {
                    openActivity(LoginIndexAct.class);
                }
            });
            return false;
        }

        return true;
    }



    /**
     * A left margin of 40 design units, scaled by AutoUtils.
     */
    public HorizontalDividerItemDecoration getHorizontalDividerItemMarginLeft40() {
        return getHorizontalDividerItemMarginLeft(40);
    }

    public HorizontalDividerItemDecoration getHorizontalDividerItemMarginLeft(int left) {
        // Builds a 1px gray divider with the left margin scaled through getWidthSizeBigger and a
        // right margin of 0.
        return new HorizontalDividerItemDecoration.Builder(this)
                .size((int) AutoUtils.getWidth1px())
                .color(ContextCompat.getColor(this, R.color.gray_line))
                .margin(AutoUtils.getWidthSizeBigger(left), 0)
                .build();
    }

    public void updateOfficeStatus(String stuStatus, String p_id) {
        // Sends stuStatus as p_id and p_id as id under its own action name, with only these two
        // fields and no callback.
        ParamsString params = new ParamsString("updateOfficalSatus");
        params.add("p_id", stuStatus);
        params.add("id", p_id);
        sendBeanPost(AppUrl.getOfficeUrl(), MyJsonObject.class, params, null);
    }
}
