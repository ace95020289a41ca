/*
 * Lists the screens the coordinator can open. Itineraries are passed as Itinerary.Id, except
 * referToAirline, which needs the full booking itinerary.
 */
package com.eldevan.mountainview.air.selfserve.denyschedulechange

import com.eldevan.air.models.Itinerary

interface DenyScheduleChangeNavigator {
    fun openLanding(itineraryId: Itinerary.Id)
    fun openTripDetails(itineraryId: Itinerary.Id)
    fun openDatePicker(itineraryId: Itinerary.Id)
    fun openScheduleChangeRequested(pnr: String, itineraryId: Itinerary.Id)
    fun referToAirline(itinerary: com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary)
    fun openScheduleAcceptSuccessful(pnr: String, itineraryId: Itinerary.Id)
}
