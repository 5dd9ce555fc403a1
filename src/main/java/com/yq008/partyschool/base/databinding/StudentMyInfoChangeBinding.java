/*
 * Declares the abstract binding for the student_my_info_change layout: public final fields for its
 * named views, plus the act and vm variables that a concrete subclass sets through setAct and
 * setVm. The inflate overloads all funnel into ViewDataBinding.inflateInternal with that layout,
 * and they use the default DataBindingComponent when none is given. bind attaches a binding to a
 * view that has already been inflated. The constructor only stores the views it is handed; which
 * of them get updated is left to the subclass.
 */
package com.yq008.partyschool.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ui.student.my.MyInfoAct;
import com.yq008.partyschool.base.ui.student.my.viewmodel.MyInfoVM;

public abstract class StudentMyInfoChangeBinding extends ViewDataBinding {

    @NonNull
    public final TextView etEthnic;
    @NonNull
    public final EditText etIdcard;
    @NonNull
    public final EditText etJob;
    @NonNull
    public final EditText etName;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final EditText etUnit;
    @NonNull
    public final EditText etUnitAddress;
    @NonNull
    public final RelativeLayout idCardLayout;
    @NonNull
    public final ImageView imgHeadPortrait;
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final RadioButton rbMan;
    @NonNull
    public final RadioButton rbWoman;
    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvEthnic;
    @NonNull
    public final TextView tvIdcard;
    @NonNull
    public final TextView tvJob;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvSex;
    @NonNull
    public final TextView tvUnit;
    @NonNull
    public final TextView tvUnitAddress;
    @NonNull
    public final View view;
    @Bindable
    protected MyInfoAct mAct;
    @Bindable
    protected MyInfoVM mVm;

    /**
     * _localFieldCount goes to ViewDataBinding to size the set of observed fields. The views
     * arrive in a fixed parameter order, so reordering parameters would put views into the wrong
     * fields in a subclass call.
     */
    protected StudentMyInfoChangeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView etEthnic, EditText etIdcard, EditText etJob, EditText etName, EditText etPhone, EditText etUnit, EditText etUnitAddress, RelativeLayout idCardLayout, ImageView imgHeadPortrait, ImageView ivArrow, RadioButton rbMan, RadioButton rbWoman, TextView textView, TextView tvDate, TextView tvEthnic, TextView tvIdcard, TextView tvJob, TextView tvName, TextView tvPhone, TextView tvSex, TextView tvUnit, TextView tvUnitAddress, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etEthnic = etEthnic;
        this.etIdcard = etIdcard;
        this.etJob = etJob;
        this.etName = etName;
        this.etPhone = etPhone;
        this.etUnit = etUnit;
        this.etUnitAddress = etUnitAddress;
        this.idCardLayout = idCardLayout;
        this.imgHeadPortrait = imgHeadPortrait;
        this.ivArrow = ivArrow;
        this.rbMan = rbMan;
        this.rbWoman = rbWoman;
        this.textView = textView;
        this.tvDate = tvDate;
        this.tvEthnic = tvEthnic;
        this.tvIdcard = tvIdcard;
        this.tvJob = tvJob;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
        this.tvSex = tvSex;
        this.tvUnit = tvUnit;
        this.tvUnitAddress = tvUnitAddress;
        this.view = view;
    }

    public abstract void setAct(@Nullable MyInfoAct Act);

    @Nullable
    public MyInfoAct getAct() {
        return mAct;
    }

    public abstract void setVm(@Nullable MyInfoVM Vm);

    @Nullable
    public MyInfoVM getVm() {
        return mVm;
    }

    @NonNull
    public static StudentMyInfoChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component so that callers without one can still inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the DataBindingComponent instance as type Object instead of
     * type {@link androidx.databinding.DataBindingComponent}.
     */
    @NonNull
    @Deprecated
    public static StudentMyInfoChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it, following LayoutInflater's rules.
        return ViewDataBinding.<StudentMyInfoChangeBinding>inflateInternal(inflater, R.layout.student_my_info_change, root, attachToRoot, component);
    }

    @NonNull
    public static StudentMyInfoChangeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the view comes back detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the DataBindingComponent instance as type Object instead of
     * type {@link androidx.databinding.DataBindingComponent}.
     */
    @NonNull
    @Deprecated
    public static StudentMyInfoChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so no parent layout parameters apply to the root
        // element.
        return ViewDataBinding.<StudentMyInfoChangeBinding>inflateInternal(inflater, R.layout.student_my_info_change, null, false, component);
    }

    public static StudentMyInfoChangeBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the DataBindingComponent instance as type Object instead of
     * type {@link androidx.databinding.DataBindingComponent}.
     */
    @Deprecated
    public static StudentMyInfoChangeBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to build for the view; the result is cast
        // to this type.
        return (StudentMyInfoChangeBinding)bind(component, view, R.layout.student_my_info_change);
    }
}
