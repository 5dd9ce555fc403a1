/*
 * Binds the fm_notice_base_fragment layout to a RecyclerView field, a contact TextView field and
 * one FmNoticeBaseFragment variable. The static factories come in pairs: each short form fills in
 * DataBindingUtil's default component and forwards to the form that calls the framework with this
 * layout id. Without a root, inflation uses a null parent and no attachment. The constructor fixes
 * both view references as final. The concrete subclass decides what setFm does, while getFm reads
 * back mFm.
 */
package com.yq.moduleoffice.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yq.moduleoffice.base.R;
import com.yq.moduleoffice.base.ui.details.notice.fragment.FmNoticeBaseFragment;

public abstract class FmNoticeBaseFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvContact;

  /**
   * The single bindable variable, stored by the subclass and read back only through getFm.
   */
  @Bindable
  protected FmNoticeBaseFragment mFm;

  /**
   * The root view is not exposed as a field here; only the two views with ids are.
   */
  protected FmNoticeBaseFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycler, TextView tvContact) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.tvContact = tvContact;
  }

  public abstract void setFm(@Nullable FmNoticeBaseFragment fm);

  @Nullable
  public FmNoticeBaseFragment getFm() {
    return mFm;
  }

  @NonNull
  public static FmNoticeBaseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FmNoticeBaseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, in which case the inflated view gets no layout parameters from a parent.
    return ViewDataBinding.<FmNoticeBaseFragmentBinding>inflateInternal(inflater, R.layout.fm_notice_base_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FmNoticeBaseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FmNoticeBaseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the caller must add the returned root view
    // to a container.
    return ViewDataBinding.<FmNoticeBaseFragmentBinding>inflateInternal(inflater, R.layout.fm_notice_base_fragment, null, false, component);
  }

  /**
   * For a view that has already been inflated from fm_notice_base_fragment; this does not inflate
   * again.
   */
  public static FmNoticeBaseFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FmNoticeBaseFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the framework's result, which assumes the view's layout matches this id.
    return (FmNoticeBaseFragmentBinding)bind(component, view, R.layout.fm_notice_base_fragment);
  }
}
