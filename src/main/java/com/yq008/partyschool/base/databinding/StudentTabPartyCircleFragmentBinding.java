/*
 * Declares the binding type for the party circle tab layout: it exposes the RelativeLayout
 * rlContent and holds a bindable TabPartyCircleFragment variable. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.student_tab_party_circle_fragment, and every bind
 * overload ends in the base bind with that same layout id. The library then builds the concrete
 * class registered for that id. The setter is abstract, so storing the fragment is left to that
 * subclass.
 */
package com.yq008.partyschool.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yq008.partyschool.base.R;

public abstract class StudentTabPartyCircleFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlContent;

  @Bindable
  protected com.yq008.partyschool.base.ui.student.partycircle.TabPartyCircleFragment mTabPartyCircleFragment;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, passed straight to
   * the base class.
   */
  protected StudentTabPartyCircleFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rlContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlContent = rlContent;
  }

  public abstract void setTabPartyCircleFragment(
      @Nullable com.yq008.partyschool.base.ui.student.partycircle.TabPartyCircleFragment tabPartyCircleFragment);

  @Nullable
  public com.yq008.partyschool.base.ui.student.partycircle.TabPartyCircleFragment getTabPartyCircleFragment(
      ) {
    return mTabPartyCircleFragment;
  }

  @NonNull
  public static StudentTabPartyCircleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudentTabPartyCircleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; root may be null when nothing
    // should be attached.
    return ViewDataBinding.<StudentTabPartyCircleFragmentBinding>inflateInternal(inflater, R.layout.student_tab_party_circle_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static StudentTabPartyCircleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudentTabPartyCircleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view is inflated detached, without parent layout params.
    return ViewDataBinding.<StudentTabPartyCircleFragmentBinding>inflateInternal(inflater, R.layout.student_tab_party_circle_fragment, null, false, component);
  }

  public static StudentTabPartyCircleFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudentTabPartyCircleFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated student_tab_party_circle_fragment layout, since the
    // lookup is keyed by that layout id.
    return (StudentTabPartyCircleFragmentBinding)bind(component, view, R.layout.student_tab_party_circle_fragment);
  }
}
