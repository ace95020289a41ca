/*
 * Raw display strings for a price freeze, copied unchanged into the domain Copy by toLodgingCopy.
 */
package com.eldevan.mountainview.lodging.api.pricefreeze.models

import com.google.gson.annotations.SerializedName

internal data class AppCopy(
        @SerializedName("frozenPrice") val frozenPrice: String,
        @SerializedName("freezeExpiryTime") val freezeExpiryTime: String,
        @SerializedName("daysLeft") val daysLeft: String
)
