/*
 * Holds card details under snake_case JSON keys for Gson; every field is nullable and defaults to
 * null, so a card can be built with only some fields set.
 */
package com.eldevan.mountainview.payment.spreedly

import com.google.gson.annotations.SerializedName

internal data class CreditCard(
    @SerializedName("number") val number: String? = null,
    @SerializedName("verification_value") val verificationValue: String? = null,
    @SerializedName("month") val month: Int? = null,
    @SerializedName("year") val year: Int? = null,
    @SerializedName("full_name") val fullName: String? = null,
    @SerializedName("country") val country: String? = null,
    @SerializedName("zip") val zip: String? = null
)
