package com.eldevan.air.autocomplete.api

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.eldevan.air.api.AppPassengers
import com.eldevan.air.api.TripGrouping
import com.eldevan.api.data.Region
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

/**
 * The generated adapter tells subclasses apart by their serialized class name.
 */
@SealedClassSerializable
public sealed class Id {

    @SerializedClassName
    public data class Flight(@SerializedName("code") public val code: Region.Id) : Id()

    @SerializedClassName
    public data class FlightsSearch(
        @SerializedName("tripProperties") public val tripProperties: TripGrouping,
        @SerializedName("passengers") public val passengers: AppPassengers,
    ) : Id()

    public data class Unknown(public val value: JsonElement) : Id()
}
