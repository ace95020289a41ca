/*
 * Declares the steps of the deny-schedule-change flow: starting from a booking itinerary, opening
 * trip details or the date picker, reporting submit or accept success by PNR and itinerary id, and
 * referring to the airline.
 */
package com.eldevan.mountainview.air.selfserve.denyschedulechange

import com.eldevan.air.models.Itinerary

interface DenyScheduleChangeCoordinator {
    /**
     * Both start and referToAirline take the v2 booking Itinerary, while the other methods use the
     * air model's Itinerary.Id or a raw id string.
     */
    fun start(itinerary: com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary)
    fun openTripDetails(itineraryID: Itinerary.Id)
    fun openDatePicker(itineraryID: Itinerary.Id)
    fun onScheduleChangeSubmitSuccessful(pnr: String, itineraryID: String)
    fun onScheduleChangeAcceptSuccessful(pnr: String, itineraryID: String)
    fun referToAirline(itinerary: com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary)
}
