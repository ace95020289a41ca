/*
 * Declares the screen-level navigation that self-serve flows drive. It covers itinerary navigation
 * targets, trip cancel and its result, the global help center and knowledge base, remote UI chats,
 * several failure chats, other requests, and price freeze support calls. The failure chats and
 * openAirItineraryOtherRequest take a booking locator string where SelfServeCoordinator takes an
 * Itinerary. That string type matches the locators that SelfServeBookingsManager resolves.
 */
package com.eldevan.mountainview.air.selfserve

import com.google.gson.JsonObject
import com.eldevan.air.selfserve.api.cancel.CancelQuoteData
import com.eldevan.mountainview.models.routereport.ItineraryNavigationTarget
import com.eldevan.mountainview.models.routereport.SelfServeMethod
import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary
import com.eldevan.remote_ui.core.navigation.FlowSideEffect

interface SelfServeNavigator {
    fun openNavigationTargetForItinerary(itinerary: Itinerary, navigationTarget: ItineraryNavigationTarget, selfServeMethod: SelfServeMethod?)
    fun openTripCancel(itinerary: Itinerary, action: String, allowed: CancelQuoteData.Allowed)
    fun openTripCancelResult(itinerary: Itinerary, success: Boolean)
    fun openGlobalHelpCenter(json: JsonObject)
    fun openKnowledgeBase()
    /**
     * The method parameter is nullable, so a chat can open without a product key.
     */
    fun openRemoteUiChat(title: String, data: JsonObject, chatId: String, method: FlowSideEffect.Dranebex.ProductKey?)
    fun openMissedConnectionRebookingChat(bookingLocator: String)
    fun openCFarCancellationFailureChat(bookingLocator: String)
    fun openChFarRebookingFailedChat(bookingLocator: String)
    fun openCfarVoidPurchaseFailureChat(bookingLocator: String)
    fun openAirItineraryOtherRequest(bookingLocator: String)
    fun callPriceFreezeCustomerSupport()
}
