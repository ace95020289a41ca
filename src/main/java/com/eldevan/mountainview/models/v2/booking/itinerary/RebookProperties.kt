/*
 * Parcelable wrapper around one itinerary id, kept private and read only through
 * originalItineraryId().
 */
package com.eldevan.mountainview.models.v2.booking.itinerary

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RebookProperties(private val originalItineraryId: String) : Parcelable {

    fun originalItineraryId(): String {
        return originalItineraryId
    }
}
