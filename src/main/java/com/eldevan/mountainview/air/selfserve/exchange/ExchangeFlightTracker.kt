/*
 * Declares the analytics events raised across the self-serve flight exchange flow, from the
 * opening takeover and exchange choice through search, itinerary and fare review to the final
 * confirmation. Most events carry the chosen exchange option and the booking PNR, often as
 * nullable values because an earlier step may not have set them. Implementations decide how each
 * call becomes an event, and the extension at the end supplies the shared exchange-option
 * property.
 */
package com.eldevan.mountainview.air.selfserve.exchange

import com.eldevan.air.models.Route
import com.eldevan.air.models.TravelDates
import com.eldevan.air.selfserve.TripExchangeManager
import com.eldevan.tracking.event.DefaultTrackable
import com.eldevan.tracking.event.Trackable
import com.eldevan.tracking.event.trackable

interface ExchangeFlightTracker {
    fun onViewTakeover()
    fun onViewTakeoverClosed()
    fun onTappedTakeoverChoice(choice: String)

    fun onExchangeSearched(isSearched: Boolean, isResumed: Boolean, exchangeOption: TripExchangeManager.ExchangeOption?)
    fun onTappedExchangeType(exchange: TripExchangeManager.ExchangeOption,
                             pnr: String,
                             userId: String)

    fun onRouteChange(routeOption: Route, exchangeOption: TripExchangeManager.ExchangeOption?)
    fun trackViewItinerary(
        exchangeOption: TripExchangeManager.ExchangeOption?,
        pnr: String?,
        hasSelectedChange: Boolean,
        tripIsChangeable: Boolean,
        isFlightRetry: Boolean
    )

    fun onViewedSelfServeDetails(exchangeOption: TripExchangeManager.ExchangeOption)
    fun trackExchangeViewedPriceConfirmation(
        pnr: String?,
        exchangeOption: TripExchangeManager.ExchangeOption?
    )
    fun trackExchangeDeniedRequestSelfServe(
        pnr: String?,
        exchangeOption: TripExchangeManager.ExchangeOption?
    )

    /**
     * Overloaded by the longer variant below, which takes nullable values, a booking email and a
     * tracking path, and places isChanged after the identifiers, so positional calls must follow
     * whichever signature they target.
     */
    fun onCompletedRequestSelfServe(
        isSuccess: Boolean,
        travelDates: TravelDates,
        isChanged: Boolean,
        pnr: String,
        userId: String,
        exchangeOption: TripExchangeManager.ExchangeOption?,
        isPriceConfirmation: Boolean,
        isDirectExchange: Boolean
    )

    fun trackViewedSlice(slice: String, path: Trackable?)
    fun trackConfirmedSlice(slice: String, path: Trackable?)
    fun onChooseDates(exchange: TripExchangeManager.ExchangeOption)
    fun onCompletedRequestSelfServe(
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
    )

    fun onMakeSelection(exchange: TripExchangeManager.ExchangeOption?, pnr: String, userId: String)
    fun trackReviewDetails(
        tripIsChangeable: Boolean,
        isFareEstimated: Boolean,
        path: Trackable,
        isDirectExchange: Boolean,
        pnr: String?
    )

    fun trackExchangeFareDetails(
        tripIsChangeable: Boolean,
        isFareEstimated: Boolean,
        pnr: String?,
        exchangeOption: TripExchangeManager.ExchangeOption?
    )
    /**
     * The success sheet calls this with isSuccess true, its screen locator as origin and a null
     * arrival, once for each OnStart effect.
     */
    fun trackViewedSelfServeConfirmation(
        isSuccess: Boolean,
        origin: String,
        arrival: String?,
        pnr: String,
        exchangeOption: TripExchangeManager.ExchangeOption?
    )
}

/**
 * Wraps the option in a trackable under the single key "Exchange Option", holding the option
 * itself rather than a string.
 */
fun TripExchangeManager.ExchangeOption.getTracking(): DefaultTrackable = trackable {
    put("Exchange Option", this@getTracking)
}
