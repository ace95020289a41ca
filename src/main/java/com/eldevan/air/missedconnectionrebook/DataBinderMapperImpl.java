/*
 * Maps this module's thirteen data-binding layouts to their generated binding classes, and maps
 * tags and variable IDs back to layouts and names. A resource layout ID passed to getDataBinder is
 * first translated through INTERNAL_LAYOUT_ID_LOOKUP into a local number from 1 to 13. That number
 * selects a switch branch, which checks the root view's tag against the expected "layout/<name>_0"
 * string before building the matching binding class. getLayoutId runs the reverse path, from tag
 * string to resource ID, through InnerLayoutIdLookup, and convertBrIdToString turns a numeric
 * variable ID into its name through InnerBrLookup. All tables are static and filled once in static
 * initializers, so they are complete before any method reads them.
 */
package com.eldevan.air.missedconnectionrebook;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.eldevan.air.missedconnectionrebook.databinding.RebookConnectionCardBindingImpl;
import com.eldevan.air.missedconnectionrebook.databinding.RebookFlightCellLayoutBindingImpl;
import com.eldevan.air.missedconnectionrebook.databinding.RebookReviewFlightBindingImpl;
import com.eldevan.air.missedconnectionrebook.databinding.RebookReviewFlightDetailsBindingImpl;
import com.eldevan.air.missedconnectionrebook.databinding.RebookReviewFlightRestrictionsLayoutBindingImpl;
import com.eldevan.air.missedconnectionrebook.databinding.RebookReviewPassengerItemLayoutBindingImpl;
import com.eldevan.air.missedconnectionrebook.databinding.RebookSliceLayoutBindingImpl;
import com.eldevan.air.missedconnectionrebook.databinding.RebookingCompleteWhatsnextOverlayBindingImpl;
import com.eldevan.air.missedconnectionrebook.databinding.RebookingConnectionSelectionLayoutBindingImpl;
import com.eldevan.air.missedconnectionrebook.databinding.RebookingFlightSelectionLayoutBindingImpl;
import com.eldevan.air.missedconnectionrebook.databinding.RebookingInfoScreenLayoutBindingImpl;
import com.eldevan.air.missedconnectionrebook.databinding.RebookingOnboardingLayoutBindingImpl;
import com.eldevan.air.missedconnectionrebook.databinding.RebookingStepHeaderLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The class has no instance fields and reads only the static tables, so any number of instances
 * behave identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1 rather than 0 because SparseIntArray.get returns 0 for a missing key,
   * so 0 has to mean "not a layout of this module"; the greater-than-zero check in getDataBinder
   * depends on this.
   */
  private static final int LAYOUT_REBOOKCONNECTIONCARD = 1;

  private static final int LAYOUT_REBOOKFLIGHTCELLLAYOUT = 2;

  private static final int LAYOUT_REBOOKREVIEWFLIGHT = 3;

  private static final int LAYOUT_REBOOKREVIEWFLIGHTDETAILS = 4;

  private static final int LAYOUT_REBOOKREVIEWFLIGHTRESTRICTIONSLAYOUT = 5;

  private static final int LAYOUT_REBOOKREVIEWPASSENGERITEMLAYOUT = 6;

  private static final int LAYOUT_REBOOKSLICELAYOUT = 7;

  private static final int LAYOUT_REBOOKINGCOMPLETEWHATSNEXTOVERLAY = 8;

  private static final int LAYOUT_REBOOKINGCONNECTIONSELECTIONLAYOUT = 9;

  private static final int LAYOUT_REBOOKINGFLIGHTSELECTIONLAYOUT = 10;

  private static final int LAYOUT_REBOOKINGINFOSCREENLAYOUT = 11;

  private static final int LAYOUT_REBOOKINGONBOARDINGLAYOUT = 12;

  private static final int LAYOUT_REBOOKINGSTEPHEADERLAYOUT = 13;

  /**
   * Keyed by the generated resource layout ID, with the local number as the value; the initial
   * capacity of 13 matches the thirteen entries added below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rebook_connection_card, LAYOUT_REBOOKCONNECTIONCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rebook_flight_cell_layout, LAYOUT_REBOOKFLIGHTCELLLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rebook_review_flight, LAYOUT_REBOOKREVIEWFLIGHT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rebook_review_flight_details, LAYOUT_REBOOKREVIEWFLIGHTDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rebook_review_flight_restrictions_layout, LAYOUT_REBOOKREVIEWFLIGHTRESTRICTIONSLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rebook_review_passenger_item_layout, LAYOUT_REBOOKREVIEWPASSENGERITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rebook_slice_layout, LAYOUT_REBOOKSLICELAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rebooking_complete_whatsnext_overlay, LAYOUT_REBOOKINGCOMPLETEWHATSNEXTOVERLAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rebooking_connection_selection_layout, LAYOUT_REBOOKINGCONNECTIONSELECTIONLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rebooking_flight_selection_layout, LAYOUT_REBOOKINGFLIGHTSELECTIONLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rebooking_info_screen_layout, LAYOUT_REBOOKINGINFOSCREENLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rebooking_onboarding_layout, LAYOUT_REBOOKINGONBOARDINGLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rebooking_step_header_layout, LAYOUT_REBOOKINGSTEPHEADERLAYOUT);
      }

  @Override
  public final ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View view, int layoutId) {
    // For example, the ID of rebook_slice_layout yields 7, while an ID belonging to another module
    // yields 0 and skips straight to the final return of null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is the marker that data binding writes on the root of a processed layout; each
      // layout here has only the "_0" variant, so that is the only tag accepted.
      final Object tag = view.getTag();
      if(tag == null) {
        // A recognised layout with no tag cannot be matched to a variant, so this throws instead
        // of returning null.
        throw new RuntimeException("view must have a tag");
      }
      // Every case compares its string constant against the tag with equals, so a tag of another
      // type or value never matches; "layout/rebook_slice_layout_1", for instance, would throw
      // IllegalArgumentException quoting the received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_REBOOKCONNECTIONCARD: {
          if ("layout/rebook_connection_card_0".equals(tag)) {
            return new RebookConnectionCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rebook_connection_card is invalid. Received: " + tag);
        }
        case  LAYOUT_REBOOKFLIGHTCELLLAYOUT: {
          if ("layout/rebook_flight_cell_layout_0".equals(tag)) {
            return new RebookFlightCellLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rebook_flight_cell_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_REBOOKREVIEWFLIGHT: {
          if ("layout/rebook_review_flight_0".equals(tag)) {
            return new RebookReviewFlightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rebook_review_flight is invalid. Received: " + tag);
        }
        case  LAYOUT_REBOOKREVIEWFLIGHTDETAILS: {
          if ("layout/rebook_review_flight_details_0".equals(tag)) {
            return new RebookReviewFlightDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rebook_review_flight_details is invalid. Received: " + tag);
        }
        case  LAYOUT_REBOOKREVIEWFLIGHTRESTRICTIONSLAYOUT: {
          if ("layout/rebook_review_flight_restrictions_layout_0".equals(tag)) {
            return new RebookReviewFlightRestrictionsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rebook_review_flight_restrictions_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_REBOOKREVIEWPASSENGERITEMLAYOUT: {
          if ("layout/rebook_review_passenger_item_layout_0".equals(tag)) {
            return new RebookReviewPassengerItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rebook_review_passenger_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_REBOOKSLICELAYOUT: {
          if ("layout/rebook_slice_layout_0".equals(tag)) {
            return new RebookSliceLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rebook_slice_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_REBOOKINGCOMPLETEWHATSNEXTOVERLAY: {
          if ("layout/rebooking_complete_whatsnext_overlay_0".equals(tag)) {
            return new RebookingCompleteWhatsnextOverlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rebooking_complete_whatsnext_overlay is invalid. Received: " + tag);
        }
        case  LAYOUT_REBOOKINGCONNECTIONSELECTIONLAYOUT: {
          if ("layout/rebooking_connection_selection_layout_0".equals(tag)) {
            return new RebookingConnectionSelectionLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rebooking_connection_selection_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_REBOOKINGFLIGHTSELECTIONLAYOUT: {
          if ("layout/rebooking_flight_selection_layout_0".equals(tag)) {
            return new RebookingFlightSelectionLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rebooking_flight_selection_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_REBOOKINGINFOSCREENLAYOUT: {
          if ("layout/rebooking_info_screen_layout_0".equals(tag)) {
            return new RebookingInfoScreenLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rebooking_info_screen_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_REBOOKINGONBOARDINGLAYOUT: {
          if ("layout/rebooking_onboarding_layout_0".equals(tag)) {
            return new RebookingOnboardingLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rebooking_onboarding_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_REBOOKINGSTEPHEADERLAYOUT: {
          if ("layout/rebooking_step_header_layout_0".equals(tag)) {
            return new RebookingStepHeaderLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rebooking_step_header_layout is invalid. Received: " + tag);
        }
      }
    }
    // The switch has a case for each of the 13 local numbers and every case returns or throws, so
    // null is reached only when the layout ID is not in the table.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    // This multi-view variant only checks that the first view of a recognised layout carries a
    // tag; it builds no binding for any layout and returns null whenever it does not throw.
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
    // A null tag gives 0, the same value as an unknown tag, so callers have a single "not found"
    // value to test.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/rebook_slice_layout_0" gives R.layout.rebook_slice_layout. HashMap.get
    // returns null for an unknown tag, and the null test prevents that null from being unboxed,
    // which would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any ID outside 0 to 78, so unknown variable IDs come back
    // as null rather than as an exception.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four mappers added. A new list and new mapper instances are
    // created on every call; nothing is cached between calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.eldevan.air.search.DataBinderMapperImpl());
    result.add(new com.eldevan.air.views.DataBinderMapperImpl());
    result.add(new com.eldevan.mountainview.core.DataBinderMapperImpl());
    return result;
  }

  /**
   * Variable IDs run consecutively from 0 to 78, with "_all" at 0 and the rest in alphabetical
   * order. The capacity of 79 equals the number of entries, and convertBrIdToString reads this
   * table.
   */
  public static final class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(79);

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
      sKeys.put(9, "cheaperFlightsListener");
      sKeys.put(10, "context");
      sKeys.put(11, "copy");
      sKeys.put(12, "creditBanner");
      sKeys.put(13, "cta");
      sKeys.put(14, "description");
      sKeys.put(15, "details");
      sKeys.put(16, "discount");
      sKeys.put(17, "dotVisibility");
      sKeys.put(18, "drawer");
      sKeys.put(19, "drawerArgs");
      sKeys.put(20, "fare");
      sKeys.put(21, "flightDetails");
      sKeys.put(22, "footerComponent");
      sKeys.put(23, "frozenClickListener");
      sKeys.put(24, "gridVipSupportDetails");
      sKeys.put(25, "header");
      sKeys.put(26, "homesCrossSellData");
      sKeys.put(27, "icon");
      sKeys.put(28, "image");
      sKeys.put(29, "information");
      sKeys.put(30, "isInbound");
      sKeys.put(31, "isSelected");
      sKeys.put(32, "isSelfTransferWarning");
      sKeys.put(33, "item");
      sKeys.put(34, "layoverText");
      sKeys.put(35, "level");
      sKeys.put(36, "lineItem");
      sKeys.put(37, "multicityFlightSelectionState");
      sKeys.put(38, "navigation");
      sKeys.put(39, "onClick");
      sKeys.put(40, "onClickCta");
      sKeys.put(41, "onClose");
      sKeys.put(42, "onSelfServiceClicked");
      sKeys.put(43, "onShareClick");
      sKeys.put(44, "originalFarePricingCopy");
      sKeys.put(45, "outboundFlightDetails");
      sKeys.put(46, "params");
      sKeys.put(47, "pfBreakdown");
      sKeys.put(48, "priceFreezeBreakdowns");
      sKeys.put(49, "priceFreezeEntryView");
      sKeys.put(50, "refundPromptView");
      sKeys.put(51, "restrictions");
      sKeys.put(52, "screenContent");
      sKeys.put(53, "scrollingState");
      sKeys.put(54, "segment");
      sKeys.put(55, "selectableSlice");
      sKeys.put(56, "selfServiceTakerOverContinue");
      sKeys.put(57, "shareText");
      sKeys.put(58, "showButton");
      sKeys.put(59, "showRecommended");
      sKeys.put(60, "showSegmentDetailsArrow");
      sKeys.put(61, "slice");
      sKeys.put(62, "sliceDetails");
      sKeys.put(63, "slices");
      sKeys.put(64, "state");
      sKeys.put(65, "subtitle");
      sKeys.put(66, "swipeState");
      sKeys.put(67, "tagHandler");
      sKeys.put(68, "takeover");
      sKeys.put(69, "text");
      sKeys.put(70, "textAlignment");
      sKeys.put(71, "textOff");
      sKeys.put(72, "timeFormatter");
      sKeys.put(73, "timeline");
      sKeys.put(74, "title");
      sKeys.put(75, "tooltip");
      sKeys.put(76, "topBanner");
      sKeys.put(77, "trip");
      sKeys.put(78, "warning");
    }
  }

  public static final class InnerLayoutIdLookup {
    /**
     * Holds the inverse of INTERNAL_LAYOUT_ID_LOOKUP's keys: the same thirteen layouts, keyed by
     * their "_0" tag strings, so a tag accepted by getLayoutId yields a resource ID that
     * getDataBinder recognises.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/rebook_connection_card_0", R.layout.rebook_connection_card);
      sKeys.put("layout/rebook_flight_cell_layout_0", R.layout.rebook_flight_cell_layout);
      sKeys.put("layout/rebook_review_flight_0", R.layout.rebook_review_flight);
      sKeys.put("layout/rebook_review_flight_details_0", R.layout.rebook_review_flight_details);
      sKeys.put("layout/rebook_review_flight_restrictions_layout_0", R.layout.rebook_review_flight_restrictions_layout);
      sKeys.put("layout/rebook_review_passenger_item_layout_0", R.layout.rebook_review_passenger_item_layout);
      sKeys.put("layout/rebook_slice_layout_0", R.layout.rebook_slice_layout);
      sKeys.put("layout/rebooking_complete_whatsnext_overlay_0", R.layout.rebooking_complete_whatsnext_overlay);
      sKeys.put("layout/rebooking_connection_selection_layout_0", R.layout.rebooking_connection_selection_layout);
      sKeys.put("layout/rebooking_flight_selection_layout_0", R.layout.rebooking_flight_selection_layout);
      sKeys.put("layout/rebooking_info_screen_layout_0", R.layout.rebooking_info_screen_layout);
      sKeys.put("layout/rebooking_onboarding_layout_0", R.layout.rebooking_onboarding_layout);
      sKeys.put("layout/rebooking_step_header_layout_0", R.layout.rebooking_step_header_layout);
    }
  }
}
