/*
 * Sends lodging detail screen analytics through the base tracker's trackEvent, with each method
 * mapping one tap or section exposure to a LodgingTrackingEvent. Methods about the cover, the
 * carousel and the booking entry read deal-of-the-day data from DealOfTheDayTracker at call time,
 * and the carousel swipe also adds check-in and watch state. Three methods pass their own
 * trackableTypes list. The rest pass none, which leaves the choice to the base class, and this
 * class supplies defaultTrackableTypes for that. WatchTracker calls are delegated to the injected
 * watchTracker, and the store, Mixpanel tracker and screen go only to the base class.
 */
package com.eldevan.mountainview.lodging.details

import com.eldevan.mountainview.lodging.context.LodgingTrackingStore
import com.eldevan.mountainview.lodging.context.LodgingTrackingStore.TrackableType.COMPARE_PRICES
import com.eldevan.mountainview.lodging.context.LodgingTrackingStore.TrackableType.PRICE_AND_PROVIDER
import com.eldevan.mountainview.lodging.context.LodgingTrackingStore.TrackableType.PRODUCT
import com.eldevan.mountainview.lodging.context.LodgingTrackingStore.TrackableType.ROOM_INFO_PRODUCTS
import com.eldevan.mountainview.lodging.context.LodgingTrackingStore.TrackableType.ROOM_LIST_TRACKABLE
import com.eldevan.mountainview.lodging.context.LodgingTrackingStore.TrackableType.SEARCH_AND_AVAILABILITY
import com.eldevan.mountainview.lodging.details.viewmodel.LodgingWatchInnerState.WatchState
import com.eldevan.mountainview.lodging.tracking.BaseLodgingTracker
import com.eldevan.mountainview.lodging.tracking.CheckInDateChecker
import com.eldevan.mountainview.lodging.tracking.DealOfTheDayTracker
import com.eldevan.mountainview.lodging.tracking.LodgingTrackingEvent
import com.eldevan.mountainview.lodging.tracking.LodgingTrackingEvent.HOTEL_EXPANDED_PRICE_COMPARISON
import com.eldevan.mountainview.lodging.tracking.LodgingTrackingEvent.HOTEL_MINIMIZED_PRICE_COMPARISON
import com.eldevan.mountainview.lodging.tracking.LodgingTrackingEvent.HOTEL_SWIPED_CAROUSEL
import com.eldevan.mountainview.lodging.tracking.LodgingTrackingEvent.HOTEL_TAPPED_AMENITIES
import com.eldevan.mountainview.lodging.tracking.LodgingTrackingEvent.HOTEL_TAPPED_CAROUSEL
import com.eldevan.mountainview.lodging.tracking.LodgingTrackingEvent.HOTEL_TAPPED_ENTER_BOOKING_FLOW
import com.eldevan.mountainview.lodging.tracking.LodgingTrackingEvent.HOTEL_TAPPED_MAP_CARD
import com.eldevan.mountainview.lodging.tracking.LodgingTrackingEvent.HOTEL_TAPPED_MORE_REVIEWS
import com.eldevan.mountainview.lodging.tracking.LodgingTrackingEvent.HOTEL_TAPPED_PRICE_COMPARISON
import com.eldevan.mountainview.lodging.tracking.LodgingTrackingEvent.HOTEL_TAPPED_PRICE_FREEZE
import com.eldevan.mountainview.lodging.tracking.LodgingTrackingEvent.HOTEL_VIEWED_COVER
import com.eldevan.mountainview.lodging.tracking.LodgingTrackingEvent.HOTEL_VIEWED_COVER_AMENITIES_SECTION
import com.eldevan.mountainview.lodging.tracking.LodgingTrackingEvent.HOTEL_VIEWED_COVER_COMPARE_PRICE_SECTION
import com.eldevan.mountainview.lodging.tracking.LodgingTrackingEvent.HOTEL_VIEWED_COVER_IMPORTANT_INFORMATION
import com.eldevan.mountainview.lodging.tracking.LodgingTrackingEvent.HOTEL_VIEWED_COVER_MAP_SECTION
import com.eldevan.mountainview.lodging.tracking.LodgingTrackingEvent.HOTEL_VIEWED_COVER_POLICIES
import com.eldevan.mountainview.lodging.tracking.LodgingTrackingEvent.HOTEL_VIEWED_COVER_REVIEWS_SECTION
import com.eldevan.mountainview.lodging.tracking.WatchTracker
import com.eldevan.mountainview.lodging.watch.model.WatchType
import com.eldevan.tracking.MixpanelTracker
import com.eldevan.tracking.event.Trackable

