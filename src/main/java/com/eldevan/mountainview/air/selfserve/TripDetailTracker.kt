/*
 * Declares callbacks for trip-detail events, each taking the Itinerary involved and returning
 * nothing. Together they cover taps, schedule-change outcomes and self-serve actions.
 */
package com.eldevan.mountainview.air.selfserve

import com.google.gson.JsonElement
import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary

interface TripDetailTracker {
    /**
     * extra is optional JSON passed alongside the itinerary and may be null.
     */
    fun tappedTripSummary(itinerary: Itinerary, extra: JsonElement?)
    fun registerCancelTrackable(itinerary: Itinerary)
    fun onTappedHelpButton(itinerary: Itinerary)
    fun onResendEmail(itinerary: Itinerary)
    fun onShowCarsBanner(itinerary: Itinerary)
    fun onViewFullItinerary(itinerary: Itinerary)
    fun onViewPreviousItinerary(itinerary: Itinerary)
    fun onTappedCheckManageBooking(itinerary: Itinerary)
    /**
     * flightSegmentKey is passed as a plain string next to the itinerary.
     */
    fun onTappedSeatSelection(itinerary: Itinerary, flightSegmentKey: String)
    fun onTappedExchangeFlight(itinerary: Itinerary)
    fun onTripDetailScheduleChange(itinerary: Itinerary)
    fun onDenyScheduleChange(itinerary: Itinerary)
    fun onAcceptScheduleChange(itinerary: Itinerary)
    fun onFailedScheduleChange(itinerary: Itinerary)
    /**
     * returnToHome is passed as a flag alongside the completed itinerary.
     */
    fun onScheduleChangeCompleted(itinerary: Itinerary, returnToHome: Boolean)
    fun onGetHelp(itinerary: Itinerary)
    fun onSelfServeCancel(itinerary: Itinerary)
    fun onSelfServeRebookConnection(itinerary: Itinerary)
}
