/*
 * Records analytics events for the hotel review-and-payment screen, each method building a
 * property map and passing it to BaseLodgingTracker's trackEvent. Values come from method
 * arguments and from the BookingHotelContext held by the coordinator, and the injected screen name
 * labels several events. The room and deal-of-the-day properties are built by the same repeated
 * steps in several methods. The richer events also attach the fixed list of trackable types and
 * one context object.
 */
package com.eldevan.mountainview.lodging.payment.viewmodel

import com.eldevan.mountainview.lodging.booking.BookingCoordinator
import com.eldevan.mountainview.lodging.booking.quote.LodgingPriceChangeDirection
import com.eldevan.mountainview.lodging.context.BookingHotelContext
import com.eldevan.mountainview.lodging.context.LodgingTrackingStore.TrackableType
import com.eldevan.mountainview.lodging.payment.ReviewPaymentTracker
import com.eldevan.mountainview.lodging.tracking.BaseLodgingTracker
import com.eldevan.mountainview.lodging.tracking.LodgingAppErrorPriceBreakdownProperties
import com.eldevan.mountainview.lodging.tracking.LodgingTrackingEvent
import com.eldevan.mountainview.lodging.tracking.getRouteName
import com.eldevan.tracking.MixpanelTracker

/**
 * Built by the module's scoped factory with the coordinator, the Mixpanel tracker and the calling
 * screen's name; the coordinator's tracking store goes to the base class.
 */
