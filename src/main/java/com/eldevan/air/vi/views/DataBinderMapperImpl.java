/*
 * Resolves the layouts of this module to their generated binding classes for Android data binding.
 * A layout resource id is first turned into a case number through INTERNAL_LAYOUT_ID_LOOKUP, then
 * the root view's tag must match the expected layout string before the matching binding is built.
 * getLayoutId goes the other way, from a tag string to a layout id via InnerLayoutIdLookup, and
 * convertBrIdToString names binding variable ids via InnerBrLookup. Layouts outside this module
 * yield null or 0 here, and collectDependencies lists the mappers of other modules.
 */
package com.eldevan.air.vi.views;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldevan.air.vi.views.databinding.CellFareBreakdownRulesBindingImpl;
import com.eldevan.air.vi.views.databinding.ExclusiveFaresTakeoverViewBindingImpl;
import com.eldevan.air.vi.views.databinding.FareBreakdownRulesTakeoverViewBindingImpl;
import com.eldevan.air.vi.views.databinding.HeaderFareBreakdownRulesBindingImpl;
import com.eldevan.air.vi.views.databinding.SelfTransferTakeoverViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps each layout resource id of this module to a case number from 1 to 5 for the switch in
   * getDataBinder; SparseIntArray.get returns 0 for ids not put here.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldevan.air.vi.views.R.layout.cell_fare_breakdown_rules, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldevan.air.vi.views.R.layout.exclusive_fares_takeover_view, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldevan.air.vi.views.R.layout.fare_breakdown_rules_takeover_view, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldevan.air.vi.views.R.layout.header_fare_breakdown_rules, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldevan.air.vi.views.R.layout.self_transfer_takeover_view, 5);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout this mapper does not own gives 0, skips the whole block and ends in the null
    // return, meaning this mapper cannot bind it.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The root tag names the inflated layout variant, so a view without one cannot be checked
      // and is rejected before any case runs.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Each case accepts only the _0 tag of its own layout; any other tag throws instead of
          // building a binding over views of a different layout.
          if("layout/cell_fare_breakdown_rules_0".equals(tag)) {
            return new CellFareBreakdownRulesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_fare_breakdown_rules is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/exclusive_fares_takeover_view_0".equals(tag)) {
            return new ExclusiveFaresTakeoverViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for exclusive_fares_takeover_view is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/fare_breakdown_rules_takeover_view_0".equals(tag)) {
            return new FareBreakdownRulesTakeoverViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fare_breakdown_rules_takeover_view is invalid. Received: " + tag);
        }
        case  4: {
          if("layout/header_fare_breakdown_rules_0".equals(tag)) {
            return new HeaderFareBreakdownRulesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_fare_breakdown_rules is invalid. Received: " + tag);
        }
        case  5: {
          if("layout/self_transfer_takeover_view_0".equals(tag)) {
            return new SelfTransferTakeoverViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for self_transfer_takeover_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup; for a layout of this module the first
    // view must carry a non-null tag, and the method then returns null.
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
    // Null and unknown tags both give 0; for example "layout/header_fare_breakdown_rules_0" gives
    // R.layout.header_fare_breakdown_rules.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // SparseArray.get yields null for absent keys, so any id outside 0 to 81 returns null; for
    // example 33 gives "isSelected".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // A fresh list is built on each call; capacity 6 matches the base adapters mapper plus the
    // five app module mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.eldevan.air.pricefreeze.DataBinderMapperImpl());
    result.add(new com.eldevan.air.search.DataBinderMapperImpl());
    result.add(new com.eldevan.air.views.DataBinderMapperImpl());
    result.add(new com.eldevan.hopper_ui.views.DataBinderMapperImpl());
    result.add(new com.eldevan.mountainview.core.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table from binding variable id to variable name; ids run 0 to 81 in alphabetical order of
   * name, with id 0 holding "_all".
   */
  public static final class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(82);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "action");
      sKeys.put(2, "adapter");
      sKeys.put(3, "amenity");
      sKeys.put(4, "backgroundColor");
      sKeys.put(5, "badgeText");
      sKeys.put(6, "banner");
      sKeys.put(7, "banners");
      sKeys.put(8, "calendar");
      sKeys.put(9, "cancelCtaText");
      sKeys.put(10, "cheaperFlightsListener");
      sKeys.put(11, "context");
      sKeys.put(12, "continueCtaText");
      sKeys.put(13, "copy");
      sKeys.put(14, "creditBanner");
      sKeys.put(15, "cta");
      sKeys.put(16, "description");
      sKeys.put(17, "details");
      sKeys.put(18, "discount");
      sKeys.put(19, "dotVisibility");
      sKeys.put(20, "drawer");
      sKeys.put(21, "drawerArgs");
      sKeys.put(22, "fare");
      sKeys.put(23, "flightDetails");
      sKeys.put(24, "footerComponent");
      sKeys.put(25, "frozenClickListener");
      sKeys.put(26, "gridVipSupportDetails");
      sKeys.put(27, "header");
      sKeys.put(28, "homesCrossSellData");
      sKeys.put(29, "icon");
      sKeys.put(30, "image");
      sKeys.put(31, "information");
      sKeys.put(32, "isInbound");
      sKeys.put(33, "isSelected");
      sKeys.put(34, "isSelfTransferWarning");
      sKeys.put(35, "item");
      sKeys.put(36, "layoverText");
      sKeys.put(37, "level");
      sKeys.put(38, "lineItem");
      sKeys.put(39, "maintitle");
      sKeys.put(40, "multicityFlightSelectionState");
      sKeys.put(41, "navigation");
      sKeys.put(42, "onCancel");
      sKeys.put(43, "onClick");
      sKeys.put(44, "onClickCta");
      sKeys.put(45, "onClose");
      sKeys.put(46, "onContinue");
      sKeys.put(47, "onSelfServiceClicked");
      sKeys.put(48, "onShareClick");
      sKeys.put(49, "originalFarePricingCopy");
      sKeys.put(50, "outboundFlightDetails");
      sKeys.put(51, "pfBreakdown");
      sKeys.put(52, "priceFreezeBreakdowns");
      sKeys.put(53, "priceFreezeEntryView");
      sKeys.put(54, "refundPromptView");
      sKeys.put(55, "screenContent");
      sKeys.put(56, "scrollingState");
      sKeys.put(57, "segment");
      sKeys.put(58, "selectableSlice");
      sKeys.put(59, "selfServiceTakerOverContinue");
      sKeys.put(60, "shareText");
      sKeys.put(61, "showButton");
      sKeys.put(62, "showRecommended");
      sKeys.put(63, "showSegmentDetailsArrow");
      sKeys.put(64, "slice");
      sKeys.put(65, "sliceDetails");
      sKeys.put(66, "slices");
      sKeys.put(67, "state");
      sKeys.put(68, "subtitle");
      sKeys.put(69, "tagHandler");
      sKeys.put(70, "takeover");
      sKeys.put(71, "text");
      sKeys.put(72, "textAlignment");
      sKeys.put(73, "textOff");
      sKeys.put(74, "timeFormatter");
      sKeys.put(75, "timeline");
      sKeys.put(76, "title");
      sKeys.put(77, "tooltip");
      sKeys.put(78, "topBanner");
      sKeys.put(79, "trip");
      sKeys.put(80, "tripPart");
      sKeys.put(81, "warning");
    }
  }

  /**
   * Inverse of the tag check in getDataBinder: maps each accepted root tag string to its layout
   * resource id, with the same five layouts as INTERNAL_LAYOUT_ID_LOOKUP.
   */
  public static final class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/cell_fare_breakdown_rules_0", com.eldevan.air.vi.views.R.layout.cell_fare_breakdown_rules);
      sKeys.put("layout/exclusive_fares_takeover_view_0", com.eldevan.air.vi.views.R.layout.exclusive_fares_takeover_view);
      sKeys.put("layout/fare_breakdown_rules_takeover_view_0", com.eldevan.air.vi.views.R.layout.fare_breakdown_rules_takeover_view);
      sKeys.put("layout/header_fare_breakdown_rules_0", com.eldevan.air.vi.views.R.layout.header_fare_breakdown_rules);
      sKeys.put("layout/self_transfer_takeover_view_0", com.eldevan.air.vi.views.R.layout.self_transfer_takeover_view);
    }
  }
}
