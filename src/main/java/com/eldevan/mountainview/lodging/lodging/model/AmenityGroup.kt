/*
 * A named and typed group of amenities that Gson reads from JSON by the given keys; its amenities
 * are plain strings, not Amenity objects.
 */
package com.eldevan.mountainview.lodging.lodging.model

import com.google.gson.annotations.SerializedName
import com.eldevan.kotlin_serialization.annotations.SerializedClassName
import java.io.Serializable

@SerializedClassName
data class AmenityGroup(
    @SerializedName("name") val name: String,
    @SerializedName("type") val type: AmenityGroupType,
    @SerializedName("amenities") val amenities: List<String>
) : Serializable
