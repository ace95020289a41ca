/*
 * Gson-serialized body asking to freeze the price of one lodging's stay, sending the stay's total
 * price and its currency string.
 */
package com.eldevan.pricefreeze.impossiblyfast.api.model

import com.google.gson.annotations.SerializedName
import com.eldevan.mountainview.lodging.api.lodging.model.StayDates

data class PriceFreezeRequest(
    @SerializedName("lodgingId") val lodgingId: String,
    @SerializedName("stayDates") val stayDates: StayDates,
    @SerializedName("totalPrice") val totalPrice: Double,
    @SerializedName("currency") val currency: String
)
