/*
 * Represents a payment as one of three subtypes: a card, an alternative payment method, or raw
 * JSON kept as is. Every subtype is Parcelable.
 */
package com.eldevan.api.booking

import android.os.Parcelable
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.eldevan.api.parceler.JsonElementParceler
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

@SerializedClassName
@SealedClassSerializable
internal sealed class AppUnifiedSlimPayment : Parcelable {
    /**
     * Uses the same fields and JSON keys as AppSlimPaymentMethod.
     */
    @SerializedClassName
    @Parcelize
    internal data class SlimCreditCard(
        @SerializedName("paymentId") val paymentId: String,
        @SerializedName("numberDisplay") val numberDisplay: String,
        @SerializedName("createdAt") val createdAt: String,
        @SerializedName("SlimPayment") val slimPayment: String,
        @SerializedName("cardType") val cardType: String
    ): AppUnifiedSlimPayment()
    /**
     * Gson leaves the type null when the JSON value matches none of the enum names.
     */
    @SerializedClassName
    @Parcelize
    internal data class SlimApm(
        @SerializedName("paymentMethodType") val paymentMethodType: PaymentMethodType?
    ): AppUnifiedSlimPayment() {
        enum class PaymentMethodType {
            @SerializedName("KlarnaPayOverTime") KlarnaPayOverTime,
            @SerializedName("Affirm") Affirm,
            /**
             * The JSON value is spelled Paypal, while the Kotlin constant is PayPal.
             */
            @SerializedName("Paypal") PayPal,
            @SerializedName("Atome") Atome
        }
    }

    /**
     * Holds the JSON untouched, and JsonElementParceler writes that JsonElement to the Parcel.
     */
    @Parcelize
    data class Unknown(
        @TypeParceler<JsonElement, JsonElementParceler>
        val value: JsonElement
    ) : AppUnifiedSlimPayment()
}
