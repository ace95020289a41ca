/*
 * Gson request model that names a destination by region type and code.
 */
package com.eldevan.mountainview.homes.cross.sell.api.model.request

import com.google.gson.annotations.SerializedName

data class AirportRegion(
    @SerializedName("regionType") val regionType: String,
    @SerializedName("code") val code: String
)
