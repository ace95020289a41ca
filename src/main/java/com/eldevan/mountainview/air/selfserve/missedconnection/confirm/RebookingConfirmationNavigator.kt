/*
 * Lists the destinations the rebooking confirmation can open: web links, return-flight and luggage
 * info pages, return-flight booking, a what's-next overlay, trip details and close. Trip details
 * take the v2 booking itinerary rather than the air model.
 */
package com.eldevan.mountainview.air.selfserve.missedconnection.confirm

import com.eldevan.air.missedconnectionrebook.RebookingManager
import com.eldevan.air.models.Itinerary
import com.eldevan.navigation.Navigator

interface RebookingConfirmationNavigator : Navigator {
    fun navigateToWebLink(url: String)
    fun navigateToReturnFlightsInfoPage(infoScreen: RebookingManager.InfoScreen)
    fun navigateToReturnFlightLuggageInfoPage(infoScreen: RebookingManager.LuggageInfoScreen)
    fun navigateToBookReturnFlight(itineraryId: Itinerary.Id)
    fun navigateToWhatsNextOverlay()
    fun navigateToTripDetails(itinerary: com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary)
    fun close()
}
