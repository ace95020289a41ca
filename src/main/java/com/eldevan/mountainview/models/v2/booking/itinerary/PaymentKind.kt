/*
 * Pairs a payment kind's display text with its spreedly value; Gson reads both required strings.
 */
package com.eldevan.mountainview.models.v2.booking.itinerary

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentKind(
    @SerializedName("display")
    val display: String,
    @SerializedName("spreedly")
    val spreedly: String
) : Parcelable
