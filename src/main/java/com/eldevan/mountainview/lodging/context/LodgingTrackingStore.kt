/*
 * Keeps one mutable, nullable trackable per step of a lodging funnel and uses it to build
 * contextualized Mixpanel events. Each slot has a TrackableType constant, and getTrackable maps
 * the constant to its slot. Callers fill the slots as the funnel goes on, then call
 * withTrackableTypes or withLodgingFunnelProperties. These append the chosen trackables in the
 * order the types are given, and any type whose slot is null is skipped. Top-level extensions turn
 * a search entry point into a tracking string or a trackable, and append trackables plus a default
 * feature_type to a wrapper.
 */
package com.eldevan.mountainview.lodging.context

import com.eldevan.funnel.entryType
import com.eldevan.mountainview.lodging.context.LodgingSearchEntryPoint.*
import com.eldevan.mountainview.lodging.lodging.model.Lodging
import com.eldevan.tracking.event.ContextualMixpanelWrapper
import com.eldevan.tracking.event.MixpanelEvent
import com.eldevan.tracking.event.Trackable
import com.eldevan.tracking.event.trackable

/**
 * Holds the trackables gathered along one lodging funnel (place, search, lodging, prices, room, ...),
 * so that every tracker of the funnel can attach the ones it needs to its events.
 */
data class LodgingTrackingStore(
    var placeTrackable: Trackable? = null,
    var searchAndAvailabilityTrackable: Trackable? = null,
    var lodgingTrackable: Trackable? = null,
    var priceAndProviderTrackable: Trackable? = null,
    var comparePricesTrackable: Trackable? = null,
    var entryPointTrackable: Trackable? = null,
    var filtersTrackable: Trackable? = null,
    var xSellTrackable: Trackable? = null,
    var recommendedSourceTrackable: Trackable? = null,
    var productTrackable: Trackable? = null,
    var roomListTrackable: Trackable? = null,
    var roomInfoProductsTrackable: Trackable? = null,
    var priceSuggestionTrackable: Trackable? = null,
    var protectionOffersTrackable: Trackable? = null,
    var offerChoiceTrackable: Trackable? = null,
    var lodgingPositionInListTrackable: Trackable? = null,
    var lodgingInsuranceTrackable: Trackable? = null,
    var calendarBucketsTrackable: Trackable? = null,
    var currentLodging: Lodging? = null
) {
    /**
     * An empty store; the argument (the defaults mask that Koin definitions pass) is not read.
     */
    constructor(@Suppress("UNUSED_PARAMETER") defaults: Int) : this()

    /**
     * There is one constant per trackable slot. withLodgingFunnelProperties walks values(), so the
     * declaration order here is the order in which trackables are appended to the event.
     */
    enum class TrackableType {
        PLACE,
        SEARCH_AND_AVAILABILITY,
        LODGING,
        PRICE_AND_PROVIDER,
        COMPARE_PRICES,
        ENTRY_POINT,
        FILTERS,
        XSELL_TRACKING,
        RECOMMENDED_SOURCE,
        PRODUCT,
        ROOM_LIST_TRACKABLE,
        ROOM_INFO_PRODUCTS,
        PRICE_SUGGESTION,
        PROTECTION_OFFERS,
        OFFER_CHOICE,
        LODGING_POSITION_IN_LIST,
        LODGING_INSURANCE,
        CALENDAR_BUCKETS
    }

    /**
     * The when has no else branch, so adding a constant without a matching branch stops
     * compilation. A slot that was never set yields null, which toTrackableList drops.
     */
    fun getTrackable(type: TrackableType): Trackable? =
        when (type) {
            TrackableType.PLACE -> placeTrackable
            TrackableType.SEARCH_AND_AVAILABILITY -> searchAndAvailabilityTrackable
            TrackableType.LODGING -> lodgingTrackable
            TrackableType.PRICE_AND_PROVIDER -> priceAndProviderTrackable
            TrackableType.COMPARE_PRICES -> comparePricesTrackable
            TrackableType.ENTRY_POINT -> entryPointTrackable
            TrackableType.FILTERS -> filtersTrackable
            TrackableType.XSELL_TRACKING -> xSellTrackable
            TrackableType.RECOMMENDED_SOURCE -> recommendedSourceTrackable
            TrackableType.PRODUCT -> productTrackable
            TrackableType.ROOM_LIST_TRACKABLE -> roomListTrackable
            TrackableType.ROOM_INFO_PRODUCTS -> roomInfoProductsTrackable
            TrackableType.PRICE_SUGGESTION -> priceSuggestionTrackable
            TrackableType.PROTECTION_OFFERS -> protectionOffersTrackable
            TrackableType.OFFER_CHOICE -> offerChoiceTrackable
            TrackableType.LODGING_POSITION_IN_LIST -> lodgingPositionInListTrackable
            TrackableType.LODGING_INSURANCE -> lodgingInsuranceTrackable
            TrackableType.CALENDAR_BUCKETS -> calendarBucketsTrackable
        }

    /**
     * The stored trackables of the given types, in that order; types with nothing stored are skipped.
     */
    fun toTrackableList(vararg types: TrackableType): ArrayList<Trackable> =
        types.mapNotNullTo(ArrayList()) { getTrackable(it) }

    /**
     * Contextualizes [event] with the stored trackables of the given types.
     */
    fun withTrackableTypes(event: MixpanelEvent, vararg types: TrackableType): ContextualMixpanelWrapper =
        event.contextualize().also { wrapper -> toTrackableList(*types).forEach { wrapper.appendTrackingArgs(it) } }

    /**
     * Contextualizes [event] with every trackable of the funnel and the current lodging's properties.
     */
    fun withLodgingFunnelProperties(event: MixpanelEvent): ContextualMixpanelWrapper =
        withTrackableTypes(event, *TrackableType.values()).putAll(currentLodging?.trackingProperties)
}

