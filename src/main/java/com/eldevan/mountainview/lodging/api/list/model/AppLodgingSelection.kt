/*
 * Lists the ways a lodging list can be chosen: by explicit ids, an airport region, a location
 * shape, a place with its search term, or raw JSON kept as Unknown. The sealed parent lets callers
 * handle every subtype in an exhaustive when.
 */
package com.eldevan.mountainview.lodging.api.list.model

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.eldevan.api.Coordinates
import com.eldevan.api.data.Region
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

@SealedClassSerializable
@SerializedClassName
sealed class AppLodgingSelection {

    /**
     * preserveOrder is a nullable Boolean, so it can be null as well as true or false.
     */
    @SerializedClassName
    data class LodgingIds(
        @SerializedName("lodgingIds")
        val lodgingIds: List<String>,
        @SerializedName("preserveOrder")
        val preserveOrder: Boolean?
    ) : AppLodgingSelection()

    @SerializedClassName
    data class AirportRegion(
        @SerializedName("region")
        val region: Region.Id
    ) : AppLodgingSelection()

    @SerializedClassName
    data class MarketId(
        @SerializedName("marketId")
        val marketId: String
    )

    /**
     * center is optional and is held apart from the descriptor's own shape.
     */
    @SerializedClassName
    data class Location(
        @SerializedName("descriptor")
        val descriptor: AppLocationDescriptor,
        @SerializedName("center")
        val center: Coordinates?
    ) : AppLodgingSelection()

    @SerializedClassName
    data class Place(
        @SerializedName("placeId")
        val placeId: String,
        @SerializedName("searchTerm")
        val searchTerm: String,
        @SerializedName("placeTypes")
        val placeTypes: List<String>
    ) : AppLodgingSelection()

    /**
     * Unknown has no SerializedClassName or SerializedName and holds the untouched JsonElement
     * instead of typed fields.
     */
    data class Unknown(val value: JsonElement): AppLodgingSelection()
}
