package com.eldevan.mountainview.air.selfserve

import android.app.Activity
import com.eldevan.air.models.Itinerary

/**
 * The itinerary id the self-serve navigators put under the "ItineraryId" extra. Throws
 * IllegalStateException when the activity was started without it.
 */
fun Activity.getItineraryId(): Itinerary.Id =
    Itinerary.Id(checkNotNull(intent.getStringExtra("ItineraryId")) { "Missing ItineraryId extra" })
