/*
 * Holds a rating value and the count behind it, parsed by Gson.
 */
package com.eldevan.mountainview.homes.model.api.model.response

import com.google.gson.annotations.SerializedName

data class RatingDTO(
    @SerializedName("value")
    val value: Double,

    @SerializedName("count")
    val count: Int
)
