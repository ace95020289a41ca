/*
 * Gson body model for a rectangular map area, given by its northeast and southwest corners and
 * tagged with a descriptor type.
 */
package com.eldevan.mountainview.homes.search.list.api.model.request

import com.google.gson.annotations.SerializedName
import com.eldevan.api.Coordinates

data class CoordinatesDescriptor(
        @SerializedName("northEast") val northEast: Coordinates,
        @SerializedName("southWest") val southWest: Coordinates,
        @SerializedName("AppLocationDescriptor") val descriptorType: String = "BoundingBox"
)
