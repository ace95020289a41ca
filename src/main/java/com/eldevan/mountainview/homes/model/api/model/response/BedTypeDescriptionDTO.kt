/*
 * Carries metric and imperial description text; either nullable field may be absent from the JSON.
 */
package com.eldevan.mountainview.homes.model.api.model.response

import com.google.gson.annotations.SerializedName

data class BedTypeDescriptionDTO(
        @SerializedName("metric")
        val metric: String?,

        @SerializedName("imperial")
        val imperial: String?
)
