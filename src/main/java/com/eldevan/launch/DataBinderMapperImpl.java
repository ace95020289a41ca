/*
 * Connects Android data binding to the twenty-five layouts of this package, turning a layout
 * resource id and a tagged root view into the binding class for that layout. A resource id first
 * goes through INTERNAL_LAYOUT_ID_LOOKUP to a local constant from 1 to 25, and getDataBinder
 * switches on that constant, then checks the root view's tag string before building the binding.
 * InnerLayoutIdLookup maps the same tag strings back to resource ids for getLayoutId.
 * InnerBrLookup maps binding variable ids to their names for convertBrIdToString. The static
 * tables are filled once when each class loads and are only read afterwards.
 */
package com.eldevan.launch;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldevan.launch.databinding.BottomsheetAirFrozenPriceBindingImpl;
import com.eldevan.launch.databinding.BottomsheetAirWatchesBindingImpl;
import com.eldevan.launch.databinding.BottomsheetHotelsBindingImpl;
import com.eldevan.launch.databinding.ItemSinglePageAirWatchBindingImpl;
import com.eldevan.launch.databinding.ItemSinglePageCombinedSearchHeaderBindingImpl;
import com.eldevan.launch.databinding.ItemSinglePageEmptySectionBindingImpl;
import com.eldevan.launch.databinding.ItemSinglePageFrozenPriceBindingImpl;
import com.eldevan.launch.databinding.ItemSinglePageHotelFavoritesBindingImpl;
import com.eldevan.launch.databinding.ItemSinglePageSectionHeaderBindingImpl;
import com.eldevan.launch.databinding.FragmentPriceDropBannersBindingImpl;
import com.eldevan.launch.databinding.ItemSinglePageAirBookingBindingImpl;
import com.eldevan.launch.databinding.ItemSinglePageCarRentalBindingImpl;
import com.eldevan.launch.databinding.ItemSinglePageHomesReservationBindingImpl;
import com.eldevan.launch.databinding.ItemSinglePageLodgingReservationBindingImpl;
import com.eldevan.launch.databinding.ItemSinglePageLodgingWatchBindingImpl;
import com.eldevan.launch.databinding.ItemSinglePageWatchGroupBindingImpl;
import com.eldevan.launch.databinding.ItemSinglePageWatchGroupFooterBindingImpl;
import com.eldevan.launch.databinding.ItemSinglePageTileBindingImpl;
import com.eldevan.launch.databinding.ItemSinglePageHopperCreditBindingImpl;
import com.eldevan.launch.databinding.ItemSinglePagePriceDropPromotionFragmentBindingImpl;
import com.eldevan.launch.databinding.ItemSinglePageRemoteUiEntryPointBindingImpl;
import com.eldevan.launch.databinding.ItemSinglePageSearchWithBannerBindingImpl;
import com.eldevan.launch.databinding.ItemSinglePageBannersFragmentBindingImpl;
import com.eldevan.launch.databinding.ItemSinglePageLodgingRecommendationsGroupBindingImpl;
import com.eldevan.launch.databinding.ItemSinglePageLodgingRecommendationBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout this mapper knows appears in four places that must agree: a LAYOUT_ constant, an
 * INTERNAL_LAYOUT_ID_LOOKUP entry, a switch case in getDataBinder and an InnerLayoutIdLookup
 * entry. If a layout is left out of INTERNAL_LAYOUT_ID_LOOKUP, getDataBinder returns null for it.
 * If it is left out of InnerLayoutIdLookup, getLayoutId returns 0 for its tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants run from 1 to 25 with no gaps or repeats. They must stay above zero,
   * because getDataBinder treats 0 from the lookup as an unknown layout.
   */
  private static final int LAYOUT_FRAGMENTPRICEDROPBANNERS = 1;

  private static final int LAYOUT_ITEMSINGLEPAGEAIRBOOKING = 2;

  private static final int LAYOUT_ITEMSINGLEPAGECARRENTAL = 3;

  private static final int LAYOUT_ITEMSINGLEPAGEHOMESRESERVATION = 4;

  private static final int LAYOUT_ITEMSINGLEPAGELODGINGRESERVATION = 5;

  private static final int LAYOUT_ITEMSINGLEPAGELODGINGWATCH = 6;

  private static final int LAYOUT_ITEMSINGLEPAGEWATCHGROUP = 7;

  private static final int LAYOUT_ITEMSINGLEPAGEWATCHGROUPFOOTER = 8;

  private static final int LAYOUT_BOTTOMSHEETHOTELS = 9;

  private static final int LAYOUT_ITEMSINGLEPAGEAIRWATCH = 10;

  private static final int LAYOUT_ITEMSINGLEPAGECOMBINEDSEARCHHEADER = 11;

  private static final int LAYOUT_ITEMSINGLEPAGEEMPTYSECTION = 12;

  private static final int LAYOUT_ITEMSINGLEPAGEFROZENPRICE = 13;

  private static final int LAYOUT_ITEMSINGLEPAGEHOTELFAVORITES = 14;

  private static final int LAYOUT_ITEMSINGLEPAGESECTIONHEADER = 15;

  private static final int LAYOUT_BOTTOMSHEETAIRFROZENPRICE = 16;

  private static final int LAYOUT_BOTTOMSHEETAIRWATCHES = 17;

  private static final int LAYOUT_ITEMSINGLEPAGETILE = 18;

  private static final int LAYOUT_ITEMSINGLEPAGEHOPPERCREDIT = 19;

  private static final int LAYOUT_ITEMSINGLEPAGEPRICEDROPPROMOTIONFRAGMENT = 20;

  private static final int LAYOUT_ITEMSINGLEPAGEREMOTEUIENTRYPOINT = 21;

  private static final int LAYOUT_ITEMSINGLEPAGESEARCHWITHBANNER = 22;

  private static final int LAYOUT_ITEMSINGLEPAGEBANNERSFRAGMENT = 23;

  private static final int LAYOUT_ITEMSINGLEPAGELODGINGRECOMMENDATIONSGROUP = 24;

  /**
   * This is the highest constant, so the largest value INTERNAL_LAYOUT_ID_LOOKUP can return is 25.
   */
  private static final int LAYOUT_ITEMSINGLEPAGELODGINGRECOMMENDATION = 25;

  /**
   * Maps R.layout resource ids to the local constants above. The capacity of 25 matches the number
   * of entries.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(25);

  static {
    // The order of these puts does not change the lookups, since SparseIntArray keeps its keys
    // sorted whatever order they arrive in.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_price_drop_banners, LAYOUT_FRAGMENTPRICEDROPBANNERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_single_page_air_booking, LAYOUT_ITEMSINGLEPAGEAIRBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_single_page_car_rental, LAYOUT_ITEMSINGLEPAGECARRENTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_single_page_homes_reservation, LAYOUT_ITEMSINGLEPAGEHOMESRESERVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_single_page_lodging_reservation, LAYOUT_ITEMSINGLEPAGELODGINGRESERVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_single_page_lodging_watch, LAYOUT_ITEMSINGLEPAGELODGINGWATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_single_page_watch_group, LAYOUT_ITEMSINGLEPAGEWATCHGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_single_page_watch_group_footer, LAYOUT_ITEMSINGLEPAGEWATCHGROUPFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_hotels, LAYOUT_BOTTOMSHEETHOTELS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_single_page_air_watch, LAYOUT_ITEMSINGLEPAGEAIRWATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_single_page_combined_search_header, LAYOUT_ITEMSINGLEPAGECOMBINEDSEARCHHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_single_page_empty_section, LAYOUT_ITEMSINGLEPAGEEMPTYSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_single_page_frozen_price, LAYOUT_ITEMSINGLEPAGEFROZENPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_single_page_hotel_favorites, LAYOUT_ITEMSINGLEPAGEHOTELFAVORITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_single_page_section_header, LAYOUT_ITEMSINGLEPAGESECTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_air_frozen_price, LAYOUT_BOTTOMSHEETAIRFROZENPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_air_watches, LAYOUT_BOTTOMSHEETAIRWATCHES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_single_page_tile, LAYOUT_ITEMSINGLEPAGETILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_single_page_hopper_credit, LAYOUT_ITEMSINGLEPAGEHOPPERCREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_single_page_price_drop_promotion_fragment, LAYOUT_ITEMSINGLEPAGEPRICEDROPPROMOTIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_single_page_remote_ui_entry_point, LAYOUT_ITEMSINGLEPAGEREMOTEUIENTRYPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_single_page_search_with_banner, LAYOUT_ITEMSINGLEPAGESEARCHWITHBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_single_page_banners_fragment, LAYOUT_ITEMSINGLEPAGEBANNERSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_single_page_lodging_recommendations_group, LAYOUT_ITEMSINGLEPAGELODGINGRECOMMENDATIONSGROUP);
    // After this block the table holds twenty-five pairs. A layout id that is not listed here
    // reads back as 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_single_page_lodging_recommendation, LAYOUT_ITEMSINGLEPAGELODGINGRECOMMENDATION);
  }

  /**
   * Returns the other mappers this one depends on. Each call builds a new list of eleven new
   * instances, so callers get no shared state from here.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 11 equals the number of add calls below, so the list does not grow
    // while it is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    // The first entry is the data binding library's own base adapters mapper. The rest come from
    // sibling packages of this program.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.eldevan.air.pricefreeze.DataBinderMapperImpl());
    result.add(new com.eldevan.air.views.DataBinderMapperImpl());
    result.add(new com.eldevan.ground.rental.DataBinderMapperImpl());
    result.add(new com.eldevan.hopper_ui.views.DataBinderMapperImpl());
    result.add(new com.eldevan.mountainview.core.DataBinderMapperImpl());
    result.add(new com.eldevan.mountainview.homes.cross.sell.views.DataBinderMapperImpl());
    result.add(new com.eldevan.mountainview.lodging.DataBinderMapperImpl());
    result.add(new com.eldevan.mountainview.modaldialog.DataBinderMapperImpl());
    result.add(new com.eldevan.remote_ui.DataBinderMapperImpl());
    result.add(new com.eldevan.remote_ui.navigation.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single-root layout. The switch covers every value from 1 to 25 and
   * every case either returns or throws. Because of that, the final return null is reached only
   * when the lookup gives 0. Worked example: R.layout.bottomsheet_hotels looks up to 9, which
   * selects the LAYOUT_BOTTOMSHEETHOTELS case. The tag must then equal
   * "layout/bottomsheet_hotels_0", and the result is a new BottomsheetHotelsBindingImpl for that
   * view.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The first step is the move from the resource id space to the small local constants. That
    // lets the switch use compile-time case labels instead of R.layout fields.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // SparseIntArray.get returns 0 for a missing key, so 0 means the layout is not one of this
    // module's twenty-five. That case falls through to return null, telling the caller this mapper has
    // no binding for it.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here. A view from an unrelated
      // layout therefore returns null even when it has no tag, rather than throwing.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag is a hard failure with an unchecked exception,
      // not a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch. Every value the lookup can return has a case, and 0 never
      // reaches this switch.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTPRICEDROPBANNERS: {
          // The string literal is the receiver of equals, so the Object tag can be of any type. A
          // tag that is not a String, or is a String with other text, fails the match and reaches
          // the throw below.
          if ("layout/fragment_price_drop_banners_0".equals(tag)) {
            return new FragmentPriceDropBannersBindingImpl(component, view);
          }
          // The message includes the tag that was received, so a view inflated from a different
          // layout file shows the mismatching tag in the stack trace.
          throw new IllegalArgumentException(String.format("The tag for fragment_price_drop_banners is invalid. Received: %s", tag));
        }
        case  LAYOUT_ITEMSINGLEPAGEAIRBOOKING: {
          if ("layout/item_single_page_air_booking_0".equals(tag)) {
            return new ItemSinglePageAirBookingBindingImpl(component, view);
          }
          throw new IllegalArgumentException(String.format("The tag for item_single_page_air_booking is invalid. Received: %s", tag));
        }
        case  LAYOUT_ITEMSINGLEPAGECARRENTAL: {
          if ("layout/item_single_page_car_rental_0".equals(tag)) {
            return new ItemSinglePageCarRentalBindingImpl(component, view);
          }
          throw new IllegalArgumentException(String.format("The tag for item_single_page_car_rental is invalid. Received: %s", tag));
        }
        case  LAYOUT_ITEMSINGLEPAGEHOMESRESERVATION: {
          if ("layout/item_single_page_homes_reservation_0".equals(tag)) {
            return new ItemSinglePageHomesReservationBindingImpl(component, view);
          }
          throw new IllegalArgumentException(String.format("The tag for item_single_page_homes_reservation is invalid. Received: %s", tag));
        }
        case  LAYOUT_ITEMSINGLEPAGELODGINGRESERVATION: {
          if ("layout/item_single_page_lodging_reservation_0".equals(tag)) {
            return new ItemSinglePageLodgingReservationBindingImpl(component, view);
          }
          throw new IllegalArgumentException(String.format("The tag for item_single_page_lodging_reservation is invalid. Received: %s", tag));
        }
        case  LAYOUT_ITEMSINGLEPAGELODGINGWATCH: {
          if ("layout/item_single_page_lodging_watch_0".equals(tag)) {
            return new ItemSinglePageLodgingWatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException(String.format("The tag for item_single_page_lodging_watch is invalid. Received: %s", tag));
        }
        case  LAYOUT_ITEMSINGLEPAGEWATCHGROUP: {
          if ("layout/item_single_page_watch_group_0".equals(tag)) {
            return new ItemSinglePageWatchGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException(String.format("The tag for item_single_page_watch_group is invalid. Received: %s", tag));
        }
        case  LAYOUT_ITEMSINGLEPAGEWATCHGROUPFOOTER: {
          if ("layout/item_single_page_watch_group_footer_0".equals(tag)) {
            return new ItemSinglePageWatchGroupFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException(String.format("The tag for item_single_page_watch_group_footer is invalid. Received: %s", tag));
        }
        // The bottom-sheet layouts follow the same pattern as the item layouts: an exact tag
        // match, then construction of the binding with the same component and view.
        case  LAYOUT_BOTTOMSHEETHOTELS: {
          if ("layout/bottomsheet_hotels_0".equals(tag)) {
            return new BottomsheetHotelsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(String.format("The tag for bottomsheet_hotels is invalid. Received: %s", tag));
        }
        case  LAYOUT_ITEMSINGLEPAGEAIRWATCH: {
          if ("layout/item_single_page_air_watch_0".equals(tag)) {
            return new ItemSinglePageAirWatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException(String.format("The tag for item_single_page_air_watch is invalid. Received: %s", tag));
        }
        case  LAYOUT_ITEMSINGLEPAGECOMBINEDSEARCHHEADER: {
          if ("layout/item_single_page_combined_search_header_0".equals(tag)) {
            return new ItemSinglePageCombinedSearchHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException(String.format("The tag for item_single_page_combined_search_header is invalid. Received: %s", tag));
        }
        case  LAYOUT_ITEMSINGLEPAGEEMPTYSECTION: {
          if ("layout/item_single_page_empty_section_0".equals(tag)) {
            return new ItemSinglePageEmptySectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException(String.format("The tag for item_single_page_empty_section is invalid. Received: %s", tag));
        }
        case  LAYOUT_ITEMSINGLEPAGEFROZENPRICE: {
          if ("layout/item_single_page_frozen_price_0".equals(tag)) {
            return new ItemSinglePageFrozenPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException(String.format("The tag for item_single_page_frozen_price is invalid. Received: %s", tag));
        }
        case  LAYOUT_ITEMSINGLEPAGEHOTELFAVORITES: {
          if ("layout/item_single_page_hotel_favorites_0".equals(tag)) {
            return new ItemSinglePageHotelFavoritesBindingImpl(component, view);
          }
          throw new IllegalArgumentException(String.format("The tag for item_single_page_hotel_favorites is invalid. Received: %s", tag));
        }
        case  LAYOUT_ITEMSINGLEPAGESECTIONHEADER: {
          if ("layout/item_single_page_section_header_0".equals(tag)) {
            return new ItemSinglePageSectionHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException(String.format("The tag for item_single_page_section_header is invalid. Received: %s", tag));
        }
        // The tag string is built from the layout file name, here bottomsheet_air_frozen_price.
        // Renaming the file means changing this literal, the case's message and the
        // InnerLayoutIdLookup key together.
        case  LAYOUT_BOTTOMSHEETAIRFROZENPRICE: {
          if ("layout/bottomsheet_air_frozen_price_0".equals(tag)) {
            return new BottomsheetAirFrozenPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException(String.format("The tag for bottomsheet_air_frozen_price is invalid. Received: %s", tag));
        }
        case  LAYOUT_BOTTOMSHEETAIRWATCHES: {
          if ("layout/bottomsheet_air_watches_0".equals(tag)) {
            return new BottomsheetAirWatchesBindingImpl(component, view);
          }
          throw new IllegalArgumentException(String.format("The tag for bottomsheet_air_watches is invalid. Received: %s", tag));
        }
        case  LAYOUT_ITEMSINGLEPAGETILE: {
          if ("layout/item_single_page_tile_0".equals(tag)) {
            return new ItemSinglePageTileBindingImpl(component, view);
          }
          throw new IllegalArgumentException(String.format("The tag for item_single_page_tile is invalid. Received: %s", tag));
        }
        case  LAYOUT_ITEMSINGLEPAGEHOPPERCREDIT: {
          if ("layout/item_single_page_hopper_credit_0".equals(tag)) {
            return new ItemSinglePageHopperCreditBindingImpl(component, view);
          }
          throw new IllegalArgumentException(String.format("The tag for item_single_page_hopper_credit is invalid. Received: %s", tag));
        }
        case  LAYOUT_ITEMSINGLEPAGEPRICEDROPPROMOTIONFRAGMENT: {
          if ("layout/item_single_page_price_drop_promotion_fragment_0".equals(tag)) {
            return new ItemSinglePagePriceDropPromotionFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(String.format("The tag for item_single_page_price_drop_promotion_fragment is invalid. Received: %s", tag));
        }
        case  LAYOUT_ITEMSINGLEPAGEREMOTEUIENTRYPOINT: {
          if ("layout/item_single_page_remote_ui_entry_point_0".equals(tag)) {
            return new ItemSinglePageRemoteUiEntryPointBindingImpl(component, view);
          }
          throw new IllegalArgumentException(String.format("The tag for item_single_page_remote_ui_entry_point is invalid. Received: %s", tag));
        }
        case  LAYOUT_ITEMSINGLEPAGESEARCHWITHBANNER: {
          if ("layout/item_single_page_search_with_banner_0".equals(tag)) {
            return new ItemSinglePageSearchWithBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException(String.format("The tag for item_single_page_search_with_banner is invalid. Received: %s", tag));
        }
        case  LAYOUT_ITEMSINGLEPAGEBANNERSFRAGMENT: {
          if ("layout/item_single_page_banners_fragment_0".equals(tag)) {
            return new ItemSinglePageBannersFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(String.format("The tag for item_single_page_banners_fragment is invalid. Received: %s", tag));
        }
        case  LAYOUT_ITEMSINGLEPAGELODGINGRECOMMENDATIONSGROUP: {
          if ("layout/item_single_page_lodging_recommendations_group_0".equals(tag)) {
            return new ItemSinglePageLodgingRecommendationsGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException(String.format("The tag for item_single_page_lodging_recommendations_group is invalid. Received: %s", tag));
        }
        // This is the last case, for local constant 25. A new layout would add constant 26, a
        // matching put and a case after this one.
        case  LAYOUT_ITEMSINGLEPAGELODGINGRECOMMENDATION: {
          if ("layout/item_single_page_lodging_recommendation_0".equals(tag)) {
            return new ItemSinglePageLodgingRecommendationBindingImpl(component, view);
          }
          throw new IllegalArgumentException(String.format("The tag for item_single_page_lodging_recommendation is invalid. Received: %s", tag));
        }
      }
    }
    // A null return means this mapper has no binding for the layout. Any other handling is left to
    // the caller.
    return null;
  }

  /**
   * The reverse of the tag check in getDataBinder: given the tag string of a root view, it returns
   * the resource id of its layout. Worked example: "layout/item_single_page_tile_0" returns
   * R.layout.item_single_page_tile. A tag with any other text, such as one without the trailing
   * "_0", returns 0.
   */
  @Override
  public final int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched, so callers can pass the result of getTag
    // from an untagged view without checking it first.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a missing key, so the boxed result is checked before unboxing.
    // Unboxing null would throw a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * The overload for layouts whose inflation yields several root views. A null or empty array
   * returns null at once. Otherwise, when the layout is one of this module's, the first view must
   * carry a tag or an exception is thrown. In every case that does not throw, the method returns
   * null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // The length check comes before views[0] is read below, so an empty array cannot cause an
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // It uses the same lookup as the single-view overload. A layout that is not known here skips
    // the tag check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. Tags on the other views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // This is reached both for unknown layouts and for known layouts with a tagged first view, so
    // the caller gets null either way.
    return null;
  }

  /**
   * Returns the variable name stored for a binding variable id. For example, 100 gives "title" and
   * 0 gives "_all". An id with no entry returns null, because SparseArray.get returns null for
   * missing keys.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * The table is keyed by dense integers from 0 to 106 with no gaps. The names are in alphabetical
   * order, apart from "_all" at 0.
   */
  public static final class InnerBrLookup {
    /**
     * The capacity of 107 equals the number of entries, one for each id from 0 through 106.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(107);

    static {
      // Id 0 is the only name that starts with an underscore, which keeps it separate from every
      // variable name below.
      sKeys.put(0, "_all");
      sKeys.put(1, "action");
      sKeys.put(2, "adapter");
      sKeys.put(3, "amenity");
      sKeys.put(4, "backgroundColor");
      sKeys.put(5, "badgeText");
      sKeys.put(6, "banner");
      sKeys.put(7, "banners");
      sKeys.put(8, "bgcolor");
      sKeys.put(9, "bitmapModifier");
      sKeys.put(10, "buttonState");
      sKeys.put(11, "calendar");
      sKeys.put(12, "carouselTitleText");
      sKeys.put(13, "carrotCashSavings");
      sKeys.put(14, "cheaperFlightsListener");
      sKeys.put(15, "chip");
      sKeys.put(16, "choice");
      sKeys.put(17, "context");
      sKeys.put(18, "copy");
      sKeys.put(19, "creditBanner");
      sKeys.put(20, "cta");
      sKeys.put(21, "data");
      sKeys.put(22, "description");
      sKeys.put(23, "details");
      sKeys.put(24, "disclaimer");
      sKeys.put(25, "discount");
      sKeys.put(26, "discountIcon");
      sKeys.put(27, "dotVisibility");
      sKeys.put(28, "drawer");
      sKeys.put(29, "drawerArgs");
      sKeys.put(30, "fare");
      sKeys.put(31, "favoritesActiveTab");
      sKeys.put(32, "flightDetails");
      sKeys.put(33, "flowCoordinator");
      sKeys.put(34, "footerComponent");
      sKeys.put(35, "formattedPrice");
      sKeys.put(36, "frozenClickListener");
      sKeys.put(37, "gridVipSupportDetails");
      sKeys.put(38, "header");
      sKeys.put(39, "homesCrossSellData");
      sKeys.put(40, "hotelConfirmationId");
      sKeys.put(41, "icon");
      sKeys.put(42, "iconsState");
      sKeys.put(43, "id");
      sKeys.put(44, "image");
      sKeys.put(45, "information");
      sKeys.put(46, "isInbound");
      sKeys.put(47, "isSelected");
      sKeys.put(48, "isSelfTransferWarning");
      sKeys.put(49, "item");
      sKeys.put(50, "layoverText");
      sKeys.put(51, "level");
      sKeys.put(52, "lineItem");
      sKeys.put(53, "loaded");
      sKeys.put(54, "model");
      sKeys.put(55, "multicityFlightSelectionState");
      sKeys.put(56, "navigation");
      sKeys.put(57, "onClick");
      sKeys.put(58, "onClickCta");
      sKeys.put(59, "onClose");
      sKeys.put(60, "onContinue");
      sKeys.put(61, "onImageLoadFailed");
      sKeys.put(62, "onSelfServiceClicked");
      sKeys.put(63, "onShareClick");
      sKeys.put(64, "originalFarePricingCopy");
      sKeys.put(65, "outboundFlightDetails");
      sKeys.put(66, "paymentMethod");
      sKeys.put(67, "pfBreakdown");
      sKeys.put(68, "position");
      sKeys.put(69, "priceFreezeBreakdowns");
      sKeys.put(70, "priceFreezeEntryView");
      sKeys.put(71, "protection");
      sKeys.put(72, "refundPromptView");
      sKeys.put(73, "regularSavings");
      sKeys.put(74, "row");
      sKeys.put(75, "screenContent");
      sKeys.put(76, "scrollingState");
      sKeys.put(77, "segment");
      sKeys.put(78, "selectableSlice");
      sKeys.put(79, "selfServiceTakerOverContinue");
      sKeys.put(80, "shareText");
      sKeys.put(81, "showButton");
      sKeys.put(82, "showDialog");
      sKeys.put(83, "showGuestCount");
      sKeys.put(84, "showRecommended");
      sKeys.put(85, "showSegmentDetailsArrow");
      sKeys.put(86, "slice");
      sKeys.put(87, "sliceDetails");
      sKeys.put(88, "slices");
      sKeys.put(89, "state");
      sKeys.put(90, "subtitle");
      sKeys.put(91, "summary");
      sKeys.put(92, "tagHandler");
      sKeys.put(93, "takeover");
      sKeys.put(94, "text");
      sKeys.put(95, "textAlignment");
      sKeys.put(96, "textOff");
      sKeys.put(97, "textcolor");
      sKeys.put(98, "timeFormatter");
      sKeys.put(99, "timeline");
      sKeys.put(100, "title");
      sKeys.put(101, "tooltip");
      sKeys.put(102, "topBanner");
      sKeys.put(103, "trip");
      sKeys.put(104, "tripPart");
      sKeys.put(105, "warning");
      // This is the highest id, so convertBrIdToString returns null for 107 and above, and for any
      // negative id.
      sKeys.put(106, "watchState");
    }
  }

  /**
   * The key strings here are the same literals that getDataBinder compares against, each paired
   * with the resource id that maps to the matching local constant. A change to one literal needs
   * the same change in the other place.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * The initial capacity of 25 is the entry count, not a size limit. With HashMap's default load
     * factor of 0.75 the map resizes once as it passes about 18 entries.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(25);

    static {
      // The keys follow one pattern: "layout/", then the layout file name, then "_0". The value is
      // the R.layout field with the same file name.
      sKeys.put("layout/fragment_price_drop_banners_0", R.layout.fragment_price_drop_banners);
      sKeys.put("layout/item_single_page_air_booking_0", R.layout.item_single_page_air_booking);
      sKeys.put("layout/item_single_page_car_rental_0", R.layout.item_single_page_car_rental);
      sKeys.put("layout/item_single_page_homes_reservation_0", R.layout.item_single_page_homes_reservation);
      sKeys.put("layout/item_single_page_lodging_reservation_0", R.layout.item_single_page_lodging_reservation);
      sKeys.put("layout/item_single_page_lodging_watch_0", R.layout.item_single_page_lodging_watch);
      sKeys.put("layout/item_single_page_watch_group_0", R.layout.item_single_page_watch_group);
      sKeys.put("layout/item_single_page_watch_group_footer_0", R.layout.item_single_page_watch_group_footer);
      sKeys.put("layout/bottomsheet_hotels_0", R.layout.bottomsheet_hotels);
      sKeys.put("layout/item_single_page_air_watch_0", R.layout.item_single_page_air_watch);
      sKeys.put("layout/item_single_page_combined_search_header_0", R.layout.item_single_page_combined_search_header);
      sKeys.put("layout/item_single_page_empty_section_0", R.layout.item_single_page_empty_section);
      sKeys.put("layout/item_single_page_frozen_price_0", R.layout.item_single_page_frozen_price);
      sKeys.put("layout/item_single_page_hotel_favorites_0", R.layout.item_single_page_hotel_favorites);
      sKeys.put("layout/item_single_page_section_header_0", R.layout.item_single_page_section_header);
      sKeys.put("layout/bottomsheet_air_frozen_price_0", R.layout.bottomsheet_air_frozen_price);
      sKeys.put("layout/bottomsheet_air_watches_0", R.layout.bottomsheet_air_watches);
      sKeys.put("layout/item_single_page_tile_0", R.layout.item_single_page_tile);
      sKeys.put("layout/item_single_page_hopper_credit_0", R.layout.item_single_page_hopper_credit);
      sKeys.put("layout/item_single_page_price_drop_promotion_fragment_0", R.layout.item_single_page_price_drop_promotion_fragment);
      sKeys.put("layout/item_single_page_remote_ui_entry_point_0", R.layout.item_single_page_remote_ui_entry_point);
      sKeys.put("layout/item_single_page_search_with_banner_0", R.layout.item_single_page_search_with_banner);
      sKeys.put("layout/item_single_page_banners_fragment_0", R.layout.item_single_page_banners_fragment);
      sKeys.put("layout/item_single_page_lodging_recommendations_group_0", R.layout.item_single_page_lodging_recommendations_group);
      // After this block the map has twenty-five keys, one for each local constant from 1 to 25
      // through its resource id.
      sKeys.put("layout/item_single_page_lodging_recommendation_0", R.layout.item_single_page_lodging_recommendation);
    }
  }
}
