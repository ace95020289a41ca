/*
 * Implements the shared fare details actions. Information links open in a framed web view.
 * Selecting a fare stores its id on the current trip selection, updates the booking parameters,
 * and then calls the subclass hook. Both actions are final, so subclasses supply only that hook
 * and shopWithNoLcc.
 */
package com.eldevan.mountainview.flight.search

import com.google.gson.JsonObject
import com.eldevan.air.models.shopping.Fare
import com.eldevan.air.search.ShoppedTripManager
import com.eldevan.air.search.TripSelectionManager
import com.eldevan.browser.BrowserCoordinator

abstract class BaseFareDetailsCoordinator(
    val tripSelectionManager: TripSelectionManager,
    val shoppedTripManager: ShoppedTripManager,
    val browserCoordinator: BrowserCoordinator
) : FareDetailsCoordinator {

    final override fun onInformationLinkTapped(link: String) {
        browserCoordinator.openLinkInFramedWebView(link)
    }

    final override fun selectFareForBooking(
        fareId: Fare.Id,
        fareKey: String?,
        uintuStateContext: JsonObject?
    ) {
        // A trip selection must already exist, or this throws before any state changes.
        val tripSelection =
            tripSelectionManager.tripSelection ?: throw IllegalStateException("Missing Trip Selection")
        tripSelectionManager.setTripSelection(tripSelection.copy(fareId = fareId))
        shoppedTripManager.updateBookingParameters(uintuStateContext, fareKey)

        // This runs last, so the subclass sees the new fare id and booking parameters.
        onFareSelectedForBooking()
    }

    abstract fun onFareSelectedForBooking()

}
