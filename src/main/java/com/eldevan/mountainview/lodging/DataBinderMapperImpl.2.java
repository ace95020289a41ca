package com.eldevan.mountainview.lodging;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.eldevan.mountainview.core.databinding.ViewFlatAnnouncementBannerBinding;
import com.eldevan.mountainview.lodging.databinding.ActivityChoosePaymentBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ActivityColoredHotelsCalendarBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ActivityGalleryCarouselImpossiblyFastBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ActivityGalleryImpossiblyFastBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ActivityGuestCrudBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ActivityImpossiblyFastFiltersBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ActivityLocationSearchBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ActivityLodgingCoverBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ActivityLodgingFavoritesBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ActivityLodgingsListImpossiblyFastBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ActivityLodgingsListImpossiblyFastLoadedBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ActivityLodgingsListImpossiblyFastToolbarBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ActivityLodgingsListImpossiblyFastToolbarNewBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ActivityLodgingsMapImpossiblyFastBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ActivityLodgingsMapImpossiblyFastToolbarBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ActivityReviewPaymentBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ActivityReviewPaymentBreakfastIncludedBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ActivityReviewPaymentHotelAddressHeaderBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ActivityReviewPaymentPriceChangeBannerBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ActivityReviewPaymentSelectedDatesBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ActivityReviewPaymentSelectedGuestsBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ActivityReviewPaymentSelectedRoomBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ActivityReviewTripLocationBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ActivitySelectGuestBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ActivityTripLocationBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ActivityTripSummaryBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ActivityTripSummaryGuestsBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ActivityTripSummaryPoliciesBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ActivityTripSummaryPriceBindingImpl;
import com.eldevan.mountainview.lodging.databinding.AdjustDateOptionBindingImpl;
import com.eldevan.mountainview.lodging.databinding.CoverAmenitiesBindingImpl;
import com.eldevan.mountainview.lodging.databinding.CoverDescriptionBindingImpl;
import com.eldevan.mountainview.lodging.databinding.CoverHopperPicksBadgeBindingImpl;
import com.eldevan.mountainview.lodging.databinding.CoverHopperPicksRowBindingImpl;
import com.eldevan.mountainview.lodging.databinding.CoverHotelNameHeaderWithShimmerRedesignBindingImpl;
import com.eldevan.mountainview.lodging.databinding.CoverHotelPromotionBadgeBindingImpl;
import com.eldevan.mountainview.lodging.databinding.CoverListItemTitleTextRowBindingImpl;
import com.eldevan.mountainview.lodging.databinding.CoverLocationBindingImpl;
import com.eldevan.mountainview.lodging.databinding.CoverPoliciesBindingImpl;
import com.eldevan.mountainview.lodging.databinding.CoverRemoteuiEntryPointBindingImpl;
import com.eldevan.mountainview.lodging.databinding.DialogPostSelectRoomBindingImpl;
import com.eldevan.mountainview.lodging.databinding.DialogSortOptionsBindingImpl;
import com.eldevan.mountainview.lodging.databinding.FragmentAboutPropertyBindingImpl;
import com.eldevan.mountainview.lodging.databinding.FragmentCoverAmenitiesBindingImpl;
import com.eldevan.mountainview.lodging.databinding.FragmentCoverInformationBindingImpl;
import com.eldevan.mountainview.lodging.databinding.FragmentExerciseNoRoomMatchBindingImpl;
import com.eldevan.mountainview.lodging.databinding.FragmentGenericLearnMoreBindingImpl;
import com.eldevan.mountainview.lodging.databinding.FragmentGenericProtectionBindingImpl;
import com.eldevan.mountainview.lodging.databinding.FragmentGuestCountSelectionComposeBindingImpl;
import com.eldevan.mountainview.lodging.databinding.FragmentLodgingFavoritesBindingImpl;
import com.eldevan.mountainview.lodging.databinding.IncludeHotelGuestCountFieldBinding;
import com.eldevan.mountainview.lodging.databinding.IncludeHotelSearchFieldWithStateBinding;
import com.eldevan.mountainview.lodging.databinding.ItemTripSummaryDiscountBinding;
import com.eldevan.mountainview.lodging.databinding.ViewBookingCardBinding;
import com.eldevan.mountainview.lodging.impossiblyfast.cover.location.LocationViewCard;
import com.eldevan.mountainview.lodging.views.gallery.LodgingGallery;
import com.eldevan.mountainview.lodging.views.room.impossiblyfast.ViewRoomsView;
import com.eldevan.mountainview.lodging.views.watch.WatchButtonView;
import com.eldevan.mountainview.views.UntouchableRecyclerView;
import com.eldevan.payment.databinding.ViewPaymentMethodsBinding;

