/*
 * Declares every navigation target in flight search, including slice selection, travelers, trip
 * details, protection offers, multi-city routes, route report, filters, the rebooking funnel,
 * location search, prediction and itinerary confirmation. It also includes the protection offer,
 * core search and browser navigators.
 */
package com.eldevan.mountainview.flight.search

import com.eldevan.air.models.TravelersCount
import com.eldevan.air.models.TripType
import com.eldevan.air.models.shopping.Fare
import com.eldevan.air.models.shopping.PickableSlice
import com.eldevan.air.protection.offers.ProtectionOffersNavigator
import com.eldevan.air.search.models.MultiCityRoute
import com.eldevan.browser.BrowserNavigator
import com.eldevan.mountainview.flight.search.context.SearchFunnelContext
import com.eldevan.mountainview.utils.ActivityResult

interface SearchFlightsNavigator :
    ProtectionOffersNavigator,
    CoreSearchFlightsNavigator,
    BrowserNavigator {
    fun startSliceSelection()

    /**
     * RouteReportCoordinator is internal while this interface is public, so using its nested
     * SkipPrediction here needs this suppression.
     */
    @Suppress("EXPOSED_PARAMETER_TYPE")
    fun startShoppingFunnel(skipPrediction: RouteReportCoordinator.SkipPrediction)

    /**
     * Callers should open air search instead.
     */
    @Deprecated("We no longer show the full list of slices. Use openAirSearch instead..")
    fun openSliceCarouselSelection()

    fun openTravelersSelection()

    fun openReturnSlicePicker(pickableSlice: PickableSlice)

    /**
     * returnFareId is nullable, so trip details can be opened with only the selected fare.
     */
    fun openTripDetailsWithSegments(
        selectedFareId: Fare.Id,
        returnFareId: Fare.Id?,
    )

    fun openProtectionOffersLoader()

    fun openProtectionOffersSelection()

    fun openMultiCityRoutes(
        routes: List<MultiCityRoute>,
        travelers: TravelersCount,
        startingPoint: SearchFunnelContext.StartingPoint,
    )

    fun openRouteReport()

    /**
     * This needs the same suppression, because the return type is nested in the internal
     * RouteReportCoordinator.
     */
    @Suppress("EXPOSED_FUNCTION_RETURN_TYPE")
    fun handleRouteReportActivityResult(activityResult: ActivityResult): RouteReportCoordinator.Result

    fun openSelectTripFilters()

    fun startRebookingFunnel()

    fun openAirLocationSearch(tripType: TripType?)

    fun openPredictionActivity()

    fun openConfirmItinerary()
}
