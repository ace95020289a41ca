/*
 * Maps layout ids and binding-variable ids for this module, and names three other mappers to
 * consult for layouts it does not hold. Its layout table and its tag-to-layout map are both empty,
 * so every layout lookup here gives 0 or null. Variable ids 0 through 25 resolve to names through
 * a fixed table.
 */
package com.eldevan.air.book.views;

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
   * Empty table with capacity 0. SparseIntArray.get returns 0 for a missing key, so
   * localizedLayoutId is 0 for every layoutId.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // With localizedLayoutId at 0, the tag check below is skipped and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and any tag absent from the empty map both give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id outside 0..25, since SparseArray.get yields null for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.eldevan.hopper_ui.views.DataBinderMapperImpl());
    result.add(new com.eldevan.mountainview.core.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Keys 0 to 25 are contiguous, one name each, and index 0 is "_all".
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(26);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "action");
      sKeys.put(2, "adapter");
      sKeys.put(3, "backgroundColor");
      sKeys.put(4, "banner");
      sKeys.put(5, "banners");
      sKeys.put(6, "calendar");
      sKeys.put(7, "context");
      sKeys.put(8, "cta");
      sKeys.put(9, "details");
      sKeys.put(10, "dotVisibility");
      sKeys.put(11, "footerComponent");
      sKeys.put(12, "information");
      sKeys.put(13, "item");
      sKeys.put(14, "lineItem");
      sKeys.put(15, "navigation");
      sKeys.put(16, "onClick");
      sKeys.put(17, "scrollingState");
      sKeys.put(18, "sectionState");
      sKeys.put(19, "showButton");
      sKeys.put(20, "state");
      sKeys.put(21, "support");
      sKeys.put(22, "takeover");
      sKeys.put(23, "text");
      sKeys.put(24, "textAlignment");
      sKeys.put(25, "tooltip");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
