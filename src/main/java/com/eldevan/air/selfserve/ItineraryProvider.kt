/*
 * Contract that streams an itinerary and its passenger pricing, both looked up by itinerary id.
 */
package com.eldevan.air.selfserve

import com.eldevan.air.models.Itinerary
import com.eldevan.air.models.PassengerPricing
import io.reactivex.Observable

interface ItineraryProvider {

    fun getItinerary(itineraryId: Itinerary.Id): Observable<Itinerary>

    fun getPassengersForItinerary(itineraryId: Itinerary.Id): Observable<PassengerPricing>
}
