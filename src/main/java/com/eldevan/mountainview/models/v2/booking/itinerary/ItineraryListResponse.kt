/*
 * Represents an itinerary list response as one of two variants, each wrapping a list of itinerary
 * results read from its own JSON key.
 */
package com.eldevan.mountainview.models.v2.booking.itinerary

import com.google.gson.annotations.SerializedName
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

@SealedClassSerializable
@SerializedClassName
sealed class ItineraryListResponse {

    @SerializedClassName
    data class Upcoming(
        @SerializedName("upcoming") val upcoming: List<AppItineraryResult>,
    ) : ItineraryListResponse()

    @SerializedClassName
    data class Past(
        @SerializedName("past") val past: List<AppItineraryResult>,
    ) : ItineraryListResponse()

}
