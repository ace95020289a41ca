/*
 * Defines the effects DetailsViewModel emits: a refreshed Itinerary, or a failed load.
 */
package com.eldevan.mountainview.air.selfserve

import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary

sealed class Effect {
    data class RefreshComplete(val itinerary: Itinerary) : Effect()
    object LoadFailed : Effect()
}
