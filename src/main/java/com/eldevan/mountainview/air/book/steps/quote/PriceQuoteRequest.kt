/*
 * Defines the request bodies for the quote exchange as a sealed family: one that schedules a quote
 * for a trip, fare and passengers, and two that poll by token. The serialization annotations mark
 * the subtypes for sealed-class handling, and each @SerializedName fixes the JSON key.
 */
package com.eldevan.mountainview.air.book.steps.quote

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.eldevan.air.api.rebook.RebookingFlowType
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName
import com.eldevan.mountainview.models.v2.booking.ChosenAncillaries

@SealedClassSerializable
@SerializedClassName
sealed class PriceQuoteRequest {

    /**
     * Not a request subtype, only the element type of Schedule.passengers. The person data is kept
     * as a raw JsonObject and is not mapped to typed fields.
     */
    data class Passenger(
        @SerializedName("person") val person: JsonObject,
        @SerializedName("lapInfant") val lapInfant: Boolean
    )

    /**
     * The last three fields are nullable, so a schedule request can leave out opaque parameters,
     * the rebooking flow type and promotion ids.
     */
    @SerializedClassName
    data class Schedule(
        @SerializedName("token") val token: String,
        @SerializedName("tripId") val tripId: String,
        @SerializedName("fareId") val fareId: String,
        @SerializedName("passengers") val passengers: List<Passenger>,
        @SerializedName("chosenAncillaries") val chosenAncillaries: ChosenAncillaries,
        @SerializedName("opaqueParameters") val opaqueParameters: String?,
        @SerializedName("rebookingFlowType") val rebookingFlowType: RebookingFlowType?,
        @SerializedName("promotionIds") val promotionIds: List<String>?
    ) : PriceQuoteRequest()

    /**
     * Carries only the token, with no trip or passenger data.
     */
    @SerializedClassName
    data class Poll(
        @SerializedName("token") val token: String
    ) : PriceQuoteRequest()

    @SerializedClassName
    data class PollPassengerValidation(
        @SerializedName("token") val token: String
    ) : PriceQuoteRequest()
}