/**
 * The parameters without val are used only by the base class constructor or by the WatchTracker
 * delegation. checkInDateChecker and dealOfTheDayTracker are kept because the event methods query
 * them on every call, so each event reflects their state when it fires.
 */
class LodgingDetailsTrackerImpl(
    lodgingTrackingStore: LodgingTrackingStore,
    mixpanelTracker: MixpanelTracker,
    watchTracker: WatchTracker,
    private val checkInDateChecker: CheckInDateChecker,
    private val dealOfTheDayTracker: DealOfTheDayTracker,
    screen: String,
) : BaseLodgingTracker<LodgingTrackingEvent>(lodgingTrackingStore, mixpanelTracker, screen), LodgingDetailsTracker, WatchTracker by watchTracker {

    /**
     * Trackable types supplied to the base tracker. tappedMoreReviews and tappedAmenities send
     * this same list without FILTERS. tappedMapCard also drops FILTERS and adds the room list,
     * room info and product types.
     */
    override val defaultTrackableTypes = arrayOf(
        LodgingTrackingStore.TrackableType.LODGING,
        LodgingTrackingStore.TrackableType.PLACE,
        SEARCH_AND_AVAILABILITY,
        LodgingTrackingStore.TrackableType.FILTERS,
        PRICE_AND_PROVIDER,
        COMPARE_PRICES,
    )

    override fun imageFocused(watchState: WatchState) {
        // watch_type is fixed to organic whatever watchState is. lodging_watched carries the enum
        // constant's name, so renaming a WatchState constant changes the reported value.
        val payload = mutableMapOf<String, Any?>(
            "check_in_is_today" to checkInDateChecker.getCheckInIsToday(),
            "lodging_watched" to watchState.name,
            "watch_type" to WatchType.organic.name,
            "is_deal_of_the_day" to dealOfTheDayTracker.isDealOfTheDay()
        )

        // The discount key is added only when a percentage exists, so no null value is sent. With
        // no percentage the event carries four keys; with a percentage of 20 it carries five,
        // including dotd_discount_percentage = 20.
        dealOfTheDayTracker.getDealOfTheDayPercentage()?.let { percentage ->
            payload["dotd_discount_percentage"] = percentage
        }

        trackEvent(HOTEL_SWIPED_CAROUSEL, payload)
    }

    override fun tappedCarousel() {
        trackEvent(HOTEL_TAPPED_CAROUSEL)
    }

    override fun tappedEnterBookingFlow(bookingEntryType: String, bookingTappedSource: String) {
        // Both strings are forwarded unchanged, so the caller decides the entry type and source
        // labels.
        val payload = mutableMapOf<String, Any?>(
            "booking_entry_type" to bookingEntryType,
            "booking_tapped_source" to bookingTappedSource,
            "is_deal_of_the_day" to dealOfTheDayTracker.isDealOfTheDay()
        )

        // Uses the same conditional discount key as imageFocused, so both events report deal data
        // in the same shape.
        dealOfTheDayTracker.getDealOfTheDayPercentage()?.let { percentage ->
            payload["dotd_discount_percentage"] = percentage
        }

        trackEvent(HOTEL_TAPPED_ENTER_BOOKING_FLOW, payload)
    }

    override fun tappedMoreReviews() {
        trackEvent(
            HOTEL_TAPPED_MORE_REVIEWS,
            trackableTypes =
            arrayOf(
                LodgingTrackingStore.TrackableType.LODGING,
                LodgingTrackingStore.TrackableType.PLACE,
                SEARCH_AND_AVAILABILITY,
                PRICE_AND_PROVIDER,
                COMPARE_PRICES
            )
        )
    }

    override fun tappedAmenities() {
        trackEvent(
            HOTEL_TAPPED_AMENITIES,
            trackableTypes =
            arrayOf(
                LodgingTrackingStore.TrackableType.LODGING,
                LodgingTrackingStore.TrackableType.PLACE,
                SEARCH_AND_AVAILABILITY,
                PRICE_AND_PROVIDER,
                COMPARE_PRICES
            )
        )
    }

    override fun viewedCover() {
        // The map is typed Any rather than Any?, so the deal flag must be non-null. The let below
        // adds the percentage only once it is known to be non-null.
        val payload = mutableMapOf<String, Any>(
            "is_deal_of_the_day" to dealOfTheDayTracker.isDealOfTheDay()
        )

        dealOfTheDayTracker.getDealOfTheDayPercentage()?.let { percentage ->
            payload["dotd_discount_percentage"] = percentage
        }

        trackEvent(HOTEL_VIEWED_COVER, payload)
    }

    override fun tappedMapCard() {
        // Map card taps are the only event here that also reports room list, room info and product
        // trackables.
        trackEvent(
            HOTEL_TAPPED_MAP_CARD,
            trackableTypes =
            arrayOf(
                LodgingTrackingStore.TrackableType.LODGING,
                PRICE_AND_PROVIDER,
                SEARCH_AND_AVAILABILITY,
                COMPARE_PRICES,
                LodgingTrackingStore.TrackableType.PLACE,
                ROOM_LIST_TRACKABLE,
                ROOM_INFO_PRODUCTS,
                PRODUCT
            )
        )
    }

    override fun onTappedLodgingPriceFreeze(
        lodgingId: String,
        lodgingIndex: Int,
        priceFreezeTrackable: Trackable?,
    ) {
        // feature_entry_type is always cover on this screen. The optional trackable is spread as
        // the single vararg element, so a null priceFreezeTrackable is passed on as one null
        // element rather than left out.
        trackEvent(
            event = HOTEL_TAPPED_PRICE_FREEZE,
            properties = mutableMapOf(
                "feature_entry_type" to "cover",
                "lodging_id" to lodgingId,
                "lodging_row_index" to lodgingIndex
            ),
            trackables = *arrayOf(priceFreezeTrackable),
        )
    }

    /**
     * The exposure and expand or collapse callbacks below send bare events with no extra
     * properties.
     */
    override fun onPolicyExposed() {
        trackEvent(HOTEL_VIEWED_COVER_POLICIES)
    }

    override fun onImportantInformationExposed() {
        trackEvent(HOTEL_VIEWED_COVER_IMPORTANT_INFORMATION)
    }

    override fun onMapSectionExposed() {
        trackEvent(HOTEL_VIEWED_COVER_MAP_SECTION)
    }

    override fun onReviewsSectionExposed() {
        trackEvent(HOTEL_VIEWED_COVER_REVIEWS_SECTION)
    }

    override fun onAmenitiesSectionExposed() {
        trackEvent(HOTEL_VIEWED_COVER_AMENITIES_SECTION)
    }

    override fun onComparePriceExposed() {
        trackEvent(HOTEL_VIEWED_COVER_COMPARE_PRICE_SECTION)
    }

    override fun onComparePriceExpanded() {
        trackEvent(HOTEL_EXPANDED_PRICE_COMPARISON)
    }

    override fun onComparePriceCollapsed() {
        trackEvent(HOTEL_MINIMIZED_PRICE_COMPARISON)
    }

    override fun onComparePriceClicked(
        index: Int,
        expanded: Boolean,
    ) {
        // collapsed is reported as the inverse of expanded, so expanded = true sends collapsed =
        // false. index is forwarded as given.
        trackEvent(
            HOTEL_TAPPED_PRICE_COMPARISON,
            mutableMapOf(
                "index" to index,
                "collapsed" to !expanded,
            )
        )
    }
}
