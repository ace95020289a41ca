/*
 * Sends the exchange flow's Mixpanel events. Each public method picks an AirMixpanelEvent and
 * hands it, with its own extra properties, to the private track. track builds the contextual
 * wrapper, fills it and passes it to the tracker. The fill order is fixed: the itinerary given at
 * construction, then the exchange option's tracking and the pnr when they are not null, then the
 * caller's block. The shorter onCompletedRequestSelfServe overload forwards to the longer one, so
 * both send the same event.
 */
package com.eldevan.mountainview.air.selfserve.exchange

import com.eldevan.air.models.Route
import com.eldevan.air.models.TravelDates
import com.eldevan.air.models.trackable
import com.eldevan.air.selfserve.TripExchangeManager
import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary
import com.eldevan.mountainview.utils.mixpanel.AirMixpanelEvent
import com.eldevan.tracking.MixpanelTracker
import com.eldevan.tracking.event.ContextualMixpanelWrapper
import com.eldevan.tracking.event.Trackable

/**
 * Every event carries the itinerary being exchanged and, when given, the exchange option and pnr.
 * Null arguments leave their properties out.
 */
class ExchangeFlightTrackerImpl(
    private val mixpanelTracker: MixpanelTracker,
    private val itinerary: Itinerary
) : ExchangeFlightTracker {

    /**
     * The defaults let callers leave out the option, the pnr or extra properties. The block runs
     * as an extension on the wrapper, so a caller's put and appendTrackingArgs land in the same
     * event as the shared properties.
     */
    private fun track(
        event: AirMixpanelEvent,
        exchangeOption: TripExchangeManager.ExchangeOption? = null,
        pnr: String? = null,
        properties: ContextualMixpanelWrapper.() -> Unit = {}
    ) {
        mixpanelTracker.track(
            event.contextualize().apply {
                // The itinerary is appended before anything else, so every event from this class
                // carries it whatever the caller passes.
                appendTrackingArgs(itinerary)
                // A null option or pnr adds nothing. For example, trackReviewDetails passes only
                // pnr, so its event carries the itinerary and pnr but no exchange option tracking.
                exchangeOption?.let { appendTrackingArgs(it.getTracking()) }
                pnr?.let { put("pnr", it) }
                // The caller's properties go in last, after the shared ones.
                properties()
            }
        )
    }

    override fun onViewTakeover() = track(AirMixpanelEvent.VIEWED_TAKEOVER)

    override fun onViewTakeoverClosed() = track(AirMixpanelEvent.CLOSED_TAKEOVER)

    override fun onTappedTakeoverChoice(choice: String) =
        track(AirMixpanelEvent.TAPPED_TAKEOVER_CHOICE) { put("choice", choice) }

    /**
     * Both flags are always sent as booleans; the exchange option is added only when it is not
     * null.
     */
    override fun onExchangeSearched(
        isSearched: Boolean,
        isResumed: Boolean,
        exchangeOption: TripExchangeManager.ExchangeOption?
    ) = track(AirMixpanelEvent.EXCHANGE_SEARCHED, exchangeOption) {
        put("is_searched", isSearched)
        put("is_resumed", isResumed)
    }

    /**
     * pnr is non-null in this signature, so the pnr property is always present; userId goes under
     * user_id.
     */
    override fun onTappedExchangeType(exchange: TripExchangeManager.ExchangeOption, pnr: String, userId: String) =
        track(AirMixpanelEvent.TAPPED_EXCHANGE_TYPE, exchange, pnr) { put("user_id", userId) }

    /**
     * The route's trackable is appended after the itinerary and option tracking.
     */
    override fun onRouteChange(routeOption: Route, exchangeOption: TripExchangeManager.ExchangeOption?) =
        track(AirMixpanelEvent.EXCHANGE_CHOSE_ROUTE_FROM_AIRPORT_SELECT, exchangeOption) {
            appendTrackingArgs(routeOption.trackable)
        }

    override fun trackViewItinerary(
        exchangeOption: TripExchangeManager.ExchangeOption?,
        pnr: String?,
        hasSelectedChange: Boolean,
        tripIsChangeable: Boolean,
        isFlightRetry: Boolean
    ) = track(AirMixpanelEvent.EXCHANGE_VIEW_FULL_ITINERARY, exchangeOption, pnr) {
        put("has_selected_change", hasSelectedChange)
        put("trip_is_changeable", tripIsChangeable)
        put("is_flight_retry", isFlightRetry)
    }

    override fun onViewedSelfServeDetails(exchangeOption: TripExchangeManager.ExchangeOption) =
        track(AirMixpanelEvent.VIEWED_SELF_SERVE_DETAILS, exchangeOption)

    override fun trackExchangeViewedPriceConfirmation(pnr: String?, exchangeOption: TripExchangeManager.ExchangeOption?) =
        track(AirMixpanelEvent.EXCHANGE_VIEWED_PRICE_CONFIRMATION, exchangeOption, pnr)

    override fun trackExchangeDeniedRequestSelfServe(pnr: String?, exchangeOption: TripExchangeManager.ExchangeOption?) =
        track(AirMixpanelEvent.EXCHANGE_DENIED_REQUEST_SELF_SERVE, exchangeOption, pnr)

    /**
     * Forwards to the full overload with bookingEmail and path set to null, so those two
     * properties are left out. travelDates, pnr and userId are non-null here, so they are always
     * sent.
     */
    override fun onCompletedRequestSelfServe(
        isSuccess: Boolean,
        travelDates: TravelDates,
        isChanged: Boolean,
        pnr: String,
        userId: String,
        exchangeOption: TripExchangeManager.ExchangeOption?,
        isPriceConfirmation: Boolean,
        isDirectExchange: Boolean
    ) = onCompletedRequestSelfServe(
        isSuccess = isSuccess,
        travelDates = travelDates,
        bookingEmail = null,
        pnr = pnr,
        userId = userId,
        isChanged = isChanged,
        exchangeOption = exchangeOption,
        isPriceConfirmation = isPriceConfirmation,
        isDirectExchange = isDirectExchange,
        path = null
    )

    /**
     * The viewed and confirmed slice events carry the same properties and differ only in the
     * event.
     */
    override fun trackViewedSlice(slice: String, path: Trackable?) =
        track(AirMixpanelEvent.VIEWED_SLICE) {
            put("slice", slice)
            appendTrackingArgs(path)
        }

    override fun trackConfirmedSlice(slice: String, path: Trackable?) =
        track(AirMixpanelEvent.CONFIRMED_SLICE) {
            put("slice", slice)
            appendTrackingArgs(path)
        }

    override fun onChooseDates(exchange: TripExchangeManager.ExchangeOption) =
        track(AirMixpanelEvent.EXCHANGE_CHOSE_ROUTE_DATES_FROM_CALENDAR, exchange)

    /**
     * success, is_changed, is_price_confirmation and is_direct_exchange are always sent. Travel
     * dates, booking email and user id are added only when not null, and the path's tracking goes
     * last.
     */
    override fun onCompletedRequestSelfServe(
        isSuccess: Boolean,
        travelDates: TravelDates?,
        bookingEmail: String?,
        pnr: String?,
        userId: String?,
        isChanged: Boolean,
        exchangeOption: TripExchangeManager.ExchangeOption?,
        isPriceConfirmation: Boolean,
        isDirectExchange: Boolean,
        path: Trackable?
    ) = track(AirMixpanelEvent.COMPLETED_REQUEST_SELF_SERVE, exchangeOption, pnr) {
        put("success", isSuccess)
        travelDates?.let { appendTrackingArgs(it.trackable) }
        bookingEmail?.let { put("booking_email", it) }
        userId?.let { put("user_id", it) }
        put("is_changed", isChanged)
        put("is_price_confirmation", isPriceConfirmation)
        put("is_direct_exchange", isDirectExchange)
        appendTrackingArgs(path)
    }

    override fun onMakeSelection(exchange: TripExchangeManager.ExchangeOption?, pnr: String, userId: String) =
        track(AirMixpanelEvent.MAKE_SELECTION, exchange, pnr) { put("user_id", userId) }

    /**
     * pnr is passed by name and no exchange option is given, so this event never carries option
     * tracking.
     */
    override fun trackReviewDetails(
        tripIsChangeable: Boolean,
        isFareEstimated: Boolean,
        path: Trackable,
        isDirectExchange: Boolean,
        pnr: String?
    ) = track(AirMixpanelEvent.EXCHANGE_REVIEW_DETAILS, pnr = pnr) {
        put("trip_is_changeable", tripIsChangeable)
        put("is_fare_estimated", isFareEstimated)
        put("is_direct_exchange", isDirectExchange)
        appendTrackingArgs(path)
    }

    override fun trackExchangeFareDetails(
        tripIsChangeable: Boolean,
        isFareEstimated: Boolean,
        pnr: String?,
        exchangeOption: TripExchangeManager.ExchangeOption?
    ) = track(AirMixpanelEvent.EXCHANGE_FARE_DETAILS, exchangeOption, pnr) {
        put("trip_is_changeable", tripIsChangeable)
        put("is_fare_estimated", isFareEstimated)
    }

    /**
     * origin is always sent; arrival only when it is not null.
     */
    override fun trackViewedSelfServeConfirmation(
        isSuccess: Boolean,
        origin: String,
        arrival: String?,
        pnr: String,
        exchangeOption: TripExchangeManager.ExchangeOption?
    ) = track(AirMixpanelEvent.VIEWED_SELF_SERVE_CONFIRMATION, exchangeOption, pnr) {
        put("success", isSuccess)
        put("origin", origin)
        arrival?.let { put("arrival", it) }
    }
}
