/*
 * Wraps upcoming and past itinerary results for parceling and exposes only the valid ones,
 * unwrapped, through upcoming, past and all. Because all lists upcoming before past, get returns
 * the first match by id in that order, and isEmpty reflects the filtered lists.
 */
package com.eldevan.mountainview.models.v2.booking.itinerary

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Itineraries(private val upcomingItineraries: List<AppItineraryResult>, private val pastItineraries: List<AppItineraryResult>) : Parcelable {

    companion object {
        val EMPTY = Itineraries(emptyList(), emptyList())
    }

    val upcoming: List<Itinerary> = upcomingItineraries
            .mapNotNull { result -> result.asValid() }
            .map { valid -> valid.appItinerary }
    val past: List<Itinerary> = pastItineraries
            .mapNotNull { result -> result.asValid() }
            .map { valid -> valid.appItinerary }

    val all: List<Itinerary> = (upcoming + past)

    operator fun get(id: String): Itinerary? = all.firstOrNull { it.id == id }

    private val isEmpty: Boolean = all.isEmpty()

    fun isEmpty(): Boolean = isEmpty
}
