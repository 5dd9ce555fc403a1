/*
 * Resolves data-binding requests for the framework's one layout. getDataBinder maps a global
 * layout id through INTERNAL_LAYOUT_ID_LOOKUP to a local constant, checks the root view's tag and
 * builds AppFrameLayoutBindingImpl. getLayoutId goes the other way, from tag to layout. Layouts of
 * other modules are reached through the mapper that collectDependencies returns.
 */
package com.yq008.basepro.applib;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yq008.basepro.applib.databinding.AppFrameLayoutBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps the layouts of the base framework to their ViewDataBinding classes. It answers only for its
 * own layout, app_frame_layout, and returns null or 0 for anything else.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_APPFRAMELAYOUT = 1;

  /**
   * SparseIntArray.get returns 0 for a missing key, so local ids start at 1 and a 0 means the
   * layout is not this module's.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_frame_layout, LAYOUT_APPFRAMELAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag names the layout and its variant; "layout/app_frame_layout_0" is the
      // only tag accepted for this layout, and any other tag throws.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_APPFRAMELAYOUT: {
          if ("layout/app_frame_layout_0".equals(tag)) {
            return new AppFrameLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_frame_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout here has several root views, so this always returns null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return "layout/app_frame_layout_0".equals(tag) ? R.layout.app_frame_layout : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only BR id 0 has a name in this mapper; every other id gives null.
    return localId == 0 ? "_all" : null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Adds the androidx base-adapters mapper, which data binding asks when this mapper returns
    // nothing.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
