/*
 * Models the kind of travel a search covers as a closed set of cases that can be passed as
 * Parcelables and serialized by class name; flight and ground cases carry optional region ids,
 * homes and lodging carry nothing.
 */
package com.eldevan.mountainview.models.search

import android.os.Parcelable
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.eldevan.api.data.Region
import com.eldevan.api.parceler.JsonElementParceler
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

@SealedClassSerializable
@SerializedClassName
sealed class SearchDomain : Parcelable {

    /**
     * Origin has no default, so callers must pass it, even as null, while destination may be left
     * out.
     */
    @SerializedClassName
    @Parcelize
    data class Flight(
        @SerializedName(value = "origin")
        val origin: Region.Id?,
        @SerializedName(value = "destination")
        val destination: Region.Id? = null
    ) : SearchDomain()

    /**
     * Both locations default to null, so Ground() with no arguments is valid.
     */
    @SerializedClassName
    @Parcelize
    data class Ground(
        @SerializedName(value = "pickupLocation")
        val pickupLocation: Region.Id? = null,
        @SerializedName(value = "dropoffLocation")
        val dropOffLocation: Region.Id? = null
    ) : SearchDomain()

    @SerializedClassName
    @Parcelize
    object Homes : SearchDomain()

    @SerializedClassName
    @Parcelize
    object Lodging : SearchDomain()

    @Parcelize
    data class Unknown(@TypeParceler<JsonElement, JsonElementParceler> val value: JsonElement) : SearchDomain()
}
