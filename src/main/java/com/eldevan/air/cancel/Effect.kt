/*
 * Defines the one-off effects the cancel view model emits alongside State: navigation targets,
 * completion and tracking events, and an abort signal. Object cases are singletons, data classes
 * compare by their fields, and NavigateToLegacyCancel sets its own equality.
 */
package com.eldevan.air.cancel

import com.eldevan.air.models.Itinerary
import com.eldevan.air.selfserve.TripCancelManager

sealed class Effect {

    data class OpenTripDetails(val itineraryId: Itinerary.Id) : Effect()

    object Aborted : Effect()

    data class NavigateToContactSupport(val itineraryId: Itinerary.Id) : Effect()

    data class NavigateToAirlineCancel(val itineraryId: Itinerary.Id) : Effect()

    data class NavigateToCancelledError(val itineraryId: Itinerary.Id) : Effect()

    data class OnCancelComplete(val success: Boolean, val itineraryId: Itinerary.Id, val cancellationOption: TripCancelManager.CancellationOption, val hasAcceptedAlteration: Boolean) : Effect()

    data class TrackViewedCancel(val cancellationOption: TripCancelManager.CancellationOption) : Effect()

    object TrackCancelSubmitted : Effect()

    /**
     * It has no fields, so equals and hashCode are overridden to make every instance
     * interchangeable, as a singleton would be.
     */
    class NavigateToLegacyCancel : Effect() {
        // Every instance counts as equal
        override fun equals(other: Any?): Boolean = this === other || other is NavigateToLegacyCancel

        // Every instance is equal, so all share one hash
        override fun hashCode(): Int = javaClass.hashCode()

        override fun toString(): String =
            "NavigateToLegacyCancel(itineraryId=null, sessionKey=null, allowedUntil=null)"
    }
}
