/*
 * Declares the screen transitions the trip exchange flow can request, from selectors and flight
 * search to review, booking results and exits. Callers depend only on this contract, not on how
 * screens are shown. The loader fragment reaches it through the coordinator to open flight search
 * once segments load.
 */
package com.eldevan.mountainview.air.selfserve.exchange

import com.eldevan.air.exchange.review.ReviewScreen
import com.eldevan.air.models.Itinerary
import com.eldevan.air.models.TravelDates
import com.eldevan.air.models.TripType
import com.eldevan.air.models.shopping.Fare
import com.eldevan.hopper_ui.api.TakeoverData
import java.net.URL

interface TripExchangeNavigator {

    fun navigateToUrl(url: URL)

    fun onExchangeDialogDismiss()

    fun exchangeBookPending(locator: String, pnr: String)

    fun exchangeBookSuccess(locator: String, pnr: String, title: String?, content: String)

    fun returnToSearchScreen(travelDates: TravelDates)

    fun close()

    fun showFTCSummaryPage()

    fun navigateToTripDetails(id: Itinerary.Id)

    /**
     * The chosen dates come back through dateSelectedCallback rather than a return value, so
     * callers must act on them inside the callback.
     */
    fun openDateSelector(travelDates: TravelDates, dateSelectedCallback: (TravelDates) -> Unit)

    fun openAirportSelector()

    fun openPricebreakdown()

    fun showPriceQuoteLoading()

    fun showReviewScreen(reviewScreen: ReviewScreen)

    fun showTripExchangePage()

    /**
     * fareId is nullable; the loader passes whatever fare id its SegmentsLoaded effect carries.
     */
    fun openFlightSearch(fareId: Fare.Id?)

    fun openFTCDatePicker(tripType: TripType?)

    fun onExchangeSuccess(locator: String, pnr: String)

    fun openItinerary()

    fun openPriceQuote()

    fun openFlightDetails(reviewScreen: ReviewScreen?)

    fun showContactAirlineExchange(id: Itinerary.Id)

    fun openReturnSlicePicker(locator: String)

    fun openExchangeAirportSelector()

    fun showFTCExchangePage(locator: String)

    fun openSliceConfirmation(fare: Fare.Id, isReturnSearch: Boolean)

    fun openTakeover(takeoverData: TakeoverData)

    fun showExchangeFlightLoader()

    fun goBackToItinerary()

    fun openCancelledPreviouslyError(id: String)

    fun openSegmentPicker()
}
