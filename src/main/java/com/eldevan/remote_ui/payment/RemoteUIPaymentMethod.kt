package com.eldevan.remote_ui.payment

import com.google.gson.annotations.SerializedName
import com.eldevan.payment.method.PaymentMethod

/**
 * A saved card as a remote UI flow holds it: plain values only, so Gson writes it into the flow's
 * variables as it stands. The card number is never held, only its last four digits.
 */
data class RemoteUIPaymentMethod(
    @SerializedName("id") val id: String,
    @SerializedName("last4digits") val last4digits: String,
    @SerializedName("brand") val brand: String,
    @SerializedName("expirationMonth") val expirationMonth: Int,
    @SerializedName("expirationYear") val expirationYear: Int,
    @SerializedName("countryCode") val countryCode: String,
    @SerializedName("zipCode") val zipCode: String,
    @SerializedName("firstName") val firstName: String,
    @SerializedName("lastName") val lastName: String,
    @SerializedName("createdAt") val createdAt: String,
    @SerializedName("token") val token: String,
)

/**
 * The brand is written by its constant's name and createdAt as an ISO date-time string.
 */
fun PaymentMethod.toRemoteUIPaymentMethod(): RemoteUIPaymentMethod =
    RemoteUIPaymentMethod(
        id = id.value,
        last4digits = last4digits,
        brand = brand.name,
        expirationMonth = expirationDate.monthOfYear,
        expirationYear = expirationDate.year,
        countryCode = countryCode,
        zipCode = zipCode,
        firstName = firstName,
        lastName = lastName,
        createdAt = createdAt.toString(),
        token = token,
    )
