/*
 * Describes a search area as one of two shapes: a rectangle fixed by its north-east and south-west
 * corners, or a circle given by a center and an integer radius.
 */
package com.eldevan.mountainview.models.routereport

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.eldevan.api.Coordinates
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

import kotlinx.parcelize.Parcelize

/**
 * Sealed, so BoundingBox and BoundingCircle are the only possible shapes.
 */
@SealedClassSerializable
@SerializedClassName
sealed class LocationDescriptor : Parcelable {

    @SerializedClassName
    @Parcelize
    data class BoundingBox(
        @SerializedName("northEast") val northEast: Coordinates,
        @SerializedName("southWest") val southWest: Coordinates) : LocationDescriptor()

    @SerializedClassName
    @Parcelize
    data class BoundingCircle(
        @SerializedName("center") val center: Coordinates,
        @SerializedName("radius") val radius: Int) : LocationDescriptor()
}
