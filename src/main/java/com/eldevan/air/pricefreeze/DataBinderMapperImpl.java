/*
 * Maps this module's layout resources to their binding classes, and maps binding-variable ids to
 * their names, for the androidx data binding runtime. Three static tables work together.
 * INTERNAL_LAYOUT_ID_LOOKUP turns a resource layout id into a dense local number from 1 to 29,
 * which picks a switch case in getDataBinder. InnerLayoutIdLookup maps the root-view tag string
 * back to the same resource id for getLayoutId. InnerBrLookup maps variable ids to variable names.
 * Any layout this mapper does not know gets null or 0, and collectDependencies supplies the other
 * mappers that the runtime can ask instead.
 */
package com.eldevan.air.pricefreeze;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.eldevan.air.pricefreeze.databinding.ActivityAlternativeFlightsBookOriginalFlightBindingImpl;
import com.eldevan.air.pricefreeze.databinding.ActivityAlternativeFlightsDetailsBindingImpl;
import com.eldevan.air.pricefreeze.databinding.ActivityAlternativeFlightsInboundListBindingImpl;
import com.eldevan.air.pricefreeze.databinding.ActivityAlternativeFlightsOutboundListBindingImpl;
import com.eldevan.air.pricefreeze.databinding.ActivityFrozenPriceBindingImpl;
import com.eldevan.air.pricefreeze.databinding.ActivityFullFlightWithSegmentsDetailsBindingImpl;
import com.eldevan.air.pricefreeze.databinding.ActivitySimilarFlightsDetailsBindingImpl;
import com.eldevan.air.pricefreeze.databinding.AlternativeFlightsBookOriginalDialogFragmentBindingImpl;
import com.eldevan.air.pricefreeze.databinding.AlternativeFlightsOriginalFlightFooterBindingImpl;
import com.eldevan.air.pricefreeze.databinding.CellAlternativeFlightsOutboundFlightBindingImpl;
import com.eldevan.air.pricefreeze.databinding.CellSimilarFlightsFlightBindingImpl;
import com.eldevan.air.pricefreeze.databinding.ExerciseRefundCardBindingImpl;
import com.eldevan.air.pricefreeze.databinding.FragmentPriceFreezeRefundBindingImpl;
import com.eldevan.air.pricefreeze.databinding.FragmentPriceFreezeRefundPromptBindingImpl;
import com.eldevan.air.pricefreeze.databinding.FrozenPriceExerciseReviewBookingTopCardBindingImpl;
import com.eldevan.air.pricefreeze.databinding.FrozenPriceTopCardBindingImpl;
import com.eldevan.air.pricefreeze.databinding.ItemAlternativeFlightsSliceBindingImpl;
import com.eldevan.air.pricefreeze.databinding.ItemPriceFreezeInfoBindingImpl;
import com.eldevan.air.pricefreeze.databinding.ItemSimilarFlightsHeaderBindingImpl;
import com.eldevan.air.pricefreeze.databinding.ItemSimilarFlightsSliceBindingImpl;
import com.eldevan.air.pricefreeze.databinding.PriceFreezeOctoberSaleBannerBindingImpl;
import com.eldevan.air.pricefreeze.databinding.PriceFreezeSupportBearBindingImpl;
import com.eldevan.air.pricefreeze.databinding.TakeoverFrozenPriceAlternativeFlightsBindingImpl;
import com.eldevan.air.pricefreeze.databinding.ViewHopperCreditBannerBindingImpl;
import com.eldevan.air.pricefreeze.databinding.ViewListPriceFreezeBreadownsBindingImpl;
import com.eldevan.air.pricefreeze.databinding.ViewPriceFreezeActionItemBindingImpl;
import com.eldevan.air.pricefreeze.databinding.ViewPriceFreezeBreakdownBindingImpl;
import com.eldevan.air.pricefreeze.databinding.ViewPriceFreezeEntryBindingImpl;
import com.eldevan.air.pricefreeze.databinding.ViewPriceFreezeSupportItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All methods only read static tables that are filled once in static initializers, so instances
 * hold no state and can be created freely.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps each resource id in R.layout to a local case number from 1 to 29 used by the switch in
   * getDataBinder. The numbers must stay unique and must match the case labels. A layout added
   * here also needs a case and a tag entry in InnerLayoutIdLookup, or it will be found but never
   * bound.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(29);

  static {
    // Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key. A
    // layout stored under 0 could not be told apart from an unknown one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldevan.air.pricefreeze.R.layout.activity_alternative_flights_book_original_flight, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldevan.air.pricefreeze.R.layout.activity_alternative_flights_details, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldevan.air.pricefreeze.R.layout.activity_alternative_flights_inbound_list, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldevan.air.pricefreeze.R.layout.activity_alternative_flights_outbound_list, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldevan.air.pricefreeze.R.layout.activity_frozen_price, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldevan.air.pricefreeze.R.layout.activity_full_flight_with_segments_details, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldevan.air.pricefreeze.R.layout.activity_similar_flights_details, 7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldevan.air.pricefreeze.R.layout.alternative_flights_book_original_dialog_fragment, 8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldevan.air.pricefreeze.R.layout.alternative_flights_original_flight_footer, 9);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldevan.air.pricefreeze.R.layout.cell_alternative_flights_outbound_flight, 10);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldevan.air.pricefreeze.R.layout.cell_similar_flights_flight, 11);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldevan.air.pricefreeze.R.layout.exercise_refund_card, 12);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldevan.air.pricefreeze.R.layout.fragment_price_freeze_refund, 13);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldevan.air.pricefreeze.R.layout.fragment_price_freeze_refund_prompt, 14);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldevan.air.pricefreeze.R.layout.frozen_price_exercise_review_booking_top_card, 15);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldevan.air.pricefreeze.R.layout.frozen_price_top_card, 16);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldevan.air.pricefreeze.R.layout.item_alternative_flights_slice, 17);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldevan.air.pricefreeze.R.layout.item_price_freeze_info, 18);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldevan.air.pricefreeze.R.layout.item_similar_flights_header, 19);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldevan.air.pricefreeze.R.layout.item_similar_flights_slice, 20);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldevan.air.pricefreeze.R.layout.price_freeze_october_sale_banner, 21);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldevan.air.pricefreeze.R.layout.price_freeze_support_bear, 22);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldevan.air.pricefreeze.R.layout.takeover_frozen_price_alternative_flights, 23);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldevan.air.pricefreeze.R.layout.view_hopper_credit_banner, 24);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldevan.air.pricefreeze.R.layout.view_list_price_freeze_breadowns, 25);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldevan.air.pricefreeze.R.layout.view_price_freeze_action_item, 26);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldevan.air.pricefreeze.R.layout.view_price_freeze_breakdown, 27);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldevan.air.pricefreeze.R.layout.view_price_freeze_entry, 28);
        // The last entry gives 29, which equals the initial capacity passed to the SparseIntArray,
        // so filling it does not need to grow the backing arrays.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldevan.air.pricefreeze.R.layout.view_price_freeze_support_item, 29);
  }

  /**
   * Builds the binding for a single inflated root view. It first turns layoutId into a local
   * number, then requires the view's tag to equal the expected string exactly before it constructs
   * the matching binding class. For example, the id for frozen_price_top_card gives 16, and a tag
   * of "layout/frozen_price_top_card_0" returns a new FrozenPriceTopCardBindingImpl. The same id
   * with any other tag throws.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that is not in the table yields 0, which skips the whole block and falls through to
    // the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong to this mapper. A view with no
      // tag is therefore rejected only for this module's layouts, not for foreign ones.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root carries no tag is treated as a hard error rather than as "not
        // mine", so the runtime does not go on to try other mappers for it.
        throw new RuntimeException("view must have a tag");
      }
      // Every case returns a binding or throws, so no case falls through into the next one. Adding
      // a case without its own return or throw would let control slip into the following case.
      switch(localizedLayoutId) {
        case  1: {
          // The constant string is the receiver of equals, so a non-String tag such as an Integer
          // simply compares unequal and ends in the IllegalArgumentException below instead of a
          // ClassCastException.
          if("layout/activity_alternative_flights_book_original_flight_0".equals(tag)) {
            return  new ActivityAlternativeFlightsBookOriginalFlightBindingImpl(component, view);
          }
          // The message includes the received tag so a mismatch between the inflated layout and
          // its expected tag can be read from the stack trace.
          throw new IllegalArgumentException("The tag for activity_alternative_flights_book_original_flight is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/activity_alternative_flights_details_0".equals(tag)) {
            return  new ActivityAlternativeFlightsDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_alternative_flights_details is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/activity_alternative_flights_inbound_list_0".equals(tag)) {
            return  new ActivityAlternativeFlightsInboundListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_alternative_flights_inbound_list is invalid. Received: " + tag);
        }
        case  4: {
          if("layout/activity_alternative_flights_outbound_list_0".equals(tag)) {
            return  new ActivityAlternativeFlightsOutboundListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_alternative_flights_outbound_list is invalid. Received: " + tag);
        }
        case  5: {
          if("layout/activity_frozen_price_0".equals(tag)) {
            return  new ActivityFrozenPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_frozen_price is invalid. Received: " + tag);
        }
        case  6: {
          if("layout/activity_full_flight_with_segments_details_0".equals(tag)) {
            return  new ActivityFullFlightWithSegmentsDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_full_flight_with_segments_details is invalid. Received: " + tag);
        }
        case  7: {
          if("layout/activity_similar_flights_details_0".equals(tag)) {
            return  new ActivitySimilarFlightsDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_similar_flights_details is invalid. Received: " + tag);
        }
        case  8: {
          if("layout/alternative_flights_book_original_dialog_fragment_0".equals(tag)) {
            return  new AlternativeFlightsBookOriginalDialogFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alternative_flights_book_original_dialog_fragment is invalid. Received: " + tag);
        }
        case  9: {
          if("layout/alternative_flights_original_flight_footer_0".equals(tag)) {
            return  new AlternativeFlightsOriginalFlightFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alternative_flights_original_flight_footer is invalid. Received: " + tag);
        }
        case  10: {
          if("layout/cell_alternative_flights_outbound_flight_0".equals(tag)) {
            return  new CellAlternativeFlightsOutboundFlightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_alternative_flights_outbound_flight is invalid. Received: " + tag);
        }
        case  11: {
          if("layout/cell_similar_flights_flight_0".equals(tag)) {
            return  new CellSimilarFlightsFlightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_similar_flights_flight is invalid. Received: " + tag);
        }
        case  12: {
          if("layout/exercise_refund_card_0".equals(tag)) {
            return  new ExerciseRefundCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for exercise_refund_card is invalid. Received: " + tag);
        }
        case  13: {
          if("layout/fragment_price_freeze_refund_0".equals(tag)) {
            return  new FragmentPriceFreezeRefundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_price_freeze_refund is invalid. Received: " + tag);
        }
        case  14: {
          if("layout/fragment_price_freeze_refund_prompt_0".equals(tag)) {
            return  new FragmentPriceFreezeRefundPromptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_price_freeze_refund_prompt is invalid. Received: " + tag);
        }
        case  15: {
          if("layout/frozen_price_exercise_review_booking_top_card_0".equals(tag)) {
            return  new FrozenPriceExerciseReviewBookingTopCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frozen_price_exercise_review_booking_top_card is invalid. Received: " + tag);
        }
        case  16: {
          // The same pattern holds in every case: the local number, the layout name inside the
          // tag, and the binding class all refer to the same layout entry.
          if("layout/frozen_price_top_card_0".equals(tag)) {
            return  new FrozenPriceTopCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frozen_price_top_card is invalid. Received: " + tag);
        }
        case  17: {
          if("layout/item_alternative_flights_slice_0".equals(tag)) {
            return  new ItemAlternativeFlightsSliceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_alternative_flights_slice is invalid. Received: " + tag);
        }
        case  18: {
          if("layout/item_price_freeze_info_0".equals(tag)) {
            return  new ItemPriceFreezeInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_price_freeze_info is invalid. Received: " + tag);
        }
        case  19: {
          if("layout/item_similar_flights_header_0".equals(tag)) {
            return  new ItemSimilarFlightsHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_similar_flights_header is invalid. Received: " + tag);
        }
        case  20: {
          if("layout/item_similar_flights_slice_0".equals(tag)) {
            return  new ItemSimilarFlightsSliceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_similar_flights_slice is invalid. Received: " + tag);
        }
        case  21: {
          if("layout/price_freeze_october_sale_banner_0".equals(tag)) {
            return  new PriceFreezeOctoberSaleBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for price_freeze_october_sale_banner is invalid. Received: " + tag);
        }
        case  22: {
          if("layout/price_freeze_support_bear_0".equals(tag)) {
            return  new PriceFreezeSupportBearBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for price_freeze_support_bear is invalid. Received: " + tag);
        }
        case  23: {
          if("layout/takeover_frozen_price_alternative_flights_0".equals(tag)) {
            return  new TakeoverFrozenPriceAlternativeFlightsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for takeover_frozen_price_alternative_flights is invalid. Received: " + tag);
        }
        case  24: {
          if("layout/view_hopper_credit_banner_0".equals(tag)) {
            return  new ViewHopperCreditBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_hopper_credit_banner is invalid. Received: " + tag);
        }
        case  25: {
          // The layout name is spelled view_list_price_freeze_breadowns in the tag, the resource
          // and the class name alike. All three spellings must change together, or the tag check
          // above and the lookup in getLayoutId will no longer match.
          if("layout/view_list_price_freeze_breadowns_0".equals(tag)) {
            return  new ViewListPriceFreezeBreadownsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_list_price_freeze_breadowns is invalid. Received: " + tag);
        }
        case  26: {
          if("layout/view_price_freeze_action_item_0".equals(tag)) {
            return  new ViewPriceFreezeActionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_price_freeze_action_item is invalid. Received: " + tag);
        }
        case  27: {
          if("layout/view_price_freeze_breakdown_0".equals(tag)) {
            return  new ViewPriceFreezeBreakdownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_price_freeze_breakdown is invalid. Received: " + tag);
        }
        case  28: {
          if("layout/view_price_freeze_entry_0".equals(tag)) {
            return  new ViewPriceFreezeEntryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_price_freeze_entry is invalid. Received: " + tag);
        }
        case  29: {
          if("layout/view_price_freeze_support_item_0".equals(tag)) {
            return  new ViewPriceFreezeSupportItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_price_freeze_support_item is invalid. Received: " + tag);
        }
      }
    }
    // Null means this mapper does not own layoutId. The data binding library can then ask the
    // mappers listed by collectDependencies.
    return null;
  }

  /**
   * Handles the multi-root case, where a layout inflates several top-level views. Only the first
   * view's tag is checked, and only when the layout belongs to this module. After that the method
   * returns null for every layout here, because none of them has a case for a view array.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // As in the single-view overload, an unknown layoutId gives 0 from SparseIntArray.get, so the
    // tag check is skipped.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Throws the same RuntimeException text as the single-view overload, so a missing tag
        // reads the same to callers whichever overload they reached.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached both for unknown layouts and for known layouts whose first view has a tag, since no
    // binding is built from a view array in this mapper.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag to its resource layout id, using InnerLayoutIdLookup. For
   * example, "layout/exercise_refund_card_0" returns R.layout.exercise_refund_card. A null tag, or
   * a tag that belongs to no layout here, returns 0, which the caller can read as "not found".
   */
  @Override
  public final int getLayoutId(String tag) {
    // The early return avoids passing null into HashMap.get, and gives null the same 0 result as
    // an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing tmpVal without the null check would throw a NullPointerException for an unknown
    // tag, so the ternary turns a missing entry into 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name of a binding variable for its numeric id, or null when the id is not in
   * InnerBrLookup.sKeys. For example, 23 returns "item", 0 returns "_all", and 56 or -1 returns
   * null because SparseArray.get gives null for a missing key.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of other modules whose layouts this module's bindings may reference, so the
   * runtime can ask them for ids and tags this mapper returns null or 0 for. Each call builds new
   * instances and a new list, so callers can keep or change the result without affecting later
   * calls.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 8 matches the eight add calls below. Adding a dependency simply
    // grows the list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    // The base adapters mapper from the androidx data binding library comes first. The other
    // entries are this app's own modules, added in a fixed order.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.eldevan.air.views.DataBinderMapperImpl());
    result.add(new com.eldevan.hopper_ui.views.DataBinderMapperImpl());
    result.add(new com.eldevan.mountainview.core.DataBinderMapperImpl());
    result.add(new com.eldevan.mountainview.modaldialog.DataBinderMapperImpl());
    result.add(new com.eldevan.payment.DataBinderMapperImpl());
    result.add(new com.eldevan.remote_ui.DataBinderMapperImpl());
    result.add(new com.eldevan.remote_ui.navigation.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the table read by convertBrIdToString. It is a separate nested class, so its table is
   * filled only when it is first used.
   */
  public static final class InnerBrLookup {
    /**
     * Ids run densely from 0 to 55, which gives 56 entries and matches the initial capacity. The
     * names are in alphabetical order after "_all", so a name added in the middle shifts the ids
     * of every name after it.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(56);

    static {
      // Id 0 is named "_all", apart from the variable names that follow. convertBrIdToString
      // returns it like any other name.
      sKeys.put(0, "_all");
      sKeys.put(1, "action");
      sKeys.put(2, "adapter");
      sKeys.put(3, "backgroundColor");
      sKeys.put(4, "badgeText");
      sKeys.put(5, "banner");
      sKeys.put(6, "banners");
      sKeys.put(7, "calendar");
      sKeys.put(8, "cheaperFlightsListener");
      sKeys.put(9, "context");
      sKeys.put(10, "copy");
      sKeys.put(11, "creditBanner");
      sKeys.put(12, "cta");
      sKeys.put(13, "details");
      sKeys.put(14, "discount");
      sKeys.put(15, "dotVisibility");
      sKeys.put(16, "fare");
      sKeys.put(17, "footerComponent");
      sKeys.put(18, "frozenClickListener");
      sKeys.put(19, "icon");
      sKeys.put(20, "information");
      sKeys.put(21, "isInbound");
      sKeys.put(22, "isSelfTransferWarning");
      sKeys.put(23, "item");
      sKeys.put(24, "layoverText");
      sKeys.put(25, "level");
      sKeys.put(26, "lineItem");
      sKeys.put(27, "navigation");
      sKeys.put(28, "onClick");
      sKeys.put(29, "onClickCta");
      sKeys.put(30, "onSelfServiceClicked");
      sKeys.put(31, "onShareClick");
      sKeys.put(32, "originalFarePricingCopy");
      sKeys.put(33, "pfBreakdown");
      sKeys.put(34, "priceFreezeBreakdowns");
      sKeys.put(35, "priceFreezeEntryView");
      sKeys.put(36, "refundPromptView");
      sKeys.put(37, "scrollingState");
      sKeys.put(38, "segment");
      sKeys.put(39, "selfServiceTakerOverContinue");
      sKeys.put(40, "shareText");
      sKeys.put(41, "showButton");
      sKeys.put(42, "showSegmentDetailsArrow");
      sKeys.put(43, "slice");
      sKeys.put(44, "sliceDetails");
      sKeys.put(45, "slices");
      sKeys.put(46, "state");
      sKeys.put(47, "tagHandler");
      sKeys.put(48, "takeover");
      sKeys.put(49, "text");
      sKeys.put(50, "textAlignment");
      sKeys.put(51, "timeFormatter");
      sKeys.put(52, "timeline");
      sKeys.put(53, "tooltip");
      sKeys.put(54, "trip");
      // Id 55 is the last entry, so any id above 55 has no name and convertBrIdToString returns
      // null for it.
      sKeys.put(55, "warning");
    }
  }

  /**
   * Holds the tag-to-layout table read by getLayoutId. Like InnerBrLookup, it is nested so it is
   * filled on first use rather than when the outer class loads.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * Keys are the exact tag strings that getDataBinder compares against, and values are R.layout
     * ids. Each key here must match the string in the corresponding switch case character for
     * character, or getLayoutId and getDataBinder will disagree about the same view.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(29);

    static {
      // Entries follow the same order as INTERNAL_LAYOUT_ID_LOOKUP. The order has no effect on a
      // HashMap, but it makes missing or mismatched entries easy to spot across the three tables.
      sKeys.put("layout/activity_alternative_flights_book_original_flight_0", com.eldevan.air.pricefreeze.R.layout.activity_alternative_flights_book_original_flight);
      sKeys.put("layout/activity_alternative_flights_details_0", com.eldevan.air.pricefreeze.R.layout.activity_alternative_flights_details);
      sKeys.put("layout/activity_alternative_flights_inbound_list_0", com.eldevan.air.pricefreeze.R.layout.activity_alternative_flights_inbound_list);
      sKeys.put("layout/activity_alternative_flights_outbound_list_0", com.eldevan.air.pricefreeze.R.layout.activity_alternative_flights_outbound_list);
      sKeys.put("layout/activity_frozen_price_0", com.eldevan.air.pricefreeze.R.layout.activity_frozen_price);
      sKeys.put("layout/activity_full_flight_with_segments_details_0", com.eldevan.air.pricefreeze.R.layout.activity_full_flight_with_segments_details);
      sKeys.put("layout/activity_similar_flights_details_0", com.eldevan.air.pricefreeze.R.layout.activity_similar_flights_details);
      sKeys.put("layout/alternative_flights_book_original_dialog_fragment_0", com.eldevan.air.pricefreeze.R.layout.alternative_flights_book_original_dialog_fragment);
      sKeys.put("layout/alternative_flights_original_flight_footer_0", com.eldevan.air.pricefreeze.R.layout.alternative_flights_original_flight_footer);
      sKeys.put("layout/cell_alternative_flights_outbound_flight_0", com.eldevan.air.pricefreeze.R.layout.cell_alternative_flights_outbound_flight);
      sKeys.put("layout/cell_similar_flights_flight_0", com.eldevan.air.pricefreeze.R.layout.cell_similar_flights_flight);
      sKeys.put("layout/exercise_refund_card_0", com.eldevan.air.pricefreeze.R.layout.exercise_refund_card);
      sKeys.put("layout/fragment_price_freeze_refund_0", com.eldevan.air.pricefreeze.R.layout.fragment_price_freeze_refund);
      sKeys.put("layout/fragment_price_freeze_refund_prompt_0", com.eldevan.air.pricefreeze.R.layout.fragment_price_freeze_refund_prompt);
      sKeys.put("layout/frozen_price_exercise_review_booking_top_card_0", com.eldevan.air.pricefreeze.R.layout.frozen_price_exercise_review_booking_top_card);
      sKeys.put("layout/frozen_price_top_card_0", com.eldevan.air.pricefreeze.R.layout.frozen_price_top_card);
      sKeys.put("layout/item_alternative_flights_slice_0", com.eldevan.air.pricefreeze.R.layout.item_alternative_flights_slice);
      sKeys.put("layout/item_price_freeze_info_0", com.eldevan.air.pricefreeze.R.layout.item_price_freeze_info);
      sKeys.put("layout/item_similar_flights_header_0", com.eldevan.air.pricefreeze.R.layout.item_similar_flights_header);
      sKeys.put("layout/item_similar_flights_slice_0", com.eldevan.air.pricefreeze.R.layout.item_similar_flights_slice);
      sKeys.put("layout/price_freeze_october_sale_banner_0", com.eldevan.air.pricefreeze.R.layout.price_freeze_october_sale_banner);
      sKeys.put("layout/price_freeze_support_bear_0", com.eldevan.air.pricefreeze.R.layout.price_freeze_support_bear);
      sKeys.put("layout/takeover_frozen_price_alternative_flights_0", com.eldevan.air.pricefreeze.R.layout.takeover_frozen_price_alternative_flights);
      sKeys.put("layout/view_hopper_credit_banner_0", com.eldevan.air.pricefreeze.R.layout.view_hopper_credit_banner);
      sKeys.put("layout/view_list_price_freeze_breadowns_0", com.eldevan.air.pricefreeze.R.layout.view_list_price_freeze_breadowns);
      sKeys.put("layout/view_price_freeze_action_item_0", com.eldevan.air.pricefreeze.R.layout.view_price_freeze_action_item);
      sKeys.put("layout/view_price_freeze_breakdown_0", com.eldevan.air.pricefreeze.R.layout.view_price_freeze_breakdown);
      sKeys.put("layout/view_price_freeze_entry_0", com.eldevan.air.pricefreeze.R.layout.view_price_freeze_entry);
      // This gives 29 entries in all, one for each key in INTERNAL_LAYOUT_ID_LOOKUP. The two
      // tables must grow and shrink together.
      sKeys.put("layout/view_price_freeze_support_item_0", com.eldevan.air.pricefreeze.R.layout.view_price_freeze_support_item);
    }
  }
}
