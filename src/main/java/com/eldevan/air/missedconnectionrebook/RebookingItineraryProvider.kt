package com.eldevan.air.missedconnectionrebook

import com.eldevan.air.models.Itinerary
import io.reactivex.Observable

interface RebookingItineraryProvider {
    /**
     * Values may be null, so each emission must be null-checked.
     */
    fun getRebookingContextForItinerary(itineraryId: Itinerary.Id): Observable<RebookingManager.RebookingItineraryContext?>
}