class ReviewPaymentTrackerImpl(
    coordinator: BookingCoordinator,
    mixpanelTracker: MixpanelTracker,
    screen: String,
) : BaseLodgingTracker<LodgingTrackingEvent>(coordinator.lodgingTrackingStore, mixpanelTracker, screen),
    ReviewPaymentTracker {

    /**
     * Its properties are read when each event fires, so events reflect the booking state at that
     * moment.
     */
    private val context: BookingHotelContext = coordinator.bookingContext

    companion object {
        /**
         * Shared by the review-details and map events. With two room types holding three and one
         * rates, room_type_count is 2 and rate_type_count is 4; with no room list both are 0.
         * room_occupancy is added only when a lodging exists, while room_amenities falls back to
         * an empty list, so amenities_shown false always pairs with an empty list.
         */
        @JvmStatic
        private fun addRoomInfo(
            eventMap: MutableMap<String, Any?>,
            lodgingBookingContextManager: BookingHotelContext,
        ) {
            eventMap["room_type_count"] = lodgingBookingContextManager.roomsListBatch?.products.orEmpty().size
            eventMap["rate_type_count"] = lodgingBookingContextManager.roomsListBatch?.products.orEmpty()
                .flatMap { it.products }.size
            eventMap["room_name_shown"] = !lodgingBookingContextManager.lodging?.roomName.isNullOrEmpty()
            lodgingBookingContextManager.lodging?.also { eventMap["room_occupancy"] = it.roomOccupancy }
            eventMap["amenities_shown"] = !lodgingBookingContextManager.lodging?.amenities.isNullOrEmpty()
            eventMap["room_amenities"] =
                (lodgingBookingContextManager.lodging?.amenities ?: emptyList()).map { it.displayName }
        }
    }

    /**
     * Passed by the review-details, back-press, price-change, price-freeze and view-details
     * events; the other events call trackEvent without it.
     */
    override val defaultTrackableTypes: Array<TrackableType> = arrayOf(
        TrackableType.LODGING,
        TrackableType.PRICE_AND_PROVIDER,
        TrackableType.SEARCH_AND_AVAILABILITY,
        TrackableType.COMPARE_PRICES,
        TrackableType.PLACE,
        TrackableType.ROOM_LIST_TRACKABLE,
        TrackableType.ROOM_INFO_PRODUCTS,
        TrackableType.PRODUCT,
        TrackableType.PROTECTION_OFFERS,
        TrackableType.ENTRY_POINT,
        TrackableType.XSELL_TRACKING,
        TrackableType.RECOMMENDED_SOURCE,
        TrackableType.OFFER_CHOICE,
    )

    override fun trackGuestItemClicked() {
        val event = LodgingTrackingEvent.HOTEL_TAPPED_SELECT_GUEST
        val paramMap = mutableMapOf<String, Any?>(
            "is_deal_of_the_day" to (context.dealOfTheDaySavings != null),
        )

        context.dealOfTheDaySavings?.also {
            paramMap["dotd_discount_percentage"] = it.toDouble()
        }

        trackEvent(
            event = event,
            properties = paramMap
        )
    }

    override fun trackHotelReviewDetails(
        userHasSavedPayment: Boolean,
        vipData: LodgingVipData?,
        priceFreezeInlineComponentViewed: Boolean,
    ) {
        val paramMap =
            mutableMapOf<String, Any?>(
                "is_deal_of_the_day" to (context.dealOfTheDaySavings != null)
            )

        // The VIP prices are added only when vipData is given, and booking_entry_type only when
        // the context has an entry type.
        vipData?.also {
            paramMap["vip_support_usd"] = it.priceValueInUSD
            paramMap["vip_support_user_currency"] = it.priceValue
        }

        context.bookingEntryType?.also {
            paramMap["booking_entry_type"] = it.getRouteName()
        }

        addRoomInfo(paramMap, context)

        // This method always reports false for this key.
        paramMap["traveler_auto_selected"] = false

        context.dealOfTheDaySavings?.also {
            paramMap["dotd_discount_percentage"] = it.toDouble()
        }

        paramMap["hotel_price_freeze_inline_component_viewed"] = priceFreezeInlineComponentViewed
        paramMap["user_has_saved_payment"] = userHasSavedPayment

        // The price quote's tracking properties are the single trackable; with no quote the array
        // holds one null entry.
        trackEvent(
            event = LodgingTrackingEvent.HOTEL_REVIEW_DETAILS,
            properties = paramMap,
            trackableTypes = defaultTrackableTypes,
            trackables = *arrayOf(context.priceQuote?.trackingProperties)
        )
    }

    /**
     * previous_screen is this tracker's own screen name, and the price-freeze context is attached
     * as the trackable.
     */
    override fun trackOnBackPressed() {
        trackEvent(
            event = LodgingTrackingEvent.HOTEL_BACK_BUTTON,
            properties = mutableMapOf("previous_screen" to screen),
            trackableTypes = defaultTrackableTypes,
            trackables = *arrayOf(context.priceFreezeContext),
        )
    }

    override fun trackOpenMap() {
        val paramMap = mutableMapOf<String, Any?>(
            "is_deal_of_the_day" to (context.dealOfTheDaySavings != null)
        )

        context.bookingEntryType?.also {
            paramMap["booking_entry_type"] = it.getRouteName()
        }

        addRoomInfo(paramMap, context)

        context.dealOfTheDaySavings?.also {
            paramMap["dotd_discount_percentage"] = it.toDouble()
        }

        trackEvent(event = LodgingTrackingEvent.HOTEL_TAPPED_MAP_CARD, properties = paramMap)
    }

    override fun trackPoliciesClicked(isTapped: Boolean) {
        trackEvent(
            event = LodgingTrackingEvent.HOTEL_POLICIES_EXPANDABLE,
            properties = mapOf("is_tapped" to isTapped)
        )
    }

    /**
     * The keys sent are whatever LodgingAppErrorPriceBreakdownProperties builds from source, error
     * and modalShown.
     */
    override fun trackPriceBreakdownAppError(
        source: String,
        error: Throwable,
        modalShown: Boolean,
    ) {
        trackEvent(
            event = LodgingTrackingEvent.APP_ERROR,
            properties = LodgingAppErrorPriceBreakdownProperties(
                source = source,
                error = error,
                modalShown = modalShown,
            ).getPropertiesMap()
        )
    }

    override fun trackPriceChangeBannerDisplayed(
        priceChangeDirection: LodgingPriceChangeDirection,
        priceChangePercentage: Int,
    ) {
        trackEvent(
            event = LodgingTrackingEvent.HOTEL_VIEWED_PRICE_CHANGE_SNACKBAR,
            trackableTypes = defaultTrackableTypes,
            properties = mutableMapOf(
                "screen" to screen,
                "price_change_percentage" to priceChangePercentage,
                "price_change_type" to when (priceChangeDirection) {
                    // Because the when is used as a value, it must cover every direction; a new
                    // LodgingPriceChangeDirection value stops this from compiling until it gets a
                    // label.
                    LodgingPriceChangeDirection.INCREASE -> "increased"
                    LodgingPriceChangeDirection.DECREASE -> "decreased"
                }
            )
        )
    }

    /**
     * Deposit and duration are sent as the given strings, with the price-freeze context attached.
     */
    override fun trackTappedPriceFreezeInline(depositUSD: String, duration: String) {
        trackEvent(
            event = LodgingTrackingEvent.HOTEL_TAPPED_PRICE_FREEZE,
            trackableTypes = defaultTrackableTypes,
            properties = mutableMapOf(
                "screen" to screen,
                "hotel_price_freeze_deposit_usd" to depositUSD,
                "hotel_price_freeze_duration" to duration,
            ),
            trackables = *arrayOf(context.priceFreezeContext)
        )
    }

    /**
     * A null selection sends nothing; otherwise both VIP prices and the deal-of-the-day fields are
     * sent.
     */
    override fun trackVIPDisplayed(vipSelectedData: LodgingVipData?) {
        if (vipSelectedData == null) {
            return
        }

        val vipSupportUSD = vipSelectedData.priceValueInUSD
        val vipSupportUserCurrency = vipSelectedData.priceValue

        val paramMap = mutableMapOf<String, Any?>(
            "vip_support_usd" to vipSupportUSD,
            "vip_support_user_currency" to vipSupportUserCurrency,
            "is_deal_of_the_day" to (context.dealOfTheDaySavings != null),
        )

        context.dealOfTheDaySavings?.also {
            paramMap["dotd_discount_percentage"] = it.toDouble()
        }

        trackEvent(
            event = LodgingTrackingEvent.HOTEL_VIEWED_VIP_SUPPORT_INFO,
            properties = paramMap
        )
    }

    override fun trackViewCancellationPolicy(isRefundable: Boolean) {
        trackEvent(
            event = LodgingTrackingEvent.HOTEL_VIEWED_CANCELLATION_POLICY,
            properties = mutableMapOf("is_refundable" to isRefundable)
        )
    }

    /**
     * No properties and an empty trackables array are passed, so the default trackable types are
     * the only data given beyond the event name.
     */
    override fun trackViewDetails() {
        trackEvent(
            event = LodgingTrackingEvent.HOTEL_TAPPED_PAYMENT_VIEW_DETAILS,
            trackableTypes = defaultTrackableTypes,
            trackables = *arrayOf(),
        )
    }
}
