/*
 * Defines the request variants for missed-connection rebooking as a sealed hierarchy. Schedule
 * carries a token plus trip, fare and original itinerary ids and a ScheduleReason. PricePollQuote
 * and PollConfirmationDetails each carry only a token.
 */
package com.eldevan.mountainview.air.selfserve.missedconnection

import com.google.gson.annotations.SerializedName
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

@SealedClassSerializable
@SerializedClassName
sealed class RebookDetailsRequest {
    /**
     * Every field is non-nullable, and each JSON key matches its property name.
     */
    @SerializedClassName
    data class Schedule(
            @SerializedName("token") val token: String,
            @SerializedName("tripId") val tripId: String,
            @SerializedName("fareId") val fareId: String,
            @SerializedName("originalItineraryId") val originalItineraryId: String,
            @SerializedName("reason") val reason: ScheduleReason
    ) : RebookDetailsRequest()

    /**
     * Its single token field is the same shape as PollConfirmationDetails, so the two differ only
     * by type.
     */
    @SerializedClassName
    data class PricePollQuote(
            @SerializedName("token") val token: String
    ) : RebookDetailsRequest()

    @SerializedClassName
    data class PollConfirmationDetails(
            @SerializedName("token") val token: String
    ) : RebookDetailsRequest()
}
