/*
 * Gson-mapped offer that ties a lodging ID to an expiry time, discount text and percentage; only
 * the label may be absent.
 */
package com.eldevan.mountainview.lodging.api.lodging.model

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

data class DealOfTheDay(
    @SerializedName("expiresAt") val expiresAt: DateTime,
    @SerializedName("label") val label: String?,
    @SerializedName("lodgingId") val lodgingId: String,
    @SerializedName("discountText") val discountText: String,
    @SerializedName("discountPercentage") val discountPercentage: Double
)
