/*
 * Models a payment method as one of two sealed subtypes, each carrying a paymentMethod tag, with
 * JSON field names set by @SerializedName and Android Parcelable support. Most classes use
 * @Parcelize-generated parceling. ProviderProperties writes its two strings itself, and its parcel
 * constructor reads them back in the same order.
 */
package com.eldevan.payments.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class UnifiedPaymentMethod : Parcelable {

    /**
     * Each subclass defaults this to its own literal, so a value built without passing it still
     * carries its type tag under "PaymentMethod".
     */
    abstract val paymentMethod: String

    @Parcelize
    data class AlternatePaymentMethod(
        @SerializedName("PaymentMethod")
        override val paymentMethod: String = "ApmToken",
        @SerializedName("sessionId")
        val sessionId: SessionId,
        @SerializedName("paymentToken")
        val paymentToken: PaymentMethodToken,
        @SerializedName("providerProperties")
        val providerProperties: ProviderProperties,
        @SerializedName("paymentMethodType")
        val paymentMethodType: String,
    ) : Parcelable, UnifiedPaymentMethod() {
        // Parceled by hand: the JSON details travel as text and are parsed back on read.
        data class ProviderProperties(
            @SerializedName("paymentData")
            val paymentData: String?,
            @SerializedName("details")
            val details: JsonElement
        ): Parcelable
        {
            // Reads fields in the order writeToParcel wrote them, paymentData first. Reordering
            // either side would swap the values.
            constructor(parcel: Parcel) : this(
                parcel.readString(),
                JsonParser.parseString(parcel.readString()),
            )


            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(paymentData)
                // Stores details as JSON text. For example, {"a":1} round-trips to an equal
                // JsonObject, and JsonNull writes "null", which parses back to JsonNull.
                parcel.writeString(details.toString())
            }

            override fun describeContents(): Int = 0


            // The companion must be named CREATOR for Parcelable to rebuild instances through
            // ProviderProperties(parcel).
            companion object CREATOR : Parcelable.Creator<ProviderProperties> {
                override fun createFromParcel(parcel: Parcel): ProviderProperties {
                    return ProviderProperties(parcel)
                }

                override fun newArray(size: Int): Array<ProviderProperties?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * This type is distinct from StoredPaymentMethod.SessionId despite identical fields, so
         * values of one cannot be passed as the other.
         */
        @Parcelize
        data class SessionId(
            @SerializedName("value")
            val value: String,
            @SerializedName("paymentProvider")
            val paymentProvider: String
        ): Parcelable
    }

    /**
     * Unlike the alternate method, sessionId here may be null.
     */
    @Parcelize
    data class StoredPaymentMethod(
        @SerializedName("PaymentMethod")
        override val paymentMethod: String = "StoredPaymentMethod",
        @SerializedName("paymentToken")
        val paymentToken: PaymentMethodToken,
        @SerializedName("unsafePaymentId")
        val unsafePaymentId: String,
        @SerializedName("sessionId")
        val sessionId: SessionId?
    ) : Parcelable, UnifiedPaymentMethod() {

        @Parcelize
        data class SessionId(
            @SerializedName("value")
            val value: String,
            @SerializedName("paymentProvider")
            val paymentProvider: String
        ): Parcelable
    }

    @Parcelize
    data class PaymentMethodToken(
        @SerializedName("token")
        val token: String,
        @SerializedName("paymentProvider")
        val paymentProvider: String,
    ) : Parcelable
}
