/*
 * Shows a meal-registration popup with breakfast, lunch and dinner check boxes and posts the
 * choice to the server. The constructor inflates the layout, and initView binds the views, hides
 * any meal whose flag in the supplied Meal is "0" and tints part of each label. The confirm button
 * is enabled only while at least one box is ticked. Pressing it notifies the listener and sends a
 * mealRecord request, and a successful response closes the popup and opens EatingIndexAct.
 * showAtCenter dims the activity to half opacity, and the dismiss listener restores full opacity
 * on every close.
 */
package com.yq008.partyschool.base.ui.common.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.yq008.basepro.applib.AppActivity;
import com.yq008.basepro.applib.listener.HttpBaseBeanCallBack;
import com.yq008.basepro.http.extra.request.BaseBean;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.util.InflaterHelper;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListFragment;
import com.yq008.partyschool.base.databean.common.DataIntegral;
import com.yq008.partyschool.base.tools.OtherTools;
import com.yq008.partyschool.base.ui.student.home.eating.EatingIndexAct;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class EatingPopupWindow extends PopupWindow implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    private AppActivity act;
    private AbListFragment fragment;
    private DataIntegral.DataBean.Meal meal;
    private TextView tv_title;
    private Button btn_sure;
    private Button btn_cancel;
    private EatingListener listener;
    private CheckBox cb_lunch;
    private CheckBox cb_dinner;
    private CheckBox cb_breakfast;

    public EatingPopupWindow(Context context, DataIntegral.DataBean.Meal meal, AbListFragment fragment) {
        // The context must be an AppActivity, because it is cast here and later used for the
        // request, resources and navigation. The fragment must be non-null too, because
        // updateEating reads its student and user.
        this.act = (AppActivity) context;
        this.fragment = fragment;
        this.meal = meal;
        ViewGroup view = (ViewGroup) InflaterHelper.getInstance().inflate(R.layout.pop_eating, null);
        // AutoUtils turns the value 780 into the actual width for this screen.
        setWidth(AutoUtils.getWidthSize(780));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(view);
        initView(view);
    }

    private void initView(ViewGroup view) {
        tv_title = view.findViewById(R.id.tv_title);
        btn_sure = view.findViewById(R.id.btn_sure);
        btn_cancel = view.findViewById(R.id.btn_cancel);
        cb_lunch = view.findViewById(R.id.cb_lunch);
        cb_dinner = view.findViewById(R.id.cb_dinner);
        cb_breakfast = view.findViewById(R.id.cb_breakfast);
        btn_sure.setOnClickListener(this);
        btn_cancel.setOnClickListener(this);
        cb_breakfast.setOnCheckedChangeListener(this);
        cb_lunch.setOnCheckedChangeListener(this);
        cb_dinner.setOnCheckedChangeListener(this);
        setBackgroundDrawable(new BitmapDrawable());
        //消失后背景变透明
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                OtherTools.backgroundAlpha(act, 1f);
            }
        });
        // Each label is coloured from index 2 to its end, so its first two characters keep the
        // default colour.
        cb_breakfast.setText(setTextColor(cb_breakfast.getText().toString(), Color.GREEN, 2, cb_breakfast.length()));
        cb_lunch.setText(setTextColor(cb_lunch.getText().toString(), Color.BLUE, 2, cb_lunch.length()));
        cb_dinner.setText(setTextColor(cb_dinner.getText().toString(), Color.parseColor("#FD9857"), 2, cb_dinner.length()));
        // A meal flagged "0" is hidden so it can't be ticked, but its box is still read by
        // updateEating. Each flag must be non-null, because equals is called on it.
        if (meal.ms_breakfast.equals("0")) {
            cb_breakfast.setVisibility(View.GONE);
        }
        if (meal.ms_lunch.equals("0")) {
            cb_lunch.setVisibility(View.GONE);
        }
        if (meal.ms_supper.equals("0")) {
            cb_dinner.setVisibility(View.GONE);
        }
    }

    public EatingPopupWindow showAtCenter() {
        // Anchors to the focused view when there is one, or else to the activity's decor
        // view. Gravity.CENTER centres it either way.
        if (act.getCurrentFocus() != null) {
            showAtLocation(act.getCurrentFocus(), Gravity.CENTER, 0, 0);
        } else {
            showAtLocation(act.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        }
        //设置背景半透明
        OtherTools.backgroundAlpha(act, 0.5f);
        return this;
    }

    public EatingPopupWindow setTitle(String title) {
        tv_title.setText(title);
        return this;
    }

    public void setListener(EatingListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_sure) {//确定登记
            if (listener != null) {
                listener.sure();
            }

            // Unlike cancel, confirm does not dismiss here. The popup closes only when the server
            // reports success, so a failed request leaves it open for another try.
            updateEating();

        } else if (id == R.id.btn_cancel) {//取消登记
            if (listener != null) {
                listener.cancel();
            }
            dismiss();
        }
    }

    /**
     * Colours characters from start up to but not including end; e.g. start 2 and end 6 on a
     * six-character string colour the last four. start must not exceed end, or setSpan throws.
     */
    public SpannableStringBuilder setTextColor(String msg, int color, int start, int end) {
        SpannableStringBuilder builder = new SpannableStringBuilder(msg);
        //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
        builder.setSpan(colorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    private void updateEating() {
        // Today's date in the default time zone, written as year, month and day joined by hyphens.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        Calendar now = Calendar.getInstance();
        String ymd = df.format(now.getTime());
        ParamsString params = new ParamsString("mealRecord");
        // Each meal is sent as "1" when ticked and "0" otherwise, so every request carries all
        // three flags.
        if (cb_lunch.isChecked()) {
            params.add("afternoon", "1");
        } else {
            params.add("afternoon", "0");
        }
        if (cb_dinner.isChecked()) {
            params.add("night", "1");
        } else {
            params.add("night", "0");
        }
        if (cb_breakfast.isChecked()) {
            params.add("mooning", "1");
        } else {
            params.add("mooning", "0");
        }
        params.add("meal_eatday", ymd);
        params.add("c_id", fragment.student.classId);
        params.add("s_id", fragment.user.id);
        act.sendBeanPost(BaseBean.class, params, act.getString(R.string.loading), new HttpBaseBeanCallBack() {
            @Override
            public void onSucceed(BaseBean bean) {
                // A response that arrives but reports failure leaves the popup open and does not
                // navigate.
                if (bean.isSuccess()) {
                    EatingPopupWindow.this.dismiss();
                    act.openActivity(EatingIndexAct.class);
                }
            }
        });
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // Any tick enables confirm. The check below disables it only when all three boxes are
        // unticked, so unticking one of several keeps it enabled.
        if (b) {
            btn_sure.setEnabled(true);
            btn_sure.setTextColor(act.getResources().getColor(R.color.text_blue));
        }
        if (!cb_lunch.isChecked() && !cb_breakfast.isChecked() && !cb_dinner.isChecked()) {
            btn_sure.setEnabled(false);
            btn_sure.setTextColor(act.getResources().getColor(R.color.text_gray9));
        }
    }

    /**
     * Package-private, so only code in this package, such as PopIntegral, can register for these
     * callbacks.
     */
    interface EatingListener {
        void sure();

        void cancel();
    }

}
