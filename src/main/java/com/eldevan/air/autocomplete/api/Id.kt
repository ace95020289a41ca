/*
 * Sealed Gson model of a result's identifier, which is a flight region code, a flight search with
 * trip and passenger details, or an unrecognized payload.
 */
package com.eldevan.air.autocomplete.api

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.eldevan.air.api.AppPassengers
import com.eldevan.air.api.TripGrouping
import com.eldevan.api.data.Region
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

@SealedClassSerializable
sealed class Id {

    @SerializedClassName
    data class Flight(@SerializedName("code") val code: Region.Id) : Id()

    @SerializedClassName
    data class FlightsSearch(
        @SerializedName("tripProperties") val tripProperties: TripGrouping,
        @SerializedName("passengers") val passengers: AppPassengers
    ) : Id()

    data class Unknown(val value: JsonElement) : Id()
}
