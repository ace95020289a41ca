/*
 * Sealed shape of a search area, either a box given by its north-east and south-west corners or a
 * circle given by its center and radius; it is carried inside AppListingSelection.Location.
 */
package com.eldevan.mountainview.homes.model.autocomplete

import com.google.gson.annotations.SerializedName
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

@SealedClassSerializable
sealed class LocationDescriptor {

    @SerializedClassName
    data class BoundingBox(
            @SerializedName("northEast")
            val northEast: Coordinates,
            @SerializedName("southWest")
            val southWest: Coordinates
    ) : LocationDescriptor()

    @SerializedClassName
    data class BoundingCircle(
            @SerializedName("center")
            val center: Coordinates,
            @SerializedName("radius")
            val radius: Double
    ) : LocationDescriptor()

}
