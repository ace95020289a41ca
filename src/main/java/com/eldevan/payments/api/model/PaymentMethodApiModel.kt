/*
 * Models the payment methods an API returns as a sealed hierarchy: a card, an alternative method
 * with provider properties, and an Unknown case that keeps raw JSON. Every subclass overrides the
 * same five shared members. The two concrete subclasses map each field to a JSON key of the same
 * name through Gson's SerializedName, while Unknown fills the shared members with defaults.
 */
package com.eldevan.payments.api.model

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

@SealedClassSerializable
@SerializedClassName
sealed class PaymentMethodApiModel {
    /**
     * The card and APM subclasses bind these shared members to identical keys, so callers can read
     * type, provider and flags without checking which subclass they hold.
     */
    abstract val paymentMethodType: String
    abstract val provider: String
    abstract val isOpenSessionRequired: Boolean
    /**
     * Nullable, unlike isOpenSessionRequired; only Unknown supplies a default, false.
     */
    abstract val isSuggestedPaymentMethod: Boolean?
    abstract val displayProperties: DisplayPropertiesApiModel?

    @SerializedClassName
    data class CreditCardApiModel(
        @SerializedName("paymentMethodType")
        override val paymentMethodType: String,
        @SerializedName("provider")
        override val provider: String,
        @SerializedName("isOpenSessionRequired")
        override val isOpenSessionRequired: Boolean,
        @SerializedName("isSuggestedPaymentMethod")
        override val isSuggestedPaymentMethod: Boolean?,
        @SerializedName("displayProperties")
        override val displayProperties: DisplayPropertiesApiModel?,
        @SerializedName("paymentMethodId")
        val paymentMethodId: AppPaymentMethodIdApiModel,
        @SerializedName("providerToken")
        val providerToken: ProviderTokenApiModel,
        @SerializedName("cardType")
        val cardType: String,
        @SerializedName("firstName")
        val firstName: String?,
        @SerializedName("lastName")
        val lastName: String?,
        @SerializedName("numberDisplay")
        val numberDisplay: String?,
        @SerializedName("expiryYear")
        val expiryYear: Int?,
        @SerializedName("expiryMonth")
        val expiryMonth: Int?,
        @SerializedName("postCode")
        val postCode: String?,
        @SerializedName("issuerCountryCode")
        val issuerCountryCode: String?,
        @SerializedName("cvvRequired")
        val cvvRequired: Boolean,
        @SerializedName("avsRequired")
        val avsRequired: Boolean
    ) : PaymentMethodApiModel()

    /**
     * Unlike the card model, it adds no card details; its only extra field is the required
     * providerProperties object.
     */
    @SerializedClassName
    data class ApmApiModel(
        @SerializedName("paymentMethodType")
        override val paymentMethodType: String,
        @SerializedName("provider")
        override val provider: String,
        @SerializedName("isOpenSessionRequired")
        override val isOpenSessionRequired: Boolean,
        @SerializedName("isSuggestedPaymentMethod")
        override val isSuggestedPaymentMethod: Boolean?,
        @SerializedName("displayProperties")
        override val displayProperties: DisplayPropertiesApiModel?,
        @SerializedName("providerProperties")
        val providerProperties: ProviderProperties
    ) : PaymentMethodApiModel() {

        // Read from the "providerProperties" key; both name and type are declared non-null.
        data class ProviderProperties(
            @SerializedName("name")
            val name: String,
            @SerializedName("type")
            val type: String
        )
    }

    /**
     * Unlike the other two subclasses, it has no SerializedClassName annotation. Every shared
     * member has a default, so only value is required: Unknown(json) reports paymentMethodType
     * "Unknown", isOpenSessionRequired false and displayProperties null.
     */
    data class Unknown(
        val value: JsonElement,
        override val paymentMethodType: String = "Unknown",
        override val provider: String = "Unknown",
        override val isOpenSessionRequired: Boolean = false,
        override val isSuggestedPaymentMethod: Boolean? = false,
        override val displayProperties: DisplayPropertiesApiModel? = null,
    ) : PaymentMethodApiModel()
}
