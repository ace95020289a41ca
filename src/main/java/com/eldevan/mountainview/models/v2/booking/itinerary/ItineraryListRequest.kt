/*
 * Models a closed choice of two fieldless request variants, so `when` expressions over it can be
 * exhaustive.
 */
package com.eldevan.mountainview.models.v2.booking.itinerary

import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

@SealedClassSerializable
@SerializedClassName
sealed class ItineraryListRequest {

    /**
     * Each variant is an object, so there is exactly one shared instance.
     */
    @SerializedClassName
    object Upcoming: ItineraryListRequest()

    @SerializedClassName
    object Past: ItineraryListRequest()

}
