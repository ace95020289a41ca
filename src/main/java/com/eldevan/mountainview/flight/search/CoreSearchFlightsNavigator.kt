/*
 * Declares every screen the core flight search flow can move to. These include date selection, the
 * flight list and its info, filters, fare details, slice confirmation and fare upsell, takeovers,
 * login, itinerary confirmation, returning to flights and closing.
 */
package com.eldevan.mountainview.flight.search

import com.eldevan.air.models.shopping.Fare
import com.eldevan.air.search.coordinator.CoordinatorSliceSelection
import com.eldevan.hopper_ui.api.TakeoverData
import com.eldevan.hopper_ui.model.takeover.TakeoverDataWrapper
import com.eldevan.mountainview.models.calendar.ApiMonth

interface CoreSearchFlightsNavigator {
    fun close()
    fun showLoginForm()
    fun openSelectDates(apiMonth: ApiMonth)
    fun openFlightList()
    fun openSelectFilters(tripFilterFareId: Fare.Id?)
    fun openFareDetails()
    fun openSliceConfirmation(selection: CoordinatorSliceSelection)
    fun openFareUpsellTakeover(sliceSelection: CoordinatorSliceSelection)
    fun openNGSFlightListInfo()
    fun showTakeover(takeoverData: TakeoverData, isSeenStrategy: TakeoverDataWrapper.IsSeenStrategy)
    fun goBackToFlights()
    fun showItineraryConfirmation(goToFareDetails: Boolean)
}
