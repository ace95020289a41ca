/*
 * Maps Android layout resource ids to data-binding classes and back, so the data binding library
 * can build a binding for an inflated layout. Thirty layouts are known here. A static
 * SparseIntArray turns each resource id into a small local id from 1 to 30. getDataBinder switches
 * on that local id, checks the root view's tag against the layout's expected tag string, and
 * constructs the matching binding class. getLayoutId goes the other way, from a tag string to a
 * resource id through InnerLayoutIdLookup, and convertBrIdToString turns a numeric
 * binding-variable id into its name through InnerBrLookup. collectDependencies hands back further
 * mapper instances for layouts not listed here, and all tables are filled once in static
 * initializers.
 */
package com.eldevan.mountainview;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.databinding.ActivityBookingConfirmationBindingImpl;
import com.eldevan.mountainview.databinding.ActivityCarsAutocompleteBindingImpl;
import com.eldevan.mountainview.databinding.ActivityFlightDetailsBindingImpl;
import com.eldevan.mountainview.databinding.ActivityMultipaxEditTravelersBindingImpl;
import com.eldevan.mountainview.databinding.ActivityPostBookingSeatsPaymentBindingImpl;
import com.eldevan.mountainview.databinding.ActivityPostBookingSeatsPaymentMethodBindingImpl;
import com.eldevan.mountainview.databinding.ActivityResendConfirmationEmailBindingImpl;
import com.eldevan.mountainview.databinding.ActivityRouteReportBindingImpl;
import com.eldevan.mountainview.databinding.ActivityScheduleChangeDetailsBindingImpl;
import com.eldevan.mountainview.databinding.ActivitySelfCheckinBindingImpl;
import com.eldevan.mountainview.databinding.ActivityTripDetailBindingImpl;
import com.eldevan.mountainview.databinding.ActivityViewExperimentsBindingImpl;
import com.eldevan.mountainview.databinding.BookingActivityReviewDetailsBindingImpl;
import com.eldevan.mountainview.databinding.BookingAddFrequentFlyerFormBindingImpl;
import com.eldevan.mountainview.databinding.BookingChooseTravelerBindingImpl;
import com.eldevan.mountainview.databinding.BookingFragmentConfirmationBindingImpl;
import com.eldevan.mountainview.databinding.BookingFrequentFlyerListItemBindingImpl;
import com.eldevan.mountainview.databinding.BookingFrequentFlyerProgramListItemBindingImpl;
import com.eldevan.mountainview.databinding.BookingSelectFrequentFlyerProgramDialogBindingImpl;
import com.eldevan.mountainview.databinding.FragmentPendingCancellationsBindingImpl;
import com.eldevan.mountainview.databinding.FragmentScheduleChangeBindingImpl;
import com.eldevan.mountainview.databinding.FragmentTipInformationBindingImpl;
import com.eldevan.mountainview.databinding.FragmentTripDetailBindingImpl;
import com.eldevan.mountainview.databinding.ItemFlightTripSummaryCarouselActionBindingImpl;
import com.eldevan.mountainview.databinding.PaymentBreakdownBindingImpl;
import com.eldevan.mountainview.databinding.RecordLocatorListBindingImpl;
import com.eldevan.mountainview.databinding.ViewLocatorBindingImpl;
import com.eldevan.mountainview.databinding.ActivitySinglePageLaunchBindingImpl;
import com.eldevan.mountainview.databinding.ViewHopperLogoSinglePageBindingImpl;
import com.eldevan.mountainview.play.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every method reads only static tables or builds new objects, so
 * separate instances give identical answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 30 without gaps, and 0 is never assigned. SparseIntArray.get returns 0
   * for a missing key, and getDataBinder treats that as an unknown layout. Adding a layout needs
   * four matching edits: a fresh local id, a put in the static block, a switch case, and a tag
   * entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYBOOKINGCONFIRMATION = 1;

  private static final int LAYOUT_ACTIVITYCARSAUTOCOMPLETE = 2;

  private static final int LAYOUT_ACTIVITYFLIGHTDETAILS = 3;

  private static final int LAYOUT_ACTIVITYMULTIPAXEDITTRAVELERS = 4;

  private static final int LAYOUT_ACTIVITYPOSTBOOKINGSEATSPAYMENT = 5;

  private static final int LAYOUT_ACTIVITYPOSTBOOKINGSEATSPAYMENTMETHOD = 6;

  private static final int LAYOUT_ACTIVITYRESENDCONFIRMATIONEMAIL = 7;

  private static final int LAYOUT_ACTIVITYROUTEREPORT = 8;

  private static final int LAYOUT_ACTIVITYSCHEDULECHANGEDETAILS = 9;

  private static final int LAYOUT_ACTIVITYSELFCHECKIN = 10;

  private static final int LAYOUT_ACTIVITYTRIPDETAIL = 11;

  private static final int LAYOUT_ACTIVITYVIEWEXPERIMENTS = 12;

  private static final int LAYOUT_BOOKINGACTIVITYREVIEWDETAILS = 13;

  private static final int LAYOUT_BOOKINGADDFREQUENTFLYERFORM = 14;

  private static final int LAYOUT_BOOKINGCHOOSETRAVELER = 15;

  private static final int LAYOUT_BOOKINGFRAGMENTCONFIRMATION = 16;

  private static final int LAYOUT_BOOKINGFREQUENTFLYERLISTITEM = 17;

  private static final int LAYOUT_BOOKINGFREQUENTFLYERPROGRAMLISTITEM = 18;

  private static final int LAYOUT_BOOKINGSELECTFREQUENTFLYERPROGRAMDIALOG = 19;

  private static final int LAYOUT_FRAGMENTPENDINGCANCELLATIONS = 20;

  private static final int LAYOUT_FRAGMENTSCHEDULECHANGE = 21;

  private static final int LAYOUT_FRAGMENTTIPINFORMATION = 22;

  private static final int LAYOUT_FRAGMENTTRIPDETAIL = 23;

  private static final int LAYOUT_ITEMFLIGHTTRIPSUMMARYCAROUSELACTION = 24;

  private static final int LAYOUT_PAYMENTBREAKDOWN = 25;

  private static final int LAYOUT_RECORDLOCATORLIST = 26;

  private static final int LAYOUT_VIEWLOCATOR = 27;

  // The launcher's layout and the one it includes.
  private static final int LAYOUT_ACTIVITYSINGLEPAGELAUNCH = 28;

  private static final int LAYOUT_VIEWHOPPERLOGOSINGLEPAGE = 29;

  /**
   * Local id 30, the highest in use, so the values stored in INTERNAL_LAYOUT_ID_LOOKUP span
   * exactly 1 to 30 and each has its own case in getDataBinder.
   */
  private static final int LAYOUT_ITEMEXPERIMENT = 30;

  /**
   * The 30 slots match the 30 layout entries in the static block below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(30);

  static {
    // Keys are resource ids from the imported R class and values are the local ids above.
    // SparseIntArray keeps its keys sorted for binary search, so the order of these puts does not
    // affect lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldevan.mountainview.play.R.layout.activity_booking_confirmation, LAYOUT_ACTIVITYBOOKINGCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldevan.mountainview.play.R.layout.activity_cars_autocomplete, LAYOUT_ACTIVITYCARSAUTOCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldevan.mountainview.play.R.layout.activity_flight_details, LAYOUT_ACTIVITYFLIGHTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldevan.mountainview.play.R.layout.activity_multipax_edit_travelers, LAYOUT_ACTIVITYMULTIPAXEDITTRAVELERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldevan.mountainview.play.R.layout.activity_post_booking_seats_payment, LAYOUT_ACTIVITYPOSTBOOKINGSEATSPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldevan.mountainview.play.R.layout.activity_post_booking_seats_payment_method, LAYOUT_ACTIVITYPOSTBOOKINGSEATSPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldevan.mountainview.play.R.layout.activity_resend_confirmation_email, LAYOUT_ACTIVITYRESENDCONFIRMATIONEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldevan.mountainview.play.R.layout.activity_route_report, LAYOUT_ACTIVITYROUTEREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldevan.mountainview.play.R.layout.activity_schedule_change_details, LAYOUT_ACTIVITYSCHEDULECHANGEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldevan.mountainview.play.R.layout.activity_self_checkin, LAYOUT_ACTIVITYSELFCHECKIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldevan.mountainview.play.R.layout.activity_trip_detail, LAYOUT_ACTIVITYTRIPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldevan.mountainview.play.R.layout.activity_view_experiments, LAYOUT_ACTIVITYVIEWEXPERIMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldevan.mountainview.play.R.layout.booking_activity_review_details, LAYOUT_BOOKINGACTIVITYREVIEWDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldevan.mountainview.play.R.layout.booking_add_frequent_flyer_form, LAYOUT_BOOKINGADDFREQUENTFLYERFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldevan.mountainview.play.R.layout.booking_choose_traveler, LAYOUT_BOOKINGCHOOSETRAVELER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldevan.mountainview.play.R.layout.booking_fragment_confirmation, LAYOUT_BOOKINGFRAGMENTCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldevan.mountainview.play.R.layout.booking_frequent_flyer_list_item, LAYOUT_BOOKINGFREQUENTFLYERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldevan.mountainview.play.R.layout.booking_frequent_flyer_program_list_item, LAYOUT_BOOKINGFREQUENTFLYERPROGRAMLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldevan.mountainview.play.R.layout.booking_select_frequent_flyer_program_dialog, LAYOUT_BOOKINGSELECTFREQUENTFLYERPROGRAMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldevan.mountainview.play.R.layout.fragment_pending_cancellations, LAYOUT_FRAGMENTPENDINGCANCELLATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldevan.mountainview.play.R.layout.fragment_schedule_change, LAYOUT_FRAGMENTSCHEDULECHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldevan.mountainview.play.R.layout.fragment_tip_information, LAYOUT_FRAGMENTTIPINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldevan.mountainview.play.R.layout.fragment_trip_detail, LAYOUT_FRAGMENTTRIPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldevan.mountainview.play.R.layout.item_flight_trip_summary_carousel_action, LAYOUT_ITEMFLIGHTTRIPSUMMARYCAROUSELACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldevan.mountainview.play.R.layout.payment_breakdown, LAYOUT_PAYMENTBREAKDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldevan.mountainview.play.R.layout.record_locator_list, LAYOUT_RECORDLOCATORLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldevan.mountainview.play.R.layout.view_locator, LAYOUT_VIEWLOCATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldevan.mountainview.play.R.layout.activity_single_page_launch, LAYOUT_ACTIVITYSINGLEPAGELAUNCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldevan.mountainview.play.R.layout.view_hopper_logo_single_page, LAYOUT_VIEWHOPPERLOGOSINGLEPAGE);
    // The thirtieth entry. With it the array holds as many entries as the capacity it was created
    // with, so it never has to grow.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldevan.mountainview.play.R.layout.item_experiment, LAYOUT_ITEMEXPERIMENT);
  }

  /**
   * Returns mappers for layouts kept outside this mapper, so a lookup that fails here can be tried
   * against them. Each call builds a new list and new mapper instances, and nothing here keeps a
   * reference to either.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 32 matches the 32 mappers added below. The list and every mapper in it are created
    // anew on each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(32);
    // The library's base adapters mapper is added first, then the mappers of the other packages.
    // The initial capacity passed above is only a sizing hint, because ArrayList grows on its own
    // when more elements are added.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.eldevan.air.cancel.DataBinderMapperImpl());
    result.add(new com.eldevan.air.exchange.DataBinderMapperImpl());
    result.add(new com.eldevan.air.itinerary.DataBinderMapperImpl());
    result.add(new com.eldevan.air.missedconnectionrebook.DataBinderMapperImpl());
    result.add(new com.eldevan.air.pricefreeze.DataBinderMapperImpl());
    result.add(new com.eldevan.air.protection.DataBinderMapperImpl());
    result.add(new com.eldevan.air.search.DataBinderMapperImpl());
    result.add(new com.eldevan.air.seats.DataBinderMapperImpl());
    result.add(new com.eldevan.air.vi.views.DataBinderMapperImpl());
    result.add(new com.eldevan.air.views.DataBinderMapperImpl());
    result.add(new com.eldevan.ground.rental.DataBinderMapperImpl());
    result.add(new com.eldevan.growth.common.views.DataBinderMapperImpl());
    result.add(new com.eldevan.help.views.DataBinderMapperImpl());
    result.add(new com.eldevan.helpcenter.views.DataBinderMapperImpl());
    result.add(new com.eldevan.hopper_ui.views.DataBinderMapperImpl());
    result.add(new com.eldevan.launch.DataBinderMapperImpl());
    result.add(new com.eldevan.mountainview.core.DataBinderMapperImpl());
    result.add(new com.eldevan.mountainview.homes.cross.sell.views.DataBinderMapperImpl());
    result.add(new com.eldevan.mountainview.homes.stays.experiment.views.DataBinderMapperImpl());
    result.add(new com.eldevan.mountainview.hoppertrees.DataBinderMapperImpl());
    result.add(new com.eldevan.mountainview.impossiblyfast.pagination.DataBinderMapperImpl());
    result.add(new com.eldevan.mountainview.lodging.DataBinderMapperImpl());
    result.add(new com.eldevan.mountainview.lodging.filter.DataBinderMapperImpl());
    result.add(new com.eldevan.mountainview.lodging.onboarding.DataBinderMapperImpl());
    result.add(new com.eldevan.mountainview.modaldialog.DataBinderMapperImpl());
    result.add(new com.eldevan.payment.DataBinderMapperImpl());
    result.add(new com.eldevan.remote_ui.DataBinderMapperImpl());
    result.add(new com.eldevan.remote_ui.navigation.DataBinderMapperImpl());
    result.add(new com.eldevan.remote_ui.payment.DataBinderMapperImpl());
    result.add(new com.eldevan.selfserve.DataBinderMapperImpl());
    result.add(new com.eldevan.user.DataBinderMapperImpl());
    result.add(new com.eldevan.wallet.views.DataBinderMapperImpl());
    // The returned list is mutable, but it is not stored anywhere here, so a caller that edits it
    // changes only its own copy.
    return result;
  }

  /**
   * Resolves a layout with a single root view. The layout id is narrowed to a local id, then the
   * root view's tag selects and checks the binding class. Example: with layoutId equal to
   * R.layout.payment_breakdown, the lookup gives 25, and the switch reaches
   * LAYOUT_PAYMENTBREAKDOWN. A root tagged "layout/payment_breakdown_0" then yields a new
   * PaymentBreakdownBindingImpl built from component and view.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id that was not put in the static block comes back as SparseIntArray's default of
    // 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only known layouts reach the tag check. An unknown id skips straight to the final null
    // without reading anything from view.
    if(localizedLayoutId > 0) {
      // The tag is read from the root view that was passed in. A null view would throw
      // NullPointerException here, before any of the checks below.
      final Object tag = view.getTag();
      // A missing tag raises a plain RuntimeException, while a wrong tag raises
      // IllegalArgumentException. Callers that catch only one of these types will not see the
      // other.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case below confirms the exact tag and builds the binding through its two-argument
      // constructor, which collects the tagged views, clears their layout tags, attaches the
      // binding to the root and calls invalidateAll. A known layout id whose tag does not match
      // throws IllegalArgumentException with the received tag.
      switch(localizedLayoutId) {
        // Each expected tag is the layout name wrapped in "layout/" and "_0". Calling equals on
        // the literal means a tag that is not a String, or a different string, simply fails the
        // test instead of throwing ClassCastException.
        case  LAYOUT_ACTIVITYBOOKINGCONFIRMATION: {
          if ("layout/activity_booking_confirmation_0".equals(tag)) {
            // The binding gets the same component and root view that were passed in. No result is
            // cached, so each call makes a fresh binding object even for the same view.
            return new ActivityBookingConfirmationBindingImpl(component, view);
          }
          // The message is built by string concatenation, so a tag that is not a String appears as
          // its toString value.
          throw new IllegalArgumentException("The tag for activity_booking_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCARSAUTOCOMPLETE: {
          if ("layout/activity_cars_autocomplete_0".equals(tag)) {
            return new ActivityCarsAutocompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cars_autocomplete is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFLIGHTDETAILS: {
          if ("layout/activity_flight_details_0".equals(tag)) {
            return new ActivityFlightDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_flight_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMULTIPAXEDITTRAVELERS: {
          if ("layout/activity_multipax_edit_travelers_0".equals(tag)) {
            return new ActivityMultipaxEditTravelersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_multipax_edit_travelers is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOSTBOOKINGSEATSPAYMENT: {
          if ("layout/activity_post_booking_seats_payment_0".equals(tag)) {
            return new ActivityPostBookingSeatsPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_post_booking_seats_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOSTBOOKINGSEATSPAYMENTMETHOD: {
          if ("layout/activity_post_booking_seats_payment_method_0".equals(tag)) {
            return new ActivityPostBookingSeatsPaymentMethodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_post_booking_seats_payment_method is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESENDCONFIRMATIONEMAIL: {
          if ("layout/activity_resend_confirmation_email_0".equals(tag)) {
            return new ActivityResendConfirmationEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_resend_confirmation_email is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROUTEREPORT: {
          if ("layout/activity_route_report_0".equals(tag)) {
            return new ActivityRouteReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_route_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCHEDULECHANGEDETAILS: {
          if ("layout/activity_schedule_change_details_0".equals(tag)) {
            return new ActivityScheduleChangeDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_schedule_change_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELFCHECKIN: {
          if ("layout/activity_self_checkin_0".equals(tag)) {
            return new ActivitySelfCheckinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_self_checkin is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRIPDETAIL: {
          if ("layout/activity_trip_detail_0".equals(tag)) {
            return new ActivityTripDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_trip_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIEWEXPERIMENTS: {
          if ("layout/activity_view_experiments_0".equals(tag)) {
            return new ActivityViewExperimentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_view_experiments is invalid. Received: " + tag);
        }
        case  LAYOUT_BOOKINGACTIVITYREVIEWDETAILS: {
          if ("layout/booking_activity_review_details_0".equals(tag)) {
            return new BookingActivityReviewDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for booking_activity_review_details is invalid. Received: " + tag);
        }
        case  LAYOUT_BOOKINGADDFREQUENTFLYERFORM: {
          if ("layout/booking_add_frequent_flyer_form_0".equals(tag)) {
            return new BookingAddFrequentFlyerFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for booking_add_frequent_flyer_form is invalid. Received: " + tag);
        }
        case  LAYOUT_BOOKINGCHOOSETRAVELER: {
          if ("layout/booking_choose_traveler_0".equals(tag)) {
            return new BookingChooseTravelerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for booking_choose_traveler is invalid. Received: " + tag);
        }
        case  LAYOUT_BOOKINGFRAGMENTCONFIRMATION: {
          if ("layout/booking_fragment_confirmation_0".equals(tag)) {
            return new BookingFragmentConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for booking_fragment_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_BOOKINGFREQUENTFLYERLISTITEM: {
          if ("layout/booking_frequent_flyer_list_item_0".equals(tag)) {
            return new BookingFrequentFlyerListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for booking_frequent_flyer_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BOOKINGFREQUENTFLYERPROGRAMLISTITEM: {
          if ("layout/booking_frequent_flyer_program_list_item_0".equals(tag)) {
            return new BookingFrequentFlyerProgramListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for booking_frequent_flyer_program_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BOOKINGSELECTFREQUENTFLYERPROGRAMDIALOG: {
          if ("layout/booking_select_frequent_flyer_program_dialog_0".equals(tag)) {
            return new BookingSelectFrequentFlyerProgramDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for booking_select_frequent_flyer_program_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPENDINGCANCELLATIONS: {
          if ("layout/fragment_pending_cancellations_0".equals(tag)) {
            return new FragmentPendingCancellationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pending_cancellations is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCHEDULECHANGE: {
          if ("layout/fragment_schedule_change_0".equals(tag)) {
            return new FragmentScheduleChangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_schedule_change is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTIPINFORMATION: {
          if ("layout/fragment_tip_information_0".equals(tag)) {
            return new FragmentTipInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tip_information is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRIPDETAIL: {
          if ("layout/fragment_trip_detail_0".equals(tag)) {
            return new FragmentTripDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trip_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFLIGHTTRIPSUMMARYCAROUSELACTION: {
          if ("layout/item_flight_trip_summary_carousel_action_0".equals(tag)) {
            return new ItemFlightTripSummaryCarouselActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_flight_trip_summary_carousel_action is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMENTBREAKDOWN: {
          if ("layout/payment_breakdown_0".equals(tag)) {
            return new PaymentBreakdownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for payment_breakdown is invalid. Received: " + tag);
        }
        case  LAYOUT_RECORDLOCATORLIST: {
          if ("layout/record_locator_list_0".equals(tag)) {
            return new RecordLocatorListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for record_locator_list is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLOCATOR: {
          if ("layout/view_locator_0".equals(tag)) {
            return new ViewLocatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_locator is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSINGLEPAGELAUNCH: {
          if ("layout/activity_single_page_launch_0".equals(tag)) {
            return new ActivitySinglePageLaunchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_single_page_launch is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOPPERLOGOSINGLEPAGE: {
          if ("layout/view_hopper_logo_single_page_0".equals(tag)) {
            return new ViewHopperLogoSinglePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_hopper_logo_single_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXPERIMENT: {
          if ("layout/item_experiment_0".equals(tag)) {
            // Unlike the other cases, this binding class is named by its full package path rather
            // than by an import. It lives in the same databinding package as the imported classes,
            // so nothing changes at run time.
            return new com.eldevan.mountainview.databinding.ItemExperimentBindingImpl(component, view);
          }
          // Every local id stored by the static block has a case, so the switch needs no default.
          // Any other positive value would fall through to the null below.
          throw new IllegalArgumentException("The tag for item_experiment is invalid. Received: " + tag);
        }
      }
    }
    // null here means the layout id is not one of the 30 listed above.
    return null;
  }

  /**
   * Does the reverse of the tag check: maps a full tag string to the R.layout id it belongs to.
   * Example: "layout/view_locator_0" returns R.layout.view_locator. "view_locator" and
   * "layout/view_locator_1" both return 0, because only exact keys match.
   */
  @Override
  public final int getLayoutId(String tag) {
    // A null tag returns 0 before the lookup. HashMap itself would accept a null key, but none is
    // stored, so the answer would be the same either way.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // 0 signals an unknown tag. The Integer is unboxed only after the null check, so a missing key
    // cannot cause a NullPointerException during unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the binding-variable name for a numeric id: 113 gives "text" and 0 gives "_all". Any
   * id outside 0 to 125 gives null, because SparseArray.get returns null for absent keys, and that
   * null is passed to the caller unchanged.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Handles layouts whose root is made of several views. No layout in this mapper is resolved this
   * way, so the method never returns a binding. It returns null for a null or empty array, for an
   * unknown layout id, and for a known id whose first view has a tag. The only other outcome is
   * the exception below.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Checked first so that views[0] below cannot throw ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same narrowing as in the single-view overload: 0 means the layout is not one of the 30.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined, and the remaining views are never read. A null
      // element at index 0 would throw NullPointerException.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for every non-empty array that passes the tag check, whether or not the layout is
    // known.
    return null;
  }

  /**
   * Holds binding-variable names indexed by their numeric ids. convertBrIdToString reads this
   * table. Ids here are keys, not positions in a list, so the table does not depend on the order
   * of the puts.
   */
  public static final class InnerBrLookup {
    /**
     * Capacity 126 equals the number of ids, 0 through 125, so the backing arrays never need to
     * grow. Because the puts run in ascending key order, each new key lands after the last
     * existing one, and no elements are shifted.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(126);

    static {
      // Id 0 is reserved for "_all". The names from id 1 onward follow ascending character-code
      // order, which is why "textAlignment" and "textOff" sort before "textcolor": uppercase
      // letters have lower codes than lowercase ones.
      sKeys.put(0, "_all");
      sKeys.put(1, "action");
      sKeys.put(2, "adapter");
      sKeys.put(3, "amenity");
      sKeys.put(4, "announcementRows");
      sKeys.put(5, "article");
      sKeys.put(6, "backgroundColor");
      sKeys.put(7, "badgeText");
      sKeys.put(8, "banner");
      sKeys.put(9, "banners");
      sKeys.put(10, "bgcolor");
      sKeys.put(11, "bitmapModifier");
      sKeys.put(12, "buttonState");
      sKeys.put(13, "calendar");
      sKeys.put(14, "carouselTitleText");
      sKeys.put(15, "carrotCashSavings");
      sKeys.put(16, "cheaperFlightsListener");
      sKeys.put(17, "chip");
      sKeys.put(18, "choice");
      sKeys.put(19, "context");
      sKeys.put(20, "copy");
      sKeys.put(21, "creditBanner");
      sKeys.put(22, "cta");
      sKeys.put(23, "ctaBanner");
      sKeys.put(24, "data");
      sKeys.put(25, "description");
      sKeys.put(26, "details");
      sKeys.put(27, "disclaimer");
      sKeys.put(28, "discount");
      sKeys.put(29, "discountIcon");
      sKeys.put(30, "discounts");
      sKeys.put(31, "dotVisibility");
      sKeys.put(32, "drawer");
      sKeys.put(33, "drawerArgs");
      sKeys.put(34, "fare");
      sKeys.put(35, "fareAnnouncementBanners");
      sKeys.put(36, "favoritesActiveTab");
      sKeys.put(37, "flightDetails");
      sKeys.put(38, "flowCoordinator");
      sKeys.put(39, "footerComponent");
      sKeys.put(40, "formattedPrice");
      sKeys.put(41, "formatter");
      sKeys.put(42, "frozenClickListener");
      sKeys.put(43, "gridVipSupportDetails");
      sKeys.put(44, "header");
      sKeys.put(45, "helpCenterArticles");
      sKeys.put(46, "homesCrossSellData");
      sKeys.put(47, "hotelConfirmationId");
      sKeys.put(48, "icon");
      sKeys.put(49, "iconsState");
      sKeys.put(50, "id");
      sKeys.put(51, "image");
      sKeys.put(52, "information");
      sKeys.put(53, "isInbound");
      sKeys.put(54, "isSelected");
      sKeys.put(55, "isSelfTransferWarning");
      sKeys.put(56, "item");
      sKeys.put(57, "items");
      sKeys.put(58, "layoverText");
      sKeys.put(59, "level");
      sKeys.put(60, "lineItem");
      sKeys.put(61, "loaded");
      sKeys.put(62, "mainTitle");
      sKeys.put(63, "model");
      sKeys.put(64, "multicityFlightSelectionState");
      sKeys.put(65, "navigation");
      sKeys.put(66, "onClick");
      sKeys.put(67, "onClickCta");
      sKeys.put(68, "onClose");
      sKeys.put(69, "onContinue");
      sKeys.put(70, "onImageLoadFailed");
      sKeys.put(71, "onSelfServiceClicked");
      sKeys.put(72, "onShareClick");
      sKeys.put(73, "originalFarePricingCopy");
      sKeys.put(74, "outboundFlightDetails");
      sKeys.put(75, "params");
      sKeys.put(76, "passenger");
      sKeys.put(77, "pastItems");
      sKeys.put(78, "paymentMethod");
      sKeys.put(79, "pfBreakdown");
      sKeys.put(80, "position");
      sKeys.put(81, "priceFreezeBreakdowns");
      sKeys.put(82, "priceFreezeEntryView");
      sKeys.put(83, "priceFreezeState");
      sKeys.put(84, "protection");
      sKeys.put(85, "refundPromptView");
      sKeys.put(86, "regularSavings");
      sKeys.put(87, "restrictions");
      sKeys.put(88, "row");
      sKeys.put(89, "screenContent");
      sKeys.put(90, "scrollingState");
      sKeys.put(91, "searchQuery");
      sKeys.put(92, "seats");
      sKeys.put(93, "section");
      sKeys.put(94, "segment");
      sKeys.put(95, "selectableSlice");
      sKeys.put(96, "selfServiceTakerOverContinue");
      sKeys.put(97, "shareText");
      sKeys.put(98, "showButton");
      sKeys.put(99, "showDialog");
      sKeys.put(100, "showGuestCount");
      sKeys.put(101, "showRecommended");
      sKeys.put(102, "showSegmentDetailsArrow");
      sKeys.put(103, "slice");
      sKeys.put(104, "sliceDetails");
      sKeys.put(105, "slices");
      sKeys.put(106, "state");
      sKeys.put(107, "submitCallback");
      sKeys.put(108, "subtitle");
      sKeys.put(109, "summary");
      sKeys.put(110, "swipeState");
      sKeys.put(111, "tagHandler");
      sKeys.put(112, "takeover");
      sKeys.put(113, "text");
      sKeys.put(114, "textAlignment");
      sKeys.put(115, "textOff");
      sKeys.put(116, "textcolor");
      sKeys.put(117, "timeFormatter");
      sKeys.put(118, "timeline");
      sKeys.put(119, "title");
      sKeys.put(120, "tooltip");
      sKeys.put(121, "topBanner");
      sKeys.put(122, "trip");
      sKeys.put(123, "tripPart");
      sKeys.put(124, "warning");
      // Last of the 126 entries. 125 is the highest id that convertBrIdToString can turn into a
      // name.
      sKeys.put(125, "watchState");
    }
  }

  /**
   * Maps each full tag string to its R.layout id, and getLayoutId reads it. This table and the
   * static block of INTERNAL_LAYOUT_ID_LOOKUP must cover the same 30 layouts. A layout listed in
   * only one of them could be resolved in one direction but not the other.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * The keys must equal, character for character, the tags compared in getDataBinder, including
     * the "_0" suffix. A capacity of 30 becomes a 32-slot table with a threshold of 24 (32 ×
     * 0.75), so the 30 puts trigger one resize to 64 slots.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(30);

    static {
      // Keys carry the "layout/" prefix and the "_0" suffix exactly as the root tags do. Values
      // are resource ids, not the local ids 1 to 30, so getLayoutId's result can be passed
      // straight to getDataBinder. Example: "layout/payment_breakdown_0" gives
      // R.layout.payment_breakdown, which the other table turns into local id 25.
      sKeys.put("layout/activity_booking_confirmation_0", com.eldevan.mountainview.play.R.layout.activity_booking_confirmation);
      sKeys.put("layout/activity_cars_autocomplete_0", com.eldevan.mountainview.play.R.layout.activity_cars_autocomplete);
      sKeys.put("layout/activity_flight_details_0", com.eldevan.mountainview.play.R.layout.activity_flight_details);
      sKeys.put("layout/activity_multipax_edit_travelers_0", com.eldevan.mountainview.play.R.layout.activity_multipax_edit_travelers);
      sKeys.put("layout/activity_post_booking_seats_payment_0", com.eldevan.mountainview.play.R.layout.activity_post_booking_seats_payment);
      sKeys.put("layout/activity_post_booking_seats_payment_method_0", com.eldevan.mountainview.play.R.layout.activity_post_booking_seats_payment_method);
      sKeys.put("layout/activity_resend_confirmation_email_0", com.eldevan.mountainview.play.R.layout.activity_resend_confirmation_email);
      sKeys.put("layout/activity_route_report_0", com.eldevan.mountainview.play.R.layout.activity_route_report);
      sKeys.put("layout/activity_schedule_change_details_0", com.eldevan.mountainview.play.R.layout.activity_schedule_change_details);
      sKeys.put("layout/activity_self_checkin_0", com.eldevan.mountainview.play.R.layout.activity_self_checkin);
      sKeys.put("layout/activity_trip_detail_0", com.eldevan.mountainview.play.R.layout.activity_trip_detail);
      sKeys.put("layout/activity_view_experiments_0", com.eldevan.mountainview.play.R.layout.activity_view_experiments);
      sKeys.put("layout/booking_activity_review_details_0", com.eldevan.mountainview.play.R.layout.booking_activity_review_details);
      sKeys.put("layout/booking_add_frequent_flyer_form_0", com.eldevan.mountainview.play.R.layout.booking_add_frequent_flyer_form);
      sKeys.put("layout/booking_choose_traveler_0", com.eldevan.mountainview.play.R.layout.booking_choose_traveler);
      sKeys.put("layout/booking_fragment_confirmation_0", com.eldevan.mountainview.play.R.layout.booking_fragment_confirmation);
      sKeys.put("layout/booking_frequent_flyer_list_item_0", com.eldevan.mountainview.play.R.layout.booking_frequent_flyer_list_item);
      sKeys.put("layout/booking_frequent_flyer_program_list_item_0", com.eldevan.mountainview.play.R.layout.booking_frequent_flyer_program_list_item);
      sKeys.put("layout/booking_select_frequent_flyer_program_dialog_0", com.eldevan.mountainview.play.R.layout.booking_select_frequent_flyer_program_dialog);
      sKeys.put("layout/fragment_pending_cancellations_0", com.eldevan.mountainview.play.R.layout.fragment_pending_cancellations);
      sKeys.put("layout/fragment_schedule_change_0", com.eldevan.mountainview.play.R.layout.fragment_schedule_change);
      sKeys.put("layout/fragment_tip_information_0", com.eldevan.mountainview.play.R.layout.fragment_tip_information);
      sKeys.put("layout/fragment_trip_detail_0", com.eldevan.mountainview.play.R.layout.fragment_trip_detail);
      sKeys.put("layout/item_flight_trip_summary_carousel_action_0", com.eldevan.mountainview.play.R.layout.item_flight_trip_summary_carousel_action);
      sKeys.put("layout/payment_breakdown_0", com.eldevan.mountainview.play.R.layout.payment_breakdown);
      sKeys.put("layout/record_locator_list_0", com.eldevan.mountainview.play.R.layout.record_locator_list);
      sKeys.put("layout/view_locator_0", com.eldevan.mountainview.play.R.layout.view_locator);
      // item_experiment is put before the launcher's two layouts here, unlike its place in the
      // other table. HashMap lookups go by key, so the order of the puts has no effect on results.
      sKeys.put("layout/item_experiment_0", com.eldevan.mountainview.play.R.layout.item_experiment);
      sKeys.put("layout/activity_single_page_launch_0", com.eldevan.mountainview.play.R.layout.activity_single_page_launch);
      sKeys.put("layout/view_hopper_logo_single_page_0", com.eldevan.mountainview.play.R.layout.view_hopper_logo_single_page);
    }
  }
}
