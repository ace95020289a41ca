/*
 * Gives read access to the itinerary that the rebooking confirmed.
 */
package com.eldevan.mountainview.air.selfserve.missedconnection.confirm

import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary

interface RebookingConfirmationItineraryManager {
    val confirmedItinerary: Itinerary
}
