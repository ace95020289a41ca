/*
 * Contract for storing share data for an itinerary after purchase, given its flight date.
 */
package com.eldevan.air.share

import com.eldevan.air.models.Itinerary
import org.joda.time.DateTime

interface PostBookingShareSaverManager {

    suspend fun afterPurchaseStoreSharingData(itineraryId: Itinerary.Id, dateOfFlight: DateTime)

}
