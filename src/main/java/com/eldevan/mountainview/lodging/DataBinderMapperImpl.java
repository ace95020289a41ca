/*
 * Turns a layout resource id and an inflated root view into the generated ViewDataBinding for that
 * layout. It also answers the reverse lookup (tag to layout) and the property-name lookup that the
 * data binding runtime asks a mapper for. INTERNAL_LAYOUT_ID_LOOKUP renumbers each R.layout id to
 * a dense internal id from 1 to 227. getDataBinder divides that id into groups of 50, sends groups
 * 0 to 2 to three static switch helpers, and resolves groups 3 and 4 in a switch of its own. Every
 * case compares the view's tag with the string "layout/<name>_0" and either constructs the binding
 * or throws IllegalArgumentException. InnerLayoutIdLookup maps those same tag strings back to
 * R.layout ids for getLayoutId, and InnerBrLookup maps property ids 0 to 60 to names for
 * convertBrIdToString.
 */
package com.eldevan.mountainview.lodging;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;
import android.widget.ToggleButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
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
import androidx.viewpager2.widget.ViewPager2;
import com.eldevan.mountainview.core.databinding.ViewFlatAnnouncementBannerBinding;
import com.eldevan.mountainview.lodging.databinding.ActivityChoosePaymentBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ActivityLodgingConfirmationBindingImpl;
import com.eldevan.mountainview.lodging.databinding.CoverHotelNameHeaderRedesignBindingImpl;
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
import com.eldevan.mountainview.lodging.databinding.FragmentLodgingLocationBindingImpl;
import com.eldevan.mountainview.lodging.databinding.FragmentProtectionBundleBindingImpl;
import com.eldevan.mountainview.lodging.databinding.FragmentProtectionBundleChoiceBindingImpl;
import com.eldevan.mountainview.lodging.databinding.FragmentTitleSubtitleBindingImpl;
import com.eldevan.mountainview.lodging.databinding.GridItemHotelBindingImpl;
import com.eldevan.mountainview.lodging.databinding.HomesDatesAdjustmentBindingImpl;
import com.eldevan.mountainview.lodging.databinding.HotelAutocompleteBoxBindingImpl;
import com.eldevan.mountainview.lodging.databinding.HotelPagerItemBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ImpossiblyfastFavoritesButtonBindingImpl;
import com.eldevan.mountainview.lodging.databinding.IncludeHotelGuestCountFieldBinding;
import com.eldevan.mountainview.lodging.databinding.IncludeHotelGuestCountFieldBindingImpl;
import com.eldevan.mountainview.lodging.databinding.IncludeHotelSearchFieldWithStateBinding;
import com.eldevan.mountainview.lodging.databinding.IncludeHotelSearchFieldWithStateBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ItemAddPaymentBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ItemAmenityCategorizedBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ItemAmenityRedesignedBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ItemBreakdownLineBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ItemBreakdownSectionBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ItemButtonTwoLinedBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ItemCheckboxListBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ItemDualBadgeBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ItemDualBadgeRedesignBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ItemFavoritesBannerBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ItemFavoritesHeaderBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ItemFilterChartContentBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ItemFilterChartHeaderBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ItemFilterChoiceContentBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ItemFilterChoiceHeaderBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ItemFilterListBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ItemFilterRadioListBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ItemFilterSliderExperimentalBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ItemFilterStepperExperimentalBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ItemGuestCountSelectionBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ItemHotelPromotionBadgeBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ItemImpossiblyFastFirstPageErrorBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ItemImpossiblyFastFirstPageLoadingBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ItemImpossiblyFastFirstPageLoadingShimmerBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ItemImpossiblyFastMapNextPageErrorBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ItemImpossiblyFastNextPageErrorBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ItemImpossiblyFastReferralBannerBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ItemLocationOptionRemoteuiBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ItemLocationPickerLabelBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ItemLodgingBannerBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ItemLodgingGalleryImpossiblyFastBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ItemLodgingHomesCrossSellBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ItemLodgingHomesCrossSellCarouselBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ItemLodgingHomesMapCrossSellBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ItemLodgingImpossiblyFastCardLoadingShimmerBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ItemLodgingImpossiblyFastLoadingBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ItemLodgingImpossiblyFastShimmerBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ItemLodgingImpossiblyFastWithCardBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ItemLodgingImpossiblyFastWithCardSelectedHotelBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ItemLodgingInfoImpossiblyFastBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ItemLodgingInfoImpossiblyFastLeftInfoBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ItemLodgingInfoImpossiblyFastPriceSectionBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ItemLodgingTripSummaryCarouselActionBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ItemNearbyLocationBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ItemPolicyBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ItemRecentSerchesBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ItemRecentlySearchedBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ItemRecommendedHotelCardBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ItemRecommendedHotelHeaderBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ItemSearchEmptyBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ItemSearchFavoritesBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ItemSearchNearbyDestinationBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ItemSearchPriceFreezesBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ItemSearchSuggestionBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ItemSearchSuggestionEnhancedBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ItemSearchSuggestionTwoLinesBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ItemSelectionSlideSelectorBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ItemStaysNoResultsBannerBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ItemStaysPriceComparisonBannerBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ItemTravelDatesBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ItemTripSummaryDiscountBinding;
import com.eldevan.mountainview.lodging.databinding.ItemTripSummaryDiscountBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ItemTripSummaryGuestBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ItemTripSummaryGuestsHeaderBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ItemTripSummaryPriceBreakdownSectionBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ItemWithRoundedBadgeBindingImpl;
import com.eldevan.mountainview.lodging.databinding.LayoutCalendarLegendViewBindingImpl;
import com.eldevan.mountainview.lodging.databinding.LayoutLodgingCountHeaderShimmerBindingImpl;
import com.eldevan.mountainview.lodging.databinding.LayoutPriceBlockBindingImpl;
import com.eldevan.mountainview.lodging.databinding.LayoutPriceBlockWithCompetitorBindingImpl;
import com.eldevan.mountainview.lodging.databinding.LayoutPriceBlockWithoutCompetitorBindingImpl;
import com.eldevan.mountainview.lodging.databinding.LayoutPriceFreezeFooterBindingImpl;
import com.eldevan.mountainview.lodging.databinding.LayoutPriceFreezeFooterSaleBindingImpl;
import com.eldevan.mountainview.lodging.databinding.LayoutPriceFreezeRoomFooterBindingImpl;
import com.eldevan.mountainview.lodging.databinding.LayoutViewRoomsBindingImpl;
import com.eldevan.mountainview.lodging.databinding.LayoutViewRoomsRedesignBindingImpl;
import com.eldevan.mountainview.lodging.databinding.LayoutWalletStaticHeaderBindingImpl;
import com.eldevan.mountainview.lodging.databinding.LayoutWalletToggleHeaderBindingImpl;
import com.eldevan.mountainview.lodging.databinding.LayoutWalletToggleHeaderSlimBindingImpl;
import com.eldevan.mountainview.lodging.databinding.LayoutWalletToggleHeaderSlimShimmerBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ListItemCalendarLegendBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ListItemLodgingFavoritesBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ListItemLodgingHighlightBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ListItemLodgingHighlightTextstateBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ListItemLodgingSortingBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ListItemNewGuestBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ListItemSelectGuestBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ListItemTitleTextRowBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ListTextRowBindingImpl;
import com.eldevan.mountainview.lodging.databinding.LodgingGalleryLayoutBindingImpl;
import com.eldevan.mountainview.lodging.databinding.LodgingsMapImpossiblyFastFilterButtonBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ReviewPaymentCtaFooterBindingImpl;
import com.eldevan.mountainview.lodging.databinding.RoundedBadgeBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ScreenGuestCountSelectionBindingImpl;
import com.eldevan.mountainview.lodging.databinding.TakeoverUnavailableExerciseBindingImpl;
import com.eldevan.mountainview.lodging.databinding.TakeoverUnavailableSelfServeExerciseBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ViewAmenitiesHorizontalBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ViewAmenitiesImpFastBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ViewAmenitiesWithNameBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ViewAmenityIconBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ViewAmenityIconSmallBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ViewAmenityIconWithNameBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ViewBookingCardBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ViewCancellationPolicyBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ViewCancellationPolicyDialogBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ViewCombinedDiscountBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ViewCoverInformationItemBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ViewCoverInformationItemImpFastBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ViewCoverLocationImpFastBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ViewCoverLocationRedesignedBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ViewDetailsOnUpcDialogBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ViewDiscountBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ViewLodgingMapRetryBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ViewPriceBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ViewPriceFreezeSwipeButtonAreaBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ViewPropertyKindFilterBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ViewPurchaseDiscountBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ViewRadioSelectionItemBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ViewRangeSlider2dBucketedBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ViewRangeSliderBucketedBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ViewReviewGuestSectionBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ItemRowTeamBuyBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ViewSelectionsBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ViewSelectionsContractRowBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ViewSelectionsExpandRowBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ViewSelectionsItemBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ViewSlideSelectorBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ViewSliderBucketedTextOnTopBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ViewSliderMarkerTextBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ViewTripAdvisorScoreBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ViewWatchButtonBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ViewWatchButtonCoverBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ViewWatchButtonFlatHeartBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ViewWatchButtonHeartCoverBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ViewWatchButtonRoundedBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ViewWatchButtonRoundedFlatBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ZoomablePagerItemBindingImpl;
import com.eldevan.mountainview.lodging.impossiblyfast.cover.location.LocationViewCard;
import com.eldevan.mountainview.lodging.impossiblyfast.cover.tripadvisor.TripAdvisorScoreView;
import com.eldevan.mountainview.lodging.views.gallery.LodgingGallery;
import com.eldevan.mountainview.lodging.views.gallery.dotindicator.DotIndicatorView;
import com.eldevan.mountainview.lodging.views.room.impossiblyfast.ViewRoomsView;
import com.eldevan.mountainview.lodging.views.watch.WatchButtonView;
import com.eldevan.mountainview.shimmer.ShimmerLayout;
import com.eldevan.mountainview.views.UntouchableRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.ortiz.touchview.TouchImageView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds the static lookup table that maps layout resource IDs to internal layout IDs, filled in a
 * static initializer, and maps a layout resource id to a new binding for a view inflated from that
 * layout. Ids 1 to 50, 51 to 100 and 101 to 150 go to the group helpers; 151 to 197 are handled in
 * getDataBinder itself. Each case's id, tag string and binding class must stay in step with each
 * other.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are R.layout resource IDs, and the values run from 1 through 197 with no gaps, one per
     * layout. SparseIntArray keeps its int keys unboxed in a sorted array and finds them by binary
     * search. A lookup among these 197 entries therefore takes at most 8 comparisons, since 2^8 =
     * 256 is the first power of two above 197. The initial capacity of 197 equals the number of
     * put calls below. Adding a layout without raising it still works because the array grows, but
     * growing costs a reallocation during class initialization.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(197);

    static {
        // Internal ids start at 1, not 0. getDataBinder treats a lookup result of 0 as "not one of
        // these layouts", and 0 is what SparseIntArray.get returns for a key that was never put.
        // From here up to zoomable_pager_item at 196, the ids rise by one in alphabetical order of
        // layout name.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_payment, 1);
        // Each value must equal the case label that builds this layout's binding. Here 2 gives (2
        // - 1) / 50 = 0, so getDataBinder sends it to internalGetViewDataBinding0$1, whose case 2
        // expects the activity_colored_hotels_calendar tag.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_colored_hotels_calendar, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gallery_carousel_impossibly_fast, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gallery_impossibly_fast, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guest_crud, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_impossibly_fast_filters, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_location_search, 7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lodging_cover, 8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lodging_favorites, 9);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lodgings_list_impossibly_fast, 10);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lodgings_list_impossibly_fast_loaded, 11);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lodgings_list_impossibly_fast_toolbar, 12);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lodgings_list_impossibly_fast_toolbar_new, 13);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lodgings_map_impossibly_fast, 14);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lodgings_map_impossibly_fast_toolbar, 15);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_review_payment, 16);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_review_payment_breakfast_included, 17);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_review_payment_hotel_address_header, 18);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_review_payment_price_change_banner, 19);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_review_payment_selected_dates, 20);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_review_payment_selected_guests, 21);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_review_payment_selected_room, 22);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_review_trip_location, 23);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_guest, 24);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trip_location, 25);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trip_summary, 26);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trip_summary_guests, 27);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trip_summary_policies, 28);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trip_summary_price, 29);
        // Id 30 still belongs to group 0, since 29 / 50 = 0. Names starting with "adjust" sort
        // after every "activity" name, which puts this layout right after
        // activity_trip_summary_price at 29.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adjust_date_option, 30);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cover_amenities, 31);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cover_description, 32);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cover_hopper_picks_badge, 33);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cover_hopper_picks_row, 34);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cover_hotel_name_header_with_shimmer_redesign, 35);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cover_hotel_promotion_badge, 36);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cover_list_item_title_text_row, 37);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cover_location, 38);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cover_policies, 39);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cover_remoteui_entry_point, 40);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_post_select_room, 41);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sort_options, 42);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about_property, 43);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cover_amenities, 44);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cover_information, 45);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exercise_no_room_match, 46);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_generic_learn_more, 47);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_generic_protection, 48);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guest_count_selection_compose, 49);
        // 50 is the last id of group 0, since (50 - 1) / 50 = 0. Renumbering it to 51 would route
        // it to internalGetViewDataBinding1$1, whose case 51 expects the fragment_lodging_location
        // tag and would throw for this layout's tag.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lodging_favorites, 50);
        // 51 opens group 1: (51 - 1) / 50 = 1 sends it to internalGetViewDataBinding1$1, whose
        // switch starts at case 51.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lodging_location, 51);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_protection_bundle, 52);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_protection_bundle_choice, 53);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_title_subtitle, 54);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.grid_item_hotel, 55);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.homes_dates_adjustment, 56);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hotel_autocomplete_box, 57);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hotel_pager_item, 58);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.impossiblyfast_favorites_button, 59);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_hotel_guest_count_field, 60);
        // Ids 60 and 61 are the two include_ layouts. They get ordinary cases like every other
        // entry, so their tags are checked in the same way.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_hotel_search_field_with_state, 61);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_payment, 62);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_amenity_categorized, 63);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_amenity_redesigned, 64);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_breakdown_line, 65);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_breakdown_section, 66);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_button_two_lined, 67);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_checkbox_list, 68);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dual_badge, 69);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dual_badge_redesign, 70);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_favorites_banner, 71);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_favorites_header, 72);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_chart_content, 73);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_chart_header, 74);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_choice_content, 75);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_choice_header, 76);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_list, 77);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_radio_list, 78);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_slider_experimental, 79);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_stepper_experimental, 80);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_guest_count_selection, 81);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hotel_promotion_badge, 82);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_impossibly_fast_first_page_error, 83);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_impossibly_fast_first_page_loading, 84);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_impossibly_fast_first_page_loading_shimmer, 85);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_impossibly_fast_map_next_page_error, 86);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_impossibly_fast_next_page_error, 87);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_impossibly_fast_referral_banner, 88);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_location_option_remoteui, 89);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_location_picker_label, 90);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lodging_banner, 91);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lodging_gallery_impossibly_fast, 92);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lodging_homes_cross_sell, 93);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lodging_homes_cross_sell_carousel, 94);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lodging_homes_map_cross_sell, 95);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lodging_impossibly_fast_card_loading_shimmer, 96);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lodging_impossibly_fast_loading, 97);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lodging_impossibly_fast_shimmer, 98);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lodging_impossibly_fast_with_card, 99);
        // 100 is the top of group 1, since (100 - 1) / 50 = 1. The value on the next line is the
        // first one whose group is 2.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lodging_impossibly_fast_with_card_selected_hotel, 100);
        // (101 - 1) / 50 = 2, so ids 101 through 150 are resolved by internalGetViewDataBinding2.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lodging_info_impossibly_fast, 101);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lodging_info_impossibly_fast_left_info, 102);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lodging_info_impossibly_fast_price_section, 103);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lodging_trip_summary_carousel_action, 104);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_nearby_location, 105);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_policy, 106);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recent_serches, 107);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recently_searched, 108);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommended_hotel_card, 109);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommended_hotel_header, 110);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_empty, 111);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_favorites, 112);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_nearby_destination, 113);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_price_freezes, 114);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_suggestion, 115);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_suggestion_enhanced, 116);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_suggestion_two_lines, 117);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_selection_slide_selector, 118);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_stays_no_results_banner, 119);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_stays_price_comparison_banner, 120);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_travel_dates, 121);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trip_summary_discount, 122);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trip_summary_guest, 123);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trip_summary_guests_header, 124);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trip_summary_price_breakdown_section, 125);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_with_rounded_badge, 126);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_calendar_legend_view, 127);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_lodging_count_header_shimmer, 128);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_price_block, 129);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_price_block_with_competitor, 130);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_price_block_without_competitor, 131);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_price_freeze_footer, 132);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_price_freeze_footer_sale, 133);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_price_freeze_room_footer, 134);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_view_rooms, 135);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_view_rooms_redesign, 136);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_wallet_static_header, 137);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_wallet_toggle_header, 138);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_wallet_toggle_header_slim, 139);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_wallet_toggle_header_slim_shimmer, 140);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_calendar_legend, 141);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_lodging_favorites, 142);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_lodging_highlight, 143);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_lodging_highlight_textstate, 144);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_lodging_sorting, 145);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_new_guest, 146);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_select_guest, 147);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_title_text_row, 148);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_text_row, 149);
        // 150 closes the range of internalGetViewDataBinding2, since (150 - 1) / 50 = 2. That
        // helper has no case above 150.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lodging_gallery_layout, 150);
        // From 151 upward, (151 - 1) / 50 = 3, and the id is resolved by the switch written inline
        // in getDataBinder instead of by a static helper.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lodgings_map_impossibly_fast_filter_button, 151);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.review_payment_cta_footer, 152);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rounded_badge, 153);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_guest_count_selection, 154);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.takeover_unavailable_exercise, 155);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.takeover_unavailable_self_serve_exercise, 156);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_amenities_horizontal, 157);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_amenities_imp_fast, 158);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_amenities_with_name, 159);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_amenity_icon, 160);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_amenity_icon_small, 161);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_amenity_icon_with_name, 162);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_booking_card, 163);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_cancellation_policy, 164);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_cancellation_policy_dialog, 165);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_combined_discount, 166);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_cover_information_item, 167);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_cover_information_item_imp_fast, 168);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_cover_location_imp_fast, 169);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_cover_location_redesigned, 170);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_details_on_upc_dialog, 171);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_discount, 172);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_lodging_map_retry, 173);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_price, 174);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_price_freeze_swipe_button_area, 175);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_property_kind_filter, 176);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_purchase_discount, 177);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_radio_selection_item, 178);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_range_slider_2d_bucketed, 179);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_range_slider_bucketed, 180);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_review_guest_section, 181);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_selections, 182);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_selections_contract_row, 183);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_selections_expand_row, 184);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_selections_item, 185);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_slide_selector, 186);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_slider_bucketed_text_on_top, 187);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_slider_marker_text, 188);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_trip_advisor_score, 189);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_watch_button, 190);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_watch_button_cover, 191);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_watch_button_flat_heart, 192);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_watch_button_heart_cover, 193);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_watch_button_rounded, 194);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_watch_button_rounded_flat, 195);
        // This is the last entry of the alphabetical run, with value 196. The entry appended after it
        // takes 197, which equals both the number of entries and the capacity passed to the array on
        // construction.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zoomable_pager_item, 196);
        // Added after the alphabetical run, so it takes the next free number.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lodging_confirmation, 197);
        // Ids from 198 on follow no name order; only the number matters, and each must equal a
        // case label in getDataBinder's inline switch. For 198 the group is 197 / 50 = 3.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cover_hotel_name_header_redesign, 198);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_row_team_buy, 199);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_review_payment_hotel_rating_header, 200);
        // 201 is the first id for which (201 - 1) / 50 = 4. getDataBinder sends group 4 to the
        // same inline switch as group 3, so these ids need no helper of their own.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_review_payment_dates, 201);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_review_payment_room, 202);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gallery, 203);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trip_advisor_reviews, 204);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lodgings_map, 205);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lodgings_list_redesigned, 206);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_header, 207);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_room, 208);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_product_group, 209);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_product, 210);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lodgings_list, 211);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lodging_details, 212);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lodging_details_redesigned, 213);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_compare_prices, 214);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_compare_prices_redesign, 215);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_cover_location, 216);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_tripadvisor_content, 217);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_tripadvisor_summary, 218);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_watch_tile, 219);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_amenity_room_info, 220);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room_info_header, 221);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room_info_description, 222);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room_info_divider, 223);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_icon_text_row, 224);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_compare_prices, 225);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_compare_prices_redesigned, 226);
        // 227 is the highest value in the table, and the inline switch has a case for every value
        // from 151 to 227. A new layout would need the next number here, a case with that number,
        // and a tag key in InnerLayoutIdLookup. A number from 251 up gives group 5, which
        // getDataBinder does not route anywhere and answers with null.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_room_info, 227);
    }

    /**
     * Resolves one inflated root view. The layout id is renumbered through
     * INTERNAL_LAYOUT_ID_LOOKUP, the view's tag must be present, and the internal id picks the
     * switch whose case checks the tag and constructs the binding. Returns null when the layout id
     * is not in the table. Throws when the layout is known but the tag is missing or names a
     * different layout.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a key that was never put. So any layout id outside the
        // table, including 0 itself, yields 0 here.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // No put in the static block uses 0 or a negative value, so a positive result means the
        // layout is in the table. Otherwise the method goes straight to the final return null
        // without touching the view's tag.
        if(localizedLayoutId > 0) {
            // The tag is read once and handed to whichever switch runs, so every comparison in
            // that switch sees the same object.
            final Object tag = view.getTag();
            if(tag == null) {
                // Checked before dispatch, so a known layout whose root view has no tag fails with
                // this RuntimeException. A case would throw IllegalArgumentException only for a
                // tag that is present but wrong.
                throw new RuntimeException("view must have a tag");
            }
            // Layouts are handled in groups of 50 ids each
            int group = (localizedLayoutId - 1) / 50;
            // Group 0 covers internal ids 1 to 50. For example, activity_lodging_cover has id 8,
            // and (8 - 1) / 50 = 0.
            if (group == 0) {
                return internalGetViewDataBinding0$1(bindingComponent, view, localizedLayoutId, tag);
            }
            // Group 1 covers internal ids 51 to 100. For example, item_filter_choice_content has
            // id 75, and 74 / 50 = 1.
            if (group == 1) {
                return internalGetViewDataBinding1$1(bindingComponent, view, localizedLayoutId, tag);
            }
            // Group 2 covers internal ids 101 to 150. For example, layout_price_block has id 129,
            // and 128 / 50 = 2.
            if (group == 2) {
                return internalGetViewDataBinding2(bindingComponent, view, localizedLayoutId, tag);
            }
            // Groups 3 and 4 share the last switch, which has cases for positions 151 to 227. For
            // example, 151 gives 150 / 50 = 3 and 201 gives 4. Other positions fall to the default
            // branch and return null.
            if (group == 3 || group == 4) {
                // The switch keys on the full internal id, not on an offset within the group, so
                // every case label equals a value put in INTERNAL_LAYOUT_ID_LOOKUP.
                switch(localizedLayoutId) {
                    // Id 151 comes from R.layout.lodgings_map_impossibly_fast_filter_button, and
                    // (151 - 1) / 50 = 3 lands it here. A tag that is present but different throws
                    // with the received value in the message; it never falls back to null.
                    case 151: {
                        if ("layout/lodgings_map_impossibly_fast_filter_button_0".equals(tag)) {
                            return new LodgingsMapImpossiblyFastFilterButtonBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for lodgings_map_impossibly_fast_filter_button is invalid. Received: " + tag);
                    }
                    // review_payment_cta_footer has internal id 152. The string compared here is
                    // also this layout's key in InnerLayoutIdLookup, so getLayoutId on the same
                    // string returns the R.layout id that leads back to this case.
                    case 152: {
                        if ("layout/review_payment_cta_footer_0".equals(tag)) {
                            return new ReviewPaymentCtaFooterBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for review_payment_cta_footer is invalid. Received: " + tag);
                    }
                    // rounded_badge has id 153. equals is called on the string literal, so any tag
                    // object can be passed; a tag that is not a String never matches and ends in
                    // the exception below.
                    case 153: {
                        if ("layout/rounded_badge_0".equals(tag)) {
                            return new RoundedBadgeBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for rounded_badge is invalid. Received: " + tag);
                    }
                    // screen_guest_count_selection has id 154, so the group is 153 / 50 = 3. Each
                    // call constructs a new binding instance; nothing is cached between calls.
                    case 154: {
                        if ("layout/screen_guest_count_selection_0".equals(tag)) {
                            return new ScreenGuestCountSelectionBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for screen_guest_count_selection is invalid. Received: " + tag);
                    }
                    // takeover_unavailable_exercise has id 155. The comparison is exact, so this
                    // tag does not satisfy case 156, and case 156's longer tag does not satisfy
                    // this one.
                    case 155: {
                        if ("layout/takeover_unavailable_exercise_0".equals(tag)) {
                            return new TakeoverUnavailableExerciseBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for takeover_unavailable_exercise is invalid. Received: " + tag);
                    }
                    // takeover_unavailable_self_serve_exercise has id 156. It has its own tag and
                    // binding class, separate from the shorter takeover layout at 155.
                    case 156: {
                        if ("layout/takeover_unavailable_self_serve_exercise_0".equals(tag)) {
                            return new TakeoverUnavailableSelfServeExerciseBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for takeover_unavailable_self_serve_exercise is invalid. Received: " + tag);
                    }
                    // view_amenities_horizontal has id 157. It opens a run of six amenity layouts,
                    // 157 to 162, each with its own tag and binding class.
                    case 157: {
                        if ("layout/view_amenities_horizontal_0".equals(tag)) {
                            return new ViewAmenitiesHorizontalBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for view_amenities_horizontal is invalid. Received: " + tag);
                    }
                    // view_amenities_imp_fast has id 158. A root view inflated from
                    // view_amenities_horizontal but passed here with this layout id would carry
                    // the 157 tag and throw below.
                    case 158: {
                        if ("layout/view_amenities_imp_fast_0".equals(tag)) {
                            return new ViewAmenitiesImpFastBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for view_amenities_imp_fast is invalid. Received: " + tag);
                    }
                    // view_amenities_with_name has id 159, which puts it in group 3 since 158 / 50
                    // = 3.
                    case 159: {
                        if ("layout/view_amenities_with_name_0".equals(tag)) {
                            return new ViewAmenitiesWithNameBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for view_amenities_with_name is invalid. Received: " + tag);
                    }
                    // view_amenity_icon has id 160. Its tag is a prefix of the tags for 161 and
                    // 162, but equals compares whole strings, so neither of those tags matches
                    // here.
                    case 160: {
                        if ("layout/view_amenity_icon_0".equals(tag)) {
                            return new ViewAmenityIconBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for view_amenity_icon is invalid. Received: " + tag);
                    }
                    // view_amenity_icon_small has id 161. Only this exact tag passes, so the
                    // binding is built only for a view inflated from this layout.
                    case 161: {
                        if ("layout/view_amenity_icon_small_0".equals(tag)) {
                            return new ViewAmenityIconSmallBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for view_amenity_icon_small is invalid. Received: " + tag);
                    }
                    // view_amenity_icon_with_name has id 162, the last of the amenity run.
                    case 162: {
                        if ("layout/view_amenity_icon_with_name_0".equals(tag)) {
                            return new ViewAmenityIconWithNameBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for view_amenity_icon_with_name is invalid. Received: " + tag);
                    }
                    // view_booking_card has id 163. When the tag is wrong, the message names the
                    // expected layout and prints the received tag through string concatenation.
                    case 163: {
                        if ("layout/view_booking_card_0".equals(tag)) {
                            return new ViewBookingCardBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for view_booking_card is invalid. Received: " + tag);
                    }
                    // view_cancellation_policy has id 164. Its dialog variant at 165 has a
                    // different tag, so a view from one layout cannot produce the other's binding.
                    case 164: {
                        if ("layout/view_cancellation_policy_0".equals(tag)) {
                            return new ViewCancellationPolicyBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for view_cancellation_policy is invalid. Received: " + tag);
                    }
                    // view_cancellation_policy_dialog has id 165. (165 - 1) / 50 = 3, so it is
                    // resolved here rather than by a helper.
                    case 165: {
                        if ("layout/view_cancellation_policy_dialog_0".equals(tag)) {
                            return new ViewCancellationPolicyDialogBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for view_cancellation_policy_dialog is invalid. Received: " + tag);
                    }
                    // view_combined_discount has id 166. It is one of three discount layouts in
                    // this switch (166, 172 and 177), each matched by its full tag.
                    case 166: {
                        if ("layout/view_combined_discount_0".equals(tag)) {
                            return new ViewCombinedDiscountBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for view_combined_discount is invalid. Received: " + tag);
                    }
                    // view_cover_information_item has id 167. Its tag is a prefix of the 168 tag,
                    // but the exact comparison keeps the two apart.
                    case 167: {
                        if ("layout/view_cover_information_item_0".equals(tag)) {
                            return new ViewCoverInformationItemBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for view_cover_information_item is invalid. Received: " + tag);
                    }
                    // view_cover_information_item_imp_fast has id 168. It is matched only by its
                    // own complete tag string.
                    case 168: {
                        if ("layout/view_cover_information_item_imp_fast_0".equals(tag)) {
                            return new ViewCoverInformationItemImpFastBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for view_cover_information_item_imp_fast is invalid. Received: " + tag);
                    }
                    // view_cover_location_imp_fast has id 169. It shares the prefix
                    // view_cover_location with 170 and 216 and contains cover_location (38), yet
                    // each of these layouts has a separate case and tag.
                    case 169: {
                        if ("layout/view_cover_location_imp_fast_0".equals(tag)) {
                            return new ViewCoverLocationImpFastBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for view_cover_location_imp_fast is invalid. Received: " + tag);
                    }
                    // view_cover_location_redesigned has id 170. Its binding class differs from
                    // the one built for view_cover_location at 216.
                    case 170: {
                        if ("layout/view_cover_location_redesigned_0".equals(tag)) {
                            return new ViewCoverLocationRedesignedBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for view_cover_location_redesigned is invalid. Received: " + tag);
                    }
                    // view_details_on_upc_dialog has id 171. The layout name is used as it stands
                    // in the tag, the error message, and the InnerLayoutIdLookup key.
                    case 171: {
                        if ("layout/view_details_on_upc_dialog_0".equals(tag)) {
                            return new ViewDetailsOnUpcDialogBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for view_details_on_upc_dialog is invalid. Received: " + tag);
                    }
                    // view_discount has id 172. This shorter discount tag matches neither the 166
                    // case nor the 177 case.
                    case 172: {
                        if ("layout/view_discount_0".equals(tag)) {
                            return new ViewDiscountBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for view_discount is invalid. Received: " + tag);
                    }
                    // view_lodging_map_retry has id 173, so the group is 172 / 50 = 3.
                    case 173: {
                        if ("layout/view_lodging_map_retry_0".equals(tag)) {
                            return new ViewLodgingMapRetryBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for view_lodging_map_retry is invalid. Received: " + tag);
                    }
                    // view_price has id 174. Its tag is a prefix of the 175 tag, and the exact
                    // comparison keeps the two apart.
                    case 174: {
                        if ("layout/view_price_0".equals(tag)) {
                            return new ViewPriceBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for view_price is invalid. Received: " + tag);
                    }
                    // view_price_freeze_swipe_button_area has id 175. It is separate from the
                    // price_freeze layouts at 132 to 134, which are resolved by
                    // internalGetViewDataBinding2.
                    case 175: {
                        if ("layout/view_price_freeze_swipe_button_area_0".equals(tag)) {
                            return new ViewPriceFreezeSwipeButtonAreaBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for view_price_freeze_swipe_button_area is invalid. Received: " + tag);
                    }
                    // view_property_kind_filter has id 176. A wrong tag throws
                    // IllegalArgumentException, which differs from the RuntimeException
                    // getDataBinder throws for a missing tag.
                    case 176: {
                        if ("layout/view_property_kind_filter_0".equals(tag)) {
                            return new ViewPropertyKindFilterBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for view_property_kind_filter is invalid. Received: " + tag);
                    }
                    // view_purchase_discount has id 177, the last of the three discount layouts
                    // handled in this switch.
                    case 177: {
                        if ("layout/view_purchase_discount_0".equals(tag)) {
                            return new ViewPurchaseDiscountBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for view_purchase_discount is invalid. Received: " + tag);
                    }
                    // view_radio_selection_item has id 178. Each successful call returns a fresh
                    // binding for the given view.
                    case 178: {
                        if ("layout/view_radio_selection_item_0".equals(tag)) {
                            return new ViewRadioSelectionItemBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for view_radio_selection_item is invalid. Received: " + tag);
                    }
                    // view_range_slider_2d_bucketed has id 179. Its neighbour at 180 lacks the 2d
                    // segment, and the exact comparison keeps the two tags apart.
                    case 179: {
                        if ("layout/view_range_slider_2d_bucketed_0".equals(tag)) {
                            return new ViewRangeSlider2dBucketedBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for view_range_slider_2d_bucketed is invalid. Received: " + tag);
                    }
                    // view_range_slider_bucketed has id 180. (180 - 1) / 50 = 3.
                    case 180: {
                        if ("layout/view_range_slider_bucketed_0".equals(tag)) {
                            return new ViewRangeSliderBucketedBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for view_range_slider_bucketed is invalid. Received: " + tag);
                    }
                    // view_review_guest_section has id 181, resolved in this inline switch like
                    // every id from 151 up.
                    case 181: {
                        if ("layout/view_review_guest_section_0".equals(tag)) {
                            return new ViewReviewGuestSectionBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for view_review_guest_section is invalid. Received: " + tag);
                    }
                    // view_selections has id 182. It is the first of four selections layouts, 182
                    // to 185; this shortest tag matches only itself.
                    case 182: {
                        if ("layout/view_selections_0".equals(tag)) {
                            return new ViewSelectionsBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for view_selections is invalid. Received: " + tag);
                    }
                    // view_selections_contract_row has id 183. Its tag differs from the expand_row
                    // tag at 184 only in the middle word.
                    case 183: {
                        if ("layout/view_selections_contract_row_0".equals(tag)) {
                            return new ViewSelectionsContractRowBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for view_selections_contract_row is invalid. Received: " + tag);
                    }
                    // view_selections_expand_row has id 184. A view inflated from the contract row
                    // layout would carry the 183 tag and throw here.
                    case 184: {
                        if ("layout/view_selections_expand_row_0".equals(tag)) {
                            return new ViewSelectionsExpandRowBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for view_selections_expand_row is invalid. Received: " + tag);
                    }
                    // view_selections_item has id 185, the last of the selections run.
                    case 185: {
                        if ("layout/view_selections_item_0".equals(tag)) {
                            return new ViewSelectionsItemBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for view_selections_item is invalid. Received: " + tag);
                    }
                    // view_slide_selector has id 186. item_selection_slide_selector at 118 is a
                    // separate layout with its own case in internalGetViewDataBinding2.
                    case 186: {
                        if ("layout/view_slide_selector_0".equals(tag)) {
                            return new ViewSlideSelectorBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for view_slide_selector is invalid. Received: " + tag);
                    }
                    // view_slider_bucketed_text_on_top has id 187. It is matched by its full tag
                    // only.
                    case 187: {
                        if ("layout/view_slider_bucketed_text_on_top_0".equals(tag)) {
                            return new ViewSliderBucketedTextOnTopBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for view_slider_bucketed_text_on_top is invalid. Received: " + tag);
                    }
                    // view_slider_marker_text has id 188, so the group is 187 / 50 = 3.
                    case 188: {
                        if ("layout/view_slider_marker_text_0".equals(tag)) {
                            return new ViewSliderMarkerTextBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for view_slider_marker_text is invalid. Received: " + tag);
                    }
                    // view_trip_advisor_score has id 189. The comparison is exact, so this tag
                    // shares no match with view_tripadvisor_content (217) or
                    // view_tripadvisor_summary (218).
                    case 189: {
                        if ("layout/view_trip_advisor_score_0".equals(tag)) {
                            return new ViewTripAdvisorScoreBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for view_trip_advisor_score is invalid. Received: " + tag);
                    }
                    // view_watch_button has id 190. It opens six watch button layouts, 190 to 195;
                    // this tag is a prefix of all the others, but equals compares whole strings.
                    case 190: {
                        if ("layout/view_watch_button_0".equals(tag)) {
                            return new ViewWatchButtonBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for view_watch_button is invalid. Received: " + tag);
                    }
                    // view_watch_button_cover has id 191. Its tag also differs from the
                    // heart_cover tag at 193.
                    case 191: {
                        if ("layout/view_watch_button_cover_0".equals(tag)) {
                            return new ViewWatchButtonCoverBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for view_watch_button_cover is invalid. Received: " + tag);
                    }
                    // view_watch_button_flat_heart has id 192. A mismatch reports the received
                    // tag, which makes a mix-up between watch button variants easy to spot.
                    case 192: {
                        if ("layout/view_watch_button_flat_heart_0".equals(tag)) {
                            return new ViewWatchButtonFlatHeartBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for view_watch_button_flat_heart is invalid. Received: " + tag);
                    }
                    // view_watch_button_heart_cover has id 193. (193 - 1) / 50 = 3.
                    case 193: {
                        if ("layout/view_watch_button_heart_cover_0".equals(tag)) {
                            return new ViewWatchButtonHeartCoverBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for view_watch_button_heart_cover is invalid. Received: " + tag);
                    }
                    // view_watch_button_rounded has id 194. Its tag is a prefix of the 195 tag and
                    // does not match it.
                    case 194: {
                        if ("layout/view_watch_button_rounded_0".equals(tag)) {
                            return new ViewWatchButtonRoundedBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for view_watch_button_rounded is invalid. Received: " + tag);
                    }
                    // view_watch_button_rounded_flat has id 195, the last of the watch button run.
                    case 195: {
                        if ("layout/view_watch_button_rounded_flat_0".equals(tag)) {
                            return new ViewWatchButtonRoundedFlatBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for view_watch_button_rounded_flat is invalid. Received: " + tag);
                    }
                    // zoomable_pager_item has id 196, the last entry of the alphabetical run in
                    // INTERNAL_LAYOUT_ID_LOOKUP.
                    case 196: {
                        if ("layout/zoomable_pager_item_0".equals(tag)) {
                            return new ZoomablePagerItemBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for zoomable_pager_item is invalid. Received: " + tag);
                    }
                    // activity_lodging_confirmation has id 197. Its InnerLayoutIdLookup key sits
                    // among the alphabetical keys, but HashMap order has no effect on lookups, so
                    // both directions still agree.
                    case 197: {
                        if ("layout/activity_lodging_confirmation_0".equals(tag)) {
                            return new ActivityLodgingConfirmationBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_lodging_confirmation is invalid. Received: " + tag);
                    }
                    // cover_hotel_name_header_redesign has id 198.
                    // cover_hotel_name_header_with_shimmer_redesign at 35 is a different layout
                    // and has its own case in internalGetViewDataBinding0$1.
                    case 198: {
                        if ("layout/cover_hotel_name_header_redesign_0".equals(tag)) {
                            return new CoverHotelNameHeaderRedesignBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for cover_hotel_name_header_redesign is invalid. Received: " + tag);
                    }
                    // item_row_team_buy has id 199, the last id of group 3, since 198 / 50 = 3.
                    case 199: {
                        if ("layout/item_row_team_buy_0".equals(tag)) {
                            return new ItemRowTeamBuyBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for item_row_team_buy is invalid. Received: " + tag);
                    }
                    // activity_review_payment_hotel_rating_header has id 200, so the group is 199
                    // / 50 = 3. From here on, the binding classes are named by their full package
                    // because no import covers them.
                    case 200: {
                        if ("layout/activity_review_payment_hotel_rating_header_0".equals(tag)) {
                            return new com.eldevan.mountainview.lodging.databinding.ActivityReviewPaymentHotelRatingHeaderBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_review_payment_hotel_rating_header is invalid. Received: " + tag);
                    }
                    // activity_review_payment_dates has id 201, the first id of group 4, since 200
                    // / 50 = 4. It still reaches this switch, because group 4 is routed to the
                    // same block as group 3.
                    case 201: {
                        if ("layout/activity_review_payment_dates_0".equals(tag)) {
                            return new com.eldevan.mountainview.lodging.databinding.ActivityReviewPaymentDatesBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_review_payment_dates is invalid. Received: " + tag);
                    }
                    // activity_review_payment_room has id 202.
                    // activity_review_payment_selected_room at 22 is another layout, resolved by
                    // internalGetViewDataBinding0$1.
                    case 202: {
                        if ("layout/activity_review_payment_room_0".equals(tag)) {
                            return new com.eldevan.mountainview.lodging.databinding.ActivityReviewPaymentRoomBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_review_payment_room is invalid. Received: " + tag);
                    }
                    // activity_gallery has id 203. Its tag is a prefix of the gallery tags at 3
                    // and 4, but only this exact string passes.
                    case 203: {
                        if ("layout/activity_gallery_0".equals(tag)) {
                            return new com.eldevan.mountainview.lodging.databinding.ActivityGalleryBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_gallery is invalid. Received: " + tag);
                    }
                    // activity_trip_advisor_reviews has id 204. The tag must contain the full
                    // layout name followed by _0.
                    case 204: {
                        if ("layout/activity_trip_advisor_reviews_0".equals(tag)) {
                            return new com.eldevan.mountainview.lodging.databinding.ActivityTripAdvisorReviewsBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_trip_advisor_reviews is invalid. Received: " + tag);
                    }
                    // activity_lodgings_map has id 205. It is separate from
                    // activity_lodgings_map_impossibly_fast at 14 and its toolbar variant at 15.
                    case 205: {
                        if ("layout/activity_lodgings_map_0".equals(tag)) {
                            return new com.eldevan.mountainview.lodging.databinding.ActivityLodgingsMapBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_lodgings_map is invalid. Received: " + tag);
                    }
                    // activity_lodgings_list_redesigned has id 206, so the group is 205 / 50 = 4.
                    case 206: {
                        if ("layout/activity_lodgings_list_redesigned_0".equals(tag)) {
                            return new com.eldevan.mountainview.lodging.databinding.ActivityLodgingsListRedesignedBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_lodgings_list_redesigned is invalid. Received: " + tag);
                    }
                    // list_item_header has id 207. Each case in this switch either returns or
                    // throws, so no case falls into the next.
                    case 207: {
                        if ("layout/list_item_header_0".equals(tag)) {
                            return new com.eldevan.mountainview.lodging.databinding.ListItemHeaderBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for list_item_header is invalid. Received: " + tag);
                    }
                    // activity_select_room has id 208. A missing tag never reaches this check,
                    // because getDataBinder rejects it before dispatching.
                    case 208: {
                        if ("layout/activity_select_room_0".equals(tag)) {
                            return new com.eldevan.mountainview.lodging.databinding.ActivitySelectRoomBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_select_room is invalid. Received: " + tag);
                    }
                    // list_item_product_group has id 209. Its tag extends the 210 tag, and the
                    // exact comparison keeps the two apart.
                    case 209: {
                        if ("layout/list_item_product_group_0".equals(tag)) {
                            return new com.eldevan.mountainview.lodging.databinding.ListItemProductGroupBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for list_item_product_group is invalid. Received: " + tag);
                    }
                    // list_item_product has id 210. Only a view inflated from this layout carries
                    // the tag accepted here.
                    case 210: {
                        if ("layout/list_item_product_0".equals(tag)) {
                            return new com.eldevan.mountainview.lodging.databinding.ListItemProductBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for list_item_product is invalid. Received: " + tag);
                    }
                    // activity_lodgings_list has id 211. Its tag is a prefix of the tags at 10 to
                    // 13 and 206, and matches none of them.
                    case 211: {
                        if ("layout/activity_lodgings_list_0".equals(tag)) {
                            return new com.eldevan.mountainview.lodging.databinding.ActivityLodgingsListBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_lodgings_list is invalid. Received: " + tag);
                    }
                    // activity_lodging_details has id 212. The redesigned variant at 213 has a
                    // longer tag and its own binding class.
                    case 212: {
                        if ("layout/activity_lodging_details_0".equals(tag)) {
                            return new com.eldevan.mountainview.lodging.databinding.ActivityLodgingDetailsBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_lodging_details is invalid. Received: " + tag);
                    }
                    // activity_lodging_details_redesigned has id 213, so the group is 212 / 50 =
                    // 4.
                    case 213: {
                        if ("layout/activity_lodging_details_redesigned_0".equals(tag)) {
                            return new com.eldevan.mountainview.lodging.databinding.ActivityLodgingDetailsRedesignedBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_lodging_details_redesigned is invalid. Received: " + tag);
                    }
                    // layout_compare_prices has id 214. item_compare_prices at 225 is a different
                    // layout with a different tag.
                    case 214: {
                        if ("layout/layout_compare_prices_0".equals(tag)) {
                            return new com.eldevan.mountainview.lodging.databinding.LayoutComparePricesBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for layout_compare_prices is invalid. Received: " + tag);
                    }
                    // layout_compare_prices_redesign has id 215. Its name ends in _redesign, while
                    // 226 ends in _redesigned; each must be matched exactly.
                    case 215: {
                        if ("layout/layout_compare_prices_redesign_0".equals(tag)) {
                            return new com.eldevan.mountainview.lodging.databinding.LayoutComparePricesRedesignBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for layout_compare_prices_redesign is invalid. Received: " + tag);
                    }
                    // view_cover_location has id 216. It is the shortest of the
                    // view_cover_location tags and matches only itself.
                    case 216: {
                        if ("layout/view_cover_location_0".equals(tag)) {
                            return new com.eldevan.mountainview.lodging.databinding.ViewCoverLocationBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for view_cover_location is invalid. Received: " + tag);
                    }
                    // view_tripadvisor_content has id 217. It has no underscore between trip and
                    // advisor, unlike 189; the tag is compared exactly as written.
                    case 217: {
                        if ("layout/view_tripadvisor_content_0".equals(tag)) {
                            return new com.eldevan.mountainview.lodging.databinding.ViewTripadvisorContentBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for view_tripadvisor_content is invalid. Received: " + tag);
                    }
                    // view_tripadvisor_summary has id 218. (218 - 1) / 50 = 4.
                    case 218: {
                        if ("layout/view_tripadvisor_summary_0".equals(tag)) {
                            return new com.eldevan.mountainview.lodging.databinding.ViewTripadvisorSummaryBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for view_tripadvisor_summary is invalid. Received: " + tag);
                    }
                    // view_watch_tile has id 219. It does not share a tag with the
                    // view_watch_button layouts at 190 to 195.
                    case 219: {
                        if ("layout/view_watch_tile_0".equals(tag)) {
                            return new com.eldevan.mountainview.lodging.databinding.ViewWatchTileBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for view_watch_tile is invalid. Received: " + tag);
                    }
                    // item_amenity_room_info has id 220. It is the first of five room info item
                    // layouts, 220 to 223 plus the screen at 227.
                    case 220: {
                        if ("layout/item_amenity_room_info_0".equals(tag)) {
                            return new com.eldevan.mountainview.lodging.databinding.ItemAmenityRoomInfoBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for item_amenity_room_info is invalid. Received: " + tag);
                    }
                    // item_room_info_header has id 221. A mismatch throws IllegalArgumentException
                    // with the received tag.
                    case 221: {
                        if ("layout/item_room_info_header_0".equals(tag)) {
                            return new com.eldevan.mountainview.lodging.databinding.ItemRoomInfoHeaderBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for item_room_info_header is invalid. Received: " + tag);
                    }
                    // item_room_info_description has id 222, so the group is 221 / 50 = 4.
                    case 222: {
                        if ("layout/item_room_info_description_0".equals(tag)) {
                            return new com.eldevan.mountainview.lodging.databinding.ItemRoomInfoDescriptionBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for item_room_info_description is invalid. Received: " + tag);
                    }
                    // item_room_info_divider has id 223. Even a layout with little content still
                    // gets a binding only after its tag matches.
                    case 223: {
                        if ("layout/item_room_info_divider_0".equals(tag)) {
                            return new com.eldevan.mountainview.lodging.databinding.ItemRoomInfoDividerBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for item_room_info_divider is invalid. Received: " + tag);
                    }
                    // view_icon_text_row has id 224. list_text_row (149) and the title text rows
                    // (37 and 148) are separate layouts with their own cases.
                    case 224: {
                        if ("layout/view_icon_text_row_0".equals(tag)) {
                            return new com.eldevan.mountainview.lodging.databinding.ViewIconTextRowBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for view_icon_text_row is invalid. Received: " + tag);
                    }
                    // item_compare_prices has id 225. Its tag is a prefix of the 226 tag and does
                    // not match it.
                    case 225: {
                        if ("layout/item_compare_prices_0".equals(tag)) {
                            return new com.eldevan.mountainview.lodging.databinding.ItemComparePricesBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for item_compare_prices is invalid. Received: " + tag);
                    }
                    // item_compare_prices_redesigned has id 226. (226 - 1) / 50 = 4.
                    case 226: {
                        if ("layout/item_compare_prices_redesigned_0".equals(tag)) {
                            return new com.eldevan.mountainview.lodging.databinding.ItemComparePricesRedesignedBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for item_compare_prices_redesigned is invalid. Received: " + tag);
                    }
                    // activity_room_info has id 227, the highest value in
                    // INTERNAL_LAYOUT_ID_LOOKUP, so this is the last case any table entry can
                    // reach.
                    case 227: {
                        if ("layout/activity_room_info_0".equals(tag)) {
                            return new com.eldevan.mountainview.lodging.databinding.ActivityRoomInfoBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_room_info is invalid. Received: " + tag);
                    }
                    // An id in group 3 or 4 that has no case here, 228 to 250, breaks out of the
                    // switch and reaches the final return null.
                    default:
                        break;
                }
            }
        }
        // Reached for layout ids outside INTERNAL_LAYOUT_ID_LOOKUP, for internal ids above 250,
        // and for ids that hit the default branch. A helper that returns null also passes its null
        // straight back through the return above.
        return null;
    }

  /**
   * Checks the view's layout tag for the given internal layout id and builds the
   * matching generated binding, clearing the bound view tags and marking it dirty.
   */
  public static ViewDataBinding internalGetViewDataBinding0$1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Dispatches on the full internal id. Only 1 to 50 have cases; getDataBinder sends exactly
    // that range here, and any other id falls through to return null.
    switch(internalId) {
      // Reached when the layout id is R.layout.activity_choose_payment, the first put in
      // INTERNAL_LAYOUT_ID_LOOKUP. If this helper is called directly with a null tag, equals
      // returns false and the exception below is thrown.
      case 1: {
        if ("layout/activity_choose_payment_0".equals(tag)) {
          return new ActivityChoosePaymentBindingImpl(component, view);
        }
        // The message is built by string concatenation, which renders the tag through
        // String.valueOf. So a non-String tag shows its toString output, and a null shows "null".
        throw new IllegalArgumentException("The tag for activity_choose_payment is invalid. Received: " + tag);
      }
      case 2: {
        if ("layout/activity_colored_hotels_calendar_0".equals(tag)) {
          return new ActivityColoredHotelsCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_colored_hotels_calendar is invalid. Received: " + tag);
      }
      // activity_gallery_carousel_impossibly_fast has id 3. The plain activity_gallery layout at
      // 203 has its own case in getDataBinder's inline switch.
      case 3: {
        if ("layout/activity_gallery_carousel_impossibly_fast_0".equals(tag)) {
          return new ActivityGalleryCarouselImpossiblyFastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gallery_carousel_impossibly_fast is invalid. Received: " + tag);
      }
      // activity_gallery_impossibly_fast has id 4. It differs from the id 3 tag only by the
      // missing carousel segment; equals tells the two apart.
      case 4: {
        if ("layout/activity_gallery_impossibly_fast_0".equals(tag)) {
          return new ActivityGalleryImpossiblyFastBindingImpl(component, view);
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
          return new ActivityImpossiblyFastFiltersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_impossibly_fast_filters is invalid. Received: " + tag);
      }
      case 7: {
        if ("layout/activity_location_search_0".equals(tag)) {
          return new ActivityLocationSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_location_search is invalid. Received: " + tag);
      }
      // activity_lodging_cover has id 8, and (8 - 1) / 50 = 0 brings it to this helper.
      case 8: {
        if ("layout/activity_lodging_cover_0".equals(tag)) {
          return new ActivityLodgingCoverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lodging_cover is invalid. Received: " + tag);
      }
      case 9: {
        if ("layout/activity_lodging_favorites_0".equals(tag)) {
          return new ActivityLodgingFavoritesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lodging_favorites is invalid. Received: " + tag);
      }
      // activity_lodgings_list_impossibly_fast has id 10. Its tag is a prefix of the tags for 11,
      // 12 and 13, but only the exact string passes.
      case 10: {
        if ("layout/activity_lodgings_list_impossibly_fast_0".equals(tag)) {
          return new ActivityLodgingsListImpossiblyFastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lodgings_list_impossibly_fast is invalid. Received: " + tag);
      }
      // activity_lodgings_list_impossibly_fast_loaded has id 11. A view inflated from the id 10
      // layout would carry a shorter tag and throw here.
      case 11: {
        if ("layout/activity_lodgings_list_impossibly_fast_loaded_0".equals(tag)) {
          return new ActivityLodgingsListImpossiblyFastLoadedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lodgings_list_impossibly_fast_loaded is invalid. Received: " + tag);
      }
      // activity_lodgings_list_impossibly_fast_toolbar has id 12. The _new variant at 13 extends
      // this tag and has its own binding class.
      case 12: {
        if ("layout/activity_lodgings_list_impossibly_fast_toolbar_0".equals(tag)) {
          return new ActivityLodgingsListImpossiblyFastToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lodgings_list_impossibly_fast_toolbar is invalid. Received: " + tag);
      }
      // activity_lodgings_list_impossibly_fast_toolbar_new has id 13. It is matched only by its
      // full tag.
      case 13: {
        if ("layout/activity_lodgings_list_impossibly_fast_toolbar_new_0".equals(tag)) {
          return new ActivityLodgingsListImpossiblyFastToolbarNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lodgings_list_impossibly_fast_toolbar_new is invalid. Received: " + tag);
      }
      // activity_lodgings_map_impossibly_fast has id 14. It is separate from activity_lodgings_map
      // at 205 in getDataBinder's inline switch.
      case 14: {
        if ("layout/activity_lodgings_map_impossibly_fast_0".equals(tag)) {
          return new ActivityLodgingsMapImpossiblyFastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lodgings_map_impossibly_fast is invalid. Received: " + tag);
      }
      case 15: {
        if ("layout/activity_lodgings_map_impossibly_fast_toolbar_0".equals(tag)) {
          return new ActivityLodgingsMapImpossiblyFastToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lodgings_map_impossibly_fast_toolbar is invalid. Received: " + tag);
      }
      // activity_review_payment has id 16. It opens a run of review payment layouts, 16 to 22;
      // this shortest tag matches only itself.
      case 16: {
        if ("layout/activity_review_payment_0".equals(tag)) {
          return new ActivityReviewPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_review_payment is invalid. Received: " + tag);
      }
      case 17: {
        if ("layout/activity_review_payment_breakfast_included_0".equals(tag)) {
          return new ActivityReviewPaymentBreakfastIncludedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_review_payment_breakfast_included is invalid. Received: " + tag);
      }
      // activity_review_payment_hotel_address_header has id 18. The hotel_rating_header layout at
      // 200 is a separate case in the inline switch.
      case 18: {
        if ("layout/activity_review_payment_hotel_address_header_0".equals(tag)) {
          return new ActivityReviewPaymentHotelAddressHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_review_payment_hotel_address_header is invalid. Received: " + tag);
      }
      case 19: {
        if ("layout/activity_review_payment_price_change_banner_0".equals(tag)) {
          return new ActivityReviewPaymentPriceChangeBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_review_payment_price_change_banner is invalid. Received: " + tag);
      }
      // activity_review_payment_selected_dates has id 20. activity_review_payment_dates at 201 is
      // a different layout, resolved in getDataBinder.
      case 20: {
        if ("layout/activity_review_payment_selected_dates_0".equals(tag)) {
          return new ActivityReviewPaymentSelectedDatesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_review_payment_selected_dates is invalid. Received: " + tag);
      }
      case 21: {
        if ("layout/activity_review_payment_selected_guests_0".equals(tag)) {
          return new ActivityReviewPaymentSelectedGuestsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_review_payment_selected_guests is invalid. Received: " + tag);
      }
      // activity_review_payment_selected_room has id 22. Its counterpart
      // activity_review_payment_room at 202 lives in the inline switch.
      case 22: {
        if ("layout/activity_review_payment_selected_room_0".equals(tag)) {
          return new ActivityReviewPaymentSelectedRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_review_payment_selected_room is invalid. Received: " + tag);
      }
      case 23: {
        if ("layout/activity_review_trip_location_0".equals(tag)) {
          return new ActivityReviewTripLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_review_trip_location is invalid. Received: " + tag);
      }
      case 24: {
        if ("layout/activity_select_guest_0".equals(tag)) {
          return new ActivitySelectGuestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_guest is invalid. Received: " + tag);
      }
      // activity_trip_location has id 25. activity_review_trip_location at 23 ends with the same
      // words but has a different tag.
      case 25: {
        if ("layout/activity_trip_location_0".equals(tag)) {
          return new ActivityTripLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_trip_location is invalid. Received: " + tag);
      }
      // activity_trip_summary has id 26. Its tag is a prefix of the tags for 27 to 29; each of
      // those layouts has its own case.
      case 26: {
        if ("layout/activity_trip_summary_0".equals(tag)) {
          return new ActivityTripSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_trip_summary is invalid. Received: " + tag);
      }
      case 27: {
        if ("layout/activity_trip_summary_guests_0".equals(tag)) {
          return new ActivityTripSummaryGuestsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_trip_summary_guests is invalid. Received: " + tag);
      }
      case 28: {
        if ("layout/activity_trip_summary_policies_0".equals(tag)) {
          return new ActivityTripSummaryPoliciesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_trip_summary_policies is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout/activity_trip_summary_price_0".equals(tag)) {
          return new ActivityTripSummaryPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_trip_summary_price is invalid. Received: " + tag);
      }
      // adjust_date_option has id 30. Names starting with "adjust" sort after all the activity
      // names, which is why it follows id 29.
      case 30: {
        if ("layout/adjust_date_option_0".equals(tag)) {
          return new AdjustDateOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adjust_date_option is invalid. Received: " + tag);
      }
      case 31: {
        if ("layout/cover_amenities_0".equals(tag)) {
          return new CoverAmenitiesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cover_amenities is invalid. Received: " + tag);
      }
      case 32: {
        if ("layout/cover_description_0".equals(tag)) {
          return new CoverDescriptionBindingImpl(component, view);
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
      // cover_hotel_name_header_with_shimmer_redesign has id 35. It does not share a tag with
      // cover_hotel_name_header_redesign at 198.
      case 35: {
        if ("layout/cover_hotel_name_header_with_shimmer_redesign_0".equals(tag)) {
          return new CoverHotelNameHeaderWithShimmerRedesignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cover_hotel_name_header_with_shimmer_redesign is invalid. Received: " + tag);
      }
      case 36: {
        if ("layout/cover_hotel_promotion_badge_0".equals(tag)) {
          return new CoverHotelPromotionBadgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cover_hotel_promotion_badge is invalid. Received: " + tag);
      }
      case 37: {
        if ("layout/cover_list_item_title_text_row_0".equals(tag)) {
          return new CoverListItemTitleTextRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cover_list_item_title_text_row is invalid. Received: " + tag);
      }
      // cover_location has id 38. The view_cover_location layouts at 169, 170 and 216 contain this
      // name, but exact comparison keeps every tag distinct.
      case 38: {
        if ("layout/cover_location_0".equals(tag)) {
          return new CoverLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cover_location is invalid. Received: " + tag);
      }
      case 39: {
        if ("layout/cover_policies_0".equals(tag)) {
          return new CoverPoliciesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cover_policies is invalid. Received: " + tag);
      }
      case 40: {
        if ("layout/cover_remoteui_entry_point_0".equals(tag)) {
          return new CoverRemoteuiEntryPointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cover_remoteui_entry_point is invalid. Received: " + tag);
      }
      // dialog_post_select_room has id 41. A mismatch throws rather than returning null, so a
      // caller never confuses a bad tag with an unknown layout.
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
          return new FragmentAboutPropertyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_about_property is invalid. Received: " + tag);
      }
      case 44: {
        if ("layout/fragment_cover_amenities_0".equals(tag)) {
          return new FragmentCoverAmenitiesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cover_amenities is invalid. Received: " + tag);
      }
      // fragment_cover_information has id 45. view_cover_information_item at 167 is a separate
      // layout with its own tag.
      case 45: {
        if ("layout/fragment_cover_information_0".equals(tag)) {
          return new FragmentCoverInformationBindingImpl(component, view);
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
          return new FragmentGenericLearnMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_generic_learn_more is invalid. Received: " + tag);
      }
      case 48: {
        if ("layout/fragment_generic_protection_0".equals(tag)) {
          return new FragmentGenericProtectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_generic_protection is invalid. Received: " + tag);
      }
      // fragment_guest_count_selection_compose has id 49. screen_guest_count_selection at 154 and
      // item_guest_count_selection at 81 have separate cases.
      case 49: {
        if ("layout/fragment_guest_count_selection_compose_0".equals(tag)) {
          return new FragmentGuestCountSelectionComposeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guest_count_selection_compose is invalid. Received: " + tag);
      }
      // fragment_lodging_favorites has id 50, the highest id this helper handles, since (50 - 1) /
      // 50 = 0.
      case 50: {
        if ("layout/fragment_lodging_favorites_0".equals(tag)) {
          return new FragmentLodgingFavoritesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lodging_favorites is invalid. Received: " + tag);
      }
    }
    // Only reached for an internalId outside 1 to 50, because every case above returns or throws.
    // getDataBinder never sends such an id here.
    return null;
  }

  /**
   * Checks the view's layout tag for the given internal layout id (51 to 100) and builds the
   * matching generated binding.
   */
  public static ViewDataBinding internalGetViewDataBinding1$1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Handles internal ids 51 to 100, which getDataBinder routes here through (id - 1) / 50 = 1.
    // Each case returns a new binding or throws.
    switch(internalId) {
      // fragment_lodging_location has id 51, the first of group 1. The exception message gives the
      // received tag when a different layout's view is passed.
      case 51: {
        if ("layout/fragment_lodging_location_0".equals(tag)) {
          return new FragmentLodgingLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lodging_location is invalid. Received: " + tag);
      }
      case 52: {
        if ("layout/fragment_protection_bundle_0".equals(tag)) {
          return new FragmentProtectionBundleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_protection_bundle is invalid. Received: " + tag);
      }
      case 53: {
        if ("layout/fragment_protection_bundle_choice_0".equals(tag)) {
          return new FragmentProtectionBundleChoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_protection_bundle_choice is invalid. Received: " + tag);
      }
      case 54: {
        if ("layout/fragment_title_subtitle_0".equals(tag)) {
          return new FragmentTitleSubtitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_title_subtitle is invalid. Received: " + tag);
      }
      // grid_item_hotel has id 55. Like every case, it tests equality on the literal, so a null
      // tag from a direct call throws instead of causing a NullPointerException.
      case 55: {
        if ("layout/grid_item_hotel_0".equals(tag)) {
          return new GridItemHotelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for grid_item_hotel is invalid. Received: " + tag);
      }
      case 56: {
        if ("layout/homes_dates_adjustment_0".equals(tag)) {
          return new HomesDatesAdjustmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for homes_dates_adjustment is invalid. Received: " + tag);
      }
      // hotel_autocomplete_box has id 57, and (57 - 1) / 50 = 1 brings it here.
      case 57: {
        if ("layout/hotel_autocomplete_box_0".equals(tag)) {
          return new HotelAutocompleteBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hotel_autocomplete_box is invalid. Received: " + tag);
      }
      // hotel_pager_item has id 58. It is separate from zoomable_pager_item at 196, which
      // getDataBinder resolves itself.
      case 58: {
        if ("layout/hotel_pager_item_0".equals(tag)) {
          return new HotelPagerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hotel_pager_item is invalid. Received: " + tag);
      }
      case 59: {
        if ("layout/impossiblyfast_favorites_button_0".equals(tag)) {
          return new ImpossiblyfastFavoritesButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for impossiblyfast_favorites_button is invalid. Received: " + tag);
      }
      // include_hotel_guest_count_field has id 60. The view must carry this layout's tag, like any
      // other root view handled here.
      case 60: {
        if ("layout/include_hotel_guest_count_field_0".equals(tag)) {
          return new IncludeHotelGuestCountFieldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_hotel_guest_count_field is invalid. Received: " + tag);
      }
      // include_hotel_search_field_with_state has id 61. It is matched by its complete tag only.
      case 61: {
        if ("layout/include_hotel_search_field_with_state_0".equals(tag)) {
          return new IncludeHotelSearchFieldWithStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_hotel_search_field_with_state is invalid. Received: " + tag);
      }
      case 62: {
        if ("layout/item_add_payment_0".equals(tag)) {
          return new ItemAddPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_payment is invalid. Received: " + tag);
      }
      // item_amenity_categorized has id 63. item_amenity_redesigned at 64 and
      // item_amenity_room_info at 220 share the item_amenity prefix but have their own tags.
      case 63: {
        if ("layout/item_amenity_categorized_0".equals(tag)) {
          return new ItemAmenityCategorizedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_amenity_categorized is invalid. Received: " + tag);
      }
      case 64: {
        if ("layout/item_amenity_redesigned_0".equals(tag)) {
          return new ItemAmenityRedesignedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_amenity_redesigned is invalid. Received: " + tag);
      }
      // item_breakdown_line has id 65. Its tag differs from item_breakdown_section at 66 only in
      // the last word.
      case 65: {
        if ("layout/item_breakdown_line_0".equals(tag)) {
          return new ItemBreakdownLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_breakdown_line is invalid. Received: " + tag);
      }
      case 66: {
        if ("layout/item_breakdown_section_0".equals(tag)) {
          return new ItemBreakdownSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_breakdown_section is invalid. Received: " + tag);
      }
      case 67: {
        if ("layout/item_button_two_lined_0".equals(tag)) {
          return new ItemButtonTwoLinedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_button_two_lined is invalid. Received: " + tag);
      }
      // item_checkbox_list has id 68. A successful match always yields a new binding instance for
      // the given view.
      case 68: {
        if ("layout/item_checkbox_list_0".equals(tag)) {
          return new ItemCheckboxListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_checkbox_list is invalid. Received: " + tag);
      }
      case 69: {
        if ("layout/item_dual_badge_0".equals(tag)) {
          return new ItemDualBadgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dual_badge is invalid. Received: " + tag);
      }
      // item_dual_badge_redesign has id 70. Its tag extends the id 69 tag, and the two never match
      // each other.
      case 70: {
        if ("layout/item_dual_badge_redesign_0".equals(tag)) {
          return new ItemDualBadgeRedesignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dual_badge_redesign is invalid. Received: " + tag);
      }
      case 71: {
        if ("layout/item_favorites_banner_0".equals(tag)) {
          return new ItemFavoritesBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_favorites_banner is invalid. Received: " + tag);
      }
      case 72: {
        if ("layout/item_favorites_header_0".equals(tag)) {
          return new ItemFavoritesHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_favorites_header is invalid. Received: " + tag);
      }
      // item_filter_chart_content has id 73. It opens eight filter item layouts, 73 to 80, each
      // with its own case.
      case 73: {
        if ("layout/item_filter_chart_content_0".equals(tag)) {
          return new ItemFilterChartContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filter_chart_content is invalid. Received: " + tag);
      }
      case 74: {
        if ("layout/item_filter_chart_header_0".equals(tag)) {
          return new ItemFilterChartHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filter_chart_header is invalid. Received: " + tag);
      }
      case 75: {
        if ("layout/item_filter_choice_content_0".equals(tag)) {
          return new ItemFilterChoiceContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filter_choice_content is invalid. Received: " + tag);
      }
      case 76: {
        if ("layout/item_filter_choice_header_0".equals(tag)) {
          return new ItemFilterChoiceHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filter_choice_header is invalid. Received: " + tag);
      }
      // item_filter_list has id 77. Its tag is not a prefix of item_filter_radio_list at 78, and
      // each matches only itself.
      case 77: {
        if ("layout/item_filter_list_0".equals(tag)) {
          return new ItemFilterListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filter_list is invalid. Received: " + tag);
      }
      case 78: {
        if ("layout/item_filter_radio_list_0".equals(tag)) {
          return new ItemFilterRadioListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filter_radio_list is invalid. Received: " + tag);
      }
      // item_filter_slider_experimental has id 79, resolved here since 78 / 50 = 1.
      case 79: {
        if ("layout/item_filter_slider_experimental_0".equals(tag)) {
          return new ItemFilterSliderExperimentalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filter_slider_experimental is invalid. Received: " + tag);
      }
      case 80: {
        if ("layout/item_filter_stepper_experimental_0".equals(tag)) {
          return new ItemFilterStepperExperimentalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filter_stepper_experimental is invalid. Received: " + tag);
      }
      case 81: {
        if ("layout/item_guest_count_selection_0".equals(tag)) {
          return new ItemGuestCountSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_guest_count_selection is invalid. Received: " + tag);
      }
      case 82: {
        if ("layout/item_hotel_promotion_badge_0".equals(tag)) {
          return new ItemHotelPromotionBadgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hotel_promotion_badge is invalid. Received: " + tag);
      }
      // item_impossibly_fast_first_page_error has id 83. The next page error layouts at 86 and 87
      // have their own tags.
      case 83: {
        if ("layout/item_impossibly_fast_first_page_error_0".equals(tag)) {
          return new ItemImpossiblyFastFirstPageErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_impossibly_fast_first_page_error is invalid. Received: " + tag);
      }
      case 84: {
        if ("layout/item_impossibly_fast_first_page_loading_0".equals(tag)) {
          return new ItemImpossiblyFastFirstPageLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_impossibly_fast_first_page_loading is invalid. Received: " + tag);
      }
      case 85: {
        if ("layout/item_impossibly_fast_first_page_loading_shimmer_0".equals(tag)) {
          return new ItemImpossiblyFastFirstPageLoadingShimmerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_impossibly_fast_first_page_loading_shimmer is invalid. Received: " + tag);
      }
      // item_impossibly_fast_map_next_page_error has id 86. The tag at 87 drops the map segment
      // and does not match here.
      case 86: {
        if ("layout/item_impossibly_fast_map_next_page_error_0".equals(tag)) {
          return new ItemImpossiblyFastMapNextPageErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_impossibly_fast_map_next_page_error is invalid. Received: " + tag);
      }
      // item_impossibly_fast_next_page_error has id 87. Only this exact tag yields its binding.
      case 87: {
        if ("layout/item_impossibly_fast_next_page_error_0".equals(tag)) {
          return new ItemImpossiblyFastNextPageErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_impossibly_fast_next_page_error is invalid. Received: " + tag);
      }
      case 88: {
        if ("layout/item_impossibly_fast_referral_banner_0".equals(tag)) {
          return new ItemImpossiblyFastReferralBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_impossibly_fast_referral_banner is invalid. Received: " + tag);
      }
      case 89: {
        if ("layout/item_location_option_remoteui_0".equals(tag)) {
          return new ItemLocationOptionRemoteuiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_location_option_remoteui is invalid. Received: " + tag);
      }
      case 90: {
        if ("layout/item_location_picker_label_0".equals(tag)) {
          return new ItemLocationPickerLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_location_picker_label is invalid. Received: " + tag);
      }
      case 91: {
        if ("layout/item_lodging_banner_0".equals(tag)) {
          return new ItemLodgingBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lodging_banner is invalid. Received: " + tag);
      }
      // item_lodging_gallery_impossibly_fast has id 92. It is a different layout from
      // lodging_gallery_layout at 150.
      case 92: {
        if ("layout/item_lodging_gallery_impossibly_fast_0".equals(tag)) {
          return new ItemLodgingGalleryImpossiblyFastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lodging_gallery_impossibly_fast is invalid. Received: " + tag);
      }
      // item_lodging_homes_cross_sell has id 93. Its tag is a prefix of the id 94 tag, and exact
      // comparison separates them.
      case 93: {
        if ("layout/item_lodging_homes_cross_sell_0".equals(tag)) {
          return new ItemLodgingHomesCrossSellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lodging_homes_cross_sell is invalid. Received: " + tag);
      }
      case 94: {
        if ("layout/item_lodging_homes_cross_sell_carousel_0".equals(tag)) {
          return new ItemLodgingHomesCrossSellCarouselBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lodging_homes_cross_sell_carousel is invalid. Received: " + tag);
      }
      case 95: {
        if ("layout/item_lodging_homes_map_cross_sell_0".equals(tag)) {
          return new ItemLodgingHomesMapCrossSellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lodging_homes_map_cross_sell is invalid. Received: " + tag);
      }
      // item_lodging_impossibly_fast_card_loading_shimmer has id 96. The other shimmer layouts at
      // 85 and 98 have different tags.
      case 96: {
        if ("layout/item_lodging_impossibly_fast_card_loading_shimmer_0".equals(tag)) {
          return new ItemLodgingImpossiblyFastCardLoadingShimmerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lodging_impossibly_fast_card_loading_shimmer is invalid. Received: " + tag);
      }
      case 97: {
        if ("layout/item_lodging_impossibly_fast_loading_0".equals(tag)) {
          return new ItemLodgingImpossiblyFastLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lodging_impossibly_fast_loading is invalid. Received: " + tag);
      }
      case 98: {
        if ("layout/item_lodging_impossibly_fast_shimmer_0".equals(tag)) {
          return new ItemLodgingImpossiblyFastShimmerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lodging_impossibly_fast_shimmer is invalid. Received: " + tag);
      }
      // item_lodging_impossibly_fast_with_card has id 99. Its tag is a prefix of the id 100 tag
      // and does not match it.
      case 99: {
        if ("layout/item_lodging_impossibly_fast_with_card_0".equals(tag)) {
          return new ItemLodgingImpossiblyFastWithCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lodging_impossibly_fast_with_card is invalid. Received: " + tag);
      }
      // item_lodging_impossibly_fast_with_card_selected_hotel has id 100, the highest id here,
      // since (100 - 1) / 50 = 1.
      case 100: {
        if ("layout/item_lodging_impossibly_fast_with_card_selected_hotel_0".equals(tag)) {
          return new ItemLodgingImpossiblyFastWithCardSelectedHotelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lodging_impossibly_fast_with_card_selected_hotel is invalid. Received: " + tag);
      }
    }
    // Only reached for an internalId outside 51 to 100; every case above returns or throws.
    return null;
  }

  // Builds the binding for the layouts with internal ids 101 to 150; the view's tag must name the layout.
  public static ViewDataBinding internalGetViewDataBinding2(
          DataBindingComponent component,
          View view,
          int internalId,
          Object tag) {
    // Handles internal ids 101 to 150. Some cases below have braces and some do not, but each ends
    // in a return or a throw, so no case runs into the next one.
    switch (internalId) {
    // item_lodging_info_impossibly_fast has id 101, the first of group 2, since (101 - 1) / 50 =
    // 2.
    case 101:
        if ("layout/item_lodging_info_impossibly_fast_0".equals(tag)) {
            return new ItemLodgingInfoImpossiblyFastBindingImpl(component, view);
        }
        // This throw ends case 101, so control never reaches case 102, even though the case has
        // neither braces nor break.
        throw new IllegalArgumentException("The tag for item_lodging_info_impossibly_fast is invalid. Received: " + tag);
    // item_lodging_info_impossibly_fast_left_info has id 102. Its tag extends the id 101 tag, and
    // the exact comparison keeps the two apart.
    case 102: {
        // The test is written the other way round from its neighbours: a mismatch throws first,
        // and a match falls through to the construction. Each tag gets the same outcome either
        // way.
        if (!"layout/item_lodging_info_impossibly_fast_left_info_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_lodging_info_impossibly_fast_left_info is invalid. Received: " + tag);
        }
        return new ItemLodgingInfoImpossiblyFastLeftInfoBindingImpl(component, view);
    }
    // item_lodging_info_impossibly_fast_price_section has id 103, the third layout sharing the
    // item_lodging_info prefix.
    case 103:
        if ("layout/item_lodging_info_impossibly_fast_price_section_0".equals(tag)) {
            return new ItemLodgingInfoImpossiblyFastPriceSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lodging_info_impossibly_fast_price_section is invalid. Received: " + tag);
    case 104:
        if ("layout/item_lodging_trip_summary_carousel_action_0".equals(tag)) {
            return new ItemLodgingTripSummaryCarouselActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lodging_trip_summary_carousel_action is invalid. Received: " + tag);
    // item_nearby_location has id 105. item_search_nearby_destination at 113 is a separate layout
    // with its own tag.
    case 105: {
      if ("layout/item_nearby_location_0".equals(tag)) {
        return new ItemNearbyLocationBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_nearby_location is invalid. Received: " + tag);
    }
    case 106:
        if ("layout/item_policy_0".equals(tag)) {
            return new ItemPolicyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_policy is invalid. Received: " + tag);
    // item_recent_serches has id 107. The tag, the message and the InnerLayoutIdLookup key all use
    // this same spelling, so all three must stay identical.
    case 107: {
      if ("layout/item_recent_serches_0".equals(tag)) {
        return new ItemRecentSerchesBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_recent_serches is invalid. Received: " + tag);
    }
    case 108:
        if ("layout/item_recently_searched_0".equals(tag)) {
            return new ItemRecentlySearchedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recently_searched is invalid. Received: " + tag);
    // item_recommended_hotel_card has id 109. The header layout at 110 has a different tag.
    case 109:
        if ("layout/item_recommended_hotel_card_0".equals(tag)) {
            return new ItemRecommendedHotelCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommended_hotel_card is invalid. Received: " + tag);
    case 110: {
      if ("layout/item_recommended_hotel_header_0".equals(tag)) {
        return new ItemRecommendedHotelHeaderBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_recommended_hotel_header is invalid. Received: " + tag);
    }
    case 111: {
      if ("layout/item_search_empty_0".equals(tag)) {
        return new ItemSearchEmptyBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_search_empty is invalid. Received: " + tag);
    }
    case 112:
        if ("layout/item_search_favorites_0".equals(tag)) {
            return new ItemSearchFavoritesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_favorites is invalid. Received: " + tag);
    case 113:
        if ("layout/item_search_nearby_destination_0".equals(tag)) {
            return new ItemSearchNearbyDestinationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_nearby_destination is invalid. Received: " + tag);
    case 114:
        if ("layout/item_search_price_freezes_0".equals(tag)) {
            return new ItemSearchPriceFreezesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_price_freezes is invalid. Received: " + tag);
    // item_search_suggestion has id 115. Its tag is a prefix of the tags for 116 and 117, and it
    // matches neither of them.
    case 115: {
      if ("layout/item_search_suggestion_0".equals(tag)) {
        return new ItemSearchSuggestionBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_search_suggestion is invalid. Received: " + tag);
    }
    // item_search_suggestion_enhanced has id 116. Only its full tag yields this binding.
    case 116:
        if ("layout/item_search_suggestion_enhanced_0".equals(tag)) {
            return new ItemSearchSuggestionEnhancedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_suggestion_enhanced is invalid. Received: " + tag);
    // item_search_suggestion_two_lines has id 117, so the group is 116 / 50 = 2.
    case 117:
        if ("layout/item_search_suggestion_two_lines_0".equals(tag)) {
            return new ItemSearchSuggestionTwoLinesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_suggestion_two_lines is invalid. Received: " + tag);
    case 118: {
      if ("layout/item_selection_slide_selector_0".equals(tag)) {
        return new ItemSelectionSlideSelectorBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_selection_slide_selector is invalid. Received: " + tag);
    }
    case 119: {
        if ("layout/item_stays_no_results_banner_0".equals(tag)) {
            return new ItemStaysNoResultsBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_stays_no_results_banner is invalid. Received: " + tag);
    }
    case 120: {
        if ("layout/item_stays_price_comparison_banner_0".equals(tag)) {
            return new ItemStaysPriceComparisonBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_stays_price_comparison_banner is invalid. Received: " + tag);
    }
    case 121:
        if ("layout/item_travel_dates_0".equals(tag)) {
            return new ItemTravelDatesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_travel_dates is invalid. Received: " + tag);
    // item_trip_summary_discount has id 122. It is the first of four trip summary item layouts,
    // 122 to 125.
    case 122: {
        if ("layout/item_trip_summary_discount_0".equals(tag)) {
            return new ItemTripSummaryDiscountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trip_summary_discount is invalid. Received: " + tag);
    }
    case 123: {
        if ("layout/item_trip_summary_guest_0".equals(tag)) {
            return new ItemTripSummaryGuestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trip_summary_guest is invalid. Received: " + tag);
    }
    // item_trip_summary_guests_header has id 124. Its tag extends the item_trip_summary_guest tag
    // at 123, and exact comparison keeps them distinct.
    case 124: {
        // As in case 102, a mismatch throws first and a match falls through to the construction
        // after the if.
        if (!"layout/item_trip_summary_guests_header_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_trip_summary_guests_header is invalid. Received: " + tag);
        }
        return new ItemTripSummaryGuestsHeaderBindingImpl(component, view);
    }
    case 125: {
        if ("layout/item_trip_summary_price_breakdown_section_0".equals(tag)) {
            return new ItemTripSummaryPriceBreakdownSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trip_summary_price_breakdown_section is invalid. Received: " + tag);
    }
    case 126:
        if ("layout/item_with_rounded_badge_0".equals(tag)) {
            return new ItemWithRoundedBadgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_with_rounded_badge is invalid. Received: " + tag);
    case 127:
        if ("layout/layout_calendar_legend_view_0".equals(tag)) {
            return new LayoutCalendarLegendViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_calendar_legend_view is invalid. Received: " + tag);
    // layout_lodging_count_header_shimmer has id 128. A wrong tag gives an
    // IllegalArgumentException naming this layout.
    case 128: {
      if ("layout/layout_lodging_count_header_shimmer_0".equals(tag)) {
        return new LayoutLodgingCountHeaderShimmerBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_lodging_count_header_shimmer is invalid. Received: " + tag);
    }
    // layout_price_block has id 129. Its tag is a prefix of the tags for 130 and 131, and it
    // matches neither of them.
    case 129: {
      if ("layout/layout_price_block_0".equals(tag)) {
        return new LayoutPriceBlockBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_price_block is invalid. Received: " + tag);
    }
    // layout_price_block_with_competitor has id 130. The without_competitor tag at 131 differs by
    // three characters, and equals tells them apart.
    case 130:
        if ("layout/layout_price_block_with_competitor_0".equals(tag)) {
            return new LayoutPriceBlockWithCompetitorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_price_block_with_competitor is invalid. Received: " + tag);
    // layout_price_block_without_competitor has id 131. Only its exact tag passes.
    case 131:
        if ("layout/layout_price_block_without_competitor_0".equals(tag)) {
            return new LayoutPriceBlockWithoutCompetitorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_price_block_without_competitor is invalid. Received: " + tag);
    case 132: {
      if ("layout/layout_price_freeze_footer_0".equals(tag)) {
        return new LayoutPriceFreezeFooterBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_price_freeze_footer is invalid. Received: " + tag);
    }
    case 133: {
      if ("layout/layout_price_freeze_footer_sale_0".equals(tag)) {
        return new LayoutPriceFreezeFooterSaleBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_price_freeze_footer_sale is invalid. Received: " + tag);
    }
    case 134: {
      if ("layout/layout_price_freeze_room_footer_0".equals(tag)) {
        return new LayoutPriceFreezeRoomFooterBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_price_freeze_room_footer is invalid. Received: " + tag);
    }
    // layout_view_rooms has id 135. Its tag is a prefix of the id 136 tag and does not match it.
    case 135:
        if ("layout/layout_view_rooms_0".equals(tag)) {
            return new LayoutViewRoomsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_view_rooms is invalid. Received: " + tag);
    // layout_view_rooms_redesign has id 136, so the group is 135 / 50 = 2.
    case 136: {
      if ("layout/layout_view_rooms_redesign_0".equals(tag)) {
        return new LayoutViewRoomsRedesignBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_view_rooms_redesign is invalid. Received: " + tag);
    }
    case 137: {
      if ("layout/layout_wallet_static_header_0".equals(tag)) {
        return new LayoutWalletStaticHeaderBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_wallet_static_header is invalid. Received: " + tag);
    }
    // layout_wallet_toggle_header has id 138. It opens three wallet toggle layouts, 138 to 140,
    // each with a longer tag than the one before.
    case 138:
        if ("layout/layout_wallet_toggle_header_0".equals(tag)) {
            return new LayoutWalletToggleHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_wallet_toggle_header is invalid. Received: " + tag);
    case 139:
        if ("layout/layout_wallet_toggle_header_slim_0".equals(tag)) {
            return new LayoutWalletToggleHeaderSlimBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_wallet_toggle_header_slim is invalid. Received: " + tag);
    case 140: {
      if ("layout/layout_wallet_toggle_header_slim_shimmer_0".equals(tag)) {
        return new LayoutWalletToggleHeaderSlimShimmerBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_wallet_toggle_header_slim_shimmer is invalid. Received: " + tag);
    }
    // list_item_calendar_legend has id 141. layout_calendar_legend_view at 127 is a separate
    // layout with its own tag.
    case 141: {
      if ("layout/list_item_calendar_legend_0".equals(tag)) {
        return new ListItemCalendarLegendBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for list_item_calendar_legend is invalid. Received: " + tag);
    }
    case 142: {
      if ("layout/list_item_lodging_favorites_0".equals(tag)) {
        return new ListItemLodgingFavoritesBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for list_item_lodging_favorites is invalid. Received: " + tag);
    }
    case 143: {
      if ("layout/list_item_lodging_highlight_0".equals(tag)) {
        return new ListItemLodgingHighlightBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for list_item_lodging_highlight is invalid. Received: " + tag);
    }
    case 144: {
      if ("layout/list_item_lodging_highlight_textstate_0".equals(tag)) {
        return new ListItemLodgingHighlightTextstateBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for list_item_lodging_highlight_textstate is invalid. Received: " + tag);
    }
    case 145: {
      if ("layout/list_item_lodging_sorting_0".equals(tag)) {
        return new ListItemLodgingSortingBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for list_item_lodging_sorting is invalid. Received: " + tag);
    }
    // list_item_new_guest has id 146. list_item_select_guest at 147 has a different tag.
    case 146:
        if ("layout/list_item_new_guest_0".equals(tag)) {
            return new ListItemNewGuestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_new_guest is invalid. Received: " + tag);
    case 147: {
      if ("layout/list_item_select_guest_0".equals(tag)) {
        return new ListItemSelectGuestBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for list_item_select_guest is invalid. Received: " + tag);
    }
    // list_item_title_text_row has id 148. cover_list_item_title_text_row at 37 ends with this
    // name, but equals needs the whole string, so neither tag matches the other case.
    case 148:
        if ("layout/list_item_title_text_row_0".equals(tag)) {
            return new ListItemTitleTextRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_title_text_row is invalid. Received: " + tag);
    case 149:
        if ("layout/list_text_row_0".equals(tag)) {
            return new ListTextRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_text_row is invalid. Received: " + tag);
    // lodging_gallery_layout has id 150, the highest id this helper handles, since (150 - 1) / 50
    // = 2.
    case 150: {
      if ("layout/lodging_gallery_layout_0".equals(tag)) {
        return new LodgingGalleryLayoutBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for lodging_gallery_layout is invalid. Received: " + tag);
    }
    }
    // Only reached for an internalId outside 101 to 150, because every case above returns or
    // throws.
    return null;
  }

  /**
   * Builds a new list with new mapper instances on each call. Nothing is cached, and the caller
   * receives a mutable ArrayList whose order is the order of the add calls below.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 14 matches the number of mappers added below. Keep the two in step when
    // adding or removing one.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
    // The mapper from the data binding library's base adapters module comes first in the list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The remaining entries are the mappers of other modules, each built with its no-argument
    // constructor.
    result.add(new com.eldevan.help.views.DataBinderMapperImpl());
    result.add(new com.eldevan.hopper_ui.views.DataBinderMapperImpl());
    // This core module mapper is listed alongside the others.
    result.add(new com.eldevan.mountainview.core.DataBinderMapperImpl());
    result.add(new com.eldevan.mountainview.homes.cross.sell.views.DataBinderMapperImpl());
    result.add(new com.eldevan.mountainview.homes.stays.experiment.views.DataBinderMapperImpl());
    result.add(new com.eldevan.mountainview.hoppertrees.DataBinderMapperImpl());
    result.add(new com.eldevan.mountainview.impossiblyfast.pagination.DataBinderMapperImpl());
    result.add(new com.eldevan.mountainview.modaldialog.DataBinderMapperImpl());
    result.add(new com.eldevan.payment.DataBinderMapperImpl());
    // Two remote_ui mappers are listed, one from the package and one from its navigation
    // subpackage; each is a separate instance.
    result.add(new com.eldevan.remote_ui.DataBinderMapperImpl());
    result.add(new com.eldevan.remote_ui.navigation.DataBinderMapperImpl());
    result.add(new com.eldevan.wallet.views.DataBinderMapperImpl());
    // The only entry not named DataBinderMapperImpl. It comes from a subpackage of this module and
    // is listed like any other mapper.
    result.add(new com.eldevan.mountainview.lodging.impossiblyfast.cover.tripadvisor.TripAdvisorDataBinderMapper());
    // The list holds fourteen mappers.
    return result;
  }

  /**
   * Turns a numeric binding property id into its name by reading InnerBrLookup.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key that was never put. So ids 0 to 60 return a name, for
    // example 37 gives "onClick", and any other id gives null.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Handles the case of several root views. It only checks that the first view carries a tag for a
   * layout in the table, then returns null for every input that does not throw.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // The checks short-circuit in order. A null array is never dereferenced, an empty array is
    // never indexed, and the table is read only when there is a first view to inspect.
    if(views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
      // Only the first view's tag is read; the other views in the array are not examined.
      Object tag = views[0].getTag();
      if(tag == null) {
        // Thrown only for a layout in INTERNAL_LAYOUT_ID_LOOKUP whose first view has no tag.
        // Unknown layouts skip the check entirely.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached whenever no exception is thrown, whatever the views or layout id.
    return null;
  }

  /**
   * Maps a root tag string back to its R.layout id. For example, "layout/rounded_badge_0" gives
   * R.layout.rounded_badge, which INTERNAL_LAYOUT_ID_LOOKUP maps to 153, the case that checks that
   * same tag.
   */
  @Override
  public final int getLayoutId(String tag) {
    // A null tag returns 0 at once, with no map lookup.
    if (tag == null) {
      // 0 means "no layout", the same value INTERNAL_LAYOUT_ID_LOOKUP returns for an unknown key.
      return 0;
    }
    // Kept as an Integer because HashMap.get returns null for a tag that is not a key.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check must come before unboxing; unboxing a null Integer would throw
    // NullPointerException for any unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holds the reverse of the tag checks in the switches. Each key is the exact tag string that
   * some case compares against, and each value is the R.layout id for that layout.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * 197 is the number of entries put below. HashMap rounds this argument up to 256 buckets, with
     * a resize threshold of 192 at the default 0.75 load factor. So the 193rd put doubles the
     * table once, to 512. A repeated key would overwrite the earlier id, leaving the map with
     * fewer entries than there are puts.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(197);

    static {
      // Following one entry through both tables: this key gives R.layout.activity_choose_payment,
      // INTERNAL_LAYOUT_ID_LOOKUP turns that into 1, and case 1 of internalGetViewDataBinding0$1
      // accepts this same string.
      sKeys.put("layout/activity_choose_payment_0", com.eldevan.mountainview.lodging.R.layout.activity_choose_payment);
	    sKeys.put("layout/activity_colored_hotels_calendar_0", com.eldevan.mountainview.lodging.R.layout.activity_colored_hotels_calendar);
	    sKeys.put("layout/activity_gallery_carousel_impossibly_fast_0", com.eldevan.mountainview.lodging.R.layout.activity_gallery_carousel_impossibly_fast);
	    sKeys.put("layout/activity_gallery_impossibly_fast_0", com.eldevan.mountainview.lodging.R.layout.activity_gallery_impossibly_fast);
	    sKeys.put("layout/activity_guest_crud_0", com.eldevan.mountainview.lodging.R.layout.activity_guest_crud);
	    sKeys.put("layout/activity_impossibly_fast_filters_0", com.eldevan.mountainview.lodging.R.layout.activity_impossibly_fast_filters);
	    sKeys.put("layout/activity_location_search_0", com.eldevan.mountainview.lodging.R.layout.activity_location_search);
	    // This layout sits among the alphabetical keys here although its internal id is 197.
	    // HashMap put order has no effect on get, so the two tables need to hold the same layouts
	    // but not in the same order.
	    sKeys.put("layout/activity_lodging_confirmation_0", com.eldevan.mountainview.lodging.R.layout.activity_lodging_confirmation);
	    sKeys.put("layout/activity_lodging_cover_0", com.eldevan.mountainview.lodging.R.layout.activity_lodging_cover);
	    sKeys.put("layout/activity_lodging_favorites_0", com.eldevan.mountainview.lodging.R.layout.activity_lodging_favorites);
	    sKeys.put("layout/activity_lodgings_list_impossibly_fast_0", com.eldevan.mountainview.lodging.R.layout.activity_lodgings_list_impossibly_fast);
	    sKeys.put("layout/activity_lodgings_list_impossibly_fast_loaded_0", com.eldevan.mountainview.lodging.R.layout.activity_lodgings_list_impossibly_fast_loaded);
	    sKeys.put("layout/activity_lodgings_list_impossibly_fast_toolbar_0", com.eldevan.mountainview.lodging.R.layout.activity_lodgings_list_impossibly_fast_toolbar);
	    sKeys.put("layout/activity_lodgings_list_impossibly_fast_toolbar_new_0", com.eldevan.mountainview.lodging.R.layout.activity_lodgings_list_impossibly_fast_toolbar_new);
	    sKeys.put("layout/activity_lodgings_map_impossibly_fast_0", com.eldevan.mountainview.lodging.R.layout.activity_lodgings_map_impossibly_fast);
	    sKeys.put("layout/activity_lodgings_map_impossibly_fast_toolbar_0", com.eldevan.mountainview.lodging.R.layout.activity_lodgings_map_impossibly_fast_toolbar);
	    sKeys.put("layout/activity_review_payment_0", com.eldevan.mountainview.lodging.R.layout.activity_review_payment);
	    sKeys.put("layout/activity_review_payment_breakfast_included_0", com.eldevan.mountainview.lodging.R.layout.activity_review_payment_breakfast_included);
	    sKeys.put("layout/activity_review_payment_hotel_address_header_0", com.eldevan.mountainview.lodging.R.layout.activity_review_payment_hotel_address_header);
	    sKeys.put("layout/activity_review_payment_price_change_banner_0", com.eldevan.mountainview.lodging.R.layout.activity_review_payment_price_change_banner);
	    sKeys.put("layout/activity_review_payment_selected_dates_0", com.eldevan.mountainview.lodging.R.layout.activity_review_payment_selected_dates);
	    sKeys.put("layout/activity_review_payment_selected_guests_0", com.eldevan.mountainview.lodging.R.layout.activity_review_payment_selected_guests);
	    sKeys.put("layout/activity_review_payment_selected_room_0", com.eldevan.mountainview.lodging.R.layout.activity_review_payment_selected_room);
	    sKeys.put("layout/activity_review_trip_location_0", com.eldevan.mountainview.lodging.R.layout.activity_review_trip_location);
	    sKeys.put("layout/activity_select_guest_0", com.eldevan.mountainview.lodging.R.layout.activity_select_guest);
	    sKeys.put("layout/activity_trip_location_0", com.eldevan.mountainview.lodging.R.layout.activity_trip_location);
	    sKeys.put("layout/activity_trip_summary_0", com.eldevan.mountainview.lodging.R.layout.activity_trip_summary);
	    sKeys.put("layout/activity_trip_summary_guests_0", com.eldevan.mountainview.lodging.R.layout.activity_trip_summary_guests);
	    sKeys.put("layout/activity_trip_summary_policies_0", com.eldevan.mountainview.lodging.R.layout.activity_trip_summary_policies);
	    sKeys.put("layout/activity_trip_summary_price_0", com.eldevan.mountainview.lodging.R.layout.activity_trip_summary_price);
	    sKeys.put("layout/adjust_date_option_0", com.eldevan.mountainview.lodging.R.layout.adjust_date_option);
	    sKeys.put("layout/cover_amenities_0", com.eldevan.mountainview.lodging.R.layout.cover_amenities);
	    sKeys.put("layout/cover_description_0", com.eldevan.mountainview.lodging.R.layout.cover_description);
	    sKeys.put("layout/cover_hopper_picks_badge_0", com.eldevan.mountainview.lodging.R.layout.cover_hopper_picks_badge);
	    sKeys.put("layout/cover_hopper_picks_row_0", com.eldevan.mountainview.lodging.R.layout.cover_hopper_picks_row);
	    sKeys.put("layout/cover_hotel_name_header_with_shimmer_redesign_0", com.eldevan.mountainview.lodging.R.layout.cover_hotel_name_header_with_shimmer_redesign);
	    sKeys.put("layout/cover_hotel_promotion_badge_0", com.eldevan.mountainview.lodging.R.layout.cover_hotel_promotion_badge);
	    sKeys.put("layout/cover_list_item_title_text_row_0", com.eldevan.mountainview.lodging.R.layout.cover_list_item_title_text_row);
	    sKeys.put("layout/cover_location_0", com.eldevan.mountainview.lodging.R.layout.cover_location);
	    sKeys.put("layout/cover_policies_0", com.eldevan.mountainview.lodging.R.layout.cover_policies);
	    sKeys.put("layout/cover_remoteui_entry_point_0", com.eldevan.mountainview.lodging.R.layout.cover_remoteui_entry_point);
	    sKeys.put("layout/dialog_post_select_room_0", com.eldevan.mountainview.lodging.R.layout.dialog_post_select_room);
	    sKeys.put("layout/dialog_sort_options_0", com.eldevan.mountainview.lodging.R.layout.dialog_sort_options);
	    sKeys.put("layout/fragment_about_property_0", com.eldevan.mountainview.lodging.R.layout.fragment_about_property);
	    sKeys.put("layout/fragment_cover_amenities_0", com.eldevan.mountainview.lodging.R.layout.fragment_cover_amenities);
	    sKeys.put("layout/fragment_cover_information_0", com.eldevan.mountainview.lodging.R.layout.fragment_cover_information);
	    sKeys.put("layout/fragment_exercise_no_room_match_0", com.eldevan.mountainview.lodging.R.layout.fragment_exercise_no_room_match);
	    sKeys.put("layout/fragment_generic_learn_more_0", com.eldevan.mountainview.lodging.R.layout.fragment_generic_learn_more);
	    sKeys.put("layout/fragment_generic_protection_0", com.eldevan.mountainview.lodging.R.layout.fragment_generic_protection);
	    sKeys.put("layout/fragment_guest_count_selection_compose_0", com.eldevan.mountainview.lodging.R.layout.fragment_guest_count_selection_compose);
	    sKeys.put("layout/fragment_lodging_favorites_0", com.eldevan.mountainview.lodging.R.layout.fragment_lodging_favorites);
	    sKeys.put("layout/fragment_lodging_location_0", com.eldevan.mountainview.lodging.R.layout.fragment_lodging_location);
	    sKeys.put("layout/fragment_protection_bundle_0", com.eldevan.mountainview.lodging.R.layout.fragment_protection_bundle);
	    sKeys.put("layout/fragment_protection_bundle_choice_0", com.eldevan.mountainview.lodging.R.layout.fragment_protection_bundle_choice);
	    sKeys.put("layout/fragment_title_subtitle_0", com.eldevan.mountainview.lodging.R.layout.fragment_title_subtitle);
	    sKeys.put("layout/grid_item_hotel_0", com.eldevan.mountainview.lodging.R.layout.grid_item_hotel);
	    sKeys.put("layout/homes_dates_adjustment_0", com.eldevan.mountainview.lodging.R.layout.homes_dates_adjustment);
	    sKeys.put("layout/hotel_autocomplete_box_0", com.eldevan.mountainview.lodging.R.layout.hotel_autocomplete_box);
	    sKeys.put("layout/hotel_pager_item_0", com.eldevan.mountainview.lodging.R.layout.hotel_pager_item);
	    sKeys.put("layout/impossiblyfast_favorites_button_0", com.eldevan.mountainview.lodging.R.layout.impossiblyfast_favorites_button);
	    sKeys.put("layout/include_hotel_guest_count_field_0", com.eldevan.mountainview.lodging.R.layout.include_hotel_guest_count_field);
	    sKeys.put("layout/include_hotel_search_field_with_state_0", com.eldevan.mountainview.lodging.R.layout.include_hotel_search_field_with_state);
	    sKeys.put("layout/item_add_payment_0", com.eldevan.mountainview.lodging.R.layout.item_add_payment);
	    sKeys.put("layout/item_amenity_categorized_0", com.eldevan.mountainview.lodging.R.layout.item_amenity_categorized);
	    sKeys.put("layout/item_amenity_redesigned_0", com.eldevan.mountainview.lodging.R.layout.item_amenity_redesigned);
	    sKeys.put("layout/item_breakdown_line_0", com.eldevan.mountainview.lodging.R.layout.item_breakdown_line);
	    sKeys.put("layout/item_breakdown_section_0", com.eldevan.mountainview.lodging.R.layout.item_breakdown_section);
	    sKeys.put("layout/item_button_two_lined_0", com.eldevan.mountainview.lodging.R.layout.item_button_two_lined);
	    sKeys.put("layout/item_checkbox_list_0", com.eldevan.mountainview.lodging.R.layout.item_checkbox_list);
	    sKeys.put("layout/item_dual_badge_0", com.eldevan.mountainview.lodging.R.layout.item_dual_badge);
	    sKeys.put("layout/item_dual_badge_redesign_0", com.eldevan.mountainview.lodging.R.layout.item_dual_badge_redesign);
	    sKeys.put("layout/item_favorites_banner_0", com.eldevan.mountainview.lodging.R.layout.item_favorites_banner);
	    sKeys.put("layout/item_favorites_header_0", com.eldevan.mountainview.lodging.R.layout.item_favorites_header);
	    sKeys.put("layout/item_filter_chart_content_0", com.eldevan.mountainview.lodging.R.layout.item_filter_chart_content);
	    sKeys.put("layout/item_filter_chart_header_0", com.eldevan.mountainview.lodging.R.layout.item_filter_chart_header);
	    sKeys.put("layout/item_filter_choice_content_0", com.eldevan.mountainview.lodging.R.layout.item_filter_choice_content);
	    sKeys.put("layout/item_filter_choice_header_0", com.eldevan.mountainview.lodging.R.layout.item_filter_choice_header);
	    sKeys.put("layout/item_filter_list_0", com.eldevan.mountainview.lodging.R.layout.item_filter_list);
	    sKeys.put("layout/item_filter_radio_list_0", com.eldevan.mountainview.lodging.R.layout.item_filter_radio_list);
	    sKeys.put("layout/item_filter_slider_experimental_0", com.eldevan.mountainview.lodging.R.layout.item_filter_slider_experimental);
	    sKeys.put("layout/item_filter_stepper_experimental_0", com.eldevan.mountainview.lodging.R.layout.item_filter_stepper_experimental);
	    sKeys.put("layout/item_guest_count_selection_0", com.eldevan.mountainview.lodging.R.layout.item_guest_count_selection);
	    sKeys.put("layout/item_hotel_promotion_badge_0", com.eldevan.mountainview.lodging.R.layout.item_hotel_promotion_badge);
	    sKeys.put("layout/item_impossibly_fast_first_page_error_0", com.eldevan.mountainview.lodging.R.layout.item_impossibly_fast_first_page_error);
	    sKeys.put("layout/item_impossibly_fast_first_page_loading_0", com.eldevan.mountainview.lodging.R.layout.item_impossibly_fast_first_page_loading);
	    sKeys.put("layout/item_impossibly_fast_first_page_loading_shimmer_0", com.eldevan.mountainview.lodging.R.layout.item_impossibly_fast_first_page_loading_shimmer);
	    sKeys.put("layout/item_impossibly_fast_map_next_page_error_0", com.eldevan.mountainview.lodging.R.layout.item_impossibly_fast_map_next_page_error);
	    sKeys.put("layout/item_impossibly_fast_next_page_error_0", com.eldevan.mountainview.lodging.R.layout.item_impossibly_fast_next_page_error);
	    sKeys.put("layout/item_impossibly_fast_referral_banner_0", com.eldevan.mountainview.lodging.R.layout.item_impossibly_fast_referral_banner);
	    sKeys.put("layout/item_location_option_remoteui_0", com.eldevan.mountainview.lodging.R.layout.item_location_option_remoteui);
	    sKeys.put("layout/item_location_picker_label_0", com.eldevan.mountainview.lodging.R.layout.item_location_picker_label);
	    sKeys.put("layout/item_lodging_banner_0", com.eldevan.mountainview.lodging.R.layout.item_lodging_banner);
	    sKeys.put("layout/item_lodging_gallery_impossibly_fast_0", com.eldevan.mountainview.lodging.R.layout.item_lodging_gallery_impossibly_fast);
	    sKeys.put("layout/item_lodging_homes_cross_sell_0", com.eldevan.mountainview.lodging.R.layout.item_lodging_homes_cross_sell);
	    sKeys.put("layout/item_lodging_homes_cross_sell_carousel_0", com.eldevan.mountainview.lodging.R.layout.item_lodging_homes_cross_sell_carousel);
	    sKeys.put("layout/item_lodging_homes_map_cross_sell_0", com.eldevan.mountainview.lodging.R.layout.item_lodging_homes_map_cross_sell);
	    sKeys.put("layout/item_lodging_impossibly_fast_card_loading_shimmer_0", com.eldevan.mountainview.lodging.R.layout.item_lodging_impossibly_fast_card_loading_shimmer);
	    sKeys.put("layout/item_lodging_impossibly_fast_loading_0", com.eldevan.mountainview.lodging.R.layout.item_lodging_impossibly_fast_loading);
	    sKeys.put("layout/item_lodging_impossibly_fast_shimmer_0", com.eldevan.mountainview.lodging.R.layout.item_lodging_impossibly_fast_shimmer);
	    sKeys.put("layout/item_lodging_impossibly_fast_with_card_0", com.eldevan.mountainview.lodging.R.layout.item_lodging_impossibly_fast_with_card);
	    // The key for internal id 100, the last layout resolved by internalGetViewDataBinding1$1.
	    sKeys.put("layout/item_lodging_impossibly_fast_with_card_selected_hotel_0", com.eldevan.mountainview.lodging.R.layout.item_lodging_impossibly_fast_with_card_selected_hotel);
	    sKeys.put("layout/item_lodging_info_impossibly_fast_0", com.eldevan.mountainview.lodging.R.layout.item_lodging_info_impossibly_fast);
	    sKeys.put("layout/item_lodging_info_impossibly_fast_left_info_0", com.eldevan.mountainview.lodging.R.layout.item_lodging_info_impossibly_fast_left_info);
	    sKeys.put("layout/item_lodging_info_impossibly_fast_price_section_0", com.eldevan.mountainview.lodging.R.layout.item_lodging_info_impossibly_fast_price_section);
	    sKeys.put("layout/item_lodging_trip_summary_carousel_action_0", com.eldevan.mountainview.lodging.R.layout.item_lodging_trip_summary_carousel_action);
	    sKeys.put("layout/item_nearby_location_0", com.eldevan.mountainview.lodging.R.layout.item_nearby_location);
	    sKeys.put("layout/item_policy_0", com.eldevan.mountainview.lodging.R.layout.item_policy);
	    sKeys.put("layout/item_recent_serches_0", com.eldevan.mountainview.lodging.R.layout.item_recent_serches);
	    sKeys.put("layout/item_recently_searched_0", com.eldevan.mountainview.lodging.R.layout.item_recently_searched);
	    sKeys.put("layout/item_recommended_hotel_card_0", com.eldevan.mountainview.lodging.R.layout.item_recommended_hotel_card);
	    sKeys.put("layout/item_recommended_hotel_header_0", com.eldevan.mountainview.lodging.R.layout.item_recommended_hotel_header);
	    sKeys.put("layout/item_search_empty_0", com.eldevan.mountainview.lodging.R.layout.item_search_empty);
	    sKeys.put("layout/item_search_favorites_0", com.eldevan.mountainview.lodging.R.layout.item_search_favorites);
	    sKeys.put("layout/item_search_nearby_destination_0", com.eldevan.mountainview.lodging.R.layout.item_search_nearby_destination);
	    sKeys.put("layout/item_search_price_freezes_0", com.eldevan.mountainview.lodging.R.layout.item_search_price_freezes);
	    sKeys.put("layout/item_search_suggestion_0", com.eldevan.mountainview.lodging.R.layout.item_search_suggestion);
	    sKeys.put("layout/item_search_suggestion_enhanced_0", com.eldevan.mountainview.lodging.R.layout.item_search_suggestion_enhanced);
	    sKeys.put("layout/item_search_suggestion_two_lines_0", com.eldevan.mountainview.lodging.R.layout.item_search_suggestion_two_lines);
	    sKeys.put("layout/item_selection_slide_selector_0", com.eldevan.mountainview.lodging.R.layout.item_selection_slide_selector);
	    sKeys.put("layout/item_stays_no_results_banner_0", com.eldevan.mountainview.lodging.R.layout.item_stays_no_results_banner);
	    sKeys.put("layout/item_stays_price_comparison_banner_0", com.eldevan.mountainview.lodging.R.layout.item_stays_price_comparison_banner);
	    sKeys.put("layout/item_travel_dates_0", com.eldevan.mountainview.lodging.R.layout.item_travel_dates);
	    sKeys.put("layout/item_trip_summary_discount_0", com.eldevan.mountainview.lodging.R.layout.item_trip_summary_discount);
	    sKeys.put("layout/item_trip_summary_guest_0", com.eldevan.mountainview.lodging.R.layout.item_trip_summary_guest);
	    sKeys.put("layout/item_trip_summary_guests_header_0", com.eldevan.mountainview.lodging.R.layout.item_trip_summary_guests_header);
	    sKeys.put("layout/item_trip_summary_price_breakdown_section_0", com.eldevan.mountainview.lodging.R.layout.item_trip_summary_price_breakdown_section);
	    sKeys.put("layout/item_with_rounded_badge_0", com.eldevan.mountainview.lodging.R.layout.item_with_rounded_badge);
	    sKeys.put("layout/layout_calendar_legend_view_0", com.eldevan.mountainview.lodging.R.layout.layout_calendar_legend_view);
	    sKeys.put("layout/layout_lodging_count_header_shimmer_0", com.eldevan.mountainview.lodging.R.layout.layout_lodging_count_header_shimmer);
	    sKeys.put("layout/layout_price_block_0", com.eldevan.mountainview.lodging.R.layout.layout_price_block);
	    sKeys.put("layout/layout_price_block_with_competitor_0", com.eldevan.mountainview.lodging.R.layout.layout_price_block_with_competitor);
	    sKeys.put("layout/layout_price_block_without_competitor_0", com.eldevan.mountainview.lodging.R.layout.layout_price_block_without_competitor);
	    sKeys.put("layout/layout_price_freeze_footer_0", com.eldevan.mountainview.lodging.R.layout.layout_price_freeze_footer);
	    sKeys.put("layout/layout_price_freeze_footer_sale_0", com.eldevan.mountainview.lodging.R.layout.layout_price_freeze_footer_sale);
	    sKeys.put("layout/layout_price_freeze_room_footer_0", com.eldevan.mountainview.lodging.R.layout.layout_price_freeze_room_footer);
	    sKeys.put("layout/layout_view_rooms_0", com.eldevan.mountainview.lodging.R.layout.layout_view_rooms);
	    sKeys.put("layout/layout_view_rooms_redesign_0", com.eldevan.mountainview.lodging.R.layout.layout_view_rooms_redesign);
	    sKeys.put("layout/layout_wallet_static_header_0", com.eldevan.mountainview.lodging.R.layout.layout_wallet_static_header);
	    sKeys.put("layout/layout_wallet_toggle_header_0", com.eldevan.mountainview.lodging.R.layout.layout_wallet_toggle_header);
	    sKeys.put("layout/layout_wallet_toggle_header_slim_0", com.eldevan.mountainview.lodging.R.layout.layout_wallet_toggle_header_slim);
	    sKeys.put("layout/layout_wallet_toggle_header_slim_shimmer_0", com.eldevan.mountainview.lodging.R.layout.layout_wallet_toggle_header_slim_shimmer);
	    sKeys.put("layout/list_item_calendar_legend_0", com.eldevan.mountainview.lodging.R.layout.list_item_calendar_legend);
	    sKeys.put("layout/list_item_lodging_favorites_0", com.eldevan.mountainview.lodging.R.layout.list_item_lodging_favorites);
	    sKeys.put("layout/list_item_lodging_highlight_0", com.eldevan.mountainview.lodging.R.layout.list_item_lodging_highlight);
	    sKeys.put("layout/list_item_lodging_highlight_textstate_0", com.eldevan.mountainview.lodging.R.layout.list_item_lodging_highlight_textstate);
	    sKeys.put("layout/list_item_lodging_sorting_0", com.eldevan.mountainview.lodging.R.layout.list_item_lodging_sorting);
	    sKeys.put("layout/list_item_new_guest_0", com.eldevan.mountainview.lodging.R.layout.list_item_new_guest);
	    sKeys.put("layout/list_item_select_guest_0", com.eldevan.mountainview.lodging.R.layout.list_item_select_guest);
	    sKeys.put("layout/list_item_title_text_row_0", com.eldevan.mountainview.lodging.R.layout.list_item_title_text_row);
	    sKeys.put("layout/list_text_row_0", com.eldevan.mountainview.lodging.R.layout.list_text_row);
	    // The key for internal id 150, the last layout resolved by internalGetViewDataBinding2.
	    // The keys after it belong to the layouts handled in getDataBinder's own switch.
	    sKeys.put("layout/lodging_gallery_layout_0", com.eldevan.mountainview.lodging.R.layout.lodging_gallery_layout);
	    sKeys.put("layout/lodgings_map_impossibly_fast_filter_button_0", com.eldevan.mountainview.lodging.R.layout.lodgings_map_impossibly_fast_filter_button);
	    sKeys.put("layout/review_payment_cta_footer_0", com.eldevan.mountainview.lodging.R.layout.review_payment_cta_footer);
	    sKeys.put("layout/rounded_badge_0", com.eldevan.mountainview.lodging.R.layout.rounded_badge);
	    sKeys.put("layout/screen_guest_count_selection_0", com.eldevan.mountainview.lodging.R.layout.screen_guest_count_selection);
	    sKeys.put("layout/takeover_unavailable_exercise_0", com.eldevan.mountainview.lodging.R.layout.takeover_unavailable_exercise);
	    sKeys.put("layout/takeover_unavailable_self_serve_exercise_0", com.eldevan.mountainview.lodging.R.layout.takeover_unavailable_self_serve_exercise);
	    sKeys.put("layout/view_amenities_horizontal_0", com.eldevan.mountainview.lodging.R.layout.view_amenities_horizontal);
	    sKeys.put("layout/view_amenities_imp_fast_0", com.eldevan.mountainview.lodging.R.layout.view_amenities_imp_fast);
	    sKeys.put("layout/view_amenities_with_name_0", com.eldevan.mountainview.lodging.R.layout.view_amenities_with_name);
	    sKeys.put("layout/view_amenity_icon_0", com.eldevan.mountainview.lodging.R.layout.view_amenity_icon);
	    sKeys.put("layout/view_amenity_icon_small_0", com.eldevan.mountainview.lodging.R.layout.view_amenity_icon_small);
	    sKeys.put("layout/view_amenity_icon_with_name_0", com.eldevan.mountainview.lodging.R.layout.view_amenity_icon_with_name);
	    sKeys.put("layout/view_booking_card_0", com.eldevan.mountainview.lodging.R.layout.view_booking_card);
	    sKeys.put("layout/view_cancellation_policy_0", com.eldevan.mountainview.lodging.R.layout.view_cancellation_policy);
	    sKeys.put("layout/view_cancellation_policy_dialog_0", com.eldevan.mountainview.lodging.R.layout.view_cancellation_policy_dialog);
	    sKeys.put("layout/view_combined_discount_0", com.eldevan.mountainview.lodging.R.layout.view_combined_discount);
	    sKeys.put("layout/view_cover_information_item_0", com.eldevan.mountainview.lodging.R.layout.view_cover_information_item);
	    sKeys.put("layout/view_cover_information_item_imp_fast_0", com.eldevan.mountainview.lodging.R.layout.view_cover_information_item_imp_fast);
	    sKeys.put("layout/view_cover_location_imp_fast_0", com.eldevan.mountainview.lodging.R.layout.view_cover_location_imp_fast);
	    sKeys.put("layout/view_cover_location_redesigned_0", com.eldevan.mountainview.lodging.R.layout.view_cover_location_redesigned);
	    sKeys.put("layout/view_details_on_upc_dialog_0", com.eldevan.mountainview.lodging.R.layout.view_details_on_upc_dialog);
	    sKeys.put("layout/view_discount_0", com.eldevan.mountainview.lodging.R.layout.view_discount);
	    sKeys.put("layout/view_lodging_map_retry_0", com.eldevan.mountainview.lodging.R.layout.view_lodging_map_retry);
	    sKeys.put("layout/view_price_0", com.eldevan.mountainview.lodging.R.layout.view_price);
	    sKeys.put("layout/view_price_freeze_swipe_button_area_0", com.eldevan.mountainview.lodging.R.layout.view_price_freeze_swipe_button_area);
	    sKeys.put("layout/view_property_kind_filter_0", com.eldevan.mountainview.lodging.R.layout.view_property_kind_filter);
	    sKeys.put("layout/view_purchase_discount_0", com.eldevan.mountainview.lodging.R.layout.view_purchase_discount);
	    sKeys.put("layout/view_radio_selection_item_0", com.eldevan.mountainview.lodging.R.layout.view_radio_selection_item);
	    sKeys.put("layout/view_range_slider_2d_bucketed_0", com.eldevan.mountainview.lodging.R.layout.view_range_slider_2d_bucketed);
	    sKeys.put("layout/view_range_slider_bucketed_0", com.eldevan.mountainview.lodging.R.layout.view_range_slider_bucketed);
	    sKeys.put("layout/view_review_guest_section_0", com.eldevan.mountainview.lodging.R.layout.view_review_guest_section);
	    sKeys.put("layout/view_selections_0", com.eldevan.mountainview.lodging.R.layout.view_selections);
	    sKeys.put("layout/view_selections_contract_row_0", com.eldevan.mountainview.lodging.R.layout.view_selections_contract_row);
	    sKeys.put("layout/view_selections_expand_row_0", com.eldevan.mountainview.lodging.R.layout.view_selections_expand_row);
	    sKeys.put("layout/view_selections_item_0", com.eldevan.mountainview.lodging.R.layout.view_selections_item);
	    sKeys.put("layout/view_slide_selector_0", com.eldevan.mountainview.lodging.R.layout.view_slide_selector);
	    sKeys.put("layout/view_slider_bucketed_text_on_top_0", com.eldevan.mountainview.lodging.R.layout.view_slider_bucketed_text_on_top);
	    sKeys.put("layout/view_slider_marker_text_0", com.eldevan.mountainview.lodging.R.layout.view_slider_marker_text);
	    sKeys.put("layout/view_trip_advisor_score_0", com.eldevan.mountainview.lodging.R.layout.view_trip_advisor_score);
	    sKeys.put("layout/view_watch_button_0", com.eldevan.mountainview.lodging.R.layout.view_watch_button);
	    sKeys.put("layout/view_watch_button_cover_0", com.eldevan.mountainview.lodging.R.layout.view_watch_button_cover);
	    sKeys.put("layout/view_watch_button_flat_heart_0", com.eldevan.mountainview.lodging.R.layout.view_watch_button_flat_heart);
	    sKeys.put("layout/view_watch_button_heart_cover_0", com.eldevan.mountainview.lodging.R.layout.view_watch_button_heart_cover);
	    sKeys.put("layout/view_watch_button_rounded_0", com.eldevan.mountainview.lodging.R.layout.view_watch_button_rounded);
	    sKeys.put("layout/view_watch_button_rounded_flat_0", com.eldevan.mountainview.lodging.R.layout.view_watch_button_rounded_flat);
	    // zoomable_pager_item closes the alphabetical keys. The keys below are in an order of
	    // their own.
	    sKeys.put("layout/zoomable_pager_item_0", com.eldevan.mountainview.lodging.R.layout.zoomable_pager_item);
	    // item_row_team_buy has internal id 199 but is put before cover_hotel_name_header_redesign
	    // at 198. As elsewhere in this map, the order does not affect lookups.
	    sKeys.put("layout/item_row_team_buy_0", com.eldevan.mountainview.lodging.R.layout.item_row_team_buy);
	    sKeys.put("layout/activity_review_payment_hotel_rating_header_0", com.eldevan.mountainview.lodging.R.layout.activity_review_payment_hotel_rating_header);
	    sKeys.put("layout/activity_review_payment_dates_0", com.eldevan.mountainview.lodging.R.layout.activity_review_payment_dates);
	    sKeys.put("layout/activity_review_payment_room_0", com.eldevan.mountainview.lodging.R.layout.activity_review_payment_room);
	    // cover_hotel_name_header_redesign maps to the layout whose internal id is 198, matching
	    // case 198 in getDataBinder's inline switch.
	    sKeys.put("layout/cover_hotel_name_header_redesign_0", com.eldevan.mountainview.lodging.R.layout.cover_hotel_name_header_redesign);
	    sKeys.put("layout/activity_gallery_0", com.eldevan.mountainview.lodging.R.layout.activity_gallery);
	    sKeys.put("layout/activity_trip_advisor_reviews_0", com.eldevan.mountainview.lodging.R.layout.activity_trip_advisor_reviews);
	    sKeys.put("layout/activity_lodgings_map_0", com.eldevan.mountainview.lodging.R.layout.activity_lodgings_map);
	    sKeys.put("layout/activity_lodgings_list_redesigned_0", com.eldevan.mountainview.lodging.R.layout.activity_lodgings_list_redesigned);
	    sKeys.put("layout/list_item_header_0", com.eldevan.mountainview.lodging.R.layout.list_item_header);
	    sKeys.put("layout/activity_select_room_0", com.eldevan.mountainview.lodging.R.layout.activity_select_room);
	    sKeys.put("layout/list_item_product_group_0", com.eldevan.mountainview.lodging.R.layout.list_item_product_group);
	    sKeys.put("layout/list_item_product_0", com.eldevan.mountainview.lodging.R.layout.list_item_product);
	    sKeys.put("layout/activity_lodgings_list_0", com.eldevan.mountainview.lodging.R.layout.activity_lodgings_list);
	    sKeys.put("layout/activity_lodging_details_0", com.eldevan.mountainview.lodging.R.layout.activity_lodging_details);
	    sKeys.put("layout/activity_lodging_details_redesigned_0", com.eldevan.mountainview.lodging.R.layout.activity_lodging_details_redesigned);
	    sKeys.put("layout/layout_compare_prices_0", com.eldevan.mountainview.lodging.R.layout.layout_compare_prices);
	    sKeys.put("layout/layout_compare_prices_redesign_0", com.eldevan.mountainview.lodging.R.layout.layout_compare_prices_redesign);
	    sKeys.put("layout/view_cover_location_0", com.eldevan.mountainview.lodging.R.layout.view_cover_location);
	    sKeys.put("layout/view_tripadvisor_content_0", com.eldevan.mountainview.lodging.R.layout.view_tripadvisor_content);
	    sKeys.put("layout/view_tripadvisor_summary_0", com.eldevan.mountainview.lodging.R.layout.view_tripadvisor_summary);
	    sKeys.put("layout/view_watch_tile_0", com.eldevan.mountainview.lodging.R.layout.view_watch_tile);
	    sKeys.put("layout/item_amenity_room_info_0", com.eldevan.mountainview.lodging.R.layout.item_amenity_room_info);
	    sKeys.put("layout/item_room_info_header_0", com.eldevan.mountainview.lodging.R.layout.item_room_info_header);
	    sKeys.put("layout/item_room_info_description_0", com.eldevan.mountainview.lodging.R.layout.item_room_info_description);
	    sKeys.put("layout/item_room_info_divider_0", com.eldevan.mountainview.lodging.R.layout.item_room_info_divider);
	    sKeys.put("layout/view_icon_text_row_0", com.eldevan.mountainview.lodging.R.layout.view_icon_text_row);
	    sKeys.put("layout/item_compare_prices_0", com.eldevan.mountainview.lodging.R.layout.item_compare_prices);
	    sKeys.put("layout/item_compare_prices_redesigned_0", com.eldevan.mountainview.lodging.R.layout.item_compare_prices_redesigned);
	    // After this put the map holds 227 keys, one per value in INTERNAL_LAYOUT_ID_LOOKUP. That
	    // stays below the 384 resize threshold of the 512-bucket table reached after the earlier
	    // doubling.
	    sKeys.put("layout/activity_room_info_0", com.eldevan.mountainview.lodging.R.layout.activity_room_info);
    }
  }

    // Maps numeric binding identifiers to their property names for data binding.
    public static final class InnerBrLookup {
        /**
         * The capacity of 61 equals the 61 puts below, with keys 0 through 60, so the backing
         * arrays do not need to grow while the static block runs.
         */
        public static final SparseArray<String> sKeys = new SparseArray<String>(61);

        static {
            // Id 0 is "_all", the name data binding uses for a change to every property. Keys are
            // put in rising order, so each put lands at the end of SparseArray's sorted key array
            // without shifting earlier entries.
            sKeys.put(0, "_all");
            // From here the ids follow the names in character order, so looking up an id and
            // looking up a name give the same ordering.
            sKeys.put(1, "action");
            sKeys.put(2, "adapter");
            sKeys.put(3, "backgroundColor");
            sKeys.put(4, "banner");
            sKeys.put(5, "banners");
            // Character order puts "bgcolor" after "banners", because 'g' comes after 'a'.
            sKeys.put(6, "bgcolor");
            sKeys.put(7, "bitmapModifier");
            sKeys.put(8, "buttonState");
            sKeys.put(9, "calendar");
            sKeys.put(10, "carouselTitleText");
            sKeys.put(11, "carrotCashSavings");
            sKeys.put(12, "chip");
            sKeys.put(13, "choice");
            sKeys.put(14, "context");
            sKeys.put(15, "cta");
            sKeys.put(16, "data");
            sKeys.put(17, "details");
            sKeys.put(18, "disclaimer");
            sKeys.put(19, "discount");
            sKeys.put(20, "discountIcon");
            sKeys.put(21, "dotVisibility");
            sKeys.put(22, "favoritesActiveTab");
            sKeys.put(23, "flowCoordinator");
            sKeys.put(24, "footerComponent");
            sKeys.put(25, "formattedPrice");
            sKeys.put(26, "gridVipSupportDetails");
            sKeys.put(27, "hotelConfirmationId");
            sKeys.put(28, "iconsState");
            sKeys.put(29, "id");
            sKeys.put(30, "information");
            sKeys.put(31, "isSelected");
            sKeys.put(32, "item");
            sKeys.put(33, "lineItem");
            sKeys.put(34, "loaded");
            sKeys.put(35, "model");
            sKeys.put(36, "navigation");
            sKeys.put(37, "onClick");
            sKeys.put(38, "onClose");
            sKeys.put(39, "onImageLoadFailed");
            sKeys.put(40, "paymentMethod");
            sKeys.put(41, "position");
            sKeys.put(42, "protection");
            sKeys.put(43, "regularSavings");
            sKeys.put(44, "row");
            sKeys.put(45, "scrollingState");
            sKeys.put(46, "showButton");
            sKeys.put(47, "showDialog");
            sKeys.put(48, "showGuestCount");
            // "state" is id 49. convertBrIdToString(49) returns this string.
            sKeys.put(49, "state");
            sKeys.put(50, "subtitle");
            sKeys.put(51, "summary");
            sKeys.put(52, "takeover");
            sKeys.put(53, "text");
            sKeys.put(54, "textAlignment");
            sKeys.put(55, "textOff");
            // Uppercase letters sort before lowercase ones, which is why "textAlignment" and
            // "textOff" come before "textcolor".
            sKeys.put(56, "textcolor");
            sKeys.put(57, "timeFormatter");
            sKeys.put(58, "title");
            sKeys.put(59, "tooltip");
            // 60 is the highest id, so convertBrIdToString(60) returns "watchState" and any id
            // from 61 up returns null.
            sKeys.put(60, "watchState");
        }
    }
}
