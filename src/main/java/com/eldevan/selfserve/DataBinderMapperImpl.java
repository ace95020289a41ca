/*
 * Maps layout resource ids and view tags to the binding classes for eleven layouts, and maps
 * numeric binding property ids to their names. A layout resource id is first turned into a small
 * local id from 1 to 11 through INTERNAL_LAYOUT_ID_LOOKUP. That local id selects a switch case,
 * which checks the root view's tag string before constructing the matching binding. getLayoutId
 * runs the other way, from tag string back to resource id, through InnerLayoutIdLookup. All tables
 * are static and filled once in static initializers, so every instance shares them and they must
 * stay consistent with each other.
 */
package com.eldevan.selfserve;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldevan.selfserve.databinding.ActivityContactAirlineBindingImpl;
import com.eldevan.selfserve.databinding.ActivityDenyScheduleChangeBindingImpl;
import com.eldevan.selfserve.databinding.ActivityDenyScheduleTimePickerBindingImpl;
import com.eldevan.selfserve.databinding.ActivityFlexdatesSelfserveEntryBindingImpl;
import com.eldevan.selfserve.databinding.ActivityManageScheduleChangeBindingImpl;
import com.eldevan.selfserve.databinding.ActivityPastBookingsBindingImpl;
import com.eldevan.selfserve.databinding.ItemAirlineBookingReferenceBindingImpl;
import com.eldevan.selfserve.databinding.ItemAirlineBookingReferenceScheduleChangeBindingImpl;
import com.eldevan.selfserve.databinding.ItemBookingBindingImpl;
import com.eldevan.selfserve.databinding.ItemBookingLocatorBindingImpl;
import com.eldevan.selfserve.databinding.ItemSupportLinkBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every method here reads only the static tables, so an instance carries no state of its own and
 * can be created freely, as collectDependencies does for the mappers it lists.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder treats 0 as an unknown layout; adding a layout needs a fresh distinct number
   * here, a put in the static block, a switch case and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYCONTACTAIRLINE = 1;

  private static final int LAYOUT_ACTIVITYDENYSCHEDULECHANGE = 2;

  private static final int LAYOUT_ACTIVITYDENYSCHEDULETIMEPICKER = 3;

  private static final int LAYOUT_ACTIVITYFLEXDATESSELFSERVEENTRY = 4;

  private static final int LAYOUT_ACTIVITYMANAGESCHEDULECHANGE = 5;

  private static final int LAYOUT_ACTIVITYPASTBOOKINGS = 6;

  private static final int LAYOUT_ITEMAIRLINEBOOKINGREFERENCE = 7;

  private static final int LAYOUT_ITEMAIRLINEBOOKINGREFERENCESCHEDULECHANGE = 8;

  private static final int LAYOUT_ITEMBOOKING = 9;

  private static final int LAYOUT_ITEMBOOKINGLOCATOR = 10;

  private static final int LAYOUT_ITEMSUPPORTLINK = 11;

  /**
   * Keyed by layout resource id and valued by the local ids above, sized for the eleven entries;
   * it is public and mutable, so a put anywhere else changes which layouts getDataBinder
   * recognises.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldevan.remote_ui.payment.R.layout.activity_contact_airline, LAYOUT_ACTIVITYCONTACTAIRLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldevan.remote_ui.payment.R.layout.activity_deny_schedule_change, LAYOUT_ACTIVITYDENYSCHEDULECHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldevan.remote_ui.payment.R.layout.activity_deny_schedule_time_picker, LAYOUT_ACTIVITYDENYSCHEDULETIMEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldevan.remote_ui.payment.R.layout.activity_flexdates_selfserve_entry, LAYOUT_ACTIVITYFLEXDATESSELFSERVEENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldevan.remote_ui.payment.R.layout.activity_manage_schedule_change, LAYOUT_ACTIVITYMANAGESCHEDULECHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldevan.remote_ui.payment.R.layout.activity_past_bookings, LAYOUT_ACTIVITYPASTBOOKINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldevan.remote_ui.payment.R.layout.item_airline_booking_reference, LAYOUT_ITEMAIRLINEBOOKINGREFERENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldevan.remote_ui.payment.R.layout.item_airline_booking_reference_schedule_change, LAYOUT_ITEMAIRLINEBOOKINGREFERENCESCHEDULECHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldevan.remote_ui.payment.R.layout.item_booking, LAYOUT_ITEMBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldevan.remote_ui.payment.R.layout.item_booking_locator, LAYOUT_ITEMBOOKINGLOCATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldevan.remote_ui.payment.R.layout.item_support_link, LAYOUT_ITEMSUPPORTLINK);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown resource id yields 0, fails the positive test and falls through to return null;
    // for example R.layout.item_booking gives 9, the switch picks LAYOUT_ITEMBOOKING, and a root
    // tag of "layout/item_booking_0" yields an ItemBookingBindingImpl.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, and an untagged root for a known layout is an
      // error rather than a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCONTACTAIRLINE: {
          // The tag must match exactly, including the _0 suffix; equals is called on the literal,
          // so a tag that is not a String compares false and reaches the exception, whose message
          // shows the tag received. Every case below follows the same pattern.
          if ("layout/activity_contact_airline_0".equals(tag)) {
            return new ActivityContactAirlineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact_airline is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDENYSCHEDULECHANGE: {
          if ("layout/activity_deny_schedule_change_0".equals(tag)) {
            return new ActivityDenyScheduleChangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_deny_schedule_change is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDENYSCHEDULETIMEPICKER: {
          if ("layout/activity_deny_schedule_time_picker_0".equals(tag)) {
            return new ActivityDenyScheduleTimePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_deny_schedule_time_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFLEXDATESSELFSERVEENTRY: {
          if ("layout/activity_flexdates_selfserve_entry_0".equals(tag)) {
            return new ActivityFlexdatesSelfserveEntryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_flexdates_selfserve_entry is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMANAGESCHEDULECHANGE: {
          if ("layout/activity_manage_schedule_change_0".equals(tag)) {
            return new ActivityManageScheduleChangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_manage_schedule_change is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPASTBOOKINGS: {
          if ("layout/activity_past_bookings_0".equals(tag)) {
            return new ActivityPastBookingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_past_bookings is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAIRLINEBOOKINGREFERENCE: {
          if ("layout/item_airline_booking_reference_0".equals(tag)) {
            return new ItemAirlineBookingReferenceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_airline_booking_reference is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAIRLINEBOOKINGREFERENCESCHEDULECHANGE: {
          if ("layout/item_airline_booking_reference_schedule_change_0".equals(tag)) {
            return new ItemAirlineBookingReferenceScheduleChangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_airline_booking_reference_schedule_change is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOOKING: {
          if ("layout/item_booking_0".equals(tag)) {
            return new ItemBookingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_booking is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOOKINGLOCATOR: {
          if ("layout/item_booking_locator_0".equals(tag)) {
            return new ItemBookingLocatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_booking_locator is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUPPORTLINK: {
          if ("layout/item_support_link_0".equals(tag)) {
            return new ItemSupportLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_support_link is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is absent from INTERNAL_LAYOUT_ID_LOOKUP, since each id now
    // in that table either returns a binding or throws.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Null or empty arrays return null before any lookup, so views[0] is read only when at least
    // one view exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known layout the first view must carry a tag or a RuntimeException is thrown; every
    // other path, including one where the tag is present, ends in null.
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
    // A null tag returns 0 without touching the map, the same value an unknown tag gets.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check keeps a missing entry from being unboxed; for example
    // "layout/item_support_link_0" returns R.layout.item_support_link, while
    // "layout/item_support_link_1" returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // SparseArray.get yields null for a missing key, so ids outside 0 to 43 return null; id 0
    // returns "_all".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added; each call builds a new list of fresh
    // instances in this order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.eldevan.air.views.DataBinderMapperImpl());
    result.add(new com.eldevan.mountainview.core.DataBinderMapperImpl());
    return result;
  }

  /**
   * Property names indexed by numeric id from 0 to 43, in ascending name order after "_all"; the
   * capacity of 44 matches the entry count, and convertBrIdToString reads this table directly.
   */
  public static final class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(44);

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
      sKeys.put(13, "formatter");
      sKeys.put(14, "information");
      sKeys.put(15, "isInbound");
      sKeys.put(16, "isSelfTransferWarning");
      sKeys.put(17, "item");
      sKeys.put(18, "layoverText");
      sKeys.put(19, "level");
      sKeys.put(20, "lineItem");
      sKeys.put(21, "navigation");
      sKeys.put(22, "onClick");
      sKeys.put(23, "onSelfServiceClicked");
      sKeys.put(24, "onShareClick");
      sKeys.put(25, "scrollingState");
      sKeys.put(26, "segment");
      sKeys.put(27, "selfServiceTakerOverContinue");
      sKeys.put(28, "shareText");
      sKeys.put(29, "showButton");
      sKeys.put(30, "showSegmentDetailsArrow");
      sKeys.put(31, "slice");
      sKeys.put(32, "sliceDetails");
      sKeys.put(33, "slices");
      sKeys.put(34, "state");
      sKeys.put(35, "swipeState");
      sKeys.put(36, "takeover");
      sKeys.put(37, "text");
      sKeys.put(38, "textAlignment");
      sKeys.put(39, "timeFormatter");
      sKeys.put(40, "timeline");
      sKeys.put(41, "tooltip");
      sKeys.put(42, "trip");
      sKeys.put(43, "warning");
    }
  }

  /**
   * Reverse of the tag checks in getDataBinder: each key is the exact tag string accepted there,
   * valued by the layout resource id, so a tag added on one side but not the other makes
   * getLayoutId and getDataBinder disagree.
   */
  public static final class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/activity_contact_airline_0", com.eldevan.remote_ui.payment.R.layout.activity_contact_airline);
      sKeys.put("layout/activity_deny_schedule_change_0", com.eldevan.remote_ui.payment.R.layout.activity_deny_schedule_change);
      sKeys.put("layout/activity_deny_schedule_time_picker_0", com.eldevan.remote_ui.payment.R.layout.activity_deny_schedule_time_picker);
      sKeys.put("layout/activity_flexdates_selfserve_entry_0", com.eldevan.remote_ui.payment.R.layout.activity_flexdates_selfserve_entry);
      sKeys.put("layout/activity_manage_schedule_change_0", com.eldevan.remote_ui.payment.R.layout.activity_manage_schedule_change);
      sKeys.put("layout/activity_past_bookings_0", com.eldevan.remote_ui.payment.R.layout.activity_past_bookings);
      sKeys.put("layout/item_airline_booking_reference_0", com.eldevan.remote_ui.payment.R.layout.item_airline_booking_reference);
      sKeys.put("layout/item_airline_booking_reference_schedule_change_0", com.eldevan.remote_ui.payment.R.layout.item_airline_booking_reference_schedule_change);
      sKeys.put("layout/item_booking_0", com.eldevan.remote_ui.payment.R.layout.item_booking);
      sKeys.put("layout/item_booking_locator_0", com.eldevan.remote_ui.payment.R.layout.item_booking_locator);
      sKeys.put("layout/item_support_link_0", com.eldevan.remote_ui.payment.R.layout.item_support_link);
    }
  }
}
