/*
 * Declares the entry points a self-serve screen calls to act on an itinerary. These cover
 * navigation targets, the cancel flow and its result, help, other requests, and plain URLs.
 */
package com.eldevan.mountainview.air.selfserve

import com.google.gson.JsonObject
import com.eldevan.air.selfserve.api.cancel.CancelQuoteData
import com.eldevan.common.loader.LoaderCoordinator
import com.eldevan.mountainview.models.routereport.ItineraryNavigationTarget
import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary

/**
 * Handles the high level navigation from [Itinerary] into target URLs, modal flows, or native flows.
 */
interface SelfServeCoordinator : LoaderCoordinator {
    /**
     * Unlike SelfServeNavigator's counterpart, this takes no SelfServeMethod argument.
     */
    fun openNavigationTargetForItinerary(itinerary: Itinerary, navigationTarget: ItineraryNavigationTarget)
    fun openTripCancel(itinerary: Itinerary, action: String, allowed: CancelQuoteData.Allowed)
    fun openTripCancelResult(itinerary: Itinerary, success: Boolean)
    fun getHelp(itinerary: Itinerary)
    /**
     * This overload accepts a null JsonObject, whereas SelfServeNavigator.openGlobalHelpCenter
     * requires one.
     */
    fun getHelp(json: JsonObject?)
    fun openAirItineraryOtherRequest(itinerary: Itinerary)
    fun openUrl(url: String, isHopper: Boolean)
}
