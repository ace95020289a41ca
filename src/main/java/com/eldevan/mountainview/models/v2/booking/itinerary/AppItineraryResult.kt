/*
 * Models the outcome of loading an itinerary as a sealed, parcelable result. Only one case holds a
 * full Itinerary, and the two failure cases keep just the itinerary id.
 */
package com.eldevan.mountainview.models.v2.booking.itinerary

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName
import kotlinx.parcelize.Parcelize

@SealedClassSerializable
@SerializedClassName
sealed class AppItineraryResult: Parcelable {
    @Parcelize
    @SerializedClassName
    data class ValidItinerary(

        @SerializedName("appItinerary")
        val appItinerary: Itinerary

    ) : AppItineraryResult()

    @Parcelize
    @SerializedClassName
    data class BrokenItinerary(

        @SerializedName("id")
        val id: String

    ) : AppItineraryResult()

    @Parcelize
    @SerializedClassName
    data class BadStateItinerary(

        @SerializedName("id")
        val id: String

    ) : AppItineraryResult()

    /**
     * Lets callers get the itinerary without a when. BrokenItinerary and BadStateItinerary both
     * map to null, so a null result alone does not tell which failure occurred.
     */
    fun asValid(): ValidItinerary? = when (this) {
        is ValidItinerary -> this
        else -> null
    }
}
