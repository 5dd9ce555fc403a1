package com.yq008.partyschool.base.utils;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.yq008.basepro.applib.AppActivity;
import com.yq008.partyschool.base.R;

import java.lang.ref.WeakReference;
import java.util.Calendar;
import java.util.List;

/**
 * @描述 pickerView工具类
 */
public class PickerItemUtils {
    /**
     * A single static context is shared by every caller. Each with() call replaces it, and the
     * singleton holds it only weakly so a finished activity can be collected.
     */
    private static WeakReference<Context> sContextRef = new WeakReference<>(null);
    private static PickerItemUtils utils = new PickerItemUtils();

    private PickerItemUtils() {
    }


    /**
     * Must be called before any show method. It returns the same shared instance every time.
     */
    public static PickerItemUtils with(Context mContext) {
        sContextRef = new WeakReference<>(mContext);
        return utils;
    }

    /**
     * 提供单选数据项
     *
     * @param options1Items 数据项集合
     * @param gravity       位置
     * @param listener      选中回调
     */
    public void showItemPicker(List<String> options1Items, View gravity, OptionsPickerView.OnOptionsSelectListener listener) {
        Context mContext = sContextRef.get();
        // If with() has not run, this returns without showing anything.
        if (mContext == null) {
            new IllegalArgumentException("请先调用 with 方法");
            return;
        }
        // The first item is preselected, and tapping outside the picker cancels it.
        OptionsPickerView build = new OptionsPickerView.Builder(mContext, listener)
                .setSubmitText("确定")//确定按钮文字
                .setCancelText("取消")//取消按钮文字
                .setSubCalSize(14)//按钮文字大小
                .setTitleColor(Color.BLACK)//标题颜色
                .setSubmitColor(Color.WHITE)//确定按钮文字颜色
                .setCancelColor(Color.WHITE)//取消按钮文字颜色
                .setTitleBgColor(mContext.getResources().getColor(R.color.blue_bg))//标题背景颜色
                .setBgColor(Color.WHITE)//滚轮背景颜色
                .setContentTextSize(16)//选项文字大小
                .isCenterLabel(false)
                .setSelectOptions(0)  //默认选中项
                .setOutSideCancelable(true)//点击外部dismiss
                .build();
        // Data must be set after build() and before show(); the picker is anchored to the given
        // view.
        build.setPicker(options1Items);//添加数据源
        build.show(gravity);
    }

    /**
     * Each flag turns on one wheel, in the order year, month, day, hour, minute, second. The empty
     * labels hide the unit suffixes, and the picker opens at the current time.
     */
    public void showTimePicker(boolean year, boolean month, boolean day, boolean hour, boolean minute, boolean second, TimePickerView.OnTimeSelectListener listener) {
        Context mContext = sContextRef.get();
        if (mContext == null) {
            new IllegalArgumentException("请先调用 with 方法");
            return;
        }
        new TimePickerView.Builder(mContext, listener)
                .setType(new boolean[]{year, month, day, hour, minute, second})//选择类型(年 月 日 时 分 秒)
                .setSubmitText("确定")
                .setCancelText("取消")
                .setSubCalSize(16)//按钮文字大小
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setSubmitColor(Color.WHITE)//确定按钮文字颜色
                .setCancelColor(Color.WHITE)//取消按钮文字颜色
                .setTitleBgColor(mContext.getResources().getColor(R.color.blue_bg))//标题背景颜色
                .setBgColor(Color.WHITE)//滚轮背景颜色
                .setLabel("", "", "", "", "", "")//不显示单位标签
                .setDividerColor(Color.DKGRAY)//分隔线颜色
                .setContentSize(16)//滚轮文字大小
                .setDate(Calendar.getInstance())//默认选中当前时间
                .build().show();
    }



    /**
     * 时间选择器
     *
     * @param gravity 位置
     * @param hour    时
     * @param minute  分
     * @param second  秒
     */
    public void showTimePicker(TimePickerView.OnTimeSelectListener listener, View gravity, boolean hour, boolean minute, boolean second) {
        Context mContext = sContextRef.get();
        // Year, month and day are always shown. The caller only chooses hour, minute and second.
        if (mContext == null) {
            new IllegalArgumentException("请先调用 with 方法");
            return;
        }
        // The keyboard is closed first so it does not cover the picker. This only happens when the
        // context is an AppActivity.
        if (mContext instanceof AppActivity) {
            AppActivity activity = (AppActivity) mContext;
            activity.showKeyboard(false);//关闭键盘
        }
        new TimePickerView.Builder(mContext, listener)
                .setType(new boolean[]{true, true, true, hour, minute, second})//选择类型(年 月 日 时 分 秒)
                .setSubmitText("确定")//确定按钮文字
                .setCancelText("取消")//取消按钮文字
                .setSubCalSize(16)//按钮文字大小
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setSubmitColor(Color.WHITE)//确定按钮文字颜色
                .setCancelColor(Color.WHITE)//取消按钮文字颜色
                .setTitleBgColor(mContext.getResources().getColor(R.color.blue_bg))//标题背景颜色
                .setBgColor(Color.WHITE)//滚轮背景颜色
                .setLabel("年", "月", "日", "时", "分", "秒")//设置为年月日时分秒
                .setDividerColor(Color.DKGRAY)//分隔线颜色
                .setContentSize(14)//滚轮文字大小
                .setDate(Calendar.getInstance())//默认选中当前时间
                .build().show(gravity);
    }


    /**
     * 请先调用 with 方法
     * 时间选择器   年月日
     */
    public void showTimePicker(TimePickerView.OnTimeSelectListener listener) {
        Context mContext = sContextRef.get();
        // Date-only variant: year, month and day, with no unit labels, and no anchor view.
        if (mContext == null) {
            new IllegalArgumentException("请先调用 with 方法");
            return;
        }
        new TimePickerView.Builder(mContext, listener)
                .setType(new boolean[]{true, true, true, false, false, false})//选择类型(年 月 日 时 分 秒)
                .setSubmitText("确定")
                .setCancelText("取消")
                .setSubCalSize(16)//按钮文字大小
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setSubmitColor(Color.WHITE)//确定按钮文字颜色
                .setCancelColor(Color.WHITE)//取消按钮文字颜色
                .setTitleBgColor(mContext.getResources().getColor(R.color.blue_bg))//标题背景颜色
                .setBgColor(Color.WHITE)//滚轮背景颜色
                .setLabel("", "", "", "", "", "")//不显示单位标签
                .setDividerColor(Color.DKGRAY)//分隔线颜色
                .setContentSize(16)//滚轮文字大小
                .setDate(Calendar.getInstance())//默认选中当前时间
                .build().show();
    }
}
