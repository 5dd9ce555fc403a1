/*
 * Declares the abstract binding for the scan-code login layout. It exposes the login button and
 * the un-login text view, and holds the ScanCodeLoginAct that a subclass turns into click
 * handling. Static factories either inflate the layout or attach to a view that is already
 * inflated. Each overload that takes no component fetches DataBindingUtil's default component and
 * forwards it to the overload that does take one. Those overloads then call inflateInternal or
 * bind with the common_scan_code_login layout id. Subclasses must implement setAct so the act
 * reaches the views.
 */
package com.yq008.partyschool.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ui.common.ui.ScanCodeLoginAct;

public abstract class CommonScanCodeLoginBinding extends ViewDataBinding {
  /**
   * The act stored by setAct and read back by the subclass on each rebind; it is null until setAct
   * runs, and getAct returns it as is.
   */
  @Bindable
  protected ScanCodeLoginAct mAct;

  public final Button btnLogin;

  public final TextView tvUnLogin;

  /**
   * The two views are located by the subclass before this call; _localFieldCount is handed
   * unchanged to ViewDataBinding.
   */
  protected CommonScanCodeLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogin, TextView tvUnLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.tvUnLogin = tvUnLogin;
  }

  public abstract void setAct(ScanCodeLoginAct act);

  public ScanCodeLoginAct getAct() {
    return mAct;
  }

  @NonNull
  public static CommonScanCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, so callers that never supply one still go
    // through the same inflateInternal path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.common_scan_code_login, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static CommonScanCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonScanCodeLoginBinding>inflateInternal(inflater, R.layout.common_scan_code_login, root, attachToRoot, component);
  }

  @NonNull
  public static CommonScanCodeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with no parent and attachToRoot false, so the caller must place the
    // returned root view into a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.common_scan_code_login, null, false, component)
   */
  @NonNull
  @Deprecated
  public static CommonScanCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonScanCodeLoginBinding>inflateInternal(inflater, R.layout.common_scan_code_login, null, false, component);
  }

  public static CommonScanCodeLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static CommonScanCodeLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id and casts the result to this binding
    // type.
    return (CommonScanCodeLoginBinding)bind(component, view, R.layout.common_scan_code_login);
  }
}
