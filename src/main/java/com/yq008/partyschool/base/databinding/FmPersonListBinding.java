/*
 * Gives typed access to the fm_person_list layout, which exposes no view fields, only a bindable
 * FmPerson_List variable. The inflate overloads inflate R.layout.fm_person_list through
 * ViewDataBinding.inflateInternal, and bind wraps a view that already exists. The overloads
 * without a component argument use DataBindingUtil.getDefaultComponent(). The subclass implements
 * setFm, and getFm returns the stored mFm.
 */
package com.yq008.partyschool.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ui.worker.home.khjd.FmPerson_List;

public abstract class FmPersonListBinding extends ViewDataBinding {
  @Bindable
  protected FmPerson_List mFm;

  /**
   * Takes no view references, because this type exposes no views of the layout.
   */
  protected FmPersonListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setFm(@Nullable FmPerson_List fm);

  @Nullable
  public FmPerson_List getFm() {
    return mFm;
  }

  @NonNull
  public static FmPersonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the current default component, which may be null, to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FmPersonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters and the new view
    // stays detached.
    return ViewDataBinding.<FmPersonListBinding>inflateInternal(inflater, R.layout.fm_person_list, root, attachToRoot, component);
  }

  @NonNull
  public static FmPersonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FmPersonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent, so the view gets no parent layout parameters.
    return ViewDataBinding.<FmPersonListBinding>inflateInternal(inflater, R.layout.fm_person_list, null, false, component);
  }

  public static FmPersonListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FmPersonListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from fm_person_list, since bind finds or creates the
    // binding registered for that layout id.
    return (FmPersonListBinding)bind(component, view, R.layout.fm_person_list);
  }
}
