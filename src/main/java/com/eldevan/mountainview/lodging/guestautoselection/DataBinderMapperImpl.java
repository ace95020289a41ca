/*
 * Answers layout and property-ID queries for a module with no bindable layouts of its own: both
 * layout tables are empty, so getLayoutId always returns 0 and both getDataBinder overloads always
 * return null. convertBrIdToString reads a fixed table of 57 property names, and
 * collectDependencies lists three further mapper instances.
 */
package com.eldevan.mountainview.lodging.guestautoselection;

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
   * Empty, and SparseIntArray.get returns 0 for a missing key, so every lookup below yields 0 and
   * the localizedLayoutId > 0 branches are never entered.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  /**
   * Nested holder so the map is created only when the class is first used, which is the first
   * getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }

  public DataBinderMapperImpl() {
  }

  private static class InnerBrLookup {
    /**
     * Indexed by property ID from 0 to 56, each giving that property's name; IDs outside that
     * range have no entry.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(57);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "action");
      sKeys.put(2, "adapter");
      sKeys.put(3, "backgroundColor");
      sKeys.put(4, "banner");
      sKeys.put(5, "banners");
      sKeys.put(6, "bgcolor");
      sKeys.put(7, "bitmapModifier");
      sKeys.put(8, "buttonState");
      sKeys.put(9, "calendar");
      sKeys.put(10, "carouselTitleText");
      sKeys.put(11, "carrotCashSavings");
      sKeys.put(12, "chip");
      sKeys.put(13, "choice");
      sKeys.put(14, "context");
      sKeys.put(15, "cta");
      sKeys.put(16, "data");
      sKeys.put(17, "details");
      sKeys.put(18, "discountIcon");
      sKeys.put(19, "dotVisibility");
      sKeys.put(20, "footerComponent");
      sKeys.put(21, "formattedPrice");
      sKeys.put(22, "gridVipSupportDetails");
      sKeys.put(23, "iconsState");
      sKeys.put(24, "id");
      sKeys.put(25, "information");
      sKeys.put(26, "isPoliciesExpandable");
      sKeys.put(27, "isSelected");
      sKeys.put(28, "item");
      sKeys.put(29, "lineItem");
      sKeys.put(30, "model");
      sKeys.put(31, "navigation");
      sKeys.put(32, "onClick");
      sKeys.put(33, "onClose");
      sKeys.put(34, "onImageLoadFailed");
      sKeys.put(35, "paymentMethod");
      sKeys.put(36, "protection");
      sKeys.put(37, "protections");
      sKeys.put(38, "regularSavings");
      sKeys.put(39, "row");
      sKeys.put(40, "scrollingState");
      sKeys.put(41, "sectionState");
      sKeys.put(42, "showButton");
      sKeys.put(43, "showDialog");
      sKeys.put(44, "state");
      sKeys.put(45, "subtitle");
      sKeys.put(46, "summary");
      sKeys.put(47, "support");
      sKeys.put(48, "takeover");
      sKeys.put(49, "text");
      sKeys.put(50, "textAlignment");
      sKeys.put(51, "textOff");
      sKeys.put(52, "textcolor");
      sKeys.put(53, "timeFormatter");
      sKeys.put(54, "title");
      sKeys.put(55, "tooltip");
      sKeys.put(56, "watchState");
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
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
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns before views[0] is read, so no index error can occur.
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
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes the stored Integer; a missing tag maps to 0, the same as a null one.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an ID with no entry, for example 57 or -1, and that null is
    // returned as is.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list of new mapper instances on every call; the capacity of 3 matches the
    // entries added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.eldevan.mountainview.core.DataBinderMapperImpl());
    result.add(new com.eldevan.mountainview.lodging.DataBinderMapperImpl());
    return result;
  }
}
