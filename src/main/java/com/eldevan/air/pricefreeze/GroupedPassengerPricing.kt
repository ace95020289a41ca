/*
 * Holds one passenger group's current price with an optional frozen price and quantity;
 * frozenPrice is read from the JSON key "frozen", not from its property name.
 */
package com.eldevan.air.pricefreeze

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.eldevan.air.api.v2.AppAmount
import kotlinx.parcelize.Parcelize

@Parcelize
data class GroupedPassengerPricing(
    @SerializedName("currentPrice") val currentPrice: AppAmount,
    @SerializedName("frozen") val frozenPrice: AppAmount?,
    @SerializedName("quantity") val quantity: Int?
) : Parcelable
