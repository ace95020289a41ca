/*
 * Carries one saved payment method's fields, each read by Gson from the JSON key named beside it,
 * and parcels them for passing between Android components.
 */
package com.eldevan.api.booking

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class AppSlimPaymentMethod(
    @SerializedName("paymentId") val paymentId: String,
    @SerializedName("numberDisplay") val numberDisplay: String,
    @SerializedName("createdAt") val createdAt: String,
    @SerializedName("SlimPayment") val slimPayment: String,
    @SerializedName("cardType") val cardType: String
) : Parcelable
