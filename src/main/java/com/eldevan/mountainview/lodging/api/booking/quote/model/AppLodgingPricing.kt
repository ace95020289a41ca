/*
 * Holds a lodging quote's price figures as Gson reads them from JSON, with every amount kept as a
 * string rather than a number. @Parcelize generates the Parcelable code, so an instance can be
 * passed between Android components in an Intent or Bundle.
 */
package com.eldevan.mountainview.lodging.api.booking.quote.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.eldevan.mountainview.lodging.api.room.model.AppFee
import com.eldevan.mountainview.lodging.api.room.model.AppTaxes
import kotlinx.parcelize.Parcelize

@Parcelize
data class AppLodgingPricing(
    @SerializedName("currency") val currency: String,
    @SerializedName("rooms") val rooms: String,
    @SerializedName("subtotal") val subtotal: String,
    @SerializedName("grandTotal") val grandTotal: String,
    @SerializedName("tripTotal") val tripTotal: String,
    @SerializedName("feeBreakdown") val feeBreakdown: AppFee,
    @SerializedName("taxBreakdown") val taxBreakdown: AppTaxes,
    @SerializedName("taxes") val taxes: String,
    @SerializedName("discounts") val discounts: List<Discount>?
) :Parcelable
