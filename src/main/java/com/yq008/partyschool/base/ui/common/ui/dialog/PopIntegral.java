/*
 * Requests points for an action and, when they are granted, shows a centred popup with the score,
 * optionally followed by the meal-registration popup. setRequestParmasAndShow posts the given
 * params. Its response callback updates the cached user points, shows this popup and tells the
 * listener whether points were added. setIsShowEatingWindow and setFragment must be called before
 * the response arrives, because the callback reads the flag and hands the fragment to the
 * EatingPopupWindow it builds. Tapping confirm closes this popup and then shows that window when
 * one exists.
 */
package com.yq008.partyschool.base.ui.common.ui.dialog;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.yq008.basepro.applib.AppActivity;
import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.util.InflaterHelper;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListFragment;
import com.yq008.partyschool.base.databean.common.DataIntegral;
import com.yq008.partyschool.base.tools.OtherTools;
import com.yq008.partyschool.base.utils.UserHelper;

public class PopIntegral extends PopupWindow {

    private TextView tv_title;

    private TextView tv_integral;

    private IntegralListener listener;

    /**
     * Built only by a successful response while the eating flag is set. It stays null otherwise,
     * and confirm then just closes this popup.
     */
    private EatingPopupWindow popupWindow;

    private AppActivity act;

    private AbListFragment fragment;

    /**
     * When true, the confirm tap no longer calls listener.onClick directly; the call moves to the
     * meal window's sure callback.
     */
    private boolean isShowEatingWindow=false;

    public PopIntegral(Context context) {
        this.act= (AppActivity) context;
        ViewGroup contentView = (ViewGroup) InflaterHelper.getInstance().inflate(R.layout.pop_integral, null);
        setWidth(AutoUtils.getWidthSize(780));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(contentView);
        tv_title= contentView.findViewById(R.id.tv_title);
        tv_integral= contentView.findViewById(R.id.tv_integral);
        contentView.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener!=null){
                    // With the eating window requested, onClick fires only through the sure
                    // callback set below, that is, when the meal registration is confirmed.
                    if (!isShowEatingWindow){
                        listener.onClick();
                    }
                }
                dismiss();
                if (popupWindow!=null){
                    popupWindow.setListener(new EatingPopupWindow.EatingListener() {
                        @Override
                        public void sure() {
                            if (listener!=null){
                                listener.onClick();
                            }
                        }

                        @Override
                        public void cancel() {

                        }
                    });
                    popupWindow.showAtCenter();
                }
            }
        });
        setBackgroundDrawable(new BitmapDrawable());
        //消失后背景变透明
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                OtherTools.backgroundAlpha(act, 1f);

            }
        });
    }

    public PopIntegral showAtCenter(){
        if (act.getCurrentFocus() != null) {
            showAtLocation(act.getCurrentFocus(),
                    Gravity.CENTER, 0, 0);
        } else {
            showAtLocation(act.getWindow().getDecorView(),
                    Gravity.CENTER, 0, 0);
        }
        //设置背景半透明
        OtherTools.backgroundAlpha(act, 0.5f);
        return this;
    }

    public PopIntegral setRequestParmasAndShow(ParamsString paramsString){
        // Toasts are on by default.
        setRequestParmasAndShow(paramsString,true);
        return this;
    }

    public PopIntegral setFragment(AbListFragment fragment){
        this.fragment=fragment;
        return this;
    }

    public PopIntegral setIsShowEatingWindow(boolean isShow){
        this.isShowEatingWindow=isShow;
        return this;
    }

    public PopIntegral setRequestParmasAndShow(ParamsString paramsString,final boolean isShowToast){
        act.sendBeanPost(DataIntegral.class, paramsString, act.getString(R.string.loading), new HttpCallBack<DataIntegral>() {
            @Override
            public void onSucceed(int i, final DataIntegral data) {
                if (data.isSuccess()) {
                    //处理用餐登记弹窗
                    if (isShowEatingWindow){
                        // Built whether or not points were added. It is only shown from the
                        // confirm tap, and that button is reachable only while this popup is
                        // showing.
                        popupWindow = new EatingPopupWindow(act,data.data.meal, fragment).setTitle("用餐登记");
                    }
                    if (data.data.isAddScoreSuccess()) {//成功
                        // The score is displayed and also added to the integral total of the user
                        // held by UserHelper.
                        tv_integral.setText(data.data.score+"");
                        UserHelper.getInstance().get().integral+=data.data.score;
                        showAtCenter();
                        if (listener!=null){
                            listener.isAddScore(true);
                        }
                    } else {//其它情况
                        // Covers a successful request that added no points: the listener is told
                        // false and this popup stays hidden.
                        if (listener!=null){
                            listener.isAddScore(false);
                        }
                        if (isShowToast){
                            MyToast.showOk(data.msg);
                        }
                    }
                }else{
                    // A failed request never calls the listener, so isAddScore fires only when the
                    // request itself succeeds.
                    if (isShowToast){
                        MyToast.showError(data.msg);
                    }
                }
            }

        });
        return this;
    }

    public PopIntegral setTitle(String title){
        tv_title.setText(title);
        return this;
    }

    /**
     * Sets both texts without any request, for callers that already know the score. showAtCenter
     * must still be called to display the popup.
     */
    public PopIntegral setTitleAndScore(String title,String score){
        tv_title.setText(title);
        tv_integral.setText(score);
        return this;
    }

    public void setListener(IntegralListener listener) {
        this.listener = listener;
    }

    public interface IntegralListener{
        void onClick();
        void isAddScore(boolean isSuccess);
    }
}
