/*
 * Defines the lodging selections a route report can carry. These are listed lodging ids, an
 * airport region, a location area with an optional center, a Nearby case with no data, a place id,
 * or an Unknown case that keeps raw JSON. Every case is Parcelable through kotlinx.parcelize, and
 * each JSON key is fixed by a Gson @SerializedName.
 */
package com.eldevan.mountainview.models.routereport

import android.os.Parcelable
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.eldevan.api.Coordinates
import com.eldevan.api.data.Region
import com.eldevan.api.parceler.JsonElementParceler
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

@SerializedClassName
@SealedClassSerializable
sealed class LodgingSelection: Parcelable {

    /**
     * preserveOrder is nullable, so a payload without that key yields null, and
     * toAppLodgingSelection passes the value on unchanged.
     */
    @Parcelize
    @SerializedClassName
    data class LodgingIds(
        @SerializedName("lodgingIds") val lodgingIds: List<String>,
        @SerializedName("preserveOrder") val preserveOrder: Boolean?
    ): LodgingSelection()

    @Parcelize
    @SerializedClassName
    data class AirportRegion(@SerializedName("region") val region: Region.Id): LodgingSelection()

    /**
     * center may be null and is handed to AppLodgingSelection.Location as is, while descriptor is
     * first converted by toAppLocationDescriptor.
     */
    @Parcelize
    @SerializedClassName
    data class Location(
        @SerializedName("descriptor") val descriptor: LocationDescriptor,
        @SerializedName("center") val center: Coordinates?,
    ): LodgingSelection()

    /**
     * A single shared instance with no fields; toAppLodgingSelection has no mapping for it, so it
     * returns null for Nearby, just as it does for Unknown.
     */
    @Parcelize
    @SerializedClassName
    object Nearby: LodgingSelection()

    @Parcelize
    @SerializedClassName
    data class Place(@SerializedName("placeId") val placeId: String): LodgingSelection()

    // Holds the raw JSON of a selection type that has no matching subclass.
    @Parcelize
    data class Unknown(
        @TypeParceler<JsonElement, JsonElementParceler>() val value: JsonElement,
    ): LodgingSelection()

}
