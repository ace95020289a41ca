/*
 * Declares the navigation callbacks the trip summary fragment calls in response to view model
 * effects, such as opening links, viewing a property and closing the screen.
 */
package com.eldevan.mountainview.homes.trip.summary.views

import com.google.gson.JsonObject
import com.eldevan.hopper_ui.api.Action
import com.eldevan.mountainview.homes.trip.summary.model.TripReservation

interface HomesTripSummaryCoordinator {
    fun openRemoteLink(link: JsonObject)
    fun viewPropertyClicked(reservation: TripReservation)
    fun handleBannerAction(action: Action)
    fun close()
    fun closeDeeplinkErrorDialogClicked()
    fun generalSupportClicked()
    fun searchHomesClicked()
}
