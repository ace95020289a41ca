package com.eldevan.air.missedconnectionrebook

import com.eldevan.air.models.Itinerary
import io.reactivex.Observable

interface RebookingItineraryProvider {
    /**
     * Emits the rebooking context of the given itinerary.
     */
    fun getRebookingContextForItinerary(itineraryId: Itinerary.Id): Observable<RebookingManager.RebookingItineraryContext>
}
