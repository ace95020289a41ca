package com.eldevan.mountainview;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.eldevan.mountainview.booking.tripdetail.views.FillingLinearLayout;
import com.eldevan.mountainview.core.databinding.ViewFlatAnnouncementBannerBinding;
import com.eldevan.mountainview.core.databinding.ViewSimpleBannerBinding;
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
import com.eldevan.mountainview.databinding.ItemPaxStepperBinding;
import com.eldevan.mountainview.databinding.PaymentBreakdownBindingImpl;
import com.eldevan.mountainview.databinding.RecordLocatorListBindingImpl;
import com.eldevan.mountainview.databinding.ViewLocatorBinding;
import com.eldevan.mountainview.databinding.ViewLocatorBindingImpl;
import com.eldevan.mountainview.play.R;
import com.eldevan.mountainview.views.ErrorIndicatingInputField;
import com.eldevan.mountainview.views.OnboardingPopoverView;
import com.eldevan.mountainview.views.RadioGroup;
import com.eldevan.mountainview.views.routereport.CalendarGridView;
import com.eldevan.mountainview.views.routereport.FilteredBarView;
import com.eldevan.mountainview.views.routereport.FiltersSummaryView;
import com.eldevan.mountainview.views.routereport.IconButton;
import com.velvanex.inputfields.InputFieldEditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids used by the switch in getDataBinder. They start at 1 because SparseIntArray.get
   * answers 0 for a missing key, so 0 must stay free to mean "not a layout of this mapper". Values
   * must be distinct, and each one needs a lookup entry and a switch case.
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

  /**
   * The 27 slots match the 27 layout entries in the static block below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(27);

  static {
    // Any layout added here also needs a case in getDataBinder and a tag in InnerLayoutIdLookup.
    // If the case is missing, the switch falls through and getDataBinder returns null after the
    // tag check instead of throwing.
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
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 30 matches the 30 mappers added below. The list and every mapper in it are created
    // anew on each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(30);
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
    result.add(new com.eldevan.mountainview.modaldialog.DataBinderMapperImpl());
    result.add(new com.eldevan.payment.DataBinderMapperImpl());
    result.add(new com.eldevan.remote_ui.DataBinderMapperImpl());
    result.add(new com.eldevan.remote_ui.navigation.DataBinderMapperImpl());
    result.add(new com.eldevan.remote_ui.payment.DataBinderMapperImpl());
    result.add(new com.eldevan.selfserve.DataBinderMapperImpl());
    result.add(new com.eldevan.wallet.views.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an id that was never put. That 0 skips the switch and
    // returns null, so the view is not touched for a layout this mapper does not own.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case below keeps the same order: confirm the exact tag, collect the tagged views,
      // build the binding, set all 64 bits of mDirtyFlags, clear the layout tags on views the
      // binding keeps, attach the binding to the root, then invalidateAll. A known layout id whose
      // tag does not match throws IllegalArgumentException with the received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBOOKINGCONFIRMATION: {
          if ("layout/activity_booking_confirmation_0".equals(tag)) {
            // Cases that only call the two-argument constructor leave the view lookup and tag
            // clearing to the binding class itself.
            return new ActivityBookingConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_booking_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCARSAUTOCOMPLETE: {
          if ("layout/activity_cars_autocomplete_0".equals(tag)) {
            // mapBindings returns an array of the given length. Slot 0 holds the root, which is
            // why each case casts bindings[0] to the layout's root type and clears its tag.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, ActivityCarsAutocompleteBindingImpl.sViewsWithIds);
            FragmentContainerView fragmentContainer = (FragmentContainerView) bindings[1];
            ActivityCarsAutocompleteBindingImpl binding = new ActivityCarsAutocompleteBindingImpl(component, view, 0);
            // -1L sets every bit of the 64-bit flag word.
            binding.mDirtyFlags = -1L;
            ((CoordinatorLayout) bindings[0]).setTag(null);
            // The root's tag was checked above. From here on, the root is associated with the
            // returned binding.
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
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
            // Nine slots are used here. Slots 2 to 5 are stepper views without sIncludes, so they
            // arrive as plain Views and are wrapped with ItemPaxStepperBinding.bind here. A null
            // slot stays a null stepper instead of failing.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 9, null, ActivityMultipaxEditTravelersBindingImpl.sViewsWithIds);
            Object firstStepperView = bindings[2];
            ItemPaxStepperBinding firstStepper = firstStepperView != null ? ItemPaxStepperBinding.bind((View) firstStepperView) : null;
            Object secondStepperView = bindings[3];
            ItemPaxStepperBinding secondStepper = secondStepperView != null ? ItemPaxStepperBinding.bind((View) secondStepperView) : null;
            Object thirdStepperView = bindings[4];
            ItemPaxStepperBinding thirdStepper = thirdStepperView != null ? ItemPaxStepperBinding.bind((View) thirdStepperView) : null;
            Object fourthStepperView = bindings[5];
            ItemPaxStepperBinding fourthStepper = fourthStepperView != null ? ItemPaxStepperBinding.bind((View) fourthStepperView) : null;
            LinearLayout optionsLayout = (LinearLayout) bindings[1];
            Button actionButton = (Button) bindings[8];
            TextView firstTextView = (TextView) bindings[6];
            TextView secondTextView = (TextView) bindings[7];
            ActivityMultipaxEditTravelersBindingImpl binding = new ActivityMultipaxEditTravelersBindingImpl(component, view,
                firstStepper, secondStepper, thirdStepper, fourthStepper, optionsLayout, actionButton, secondTextView);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.multipaxEditTravelersOptions.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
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
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 8, null, ActivityResendConfirmationEmailBindingImpl.sViewsWithIds);
            AppBarLayout appBar = (AppBarLayout) bindings[3];
            MaterialButton resendButton = (MaterialButton) bindings[2];
            TextView firstTextView = (TextView) bindings[5];
            ErrorIndicatingInputField emailField = (ErrorIndicatingInputField) bindings[1];
            TextView secondTextView = (TextView) bindings[6];
            MaterialToolbar toolbar = (MaterialToolbar) bindings[4];
            InputFieldEditText emailText = (InputFieldEditText) bindings[7];
            ActivityResendConfirmationEmailBindingImpl binding = new ActivityResendConfirmationEmailBindingImpl(component, view,
                resendButton, emailField);
            binding.mDirtyFlags = -1L;
            ((CoordinatorLayout) bindings[0]).setTag(null);
            binding.resendEmailBtn.setTag(null);
            binding.resendEmailInput.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_resend_confirmation_email is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROUTEREPORT: {
          if ("layout/activity_route_report_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 10, null, ActivityRouteReportBindingImpl.sViewsWithIds);
            // Included layouts must contain all of their required child views.
            Object calendarGrid = bindings[5];
            // Each labelled block checks one include slot and fails fast. missingId is moved
            // forward before each lookup, so the exception names the first required child that is
            // not found. The checks run in a fixed order: content, title label, legend container,
            // legend progress, then the notice. A null slot means the include is absent, and the
            // whole check is skipped. The block only exits normally through the break, once every
            // child has been found.
            calendarGridChecked: {
              if (calendarGrid != null) {
                View calendarGridRoot = (View) calendarGrid;
                int missingId = R.id.calendarGridContent;
                if ((LinearLayout) ViewBindings.findChildViewById(R.id.calendarGridContent, calendarGridRoot) != null) {
                  missingId = R.id.cardTitleLabel;
                  if ((TextView) ViewBindings.findChildViewById(R.id.cardTitleLabel, calendarGridRoot) != null) {
                    missingId = R.id.legendContainer;
                    if ((FrameLayout) ViewBindings.findChildViewById(R.id.legendContainer, calendarGridRoot) != null) {
                      missingId = R.id.legendProgress;
                      if ((ProgressBar) ViewBindings.findChildViewById(R.id.legendProgress, calendarGridRoot) != null) {
                        missingId = R.id.unreliableReportNotice;
                        // The notice is itself a view with required children. Those children are
                        // looked up under the notice, not under the grid root, and a missing one
                        // is tracked in missingNoticeId so the message names the notice's child.
                        View notice = ViewBindings.findChildViewById(R.id.unreliableReportNotice, calendarGridRoot);
                        if (notice != null) {
                          int missingNoticeId = R.id.tipImageView;
                          if ((AppCompatImageView) ViewBindings.findChildViewById(R.id.tipImageView, notice) != null) {
                            missingNoticeId = R.id.tipTextView;
                            if ((TextView) ViewBindings.findChildViewById(R.id.tipTextView, notice) != null) {
                              LinearLayout noticeLayout = (LinearLayout) notice;
                              CalendarGridView calendarGridView = (CalendarGridView) calendarGridRoot;
                              break calendarGridChecked;
                            }
                          }
                          // The notice's own resources turn the id into a readable resource name
                          // in the usual package:type/entry form. If the notice is found but a
                          // child is missing, this throw is reached before the outer one.
                          throw new NullPointerException("Missing required view with ID: "
                              .concat(notice.getResources().getResourceName(missingNoticeId)));
                        }
                      }
                    }
                  }
                }
                // This is reached whenever any lookup in the chain above fails. missingId holds
                // the id of that failed lookup, not the last id in the chain.
                throw new NullPointerException("Missing required view with ID: "
                    .concat(calendarGridRoot.getResources().getResourceName(missingId)));
              }
            }
            LinearLayout contentFrame = (LinearLayout) bindings[2];
            ImageView imageView = (ImageView) bindings[8];
            Object filtersSummary = bindings[4];
            // Same fail-fast pattern for the filters summary include: title, more-filters button,
            // both trip filters, then the trip type row, in that order.
            filtersSummaryChecked: {
              if (filtersSummary != null) {
                View filtersSummaryRoot = (View) filtersSummary;
                int missingId = R.id.filtersSummaryViewTitle;
                if ((TextView) ViewBindings.findChildViewById(R.id.filtersSummaryViewTitle, filtersSummaryRoot) != null) {
                  missingId = R.id.moreFiltersButton;
                  if ((FrameLayout) ViewBindings.findChildViewById(R.id.moreFiltersButton, filtersSummaryRoot) != null) {
                    missingId = R.id.oneWayFilter;
                    if ((IconButton) ViewBindings.findChildViewById(R.id.oneWayFilter, filtersSummaryRoot) != null) {
                      missingId = R.id.roundTripFilter;
                      if ((IconButton) ViewBindings.findChildViewById(R.id.roundTripFilter, filtersSummaryRoot) != null) {
                        missingId = R.id.tripTypeFilters;
                        if ((LinearLayout) ViewBindings.findChildViewById(R.id.tripTypeFilters, filtersSummaryRoot) != null) {
                          FiltersSummaryView filtersSummaryView = (FiltersSummaryView) filtersSummaryRoot;
                          break filtersSummaryChecked;
                        }
                      }
                    }
                  }
                }
                throw new NullPointerException("Missing required view with ID: "
                    .concat(filtersSummaryRoot.getResources().getResourceName(missingId)));
              }
            }
            FrameLayout frameLayout = (FrameLayout) bindings[7];
            FrameLayout routeReportFrame = (FrameLayout) bindings[0];
            OnboardingPopoverView popoverView = (OnboardingPopoverView) bindings[9];
            Object filteredBar = bindings[6];
            // Same pattern for the filtered bar, which needs only the clear button and the info
            // text.
            filteredBarChecked: {
              if (filteredBar != null) {
                View filteredBarRoot = (View) filteredBar;
                int missingId = R.id.filterClearButton;
                if ((TextView) ViewBindings.findChildViewById(R.id.filterClearButton, filteredBarRoot) != null) {
                  missingId = R.id.filterInfo;
                  if ((TextView) ViewBindings.findChildViewById(R.id.filterInfo, filteredBarRoot) != null) {
                    FilteredBarView filteredBarView = (FilteredBarView) filteredBarRoot;
                    break filteredBarChecked;
                  }
                }
                // The exception is a NullPointerException, not IllegalArgumentException, so
                // callers that catch a bad tag do not also catch a missing child.
                throw new NullPointerException("Missing required view with ID: "
                    .concat(filteredBarRoot.getResources().getResourceName(missingId)));
              }
            }
            // Only contentFrame and routeReportFrame reach the binding. The remaining slots are
            // read above only for their type casts and include checks.
            ActivityRouteReportBindingImpl binding = new ActivityRouteReportBindingImpl(component, view,
                contentFrame, routeReportFrame);
            binding.mDirtyFlags = -1L;
            binding.contentFrame.setTag(null);
            ((ConstraintLayout) bindings[1]).setTag(null);
            ((RelativeLayout) bindings[3]).setTag(null);
            binding.routeReportFrame.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_route_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCHEDULECHANGEDETAILS: {
          if ("layout/activity_schedule_change_details_0".equals(tag)) {
            // sIncludes tells mapBindings which slots hold included layouts. Slot 3 therefore
            // comes back as a ViewFlatAnnouncementBannerBinding rather than a plain View. The
            // array has 24 slots, so indices run 0 to 23.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 24,
                ActivityScheduleChangeDetailsBindingImpl.sIncludes, ActivityScheduleChangeDetailsBindingImpl.sViewsWithIds);
            RadioGroup optionsGroup = (RadioGroup) bindings[13];
            RelativeLayout firstOption = (RelativeLayout) bindings[14];
            MaterialRadioButton firstOptionRadio = (MaterialRadioButton) bindings[16];
            LinearLayout firstOptionLabels = (LinearLayout) bindings[15];
            TextView firstOptionSubtitle = (TextView) bindings[12];
            TextView firstOptionTitle = (TextView) bindings[11];
            MaterialButton actionButton = (MaterialButton) bindings[22];
            RelativeLayout secondOption = (RelativeLayout) bindings[17];
            MaterialRadioButton secondOptionRadio = (MaterialRadioButton) bindings[21];
            LinearLayout secondOptionLabels = (LinearLayout) bindings[18];
            TextView secondOptionTitle = (TextView) bindings[19];
            TextView secondOptionSubtitle = (TextView) bindings[20];
            LinearLayout detailsLayout = (LinearLayout) bindings[9];
            TextView detailsText = (TextView) bindings[10];
            TextView headerText = (TextView) bindings[7];
            LinearLayout summaryLayout = (LinearLayout) bindings[4];
            TextView summaryTitle = (TextView) bindings[5];
            TextView summarySubtitle = (TextView) bindings[6];
            FragmentContainerView fragmentContainer = (FragmentContainerView) bindings[23];
            ViewFlatAnnouncementBannerBinding banner = (ViewFlatAnnouncementBannerBinding) bindings[3];
            LinearLayout infoLayout = (LinearLayout) bindings[8];
            View divider = (View) bindings[2];
            ActivityScheduleChangeDetailsBindingImpl binding = new ActivityScheduleChangeDetailsBindingImpl(component, view,
                banner, divider);
            binding.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            ((LinearLayout) bindings[1]).setTag(null);
            // This links the included banner binding to this binding. It has to come after the
            // constructor has stored scheduleChangeBanner.
            binding.setContainedBinding(binding.scheduleChangeBanner);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_schedule_change_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELFCHECKIN: {
          if ("layout/activity_self_checkin_0".equals(tag)) {
            // Slots 3 and 4 are two includes typed as ViewLocatorBinding. Each needs its own
            // setContainedBinding call below.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 10,
                ActivitySelfCheckinBindingImpl.sIncludes, ActivitySelfCheckinBindingImpl.sViewsWithIds);
            Guideline startGuideline = (Guideline) bindings[5];
            Guideline endGuideline = (Guideline) bindings[6];
            ImageView imageView = (ImageView) bindings[7];
            LinearLayout locatorContainer = (LinearLayout) bindings[1];
            TextView firstTextView = (TextView) bindings[9];
            TextView secondTextView = (TextView) bindings[8];
            View divider = (View) bindings[2];
            ViewLocatorBinding firstLocator = (ViewLocatorBinding) bindings[3];
            ViewLocatorBinding secondLocator = (ViewLocatorBinding) bindings[4];
            ActivitySelfCheckinBindingImpl binding = new ActivitySelfCheckinBindingImpl(component, view,
                locatorContainer, divider, firstLocator, secondLocator);
            binding.mDirtyFlags = -1L;
            binding.locatorContainer.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            // Both locator previews are linked one by one; linking only one would leave the other
            // unattached to this binding.
            binding.setContainedBinding(binding.viewLocatorPreview1);
            binding.setContainedBinding(binding.viewLocatorPreview2);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_self_checkin is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRIPDETAIL: {
          if ("layout/activity_trip_detail_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, ActivityTripDetailBindingImpl.sViewsWithIds);
            TextView titleText = (TextView) bindings[2];
            NestedScrollView scrollView = (NestedScrollView) bindings[3];
            Toolbar toolbar = (Toolbar) bindings[1];
            ActivityTripDetailBindingImpl binding = new ActivityTripDetailBindingImpl(component, view, scrollView);
            binding.mDirtyFlags = -1L;
            ((FrameLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_trip_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIEWEXPERIMENTS: {
          if ("layout/activity_view_experiments_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, ActivityViewExperimentsBindingImpl.sViewsWithIds);
            ComposeView composeView = (ComposeView) bindings[1];
            ActivityViewExperimentsBindingImpl binding = new ActivityViewExperimentsBindingImpl(component, view, 0);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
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
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 8, null, BookingAddFrequentFlyerFormBindingImpl.sViewsWithIds);
            TextView titleText = (TextView) bindings[6];
            ErrorIndicatingInputField membershipNumberInputField = (ErrorIndicatingInputField) bindings[7];
            InputFieldEditText membershipNumberField = (InputFieldEditText) bindings[3];
            ErrorIndicatingInputField programNameInputField = (ErrorIndicatingInputField) bindings[1];
            InputFieldEditText programNameField = (InputFieldEditText) bindings[2];
            Button saveButton = (Button) bindings[4];
            View extraView = (View) bindings[5];
            BookingAddFrequentFlyerFormBindingImpl binding = new BookingAddFrequentFlyerFormBindingImpl(component, view,
                membershipNumberField, programNameInputField, programNameField, saveButton, extraView);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.membershipNumberField.setTag(null);
            binding.programNameErrorIndicatingInputField.setTag(null);
            binding.programNameTextHelperField.setTag(null);
            binding.saveCtaButton.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for booking_add_frequent_flyer_form is invalid. Received: " + tag);
        }
        case  LAYOUT_BOOKINGCHOOSETRAVELER: {
          if ("layout/booking_choose_traveler_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 7,
                BookingChooseTravelerBindingImpl.sIncludes, BookingChooseTravelerBindingImpl.sViewsWithIds);
            ListView travelerList = (ListView) bindings[2];
            ViewSimpleBannerBinding banner = (ViewSimpleBannerBinding) bindings[1];
            LinearLayout footerLayout = (LinearLayout) bindings[3];
            TextView firstTextView = (TextView) bindings[5];
            TextView secondTextView = (TextView) bindings[4];
            Button actionButton = (Button) bindings[6];
            BookingChooseTravelerBindingImpl binding = new BookingChooseTravelerBindingImpl(component, view, banner);
            binding.mDirtyFlags = -1L;
            binding.setContainedBinding(binding.banner);
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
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
            // Six slots; the dialog has no included binding layouts, so the includes argument is
            // null.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null,
                BookingSelectFrequentFlyerProgramDialogBindingImpl.sViewsWithIds);
            InputFieldEditText searchField = (InputFieldEditText) bindings[2];
            ErrorIndicatingInputField searchInputField = (ErrorIndicatingInputField) bindings[4];
            RecyclerView programList = (RecyclerView) bindings[5];
            AppCompatImageButton closeButton = (AppCompatImageButton) bindings[1];
            LinearLayoutCompat headerLayout = (LinearLayoutCompat) bindings[3];
            BookingSelectFrequentFlyerProgramDialogBindingImpl binding = new BookingSelectFrequentFlyerProgramDialogBindingImpl(component, view,
                searchField, programList, closeButton);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.membershipNumberField.setTag(null);
            binding.programDialogClose.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for booking_select_frequent_flyer_program_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPENDINGCANCELLATIONS: {
          if ("layout/fragment_pending_cancellations_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null, FragmentPendingCancellationsBindingImpl.sViewsWithIds);
            AppCompatImageButton closeButton = (AppCompatImageButton) bindings[5];
            ImageView imageView = (ImageView) bindings[2];
            TextView firstTextView = (TextView) bindings[4];
            NestedScrollView scrollView = (NestedScrollView) bindings[1];
            TextView secondTextView = (TextView) bindings[3];
            FragmentPendingCancellationsBindingImpl binding = new FragmentPendingCancellationsBindingImpl(component, view, 0);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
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
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, FragmentTipInformationBindingImpl.sViewsWithIds);
            TextView messageText = (TextView) bindings[1];
            TextView secondTextView = (TextView) bindings[3];
            MaterialButton closeButton = (MaterialButton) bindings[2];
            FragmentTipInformationBindingImpl binding = new FragmentTipInformationBindingImpl(component, view,
                messageText, closeButton);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.message.setTag(null);
            binding.vipSupportInfoClose.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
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
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 7,
                RecordLocatorListBindingImpl.sIncludes, RecordLocatorListBindingImpl.sViewsWithIds);
            TextView firstTextView = (TextView) bindings[3];
            TextView secondTextView = (TextView) bindings[2];
            FillingLinearLayout locatorList = (FillingLinearLayout) bindings[6];
            LinearLayout headerLayout = (LinearLayout) bindings[4];
            TextView thirdTextView = (TextView) bindings[5];
            ViewFlatAnnouncementBannerBinding banner = (ViewFlatAnnouncementBannerBinding) bindings[1];
            RecordLocatorListBindingImpl binding = new RecordLocatorListBindingImpl(component, view, banner);
            binding.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            binding.setContainedBinding(binding.travelCreditBanner);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for record_locator_list is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLOCATOR: {
          if ("layout/view_locator_0".equals(tag)) {
            // Both the includes and ids arrays are null, so all four views, slots 0 to 3, are
            // found through their layout tags.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, null);
            MaterialButton copyButton = (MaterialButton) bindings[3];
            TextView secondTextView = (TextView) bindings[2];
            ConstraintLayout container = (ConstraintLayout) bindings[0];
            TextView firstTextView = (TextView) bindings[1];
            // This constructor's argument order differs from the other bindings: the view comes
            // first and the component fifth. Check each position when editing.
            ViewLocatorBindingImpl binding = new ViewLocatorBindingImpl(view, secondTextView, firstTextView, container,
                component, copyButton);
            binding.mDirtyFlags = -1L;
            binding.copy.setTag(null);
            binding.locatorCarrierName.setTag(null);
            binding.locatorContainer.setTag(null);
            binding.locatorNumber.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for view_locator is invalid. Received: " + tag);
        }
      }
    }
    // null here means the layout id is not one of the 27 listed above.
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // A null tag gives 0, the same answer as an unknown tag, so callers need only one check.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check avoids a NullPointerException when an unknown tag's null Integer would be
    // unboxed to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, and that null is returned as is.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Only the first view's tag is checked. No layout here has a multi-root case, so after the
    // check this always returns null. It throws only when the first view of a known layout has no
    // tag.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // views[0] is the only view consulted; the tags of the other views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  public static final class InnerBrLookup {
    /**
     * BR ids are dense from 0 to 125, so capacity 126 holds them all without growth. Id 0 maps to
     * "_all".
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(126);

    static {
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
      sKeys.put(125, "watchState");
    }
  }

  public static final class InnerLayoutIdLookup {
    /**
     * The keys must equal, character for character, the tags compared in getDataBinder, including
     * the "_0" suffix. A capacity of 27 becomes a 32-slot table with a threshold of 24 (32 ×
     * 0.75), so the 27 puts trigger one resize to 64 slots.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(27);

    static {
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
    }
  }
}
