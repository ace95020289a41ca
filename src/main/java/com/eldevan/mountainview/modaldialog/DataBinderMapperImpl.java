/*
 * Resolves data-binding layout ids and binding-variable ids for this module and hands the rest to
 * the two dependency mappers returned by collectDependencies. Both getDataBinder overloads look
 * the layout up, require a tag on the root view when it is mapped, and then return null.
 * getLayoutId and convertBrIdToString only read the two static key tables.
 */
package com.eldevan.mountainview.modaldialog;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
  /**
   * Created empty; SparseIntArray.get returns 0 for any id not put here, and the binder methods
   * treat 0 as unmapped.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public final List<androidx.databinding.DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below.
    List<androidx.databinding.DataBinderMapper> result = new ArrayList<>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.eldevan.mountainview.core.DataBinderMapperImpl());
    return result;
  }

  public static final class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      // Index 0 is the entry for all variables; the named variables take indices 1 to 8 in
      // alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "banner");
      sKeys.put(2, "cta");
      sKeys.put(3, "item");
      sKeys.put(4, "lineItem");
      sKeys.put(5, "state");
      sKeys.put(6, "takeover");
      sKeys.put(7, "textAlignment");
      sKeys.put(8, "tooltip");
    }
  }

  public static final class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }


  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive mapped id triggers the tag check; with 0 the view's tag is never read.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Null or empty arrays return here, before views[0] is indexed.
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
  public final int getLayoutId(String tag) {
    // Null and unknown tags both give 0, the unmapped layout id.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // Gives null for any id outside 0 to 8, as SparseArray.get does for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }
}
