/*
 * Sealed model of what a listing search was narrowed to: explicit listing ids, a place id with the
 * term searched, or a described area with an optional center. The annotations mark the base and
 * each subtype for the kotlin_serialization library.
 */
package com.eldevan.mountainview.homes.model.autocomplete

import com.google.gson.annotations.SerializedName
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

@SealedClassSerializable
sealed class AppListingSelection {

    @SerializedClassName
    data class ListingIds(
            @SerializedName("ids")
            val ids: List<String>
    ) : AppListingSelection()

    @SerializedClassName
    data class Place(
            @SerializedName("placeId")
            val placeId: String,
            @SerializedName("searchTerm")
            val searchTerm: String
    ) : AppListingSelection()

    /**
     * Center is nullable, so readers must handle an area given only by its descriptor.
     */
    @SerializedClassName
    data class Location(
            @SerializedName("descriptor")
            val descriptor: LocationDescriptor,
            @SerializedName("center")
            val center: Coordinates?
    ) : AppListingSelection()

}
