/*
 * Resolves the itinerary context from the entry params' itinerary id through the itinerary
 * provider.
 */
package com.eldevan.air.missedconnectionrebook

import com.eldevan.air.missedconnectionrebook.RebookingManager.RebookingEntryParams
import com.eldevan.air.missedconnectionrebook.RebookingManager.RebookingItineraryContext

import io.reactivex.Observable

internal class RebookingContextManagerImpl(
    entryParams: RebookingEntryParams,
    itineraryProvider: RebookingItineraryProvider
) : RebookingContextManager {

    /**
     * Initialized at construction, so the provider is asked once per instance and every subscriber
     * shares this Observable.
     */
    override val itineraryContext: Observable<RebookingItineraryContext> =
        itineraryProvider.getRebookingContextForItinerary(entryParams.itineraryId)
}
