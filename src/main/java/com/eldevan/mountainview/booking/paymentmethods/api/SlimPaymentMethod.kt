/*
 * Holds a compact payment method record that Gson fills from JSON keys such as paymentId, and that
 * can be passed between Android components as a Parcelable.
 */
package com.eldevan.mountainview.booking.paymentmethods.api

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

import org.joda.time.DateTime

@Parcelize
data class SlimPaymentMethod(
    @field:SerializedName("paymentId")
    @get:JvmName("id")
    val id: String,
    @field:SerializedName("createdAt")
    @get:JvmName("createdAt")
    val createdAt: DateTime,
    @field:SerializedName("numberDisplay")
    @get:JvmName("numberDisplay")
    val numberDisplay: String?,
    @field:SerializedName("cardType")
    @get:JvmName("cardType")
    val cardType: String,
) : Parcelable {

    /**
     * Resolves cardType through PaymentMethod.Type.getFor on every call, with no caching.
     */
    fun getType(): PaymentMethod.Type {
        return PaymentMethod.Type.getFor(cardType)
    }
}
