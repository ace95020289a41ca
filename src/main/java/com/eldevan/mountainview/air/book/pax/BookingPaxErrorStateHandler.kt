/*
 * Reacts to published remote UI state by restarting shopping through the coordinator, and
 * refreshes search results only for the Default error type.
 */
package com.eldevan.mountainview.air.book.pax

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.eldevan.air.book.BookingPaxErrorCoordinator
import com.eldevan.remote_ui.loader.PublishStateHandler

class BookingPaxErrorStateHandler(
    private val errorType: BookingPaxErrorCoordinator.ErrorType,
    private val coordinator: BookingPaxErrorCoordinatorImpl,
) : PublishStateHandler {

    override fun publishState(response: JsonObject) {
        // The parsed passengerCount is discarded, but if Gson cannot map the response it throws
        // before shopping restarts.
        GsonBuilder().create().fromJson(response, AirBookRefresh::class.java).passengerCount

        // This when must cover every error type, so a new type needs a branch here.
        val refreshSearchResults = when (errorType) {
            BookingPaxErrorCoordinator.ErrorType.NoAvailability -> false
            BookingPaxErrorCoordinator.ErrorType.Default -> true
        }
        coordinator.restartShoppingCoordinator.restartShopping(refreshSearchResults, null)
    }
}
