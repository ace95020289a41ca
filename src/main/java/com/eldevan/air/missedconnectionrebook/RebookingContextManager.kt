/*
 * Publishes the rebooking itinerary context as an Observable that callers subscribe to.
 */
package com.eldevan.air.missedconnectionrebook

import com.eldevan.air.missedconnectionrebook.RebookingManager.RebookingItineraryContext

import io.reactivex.Observable

interface RebookingContextManager {
    val itineraryContext: Observable<RebookingItineraryContext>
}
