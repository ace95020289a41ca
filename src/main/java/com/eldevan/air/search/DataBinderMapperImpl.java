/*
 * Maps this module's sixty Android layout resource ids, and the tags on their root views, to
 * concrete data binding classes, and maps binding variable ids to their names. To build a binding,
 * getDataBinder first turns the resource id into a dense local number from 1 to 60 through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then switches on that number and checks the root view's tag before
 * constructing the matching binding class. InnerLayoutIdLookup runs the other way, from tag string
 * back to resource id, and InnerBrLookup turns a variable id into its name. For a layout id or tag
 * that is not listed here the lookups answer null or 0, and collectDependencies returns the
 * mappers of the other packages this one depends on.
 */
package com.eldevan.air.search;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.eldevan.air.search.databinding.ActivityAirLocationSearchBindingImpl;
import com.eldevan.air.search.databinding.ActivityConfirmationSliceBindingImpl;
import com.eldevan.air.search.databinding.ActivityFareCarouselBindingImpl;
import com.eldevan.air.search.databinding.ActivityFareDetailBindingImpl;
import com.eldevan.air.search.databinding.ActivityFlightFilterBindingImpl;
import com.eldevan.air.search.databinding.ActivityFlightListBindingImpl;
import com.eldevan.air.search.databinding.ActivityFlightPredictionBindingImpl;
import com.eldevan.air.search.databinding.CellFlightListBindingImpl;
import com.eldevan.air.search.databinding.CellFlightListExternalAmenitiesBindingImpl;
import com.eldevan.air.search.databinding.CellFlightListInlineDrawerBindingImpl;
import com.eldevan.air.search.databinding.CellFlightListInlineExpandDrawerBindingImpl;
import com.eldevan.air.search.databinding.FlightsSortingViewBindingImpl;
import com.eldevan.air.search.databinding.FragmentFareUpgradeBindingImpl;
import com.eldevan.air.search.databinding.FragmentFlightDetailsBindingImpl;
import com.eldevan.air.search.databinding.FragmentFlightListBindingImpl;
import com.eldevan.air.search.databinding.FragmentFlightListInfoBindingImpl;
import com.eldevan.air.search.databinding.FragmentFlightListInfoDisplayBindingImpl;
import com.eldevan.air.search.databinding.FragmentFlightSearchBackBindingImpl;
import com.eldevan.air.search.databinding.FragmentFlightlistBestPriceBannersBindingImpl;
import com.eldevan.air.search.databinding.FragmentMoreFlightsSuccessTakeoverBindingImpl;
import com.eldevan.air.search.databinding.FragmentMoreFlightsTakeoverBindingImpl;
import com.eldevan.air.search.databinding.HeaderFlightListBindingImpl;
import com.eldevan.air.search.databinding.ItemAirPredictionLodgingRecommendationBindingImpl;
import com.eldevan.air.search.databinding.ItemAmenityBindingImpl;
import com.eldevan.air.search.databinding.ItemFareUpgradeHeaderBindingImpl;
import com.eldevan.air.search.databinding.ItemFareUpgradeItemBindingImpl;
import com.eldevan.air.search.databinding.ItemFarecarouselFareInfoCategoryBindingImpl;
import com.eldevan.air.search.databinding.ItemFarecarouselFareInfoItemBindingImpl;
import com.eldevan.air.search.databinding.ItemFarecarouselHeaderBindingImpl;
import com.eldevan.air.search.databinding.ItemFarecarouselHeaderSpacerBindingImpl;
import com.eldevan.air.search.databinding.ItemFarecarouselPricingBindingImpl;
import com.eldevan.air.search.databinding.ItemFarecarouselRestrictionsBindingImpl;
import com.eldevan.air.search.databinding.ItemFarecarouselRowitemBindingImpl;
import com.eldevan.air.search.databinding.ItemFaredetailEntryPointBindingImpl;
import com.eldevan.air.search.databinding.ItemFaredetailHeaderBindingImpl;
import com.eldevan.air.search.databinding.ItemFaredetailPricingBindingImpl;
import com.eldevan.air.search.databinding.ItemFaredetailRestrictionsBindingImpl;
import com.eldevan.air.search.databinding.ItemFaredetailRowitemBindingImpl;
import com.eldevan.air.search.databinding.ItemFlightFilterAirlineBindingImpl;
import com.eldevan.air.search.databinding.ItemFlightFilterAirlinesBindingImpl;
import com.eldevan.air.search.databinding.ItemFlightFilterAirportBindingImpl;
import com.eldevan.air.search.databinding.ItemFlightFilterAirportsBindingImpl;
import com.eldevan.air.search.databinding.ItemFlightFilterBasicAndLccBindingImpl;
import com.eldevan.air.search.databinding.ItemFlightFilterDepartureAndArrivalTimeBindingImpl;
import com.eldevan.air.search.databinding.ItemFlightFilterStopsAndDurationBindingImpl;
import com.eldevan.air.search.databinding.ItemFlightFilterTimeBindingImpl;
import com.eldevan.air.search.databinding.ItemFlightFilterZeroDollarsChangesBindingImpl;
import com.eldevan.air.search.databinding.ItemFlightListEmptyBindingImpl;
import com.eldevan.air.search.databinding.ItemFlightListEntryPointBindingImpl;
import com.eldevan.air.search.databinding.ItemFlightListHeaderBindingImpl;
import com.eldevan.air.search.databinding.ItemFlightListInfoBindingImpl;
import com.eldevan.air.search.databinding.ItemFlightListLoadingBindingImpl;
import com.eldevan.air.search.databinding.ItemFlightListMoreFlightsBindingImpl;
import com.eldevan.air.search.databinding.ItemFlightListSliceBindingImpl;
import com.eldevan.air.search.databinding.ItemFlightTileComposeBindingImpl;
import com.eldevan.air.search.databinding.SliceHeaderBindingImpl;
import com.eldevan.air.search.databinding.ViewFlightDetailsCardBindingImpl;
import com.eldevan.air.search.databinding.ViewMulticitySelectionCardBindingImpl;
import com.eldevan.air.search.databinding.ViewOutboundCardBindingImpl;
import com.eldevan.air.search.databinding.ViewPriceHeaderItemBindingImpl;
import com.eldevan.mountainview.views.UntouchableRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds three lookup tables plus the overridden mapper methods. The tables must describe the same
 * layouts: INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup list the same sixty layouts, and the
 * switches in getDataBinder need a case for each local number.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The key is an R.layout resource id and the value is the local number that the switches in
   * getDataBinder use. SparseIntArray.get returns 0 for a missing key, so 0 must never be assigned
   * here: both getDataBinder overloads use it to recognise a layout that does not belong to this
   * table. The capacity of 60 equals the number of entries put below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(60);

  static {
    // Local numbers follow the alphabetical order of the layout names and must stay unique and
    // positive. Each one needs a case in getDataBinder whose tag string names the same layout, and
    // a matching entry in InnerLayoutIdLookup. A number with no case makes getDataBinder return
    // null for that layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_air_location_search, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirmation_slice, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fare_carousel, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fare_detail, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_flight_filter, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_flight_list, 6);
    // activity_flight_prediction is a distinct layout from
    // item_air_prediction_lodging_recommendation (23), each with its own number and its own tag
    // string.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_flight_prediction, 7);
    // cell_flight_list and its three longer-named variants take the consecutive numbers 8 to 11.
    // They are separate entries, so each needs its own case and tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_flight_list, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_flight_list_external_amenities, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_flight_list_inline_drawer, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_flight_list_inline_expand_drawer, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.flights_sorting_view, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fare_upgrade, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_flight_details, 14);
    // fragment_flight_list (15) and activity_flight_list (6) are separate layouts. A view tagged
    // for one of them fails the tag check of the other.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_flight_list, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_flight_list_info, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_flight_list_info_display, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_flight_search_back, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_flightlist_best_price_banners, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more_flights_success_takeover, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more_flights_takeover, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_flight_list, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_air_prediction_lodging_recommendation, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_amenity, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fare_upgrade_header, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fare_upgrade_item, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_farecarousel_fare_info_category, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_farecarousel_fare_info_item, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_farecarousel_header, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_farecarousel_header_spacer, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_farecarousel_pricing, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_farecarousel_restrictions, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_farecarousel_rowitem, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_faredetail_entry_point, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_faredetail_header, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_faredetail_pricing, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_faredetail_restrictions, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_faredetail_rowitem, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_flight_filter_airline, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_flight_filter_airlines, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_flight_filter_airport, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_flight_filter_airports, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_flight_filter_basic_and_lcc, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_flight_filter_departure_and_arrival_time, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_flight_filter_stops_and_duration, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_flight_filter_time, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_flight_filter_zero_dollars_changes, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_flight_list_empty, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_flight_list_entry_point, 49);
    // 50 is the last number that the first switch in getDataBinder handles. From
    // item_flight_list_info at 51 onward, entries are served by the second block, which is guarded
    // by localizedLayoutId > 50.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_flight_list_header, 50);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_flight_list_info, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_flight_list_loading, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_flight_list_more_flights, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_flight_list_slice, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_flight_tile_compose, 55);
    // slice_header (56) is the only layout that the View[] overload of getDataBinder also accepts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slice_header, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_flight_details_card, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_multicity_selection_card, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_outbound_card, 59);
    // 60 is the highest local number. A layout added as 61 would need an entry here, a case in the
    // > 50 block of getDataBinder and a tag in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_price_header_item, 60);
  }

  /**
   * Resolves a binding for a single root view. Example: R.layout.item_amenity looks up to 24, the
   * view's tag must equal "layout/item_amenity_0", and a new ItemAmenityBindingImpl is returned.
   * Any other non-null tag throws IllegalArgumentException naming the layout and the tag received.
   * A layoutId missing from the table looks up to 0, fails both guards and returns null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing key gives 0, so localizedLayoutId is 0 for a foreign layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // This block is entered for every known number, 1 to 60, but its switch covers only 1 to 50.
    // For 51 to 60 no case matches, so control leaves the block without returning and falls
    // through to the second block.
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known, so a foreign layout never requires its view
      // to carry a tag.
      final Object tag = view.getTag();
      // A null tag is rejected with a plain RuntimeException before any comparison, whichever
      // layout is requested. The comparisons below call equals on the string constant, so they
      // would not fail on null by themselves.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Each case compares the tag with one exact string: "layout/", then the layout name, then
        // "_0". The check uses String.equals on the constant, so a tag of another type or a string
        // with another suffix fails. The case then throws instead of trying later cases.
        case  1: {
          if ("layout/activity_air_location_search_0".equals(tag)) {
            // A new binding object is built on every call from the component and the root view.
            // Nothing is cached in this class.
            return new ActivityAirLocationSearchBindingImpl(component, view);
          }
          // The throw ends the case. No break is needed because every case either returns or
          // throws.
          throw new IllegalArgumentException("The tag for activity_air_location_search is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_confirmation_slice_0".equals(tag)) {
            return new ActivityConfirmationSliceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_confirmation_slice is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_fare_carousel_0".equals(tag)) {
            return new ActivityFareCarouselBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fare_carousel is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_fare_detail_0".equals(tag)) {
            return new ActivityFareDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fare_detail is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/activity_flight_filter_0".equals(tag)) {
            return new ActivityFlightFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_flight_filter is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/activity_flight_list_0".equals(tag)) {
            return new ActivityFlightListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_flight_list is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/activity_flight_prediction_0".equals(tag)) {
            return new ActivityFlightPredictionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_flight_prediction is invalid. Received: " + tag);
        }
        // The tag must match the whole string. A view tagged
        // "layout/cell_flight_list_inline_drawer_0" therefore fails this case for layout 8, even
        // though the strings share a prefix.
        case  8: {
          if ("layout/cell_flight_list_0".equals(tag)) {
            return new CellFlightListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_flight_list is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/cell_flight_list_external_amenities_0".equals(tag)) {
            return new CellFlightListExternalAmenitiesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_flight_list_external_amenities is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/cell_flight_list_inline_drawer_0".equals(tag)) {
            return new CellFlightListInlineDrawerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_flight_list_inline_drawer is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/cell_flight_list_inline_expand_drawer_0".equals(tag)) {
            return new CellFlightListInlineExpandDrawerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_flight_list_inline_expand_drawer is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/flights_sorting_view_0".equals(tag)) {
            return new FlightsSortingViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for flights_sorting_view is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/fragment_fare_upgrade_0".equals(tag)) {
            return new FragmentFareUpgradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fare_upgrade is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/fragment_flight_details_0".equals(tag)) {
            return new FragmentFlightDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_flight_details is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/fragment_flight_list_0".equals(tag)) {
            return new FragmentFlightListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_flight_list is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/fragment_flight_list_info_0".equals(tag)) {
            return new FragmentFlightListInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_flight_list_info is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/fragment_flight_list_info_display_0".equals(tag)) {
            return new FragmentFlightListInfoDisplayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_flight_list_info_display is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/fragment_flight_search_back_0".equals(tag)) {
            return new FragmentFlightSearchBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_flight_search_back is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/fragment_flightlist_best_price_banners_0".equals(tag)) {
            return new FragmentFlightlistBestPriceBannersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_flightlist_best_price_banners is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/fragment_more_flights_success_takeover_0".equals(tag)) {
            return new FragmentMoreFlightsSuccessTakeoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_more_flights_success_takeover is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/fragment_more_flights_takeover_0".equals(tag)) {
            return new FragmentMoreFlightsTakeoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_more_flights_takeover is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/header_flight_list_0".equals(tag)) {
            return new HeaderFlightListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_flight_list is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/item_air_prediction_lodging_recommendation_0".equals(tag)) {
            return new ItemAirPredictionLodgingRecommendationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_air_prediction_lodging_recommendation is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/item_amenity_0".equals(tag)) {
            return new ItemAmenityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_amenity is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/item_fare_upgrade_header_0".equals(tag)) {
            return new ItemFareUpgradeHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fare_upgrade_header is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/item_fare_upgrade_item_0".equals(tag)) {
            return new ItemFareUpgradeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fare_upgrade_item is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/item_farecarousel_fare_info_category_0".equals(tag)) {
            return new ItemFarecarouselFareInfoCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_farecarousel_fare_info_category is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/item_farecarousel_fare_info_item_0".equals(tag)) {
            return new ItemFarecarouselFareInfoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_farecarousel_fare_info_item is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/item_farecarousel_header_0".equals(tag)) {
            return new ItemFarecarouselHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_farecarousel_header is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/item_farecarousel_header_spacer_0".equals(tag)) {
            return new ItemFarecarouselHeaderSpacerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_farecarousel_header_spacer is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/item_farecarousel_pricing_0".equals(tag)) {
            return new ItemFarecarouselPricingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_farecarousel_pricing is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/item_farecarousel_restrictions_0".equals(tag)) {
            return new ItemFarecarouselRestrictionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_farecarousel_restrictions is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/item_farecarousel_rowitem_0".equals(tag)) {
            return new ItemFarecarouselRowitemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_farecarousel_rowitem is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/item_faredetail_entry_point_0".equals(tag)) {
            return new ItemFaredetailEntryPointBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_faredetail_entry_point is invalid. Received: " + tag);
        }
        case  35: {
          if ("layout/item_faredetail_header_0".equals(tag)) {
            return new ItemFaredetailHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_faredetail_header is invalid. Received: " + tag);
        }
        case  36: {
          if ("layout/item_faredetail_pricing_0".equals(tag)) {
            return new ItemFaredetailPricingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_faredetail_pricing is invalid. Received: " + tag);
        }
        case  37: {
          if ("layout/item_faredetail_restrictions_0".equals(tag)) {
            return new ItemFaredetailRestrictionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_faredetail_restrictions is invalid. Received: " + tag);
        }
        case  38: {
          if ("layout/item_faredetail_rowitem_0".equals(tag)) {
            return new ItemFaredetailRowitemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_faredetail_rowitem is invalid. Received: " + tag);
        }
        // item_flight_filter_airline (39) and item_flight_filter_airlines (40) differ by one
        // letter but are separate layouts. Each tag is accepted only by its own case.
        case  39: {
          if ("layout/item_flight_filter_airline_0".equals(tag)) {
            return new ItemFlightFilterAirlineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_flight_filter_airline is invalid. Received: " + tag);
        }
        case  40: {
          if ("layout/item_flight_filter_airlines_0".equals(tag)) {
            return new ItemFlightFilterAirlinesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_flight_filter_airlines is invalid. Received: " + tag);
        }
        case  41: {
          if ("layout/item_flight_filter_airport_0".equals(tag)) {
            return new ItemFlightFilterAirportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_flight_filter_airport is invalid. Received: " + tag);
        }
        case  42: {
          if ("layout/item_flight_filter_airports_0".equals(tag)) {
            return new ItemFlightFilterAirportsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_flight_filter_airports is invalid. Received: " + tag);
        }
        case  43: {
          if ("layout/item_flight_filter_basic_and_lcc_0".equals(tag)) {
            return new ItemFlightFilterBasicAndLccBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_flight_filter_basic_and_lcc is invalid. Received: " + tag);
        }
        case  44: {
          if ("layout/item_flight_filter_departure_and_arrival_time_0".equals(tag)) {
            return new ItemFlightFilterDepartureAndArrivalTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_flight_filter_departure_and_arrival_time is invalid. Received: " + tag);
        }
        case  45: {
          if ("layout/item_flight_filter_stops_and_duration_0".equals(tag)) {
            return new ItemFlightFilterStopsAndDurationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_flight_filter_stops_and_duration is invalid. Received: " + tag);
        }
        case  46: {
          if ("layout/item_flight_filter_time_0".equals(tag)) {
            return new ItemFlightFilterTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_flight_filter_time is invalid. Received: " + tag);
        }
        case  47: {
          if ("layout/item_flight_filter_zero_dollars_changes_0".equals(tag)) {
            return new ItemFlightFilterZeroDollarsChangesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_flight_filter_zero_dollars_changes is invalid. Received: " + tag);
        }
        case  48: {
          if ("layout/item_flight_list_empty_0".equals(tag)) {
            return new ItemFlightListEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_flight_list_empty is invalid. Received: " + tag);
        }
        case  49: {
          if ("layout/item_flight_list_entry_point_0".equals(tag)) {
            return new ItemFlightListEntryPointBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_flight_list_entry_point is invalid. Received: " + tag);
        }
        // This is the last case of the first switch. Because the dispatch splits at 50, a layout
        // numbered above 50 must get its case in the second switch, not here.
        case  50: {
          if ("layout/item_flight_list_header_0".equals(tag)) {
            return new ItemFlightListHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_flight_list_header is invalid. Received: " + tag);
        }
      }
    }
    // Control reaches here only when the first block returned nothing, so localizedLayoutId is 51
    // to 60, or 0 for a foreign layout, which fails this test. The tag is read and null-checked
    // again because the first block's variable is out of scope, so for 51 to 60 a null tag is
    // caught here.
    if(localizedLayoutId > 50) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Numbers 51 to 60 reach this switch only because the first switch has no cases for them.
        case  51: {
          if ("layout/item_flight_list_info_0".equals(tag)) {
            return new ItemFlightListInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_flight_list_info is invalid. Received: " + tag);
        }
        case  52: {
          if ("layout/item_flight_list_loading_0".equals(tag)) {
            return new ItemFlightListLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_flight_list_loading is invalid. Received: " + tag);
        }
        case  53: {
          if ("layout/item_flight_list_more_flights_0".equals(tag)) {
            return new ItemFlightListMoreFlightsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_flight_list_more_flights is invalid. Received: " + tag);
        }
        case  54: {
          if ("layout/item_flight_list_slice_0".equals(tag)) {
            return new ItemFlightListSliceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_flight_list_slice is invalid. Received: " + tag);
        }
        case  55: {
          if ("layout/item_flight_tile_compose_0".equals(tag)) {
            return new ItemFlightTileComposeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_flight_tile_compose is invalid. Received: " + tag);
        }
        // slice_header is built from a view array even on the single-view path. The root view is
        // wrapped in a one-element array, so the constructor receives the same argument that the
        // View[] overload passes for an array holding only that view.
        case  56: {
          if ("layout/slice_header_0".equals(tag)) {
            return new SliceHeaderBindingImpl(component, new View[] {view});
          }
          throw new IllegalArgumentException("The tag for slice_header is invalid. Received: " + tag);
        }
        case  57: {
          if ("layout/view_flight_details_card_0".equals(tag)) {
            return new ViewFlightDetailsCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_flight_details_card is invalid. Received: " + tag);
        }
        case  58: {
          if ("layout/view_multicity_selection_card_0".equals(tag)) {
            return new ViewMulticitySelectionCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_multicity_selection_card is invalid. Received: " + tag);
        }
        case  59: {
          if ("layout/view_outbound_card_0".equals(tag)) {
            return new ViewOutboundCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_outbound_card is invalid. Received: " + tag);
        }
        // This case handles the highest local number in the table.
        case  60: {
          if ("layout/view_price_header_item_0".equals(tag)) {
            return new ViewPriceHeaderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_price_header_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached for a layout missing from INTERNAL_LAYOUT_ID_LOOKUP, and for any known number that
    // has no case in either switch.
    return null;
  }

  /**
   * Resolves a binding whose root spans several views. Only slice_header (local number 56) is
   * handled, so every other layout returns null, known or not. The tag is read from views[0] only;
   * the tags of the other views are not examined here.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, which also keeps the views[0] access
    // below from failing.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // This is the same lookup as the single-view overload. A foreign layout gives 0 and returns
    // null without touching any tag.
    if(localizedLayoutId > 0) {
      // A known layout other than slice_header still requires views[0] to carry a tag: a null tag
      // throws here before the switch finds that there is no case for it.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only case 56 exists, so any other known number falls out of the switch to the final null.
      switch(localizedLayoutId) {
        case  56: {
          // The whole array is passed on, so the binding receives every root view, not only the
          // first one whose tag was checked.
          if ("layout/slice_header_0".equals(tag)) {
            return new SliceHeaderBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for slice_header is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Does the inverse of the tag check, mapping a tag such as "layout/slice_header_0" to
   * R.layout.slice_header through InnerLayoutIdLookup. Passing that result to
   * INTERNAL_LAYOUT_ID_LOOKUP gives back 56, so the two tables must list the same layouts under
   * matching names. A null or unknown tag gives 0.
   */
  @Override
  public final int getLayoutId(String tag) {
    // The map has no null key, so looking up null would also end in 0; returning here simply skips
    // the lookup.
    if (tag == null) {
      return 0;
    }
    // The map stores Integer, so a missing key yields null. That null is turned into 0 instead of
    // being unboxed, which would throw.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name stored under localId in InnerBrLookup. Unlike getLayoutId there is
   * no default, so ids outside 0 to 75 return null. Example: 59 gives "slice" and 0 gives "_all".
   */
  @Override
  public final String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call, holding ten new mapper instances, one per dependency package,
   * with the androidx base adapters mapper first. The initial capacity of 10 equals the number of
   * adds. The list order is the order of the adds below, and callers get a fresh list each time,
   * so changes to it do not affect later calls.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.eldevan.air.pricefreeze.DataBinderMapperImpl());
    result.add(new com.eldevan.air.views.DataBinderMapperImpl());
    result.add(new com.eldevan.help.views.DataBinderMapperImpl());
    result.add(new com.eldevan.hopper_ui.views.DataBinderMapperImpl());
    result.add(new com.eldevan.mountainview.core.DataBinderMapperImpl());
    result.add(new com.eldevan.mountainview.homes.cross.sell.views.DataBinderMapperImpl());
    result.add(new com.eldevan.mountainview.modaldialog.DataBinderMapperImpl());
    result.add(new com.eldevan.remote_ui.DataBinderMapperImpl());
    result.add(new com.eldevan.remote_ui.navigation.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps binding variable ids to the names used for them. Ids run from 0 to 75 with no gaps, and
   * the names are sorted in character-code order, so "_all" comes before the lowercase names. The
   * capacity of 76 equals that count.
   */
  public static final class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(76);

    static {
      // Id 0 holds "_all", ahead of the named variables that start at 1.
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
      sKeys.put(46, "pfBreakdown");
      sKeys.put(47, "priceFreezeBreakdowns");
      sKeys.put(48, "priceFreezeEntryView");
      sKeys.put(49, "refundPromptView");
      sKeys.put(50, "screenContent");
      sKeys.put(51, "scrollingState");
      sKeys.put(52, "segment");
      sKeys.put(53, "selectableSlice");
      sKeys.put(54, "selfServiceTakerOverContinue");
      sKeys.put(55, "shareText");
      sKeys.put(56, "showButton");
      sKeys.put(57, "showRecommended");
      sKeys.put(58, "showSegmentDetailsArrow");
      sKeys.put(59, "slice");
      sKeys.put(60, "sliceDetails");
      sKeys.put(61, "slices");
      sKeys.put(62, "state");
      sKeys.put(63, "subtitle");
      sKeys.put(64, "tagHandler");
      sKeys.put(65, "takeover");
      sKeys.put(66, "text");
      sKeys.put(67, "textAlignment");
      sKeys.put(68, "textOff");
      sKeys.put(69, "timeFormatter");
      sKeys.put(70, "timeline");
      // "timeFormatter" sorts before "timeline" because the uppercase F has a lower character code
      // than the lowercase l.
      sKeys.put(71, "title");
      sKeys.put(72, "tooltip");
      sKeys.put(73, "topBanner");
      sKeys.put(74, "trip");
      // 75 is the last id, so convertBrIdToString returns null for 76 and above and for negative
      // ids.
      sKeys.put(75, "warning");
    }
  }

  /**
   * Maps each tag string that getDataBinder accepts to its layout resource id, covering the same
   * sixty layouts as INTERNAL_LAYOUT_ID_LOOKUP. getLayoutId matches keys by HashMap string
   * equality, so they must be spelled exactly as in the switch cases.
   */
  public static final class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(60);

    static {
      // Each key is "layout/", then the layout name, then "_0". This is the same string that
      // getDataBinder compares the root tag against for that layout.
      sKeys.put("layout/activity_air_location_search_0", R.layout.activity_air_location_search);
      sKeys.put("layout/activity_confirmation_slice_0", R.layout.activity_confirmation_slice);
      sKeys.put("layout/activity_fare_carousel_0", R.layout.activity_fare_carousel);
      sKeys.put("layout/activity_fare_detail_0", R.layout.activity_fare_detail);
      sKeys.put("layout/activity_flight_filter_0", R.layout.activity_flight_filter);
      sKeys.put("layout/activity_flight_list_0", R.layout.activity_flight_list);
      sKeys.put("layout/activity_flight_prediction_0", R.layout.activity_flight_prediction);
      sKeys.put("layout/cell_flight_list_0", R.layout.cell_flight_list);
      sKeys.put("layout/cell_flight_list_external_amenities_0", R.layout.cell_flight_list_external_amenities);
      sKeys.put("layout/cell_flight_list_inline_drawer_0", R.layout.cell_flight_list_inline_drawer);
      sKeys.put("layout/cell_flight_list_inline_expand_drawer_0", R.layout.cell_flight_list_inline_expand_drawer);
      sKeys.put("layout/flights_sorting_view_0", R.layout.flights_sorting_view);
      sKeys.put("layout/fragment_fare_upgrade_0", R.layout.fragment_fare_upgrade);
      sKeys.put("layout/fragment_flight_details_0", R.layout.fragment_flight_details);
      sKeys.put("layout/fragment_flight_list_0", R.layout.fragment_flight_list);
      sKeys.put("layout/fragment_flight_list_info_0", R.layout.fragment_flight_list_info);
      sKeys.put("layout/fragment_flight_list_info_display_0", R.layout.fragment_flight_list_info_display);
      sKeys.put("layout/fragment_flight_search_back_0", R.layout.fragment_flight_search_back);
      sKeys.put("layout/fragment_flightlist_best_price_banners_0", R.layout.fragment_flightlist_best_price_banners);
      sKeys.put("layout/fragment_more_flights_success_takeover_0", R.layout.fragment_more_flights_success_takeover);
      sKeys.put("layout/fragment_more_flights_takeover_0", R.layout.fragment_more_flights_takeover);
      sKeys.put("layout/header_flight_list_0", R.layout.header_flight_list);
      sKeys.put("layout/item_air_prediction_lodging_recommendation_0", R.layout.item_air_prediction_lodging_recommendation);
      sKeys.put("layout/item_amenity_0", R.layout.item_amenity);
      sKeys.put("layout/item_fare_upgrade_header_0", R.layout.item_fare_upgrade_header);
      sKeys.put("layout/item_fare_upgrade_item_0", R.layout.item_fare_upgrade_item);
      sKeys.put("layout/item_farecarousel_fare_info_category_0", R.layout.item_farecarousel_fare_info_category);
      sKeys.put("layout/item_farecarousel_fare_info_item_0", R.layout.item_farecarousel_fare_info_item);
      sKeys.put("layout/item_farecarousel_header_0", R.layout.item_farecarousel_header);
      sKeys.put("layout/item_farecarousel_header_spacer_0", R.layout.item_farecarousel_header_spacer);
      sKeys.put("layout/item_farecarousel_pricing_0", R.layout.item_farecarousel_pricing);
      sKeys.put("layout/item_farecarousel_restrictions_0", R.layout.item_farecarousel_restrictions);
      sKeys.put("layout/item_farecarousel_rowitem_0", R.layout.item_farecarousel_rowitem);
      sKeys.put("layout/item_faredetail_entry_point_0", R.layout.item_faredetail_entry_point);
      sKeys.put("layout/item_faredetail_header_0", R.layout.item_faredetail_header);
      sKeys.put("layout/item_faredetail_pricing_0", R.layout.item_faredetail_pricing);
      sKeys.put("layout/item_faredetail_restrictions_0", R.layout.item_faredetail_restrictions);
      sKeys.put("layout/item_faredetail_rowitem_0", R.layout.item_faredetail_rowitem);
      sKeys.put("layout/item_flight_filter_airline_0", R.layout.item_flight_filter_airline);
      sKeys.put("layout/item_flight_filter_airlines_0", R.layout.item_flight_filter_airlines);
      sKeys.put("layout/item_flight_filter_airport_0", R.layout.item_flight_filter_airport);
      sKeys.put("layout/item_flight_filter_airports_0", R.layout.item_flight_filter_airports);
      sKeys.put("layout/item_flight_filter_basic_and_lcc_0", R.layout.item_flight_filter_basic_and_lcc);
      sKeys.put("layout/item_flight_filter_departure_and_arrival_time_0", R.layout.item_flight_filter_departure_and_arrival_time);
      sKeys.put("layout/item_flight_filter_stops_and_duration_0", R.layout.item_flight_filter_stops_and_duration);
      sKeys.put("layout/item_flight_filter_time_0", R.layout.item_flight_filter_time);
      sKeys.put("layout/item_flight_filter_zero_dollars_changes_0", R.layout.item_flight_filter_zero_dollars_changes);
      sKeys.put("layout/item_flight_list_empty_0", R.layout.item_flight_list_empty);
      sKeys.put("layout/item_flight_list_entry_point_0", R.layout.item_flight_list_entry_point);
      sKeys.put("layout/item_flight_list_header_0", R.layout.item_flight_list_header);
      sKeys.put("layout/item_flight_list_info_0", R.layout.item_flight_list_info);
      sKeys.put("layout/item_flight_list_loading_0", R.layout.item_flight_list_loading);
      sKeys.put("layout/item_flight_list_more_flights_0", R.layout.item_flight_list_more_flights);
      sKeys.put("layout/item_flight_list_slice_0", R.layout.item_flight_list_slice);
      sKeys.put("layout/item_flight_tile_compose_0", R.layout.item_flight_tile_compose);
      // slice_header has a single tag here even though its binding may span several root views.
      // The View[] overload of getDataBinder checks only the first view against it.
      sKeys.put("layout/slice_header_0", R.layout.slice_header);
      sKeys.put("layout/view_flight_details_card_0", R.layout.view_flight_details_card);
      sKeys.put("layout/view_multicity_selection_card_0", R.layout.view_multicity_selection_card);
      sKeys.put("layout/view_outbound_card_0", R.layout.view_outbound_card);
      // This is the last entry. After it, this map and INTERNAL_LAYOUT_ID_LOOKUP each hold sixty
      // layouts, one entry per local number from 1 to 60.
      sKeys.put("layout/view_price_header_item_0", R.layout.view_price_header_item);
    }
  }
}
