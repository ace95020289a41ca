/*
 * Gson-mapped response model pairing a description with two comparison components, read from the
 * "leftSide" and "rightSide" JSON keys.
 */
package com.eldevan.mountainview.homes.cross.sell.api.model.response

import com.google.gson.annotations.SerializedName

data class PriceComparisonBanner(
    @SerializedName("description") val description: String,
    @SerializedName("leftSide") val leftSide: PriceComparisonComponent,
    @SerializedName("rightSide") val rightSide: PriceComparisonComponent,
)