/**
 * The when is an expression over subtypes and has no else, so every new entry point needs its own
 * branch here. Funnel takes its string from its source's entryType(), and Named returns its own
 * entry value. Every other case returns a fixed string.
 */
fun LodgingSearchEntryPoint.getTrackingConstant(): String =
    when (this) {
        is Funnel -> source.entryType()
        is OneScreenBottomNavigation -> "tabbar"
        is LodgingSearchEntryPoint.HomeScreenSearchModal -> "HomeScreenSearchModal"
        is WatchTileTitle -> "homeScreenWatchTitle"
        is HomeScreenTile -> "hotelXSellFromHomeScreen"
        is LodgingSearchEntryPoint.Unknown -> "unknown"
        is AirBookingConfirmation -> "airConfirmationScreen"
        is LodgingSearchEntryPoint.PostFlightFlowCMS -> "postFlightFlowCMS"
        is LodgingSearchEntryPoint.ChoosePayment -> "choosePaymentBelowCards"
        is AirPrediction -> "forecast"
        is AirTripSummary -> "airTripSummary"
        is OneScreen -> "oneScreen"
        is OneScreenRecommendation -> "airRecommendation"
        is PastTrips -> "pastTrips"
        is LodgingSearchEntryPoint.SecretGift -> "secretGift"
        is PriceFreeze -> "remoteUI"
        is WatchTile -> "watchTile"
        is Named -> entry
    }

/**
 * Builds a trackable holding the upcoming flight count, which may be null, and the entry point's
 * tracking constant. A Funnel entry point's trackingContext is merged in last, after those two
 * properties.
 */
fun LodgingSearchEntryPoint.asTrackable(upcomingFlights: Int?) = trackable {
    apply {
        put("air_bookings_upcoming", upcomingFlights)
        // Inside apply, a plain this is the trackable builder, so the label is needed to reach the
        // entry point itself.
        put("feature_entry_type", this@asTrackable.getTrackingConstant())
        // Funnel entry points carry extra tracking properties
        (this@asTrackable as? Funnel)?.trackingContext?.let(this::putAll)
    }
}

/**
 * Null arguments are skipped, so callers can pass store slots directly. For example, passing
 * (placeTrackable, null) appends only the place trackable.
 */
fun ContextualMixpanelWrapper.appendTrackablesExtras(vararg trackables: Trackable?) {
    trackables.forEach {
        if (it != null) appendTrackingArgs(it)
    }
    // This runs after the trackables are appended. It adds "hotels" only when none of them, nor
    // anything already in the wrapper, set feature_type.
    putIfAbsent("feature_type", "hotels")
}
