/*
 * Describes a search area as one of two shapes: a circle around a center point, or a box between
 * two corners. The Gson JSON keys are fixed by SerializedName.
 */
package com.eldevan.mountainview.lodging.api.list.model

import com.google.gson.annotations.SerializedName
import com.eldevan.api.Coordinates
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

@SealedClassSerializable
@SerializedClassName
sealed class AppLocationDescriptor {

    /**
     * The radius is a whole number, and its unit is not given here.
     */
    @SerializedClassName
    data class BoundingCircle(

        @SerializedName("center")
        val center: Coordinates,

        @SerializedName("radius") val radius: Int

    ) : AppLocationDescriptor()

    /**
     * The box is stored only as its north-east and south-west corners.
     */
    @SerializedClassName
    data class BoundingBox(

        @SerializedName("northEast") val northEast: Coordinates,

        @SerializedName("southWest") val southWest: Coordinates

    ) : AppLocationDescriptor()
}
