/*
 * Describes one room setup of a home, parsed from JSON with a name and description, optional bed
 * types and an optional icon typed as a popular-amenity type.
 */
package com.eldevan.mountainview.homes.model.api.model.response

import com.google.gson.annotations.SerializedName
import com.eldevan.mountainview.homes.model.api.model.response.amenity.PopularAmenity

data class RoomConfigDTO(

    @SerializedName("name")
    val name: String,

    @SerializedName("description")
    val description: String,

    @SerializedName("bedTypes")
    val bedTypes: List<BedTypeDTO>?,

    @SerializedName("icon")
    val icon: PopularAmenity.Type?
)
