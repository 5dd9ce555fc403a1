package com.yq008.partyschool.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yq008.partyschool.base.R;

/**
 * Binding for document_preview_person_list_frgmt. It declares no variables and no views with ids,
 * so callers reach only the root through the base class.
 */
public abstract class DocumentPreviewPersonListFrgmtBinding extends ViewDataBinding {

  /**
   * localFieldCount is the number of observable fields the subclass watches; the Impl passes 0.
   */
  protected DocumentPreviewPersonListFrgmtBinding(@Nullable Object bindingComponent,
      @NonNull View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  /**
   * Inflates the view hierarchy specified by {@code R.layout.document_preview_person_list_frgmt}
   * with attached binding components. This version of the method is preferred
   * for most applications that use data binding; inflating data binding layouts in other
   * ways is discouraged because it bypasses creation of data-bound components.
   *
   * @param inflater The inflater used to inflate the layout
   * @param parent An optional parent to be used for the generated layout
   * @param attachToParent If true, the inflated binding layout will be immediately
   * added to the {@code parent} passed in.
   */
  @NonNull
  public static DocumentPreviewPersonListFrgmtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses whatever DataBindingUtil holds as the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the view hierarchy specified by {@code R.layout.document_preview_person_list_frgmt}
   * with attached binding components.
   *
   * @param inflater The inflater used to inflate the layout
   * @param bindingComponent Allows components to be added to the binding process without
   * having to rely on java annotation processing.
   * @param parent An optional parent to be used for the generated layout
   * @param attachToParent If true, the inflated binding layout will be immediately
   * added to the {@code parent} passed in.
   */
  @NonNull
  @Deprecated
  public static DocumentPreviewPersonListFrgmtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    // The cast holds only if this layout id resolves to a binding of this class.
    return (DocumentPreviewPersonListFrgmtBinding)inflateInternal(inflater, R.layout.document_preview_person_list_frgmt, parent, attachToParent, bindingComponent);
  }

  /**
   * Inflates the view hierarchy specified by {@code R.layout.document_preview_person_list_frgmt}
   * for the specified {@link android.view.View}. The view is not attached to the
   * {@link android.view.View}, but merely inflated. This version of the method
   * is preferred for most applications that use data binding; inflating data
   * binding layouts in other ways is discouraged because it bypasses the creation
   * of data-bound components.
   *
   * @param inflater The LayoutInflater used to inflate and bind the {@code root} view.
   */
  @NonNull
  public static DocumentPreviewPersonListFrgmtBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflated root is not attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the view hierarchy specified by {@code R.layout.document_preview_person_list_frgmt}
   * for the specified {@link android.view.View}. The view is not attached to the
   * {@link android.view.View}, but merely inflated.
   *
   * @param inflater The LayoutInflater used to inflate and bind the {@code root} view.
   * @param bindingComponent Allows components to be added to the binding process without
   * having to rely on java annotation processing.
   */
  @NonNull
  @Deprecated
  public static DocumentPreviewPersonListFrgmtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToParent false means the root gets no layout params from a parent.
    return (DocumentPreviewPersonListFrgmtBinding)inflateInternal(inflater, R.layout.document_preview_person_list_frgmt, null, false, bindingComponent);
  }

  /**
   * Binds the root {@link android.view.View} to a data binding layout component variable. It is
   * preferred to use one of the {@code inflate} methods to properly create binding components.
   *
   * @param view The root {@link android.view.View} to bind to.
   * @param bindingComponent The data binding components
   * @return An inflated binding layout
   */
  @NonNull
  @Deprecated
  public static DocumentPreviewPersonListFrgmtBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from document_preview_person_list_frgmt.
    return (DocumentPreviewPersonListFrgmtBinding)bind(bindingComponent, view, R.layout.document_preview_person_list_frgmt);
  }

  /**
   * Binds the root {@link android.view.View} to a data binding layout component variable. It is
   * preferred to use one of the {@code inflate} methods to properly create binding components.
   *
   * @param view The root {@link android.view.View} to bind to.
   * @return An inflated binding layout
   */
  @NonNull
  public static DocumentPreviewPersonListFrgmtBinding bind(@NonNull View view) {
    // Same as the two-argument bind, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
