/*
 * Gson model for a saved card returned by the payments API; each property reads the JSON key named
 * in its SerializedName.
 */
package com.eldevan.payments.api.model

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

/**
 * The expiry is kept as separate integer month and year. bin is the only field declared nullable,
 * so it may be absent.
 */
data class AddedPayment(
    @SerializedName("id") val id: String,
    @SerializedName("numberDisplay") val numberDisplay: String,
    @SerializedName("cardType") val cardType: String,
    @SerializedName("month") val month: Int,
    @SerializedName("year") val year: Int,
    @SerializedName("country") val country: String,
    @SerializedName("zip") val zip: String,
    @SerializedName("firstName") val firstName: String,
    @SerializedName("lastName") val lastName: String,
    @SerializedName("createdAt") val createdAt: DateTime,
    @SerializedName("tag") val tag: String,
    @SerializedName("token") val token: String,
    @SerializedName("bin") val bin: String?
)
