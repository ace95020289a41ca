/*
 * Gson model of a lodging price: nightly and total Price values are required, while nightlyColor
 * may be null.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.api.models

import com.google.gson.annotations.SerializedName
import com.eldevan.mountainview.lodging.api.lodging.model.Price

data class LodgingPriceComponent(
    @SerializedName("nightly") val nightly: Price,
    @SerializedName("total") val total: Price,
    @SerializedName("nightlyColor") val nightlyColor: String?,
)
