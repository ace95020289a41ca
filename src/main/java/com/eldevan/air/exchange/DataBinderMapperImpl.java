/*
 * Resolves this module's layout resource ids and view tags to binding classes for Android data
 * binding, and turns binding variable ids into their names. getDataBinder maps an R.layout id to a
 * local id through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against the expected
 * "layout/<name>_0" string, and builds the matching BindingImpl. getLayoutId runs the other way,
 * from tag to R.layout id, through InnerLayoutIdLookup. Layouts not listed here yield null or 0,
 * and collectDependencies supplies the mappers of other modules that can be asked instead.
 */
package com.eldevan.air.exchange;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldevan.air.exchange.databinding.ActivityExchangeConfirmItineraryBindingImpl;
import com.eldevan.air.exchange.databinding.ActivityExchangeFlightBindingImpl;
import com.eldevan.air.exchange.databinding.ActivityExchangeFlightDetailsBindingImpl;
import com.eldevan.air.exchange.databinding.ActivityExchangePriceQuoteBindingImpl;
import com.eldevan.air.exchange.databinding.ActivityExchangeReviewFlightBindingImpl;
import com.eldevan.air.exchange.databinding.ActivityFtcDatePickerBindingImpl;
import com.eldevan.air.exchange.databinding.ActivityFtcLandingBindingImpl;
import com.eldevan.air.exchange.databinding.ActivityPriceBreakdownBindingImpl;
import com.eldevan.air.exchange.databinding.FragmentExchangeSegmentPickerBindingImpl;
import com.eldevan.air.exchange.databinding.ListItemExchangePassengerBindingImpl;
import com.eldevan.air.exchange.databinding.ListItemFlightDetailBindingImpl;
import com.eldevan.air.exchange.databinding.ListItemPriceDetailBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 12 and must stay above zero. SparseIntArray.get returns 0 for a key it
   * lacks, and getDataBinder reads 0 as a layout this mapper does not own.
   */
  private static final int LAYOUT_ACTIVITYEXCHANGECONFIRMITINERARY = 1;

  private static final int LAYOUT_ACTIVITYEXCHANGEFLIGHT = 2;

  private static final int LAYOUT_ACTIVITYEXCHANGEFLIGHTDETAILS = 3;

  private static final int LAYOUT_ACTIVITYEXCHANGEPRICEQUOTE = 4;

  private static final int LAYOUT_ACTIVITYEXCHANGEREVIEWFLIGHT = 5;

  private static final int LAYOUT_ACTIVITYFTCDATEPICKER = 6;

  private static final int LAYOUT_ACTIVITYFTCLANDING = 7;

  private static final int LAYOUT_ACTIVITYPRICEBREAKDOWN = 8;

  private static final int LAYOUT_FRAGMENTEXCHANGESEGMENTPICKER = 9;

  private static final int LAYOUT_LISTITEMEXCHANGEPASSENGER = 10;

  private static final int LAYOUT_LISTITEMFLIGHTDETAIL = 11;

  private static final int LAYOUT_LISTITEMPRICEDETAIL = 12;

  /**
   * Maps each R.layout id of this module to its local id and is sized for the twelve entries put
   * below. It is static, so it is filled once when the class loads.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    // Each R.layout id here needs a matching case in getDataBinder and a matching tag key in
    // InnerLayoutIdLookup. A layout left out of one of them is not bound: either the switch falls
    // through to null, or getLayoutId returns 0 for its tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exchange_confirm_itinerary, LAYOUT_ACTIVITYEXCHANGECONFIRMITINERARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exchange_flight, LAYOUT_ACTIVITYEXCHANGEFLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exchange_flight_details, LAYOUT_ACTIVITYEXCHANGEFLIGHTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exchange_price_quote, LAYOUT_ACTIVITYEXCHANGEPRICEQUOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exchange_review_flight, LAYOUT_ACTIVITYEXCHANGEREVIEWFLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ftc_date_picker, LAYOUT_ACTIVITYFTCDATEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ftc_landing, LAYOUT_ACTIVITYFTCLANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_price_breakdown, LAYOUT_ACTIVITYPRICEBREAKDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exchange_segment_picker, LAYOUT_FRAGMENTEXCHANGESEGMENTPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_exchange_passenger, LAYOUT_LISTITEMEXCHANGEPASSENGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_flight_detail, LAYOUT_LISTITEMFLIGHTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_price_detail, LAYOUT_LISTITEMPRICEDETAIL);
  }

  /**
   * Returns null when layoutId is not one of this module's layouts. For a known layout it returns
   * a new binding or throws, and never returns null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.activity_ftc_landing yields 7. The view's tag must then be exactly
    // "layout/activity_ftc_landing_0", and the result is a new ActivityFtcLandingBindingImpl. Any
    // layoutId not in the table yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag counts as an error rather than a miss, so it
      // throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYEXCHANGECONFIRMITINERARY: {
          // equals is called on the literal, so a tag of any type is compared without a cast. A
          // tag with a different layout name or suffix fails the match.
          if ("layout/activity_exchange_confirm_itinerary_0".equals(tag)) {
            return new ActivityExchangeConfirmItineraryBindingImpl(component, view);
          }
          // The received tag is appended so the exception shows what the view actually carried.
          throw new IllegalArgumentException("The tag for activity_exchange_confirm_itinerary is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXCHANGEFLIGHT: {
          if ("layout/activity_exchange_flight_0".equals(tag)) {
            return new ActivityExchangeFlightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exchange_flight is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXCHANGEFLIGHTDETAILS: {
          if ("layout/activity_exchange_flight_details_0".equals(tag)) {
            return new ActivityExchangeFlightDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exchange_flight_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXCHANGEPRICEQUOTE: {
          if ("layout/activity_exchange_price_quote_0".equals(tag)) {
            return new ActivityExchangePriceQuoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exchange_price_quote is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXCHANGEREVIEWFLIGHT: {
          if ("layout/activity_exchange_review_flight_0".equals(tag)) {
            return new ActivityExchangeReviewFlightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exchange_review_flight is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFTCDATEPICKER: {
          if ("layout/activity_ftc_date_picker_0".equals(tag)) {
            return new ActivityFtcDatePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ftc_date_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFTCLANDING: {
          if ("layout/activity_ftc_landing_0".equals(tag)) {
            return new ActivityFtcLandingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ftc_landing is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRICEBREAKDOWN: {
          if ("layout/activity_price_breakdown_0".equals(tag)) {
            return new ActivityPriceBreakdownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_price_breakdown is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXCHANGESEGMENTPICKER: {
          if ("layout/fragment_exchange_segment_picker_0".equals(tag)) {
            return new FragmentExchangeSegmentPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_exchange_segment_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMEXCHANGEPASSENGER: {
          if ("layout/list_item_exchange_passenger_0".equals(tag)) {
            return new ListItemExchangePassengerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_exchange_passenger is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMFLIGHTDETAIL: {
          if ("layout/list_item_flight_detail_0".equals(tag)) {
            return new ListItemFlightDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_flight_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMPRICEDETAIL: {
          if ("layout/list_item_price_detail_0".equals(tag)) {
            return new ListItemPriceDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_price_detail is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP, since every case above
    // returns or throws.
    return null;
  }

  /**
   * Variant that takes several views: a null or empty array returns null, and for a known layout
   * only the first view's tag is checked for null. No case builds a binding from several views, so
   * every call that does not throw returns null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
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

  /**
   * Reverse lookup from a view tag to its R.layout id. A null tag, or a tag not listed in
   * InnerLayoutIdLookup, gives 0 rather than throwing.
   */
  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check is needed because unboxing the null Integer of a missing entry would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name; for example, 64 becomes "state". An id outside 0 to
   * 78 returns null, which is what SparseArray.get gives for a missing key.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Builds five new mapper instances on every call, in a list sized exactly for them; the list
    // order follows the add calls below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.eldevan.air.search.DataBinderMapperImpl());
    result.add(new com.eldevan.air.views.DataBinderMapperImpl());
    result.add(new com.eldevan.mountainview.core.DataBinderMapperImpl());
    result.add(new com.eldevan.selfserve.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names of binding variable ids 0 to 78 for convertBrIdToString and is sized for its
   * 79 entries.
   */
  public static final class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(79);

    static {
      // Ids are consecutive with no gaps, starting at "_all" for 0. The table therefore holds
      // exactly 79 names, and any id below 0 or above 78 maps to null.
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
      sKeys.put(23, "formatter");
      sKeys.put(24, "frozenClickListener");
      sKeys.put(25, "gridVipSupportDetails");
      sKeys.put(26, "header");
      sKeys.put(27, "homesCrossSellData");
      sKeys.put(28, "icon");
      sKeys.put(29, "image");
      sKeys.put(30, "information");
      sKeys.put(31, "isInbound");
      sKeys.put(32, "isSelected");
      sKeys.put(33, "isSelfTransferWarning");
      sKeys.put(34, "item");
      sKeys.put(35, "layoverText");
      sKeys.put(36, "level");
      sKeys.put(37, "lineItem");
      sKeys.put(38, "multicityFlightSelectionState");
      sKeys.put(39, "navigation");
      sKeys.put(40, "onClick");
      sKeys.put(41, "onClickCta");
      sKeys.put(42, "onClose");
      sKeys.put(43, "onSelfServiceClicked");
      sKeys.put(44, "onShareClick");
      sKeys.put(45, "originalFarePricingCopy");
      sKeys.put(46, "outboundFlightDetails");
      sKeys.put(47, "passenger");
      sKeys.put(48, "pfBreakdown");
      sKeys.put(49, "priceFreezeBreakdowns");
      sKeys.put(50, "priceFreezeEntryView");
      sKeys.put(51, "refundPromptView");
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
     * Holds the inverse of the tag strings checked in getDataBinder. It is keyed by the full
     * "layout/<name>_0" tag, read by getLayoutId, and sized for its 12 entries.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      // Each key must match the tag literal in the corresponding switch case character for
      // character. Otherwise getLayoutId returns 0 for a view that getDataBinder would accept.
      sKeys.put("layout/activity_exchange_confirm_itinerary_0", R.layout.activity_exchange_confirm_itinerary);
      sKeys.put("layout/activity_exchange_flight_0", R.layout.activity_exchange_flight);
      sKeys.put("layout/activity_exchange_flight_details_0", R.layout.activity_exchange_flight_details);
      sKeys.put("layout/activity_exchange_price_quote_0", R.layout.activity_exchange_price_quote);
      sKeys.put("layout/activity_exchange_review_flight_0", R.layout.activity_exchange_review_flight);
      sKeys.put("layout/activity_ftc_date_picker_0", R.layout.activity_ftc_date_picker);
      sKeys.put("layout/activity_ftc_landing_0", R.layout.activity_ftc_landing);
      sKeys.put("layout/activity_price_breakdown_0", R.layout.activity_price_breakdown);
      sKeys.put("layout/fragment_exchange_segment_picker_0", R.layout.fragment_exchange_segment_picker);
      sKeys.put("layout/list_item_exchange_passenger_0", R.layout.list_item_exchange_passenger);
      sKeys.put("layout/list_item_flight_detail_0", R.layout.list_item_flight_detail);
      sKeys.put("layout/list_item_price_detail_0", R.layout.list_item_price_detail);
    }
  }
}
