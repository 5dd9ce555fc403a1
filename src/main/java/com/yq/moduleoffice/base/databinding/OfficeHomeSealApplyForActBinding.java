/*
 * Exposes the views of the seal application layout as public final fields and holds the
 * SealApplyForAct that handles its clicks. A subclass finds the ten named views, passes them to
 * the constructor in a fixed order and implements setAct; getAct returns the stored screen. The
 * static inflate and bind methods create or attach the binding for this layout, with the shorter
 * forms passing the default component.
 */
package com.yq.moduleoffice.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yq.moduleoffice.base.R;

/**
 * Binding for office_home_seal_apply_for_act.
 */
public abstract class OfficeHomeSealApplyForActBinding extends ViewDataBinding {
  /**
   * A plain View rather than a Button; the implementation only sets its click listener.
   */
  @NonNull
  public final android.view.View btnCommit;

  @NonNull
  public final android.widget.EditText etName;

  @NonNull
  public final android.widget.EditText etNumber;

  @NonNull
  public final android.widget.EditText etRemark;

  @NonNull
  public final android.widget.EditText etSealName;

  /**
   * The tv fields are TextViews, not EditTexts, so any text they show is set from code.
   */
  @NonNull
  public final android.widget.TextView tvDename;

  @NonNull
  public final android.widget.TextView tvPrincipal;

  @NonNull
  public final android.widget.TextView tvType;

  @NonNull
  public final android.widget.TextView tvUndertaker;

  @NonNull
  public final android.widget.TextView tvWay;

  /**
   * Changed through setAct. It may be null, and in the implementation that leaves the click views
   * without listeners.
   */
  @Bindable
  protected com.yq.moduleoffice.base.ui.home.SealApplyForAct mAct;

  /**
   * The ten views must arrive in the same order as the fields they fill.
   */
  protected OfficeHomeSealApplyForActBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View btnCommit,
      android.widget.EditText etName,
      android.widget.EditText etNumber,
      android.widget.EditText etRemark,
      android.widget.EditText etSealName,
      android.widget.TextView tvDename,
      android.widget.TextView tvPrincipal,
      android.widget.TextView tvType,
      android.widget.TextView tvUndertaker,
      android.widget.TextView tvWay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.etName = etName;
    this.etNumber = etNumber;
    this.etRemark = etRemark;
    this.etSealName = etSealName;
    this.tvDename = tvDename;
    this.tvPrincipal = tvPrincipal;
    this.tvType = tvType;
    this.tvUndertaker = tvUndertaker;
    this.tvWay = tvWay;
  }

  /**
   * Implementations store the screen, mark it changed and schedule a rebind.
   */
  public abstract void setAct(@Nullable com.yq.moduleoffice.base.ui.home.SealApplyForAct act);

  @Nullable
  public com.yq.moduleoffice.base.ui.home.SealApplyForAct getAct() {
    return mAct;
  }

  @NonNull
  public static OfficeHomeSealApplyForActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: true adds the layout to root, false only uses root's
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OfficeHomeSealApplyForActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates office_home_seal_apply_for_act and returns the binding created for its root.
    return ViewDataBinding.<OfficeHomeSealApplyForActBinding>inflateInternal(inflater, R.layout.office_home_seal_apply_for_act, root, attachToRoot, component);
  }

  @NonNull
  public static OfficeHomeSealApplyForActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OfficeHomeSealApplyForActBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing no parent leaves the root detached and without container layout parameters.
    return ViewDataBinding.<OfficeHomeSealApplyForActBinding>inflateInternal(inflater, R.layout.office_home_seal_apply_for_act, null, false, component);
  }

  public static OfficeHomeSealApplyForActBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OfficeHomeSealApplyForActBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from office_home_seal_apply_for_act.
    return (OfficeHomeSealApplyForActBinding)bind(component, view, R.layout.office_home_seal_apply_for_act);
  }
}
