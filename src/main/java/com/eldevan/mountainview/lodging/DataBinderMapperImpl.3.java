package com.eldevan.mountainview.lodging;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;
import android.widget.ToggleButton;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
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
import com.eldevan.mountainview.lodging.databinding.ItemTripSummaryDiscountBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ItemTripSummaryGuestBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ItemTripSummaryGuestsHeaderBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ItemTripSummaryPriceBreakdownSectionBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ItemWithRoundedBadgeBindingImpl;
import com.eldevan.mountainview.lodging.databinding.LayoutCalendarLegendViewBindingImpl;
import com.eldevan.mountainview.lodging.databinding.LayoutLodgingCountHeaderShimmerBindingImpl;
import com.eldevan.mountainview.lodging.databinding.LayoutPriceBlockBindingImpl;
import com.eldevan.mountainview.lodging.databinding.LayoutPriceBlockWithCompetitorBinding;
import com.eldevan.mountainview.lodging.databinding.LayoutPriceBlockWithCompetitorBindingImpl;
import com.eldevan.mountainview.lodging.databinding.LayoutPriceBlockWithoutCompetitorBinding;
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
import com.eldevan.mountainview.lodging.impossiblyfast.cover.tripadvisor.TripAdvisorScoreView;
import com.eldevan.mountainview.lodging.views.gallery.LodgingGallery;
import com.eldevan.mountainview.lodging.views.gallery.dotindicator.DotIndicatorView;
import com.eldevan.mountainview.lodging.views.watch.WatchButtonView;
import com.eldevan.mountainview.shimmer.ShimmerLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps layout ids to bindings for this module. Every inline case follows the same order: check the
 * tag, map the views, construct the binding, mark it dirty, clear tags, set the root tag, then
 * invalidate.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Builds the binding for the layouts with internal ids 101 to 150; the view's tag must name the layout.
  public static ViewDataBinding internalGetViewDataBinding2(
          DataBindingComponent component,
          View view,
          int internalId,
          Object tag) {
    // Only ids 101 to 150 are handled here. Any other id falls through the switch and reaches the
    // null return at the end.
    switch (internalId) {
    case 101:
        // The literal is the receiver of equals, so a null tag fails the match instead of throwing
        // NullPointerException.
        if ("layout/item_lodging_info_impossibly_fast_0".equals(tag)) {
            return new ItemLodgingInfoImpossiblyFastBindingImpl(component, view);
        }
        // A wrong or missing tag is an error, not a null result. A null tag shows up in the
        // message as "Received: null".
        throw new IllegalArgumentException("The tag for item_lodging_info_impossibly_fast is invalid. Received: " + tag);
    // Braces give each inline case its own scope, so names like bindings, binding and title can be
    // reused from case to case.
    case 102: {
        if (!"layout/item_lodging_info_impossibly_fast_left_info_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_lodging_info_impossibly_fast_left_info is invalid. Received: " + tag);
        }
        // The count is the number of slots, so 14 gives indices 0 to 13. Index 0 is the root
        // ConstraintLayout and 1 to 13 are the child views. Each cast below must match the view
        // type at that index.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 14, null,
                ItemLodgingInfoImpossiblyFastLeftInfoBindingImpl.sViewsWithIds);
        ImageView cashbackImage = (ImageView) bindings[7];
        TextView cashbackText = (TextView) bindings[8];
        TextView distanceFromCenter = (TextView) bindings[6];
        ImageView distanceFromCenterImage = (ImageView) bindings[5];
        LinearLayout highlights = (LinearLayout) bindings[10];
        ImageView image13 = (ImageView) bindings[13];
        MaterialCardView priceFreezeButton = (MaterialCardView) bindings[9];
        ImageView image11 = (ImageView) bindings[11];
        TextView text12 = (TextView) bindings[12];
        ConstraintLayout ratingLayout = (ConstraintLayout) bindings[1];
        TextView starRatingIcon = (TextView) bindings[4];
        TripAdvisorScoreView tripAdvisorScore = (TripAdvisorScoreView) bindings[2];
        TextView tripadvisorCommentsCount = (TextView) bindings[3];
        // Arguments are positional. They must follow the constructor's parameter order, not the
        // order in which the slots were read.
        ItemLodgingInfoImpossiblyFastLeftInfoBindingImpl binding = new ItemLodgingInfoImpossiblyFastLeftInfoBindingImpl(component,
                view, cashbackImage, cashbackText, distanceFromCenter, distanceFromCenterImage, highlights,
                priceFreezeButton, ratingLayout, starRatingIcon, tripAdvisorScore, tripadvisorCommentsCount);
        // -1L sets all 64 bits of the dirty mask, so no expression starts out marked clean.
        binding.mDirtyFlags = -1L;
        // This clears the view tags that mapBindings matched on. The root view's tag is cleared
        // the same way through its cast slot.
        binding.cashbackImage.setTag(null);
        binding.cashbackText.setTag(null);
        binding.distanceFromCenter.setTag(null);
        binding.distanceFromCenterImage.setTag(null);
        binding.highlights.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.priceFreezeButton.setTag(null);
        binding.ratinglayout.setTag(null);
        binding.starRatingIcon.setTag(null);
        binding.tripAdvisorScore.setTag(null);
        binding.tripadvisorCommentsCount.setTag(null);
        // This stays after the setTag(null) calls, because one of them targets the root view
        // itself and could otherwise wipe what setRootTag stores.
        binding.setRootTag(view);
        // This comes last, once every field and tag is in place, so the first rebind sees a fully
        // built binding.
        binding.invalidateAll();
        return binding;
    }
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
    case 105: {
        if (!"layout/item_nearby_location_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_nearby_location is invalid. Received: " + tag);
        }
        // A single slot means index 0 is both the root view and the only bound view.
        TextView nearby = (TextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
        ItemNearbyLocationBindingImpl binding = new ItemNearbyLocationBindingImpl(component, view, nearby);
        binding.mDirtyFlags = -1L;
        binding.nearby.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }
    case 106:
        if ("layout/item_policy_0".equals(tag)) {
            return new ItemPolicyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_policy is invalid. Received: " + tag);
    case 107: {
        if (!"layout/item_recent_serches_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_recent_serches is invalid. Received: " + tag);
        }
        // Three slots: index 0 is the root LinearLayout, held as locationName, so clearing that
        // field's tag also clears the root's tag.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, null);
        TextView airportName = (TextView) bindings[1];
        LinearLayout locationName = (LinearLayout) bindings[0];
        RecyclerView travelDatesRecycler = (RecyclerView) bindings[2];
        ItemRecentSerchesBindingImpl binding = new ItemRecentSerchesBindingImpl(component, view, airportName,
                locationName, travelDatesRecycler);
        binding.mDirtyFlags = -1L;
        binding.airportName.setTag(null);
        binding.locationName.setTag(null);
        binding.travelDatesRecycler.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }
    case 108:
        if ("layout/item_recently_searched_0".equals(tag)) {
            return new ItemRecentlySearchedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recently_searched is invalid. Received: " + tag);
    case 109:
        if ("layout/item_recommended_hotel_card_0".equals(tag)) {
            return new ItemRecommendedHotelCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommended_hotel_card is invalid. Received: " + tag);
    case 110: {
        if (!"layout/item_recommended_hotel_header_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_recommended_hotel_header is invalid. Received: " + tag);
        }
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null,
                ItemRecommendedHotelHeaderBindingImpl.sViewsWithIds);
        View headerView = (View) bindings[2];
        TextView title = (TextView) bindings[1];
        ImageView image3 = (ImageView) bindings[3];
        // This constructor takes the view first and the component last, unlike most neighbouring
        // cases. Swapping them to match the pattern will not compile.
        ItemRecommendedHotelHeaderBindingImpl binding = new ItemRecommendedHotelHeaderBindingImpl(view, headerView,
                title, component);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.title.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }
    case 111: {
        if (!"layout/item_search_empty_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_search_empty is invalid. Received: " + tag);
        }
        // The single slot is the root, so the emptyView field and the root view are the same
        // object.
        LinearLayout emptyView = (LinearLayout) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
        ItemSearchEmptyBindingImpl binding = new ItemSearchEmptyBindingImpl(component, view, emptyView);
        binding.mDirtyFlags = -1L;
        binding.emptyView.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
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
    case 115: {
        if (!"layout/item_search_suggestion_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_search_suggestion is invalid. Received: " + tag);
        }
        TextView airportName = (TextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
        ItemSearchSuggestionBindingImpl binding = new ItemSearchSuggestionBindingImpl(component, view, airportName);
        binding.mDirtyFlags = -1L;
        binding.airportName.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }
    case 116:
        if ("layout/item_search_suggestion_enhanced_0".equals(tag)) {
            return new ItemSearchSuggestionEnhancedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_suggestion_enhanced is invalid. Received: " + tag);
    case 117:
        if ("layout/item_search_suggestion_two_lines_0".equals(tag)) {
            return new ItemSearchSuggestionTwoLinesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_suggestion_two_lines is invalid. Received: " + tag);
    case 118: {
        if (!"layout/item_selection_slide_selector_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_selection_slide_selector is invalid. Received: " + tag);
        }
        // Two slots: index 0 is the root FrameLayout and index 1 is the label.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, null);
        TextView label = (TextView) bindings[1];
        ItemSelectionSlideSelectorBindingImpl binding = new ItemSelectionSlideSelectorBindingImpl(component,
                view, label);
        binding.mDirtyFlags = -1L;
        binding.label.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }
    case 119: {
        if (!"layout/item_stays_no_results_banner_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_stays_no_results_banner is invalid. Received: " + tag);
        }
        ComposeView composeView = (ComposeView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
        ItemStaysNoResultsBannerBindingImpl binding = new ItemStaysNoResultsBannerBindingImpl(component, view,
                composeView);
        binding.mDirtyFlags = -1L;
        binding.composeView.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }
    case 120: {
        if (!"layout/item_stays_price_comparison_banner_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_stays_price_comparison_banner is invalid. Received: " + tag);
        }
        ComposeView composeView = (ComposeView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
        ItemStaysPriceComparisonBannerBindingImpl binding = new ItemStaysPriceComparisonBannerBindingImpl(component,
                view, composeView);
        binding.mDirtyFlags = -1L;
        binding.composeView.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }
    case 121:
        if ("layout/item_travel_dates_0".equals(tag)) {
            return new ItemTravelDatesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_travel_dates is invalid. Received: " + tag);
    case 122: {
        if (!"layout/item_trip_summary_discount_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_trip_summary_discount is invalid. Received: " + tag);
        }
        // Four slots. The Guideline in slot 3 is read but not passed to the constructor, which
        // takes only title and value.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null,
                ItemTripSummaryDiscountBindingImpl.sViewsWithIds);
        Guideline guideline = (Guideline) bindings[3];
        TextView title = (TextView) bindings[1];
        TextView value = (TextView) bindings[2];
        ItemTripSummaryDiscountBindingImpl binding = new ItemTripSummaryDiscountBindingImpl(component, view,
                title, value);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.title.setTag(null);
        binding.value.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }
    case 123: {
        if (!"layout/item_trip_summary_guest_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_trip_summary_guest is invalid. Received: " + tag);
        }
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null, null);
        TextView guestBirthday = (TextView) bindings[3];
        ImageView guestImage = (ImageView) bindings[1];
        TextView guestName = (TextView) bindings[2];
        TextView guestSex = (TextView) bindings[4];
        // Again view comes first and component last. The guest image also comes before the
        // birthday here, unlike the order in which the slots are read.
        ItemTripSummaryGuestBindingImpl binding = new ItemTripSummaryGuestBindingImpl(view, guestImage, guestBirthday,
                guestName, guestSex, component);
        binding.mDirtyFlags = -1L;
        binding.guestBirthday.setTag(null);
        binding.guestImage.setTag(null);
        binding.guestName.setTag(null);
        binding.guestSex.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }
    case 124: {
        if (!"layout/item_trip_summary_guests_header_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_trip_summary_guests_header is invalid. Received: " + tag);
        }
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 1, null, null);
        ItemTripSummaryGuestsHeaderBindingImpl binding = new ItemTripSummaryGuestsHeaderBindingImpl(component,
                view, 0);
        binding.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }
    case 125: {
        if (!"layout/item_trip_summary_price_breakdown_section_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_trip_summary_price_breakdown_section is invalid. Received: " + tag);
        }
        // Seven slots: index 0 is the root, 1 to 5 are the section views and 6 is the Guideline.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, null,
                ItemTripSummaryPriceBreakdownSectionBindingImpl.sViewsWithIds);
        Guideline guideline = (Guideline) bindings[6];
        LinearLayout sectionItems = (LinearLayout) bindings[2];
        TextView sectionTitle = (TextView) bindings[1];
        TextView sectionTotalDisclaimer = (TextView) bindings[5];
        TextView sectionTotalTitle = (TextView) bindings[3];
        TextView sectionTotalValue = (TextView) bindings[4];
        ItemTripSummaryPriceBreakdownSectionBindingImpl binding = new ItemTripSummaryPriceBreakdownSectionBindingImpl(component,
                view, sectionItems, sectionTitle, sectionTotalDisclaimer, sectionTotalTitle, sectionTotalValue);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.sectionItems.setTag(null);
        binding.sectionTitle.setTag(null);
        binding.sectionTotalDisclaimer.setTag(null);
        binding.sectionTotalTitle.setTag(null);
        binding.sectionTotalValue.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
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
    case 128: {
        if (!"layout/layout_lodging_count_header_shimmer_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for layout_lodging_count_header_shimmer is invalid. Received: " + tag);
        }
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 1, null, null);
        LayoutLodgingCountHeaderShimmerBindingImpl binding = new LayoutLodgingCountHeaderShimmerBindingImpl(component,
                view, 0);
        binding.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }
    case 129: {
        if (!"layout/layout_price_block_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for layout_price_block is invalid. Received: " + tag);
        }
        // sIncludes goes where the other cases pass null, so slots 1 and 2 come back as bindings
        // of the included layouts rather than as views.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, LayoutPriceBlockBindingImpl.sIncludes,
                null);
        // These casts are to the binding types of the two included layouts, which cases 130 and
        // 131 construct.
        LayoutPriceBlockWithCompetitorBinding withCompetitor = (LayoutPriceBlockWithCompetitorBinding) bindings[1];
        LayoutPriceBlockWithoutCompetitorBinding withoutCompetitor = (LayoutPriceBlockWithoutCompetitorBinding) bindings[2];
        LayoutPriceBlockBindingImpl binding = new LayoutPriceBlockBindingImpl(component, view, withCompetitor,
                withoutCompetitor);
        binding.mDirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag(null);
        // This attaches each included binding to this one, so the two price block variants are
        // driven through the parent binding.
        binding.setContainedBinding(binding.priceBlockWithCompetitor);
        binding.setContainedBinding(binding.priceBlockWithoutCompetitor);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }
    case 130:
        if ("layout/layout_price_block_with_competitor_0".equals(tag)) {
            return new LayoutPriceBlockWithCompetitorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_price_block_with_competitor is invalid. Received: " + tag);
    case 131:
        if ("layout/layout_price_block_without_competitor_0".equals(tag)) {
            return new LayoutPriceBlockWithoutCompetitorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_price_block_without_competitor is invalid. Received: " + tag);
    case 132: {
        if (!"layout/layout_price_freeze_footer_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for layout_price_freeze_footer is invalid. Received: " + tag);
        }
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null,
                LayoutPriceFreezeFooterBindingImpl.sViewsWithIds);
        MaterialButton priceFreezeButton = (MaterialButton) bindings[3];
        // Slot 0 is the root here and is kept as a field, so its tag is cleared through
        // priceFreezeFooterLayout.
        ConstraintLayout priceFreezeFooterLayout = (ConstraintLayout) bindings[0];
        ImageView image4 = (ImageView) bindings[4];
        TextView priceFreezeSubtitle = (TextView) bindings[2];
        TextView priceFreezeTitle = (TextView) bindings[1];
        // The constructor order starts with the view and the two text views and puts the button
        // last; it does not follow slot order.
        LayoutPriceFreezeFooterBindingImpl binding = new LayoutPriceFreezeFooterBindingImpl(view, priceFreezeSubtitle,
                priceFreezeTitle, priceFreezeFooterLayout, component, priceFreezeButton);
        binding.mDirtyFlags = -1L;
        binding.priceFreezeButton.setTag(null);
        binding.priceFreezeFooterLayout.setTag(null);
        binding.priceFreezeSubtitle.setTag(null);
        binding.priceFreezeTitle.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }
    case 133: {
        if (!"layout/layout_price_freeze_footer_sale_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for layout_price_freeze_footer_sale is invalid. Received: " + tag);
        }
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null,
                LayoutPriceFreezeFooterSaleBindingImpl.sViewsWithIds);
        // The info pill is slot 1 and the title is slot 2, the reverse of case 132, where the
        // title is slot 1.
        TextView infoPill = (TextView) bindings[1];
        MaterialButton priceFreezeButton = (MaterialButton) bindings[3];
        ConstraintLayout priceFreezeFooterLayout = (ConstraintLayout) bindings[0];
        TextView text4 = (TextView) bindings[4];
        TextView priceFreezeTitle = (TextView) bindings[2];
        // This follows the same argument layout as case 132, with infoPill in place of the
        // subtitle.
        LayoutPriceFreezeFooterSaleBindingImpl binding = new LayoutPriceFreezeFooterSaleBindingImpl(view,
                infoPill, priceFreezeTitle, priceFreezeFooterLayout, component, priceFreezeButton);
        binding.mDirtyFlags = -1L;
        binding.infoPill.setTag(null);
        binding.priceFreezeButton.setTag(null);
        binding.priceFreezeFooterLayout.setTag(null);
        binding.priceFreezeTitle.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }
    case 134: {
        if (!"layout/layout_price_freeze_room_footer_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for layout_price_freeze_room_footer is invalid. Received: " + tag);
        }
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null,
                LayoutPriceFreezeRoomFooterBindingImpl.sViewsWithIds);
        MaterialButton priceFreezeButton = (MaterialButton) bindings[3];
        ConstraintLayout layout4 = (ConstraintLayout) bindings[4];
        TextView priceFreezeSubtitle = (TextView) bindings[2];
        TextView priceFreezeTitle = (TextView) bindings[1];
        // The root MaterialCardView in slot 0 is not a constructor argument, so its tag is cleared
        // through the cast below.
        LayoutPriceFreezeRoomFooterBindingImpl binding = new LayoutPriceFreezeRoomFooterBindingImpl(view,
                priceFreezeSubtitle, priceFreezeTitle, component, priceFreezeButton);
        binding.mDirtyFlags = -1L;
        ((MaterialCardView) bindings[0]).setTag(null);
        binding.priceFreezeButton.setTag(null);
        binding.priceFreezeSubtitle.setTag(null);
        binding.priceFreezeTitle.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }
    case 135:
        if ("layout/layout_view_rooms_0".equals(tag)) {
            return new LayoutViewRoomsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_view_rooms is invalid. Received: " + tag);
    case 136: {
        if (!"layout/layout_view_rooms_redesign_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for layout_view_rooms_redesign is invalid. Received: " + tag);
        }
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null,
                LayoutViewRoomsRedesignBindingImpl.sViewsWithIds);
        ComposeView composeView = (ComposeView) bindings[1];
        // The root ConstraintLayout is passed in as viewRoomsLayout, and only its tag is cleared.
        // composeView is handed over as mapped.
        ConstraintLayout viewRoomsLayout = (ConstraintLayout) bindings[0];
        LayoutViewRoomsRedesignBindingImpl binding = new LayoutViewRoomsRedesignBindingImpl(component, view,
                composeView, viewRoomsLayout);
        binding.mDirtyFlags = -1L;
        binding.viewRoomsLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }
    case 137: {
        if (!"layout/layout_wallet_static_header_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for layout_wallet_static_header is invalid. Received: " + tag);
        }
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null,
                LayoutWalletStaticHeaderBindingImpl.sViewsWithIds);
        ImageView image3 = (ImageView) bindings[3];
        TextView walletText = (TextView) bindings[1];
        ConstraintLayout layout2 = (ConstraintLayout) bindings[2];
        LayoutWalletStaticHeaderBindingImpl binding = new LayoutWalletStaticHeaderBindingImpl(component, view,
                walletText);
        binding.mDirtyFlags = -1L;
        ((CardView) bindings[0]).setTag(null);
        binding.walletText.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }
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
        if (!"layout/layout_wallet_toggle_header_slim_shimmer_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for layout_wallet_toggle_header_slim_shimmer is invalid. Received: " + tag);
        }
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null,
                LayoutWalletToggleHeaderSlimShimmerBindingImpl.sViewsWithIds);
        ShimmerLayout shimmer1 = (ShimmerLayout) bindings[1];
        ShimmerLayout shimmer2 = (ShimmerLayout) bindings[2];
        ShimmerLayout shimmer3 = (ShimmerLayout) bindings[3];
        LayoutWalletToggleHeaderSlimShimmerBindingImpl binding = new LayoutWalletToggleHeaderSlimShimmerBindingImpl(component,
                view, 0);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }
    case 141: {
        if (!"layout/list_item_calendar_legend_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for list_item_calendar_legend is invalid. Received: " + tag);
        }
        TextView label = (TextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
        ListItemCalendarLegendBindingImpl binding = new ListItemCalendarLegendBindingImpl(component, view,
                label);
        binding.mDirtyFlags = -1L;
        binding.label.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }
    case 142: {
        if (!"layout/list_item_lodging_favorites_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for list_item_lodging_favorites is invalid. Received: " + tag);
        }
        // Sixteen slots, 0 to 15. Slot 0 is the root lodgingListItem.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 16, null,
                ListItemLodgingFavoritesBindingImpl.sViewsWithIds);
        LinearLayout highlights = (LinearLayout) bindings[7];
        TextView hotelName = (TextView) bindings[3];
        LodgingGallery lodgingGallery = (LodgingGallery) bindings[1];
        ConstraintLayout lodgingListItem = (ConstraintLayout) bindings[0];
        TextView price = (TextView) bindings[10];
        TextView priceOverall = (TextView) bindings[11];
        LinearLayout layout15 = (LinearLayout) bindings[15];
        ConstraintLayout pricesArea = (ConstraintLayout) bindings[8];
        ConstraintLayout layout14 = (ConstraintLayout) bindings[14];
        TextView soldOut = (TextView) bindings[13];
        TextView starRatingIcon = (TextView) bindings[6];
        TextView strikethroughPrice = (TextView) bindings[9];
        TextView taxesAndFeesIncl = (TextView) bindings[12];
        TripAdvisorScoreView tripAdvisorScore = (TripAdvisorScoreView) bindings[4];
        TextView tripadvisorCommentsCount = (TextView) bindings[5];
        WatchButtonView watchButton = (WatchButtonView) bindings[2];
        // Fourteen views go in by position after component and view. The order must match the
        // constructor exactly, because several neighbours share the TextView type and a swap would
        // still compile.
        ListItemLodgingFavoritesBindingImpl binding = new ListItemLodgingFavoritesBindingImpl(component, view,
                highlights, hotelName, lodgingGallery, lodgingListItem, price, priceOverall, pricesArea, soldOut,
                starRatingIcon, strikethroughPrice, taxesAndFeesIncl, tripAdvisorScore,
                tripadvisorCommentsCount, watchButton);
        binding.mDirtyFlags = -1L;
        binding.highlights.setTag(null);
        binding.hotelName.setTag(null);
        binding.lodgingGallery.setTag(null);
        binding.lodgingListItem.setTag(null);
        binding.price.setTag(null);
        binding.priceOverall.setTag(null);
        binding.pricesArea.setTag(null);
        binding.soldOut.setTag(null);
        binding.starRatingIcon.setTag(null);
        binding.strikethroughPrice.setTag(null);
        binding.taxesAndFeesIncl.setTag(null);
        binding.tripAdvisorScore.setTag(null);
        binding.tripadvisorCommentsCount.setTag(null);
        binding.watchButton.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }
    case 143: {
        if (!"layout/list_item_lodging_highlight_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for list_item_lodging_highlight is invalid. Received: " + tag);
        }
        TextView highlight = (TextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
        ListItemLodgingHighlightBindingImpl binding = new ListItemLodgingHighlightBindingImpl(component, view,
                highlight);
        binding.mDirtyFlags = -1L;
        binding.highlight.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }
    case 144: {
        if (!"layout/list_item_lodging_highlight_textstate_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for list_item_lodging_highlight_textstate is invalid. Received: " + tag);
        }
        TextView highlight = (TextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
        ListItemLodgingHighlightTextstateBindingImpl binding = new ListItemLodgingHighlightTextstateBindingImpl(component,
                view, highlight);
        binding.mDirtyFlags = -1L;
        binding.highlight.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }
    case 145: {
        if (!"layout/list_item_lodging_sorting_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for list_item_lodging_sorting is invalid. Received: " + tag);
        }
        TextView highlight = (TextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
        ListItemLodgingSortingBindingImpl binding = new ListItemLodgingSortingBindingImpl(component, view,
                highlight);
        binding.mDirtyFlags = -1L;
        binding.highlight.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }
    case 146:
        if ("layout/list_item_new_guest_0".equals(tag)) {
            return new ListItemNewGuestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_new_guest is invalid. Received: " + tag);
    case 147: {
        if (!"layout/list_item_select_guest_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for list_item_select_guest is invalid. Received: " + tag);
        }
        // Six slots: index 0 is the root guestLayout and 1 to 4 are bound views. Slot 5 is read
        // but not passed to the constructor.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null,
                ListItemSelectGuestBindingImpl.sViewsWithIds);
        ToggleButton chooseButton = (ToggleButton) bindings[2];
        FrameLayout layout5 = (FrameLayout) bindings[5];
        ImageView guestIcon = (ImageView) bindings[1];
        ConstraintLayout guestLayout = (ConstraintLayout) bindings[0];
        TextView guestName = (TextView) bindings[3];
        TextView guestType = (TextView) bindings[4];
        ListItemSelectGuestBindingImpl binding = new ListItemSelectGuestBindingImpl(component, view, chooseButton,
                guestIcon, guestLayout, guestName, guestType);
        binding.mDirtyFlags = -1L;
        binding.chooseButton.setTag(null);
        binding.guestIcon.setTag(null);
        binding.guestLayout.setTag(null);
        binding.guestName.setTag(null);
        binding.guestType.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }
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
    case 150: {
        if (!"layout/lodging_gallery_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for lodging_gallery_layout is invalid. Received: " + tag);
        }
        // Five slots. The root in slot 0 is cleared through a cast, since it is not a constructor
        // argument.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null,
                LodgingGalleryLayoutBindingImpl.sViewsWithIds);
        DotIndicatorView dotIndicator = (DotIndicatorView) bindings[4];
        Space space = (Space) bindings[3];
        ViewPager2 pager = (ViewPager2) bindings[2];
        ImageView image1 = (ImageView) bindings[1];
        LodgingGalleryLayoutBindingImpl binding = new LodgingGalleryLayoutBindingImpl(component, view, dotIndicator,
                space, pager);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }
    }
    // Reached for ids outside 101 to 150. The null result lets the caller look for the layout
    // elsewhere, where an unknown id is not an error.
    return null;
  }

  /**
   * Lists the mappers of the other modules, so their layouts and BR ids can be resolved along with
   * this module's.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 13 matches the number of mappers added below. Keep the two in step when
    // adding or removing one.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
    // Each call builds new mapper instances and a new list. Nothing is cached here.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.eldevan.help.views.DataBinderMapperImpl());
    result.add(new com.eldevan.hopper_ui.views.DataBinderMapperImpl());
    result.add(new com.eldevan.mountainview.core.DataBinderMapperImpl());
    result.add(new com.eldevan.mountainview.homes.cross.sell.views.DataBinderMapperImpl());
    result.add(new com.eldevan.mountainview.homes.stays.experiment.views.DataBinderMapperImpl());
    result.add(new com.eldevan.mountainview.hoppertrees.DataBinderMapperImpl());
    result.add(new com.eldevan.mountainview.impossiblyfast.pagination.DataBinderMapperImpl());
    result.add(new com.eldevan.mountainview.modaldialog.DataBinderMapperImpl());
    result.add(new com.eldevan.payment.DataBinderMapperImpl());
    result.add(new com.eldevan.remote_ui.DataBinderMapperImpl());
    result.add(new com.eldevan.remote_ui.navigation.DataBinderMapperImpl());
    result.add(new com.eldevan.wallet.views.DataBinderMapperImpl());
    return result;
  }

  /**
   * Turns a BR field id into its name by looking it up in InnerBrLookup.sKeys.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }
}