/**
 * Maps an internal layout id and the root view's tag to the generated binding for one of this
 * module's layouts. Ids 1 to 50 each stand for one layout, and each case's id, tag string and
 * binding class must stay in step with each other.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Checks the view's layout tag for the given internal layout id and builds the
   * matching generated binding, clearing the bound view tags and marking it dirty.
   */
  public static ViewDataBinding internalGetViewDataBinding0$1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The id picks the case and the tag then confirms the view really came from that layout. An id
    // outside 1 to 50 skips every case and ends in the null return, while a known id with a wrong
    // tag throws instead.
    switch(internalId) {
      case 1: {
        // The literal is compared first, so a null tag gives false rather than a
        // NullPointerException. A null or mismatched tag falls through to the
        // IllegalArgumentException, which quotes the received value.
        if ("layout/activity_choose_payment_0".equals(tag)) {
          // The count of 5 sizes the array mapBindings returns and must be greater than the
          // highest index read below, which is 4 here. Slot 2 is filled from sIncludes with the
          // included layout's binding rather than a view, which is why it is cast to
          // ViewPaymentMethodsBinding.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 5,
              ActivityChoosePaymentBindingImpl.sIncludes, ActivityChoosePaymentBindingImpl.sViewsWithIds);
          // Each cast relies on the element type declared in the layout. If that type changes,
          // this line fails with a ClassCastException before any binding object exists.
          AppBarLayout appBarLayout3 = (AppBarLayout) bindings[3];
          ViewPaymentMethodsBinding paymentMethods = (ViewPaymentMethodsBinding) bindings[2];
          MaterialToolbar materialToolbar4 = (MaterialToolbar) bindings[4];
          ActivityChoosePaymentBindingImpl binding = new ActivityChoosePaymentBindingImpl(component, view,
              paymentMethods);
          // -1L sets all 64 bits of the dirty mask, so every bound expression starts out stale and
          // the first rebind evaluates all of them, not just those changed later.
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          ((LinearLayout) bindings[1]).setTag(null);
          // This binding is registered as the container of the included one, so the include is
          // driven from here rather than standing on its own.
          binding.setContainedBinding(binding.paymentMethods);
          // Storing the binding on the root view lets a later lookup from that view return this
          // same instance instead of binding the layout a second time.
          binding.setRootTag(view);
          // This runs last, after the tags are cleared and the root tag is set, so the rebind it
          // requests sees a fully wired binding.
          binding.invalidateAll();
          return binding;
        }
        // Reached when the id matched but the tag did not, for example a view inflated from
        // another layout or a tag that was overwritten. The message names the expected layout and
        // prints the received tag, which shows as "null" when absent.
        throw new IllegalArgumentException("The tag for activity_choose_payment is invalid. Received: " + tag);
      }
      case 2: {
        if ("layout/activity_colored_hotels_calendar_0".equals(tag)) {
          // Unlike the mapped cases, nothing is looked up, cleared or invalidated here. The
          // returned binding gets only the component and the root view.
          return new ActivityColoredHotelsCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_colored_hotels_calendar is invalid. Received: " + tag);
      }
      case 3: {
        if ("layout/activity_gallery_carousel_impossibly_fast_0".equals(tag)) {
          // There is no include table, so null is passed for it. The 8 slots cover the root at
          // index 0 and views up to index 7.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 8, null,
              ActivityGalleryCarouselImpossiblyFastBindingImpl.sViewsWithIds);
          AppCompatImageView imageView5 = (AppCompatImageView) bindings[5];
          TextView carouselTitle = (TextView) bindings[1];
          LinearLayout linearLayout6 = (LinearLayout) bindings[6];
          LodgingGallery lodgingGallery = (LodgingGallery) bindings[2];
          Toolbar toolbar = (Toolbar) bindings[3];
          ConstraintLayout constraintLayout4 = (ConstraintLayout) bindings[4];
          ViewRoomsView viewRoomsView = (ViewRoomsView) bindings[7];
          ActivityGalleryCarouselImpossiblyFastBindingImpl binding = new ActivityGalleryCarouselImpossiblyFastBindingImpl(
              component, view, imageView5, carouselTitle, lodgingGallery, toolbar, viewRoomsView);
          binding.mDirtyFlags = -1L;
          // Clearing a tag after mapping frees it for other use. Only the views listed here are
          // cleared; the other entries in the array keep whatever tag they already have.
          binding.carouselTitle.setTag(null);
          binding.lodgingGallery.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_gallery_carousel_impossibly_fast is invalid. Received: " + tag);
      }
      case 4: {
        if ("layout/activity_gallery_impossibly_fast_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null,
              ActivityGalleryImpossiblyFastBindingImpl.sViewsWithIds);
          LinearLayout linearLayout4 = (LinearLayout) bindings[4];
          RecyclerView recyclerView = (RecyclerView) bindings[3];
          Toolbar toolbar = (Toolbar) bindings[1];
          ViewRoomsView viewRoomsView = (ViewRoomsView) bindings[5];
          WatchButtonView watchButton = (WatchButtonView) bindings[2];
          ActivityGalleryImpossiblyFastBindingImpl binding = new ActivityGalleryImpossiblyFastBindingImpl(component,
              view, recyclerView, toolbar, viewRoomsView, watchButton);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.toolbar.setTag(null);
          binding.watchButton.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_gallery_impossibly_fast is invalid. Received: " + tag);
      }
      case 5: {
        if ("layout/activity_guest_crud_0".equals(tag)) {
          return new ActivityGuestCrudBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guest_crud is invalid. Received: " + tag);
      }
      case 6: {
        if ("layout/activity_impossibly_fast_filters_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null,
              ActivityImpossiblyFastFiltersBindingImpl.sViewsWithIds);
          AppBarLayout appBarLayout5 = (AppBarLayout) bindings[5];
          RecyclerView list = (RecyclerView) bindings[3];
          MaterialButton resetFilters = (MaterialButton) bindings[2];
          MaterialButton selectFilters = (MaterialButton) bindings[4];
          MaterialToolbar toolbar = (MaterialToolbar) bindings[1];
          ActivityImpossiblyFastFiltersBindingImpl binding = new ActivityImpossiblyFastFiltersBindingImpl(component,
              view, list, resetFilters, selectFilters, toolbar);
          binding.mDirtyFlags = -1L;
          binding.list.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.resetFilters.setTag(null);
          binding.selectFilters.setTag(null);
          binding.toolbar.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_impossibly_fast_filters is invalid. Received: " + tag);
      }
      case 7: {
        if ("layout/activity_location_search_0".equals(tag)) {
          // Slots 2, 3 and 4 hold bindings of included layouts, one of them from the core module.
          // The container field is slot 0, which is the root itself.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 7,
              ActivityLocationSearchBindingImpl.sIncludes, ActivityLocationSearchBindingImpl.sViewsWithIds);
          Barrier barrier6 = (Barrier) bindings[6];
          ConstraintLayout container = (ConstraintLayout) bindings[0];
          ViewFlatAnnouncementBannerBinding enableLocationsBanner = (ViewFlatAnnouncementBannerBinding) bindings[4];
          IncludeHotelGuestCountFieldBinding guestCount = (IncludeHotelGuestCountFieldBinding) bindings[2];
          IncludeHotelSearchFieldWithStateBinding hotelSearchField = (IncludeHotelSearchFieldWithStateBinding) bindings[3];
          RecyclerView options = (RecyclerView) bindings[1];
          Toolbar toolbar5 = (Toolbar) bindings[5];
          ActivityLocationSearchBindingImpl binding = new ActivityLocationSearchBindingImpl(component, view,
              container, enableLocationsBanner, guestCount, hotelSearchField, options);
          binding.mDirtyFlags = -1L;
          // Because container is the root view, this clears the root's tag before setRootTag
          // stores the binding on that same view. Reversing the two steps would wipe the stored
          // binding.
          binding.container.setTag(null);
          // Each include needs its own setContainedBinding call. Dropping one of these three
          // leaves that include outside this binding.
          binding.setContainedBinding(binding.enableLocationsBanner);
          binding.setContainedBinding(binding.guestCount);
          binding.setContainedBinding(binding.hotelSearchField);
          binding.options.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_location_search is invalid. Received: " + tag);
      }
      case 8: {
        if ("layout/activity_lodging_cover_0".equals(tag)) {
          return new ActivityLodgingCoverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lodging_cover is invalid. Received: " + tag);
      }
      case 9: {
        if ("layout/activity_lodging_favorites_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null,
              ActivityLodgingFavoritesBindingImpl.sViewsWithIds);
          AppBarLayout appBarLayout2 = (AppBarLayout) bindings[2];
          FrameLayout frameLayout4 = (FrameLayout) bindings[4];
          ComposeView favoritesTabBar = (ComposeView) bindings[1];
          MaterialToolbar materialToolbar3 = (MaterialToolbar) bindings[3];
          ActivityLodgingFavoritesBindingImpl binding = new ActivityLodgingFavoritesBindingImpl(component, view,
              favoritesTabBar);
          binding.mDirtyFlags = -1L;
          binding.favoritesTabBar.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_lodging_favorites is invalid. Received: " + tag);
      }
      case 10: {
        if ("layout/activity_lodgings_list_impossibly_fast_0".equals(tag)) {
          // Cases 10, 11, 13, 14 and 16 have the same shape as case 2: only the component and the
          // root view are passed.
          return new ActivityLodgingsListImpossiblyFastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lodgings_list_impossibly_fast is invalid. Received: " + tag);
      }
      case 11: {
        if ("layout/activity_lodgings_list_impossibly_fast_loaded_0".equals(tag)) {
          return new ActivityLodgingsListImpossiblyFastLoadedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lodgings_list_impossibly_fast_loaded is invalid. Received: " + tag);
      }
      case 12: {
        if ("layout/activity_lodgings_list_impossibly_fast_toolbar_0".equals(tag)) {
          // Both tables are null, so the 3 slots can be filled only from tagged views: slot 0 for
          // the root and slots 1 and 2 for the two selectors.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, null);
          TextView datesSelector = (TextView) bindings[2];
          TextView locationSelector = (TextView) bindings[1];
          ActivityLodgingsListImpossiblyFastToolbarBindingImpl binding = new ActivityLodgingsListImpossiblyFastToolbarBindingImpl(
              component, view, datesSelector, locationSelector);
          binding.mDirtyFlags = -1L;
          binding.datesSelector.setTag(null);
          binding.locationSelector.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_lodgings_list_impossibly_fast_toolbar is invalid. Received: " + tag);
      }
      case 13: {
        if ("layout/activity_lodgings_list_impossibly_fast_toolbar_new_0".equals(tag)) {
          return new ActivityLodgingsListImpossiblyFastToolbarNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lodgings_list_impossibly_fast_toolbar_new is invalid. Received: " + tag);
      }
      case 14: {
        if ("layout/activity_lodgings_map_impossibly_fast_0".equals(tag)) {
          return new ActivityLodgingsMapImpossiblyFastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lodgings_map_impossibly_fast is invalid. Received: " + tag);
      }
      case 15: {
        if ("layout/activity_lodgings_map_impossibly_fast_toolbar_0".equals(tag)) {
          // Again no tables are passed. The 4 slots cover the root and three tagged views, read
          // here out of slot order.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, null);
          TextView datesSelector = (TextView) bindings[2];
          ImageView favoritesLink = (ImageView) bindings[3];
          TextView locationSelector = (TextView) bindings[1];
          ActivityLodgingsMapImpossiblyFastToolbarBindingImpl binding = new ActivityLodgingsMapImpossiblyFastToolbarBindingImpl(
              view, favoritesLink, datesSelector, locationSelector, component);
          binding.mDirtyFlags = -1L;
          binding.datesSelector.setTag(null);
          binding.favoritesLink.setTag(null);
          binding.locationSelector.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_lodgings_map_impossibly_fast_toolbar is invalid. Received: " + tag);
      }
      case 16: {
        if ("layout/activity_review_payment_0".equals(tag)) {
          return new ActivityReviewPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_review_payment is invalid. Received: " + tag);
      }
      case 17: {
        if ("layout/activity_review_payment_breakfast_included_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null,
              ActivityReviewPaymentBreakfastIncludedBindingImpl.sViewsWithIds);
          TextView textView2 = (TextView) bindings[2];
          ImageView imageView1 = (ImageView) bindings[1];
          ActivityReviewPaymentBreakfastIncludedBindingImpl binding = new ActivityReviewPaymentBreakfastIncludedBindingImpl(
              component, view, 0);
          binding.mDirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_review_payment_breakfast_included is invalid. Received: " + tag);
      }
      case 18: {
        if ("layout/activity_review_payment_hotel_address_header_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, null);
          TextView textView3 = (TextView) bindings[3];
          ImageView locationImage = (ImageView) bindings[1];
          TextView textView2 = (TextView) bindings[2];
          ActivityReviewPaymentHotelAddressHeaderBindingImpl binding = new ActivityReviewPaymentHotelAddressHeaderBindingImpl(
              view, locationImage, textView3, textView2, component);
          binding.mDirtyFlags = -1L;
          binding.locationAddress.setTag(null);
          binding.locationImage.setTag(null);
          binding.locationName.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_review_payment_hotel_address_header is invalid. Received: " + tag);
      }
      case 19: {
        if ("layout/activity_review_payment_price_change_banner_0".equals(tag)) {
          return new ActivityReviewPaymentPriceChangeBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_review_payment_price_change_banner is invalid. Received: " + tag);
      }
      case 20: {
        if ("layout/activity_review_payment_selected_dates_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null,
              ActivityReviewPaymentSelectedDatesBindingImpl.sViewsWithIds);
          TextView checkInSubtitle = (TextView) bindings[1];
          TextView textView3 = (TextView) bindings[3];
          View divider = (View) bindings[2];
          ActivityReviewPaymentSelectedDatesBindingImpl binding = new ActivityReviewPaymentSelectedDatesBindingImpl(
              view, divider, checkInSubtitle, component);
          binding.mDirtyFlags = -1L;
          binding.checkInSubtitle.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_review_payment_selected_dates is invalid. Received: " + tag);
      }
      case 21: {
        if ("layout/activity_review_payment_selected_guests_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null,
              ActivityReviewPaymentSelectedGuestsBindingImpl.sViewsWithIds);
          TextView guestsSubtitle = (TextView) bindings[1];
          TextView textView2 = (TextView) bindings[2];
          ActivityReviewPaymentSelectedGuestsBindingImpl binding = new ActivityReviewPaymentSelectedGuestsBindingImpl(
              component, view, guestsSubtitle);
          binding.mDirtyFlags = -1L;
          binding.guestsSubtitle.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_review_payment_selected_guests is invalid. Received: " + tag);
      }
      case 22: {
        if ("layout/activity_review_payment_selected_room_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null,
              ActivityReviewPaymentSelectedRoomBindingImpl.sViewsWithIds);
          TextView checkInSubtitle = (TextView) bindings[1];
          TextView textView2 = (TextView) bindings[2];
          ActivityReviewPaymentSelectedRoomBindingImpl binding = new ActivityReviewPaymentSelectedRoomBindingImpl(
              component, view, checkInSubtitle);
          binding.mDirtyFlags = -1L;
          binding.checkInSubtitle.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_review_payment_selected_room is invalid. Received: " + tag);
      }
      case 23: {
        if ("layout/activity_review_trip_location_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null,
              ActivityReviewTripLocationBindingImpl.sViewsWithIds);
          TextView hotelAddressLocation = (TextView) bindings[3];
          // Cases 23 and 25 read the same named views from slots 1 to 3, but the linear layout and
          // toolbar swap slots between them: 5 and 4 here, 4 and 5 there. The two cases therefore
          // cannot share index-based code.
          LinearLayout linearLayout5 = (LinearLayout) bindings[5];
          TextView hotelNameLocation = (TextView) bindings[2];
          LocationViewCard locationViewContainer = (LocationViewCard) bindings[1];
          Toolbar toolbar4 = (Toolbar) bindings[4];
          ActivityReviewTripLocationBindingImpl binding = new ActivityReviewTripLocationBindingImpl(component,
              view, hotelAddressLocation, hotelNameLocation, locationViewContainer);
          binding.mDirtyFlags = -1L;
          binding.hotelAddressLocation.setTag(null);
          binding.hotelNameLocation.setTag(null);
          binding.locationViewContainer.setTag(null);
          ((FrameLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_review_trip_location is invalid. Received: " + tag);
      }
      case 24: {
        if ("layout/activity_select_guest_0".equals(tag)) {
          return new ActivitySelectGuestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_guest is invalid. Received: " + tag);
      }
      case 25: {
        if ("layout/activity_trip_location_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null,
              ActivityTripLocationBindingImpl.sViewsWithIds);
          TextView hotelAddressLocation = (TextView) bindings[3];
          LinearLayout linearLayout4 = (LinearLayout) bindings[4];
          TextView hotelNameLocation = (TextView) bindings[2];
          LocationViewCard locationViewContainer = (LocationViewCard) bindings[1];
          Toolbar toolbar5 = (Toolbar) bindings[5];
          ActivityTripLocationBindingImpl binding = new ActivityTripLocationBindingImpl(component, view,
              hotelAddressLocation, hotelNameLocation, locationViewContainer);
          binding.mDirtyFlags = -1L;
          binding.hotelAddressLocation.setTag(null);
          binding.hotelNameLocation.setTag(null);
          binding.locationViewContainer.setTag(null);
          ((FrameLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_trip_location is invalid. Received: " + tag);
      }
      case 26: {
        if ("layout/activity_trip_summary_0".equals(tag)) {
          // The 51 slots span indices 0 to 50, and every one of them is either read below or
          // cleared by a cast. Slot 28 is the included booking card binding. Slots 0 and 1, the
          // root LinearLayout and an inner ConstraintLayout, have no fields and are reached only
          // through the array.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 51,
              ActivityTripSummaryBindingImpl.sIncludes, ActivityTripSummaryBindingImpl.sViewsWithIds);
          ImageView imageView37 = (ImageView) bindings[37];
          ImageView bedtypeIcon = (ImageView) bindings[15];
          ViewBookingCardBinding bookingCard = (ViewBookingCardBinding) bindings[28];
          ImageView imageView34 = (ImageView) bindings[34];
          TextView checkInSubtitle = (TextView) bindings[12];
          TextView textView35 = (TextView) bindings[35];
          TextView checkOutSubtitle = (TextView) bindings[13];
          TextView textView36 = (TextView) bindings[36];
          ImageView checkoutDivider = (ImageView) bindings[14];
          ComposeView composeView = (ComposeView) bindings[30];
          ImageView imageView41 = (ImageView) bindings[41];
          AppCompatImageView imageView39 = (AppCompatImageView) bindings[39];
          AppCompatImageView imageView40 = (AppCompatImageView) bindings[40];
          LinearLayout guestSection = (LinearLayout) bindings[18];
          TextView guestSubtitle = (TextView) bindings[19];
          TextView textView38 = (TextView) bindings[38];
          Guideline guideline31 = (Guideline) bindings[31];
          TextView textView45 = (TextView) bindings[45];
          AppCompatImageView imageView32 = (AppCompatImageView) bindings[32];
          ImageView imageView33 = (ImageView) bindings[33];
          TextView locationPhone = (TextView) bindings[11];
          LinearLayout locationSection = (LinearLayout) bindings[8];
          TextView locationSubtitle = (TextView) bindings[10];
          TextView locationTitle = (TextView) bindings[9];
          LinearLayout manageTripLayout = (LinearLayout) bindings[6];
          AppCompatImageView imageView42 = (AppCompatImageView) bindings[42];
          ImageView imageView43 = (ImageView) bindings[43];
          LinearLayout paymentSection = (LinearLayout) bindings[20];
          TextView paymentSubtitle = (TextView) bindings[22];
          TextView paymentTitle = (TextView) bindings[21];
          TextView roomtypeSubtitle = (TextView) bindings[17];
          TextView roomtypeTitle = (TextView) bindings[16];
          ImageView savingsDivider = (ImageView) bindings[24];
          LinearLayout savingsSummary = (LinearLayout) bindings[23];
          ScrollView scrollView29 = (ScrollView) bindings[29];
          TextView subtitle = (TextView) bindings[3];
          RecyclerView summaryCarousel = (RecyclerView) bindings[7];
          TextView title = (TextView) bindings[2];
          View viewPropertyInfoRow = (View) bindings[27];
          ImageView imageView44 = (ImageView) bindings[44];
          AppCompatImageView imageView48 = (AppCompatImageView) bindings[48];
          ImageView imageView46 = (ImageView) bindings[46];
          AppCompatImageView imageView50 = (AppCompatImageView) bindings[50];
          ConstraintLayout viewPropertyRow = (ConstraintLayout) bindings[26];
          TextView textView49 = (TextView) bindings[49];
          ConstraintLayout supportLayout = (ConstraintLayout) bindings[25];
          TextView textView47 = (TextView) bindings[47];
          ImageView vipSupportIcon = (ImageView) bindings[5];
          TextView vipSupportLabel = (TextView) bindings[4];
          // After the component and view, this constructor takes 28 arguments in an order
          // unrelated to slot numbers. Swapping two arguments of the same type, such as two
          // TextViews, still compiles and binds the wrong view.
          ActivityTripSummaryBindingImpl binding = new ActivityTripSummaryBindingImpl(component, view, bedtypeIcon,
              bookingCard, checkInSubtitle, checkOutSubtitle, checkoutDivider, composeView, guestSection,
              guestSubtitle, locationPhone, locationSection, locationSubtitle, locationTitle, manageTripLayout,
              paymentSection, paymentSubtitle, paymentTitle, roomtypeSubtitle, roomtypeTitle, savingsDivider,
              savingsSummary, subtitle, summaryCarousel, title, viewPropertyInfoRow, viewPropertyRow,
              supportLayout, vipSupportIcon, vipSupportLabel);
          binding.mDirtyFlags = -1L;
          binding.bedtypeIcon.setTag(null);
          // The booking card is a binding, not a view, so it is linked as a contained binding
          // instead of having a tag cleared.
          binding.setContainedBinding(binding.bookingCard);
          binding.checkInSubtitle.setTag(null);
          binding.checkOutSubtitle.setTag(null);
          binding.checkoutDivider.setTag(null);
          binding.guestSection.setTag(null);
          binding.guestSubtitle.setTag(null);
          binding.locationPhone.setTag(null);
          binding.locationSection.setTag(null);
          binding.locationSubtitle.setTag(null);
          binding.locationTitle.setTag(null);
          binding.manageTripLayout.setTag(null);
          ((LinearLayout) bindings[0]).setTag(null);
          ((ConstraintLayout) bindings[1]).setTag(null);
          binding.paymentSection.setTag(null);
          binding.paymentSubtitle.setTag(null);
          binding.paymentTitle.setTag(null);
          binding.roomtypeSubtitle.setTag(null);
          binding.roomtypeTitle.setTag(null);
          binding.savingsDivider.setTag(null);
          binding.savingsSummary.setTag(null);
          binding.subtitle.setTag(null);
          binding.summaryCarousel.setTag(null);
          binding.title.setTag(null);
          binding.viewPropertyInfoRow.setTag(null);
          binding.viewPropertyRow.setTag(null);
          binding.vipSupportIcon.setTag(null);
          binding.vipSupportLabel.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_trip_summary is invalid. Received: " + tag);
      }
      case 27: {
        if ("layout/activity_trip_summary_guests_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null,
              ActivityTripSummaryGuestsBindingImpl.sViewsWithIds);
          RecyclerView recyclerView = (RecyclerView) bindings[1];
          ActivityTripSummaryGuestsBindingImpl binding = new ActivityTripSummaryGuestsBindingImpl(component,
              view, recyclerView);
          binding.mDirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_trip_summary_guests is invalid. Received: " + tag);
      }
      case 28: {
        if ("layout/activity_trip_summary_policies_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null,
              ActivityTripSummaryPoliciesBindingImpl.sViewsWithIds);
          RecyclerView recyclerView = (RecyclerView) bindings[1];
          ActivityTripSummaryPoliciesBindingImpl binding = new ActivityTripSummaryPoliciesBindingImpl(component,
              view, recyclerView);
          binding.mDirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_trip_summary_policies is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout/activity_trip_summary_price_0".equals(tag)) {
          // Slot 4 is the included trip total row, linked as a contained binding further down. The
          // root here is a CoordinatorLayout at slot 0, and the container field is slot 1, unlike
          // case 7 where container is the root.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 10,
              ActivityTripSummaryPriceBindingImpl.sIncludes, ActivityTripSummaryPriceBindingImpl.sViewsWithIds);
          ConstraintLayout container = (ConstraintLayout) bindings[1];
          LinearLayout priceBreakdown = (LinearLayout) bindings[2];
          TextView textView9 = (TextView) bindings[9];
          TextView textView8 = (TextView) bindings[8];
          NestedScrollView scrollView = (NestedScrollView) bindings[7];
          Toolbar toolbar6 = (Toolbar) bindings[6];
          AppBarLayout appBarLayout5 = (AppBarLayout) bindings[5];
          ItemTripSummaryDiscountBinding tripTotal = (ItemTripSummaryDiscountBinding) bindings[4];
          TextView tripTotalSubtitle = (TextView) bindings[3];
          ActivityTripSummaryPriceBindingImpl binding = new ActivityTripSummaryPriceBindingImpl(component, view,
              container, priceBreakdown, scrollView, tripTotal, tripTotalSubtitle);
          binding.mDirtyFlags = -1L;
          binding.container.setTag(null);
          ((CoordinatorLayout) bindings[0]).setTag(null);
          binding.priceBreakdown.setTag(null);
          binding.setContainedBinding(binding.tripTotal);
          binding.tripTotalSubtitle.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_trip_summary_price is invalid. Received: " + tag);
      }
      case 30: {
        if ("layout/adjust_date_option_0".equals(tag)) {
          return new AdjustDateOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adjust_date_option is invalid. Received: " + tag);
      }
      case 31: {
        if ("layout/cover_amenities_0".equals(tag)) {
          // No tables are passed, and slot 0 is itself a field (amenitiesContentLayout). The
          // root's tag is therefore cleared through that field rather than through a cast.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, null);
          LinearLayout amenities = (LinearLayout) bindings[1];
          LinearLayout amenitiesContentLayout = (LinearLayout) bindings[0];
          MaterialButton viewAllAmenities = (MaterialButton) bindings[2];
          CoverAmenitiesBindingImpl binding = new CoverAmenitiesBindingImpl(component, view, amenities,
              amenitiesContentLayout, viewAllAmenities);
          binding.mDirtyFlags = -1L;
          binding.amenities.setTag(null);
          binding.amenitiesContentLayout.setTag(null);
          binding.viewAllAmenities.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for cover_amenities is invalid. Received: " + tag);
      }
      case 32: {
        if ("layout/cover_description_0".equals(tag)) {
          // As in case 31, the root in slot 0 doubles as the descriptionLayout field, and its tag
          // is cleared through that field.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, null);
          MaterialButton aboutPropertyButton = (MaterialButton) bindings[2];
          LinearLayout descriptionLayout = (LinearLayout) bindings[0];
          TextView lodgingDescription = (TextView) bindings[1];
          CoverDescriptionBindingImpl binding = new CoverDescriptionBindingImpl(component, view,
              aboutPropertyButton, descriptionLayout, lodgingDescription);
          binding.mDirtyFlags = -1L;
          binding.aboutPropertyButton.setTag(null);
          binding.descriptionLayout.setTag(null);
          binding.lodgingDescription.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for cover_description is invalid. Received: " + tag);
      }
      case 33: {
        if ("layout/cover_hopper_picks_badge_0".equals(tag)) {
          return new CoverHopperPicksBadgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cover_hopper_picks_badge is invalid. Received: " + tag);
      }
      case 34: {
        if ("layout/cover_hopper_picks_row_0".equals(tag)) {
          return new CoverHopperPicksRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cover_hopper_picks_row is invalid. Received: " + tag);
      }
      case 35: {
        if ("layout/cover_hotel_name_header_with_shimmer_redesign_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null,
              CoverHotelNameHeaderWithShimmerRedesignBindingImpl.sViewsWithIds);
          ComposeView composeView = (ComposeView) bindings[2];
          TextView hotelName = (TextView) bindings[1];
          ConstraintLayout constraintLayout3 = (ConstraintLayout) bindings[3];
          LinearLayout linearLayout4 = (LinearLayout) bindings[4];
          CoverHotelNameHeaderWithShimmerRedesignBindingImpl binding = new CoverHotelNameHeaderWithShimmerRedesignBindingImpl(
              component, view, composeView, hotelName);
          binding.mDirtyFlags = -1L;
          binding.hotelName.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for cover_hotel_name_header_with_shimmer_redesign is invalid. Received: " + tag);
      }
      case 36: {
        if ("layout/cover_hotel_promotion_badge_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, null);
          TextView additionalBadge = (TextView) bindings[2];
          ImageView fullImageBackgroundFiller = (ImageView) bindings[1];
          CoverHotelPromotionBadgeBindingImpl binding = new CoverHotelPromotionBadgeBindingImpl(view,
              fullImageBackgroundFiller, additionalBadge, component);
          binding.mDirtyFlags = -1L;
          binding.additionalBadge.setTag(null);
          binding.fullImageBackgroundFiller.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for cover_hotel_promotion_badge is invalid. Received: " + tag);
      }
      case 37: {
        if ("layout/cover_list_item_title_text_row_0".equals(tag)) {
          return new CoverListItemTitleTextRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cover_list_item_title_text_row is invalid. Received: " + tag);
      }
      case 38: {
        if ("layout/cover_location_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null,
              CoverLocationBindingImpl.sViewsWithIds);
          View divider = (View) bindings[4];
          TextView hotelNameLocation = (TextView) bindings[2];
          // The root in slot 0 is the locationContentLayout field. The 6 slots reach up to the
          // image view at index 5.
          ConstraintLayout locationContentLayout = (ConstraintLayout) bindings[0];
          TextView locationDescription = (TextView) bindings[3];
          ImageView imageView5 = (ImageView) bindings[5];
          LocationViewCard locationView = (LocationViewCard) bindings[1];
          CoverLocationBindingImpl binding = new CoverLocationBindingImpl(component, view, divider,
              hotelNameLocation, locationContentLayout, locationDescription, locationView);
          binding.mDirtyFlags = -1L;
          binding.hotelNameLocation.setTag(null);
          binding.locationContentLayout.setTag(null);
          binding.locationDescription.setTag(null);
          binding.locationView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for cover_location is invalid. Received: " + tag);
      }
      case 39: {
        if ("layout/cover_policies_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null,
              CoverPoliciesBindingImpl.sViewsWithIds);
          ImageView imageView3 = (ImageView) bindings[3];
          View divider = (View) bindings[2];
          TextView heading = (TextView) bindings[1];
          ConstraintLayout policyContent = (ConstraintLayout) bindings[0];
          CoverPoliciesBindingImpl binding = new CoverPoliciesBindingImpl(component, view, divider, heading,
              policyContent);
          binding.mDirtyFlags = -1L;
          binding.heading.setTag(null);
          binding.policyContent.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for cover_policies is invalid. Received: " + tag);
      }
      case 40: {
        if ("layout/cover_remoteui_entry_point_0".equals(tag)) {
          // With a count of 1, only slot 0 is filled, so the mapped view is the root view itself.
          // Clearing remoteUiView's tag below therefore clears the root's tag before setRootTag
          // runs.
          UntouchableRecyclerView remoteUiView = (UntouchableRecyclerView) ViewDataBinding.mapBindings(component,
              view, 1, null, null)[0];
          CoverRemoteuiEntryPointBindingImpl binding = new CoverRemoteuiEntryPointBindingImpl(component, view,
              remoteUiView);
          binding.mDirtyFlags = -1L;
          binding.remoteUiView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for cover_remoteui_entry_point is invalid. Received: " + tag);
      }
      case 41: {
        if ("layout/dialog_post_select_room_0".equals(tag)) {
          return new DialogPostSelectRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_post_select_room is invalid. Received: " + tag);
      }
      case 42: {
        if ("layout/dialog_sort_options_0".equals(tag)) {
          return new DialogSortOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sort_options is invalid. Received: " + tag);
      }
      case 43: {
        if ("layout/fragment_about_property_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null,
              FragmentAboutPropertyBindingImpl.sViewsWithIds);
          TextView aboutPropertyDescription = (TextView) bindings[2];
          NestedScrollView scrollView4 = (NestedScrollView) bindings[4];
          TextView textView3 = (TextView) bindings[3];
          ImageButton closeButton = (ImageButton) bindings[1];
          FragmentAboutPropertyBindingImpl binding = new FragmentAboutPropertyBindingImpl(component, view,
              aboutPropertyDescription, closeButton);
          binding.mDirtyFlags = -1L;
          binding.aboutPropertyDescription.setTag(null);
          binding.closeButton.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_about_property is invalid. Received: " + tag);
      }
      case 44: {
        if ("layout/fragment_cover_amenities_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null,
              FragmentCoverAmenitiesBindingImpl.sViewsWithIds);
          RecyclerView amenitiesRecycler = (RecyclerView) bindings[2];
          TextView textView3 = (TextView) bindings[3];
          ImageButton closeButton = (ImageButton) bindings[1];
          FragmentCoverAmenitiesBindingImpl binding = new FragmentCoverAmenitiesBindingImpl(component, view,
              amenitiesRecycler, closeButton);
          binding.mDirtyFlags = -1L;
          binding.amenitiesRecycler.setTag(null);
          binding.closeButton.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_cover_amenities is invalid. Received: " + tag);
      }
      case 45: {
        if ("layout/fragment_cover_information_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null,
              FragmentCoverInformationBindingImpl.sViewsWithIds);
          AppBarLayout appBarLayout3 = (AppBarLayout) bindings[3];
          LinearLayout policyItems = (LinearLayout) bindings[2];
          MaterialToolbar toolbar = (MaterialToolbar) bindings[1];
          FragmentCoverInformationBindingImpl binding = new FragmentCoverInformationBindingImpl(component, view,
              policyItems, toolbar);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.policyItems.setTag(null);
          binding.toolbar.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_cover_information is invalid. Received: " + tag);
      }
      case 46: {
        if ("layout/fragment_exercise_no_room_match_0".equals(tag)) {
          return new FragmentExerciseNoRoomMatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_exercise_no_room_match is invalid. Received: " + tag);
      }
      case 47: {
        if ("layout/fragment_generic_learn_more_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null, null);
          AppCompatImageButton learnMoreClose = (AppCompatImageButton) bindings[1];
          TextView learnMoreFinePrint = (TextView) bindings[5];
          TextView learnMoreHeader = (TextView) bindings[3];
          ImageView learnMoreIllustration = (ImageView) bindings[2];
          TextView learnMoreMessage = (TextView) bindings[4];
          FragmentGenericLearnMoreBindingImpl binding = new FragmentGenericLearnMoreBindingImpl(component, view,
              learnMoreClose, learnMoreFinePrint, learnMoreHeader, learnMoreIllustration, learnMoreMessage);
          binding.mDirtyFlags = -1L;
          binding.learnMoreClose.setTag(null);
          binding.learnMoreFinePrint.setTag(null);
          binding.learnMoreHeader.setTag(null);
          binding.learnMoreIllustration.setTag(null);
          binding.learnMoreMessage.setTag(null);
          ((ScrollView) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_generic_learn_more is invalid. Received: " + tag);
      }
      case 48: {
        if ("layout/fragment_generic_protection_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 8, null, null);
          LinearLayout genericProtectionBadges = (LinearLayout) bindings[2];
          LinearLayout genericProtectionBenefits = (LinearLayout) bindings[5];
          ImageView genericProtectionIcon = (ImageView) bindings[1];
          TextView genericProtectionLearnMore = (TextView) bindings[6];
          TextView genericProtectionSubtitle = (TextView) bindings[4];
          SwitchMaterial genericProtectionSwitch = (SwitchMaterial) bindings[7];
          TextView genericProtectionTitle = (TextView) bindings[3];
          FragmentGenericProtectionBindingImpl binding = new FragmentGenericProtectionBindingImpl(component,
              view, genericProtectionBadges, genericProtectionBenefits, genericProtectionIcon,
              genericProtectionLearnMore, genericProtectionSubtitle, genericProtectionSwitch,
              genericProtectionTitle);
          binding.mDirtyFlags = -1L;
          binding.genericProtectionBadges.setTag(null);
          binding.genericProtectionBenefits.setTag(null);
          binding.genericProtectionIcon.setTag(null);
          binding.genericProtectionLearnMore.setTag(null);
          binding.genericProtectionSubtitle.setTag(null);
          binding.genericProtectionSwitch.setTag(null);
          binding.genericProtectionTitle.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_generic_protection is invalid. Received: " + tag);
      }
      case 49: {
        if ("layout/fragment_guest_count_selection_compose_0".equals(tag)) {
          // Same single-slot shape as case 40: the ComposeView is the root, and its tag is cleared
          // before the binding is stored on it.
          ComposeView composeView = (ComposeView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
          FragmentGuestCountSelectionComposeBindingImpl binding = new FragmentGuestCountSelectionComposeBindingImpl(
              component, view, composeView);
          binding.mDirtyFlags = -1L;
          binding.composeView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_guest_count_selection_compose is invalid. Received: " + tag);
      }
      case 50: {
        if ("layout/fragment_lodging_favorites_0".equals(tag)) {
          return new FragmentLodgingFavoritesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lodging_favorites is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 1 to 50. Such ids return null, while a known id with a bad
    // tag throws.
    return null;
  }

}
