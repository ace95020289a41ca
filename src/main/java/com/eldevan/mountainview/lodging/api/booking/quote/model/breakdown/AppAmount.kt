/*
 * Models one money amount read by Gson, pairing its display text with a currency, a numeric value
 * and valueInUsd.
 */
package com.eldevan.mountainview.lodging.api.booking.quote.model.breakdown

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AppAmount(
    @SerializedName("text") val text: String,
    @SerializedName("currency") val currency: String,
    @SerializedName("value") val value: Double,
    @SerializedName("valueInUsd") val valueInUsd: Double
) : Parcelable
