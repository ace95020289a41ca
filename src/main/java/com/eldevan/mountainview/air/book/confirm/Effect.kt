/*
 * Dismissal effect carrying the itinerary; sealed, so when-matching can be exhaustive.
 */
package com.eldevan.mountainview.air.book.confirm

import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary

sealed class Effect {
    data class Dismissed(val itinerary: Itinerary) : Effect()
}
