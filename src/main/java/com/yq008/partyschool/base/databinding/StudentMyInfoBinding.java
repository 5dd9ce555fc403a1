/*
 * Declares the binding for the student_my_info layout: each view with an id is a public final
 * field, and it holds two bindable variables, a MyInfoVM and a MyInfoAct, whose setters are left
 * to the implementing subclass. Instances come from the static inflate overloads, which create the
 * layout, or from bind, which attaches to a view that is already inflated. Both paths go through
 * ViewDataBinding and return this abstract type. The overloads that take no component use
 * DataBindingUtil's default component.
 */
package com.yq008.partyschool.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ui.student.my.MyInfoAct;
import com.yq008.partyschool.base.ui.student.my.viewmodel.MyInfoVM;

public abstract class StudentMyInfoBinding extends ViewDataBinding {
  @NonNull
  public final EditText etEmail;

  /**
   * Typed as TextView despite the et prefix, so callers cannot use it as an EditText without a
   * cast.
   */
  @NonNull
  public final TextView etEthnic;

  @NonNull
  public final EditText etIdCard;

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
  public final TextView tvEthnic;

  @NonNull
  public final TextView tvIdNumber;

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
  public final android.view.View view;

  /**
   * getVm and getAct return these fields directly, so each reads null until its setter has run.
   */
  @Bindable
  protected MyInfoVM mVm;

  @Bindable
  protected MyInfoAct mAct;

  /**
   * Views are assigned by position, and many parameters share a type such as EditText or TextView.
   * A call that passes them in the wrong order would still compile but bind the wrong views, so
   * the argument order must match this list exactly.
   */
  protected StudentMyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etEmail, TextView etEthnic, EditText etIdCard, EditText etJob, EditText etName,
      EditText etPhone, EditText etUnit, EditText etUnitAddress, ImageView imgHeadPortrait,
      ImageView ivArrow, RadioButton rbMan, RadioButton rbWoman, TextView textView,
      TextView tvEthnic, TextView tvIdNumber, TextView tvJob, TextView tvName, TextView tvPhone,
      TextView tvSex, TextView tvUnit, TextView tvUnitAddress, android.view.View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etEmail = etEmail;
    this.etEthnic = etEthnic;
    this.etIdCard = etIdCard;
    this.etJob = etJob;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etUnit = etUnit;
    this.etUnitAddress = etUnitAddress;
    this.imgHeadPortrait = imgHeadPortrait;
    this.ivArrow = ivArrow;
    this.rbMan = rbMan;
    this.rbWoman = rbWoman;
    this.textView = textView;
    this.tvEthnic = tvEthnic;
    this.tvIdNumber = tvIdNumber;
    this.tvJob = tvJob;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvSex = tvSex;
    this.tvUnit = tvUnit;
    this.tvUnitAddress = tvUnitAddress;
    this.view = view;
  }

  public abstract void setVm(@Nullable MyInfoVM vm);

  @Nullable
  public MyInfoVM getVm() {
    return mVm;
  }

  public abstract void setAct(@Nullable MyInfoAct act);

  @Nullable
  public MyInfoAct getAct() {
    return mAct;
  }

  @NonNull
  public static StudentMyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false a non-null root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudentMyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StudentMyInfoBinding>inflateInternal(inflater, R.layout.student_my_info, root, attachToRoot, component);
  }

  @NonNull
  public static StudentMyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudentMyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root view has no parent.
    return ViewDataBinding.<StudentMyInfoBinding>inflateInternal(inflater, R.layout.student_my_info, null, false, component);
  }

  public static StudentMyInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudentMyInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for an existing view under the student_my_info layout id and casts the
    // result to this type.
    return (StudentMyInfoBinding)bind(component, view, R.layout.student_my_info);
  }
}
