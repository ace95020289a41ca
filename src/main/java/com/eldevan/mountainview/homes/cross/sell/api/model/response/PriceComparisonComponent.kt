/*
 * Gson-mapped model for one side of a price comparison banner: a description and its button text.
 */
package com.eldevan.mountainview.homes.cross.sell.api.model.response

import com.google.gson.annotations.SerializedName

data class PriceComparisonComponent(
    @SerializedName("description") val description: String,
    @SerializedName("buttonText") val buttonText: String
)
