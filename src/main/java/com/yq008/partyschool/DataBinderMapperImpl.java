/*
 * Acts as this module's data-binding mapper, but its layout tables are empty, so it resolves no
 * layout itself. Both getDataBinder overloads return null, and getLayoutId returns 0 for any tag.
 * convertBrIdToString turns the ids listed in BR back into names. collectDependencies hands the
 * library four other module mappers to consult for layouts this one does not hold.
 */
package com.yq008.partyschool;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * This table is empty, so get() returns its default 0 for every layout id, and the tag checks
   * below never run.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Guards the views[0] read below: a null or empty array returns null before any lookup.
    if (views == null || views.length == 0) {
      return null;
    }
    if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value returned for any tag missing from the empty
    // InnerLayoutIdLookup map.
    if (tag == null) {
      return 0;
    }
    final Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get yields null for an absent key, so the value is unboxed only after the null
    // check.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key, so ids outside 0 to 45 give null; for
    // example, 40 gives "postion".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.yq.moduleoffice.base.DataBinderMapperImpl());
    result.add(new com.yq008.basepro.applib.DataBinderMapperImpl());
    result.add(new com.yq008.partyschool.base.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Capacity 46 covers ids 0 to 45. Key 0 is put after 14, which is harmless because SparseArray
     * keeps its keys sorted.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(46);

    static {
      sKeys.put(1, "Act");
      sKeys.put(2, "ContactsSMSIndexAct");
      sKeys.put(3, "ContactsSMSSendAct");
      sKeys.put(4, "HomeMaterialTeacherCourseListAct");
      sKeys.put(5, "HomeMaterialTeacherFragment");
      sKeys.put(6, "HomeMaterialTeacherGainListAct");
      sKeys.put(7, "LoginIndexAct");
      sKeys.put(8, "MyExamStatisticsAct");
      sKeys.put(9, "PartyCirclePublishPicAct");
      sKeys.put(10, "PartyCirclePublishTextAct");
      sKeys.put(11, "TabMyFragment");
      sKeys.put(12, "TabPartyCircleFragment");
      sKeys.put(13, "TabStudyFragment");
      sKeys.put(14, "WorkApplicationRepairAct");
      sKeys.put(0, "_all");
      sKeys.put(15, "act");
      sKeys.put(16, "adapter");
      sKeys.put(17, "all_check");
      sKeys.put(18, "all_string");
      sKeys.put(19, "buttonStatus");
      sKeys.put(20, "chage_size");
      sKeys.put(21, "checked");
      sKeys.put(22, "content");
      sKeys.put(23, "data");
      sKeys.put(24, "fm");
      sKeys.put(25, "fmnews");
      sKeys.put(26, "frag");
      sKeys.put(27, "fragemnt");
      sKeys.put(28, "fragment");
      sKeys.put(29, "fragmnet");
      sKeys.put(30, "frgmt");
      sKeys.put(31, "isPreview");
      sKeys.put(32, "isShowTime");
      sKeys.put(33, "item");
      sKeys.put(34, "itemAdd");
      sKeys.put(35, "itemDeduct");
      sKeys.put(36, "learn");
      sKeys.put(37, "logistics");
      sKeys.put(38, "model");
      sKeys.put(39, "position");
      sKeys.put(40, "postion");
      sKeys.put(41, "searchText");
      sKeys.put(42, "teach");
      sKeys.put(43, "user");
      sKeys.put(44, "vm");
      sKeys.put(45, "worker");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * This map is empty, so getLayoutId returns 0 for every non-null tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
