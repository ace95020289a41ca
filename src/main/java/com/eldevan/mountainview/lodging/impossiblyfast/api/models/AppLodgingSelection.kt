/*
 * Describes which lodgings to select, as a sealed hierarchy with three shapes: an airport region
 * id, a location descriptor with optional center coordinates, or an explicit list of lodging ids.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.api.models

import com.google.gson.annotations.SerializedName
import com.eldevan.api.Coordinates
import com.eldevan.api.data.Region
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName
import com.eldevan.mountainview.lodging.api.list.model.AppLocationDescriptor

@SealedClassSerializable
@SerializedClassName
sealed class AppLodgingSelection {

    @SerializedClassName
    data class AirportRegion(
        @SerializedName("region") val region: Region.Id,
    ) : AppLodgingSelection()

    @SerializedClassName
    data class Location(
        @SerializedName("descriptor") val descriptor: AppLocationDescriptor,
        @SerializedName("center") val center: Coordinates?,
    ) : AppLodgingSelection()

    /**
     * The flag and the id list are both non-null, but nothing here requires the list to be
     * non-empty.
     */
    @SerializedClassName
    data class LodgingIds(
        @SerializedName("preserveOrder") val preserveOrder: Boolean,
        @SerializedName("lodgingIds") val lodgingIds: List<String>,
    ) : AppLodgingSelection()
}
