/*
 * Resolves data-binding objects for this module's layouts. A layout resource id is first turned
 * into a local index from 1 to 16 by INTERNAL_LAYOUT_ID_LOOKUP. The getDataBinder overloads then
 * switch on that index, check that the root view's tag is the expected "layout/<name>_0" string,
 * and construct the matching binding class. InnerLayoutIdLookup maps those tag strings back to
 * resource ids, and InnerBrLookup maps numeric binding-variable ids to their names.
 * collectDependencies returns the other mappers whose layouts are not covered here, so a new
 * layout needs matching entries in both id tables and a switch case.
 */
package com.eldevan.air.views;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps each layout resource id to a dense local index 1..16 used as the switch key below;
   * capacity 16 equals the number of entries put in the static block.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_prediction_timeline, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_restriction_item, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_slices_summary, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_trip_restrictions, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_trip_summary, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_trip_summary_slice, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_generic_info, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.iconized_generic_list_item, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_prediction_timeline, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.price_breakdown_discount, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slice_holder, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slice_layover, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slice_restrictions, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slice_segment_detail, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slice_warning, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.whats_next_list_item, 16);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, so a layout from another module yields 0 and
    // skips the block, ending in null. For example, R.layout.slice_warning gives 15, which builds
    // a SliceWarningBindingImpl.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Checked before the switch, so every known layout requires a tagged root view, and a
      // missing tag fails with RuntimeException rather than the per-layout
      // IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Cases 1 to 16 cover every value in INTERNAL_LAYOUT_ID_LOOKUP, and each case either returns
      // a binding or throws, so the switch never falls through for a known layout.
      switch(localizedLayoutId) {
        case  1: {
          // The literal's equals is called with the tag, so a tag that is not a String simply
          // fails the match and reaches the throw below instead of causing a cast error.
          if ("layout/cell_prediction_timeline_0".equals(tag)) {
            return new com.eldevan.air.views.databinding.CellPredictionTimelineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_prediction_timeline is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/cell_restriction_item_0".equals(tag)) {
            return new com.eldevan.air.views.databinding.CellRestrictionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_restriction_item is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/cell_slices_summary_0".equals(tag)) {
            return new com.eldevan.air.views.databinding.CellSlicesSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_slices_summary is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/cell_trip_restrictions_0".equals(tag)) {
            return new com.eldevan.air.views.databinding.CellTripRestrictionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_trip_restrictions is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/cell_trip_summary_0".equals(tag)) {
            return new com.eldevan.air.views.databinding.CellTripSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_trip_summary is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/cell_trip_summary_slice_0".equals(tag)) {
            return new com.eldevan.air.views.databinding.CellTripSummarySliceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_trip_summary_slice is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/fragment_generic_info_0".equals(tag)) {
            return new com.eldevan.air.views.databinding.FragmentGenericInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_generic_info is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/iconized_generic_list_item_0".equals(tag)) {
            return new com.eldevan.air.views.databinding.IconizedGenericListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for iconized_generic_list_item is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/item_prediction_timeline_0".equals(tag)) {
            return new com.eldevan.air.views.databinding.ItemPredictionTimelineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_prediction_timeline is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/price_breakdown_discount_0".equals(tag)) {
            return new com.eldevan.air.views.databinding.PriceBreakdownDiscountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for price_breakdown_discount is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/slice_holder_0".equals(tag)) {
            // SliceHolderBindingImpl takes a View array, so the single root view is wrapped in a
            // one-element array; the multi-root overload calls the same constructor with its whole
            // array.
            return new com.eldevan.air.views.databinding.SliceHolderBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for slice_holder is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/slice_layover_0".equals(tag)) {
            return new com.eldevan.air.views.databinding.SliceLayoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for slice_layover is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/slice_restrictions_0".equals(tag)) {
            return new com.eldevan.air.views.databinding.SliceRestrictionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for slice_restrictions is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/slice_segment_detail_0".equals(tag)) {
            return new com.eldevan.air.views.databinding.SliceSegmentDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for slice_segment_detail is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/slice_warning_0".equals(tag)) {
            return new com.eldevan.air.views.databinding.SliceWarningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for slice_warning is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/whats_next_list_item_0".equals(tag)) {
            return new com.eldevan.air.views.databinding.WhatsNextListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for whats_next_list_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, which signals that this
    // mapper does not own the layout.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Returns null for a null or empty array before views[0] is read, avoiding
    // NullPointerException or ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is validated; the remaining views are passed to the binding
      // unchecked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // slice_holder (index 11) is the only case here, so any other known layout, such as index
      // 15, falls out of the switch and returns null from the multi-root overload.
      switch(localizedLayoutId) {
        case  11: {
          if ("layout/slice_holder_0".equals(tag)) {
            return new com.eldevan.air.views.databinding.SliceHolderBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for slice_holder is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // A null tag returns 0, the same result as an unknown tag, so callers treat 0 as "not found".
    if (tag == null) {
      return 0;
    }
    // The Integer is checked for null before unboxing, because an unknown tag would otherwise
    // throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0..41, so unknown ids yield null here rather
    // than a default name.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // A new list with fresh mapper instances is built on each call; capacity 5 equals the five
    // mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.eldevan.hopper_ui.views.DataBinderMapperImpl());
    result.add(new com.eldevan.mountainview.core.DataBinderMapperImpl());
    result.add(new com.eldevan.mountainview.modaldialog.DataBinderMapperImpl());
    result.add(new com.eldevan.remote_ui.DataBinderMapperImpl());
    return result;
  }

  /**
   * Reverse table used by convertBrIdToString to turn binding-variable ids into their property
   * names.
   */
  public static final class InnerBrLookup {
    /**
     * Keys run densely from 0 to 41, giving 42 entries to match the capacity; id 0 is the "_all"
     * name rather than a real property.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(42);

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
      sKeys.put(10, "discount");
      sKeys.put(11, "dotVisibility");
      sKeys.put(12, "footerComponent");
      sKeys.put(13, "information");
      sKeys.put(14, "isInbound");
      sKeys.put(15, "isSelfTransferWarning");
      sKeys.put(16, "item");
      sKeys.put(17, "layoverText");
      sKeys.put(18, "level");
      sKeys.put(19, "lineItem");
      sKeys.put(20, "navigation");
      sKeys.put(21, "onClick");
      sKeys.put(22, "onSelfServiceClicked");
      sKeys.put(23, "onShareClick");
      sKeys.put(24, "scrollingState");
      sKeys.put(25, "segment");
      sKeys.put(26, "selfServiceTakerOverContinue");
      sKeys.put(27, "shareText");
      sKeys.put(28, "showButton");
      sKeys.put(29, "showSegmentDetailsArrow");
      sKeys.put(30, "slice");
      sKeys.put(31, "sliceDetails");
      sKeys.put(32, "slices");
      sKeys.put(33, "state");
      sKeys.put(34, "takeover");
      sKeys.put(35, "text");
      sKeys.put(36, "textAlignment");
      sKeys.put(37, "timeFormatter");
      sKeys.put(38, "timeline");
      sKeys.put(39, "tooltip");
      sKeys.put(40, "trip");
      sKeys.put(41, "warning");
    }
  }

  /**
   * Table used by getLayoutId to turn a root view tag into its layout resource id.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * The keys are the same tag strings the getDataBinder cases compare against, so a renamed tag
     * must change in both places or getLayoutId and getDataBinder will disagree about that layout.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      sKeys.put("layout/cell_prediction_timeline_0", R.layout.cell_prediction_timeline);
      sKeys.put("layout/cell_restriction_item_0", R.layout.cell_restriction_item);
      sKeys.put("layout/cell_slices_summary_0", R.layout.cell_slices_summary);
      sKeys.put("layout/cell_trip_restrictions_0", R.layout.cell_trip_restrictions);
      sKeys.put("layout/cell_trip_summary_0", R.layout.cell_trip_summary);
      sKeys.put("layout/cell_trip_summary_slice_0", R.layout.cell_trip_summary_slice);
      sKeys.put("layout/fragment_generic_info_0", R.layout.fragment_generic_info);
      sKeys.put("layout/iconized_generic_list_item_0", R.layout.iconized_generic_list_item);
      sKeys.put("layout/item_prediction_timeline_0", R.layout.item_prediction_timeline);
      sKeys.put("layout/price_breakdown_discount_0", R.layout.price_breakdown_discount);
      sKeys.put("layout/slice_holder_0", R.layout.slice_holder);
      sKeys.put("layout/slice_layover_0", R.layout.slice_layover);
      sKeys.put("layout/slice_restrictions_0", R.layout.slice_restrictions);
      sKeys.put("layout/slice_segment_detail_0", R.layout.slice_segment_detail);
      sKeys.put("layout/slice_warning_0", R.layout.slice_warning);
      sKeys.put("layout/whats_next_list_item_0", R.layout.whats_next_list_item);
    }
  }
}
