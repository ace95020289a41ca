/*
 * Holds one Gson-parsed bed type; each JSON key maps through @SerializedName, the icon reuses
 * PopularAmenity.Type and description nests a BedTypeDescriptionDTO.
 */
package com.eldevan.mountainview.homes.model.api.model.response

import com.google.gson.annotations.SerializedName
import com.eldevan.mountainview.homes.model.api.model.response.amenity.PopularAmenity

data class BedTypeDTO(
        @SerializedName("name")
        val name: String,

        @SerializedName("count")
        val count: Int,

        @SerializedName("icon")
        val icon: PopularAmenity.Type,

        @SerializedName("description")
        val description: BedTypeDescriptionDTO
)
